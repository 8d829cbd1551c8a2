package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;

    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage = 0;
    private int editedImage;

    private ScaleAnimation fade_in;
    int width;

    private boolean is_editable = false;

    /**
     * Builds a square collage of ten cells in three rows: four cells on top, two stacked cells in
     * the middle and four at the bottom. Cell indices run 0 to 9, so touchImageViews needs
     * lastImage of at least 9 and images needs at least ten entries.
     */
    private void frame10_4(int lastImage) {
        // Clears the host first so that calling this again replaces the frame instead of stacking
        // a second one below it.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout frameLayoutMain = new LinearLayout(this);
        frameLayoutMain.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frameLayoutMain.setOrientation(LinearLayout.VERTICAL);

        // Rows are created for every i up to lastImage, but only rows 0, 1 and 2 hold cells. Any
        // later row has zero height and zero weight, so it adds nothing visible.
        touchImageViews = new CollageView[lastImage+1];
        /** Dynamically add the rows; only the first 3 hold images */
        for (int i = 0; i <= lastImage; i++) {

            LinearLayout frameLayout = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 1) {

                // The row weights are 1, 2 and 1, so this middle row takes half of the square's
                // height and the other two rows take a quarter each, less the 10 px bottom gaps
                // under rows 0 and 1.
                param.weight = 2;
                param.setMargins(0, 0, 0, 10);
                frameLayout.setOrientation(LinearLayout.VERTICAL);
                frameLayout.setBackgroundColor(Color.TRANSPARENT);

                /** add 2 images in the 2nd row */
                for (int j = 0; j < 2; j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    param2.weight = 1;

                    // Only the upper cell gets a bottom margin, so the 10 px gap falls between the
                    // two cells and not at the row's edge.
                    if (j != 1)
                        param2.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(param2);
                    // The stored preference value is passed to getColor as a color resource id, so
                    // it must hold a valid resource id.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With i fixed at 1, 3 + i + j gives cells 4 and 5. The container tag must
                    // equal the cell index, because the click handler uses the tag to index
                    // touchImageViews.
                    linearLayout_container_.setTag(i + j + 3);

                    touchImageViews[3 + i + j] = new CollageView(this);

                    Picasso.with(this)
                            .load("file:" + images.get(3 + i + j).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[3 + i + j]);

                    editedImage = -1;
                    touchImageViews[3 + i + j].startAnimation(fade_in);

                    touchImageViews[3 + i + j].setTag(i + j + 3);
                    touchImageViews[3 + i + j].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Tapping a cell replaces its image view with a new, empty CollageView
                            // at the same index. The old image is not reloaded into the new view.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            // The replacement view's long click returns false and never calls
                            // longClick, so an emptied cell cannot start the bitmap path below.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[3 + i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            // This local shadows the selectedImage field, so a long press leaves
                            // the field as the last tap set it.
                            int selectedImage = (int) v.getTag();

                            CollageView collageView = (CollageView) v;
                            // This cast assumes Picasso has already delivered a bitmap into the
                            // view. It depends on the drawable being a BitmapDrawable.
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView,bitmap,selectedImage);
                            // Returning false lets the touch keep going to the MultiTouchListener
                            // set on the same view.
                            return false;
                        }
                    });

                    frameLayout.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[3 + i + j]);
                    frameLayout.addView(linearLayout_container_);
                }
            }
            else if (i == 0) {

                param.weight = 1;
                param.setMargins(0, 0, 0, 10);
                frameLayout.setOrientation(LinearLayout.HORIZONTAL);
                frameLayout.setBackgroundColor(Color.TRANSPARENT);

                /** add 4 images in the 1st row */
                for (int j = 0; j <= 3; j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    param2.weight = 1;
                    // The last cell in the row gets no right margin, so the 10 px gaps fall only
                    // between cells.
                    if(j!=3)
                        param2.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(param2);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With i equal to 0, the tags and indices are 0 to 3.
                    linearLayout_container_.setTag(i+j);
                    touchImageViews[i+j] = new CollageView(this);

                    Picasso.with(this)
                            .load("file:" + images.get(i+ j).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[i+j]);
                    editedImage = -1;
                    // fade_in must already be created before this method runs, because every cell
                    // starts it as soon as the cell is built.
                    touchImageViews[i+j].startAnimation(fade_in);

                    touchImageViews[i+j].setTag(i+j);
                    touchImageViews[i+j].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i+j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int selectedImage = (int) v.getTag();

                            CollageView collageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView,bitmap,selectedImage);
                            return false;
                        }
                    });

                    frameLayout.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                    frameLayout.addView(linearLayout_container_);
                }
            }
            else if (i == 2) {

                param.weight = 1;
                frameLayout.setOrientation(LinearLayout.HORIZONTAL);
                frameLayout.setBackgroundColor(Color.TRANSPARENT);

                /** add 4 images in the 3rd row */
                for (int j = 0; j <= 3; j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    param2.weight = 1;
                    if(j!=3)
                        param2.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(param2);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With i equal to 2, 4 + i + j gives cells 6 to 9, which continue on from the
                    // middle row's 4 and 5.
                    linearLayout_container_.setTag(i + j + 4);

                    touchImageViews[4 + i + j] = new CollageView(this);

                    Picasso.with(this)
                            .load("file:" + images.get(4 + i + j).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[4 + i + j]);

                    editedImage = -1;
                    touchImageViews[4 + i + j].startAnimation(fade_in);

                    touchImageViews[4 + i + j].setTag(i + j + 4);

                    touchImageViews[4 + i + j].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[4 + i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int selectedImage = (int) v.getTag();

                            CollageView collageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView,bitmap,selectedImage);
                            return false;
                        }
                    });

                    frameLayout.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[4 + i + j]);
                    frameLayout.addView(linearLayout_container_);
                }
            }

            // This is applied to every row, including rows after index 2 that hold no cells, so
            // those rows get the zero-height, zero-weight parameters.
            frameLayout.setLayoutParams(param);
            frameLayout.setGravity(Gravity.CENTER);

            frameLayoutMain.addView(frameLayout);
        }

        vw_collage_frame_Freestyle.addView(frameLayoutMain);
    }

}
