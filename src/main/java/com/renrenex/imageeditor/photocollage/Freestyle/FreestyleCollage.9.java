package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that lays out a freestyle collage inside the static vw_collage_frame_Freestyle. Each
 * cell holds a CollageView wired to MultiTouchListener. Tapping a cell replaces its picture, and a
 * long press passes the picture to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    //region Initialization of variables, views and objects
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * This is the side length in pixels of the square collage, and every frame sizes itself from
     * it.
     */
    int width;
    private ArrayList<Image> images = new ArrayList<>();

    private boolean is_editable = false;

    /**
     * Index into touchImageViews of the cell last tapped.
     */
    private int selectedImage = 0;

    private int editedImage;
    private CollageView touchImageViews[];
    private ScaleAnimation fade_in;
    //endregion

    private void frame5_1(final int size) {
        // Clearing first leaves only one frame in the shared container.
        vw_collage_frame_Freestyle.removeAllViews();
        // These are pinwheel sizes taken as fractions of the square side. With width 1000 they
        // give row1 = 200, the short side of each edge strip, row2 = 800, the long side, and
        // center = 580, the middle square. Across the middle band 200 + 10 + 580 + 10 + 200 =
        // 1000. Integer division truncates, so other widths can leave a pixel over.
        int row1 = (width * 20) / 100;
        int row2 = (width * 80) / 100;
        int center = (width * 58) / 100;
        int launch_images = size;

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, width));

        // There is one slot per position 0..size. Slot i, the container tag and images.get(i) all
        // share the same index. images must hold at least size+1 entries or get(i) throws. Only
        // positions 0 to 4 receive placement rules.
        touchImageViews = new CollageView[launch_images + 1];
        for (int i = 0; i <= launch_images; i++) {

            final RelativeLayout relativeLayout_container = new RelativeLayout(this);

            final int pos = i;
            Log.i("pos " + i, "");
            if (i == 0) {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(row1, row2);
                Log.i("pos " + pos, "");
                // These ids are the anchors named by the RIGHT_OF, BELOW and LEFT_OF rules of the
                // other cells, so each must stay unique inside relativeLayout.
                relativeLayout_container.setId(R.id.layout1);
                // setMargins takes raw pixels, and these 10 px gaps form the gutters between
                // cells.
                layoutParams.setMargins(0, 0, 10, 10);
                relativeLayout_container.setGravity(Gravity.TOP | Gravity.LEFT);
                relativeLayout_container.setLayoutParams(layoutParams);

            } else if (i == 1) {
                Log.e("pos " + i, "");

                relativeLayout_container.setId(R.id.layout2);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(row2, row1);
                layoutParams.setMargins(0, 10, 10, 10);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                relativeLayout_container.setLayoutParams(layoutParams);

            } else if (i == 2) {
                Log.e("pos " + i, "");

                relativeLayout_container.setId(R.id.layout3);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(center, center);
                layoutParams.setMargins(0, 0, 0, 10);
                relativeLayout_container.setGravity(Gravity.CENTER);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layout2);
                relativeLayout_container.setLayoutParams(layoutParams);

            } else if (i == 3) {
                Log.e("pos " + i, "");

                relativeLayout_container.setId(R.id.layout4);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(row1, row2);
                layoutParams.setMargins(10, 0, 0, 0);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.layout3);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layout2);
                relativeLayout_container.setLayoutParams(layoutParams);

            } else if (i == 4) {
                Log.e("pos " + i, "");

                relativeLayout_container.setId(R.id.layout5);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(row2, row1);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layout1);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.layout4);
                // Both BELOW rules set the same RelativeLayout verb, so this later one replaces
                // the rule above. Cell 4 therefore sits under the centre square and left of the
                // right-hand column.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layout3);
                relativeLayout_container.setLayoutParams(layoutParams);
            }

            // The stored preference value is passed to getColor as a colour resource id, so it
            // must hold an R.color id, not an ARGB value.
            relativeLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The click handler reads this container tag to pick the slot in touchImageViews.
            relativeLayout_container.setTag(i);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            Picasso.with(FreestyleCollage.this)
                    .load("file:" + images.get(i).getPath().toString())
                    .resize(width, width).centerCrop().into(touchImageViews[i]);

            // -1 marks that no image is being edited, and every rebuild clears it.
            editedImage = -1;

            // fade_in must already be set when a frame is built.
            touchImageViews[i].startAnimation(fade_in);

            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


            //region Click listener that replaces the selected image view with a new one
            relativeLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This swaps the picture for a fresh, empty CollageView in the same slot and
                    // hands over to start(). The new view gets no tag and a long-click that does
                    // nothing, so longClick is not reached for this cell again until the frame is
                    // rebuilt.
                    selectedImage = (int) v.getTag();
                    is_editable = true;
                    relativeLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;

                        }
                    });
                    relativeLayout_container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            //endregion

            //region Long click listener that passes the image bitmap to longClick

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The view's own tag gives the index. The cast assumes the loaded drawable is
                    // a BitmapDrawable. Returning false leaves the long press unconsumed.
                    int index = (int) v.getTag();
                    CollageView imageView = (CollageView) v;
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    longClick(imageView, bitmap, index);
                    return false;
                }
            });

            //endregion
            relativeLayout_container.addView(touchImageViews[i]);

            relativeLayout.addView(relativeLayout_container);

        }
        vw_collage_frame_Freestyle.addView(relativeLayout);

    }

    /**
     * Five-picture grid made of three equal rows in a width x width column. It has one picture on
     * top and two side by side in each lower row. It needs size >= 4 so that slot 4 exists, and at
     * least five images.
     */
    private void frame5_2(final int size){
        vw_collage_frame_Freestyle.removeAllViews();
        int launch_images = size;

        LinearLayout vertical = new LinearLayout(this);
        vertical.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        vertical.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[launch_images + 1];
        // Only rows 0 to 2 are filled. Later iterations add an empty container that holds no
        // picture.
        for (int i = 0; i <= launch_images; i++) {

            final LinearLayout linearLayout_container = new LinearLayout(this);

            // Zero height with weight 1 splits the column into equal rows. With width 1000 and the
            // two 10 px bottom margins, each row gets about (1000 - 20) / 3, which is about 326
            // px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {

                layoutParams.weight = 1;
                layoutParams.setMargins(0, 0, 0, 10);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);

                touchImageViews[i] = new CollageView(FreestyleCollage.this);
                Picasso.with(FreestyleCollage.this)
                        .load("file:" + images.get(i).getPath().toString())
                        .resize(width, width).centerCrop().into(touchImageViews[i]);

                editedImage = -1;

                touchImageViews[i].startAnimation(fade_in);

                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The top row works like frame5_1: the slot is refilled with an empty view
                        // and start() takes over.
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;

                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

                //region Long click listener that passes the image bitmap to longClick

                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int index = (int) v.getTag();
                        CollageView imageView = (CollageView) v;
                        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        longClick(imageView, bitmap, index);
                        return false;
                    }
                });

                //endregion
                linearLayout_container.setLayoutParams(layoutParams);
                linearLayout_container.addView(touchImageViews[i]);

            }else if(i == 1){

                layoutParams.weight = 1;
                layoutParams.setMargins(0, 0, 0, 10);
                // The row itself stays transparent, so the 10 px gap between its two cells shows
                // what lies behind. Each cell paints the dark colour itself.
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for(int k = 0; k <= 1; k++){
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);

                    // Zero width plus equal weight halves the row. With width 1000 and the 10 px
                    // right margin on the first cell, each cell is (1000 - 10) / 2 = 495 px.
                    LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams_.weight = 1;
                    if(k == 0){
                        layoutParams_.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(layoutParams_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);

                    // Row 1 holds tags 1 and 2.
                    int tag = i + k;
                    linearLayout_container_.setTag(tag);

                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[tag]);

                    editedImage = -1;

                    touchImageViews[tag].startAnimation(fade_in);

                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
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
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int index = (int) v.getTag();
                            CollageView imageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            longClick(imageView, bitmap, index);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(layoutParams);
                    linearLayout_container_.addView(touchImageViews[tag]);
                }

            }else if(i == 2){

                layoutParams.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for(int k = 0; k <= 1; k++){
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams_.weight = 1;
                    if(k == 0){
                        layoutParams_.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(layoutParams_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);

                    // The extra +1 steps past row 1's tags, so row 2 holds 3 and 4. This keeps the
                    // five tags at 0..4 with no overlap, matching both touchImageViews and images.
                    int tag = i + k + 1;
                    linearLayout_container_.setTag(tag);

                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[tag]);

                    editedImage = -1;

                    touchImageViews[tag].startAnimation(fade_in);

                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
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
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int index = (int) v.getTag();
                            CollageView imageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            longClick(imageView, bitmap, index);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(layoutParams);
                    linearLayout_container_.addView(touchImageViews[tag]);
                }

            }
            // This centres each row's content.
            linearLayout_container.setGravity(Gravity.CENTER);

            vertical.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(vertical);
    }

}
