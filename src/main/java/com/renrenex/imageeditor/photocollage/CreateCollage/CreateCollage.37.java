package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that lays out collage frames inside vw_collage_frame. Each cell's tag is its index in
 * touchImageViews, so tags must stay unique within a frame.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of this activity. Frames are appended to it, never
     * swapped in.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * One slot per cell, indexed by the cell's tag. A slot is null until its cell is first tapped.
     */
    private CollageView[] touchImageViews;
    /**
     * Side length of the square frame. It must be set before a frame is built, since both
     * dimensions use it.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Tag of the cell tapped last; 0 before any tap.
     */
    private int selectedImage = 0;

    // Builds a square frame of columns of cells; tapping a cell puts a fresh image view into it.
    private void frame13_4(int totalImg) {
        // Cell tags column by column: 0-2, 3-5, 6-8, then 9-10 and the split pair 11-12, thirteen
        // cells in all.
        LinearLayout MainFrameContainer = new LinearLayout(this);
        MainFrameContainer.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        MainFrameContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Tags index this array, so totalImg must be at least 12 or a tap on a high-numbered cell
        // throws ArrayIndexOutOfBoundsException. Each call replaces the array, so it no longer
        // refers to image views of an earlier frame.
        touchImageViews = new CollageView[totalImg + 1];
        // Only i from 0 to 3 gets cells. A column for any higher i keeps zero width and no weight,
        // so it takes no space even though it is still added.
        for (int i = 0; i <= totalImg; i++) {

            LinearLayout MainFrameContainer2 = new LinearLayout(this);
            LinearLayout.LayoutParams mainFrameContainer2Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            // The branches test 1 before 0, but only i matters: each column is added at the end of
            // its own iteration, in loop order.
            if (i == 1) {

                mainFrameContainer2Params.weight = 1;
                // The 10 px right margin separates this column from the next. The last column (i
                // == 3) has none, so there is no gap at the frame's edge.
                mainFrameContainer2Params.setMargins(0, 0, 10, 0);
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    // Every cell but the last gets a bottom margin, giving 10 px gaps between
                    // cells and none at the bottom edge.
                    if (j != 2) {
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    // The stored preference value is passed to getColor as a color resource id,
                    // not as a color. A raw ARGB value stored there would fail the lookup with
                    // Resources.NotFoundException.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    MainFrameContainer2.addView(linearLayout_container_);
                    // Tag is 1 + j + 2: 3, 4, 5.
                    linearLayout_container_.setTag(i + j + 2);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag comes back as a boxed Integer and the cast unboxes it. The
                            // tapped view is this same cell.
                            selectedImage = (int) view.getTag();
                            // Removes whatever image view this cell held, so repeated taps replace
                            // the image instead of stacking another. On the first tap the slot is
                            // still null.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImageView);
                            // Each image view gets its own MultiTouchListener; none is shared
                            // between cells.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            // The slot and selectedImage already point at the new view when
                            // start() runs.
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 0) {

                mainFrameContainer2Params.weight = 1;
                mainFrameContainer2Params.setMargins(0, 0, 10, 0);
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    if (j != 2) {
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    MainFrameContainer2.addView(linearLayout_container_);
                    // Tag is 0 + j: 0, 1, 2.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 2) {

                mainFrameContainer2Params.weight = 1;
                mainFrameContainer2Params.setMargins(0, 0, 10, 0);
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    if (j != 2) {
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    MainFrameContainer2.addView(linearLayout_container_);
                    // Tag is (2 + j) + 4: 6, 7, 8.
                    linearLayout_container_.setTag((i + j) + 4);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 3) {
                // Last column: it gets weight but no right margin, so nothing is left over at the
                // frame's right edge.
                mainFrameContainer2Params.weight = 1;

                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;

                    if (j == 2) {
                        // The last cell of this column is split into two stacked cells.
                        LinearLayout sub_container_linearLayout_container_ = linearLayout_container_;
                        sub_container_linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        sub_container_linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        // The outer cell keeps the j == 2 params, which have no margin. It is
                        // transparent, so only its two inner cells show color. It carries no tag
                        // and no click listener, so taps reach the inner cells.
                        sub_container_linearLayout_container_.setLayoutParams(linearLayout_container_params);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout sub_linearLayout_container_ = new LinearLayout(this);
                            LinearLayout.LayoutParams sub_linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                            sub_linearLayout_container_params.weight = 1;
                            if (k == 0) {
                                // Only the upper half gets a bottom margin.
                                sub_linearLayout_container_params.setMargins(0, 0, 0, 10);
                            }
                            sub_linearLayout_container_.setLayoutParams(sub_linearLayout_container_params);
                            sub_linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            sub_container_linearLayout_container_.addView(sub_linearLayout_container_);
                            // Tag is 3 + 2 + k + 6: 11, 12.
                            sub_linearLayout_container_.setTag(i + j + k + 6);
                            sub_linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    sub_linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(touchImageView);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    sub_linearLayout_container_.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                        }


                    } else {
                        // Cells j = 0 and 1 always get a bottom margin here, because the split
                        // cell is always last in this column.
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setLayoutParams(linearLayout_container_params);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Tag is 3 + j + 6: 9, 10.
                        linearLayout_container_.setTag(i + j + 6);
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(touchImageView);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });
                    }

                    // This column adds each cell after setting it up, while the other columns add
                    // first. Child order is still j order either way.
                    MainFrameContainer2.addView(linearLayout_container_);
                }
            }

            MainFrameContainer2.setLayoutParams(mainFrameContainer2Params);
            MainFrameContainer2.setGravity(Gravity.CENTER);
            MainFrameContainer.addView(MainFrameContainer2);
        }
        // Appends to vw_collage_frame. Calling this again adds a second frame next to the first
        // instead of replacing it.
        vw_collage_frame.addView(MainFrameContainer);
    }

    // Builds a square frame of columns of cells; tapping a cell puts a fresh image view into it.
    private void frame13_5(int totalImg) {
        // Cell tags column by column: 0-3, 4-7, then 8-10 and the split pair 11-12, thirteen cells
        // in three columns.
        LinearLayout MainFrameContainer = new LinearLayout(this);
        MainFrameContainer.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        MainFrameContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Tags index this array, so totalImg must be at least 12. Columns for i above 2 get no
        // cells and take no width.
        touchImageViews = new CollageView[totalImg + 1];
        for (int i = 0; i <= totalImg; i++) {

            LinearLayout MainFrameContainer2 = new LinearLayout(this);
            LinearLayout.LayoutParams mainFrameContainer2Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            if (i == 1) {

                mainFrameContainer2Params.weight = 1;
                mainFrameContainer2Params.setMargins(0, 0, 10, 0);
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);
                // Four cells per column here; the last one (j == 3) gets no bottom margin.
                for (int j = 0; j <= 3; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    if (j != 3) {
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    MainFrameContainer2.addView(linearLayout_container_);
                    // Tag is 1 + j + 3: 4, 5, 6, 7.
                    linearLayout_container_.setTag(i + j + 3);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Removes this cell's earlier image view, if any, so a cell holds at
                            // most one image view.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 0) {


                mainFrameContainer2Params.weight = 1;
                mainFrameContainer2Params.setMargins(0, 0, 10, 0);
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;
                    if (j != 3) {
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    MainFrameContainer2.addView(linearLayout_container_);
                    // Tag is 0 + j: 0, 1, 2, 3.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 2) {

                // Last column: it gets weight but no right margin.
                mainFrameContainer2Params.weight = 1;
                MainFrameContainer2.setOrientation(LinearLayout.VERTICAL);
                MainFrameContainer2.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_params.weight = 1;

                    if (j == 3) {
                        // The last cell of this column is split into two side-by-side cells.
                        LinearLayout sub_container_linearLayout_container_ = linearLayout_container_;
                        // Unlike frame13_4, the split here is horizontal, so the two inner cells
                        // sit side by side.
                        sub_container_linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        sub_container_linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        sub_container_linearLayout_container_.setLayoutParams(linearLayout_container_params);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout sub_linearLayout_container_ = new LinearLayout(this);
                            // Zero width with weight 1 shares the row evenly between the two
                            // halves, less the 10 px gap on the left one.
                            LinearLayout.LayoutParams sub_linearLayout_container_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            sub_linearLayout_container_params.weight = 1;
                            if (k == 0) {
                                // Only the left half gets a right margin.
                                sub_linearLayout_container_params.setMargins(0, 0, 10, 0);
                            }
                            sub_linearLayout_container_.setLayoutParams(sub_linearLayout_container_params);
                            sub_linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            sub_container_linearLayout_container_.addView(sub_linearLayout_container_);
                            // Tag is 2 + 3 + k + 6: 11, 12.
                            sub_linearLayout_container_.setTag(i + j + k + 6);
                            sub_linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    sub_linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(touchImageView);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    sub_linearLayout_container_.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                        }
                    } else {
                        // Cells j = 0 to 2 always get a bottom margin, because the split cell is
                        // always last in this column.
                        linearLayout_container_params.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setLayoutParams(linearLayout_container_params);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Tag is 2 + j + 6: 8, 9, 10.
                        linearLayout_container_.setTag(i + j + 6);
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams touchImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(touchImageView);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });
                    }

                    MainFrameContainer2.addView(linearLayout_container_);
                }
            }
            MainFrameContainer2.setLayoutParams(mainFrameContainer2Params);
            MainFrameContainer2.setGravity(Gravity.CENTER);
            MainFrameContainer.addView(MainFrameContainer2);
        }

        // Appends to vw_collage_frame. An earlier frame stays in place unless removed elsewhere.
        vw_collage_frame.addView(MainFrameContainer);
    }

}
