package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Activity that lays out six-photo collage frames inside vw_collage_frame_Freestyle. Each photo
 * sits in a CollageView that can be dragged or zoomed through a MultiTouchListener. Each cell's
 * container and its view carry the same integer tag, which is the index into touchImageViews and
 * images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private CollageView[] touchImageViews;

    int width;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Static, so every frame method works on the one shared frame and has to clear it before
     * building a new layout.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private int editedImage;
    private ScaleAnimation fade_in;
    private int selectedImage = 0;
    private boolean is_editable = false;

    /**
     * Builds two equal columns of three cells each, using images 0 to 5. The left column's bottom
     * cell and the right column's top cell take half the height, which staggers the two columns.
     */
    private void frame6_7(int f_length) {

        // Clearing first keeps a previous layout from staying stacked under the new one.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout LinearLayout_frame5_main_ = new LinearLayout(this);
        // The frame is a width x width square. The cell sizes below are shares of this square
        // after the gutters are taken out.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        LinearLayout_frame5_main_.setLayoutParams(params);
        LinearLayout_frame5_main_.setOrientation(LinearLayout.HORIZONTAL);


        // Slots 0 to 5 are written below, so f_length must be at least 5 and images must hold at
        // least six entries. Otherwise the array write or images.get throws.
        touchImageViews = new CollageView[f_length + 1];
        // Only columns 0 and 1 get cells. Any further column falls through both branches and still
        // adds an empty container with weight 1, which narrows the two photo columns.
        for (int column = 0; column < f_length; column++) {

            LinearLayout linearLayout_container = new LinearLayout(this);

            // A width of 0 with weight 1 splits the row width evenly between the columns. -1 is
            // MATCH_PARENT, so each column fills the square's height.
            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(0, -1);
            params_.weight = 1;

            if (column == 0) {


                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                // Transparent, so the 10 px margins on the cells show as gutters between them.
                linearLayout_container.setBackgroundColor(0);
                linearLayout_container.setLayoutParams(params_);

                for (int row = 0; row <= 2; row++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(-1, 0);

                    // Weights 1:1:2 after the 20 px of bottom margins. With width 1000 the heights
                    // are 245, 245 and 490. The right margin on every left-column cell forms the
                    // single vertical gutter, and the last row has no bottom margin so the column
                    // ends flush.
                    if (row == 2) {
                        params_2.setMargins(0, 0, 10, 0);
                        params_2.weight = 2;
                    } else {
                        params_2.weight = 1;
                        params_2.setMargins(0, 0, 10, 10);
                    }
                    linearLayout_container_.setLayoutParams(params_2);
                    // getColor expects a color resource id, so the value stored under COLOR_DARK
                    // must be a resource id, not an ARGB value.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);

                    // The index is column + row, giving 0 to 2 here. It must equal the
                    // CollageView's tag so that clicks and long presses resolve to the same slot.
                    linearLayout_container_.setTag(column + row);

                    touchImageViews[column + row] = new CollageView(this);

                    // The "file:" prefix turns the local path into a URI Picasso can load. Every
                    // cell gets a width x width center crop whatever its on-screen size, so a
                    // small cell holds a full-frame bitmap that can be panned and zoomed.
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(column + row).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[column + row]);

                    // Reset for every cell built, so after a layout change no image counts as
                    // being edited.
                    editedImage = -1;
                    touchImageViews[column + row].startAnimation(fade_in);
                    touchImageViews[column + row].setTag(column + row);

                    touchImageViews[column + row].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The clicked cell's tag selects the slot. The old view is dropped and
                            // a blank CollageView takes its place and its array entry, after which
                            // start() runs. The replacement gets no image, and its long press
                            // returns false without doing anything, so the bitmap long-press path
                            // only exists on views loaded here.
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_);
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

                    // A long press hands the view, its current bitmap and its slot index to
                    // longClick. The cast assumes the view's drawable is a BitmapDrawable.
                    // Returning false leaves the long press unconsumed.
                    touchImageViews[column + row].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag_value = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            Drawable drawable = collageView.getDrawable();
                            Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                            longClick(collageView, bitmapBackground, tag_value);
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(params_);
                    linearLayout_container_.addView(touchImageViews[column + row]);

                }
            } else if (column == 1) {

                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(0);
                linearLayout_container.setLayoutParams(params_);

                // Same three-cell column as the first, with the weights mirrored: 2:1:1 from top
                // to bottom.
                for (int row = 0; row <= 2; row++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(-1, 0);

                    // Only the first two rows get a bottom margin. There is no right margin,
                    // because the left column's margins already supply the vertical gutter.
                    if (row == 0) {
                        params_2.weight = 2;
                        params_2.setMargins(0, 0, 0, 10);
                    } else if (row == 1) {
                        params_2.setMargins(0, 0, 0, 10);
                        params_2.weight = 1;
                    } else
                        params_2.weight = 1;
                    linearLayout_container_.setLayoutParams(params_2);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);

                    // the second column continues after the three images of the first
                    linearLayout_container_.setTag(column + row + 2);

                    // Slots 3, 4 and 5 (1 + row + 2).
                    touchImageViews[column + row + 2] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(column + row + 2).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[column + row + 2]);

                    editedImage = -1;
                    touchImageViews[column + row + 2].startAnimation(fade_in);
                    touchImageViews[column + row + 2].setTag(column + row + 2);

                    touchImageViews[column + row + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_);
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

                    touchImageViews[column + row + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag_value = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            Drawable drawable = collageView.getDrawable();
                            Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                            longClick(collageView, bitmapBackground, tag_value);
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(params_);
                    linearLayout_container_.addView(touchImageViews[column + row + 2]);
                }

            }

            LinearLayout_frame5_main_.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(LinearLayout_frame5_main_);
    }

    /**
     * Builds a 2:1 split. The wide left column holds two rows of paired cells above one full-width
     * cell. The narrow right column is a single full-height cell. Six images are used, indices 0
     * to 5.
     */
    private void frame6_8(int f_length) {

        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout LinearLayout_frame5_main_ = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        LinearLayout_frame5_main_.setLayoutParams(params);
        LinearLayout_frame5_main_.setOrientation(LinearLayout.HORIZONTAL);


        // Slots up to 5 are written, so f_length must be at least 5 and images must hold at least
        // six entries. f_length sets only the array size here, never the layout.
        touchImageViews = new CollageView[f_length + 1];

        // Always exactly two columns, whatever f_length is.
        for (int column = 0; column <= 1; column++) {

            LinearLayout linearLayout_container = new LinearLayout(this);

            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(0, -1);

            if (column == 0) {
                // With width 1000 the left column gets about 667 px and the right one about 333
                // px, because column containers carry no margins.
                params_.weight = 2;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(0);
                linearLayout_container.setLayoutParams(params_);

                // Rows use weights 1:1:2 after two 10 px bottom margins. At width 1000 that gives
                // 245, 245 and 490 px.
                for (int l1_s = 0; l1_s <= 2; l1_s++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);

                    LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(-1, 0);

                    // The top row holds two side-by-side cells with slots 0 and 1 (0 + 0 + l2_s).
                    if (l1_s == 0) {
                        params_2.weight = 1;
                        params_2.setMargins(0, 0, 10, 10);
                        linearLayout_container_.setLayoutParams(params_2);
                        linearLayout_container_.setBackgroundColor(0);
                        // Horizontal so the pair of cells inside splits the row's width.
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);

                        for (int l2_s = 0; l2_s <= 1; l2_s++) {

                            LinearLayout linearLayout_container_l2_ = new LinearLayout(this);

                            LinearLayout.LayoutParams params_2l2 = new LinearLayout.LayoutParams(0, -1);

                            params_2l2.weight = 1;
                            // Only the first cell of a pair gets a right margin, the gutter
                            // between the two. At width 1000 each cell is about (667 - 10 - 10) /
                            // 2 = 323 px wide.
                            if (l2_s == 0)
                                params_2l2.setMargins(0, 0, 10, 0);
                            linearLayout_container_l2_.setLayoutParams(params_2l2);
                            linearLayout_container_l2_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // The inner cell, not the row, carries the slot tag. The row itself
                            // gets no tag.
                            linearLayout_container_l2_.setTag(column + l1_s + l2_s);

                            touchImageViews[column + l1_s + l2_s] = new CollageView(this);

                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(column + l1_s + l2_s).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[column + l1_s + l2_s]);

                            editedImage = -1;
                            touchImageViews[column + l1_s + l2_s].startAnimation(fade_in);
                            touchImageViews[column + l1_s + l2_s].setTag(column + l1_s + l2_s);

                            touchImageViews[column + l1_s + l2_s].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params_);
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

                            touchImageViews[column + l1_s + l2_s].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag_value = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    Drawable drawable = collageView.getDrawable();
                                    Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(collageView, bitmapBackground, tag_value);
                                    return false;
                                }
                            });
                            linearLayout_container.setLayoutParams(params_);
                            linearLayout_container_l2_.addView(touchImageViews[column + l1_s + l2_s]);
                            linearLayout_container_.addView(linearLayout_container_l2_);
                        }
                    } else if (l1_s == 1) {
                        // The second row holds slots 2 and 3. Without the extra + 1 its indices
                        // would be 1 and 2, colliding with the top row's second cell.
                        params_2.weight = 1;
                        params_2.setMargins(0, 0, 10, 10);
                        linearLayout_container_.setLayoutParams(params_2);
                        linearLayout_container_.setBackgroundColor(0);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);

                        for (int l2_s = 0; l2_s <= 1; l2_s++) {

                            LinearLayout linearLayout_container_l2_ = new LinearLayout(this);

                            LinearLayout.LayoutParams params_2l2 = new LinearLayout.LayoutParams(0, -1);

                            params_2l2.weight = 1;
                            if (l2_s == 0)
                                params_2l2.setMargins(0, 0, 10, 0);
                            linearLayout_container_l2_.setLayoutParams(params_2l2);
                            linearLayout_container_l2_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Tag and array index must stay equal, here 1 + l2_s + 1, giving 2 and
                            // 3.
                            linearLayout_container_l2_.setTag(column + l1_s + 1 + l2_s);

                            touchImageViews[column + l1_s + l2_s + 1] = new CollageView(this);

                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(column + l1_s + l2_s + 1).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[column + l1_s + l2_s + 1]);

                            editedImage = -1;
                            touchImageViews[column + l1_s + l2_s + 1].startAnimation(fade_in);
                            touchImageViews[column + l1_s + l2_s + 1].setTag(column + l1_s + l2_s + 1);

                            touchImageViews[column + l1_s + l2_s + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params_);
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

                            touchImageViews[column + l1_s + l2_s + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag_value = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    Drawable drawable = collageView.getDrawable();
                                    Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(collageView, bitmapBackground, tag_value);
                                    return false;
                                }
                            });
                            linearLayout_container.setLayoutParams(params_);
                            linearLayout_container_l2_.addView(touchImageViews[column + l1_s + l2_s + 1]);
                            linearLayout_container_.addView(linearLayout_container_l2_);
                        }
                    } else {
                        // The bottom row is one cell of double weight with slot 4 (0 + 2 + 2).
                        // With no bottom margin it meets the frame edge.
                        params_2.setMargins(0, 0, 10, 0);
                        params_2.weight = 2;
                        linearLayout_container_.setLayoutParams(params_2);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_container_.setTag(column + l1_s + 2);

                        touchImageViews[column + l1_s + 2] = new CollageView(this);

                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(column + l1_s + 2).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[column + l1_s + 2]);

                        editedImage = -1;
                        touchImageViews[column + l1_s + 2].startAnimation(fade_in);
                        touchImageViews[column + l1_s + 2].setTag(column + l1_s + 2);

                        touchImageViews[column + l1_s + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params_);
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
                        touchImageViews[column + l1_s + 2].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int tag_value = (int) v.getTag();
                                CollageView collageView = (CollageView) v;
                                Drawable drawable = collageView.getDrawable();
                                Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                                longClick(collageView, bitmapBackground, tag_value);
                                return false;
                            }
                        });

                        linearLayout_container.setLayoutParams(params_);
                        linearLayout_container_.addView(touchImageViews[column + l1_s + 2]);

                    }
                    // Added after its children are filled, for every row kind including the single
                    // bottom cell.
                    linearLayout_container.addView(linearLayout_container_);
                }
            } else {
                // The right column is itself the cell, holding slot 5 (1 + 4), and it carries its
                // own tag and background.
                params_.weight = 1;
                linearLayout_container.setLayoutParams(params_);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(column + 4);
                // Centers the view inside the tall narrow column.
                linearLayout_container.setGravity(Gravity.CENTER);
                touchImageViews[column + 4] = new CollageView(this);

                Picasso.with(FreestyleCollage.this)
                        .load("file:" + images.get(column + 4).getPath().toString())
                        .resize(width, width)
                        .centerCrop()
                        .into(touchImageViews[column + 4]);

                editedImage = -1;
                touchImageViews[column + 4].startAnimation(fade_in);
                touchImageViews[column + 4].setTag(column + 4);

                touchImageViews[column + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        // Only this cell's click sets is_editable. The cells in the left column
                        // leave it unchanged.
                        is_editable = true;
                        // Here the column itself is the parent, so the replacement is swapped in
                        // directly where the old view was.
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(-1, -1);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params_);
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
                touchImageViews[column + 4].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int tag_value = (int) v.getTag();
                        CollageView collageView = (CollageView) v;
                        Drawable drawable = collageView.getDrawable();
                        Bitmap bitmapBackground = ((BitmapDrawable) drawable).getBitmap();
                        longClick(collageView, bitmapBackground, tag_value);
                        return false;
                    }
                });

                linearLayout_container.setLayoutParams(params_);
                linearLayout_container.addView(touchImageViews[column + 4]);
            }

            LinearLayout_frame5_main_.addView(linearLayout_container);
        }

        vw_collage_frame_Freestyle.addView(LinearLayout_frame5_main_);
    }


}
