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

/**
 * This activity builds the fixed grid of collage cells inside vw_collage_frame_Freestyle. Each
 * cell holds a CollageView with multi-touch, click and long-click handling.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    int width;
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    private int selectedImage = 0;
    private int editedImage;
    private boolean is_editable = false;
    private ScaleAnimation fade_in;

    // Rows 0 and 2 hold four images each; row 1 holds three columns with two images each.
    private void frame14_5(int total) {
        // Clearing first keeps a repeated call from stacking a second frame on the old one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout.LayoutParams layoutParams;

        final LinearLayout linearLayout_parent = new LinearLayout(FreestyleCollage.this);
        // The frame is a width-by-width square. Every cell size comes from weights inside it.
        linearLayout_parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_parent.setOrientation(LinearLayout.VERTICAL);

        // Indexed by image number, which reaches 13 in this layout. So total must be at least 13,
        // and images must hold at least 14 entries, or the stores and images.get calls below go
        // out of bounds.
        touchImageViews = new CollageView[total + 1];

        // Only i values 0, 1 and 2 add cells. Any later row keeps weight 0 and height 0 and stays
        // empty. The middle row's weight of 2 against 1 for each outer row gives it half the frame
        // height before margins, e.g. 500 of 1000 pixels.
        for (int i = 0; i <= total; i++) {
            final LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
            );

            if (i == 1) {
                layoutParams.weight = 2;
                // Ten pixels above and below the middle row separate it from the outer rows.
                layoutParams.setMargins(0, 10, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);

                    LinearLayout.LayoutParams layoutParams_container = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );

                    if (j != 2) {
                        // A 10-pixel gap sits right of every column except the last, so no gap
                        // lands on the frame edge.
                        layoutParams_container.setMargins(0, 0, 10, 0);
                    }

                    if (j == 1) {
                        // This column's weight of 2 against 1 for each side column gives it half
                        // the row width once the two 10-pixel gaps are taken out.
                        layoutParams_container.weight = 2;
                        linearLayout_container_.setLayoutParams(layoutParams_container);
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout linearLayout_ = new LinearLayout(FreestyleCollage.this);

                            LinearLayout.LayoutParams layoutParams_=new LinearLayout.LayoutParams(-1,0);

                            if (k==0){
                                layoutParams_.weight=1;
                                // Only the upper of the two stacked cells gets a bottom gap. Equal
                                // weights split the column height evenly.
                                layoutParams_.setMargins(0,0,0,10);
                            }else {
                                layoutParams_.weight=1;
                            }

                            linearLayout_.setLayoutParams(layoutParams_);

                            // The preference holds a color resource id, not a color value, because
                            // it goes through getResources().getColor. An id with no matching
                            // resource throws Resources.NotFoundException.
                            linearLayout_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // This is the middle column of row 1. With i = 1 and j = 1 the index
                            // is 1 + 1 + k + 4, giving images 6 and 7.
                            int imageIndex = i + j + k + 4;
                            linearLayout_.setTag(imageIndex);

                            touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);

                            // The path is turned into a file URI. Every image is decoded to a
                            // width-by-width square and center-cropped, whatever the size of its
                            // cell.
                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(imageIndex).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[imageIndex]);

                            // This is reset for every cell, so it is -1 once the frame is built.
                            editedImage = -1;
                            touchImageViews[imageIndex].startAnimation(fade_in);

                            // The tag carries the slot index to the long-click handler, which
                            // reads it back with getTag.
                            touchImageViews[imageIndex].setTag(imageIndex);
                            touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = ((int) v.getTag());
                                    is_editable = true;

                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams_temp = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT
                                    );

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_temp);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            // Replacement views take long presses without acting
                                            // on them or consuming them.
                                            return false;
                                        }
                                    });


                                    linearLayout_container_.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                            touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int id_ = (int) v.getTag();
                                    CollageView imageView_ = (CollageView) v;

                                    // The cast needs the pressed view to hold a BitmapDrawable at
                                    // the moment of the long press. The drawable is read then, not
                                    // when the cell was built.
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView_.getDrawable()).getBitmap();

                                    longClick(imageView_, bitmap_FreeStyle, id_);

                                    // Returning false leaves the long press unconsumed, so the
                                    // view's other touch handling still sees the event.
                                    return false;
                                }
                            });

                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout_.addView(touchImageViews[imageIndex]);
                            linearLayout_container_.addView(linearLayout_);
                        }
                    }

                    else {
                        layoutParams_container.weight = 1;
                        linearLayout_container_.setLayoutParams(layoutParams_container);
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout linearLayout_ = new LinearLayout(FreestyleCollage.this);
                            LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(-1, 0);

                            if (k == 0) {
                                layoutParams_.weight = 1;
                                // Only the upper cell gets the 10-pixel bottom gap. With equal
                                // weights both cells share the remaining height.
                                layoutParams_.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParams_.weight = 1;
                            }

                            linearLayout_.setLayoutParams(layoutParams_);

                            linearLayout_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            final int imageIndex;

                            if (j == 0) {
                                // This is the left column of row 1. 1 + 0 + k + 3 gives images 4
                                // and 5.
                                imageIndex = i + j + k + 3;
                                linearLayout_.setTag(imageIndex);
                            } else {
                                // This is the right column of row 1. 1 + 2 + k + 5 gives images 8
                                // and 9.
                                imageIndex = i + j + k + 5;
                                linearLayout_.setTag(imageIndex);
                            }

                            touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(imageIndex).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[imageIndex]);

                            editedImage = -1;
                            touchImageViews[imageIndex].startAnimation(fade_in);

                            touchImageViews[imageIndex].setTag(imageIndex);
                            touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;

                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams_temp = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT
                                    );
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_temp);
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

                            touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int id_ = (int) v.getTag();
                                    CollageView imageView_ = (CollageView) v;

                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView_.getDrawable()).getBitmap();

                                    longClick(imageView_, bitmap_FreeStyle, id_);
                                    return false;
                                }
                            });


                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout_.addView(touchImageViews[imageIndex]);
                            linearLayout_container_.addView(linearLayout_);
                        }
                    }
                    linearLayout.addView(linearLayout_container_);
                }
            }
            else if (i == 0 || i == 2) {
                layoutParams.weight = 1;
                if (i == 1) {
                    layoutParams.setMargins(0, 0, 0, 10);
                }

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);

                    LinearLayout.LayoutParams layoutParams_container = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    layoutParams_container.weight = 1;

                    // The last of the four columns has no right gap. With equal weights each
                    // column takes a quarter of the width left after three 10-pixel gaps.
                    if (j != 3) {
                        layoutParams_container.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_container);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    final int imageIndex;

                    if (i == 0) {
                        // In the top row i is 0, so the index is just the column, giving images 0
                        // to 3.
                        imageIndex = i + j;
                        linearLayout_container_.setTag(imageIndex);
                    } else {
                        // In the bottom row 2 + j + 8 gives images 10 to 13. The whole layout
                        // therefore uses 14 images, indices 0 to 13.
                        imageIndex = i + j + 8;
                        linearLayout_container_.setTag(imageIndex);
                    }
                    touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(imageIndex).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[imageIndex]);

                    editedImage = -1;
                    touchImageViews[imageIndex].startAnimation(fade_in);

                    touchImageViews[imageIndex].setTag(imageIndex);


                    touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                    // A click swaps the cell's image view for a new, empty CollageView that fills
                    // the cell. The new view is stored in the same slot, so later lookups by index
                    // reach it. start() runs with selectedImage and is_editable already set.
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = ((int) v.getTag());
                            is_editable = true;

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams_temp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT
                            );
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_temp);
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

                    touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int id_ = (int) v.getTag();
                            CollageView imageView_ = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView_.getDrawable()).getBitmap();

                            longClick(imageView_, bitmap_FreeStyle, id_);


                            return false;
                        }
                    });


                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout_container_.addView(touchImageViews[imageIndex]);
                    // Here the image view goes straight into the container. Middle-row views sit
                    // one level deeper, inside their own cell layout.
                    linearLayout.addView(linearLayout_container_);

                }


            }


            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout_parent.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_parent);
    }

}
