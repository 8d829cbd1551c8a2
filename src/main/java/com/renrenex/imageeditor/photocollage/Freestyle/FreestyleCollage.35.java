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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that lays images out in vw_collage_frame_Freestyle. touchImageViews holds one
 * CollageView per image, at the same index as the image in images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {



    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;

    int width;

    public static LinearLayout vw_collage_frame_Freestyle;

    private ArrayList<Image> images = new ArrayList<>();

    private int selectedImage = 0;

    private boolean is_editable = false;
    private int editedImage;

    // Columns 0 and 1 hold four stacked cells each (images 0-3 and 4-7); column 2 holds one wide cell (image 8).
    private void frame9_7(int count) {
        // Clearing first lets a second call replace the frame instead of stacking another layout
        // under it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout main = new LinearLayout(this);
        // The square is split by weights 1, 1 and 2, after column 1's 10 px side margins. For
        // width 1000 that leaves 980 px, giving columns of 245, 245 and 490 px.
        main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        main.setOrientation(LinearLayout.HORIZONTAL);
        // Indices reach 8 (column 2 uses col + 6 = 8), so count must be at least 8 and images must
        // hold at least nine entries. Otherwise the array write or images.get throws.
        touchImageViews = new CollageView[count + 1];
        // Only columns 0-2 get content. Any col above 2 matches no branch and adds an empty column
        // with zero width and zero weight.
        for(int col = 0;col <= count;col++){
            final LinearLayout col_layout = new LinearLayout(this);
            LinearLayout.LayoutParams col_layout_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if(col == 2) {
                // Weight 2 against the 1 and 1 of the other columns makes this column half of the
                // square.
                col_layout_params.weight = 2;
                col_layout.setOrientation(LinearLayout.VERTICAL);
                col_layout.setBackgroundColor(Color.TRANSPARENT);
                final LinearLayout linearLayout_container_ = new LinearLayout(this);
                LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                // As the only child of its column, this cell fills the full height whatever its
                // weight.
                linearLayout_container_params.weight = 2;
                linearLayout_container_.setLayoutParams(linearLayout_container_params);
                // The preference holds a color resource id, which getResources() resolves. It is
                // not a raw color value.
                linearLayout_container_.setBackgroundColor(getResources().getColor((ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK))));
                // The container and its image view are both tagged with the image index. The click
                // and long-click handlers read the tag back to index touchImageViews.
                linearLayout_container_.setTag(col+0+6);
                touchImageViews[col+0+6] = new CollageView(this);
                // The "file:" prefix makes Picasso read the path as a local file. Every image is
                // decoded to width x width and centre-cropped, whatever its cell's size.
                Picasso.with(this).load("file:" + images.get(col+0+6).getPath().toString()).resize(width, width).
                        centerCrop()
                        .into(touchImageViews[col+0+6]);
                editedImage=-1;
                // fade_in must already be set when the frame is built, because every cell starts
                // it here.
                touchImageViews[col + 0 + 6].startAnimation(fade_in);

                touchImageViews[col + 0 + 6].setTag(col + 0 + 6);
                (touchImageViews[col + 6]).setOnTouchListener(new MultiTouchListener(this));
                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) (v.getTag());
                        is_editable = true;

                        // A click swaps this cell's image view for a fresh, empty CollageView at
                        // the same array index. The old view and its long-click handler are
                        // dropped.
                        linearLayout_container_.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams params_image1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params_image1);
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
                // The long press reads the index from the image view's own tag, not the
                // container's.
                touchImageViews[col + 6].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int index = (int) v.getTag();

                        CollageView chosenImageView = (CollageView) v;
                        // The cast needs the drawable to be a BitmapDrawable, so the image must
                        // have loaded into the view.
                        BitmapDrawable bitmapDrawable = ((BitmapDrawable) chosenImageView.getDrawable());
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        longClick(chosenImageView, bitmap, index);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                col_layout.setLayoutParams(col_layout_params);
                linearLayout_container_.addView(touchImageViews[col+6]);
                col_layout.addView(linearLayout_container_);
            }
            else if(col == 1){
                col_layout_params.weight = 1;
                // The left and right margins on the middle column form the two 10 px vertical
                // gutters between columns.
                col_layout_params.setMargins(10,0,10,0);
                col_layout.setOrientation(LinearLayout.VERTICAL);
                col_layout.setBackgroundColor(Color.TRANSPARENT);
                // Rows 0-3 give indices 1 + row + 3 = 4..7.
                for(int row = 0;row <= 3;row++){
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    // Only the first three cells get a bottom margin, so no gutter sits below the
                    // last one. For height 1000 that leaves 970 px, or 242.5 px per row.
                    if(row != 3)
                        linearLayout_container_params.setMargins(0,0,0,10);
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor((ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK))));
                    // Same tag rule as column 2: the container tag equals the image index.
                    linearLayout_container_.setTag(col+row+3);
                    touchImageViews[col+row+3] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(col+row+3).getPath().toString()).resize(width, width).
                            centerCrop()
                            .into(touchImageViews[col+row+3]);
                    editedImage=-1;
                    touchImageViews[col + row+ 3].startAnimation(fade_in);

                    touchImageViews[col + row + 3].setTag(col + row + 3);
                    (touchImageViews[col + row + 3]).setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) (v.getTag());
                            is_editable = true;

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_image1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_image1);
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
                    touchImageViews[col+row+3].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int index = (int) v.getTag();

                            CollageView chosenImageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = ((BitmapDrawable) chosenImageView.getDrawable());
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            // Returning false leaves the long press unconsumed, as in column 2.
                            longClick(chosenImageView, bitmap, index);
                            return false;
                        }
                    });
                    col_layout.setLayoutParams(col_layout_params);
                    linearLayout_container_.addView(touchImageViews[col+row+3]);
                    col_layout.addView(linearLayout_container_);

                }
            }
            else if(col == 0){
                col_layout_params.weight = 1;
                col_layout.setOrientation(LinearLayout.VERTICAL);
                col_layout.setBackgroundColor(Color.TRANSPARENT);
                // Rows 0-3 give indices 0..3, with no offset since col is 0.
                for(int row = 0;row <= 3;row++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    // Bottom margins on rows 0-2 give three 10 px gutters, matching column 1 so
                    // the rows line up across the two columns.
                    if (row != 3)
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor((ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK))));
                    linearLayout_container_.setTag(col + row);
                    touchImageViews[col + row] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(col + row).getPath().toString()).resize(width, width).
                            centerCrop()
                            .into(touchImageViews[col + row]);
                    editedImage = -1;
                    touchImageViews[col + row].startAnimation(fade_in);

                    touchImageViews[col + row].setTag(col + row);
                    (touchImageViews[col + row]).setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) (v.getTag());
                            is_editable = true;

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_image1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_image1);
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
                    touchImageViews[col + row].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int index = (int) v.getTag();
                            CollageView chosenImageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = ((BitmapDrawable) chosenImageView.getDrawable());
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(chosenImageView, bitmap, index);
                            return false;
                        }
                    });
                    col_layout.setLayoutParams(col_layout_params);
                    linearLayout_container_.addView(touchImageViews[col + row]);
                    col_layout.addView(linearLayout_container_);
                }
            }
            col_layout.setLayoutParams(col_layout_params);
            col_layout.setGravity(Gravity.CENTER);
            main.addView(col_layout);
        }
        vw_collage_frame_Freestyle.addView(main);
    }




}
