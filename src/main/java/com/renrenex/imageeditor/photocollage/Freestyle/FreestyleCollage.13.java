package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Activity that lays out five photos in fixed freestyle grids inside a square frame. Each photo
 * sits in a CollageView that can be touched, tapped and long-pressed.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared container that every frame method clears and refills. It must be assigned before any
     * frame method runs.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Index into touchImageViews of the cell tapped last, read from the tapped view's tag.
     */
    private int selectedImage = 0;
    private CollageView[] touchImageViews;
    /**
     * Reset to -1 each time a cell gets a freshly loaded photo.
     */
    private int editedImage;
    private ScaleAnimation fade_in;
    private boolean is_editable = false;
    /**
     * Side length in pixels of the square collage. It is also the size every photo is decoded to.
     */
    int width;

    /**
     * Builds two columns split 1:2. The left column holds two equal cells, indices 0 and 1. The
     * right column holds a tall cell, index 2, over a row of two cells, indices 3 and 4. With
     * width 900 the columns are 300 and 600 wide. The left cells are about 445 tall. The right top
     * cell is about 593 tall, and the bottom pair is about 296 tall and 295 wide each.
     */
    private void frame5_10(int n) {
        vw_collage_frame_Freestyle.removeAllViews();

        //main_horizontalLayout
        LinearLayout linearLayout_row2 = new LinearLayout(this);
        // Fixing both sides to width keeps the collage square whatever the parent offers.
        LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(width, width);
        linearLayout_row2.setLayoutParams(params_layout);
        linearLayout_row2.setOrientation(LinearLayout.HORIZONTAL);
        // Five views, indices 0 to 4, are written here, so n must be at least 4. images must hold
        // at least five entries, or get() throws.
        touchImageViews = new CollageView[n + 1];

        // Only the passes with i == 0 and i == 1 build columns. The column indices and weights
        // assume exactly these two.
        for (int i = 0; i < n; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);


            // A width of 0 with a weight lets the row split its width by weight, here 1 against
            // the right column's 2.
            if (i == 0) {
                //Left half container
                param.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                // i is 0 here, so i + j gives cell indices 0 and 1.
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    param_.weight = 1;
                    if (j == 0) {

                        // The 10 px margins make the gutters. The right margin separates this
                        // column from the right one, and the bottom margin on the top cell
                        // separates the two cells.
                        param_.setMargins(0, 0, 10, 10);
                    } else {

                        param_.setMargins(0, 0, 10, 0);

                    }
                    linearLayout_container_.setLayoutParams(param_);
                    // getColor takes a resource id, so the stored preference must hold a color
                    // resource id and not a color value. Otherwise the lookup fails.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);
                    // The cell's tag equals the index of its photo. The click handler reads the
                    // tag to know which touchImageViews entry to replace.
                    linearLayout_container_.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    // Every photo is decoded to a width × width square with a center crop. No cell
                    // exceeds width on either side, so the crop always fills the cell.
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;

                    touchImageViews[i + j].startAnimation(fade_in);

                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));

                    // A tap swaps the cell's photo view for a new empty CollageView at the same
                    // index. The new view fills the cell, and its long press does nothing.
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_image_view);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    // Long press reads the view's own tag as its index. It also requires the
                    // current drawable to be a BitmapDrawable, or the cast throws.
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int i = (int) view.getTag();

                            CollageView touchImageView_temp = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                            longClick(touchImageView_temp, bitmap_FreeStyle, i);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(param);


                    linearLayout_container_.addView(touchImageViews[i + j]);
                }

            } else if (i == 1) {
                //Right container
                param.weight = 2;

                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    // i is 1 here. The top cell has weight 2 and the bottom row weight 1, giving
                    // the right column a 2:1 height split.
                    if (j == 0) {

                        param_.weight = 2;
                        param_.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // The offset of one skips past index 1, used by the left column, so this
                        // cell gets index 2.
                        linearLayout_container_.setTag((i + j) + 1);
                        touchImageViews[i + j + 1] = new CollageView(this);


                        Picasso.with(this).load("file:" + images.get(i + j + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 1]);
                        editedImage = -1;

                        touchImageViews[i + j + 1].startAnimation(fade_in);

                        touchImageViews[i + j + 1].setTag(i + j + 1);
                        touchImageViews[i + j + 1].setOnTouchListener(new MultiTouchListener(this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();

                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params_image_view);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[i + j + 1].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int i = (int) view.getTag();

                                CollageView touchImageView_temp = (CollageView) view;
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                                longClick(touchImageView_temp, bitmap_FreeStyle, i);
                                return false;
                            }
                        });

                        //End of initialization of linearLayout and TouchImageView

                        linearLayout_container.setLayoutParams(param);


                        linearLayout_container_.addView(touchImageViews[i + j + 1]);
                    } else {
                        // The bottom part is a horizontal row holding two sub-cells of equal
                        // width.
                        param_.weight = 1;
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);

                        // Sub-cells take indices i + j + 1 + k, which are 3 and 4.
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout linearLayout_sub_container = new LinearLayout(this);
                            LinearLayout.LayoutParams linearLayout_sub_container_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout_sub_container_param.weight = 1;

                            if (k == 0) {
                                // Only the left sub-cell gets a right margin, so the one gutter
                                // sits between the pair.
                                linearLayout_sub_container_param.setMargins(0, 0, 10, 0);
                            }
                            linearLayout_sub_container.setLayoutParams(linearLayout_sub_container_param);
                            linearLayout_sub_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            linearLayout_sub_container.setTag((i + j) + 1 + k);
                            touchImageViews[i + j + k + 1] = new CollageView(this);

                            Picasso.with(this).load("file:" + images.get(i + j + k + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + k + 1]);
                            editedImage = -1;

                            touchImageViews[i + j + k + 1].startAnimation(fade_in);

                            touchImageViews[i + j + k + 1].setTag(i + j + k + 1);
                            touchImageViews[i + j + k + 1].setOnTouchListener(new MultiTouchListener(this));


                            // This listener is set on the shared row and not on the sub-cell, so
                            // each pass of k replaces the previous one.
                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();

                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params_image_view);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j + k + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int i = (int) view.getTag();

                                    CollageView touchImageView_temp = (CollageView) view;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                                    longClick(touchImageView_temp, bitmap_FreeStyle, i);
                                    return false;
                                }
                            });

                            //End of initialization of linearLayout and TouchImageView

                            linearLayout_container.setLayoutParams(param);


                            // Each photo goes inside its own sub-cell, and the sub-cell then goes
                            // into the row. This order keeps the sub-cell's tag and background
                            // behind its photo.
                            linearLayout_sub_container.addView(touchImageViews[i + j + k + 1]);
                            linearLayout_container_.addView(linearLayout_sub_container);
                        }
                    }

                    // Layout params are applied only after the branch has picked the weight and
                    // margins for this cell.
                    linearLayout_container_.setLayoutParams(param_);
                    linearLayout_container.addView(linearLayout_container_);
                }
            }
            // Centering keeps the children in the middle if they do not fill the column.
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_row2.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_row2);
    }

    /**
     * Builds three equal columns. The left column has a short cell (index 0) over a tall one
     * (index 1) in a 1:2 split. The center is one full-height cell (index 2). The right column
     * mirrors the left, with a tall cell (index 3) over a short one (index 4). With width 900 and
     * two 10 px gutters, each column is about 293 wide.
     */
    private void frame5_11(int n) {
        vw_collage_frame_Freestyle.removeAllViews();

        //Main horizontal layout
        LinearLayout linearLayout_row3 = new LinearLayout(this);
        LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(width, width);
        linearLayout_row3.setLayoutParams(params_layout);
        linearLayout_row3.setOrientation(LinearLayout.HORIZONTAL);
        // Indices 0 to 4 are written, so n must be at least 4. images needs at least five entries.
        touchImageViews = new CollageView[n + 1];


        //Iterate over three container
        for (int i = 0; i <= 2; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1;


            if (i == 0) {
                //Left container

                param.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);


                    // A weight of 1 over 2 gives the top cell one third of the column height. The
                    // bottom margin is the gutter between the two cells.
                    if (j == 0) {
                        param_.weight = 1;
                        param_.setMargins(0, 0, 0, 10);
                    } else {
                        param_.weight = 2;
                    }
                    linearLayout_container_.setLayoutParams(param_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    linearLayout_container_.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);

                    //Set image using Picasso library and set into imageview
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;

                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_image_view);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int i = (int) view.getTag();
                            CollageView touchImageView_temp = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                            longClick(touchImageView_temp, bitmap_FreeStyle, i);
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[i + j]);

                }
            } else if (i == 1) {
                //Center container

                param.weight = 1;
                // The left margin is the gutter between the left and center columns.
                param.setMargins(10, 0, 0, 0);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                // In the center, the column itself is the cell. It carries the tag and the click
                // handler directly, with no inner wrapper.
                linearLayout_container.setTag(i + 1);
                touchImageViews[i + 1] = new CollageView(this);
                Picasso.with(this).load("file:" + images.get(i + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 1]);
                editedImage = -1;

                touchImageViews[i + 1].startAnimation(fade_in);

                touchImageViews[i + 1].setTag(i + 1);
                touchImageViews[i + 1].setOnTouchListener(new MultiTouchListener(this));

                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        // Only the center cell sets is_editable when tapped.
                        is_editable = true;

                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params_image_view);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
                touchImageViews[i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int i = (int) view.getTag();
                        CollageView touchImageView_temp = (CollageView) view;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                        longClick(touchImageView_temp, bitmap_FreeStyle, i);
                        return false;
                    }
                });

                linearLayout_container.setLayoutParams(param);
                linearLayout_container.addView(touchImageViews[i + 1]);

            } else {
                // The left margin is the gutter between the center and right columns.
                param.setMargins(10, 0, 0, 0);
                param.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    // The weights are reversed from the left column, so here the tall cell sits on
                    // top.
                    if (j == 0) {
                        param_.weight = 2;
                        param_.setMargins(0, 0, 0, 10);
                    } else {
                        param_.weight = 1;
                    }
                    linearLayout_container_.setLayoutParams(param_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // i is 2 here, so i + j + 1 gives indices 3 and 4, after the center cell's 2.
                    linearLayout_container_.setTag(i + j + 1);
                    touchImageViews[i + j + 1] = new CollageView(this);

                    Picasso.with(this).load("file:" + images.get(i + j + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 1]);
                    editedImage = -1;

                    touchImageViews[i + j + 1].startAnimation(fade_in);

                    touchImageViews[i + j + 1].setTag(i + j + 1);
                    touchImageViews[i + j + 1].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image_view = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_image_view);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int i = (int) view.getTag();
                            CollageView touchImageView_temp = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImageView_temp.getDrawable()).getBitmap();
                            longClick(touchImageView_temp, bitmap_FreeStyle, i);
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[i + j + 1]);
                    // The photo is added to its cell before the cell joins the column. This keeps
                    // the top-to-bottom order the same as j.
                    linearLayout_container.addView(linearLayout_container_);
                }
            }
            linearLayout_row3.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_row3);
    }

}
