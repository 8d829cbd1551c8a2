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
 * Activity that builds fixed collage grids of tappable cells inside vw_collage_frame; tapping a
 * cell puts a fresh movable CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Reallocated by every frame method, so only the cells of the last built grid are tracked.
     */
    private CollageView[] touchImageViews;
    public static LinearLayout vw_collage_frame;
    int width;
    /**
     * Holds the tag of the last tapped cell and stays set after the click handler returns.
     */
    private int selectedImage = 0;
    private PointF start = new PointF();

    /**
     * Builds a 12-cell grid: 2 cells, then 3, then 3, then 2 plus a split pair. Tags run 0 to 11,
     * so up must be at least 11 or a tap indexes past touchImageViews. Only rows 0 to 3 get cells
     * and weight.
     */
    private void frame12_3(int up) {
        LinearLayout tableLayout = new LinearLayout(CreateCollage.this);
        // The grid is a width x width square; every cell size below is a weighted share of it.
        tableLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tableLayout.setOrientation(LinearLayout.VERTICAL);
        // each cell's tag is its index in touchImageViews
        touchImageViews = new CollageView[up + 1];
        for (int i = 0; i <= up; i++) {
            LinearLayout tableRow = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Rows 0 to 3 weigh 2:1:1:1, so row 0 gets two fifths of the height left after the
            // bottom gaps. With width 1000 that is 970 * 2 / 5 = 388 px.
            if (i == 0) {
                layoutParams.weight = 2;
                layoutParams.setMargins(0, 0, 0, 10);
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                tableRow.setLayoutParams(layoutParams);
                // Row 0 splits 2:1. With width 1000, the 990 px left after the gap gives 660 and
                // 330.
                for (int m = 0; m <= 1; m++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (m == 0) {
                        layoutParams1.weight = 2;
                        // Gaps are 10 px, not dp: a right margin on every cell but the last in a
                        // row, and a bottom margin on every row but the last.
                        layoutParams1.setMargins(0, 0, 10, 0);
                    } else {
                        layoutParams1.weight = 1;
                    }
                    layout.setLayoutParams(layoutParams1);
                    // The stored int is passed to getColor as a color resource id, so it must name
                    // an existing color resource or this throws.
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    tableRow.addView(layout);
                    // Row 0 tags are 0 and 1.
                    layout.setTag(i + m);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag, not the loop variables, picks the slot, because the handler
                            // runs long after the loop has moved on.
                            selectedImage = (int) view.getTag();
                            // Dropping the previous view before overwriting its slot keeps one
                            // CollageView per cell; a second tap throws away whatever was placed
                            // and moved there.
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            // The touch listener makes the new view draggable and scalable within
                            // its cell.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            // Called only after the new view is in the cell and in
                            // touchImageViews[selectedImage].
                            start();
                        }
                    });
                }

            } else if (i == 1 || i == 2) {

                layoutParams.weight = 1;
                layoutParams.setMargins(0, 0, 0, 10);
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                for (int n = 0; n <= 2; n++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (n != 2) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    layout.setLayoutParams(layoutParams1);
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    tableRow.addView(layout);
                    if (i == 1) {
                        // Row 1 tags are 2, 3 and 4.
                        layout.setTag(i + n + 1);
                    } else if (i == 2) {
                        // Row 2 tags are 5, 6 and 7, following on from row 1.
                        layout.setTag(i + n + 3);
                    }
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }

            } else if (i == 3) {
                // Row 3 is the last row, so it gets no bottom margin.
                layoutParams.weight =1;
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight=1;
                    // The third slot is a transparent holder split into two cells, each a sixth of
                    // the row width. It is not itself tappable.
                    if (j == 2) {
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setBackgroundColor(Color.TRANSPARENT);
                        layout.setLayoutParams(layoutParams1);
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout layout1 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layoutParams2.weight = 1;
                            if (k == 0) {
                                layoutParams2.setMargins(0, 0, 10, 0);
                            }
                            layout1.setLayoutParams(layoutParams2);
                            layout1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            layout.addView(layout1);
                            // Split cell tags are 10 and 11.
                            layout1.setTag(i + j + k + 5);
                            layout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    layout1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    layout1.addView(touchImageViews[selectedImage]);
                                    start();

                                }
                            });
                        }

                    } else {
                        // The first two slots of row 3 always have a right margin because the
                        // split holder follows them.
                        layoutParams1.setMargins(0, 0, 10, 0);
                        layout.setLayoutParams(layoutParams1);
                        layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Row 3 tags are 8 and 9.
                        layout.setTag(i + j + 5);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                layout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                layout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    // Added after its children and listeners are set, unlike the other rows; the
                    // order has no effect on layout.
                    tableRow.addView(layout);

                }

            }

            // Applied after the branch so the weight and margins chosen above take effect. A row
            // outside 0 to 3 keeps weight 0 and height 0.
            tableRow.setLayoutParams(layoutParams);
            tableRow.setGravity(Gravity.CENTER);

            tableLayout.addView(tableRow);
        }
        // Appends to the shared frame without clearing it, so calling a frame method twice stacks
        // two grids.
        vw_collage_frame.addView(tableLayout);

    }

    /**
     * Builds a 12-cell grid with rows of 2, 4, 2 and 4 equal cells. Tags run 0 to 11, so up must
     * be at least 11.
     */
    private void frame12_4(int up) {
        LinearLayout tableLayout = new LinearLayout(CreateCollage.this);
        tableLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tableLayout.setOrientation(LinearLayout.VERTICAL);
        // each cell's tag is its index in touchImageViews
        touchImageViews = new CollageView[up + 1];
        for (int i = 0; i <= up; i++) {
            LinearLayout tableRow = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // The two-cell rows and the four-cell rows all weigh 1, so each of the four rows gets
            // an equal share of the height.
            if (i == 0 || i == 2) {
                layoutParams.weight = 1;
                layoutParams.setMargins(0, 0, 0, 10);
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j < 2; j++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (j != 1) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    layout.setLayoutParams(layoutParams1);
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    tableRow.addView(layout);
                    if (i == 0) {
                        // Row 0 tags are 0 and 1.
                        layout.setTag(i + j);
                    } else {
                        // Row 2 tags are 6 and 7, after row 1's 2 to 5.
                        layout.setTag(i + j + 4);
                    }
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }


            } else if (i == 1 || i == 3) {
                layoutParams.weight = 1;
                // Only row 1 gets a bottom gap here; row 3 is last, and row 2's gap is set in the
                // other branch.
                if (i == 1) {
                    layoutParams.setMargins(0, 0, 0, 10);
                }

                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    layout.setLayoutParams(layoutParams1);
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    tableRow.addView(layout);
                    if (i == 1) {
                        // Row 1 tags are 2 to 5.
                        layout.setTag(i + j + 1);
                    } else {
                        // Row 3 tags are 8 to 11.
                        layout.setTag(i + j + 5);
                    }
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            tableRow.setLayoutParams(layoutParams);
            tableRow.setGravity(Gravity.CENTER);

            tableLayout.addView(tableRow);
        }
        // Appends to the shared frame without clearing it.
        vw_collage_frame.addView(tableLayout);

    }

    /**
     * Builds a 13-cell grid: 4 cells, then a middle row of a split pair, a large cell and a split
     * pair, then 4 cells. Tags run 0 to 12, so up must be at least 12.
     */
    private void frame13_1(int up) {
        LinearLayout tableLayout = new LinearLayout(CreateCollage.this);
        tableLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tableLayout.setOrientation(LinearLayout.VERTICAL);
        // each cell's tag is its index in touchImageViews
        touchImageViews = new CollageView[up + 1];
        for (int i = 0; i <= up; i++) {
            LinearLayout tableRow = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // The middle row weighs 2 against 1 for each outer row, so it takes half the height.
            // Its top and bottom margins give the gaps on both sides.
            if (i == 1) {
                layoutParams.weight = 2;
                layoutParams.setMargins(0, 10, 0, 10);
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    // The outer columns carry the right margins, so the center cell has a 10 px
                    // gap on each side.
                    if (j != 2) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    // Columns weigh 1:2:1, so the center cell gets half the row width after the
                    // gaps.
                    if (j == 1) {
                        layoutParams1.weight = 2;
                        layout.setLayoutParams(layoutParams1);
                        layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The center cell's tag is 6, between the left pair (4, 5) and the right
                        // pair (7, 8).
                        layout.setTag(i + j + 4);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                layout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                layout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        layoutParams1.weight = 1;
                        layout.setLayoutParams(layoutParams1);
                        // Each outer column is a transparent holder split into two stacked cells
                        // of equal height. It is not itself tappable.
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout layout1 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                layoutParams2.weight = 1;
                                layoutParams2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParams2.weight = 1;
                            }
                            layout1.setLayoutParams(layoutParams2);
                            layout1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            layout.addView(layout1);
                            // The left column gives 1+0+k+3 = 4 and 5; the right column gives
                            // 1+2+k+4 = 7 and 8.
                            if (j == 0) {
                                layout1.setTag(i + j + k + 3);
                            } else {
                                layout1.setTag(i + j + k + 4);
                            }
                            layout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    layout1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    layout1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                        }
                    }
                    tableRow.addView(layout);
                }

            } else if (i == 0 || i == 2) {
                // The outer rows need no bottom gap of their own because the middle row's margins
                // provide both gaps.
                layoutParams.weight = 1;
                if (i == 1) {
                    layoutParams.setMargins(0, 0, 0, 10);
                }
                tableRow.setOrientation(LinearLayout.HORIZONTAL);
                tableRow.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 3; j++) {
                    LinearLayout layout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    layout.setLayoutParams(layoutParams1);
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    tableRow.addView(layout);
                    if (i == 0) {
                        // Row 0 tags are 0 to 3.
                        layout.setTag(i + j);
                    } else {

                        // Row 2 tags are 2+j+7 = 9 to 12.
                        layout.setTag(i + j + 7);

                    }
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            }
            tableRow.setLayoutParams(layoutParams);
            tableRow.setGravity(Gravity.CENTER);

            tableLayout.addView(tableRow);
        }

        // Appends to the shared frame without clearing it.
        vw_collage_frame.addView(tableLayout);


    }
}
