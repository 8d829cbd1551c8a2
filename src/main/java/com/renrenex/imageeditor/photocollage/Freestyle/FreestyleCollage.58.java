package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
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

    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private int selectedImage = 0, editedImage;
    private boolean is_editable = false;
    int width;
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Builds a 13-cell grid in a width-by-width square: four cells on top, four on the bottom, and
     * a middle band with one double-size centre cell between two columns of two stacked cells.
     * Indices run 0-3 on top, 4-8 in the middle band and 9-12 on the bottom, so images needs at
     * least 13 entries and image_count must be at least 12.
     */
    private void frame13_1(int image_count) {
        // Clears the previous frame so repeated calls never stack grids.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout main_layout_ = new LinearLayout(FreestyleCollage.this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, width);
        main_layout_.setLayoutParams(linearParams);
        main_layout_.setOrientation(LinearLayout.VERTICAL);
        // Sized by image_count, so image_count below 12 makes the highest cell index overflow this
        // array.
        touchImageViews = new CollageView[image_count + 1];
        // Rows past 2 match no branch and get height 0 with weight 0, so they take no space.
        for (int row = 0; row <= image_count; row++) {
            LinearLayout sub_layout = new LinearLayout(FreestyleCollage.this);
            // Height 0 with MATCH_PARENT width lets the weight alone split the square's height
            // between rows.
            LinearLayout.LayoutParams sub_linearParams = new LinearLayout.LayoutParams(-1, 0);
            // The middle band has weight 2 against 1 for each outer row, so it takes half the
            // height.
            if (row == 1) {
                sub_linearParams.weight = 2f;
                sub_linearParams.setMargins(0, 10, 0, 10);
                sub_layout.setOrientation(LinearLayout.HORIZONTAL);
                sub_layout.setBackgroundColor(Color.TRANSPARENT);

                // Always 2 here, so the loop below makes three columns.
                int sub_image_count = row + 1;
                for (int sub_row = 0; sub_row <= sub_image_count; sub_row++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    // Width 0 with MATCH_PARENT height lets the weight split the row's width.
                    LinearLayout.LayoutParams container_linearParams = new LinearLayout.LayoutParams(0, -1);
                    // Each column except the last gets a 10 px right gap.
                    if (sub_row != 2)
                        container_linearParams.setMargins(0, 0, 10, 0);

                    // The centre column has weight 2 against 1 for each side column, so it takes
                    // half the band's width.
                    if (sub_row == 1) {
                        container_linearParams.weight = 2f;
                        linearLayout_container_.setLayoutParams(container_linearParams);
                        // The preference holds a color resource id, not a color value, because
                        // getColor resolves a resource.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // 1 + 1 + 4 = 6, the centre cell, placed after indices 4 and 5 of the left
                        // column.
                        int final_image_count = row + sub_row + 4;
                        linearLayout_container_.setTag(final_image_count);

                        touchImageViews[final_image_count] = new CollageView(FreestyleCollage.this);
                        // The "file:" prefix turns the local path into a URI. Each cell is decoded
                        // at the full frame size and center-cropped.
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(final_image_count).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[final_image_count]);
                        editedImage = -1;

                        touchImageViews[final_image_count].startAnimation(fade_in);
                        touchImageViews[final_image_count].setTag(final_image_count);
                        touchImageViews[final_image_count].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        linearLayout_container_.setOnClickListener(new OnClickListener() {
                            public void onClick(View view) {
                                // Reads the container's tag, which matches the index stored on its
                                // image view.
                                selectedImage = (Integer) view.getTag();
                                is_editable = true;
                                // Swaps the cell's image for a fresh empty CollageView at the same
                                // index that fills the container.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams touchImage_layoutParams = new LinearLayout.LayoutParams(-1, -1);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(touchImage_layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });
                        touchImageViews[final_image_count].setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // The view's tag is its index in touchImageViews and images.
                                int selected_index_image = (Integer) view.getTag();
                                CollageView selected_index = (CollageView) view;
                                // Assumes the loaded drawable is a BitmapDrawable.
                                Bitmap bitmap = ((BitmapDrawable) selected_index.getDrawable()).getBitmap();
                                longClick(selected_index, bitmap, selected_index_image);
                                return false;
                            }
                        });
                        sub_layout.setLayoutParams(sub_linearParams);
                        linearLayout_container_.addView(touchImageViews[final_image_count]);
                    } else {
                        // Side columns are vertical and hold two stacked cells of equal weight.
                        container_linearParams.weight = 1f;
                        linearLayout_container_.setLayoutParams(container_linearParams);
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        // Runs twice, because sub_image_count is 2.
                        for (int final_row = 0; final_row <= sub_image_count - 1; final_row++) {
                            LinearLayout final_linearLayout = new LinearLayout(FreestyleCollage.this);
                            LinearLayout.LayoutParams final_linearParams = new LinearLayout.LayoutParams(-1, 0);
                            if (final_row == 0) {
                                final_linearParams.weight = 1f;
                                // Only the upper cell gets a 10 px bottom gap, which separates it
                                // from the lower one.
                                final_linearParams.setMargins(0, 0, 0, 10);
                            } else {
                                final_linearParams.weight = 1f;
                            }
                            final_linearLayout.setLayoutParams(final_linearParams);
                            final_linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            int final_image_count;
                            // Left column: 1 + 0 + final_row + 3 gives 4 and 5. Right column: 1 +
                            // 2 + final_row + 4 gives 7 and 8.
                            if (sub_row == 0) {
                                final_image_count = row + sub_row + final_row + 3;
                                // The tag is set on the inner cell layout; the column container
                                // keeps no tag.
                                final_linearLayout.setTag(final_image_count);
                            } else {
                                final_image_count = row + sub_row + final_row + 4;
                                final_linearLayout.setTag(final_image_count);
                            }
                            touchImageViews[final_image_count] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(final_image_count).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[final_image_count]);
                            editedImage = -1;

                            touchImageViews[final_image_count].startAnimation(fade_in);
                            touchImageViews[final_image_count].setTag(final_image_count);
                            touchImageViews[final_image_count].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // This is set once per stacked cell on the same container, so only the
                            // second assignment stays.
                            linearLayout_container_.setOnClickListener(new OnClickListener() {
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    is_editable = true;
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams touchImage_layoutParams = new LinearLayout.LayoutParams(-1, -1);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(touchImage_layoutParams);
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
                            touchImageViews[final_image_count].setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int selected_index_image = (Integer) view.getTag();
                                    CollageView selected_index = (CollageView) view;
                                    Bitmap bitmap = ((BitmapDrawable) selected_index.getDrawable()).getBitmap();
                                    longClick(selected_index, bitmap, selected_index_image);
                                    return false;
                                }
                            });
                            sub_layout.setLayoutParams(sub_linearParams);
                            final_linearLayout.addView(touchImageViews[final_image_count]);
                            linearLayout_container_.addView(final_linearLayout);
                        }
                    }
                    sub_layout.addView(linearLayout_container_);
                }
            } else if (row == 0 || row == 2) {
                // Outer rows take weight 1 each, a quarter of the height apiece.
                sub_linearParams.weight = 1f;
                if (row == 1)
                    sub_linearParams.setMargins(0, 0, 0, 10);
                sub_layout.setOrientation(LinearLayout.HORIZONTAL);
                sub_layout.setBackgroundColor(Color.TRANSPARENT);

                // Four equal cells per outer row.
                for (int sub_row = 0; sub_row <= 3; sub_row++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams container_linearParams = new LinearLayout.LayoutParams(0, -1);
                    container_linearParams.weight = 1f;
                    // Every cell except the rightmost gets a 10 px right gap.
                    if (sub_row != 3)
                        container_linearParams.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(container_linearParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int final_image_count;
                    // Top row: indices 0-3. Bottom row: 2 + sub_row + 7 gives 9-12.
                    if (row == 0) {
                        final_image_count = row + sub_row;
                        linearLayout_container_.setTag(final_image_count);
                    } else {
                        final_image_count = row + sub_row + 7;
                        linearLayout_container_.setTag(final_image_count);
                    }
                    touchImageViews[final_image_count] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(final_image_count).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[final_image_count]);
                    editedImage = -1;

                    touchImageViews[final_image_count].startAnimation(fade_in);
                    touchImageViews[final_image_count].setTag(final_image_count);
                    touchImageViews[final_image_count].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    // Clicking a cell enters edit mode with that cell's index selected, then calls
                    // start().
                    linearLayout_container_.setOnClickListener(new OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams touchImage_layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImage_layoutParams);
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
                    // Long press passes the view, its current bitmap and its index to longClick.
                    touchImageViews[final_image_count].setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int selected_index_image = (Integer) view.getTag();
                            CollageView selected_index = (CollageView) view;
                            Bitmap bitmap = ((BitmapDrawable) selected_index.getDrawable()).getBitmap();
                            longClick(selected_index, bitmap, selected_index_image);
                            return false;
                        }
                    });
                    sub_layout.setLayoutParams(sub_linearParams);
                    linearLayout_container_.addView(touchImageViews[final_image_count]);

                    sub_layout.addView(linearLayout_container_);
                }
            }
            // Reapplied for every row, including rows that matched no branch above.
            sub_layout.setLayoutParams(sub_linearParams);
            sub_layout.setGravity(Gravity.CENTER);
            main_layout_.addView(sub_layout);
        }
        // The grid is attached only after every row is built.
        vw_collage_frame_Freestyle.addView(main_layout_);
    }

}
