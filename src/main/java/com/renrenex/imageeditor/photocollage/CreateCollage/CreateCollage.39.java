package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames out of nested LinearLayouts. Each photo cell is clickable
 * and carries an Integer tag that doubles as its index into touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    int width;
    /**
     * Static host that every frame builder appends to. The builders never clear it, so a second
     * call stacks a second frame under the first.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * One slot per cell, indexed by the cell's tag. A slot stays null until its cell is tapped for
     * the first time.
     */
    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Index of the cell tapped last. It is overwritten on every tap before the slot is used.
     */
    private int selectedImage = 0;

    /**
     * Builds a square frame of three rows: one wide cell beside a column of two, then two rows of
     * five. The highest tag assigned is 11 (row 2, j = 4), so fsize must be at least 11 or a tap
     * on that cell indexes past touchImageViews.
     */
    private void frame13_8(int fsize) {
        int i, j, k;
        LinearLayout.LayoutParams param;
        LinearLayout frame_layout = new LinearLayout(this);
        // Width is used for both sides, so the frame is always square.
        frame_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame_layout.setOrientation(LinearLayout.VERTICAL);
        // Sized from the argument, not from the cell count, so the argument sets how many slots
        // exist.
        touchImageViews = new CollageView[fsize + 1];

        // Only rows 0 to 2 get content. Any further row keeps height 0 and the default weight 0,
        // so it takes no space.
        for (i = 0; i <= fsize; i++) {
            LinearLayout container_ = new LinearLayout(this);
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Rows 0, 1 and 2 weigh 2.5, 1 and 1, so the top row gets 2.5 / 4.5, about 56% of
                // the height left after the 10 px gaps.
                param.weight = 2.5f;
                param.setMargins(0, 0, 0, 10);
                container_.setOrientation(LinearLayout.HORIZONTAL);
                container_.setBackgroundColor(Color.TRANSPARENT);
                for (j = 0; j < 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Against the right column's 0.48, this cell takes 2 / 2.48, about 81% of
                        // the row width.
                        layoutParams.weight = 2f;
                        layoutParams.setMargins(0, 0, 10, 0);
                        // The int stored under COLOR_DARK is passed to getColor as a color
                        // resource id, not as an ARGB value.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Tag 0. The right column below uses 1 + k, giving tags 1 and 2.
                        linearLayout_container_.setTag(i + j);
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag must be an Integer; the cast unboxes it and fails on any
                                // other tag type.
                                selectedImage = (int) view.getTag();
                                // Removes the view currently held in this slot before the slot is
                                // replaced, so a repeated tap leaves one view in the cell, not
                                // two.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(count_param2);
                                // MultiTouchListener handles touches on the new view itself,
                                // separately from the cell's click listener.
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {

                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                // Called only after the new view is stored in the slot and
                                // attached to its cell.
                                start();
                            }
                        });
                    }
                    else { layoutParams.weight = .48f;
                        // The right column stacks two equal cells (weight 1 each), separated by a
                        // 10 px gap under the first.
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        for (k = 0; k < 2; k++) {
                            final LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                            layoutParams1.weight = 1f;
                            // Only the upper cell gets a bottom margin, so the gap sits between
                            // the two cells and not below the last one.
                            if (k != 1) {
                                layoutParams1.setMargins(0, 0, 0, 10);
                            }
                            linearLayout_container_k.setLayoutParams(layoutParams1);
                            linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_k);
                            linearLayout_container_k.setTag(i + j + k);
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(count_param2);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    // Layout params are attached after the branch, because the weight and margins
                    // are decided inside it.
                    linearLayout_container_.setLayoutParams(layoutParams);
                    container_.addView(linearLayout_container_);
                }
            }
            else if (i == 1) {
                param.weight = 1f;
                param.setMargins(0, 0, 0, 10);
                container_.setOrientation(LinearLayout.HORIZONTAL);
                container_.setBackgroundColor(Color.TRANSPARENT);
                // Five equal cells. The right margin is skipped on the last one, so there are four
                // 10 px gaps.
                for (j = 0; j <= 4; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1f;
                    if (j != 4) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    container_.addView(linearLayout_container_);
                    // With i = 1 the tag is 3 + j.
                    linearLayout_container_.setTag(i + j + 2);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(count_param2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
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
                }
            } else if (i == 2) {
                param.weight = 1f;
                container_.setOrientation(LinearLayout.HORIZONTAL);
                container_.setBackgroundColor(Color.TRANSPARENT);
                for (j = 0; j <= 4; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1f;
                    if (j != 4) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    container_.addView(linearLayout_container_);
                    // With i = 2 the tag is 7 + j.
                    linearLayout_container_.setTag(i + j + 5);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(count_param2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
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
                }
            }
            // Applied after the branch because each branch sets its own weight and margins on
            // param. The centre gravity applies to the row's children.
            container_.setLayoutParams(param);
            container_.setGravity(Gravity.CENTER);
            frame_layout.addView(container_);
        }
        // Attached only after the whole tree is built.
        vw_collage_frame.addView(frame_layout);
    }

    /**
     * Builds a square frame of four rows. The top row is a single cell, two rows hold three cells
     * each, and the last row holds three pairs. Tags run from 0 to 12 without gaps, so no_of_frame
     * must be at least 12.
     */
    private void frame13_9(int no_of_frame) {
        int i, j, k;
        LinearLayout.LayoutParams param;
        LinearLayout frame_layout = new LinearLayout(this);
        frame_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame_layout.setOrientation(LinearLayout.VERTICAL);
        // Sized from the argument, so a value below 12 makes taps on the higher-tagged cells index
        // past the array.
        touchImageViews = new CollageView[no_of_frame + 1];

        for (i = 0; i <= no_of_frame; i++) {
            final LinearLayout container_ = new LinearLayout(this);
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            // Weights 2, 1, 1 and 1 give the top cell 2 / 5 of the height, twice the height of
            // each other row.
            if (i == 0) {
                param.weight = 2f;
                param.setMargins(0, 0, 0, 10);
                // Set here and again after the branch with the same object, so the second call has
                // no further effect on row 0.
                container_.setLayoutParams(param);
                container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                container_.setTag(i);
                container_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        container_.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(count_param2);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        container_.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

            } else if (i == 1 || i == 2) {
                param.weight = 1f;
                param.setMargins(0, 0, 0, 10);
                container_.setOrientation(LinearLayout.HORIZONTAL);
                container_.setBackgroundColor(Color.TRANSPARENT);
                // Three equal cells, with 10 px gaps between them and none after the last.
                for (j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1f;
                    if (j != 2) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    container_.addView(linearLayout_container_);
                    // Row 1 gets tags 1 to 3. Row 2 adds 2, giving 4 to 6, so the two rows do not
                    // share a tag.
                    if (i == 1) {
                        linearLayout_container_.setTag(i + j);
                    } else {
                        linearLayout_container_.setTag(i + j + 2);
                    }
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(count_param2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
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
                }
            } else if (i == 3) {
                // The last row has no bottom margin, so no gap is left under the frame.
                param.weight = 1f;
                container_.setOrientation(LinearLayout.HORIZONTAL);
                container_.setBackgroundColor(Color.TRANSPARENT);
                for (j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1f;
                    if (j != 2) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                    linearLayout_container.setLayoutParams(layoutParams);
                    // Each of the three groups holds two equal cells with a 10 px gap between
                    // them.
                    for (k = 0; k <= 1; k++) {
                        final LinearLayout linearLayout_container_k = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams1.weight = 1f;
                        if (k == 0) {
                            layoutParams1.setMargins(0, 0, 10, 0);
                        }
                        linearLayout_container_k.setLayoutParams(layoutParams1);
                        linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_container.addView(linearLayout_container_k);
                        // With i = 3, the tag is 7 + k for j = 0, 9 + k for j = 1 and 11 + k for j
                        // = 2. This gives 7 to 12, following on from row 2.
                        if (j == 0) {
                            linearLayout_container_k.setTag(i + j + k + 4);
                        }
                        else if (j == 1) {
                            linearLayout_container_k.setTag(i + j + k + 5);
                        } else if (j == 2) {
                            linearLayout_container_k.setTag(i + j + k + 6);
                        }
                        linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams count_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(count_param2);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    container_.addView(linearLayout_container);
                }
            }
            // Re-applies params for every row and centres the row's children. For row 0 this
            // repeats the earlier call.
            container_.setLayoutParams(param);
            container_.setGravity(Gravity.CENTER);
            frame_layout.addView(container_);
        }
        vw_collage_frame.addView(frame_layout);
    }
}
