package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that lays out picked images as cells inside the static vw_collage_frame_Freestyle
 * container. Each cell is a CollageView driven by a MultiTouchListener, sitting in its own
 * LinearLayout.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private int selectedImage = 0;
    public static LinearLayout vw_collage_frame_Freestyle;
    private boolean is_editable = false;
    private int editedImage;
    int width;

    /**
     * Builds a square frame of rows: two cells on top, two rows of three cells,
     * and a bottom row whose last cell is split into two.
     */
    private void frame12_3(int size) {
        // Cleared first so that rebuilding replaces the previous frame instead of stacking a
        // second one under it.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_main = new LinearLayout(FreestyleCollage.this);
        // The frame is a square of width by width pixels. Row heights come from the weights 2, 1,
        // 1, 1 (total 5). With width 1000 the top row gets about 400 px and each other row about
        // 200 px, less the 10 px gaps.
        LinearLayout.LayoutParams layoutParams_main = new LinearLayout.LayoutParams(width, (width));
        linearLayout_main.setLayoutParams(layoutParams_main);
        linearLayout_main.setOrientation(LinearLayout.VERTICAL);

        // Cells are numbered 0 to 11: 2 in the top row, 3, 3, then 2 plus a split pair in the
        // bottom row. So size must be at least 11 and images must hold at least 12 entries, or
        // indexing throws.
        touchImageViews=new CollageView[size+1];

        // Only rows 0 to 3 receive cells. For any later row the params keep weight 0 and height 0,
        // so the row is added but takes no space.
        for (int i = 0; i <= size; i++) {

            LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams layoutParams_containers = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // Weight 2 makes the top row twice as tall as each of the other rows.
                layoutParams_containers.weight = 2;
                layoutParams_containers.setMargins(0, 0, 0, 10);

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(layoutParams_containers);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams layoutParams_container_k = new LinearLayout.LayoutParams(0, ActionBar.LayoutParams.MATCH_PARENT);

                    if (j == 0) {
                        // Weight 2 against 1 gives the left top cell two thirds of the row width.
                        // The 10 px right margin forms the gap between the two cells.
                        layoutParams_container_k.weight = 2;
                        layoutParams_container_k.setMargins(0, 0, 10, 0);

                    } else {
                        layoutParams_container_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Top row cells are indices 0 and 1.
                    final int k = i + j;
                    // The container tag is the cell index; the click handler reads it back as
                    // selectedImage.
                    linearLayout_container_k.setTag(k);
                    touchImageViews[k] = new CollageView(FreestyleCollage.this);
                    // Every image is decoded at the full frame size and center-cropped to a
                    // square, whatever the cell size. The "file:" prefix turns the local path into
                    // a URI. The load is asynchronous, so the view may still be empty when the
                    // listeners below are attached.
                    Picasso
                            .with(FreestyleCollage.this)
                            .load("file:" + images.get(k).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[k]);
                    // Reset for every cell, so once a frame is built this field is -1.
                    editedImage = -1;
                    touchImageViews[k].startAnimation(fade_in);
                    touchImageViews[k].setTag(k);
                    touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    // A tap on a cell swaps its CollageView for a new, empty one that fills the
                    // container, then calls start(). The replacement has no tag and no image, and
                    // its long press does nothing. The other rows use the same handler.
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;
                            // Removing before adding keeps exactly one CollageView in the
                            // container. The index comes from the container tag, not from k.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_cou = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            // Unlike the first view, the replacement is given MATCH_PARENT in both
                            // directions.
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_cou);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // This local shadows the field; the index comes from the view's own
                            // tag and the field is left unchanged.
                            int editedImage = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            // Requires the image to be loaded: the cast and getBitmap assume the
                            // drawable is a BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap_FreeStyle = drawable.getBitmap();
                            longClick(collageView, bitmap_FreeStyle, editedImage);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(layoutParams_containers);
                    linearLayout_container_k.addView(touchImageViews[k]);
                    linearLayout.addView(linearLayout_container_k);
                }

            } else if (i == 1 || i == 2) {
                // Middle rows have weight 1 and a 10 px bottom margin as the gap to the next row.
                layoutParams_containers.weight = 1;
                layoutParams_containers.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);


                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams layoutParams_container_ = new LinearLayout.LayoutParams(0, ActionBar.LayoutParams.MATCH_PARENT);
                    layoutParams_container_.weight = 1;

                    // Only the last cell in the row has no right margin, so gaps fall between
                    // cells and not at the edge.
                    if (j != 2) {
                        layoutParams_container_.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_container_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    int k = 0;
                    // Row 1 maps j 0..2 to indices 2, 3, 4; row 2 maps them to 5, 6, 7.
                    if (i == 1) {
                        k = i + j + 1;
                        linearLayout_container_.setTag(k);
                    } else if (i == 2) {
                        k = i + j + 3;
                        linearLayout_container_.setTag(k);
                    }

                    touchImageViews[k] = new CollageView(FreestyleCollage.this);
                    Picasso
                            .with(FreestyleCollage.this)
                            .load("file:" + images.get(k).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[k]);
                    editedImage = -1;
                    touchImageViews[k].startAnimation(fade_in);
                    touchImageViews[k].setTag(k);
                    touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams_cou = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_cou);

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
                    touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int editedImage = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap_FreeStyle = drawable.getBitmap();
                            longClick(collageView, bitmap_FreeStyle, editedImage);

                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(layoutParams_containers);
                    linearLayout_container_.addView(touchImageViews[k]);
                    linearLayout.addView(linearLayout_container_);
                }
            } else if (i == 3) {
                // The bottom row has no bottom margin, so no gap is left below the frame.
                layoutParams_containers.weight = 1;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);


                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams layoutParams_container_ = new LinearLayout.LayoutParams(0, ActionBar.LayoutParams.MATCH_PARENT);

                    layoutParams_container_.weight = 1;

                    // The first two cells of the bottom row are ordinary cells with indices 3+0+5
                    // = 8 and 3+1+5 = 9.
                    if (j != 2) {
                        layoutParams_container_.setMargins(0, 0, 10, 0);
                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        final int k = i + j + 5;
                        linearLayout_container_.setTag(k);
                        touchImageViews[k] = new CollageView(FreestyleCollage.this);
                        Picasso
                                .with(FreestyleCollage.this)
                                .load("file:" + images.get(k).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[k]);

                        editedImage = -1;
                        touchImageViews[k].startAnimation(fade_in);
                        touchImageViews[k].setTag(k);
                        touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                selectedImage = (Integer) v.getTag();
                                is_editable = true;
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                // This name shadows the row's params inside the handler and is
                                // applied only to the replacement view.
                                LinearLayout.LayoutParams layoutParams_containers = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);


                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams_containers);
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
                        touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int editedImage = (int) v.getTag();
                                CollageView collageView = (CollageView) v;
                                BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                longClick(collageView, bitmap_FreeStyle, editedImage);
                                return false;
                            }
                        });
                        linearLayout.setLayoutParams(layoutParams_containers);
                        linearLayout_container_.addView(touchImageViews[k]);
                    } else {
                        // The third cell holds no image itself. It is a transparent horizontal
                        // container split into two equal halves, each holding its own CollageView.
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout linearLayout_container = new LinearLayout(FreestyleCollage.this);
                            LinearLayout.LayoutParams layoutParams_container = new LinearLayout.LayoutParams(0, ActionBar.LayoutParams.MATCH_PARENT);
                            layoutParams_container.weight = 1;
                            if (k == 0) {
                                // The gap sits between the two halves only.
                                layoutParams_container.setMargins(0, 0, 10, 0);
                            }
                            linearLayout_container.setLayoutParams(layoutParams_container);
                            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Gives 3+2+0+5 = 10 and 3+2+1+5 = 11, the last two indices in the
                            // array.
                            final int h = i + j + k + 5;
                            linearLayout_container.setTag(h);
                            touchImageViews[h] = new CollageView(FreestyleCollage.this);

                            Picasso
                                    .with(FreestyleCollage.this)
                                    .load("file:" + images.get(h).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[h]);
                            editedImage = -1;
                            touchImageViews[h].startAnimation(fade_in);
                            touchImageViews[h].setTag(h);
                            touchImageViews[h].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    selectedImage = (Integer) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams_touch = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_touch);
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
                            touchImageViews[h].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int editedImage = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                    longClick(collageView, bitmap_FreeStyle, editedImage);
                                    return false;
                                }
                            });
                            linearLayout.setLayoutParams(layoutParams_containers);
                            linearLayout_container.addView(touchImageViews[h]);
                            linearLayout_container_.addView(linearLayout_container);
                        }
                    }
                    // Adds either the ordinary cell or the split container to the row.
                    linearLayout.addView(linearLayout_container_);
                }

            }
            // Reapplies the row params, so every row, including zero-height ones, keeps the weight
            // chosen above.
            linearLayout.setLayoutParams(layoutParams_containers);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout_main.addView(linearLayout);


        }
        // The frame is attached only after every row is filled.
        vw_collage_frame_Freestyle.addView(linearLayout_main);
    }

}
