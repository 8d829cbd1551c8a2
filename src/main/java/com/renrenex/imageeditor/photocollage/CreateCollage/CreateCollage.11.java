package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Builds six-cell collage frames out of nested LinearLayouts inside vw_collage_frame. Every
 * tappable cell carries an Integer tag from 0 to 5. That tag is the cell's index into
 * touchImageViews, so the tag arithmetic in each frame method must keep the six values distinct.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    int height;
    /**
     * Each frame method recreates this array with imageCount + 1 slots. The cells index it with
     * tags up to 5, so imageCount must be at least 5 or a tap on the highest-tagged cell runs past
     * the end.
     */
    private CollageView[] touchImageViews;
    int width;
    private PointF start = new PointF();
    /**
     * Tag of the most recently tapped cell, used as the touchImageViews index inside the click
     * handlers.
     */
    private int selectedImage = 0;
    public static LinearLayout vw_collage_frame;

    /**
     * Two stacked rows filling width x height. Row 0 (weight 2) holds a wide cell (weight 2, tag
     * 0) beside a column (weight 1) of two cells weighted 1.8 and 1.0 (tags 1 and 2). Row 1
     * (weight 1.2) holds three equal cells (tags 3 to 5). Example: before margins, row 0 gets 2 /
     * 3.2 = 62.5% of the height and the wide cell two thirds of its width.
     */
    private void frame6_3(int imageCount) {
        final LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.height));
        // 1 is LinearLayout.VERTICAL and 0 is HORIZONTAL. Below, -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT, and a 0 size paired with a weight lets the weights share the space.
        rootLayout.setOrientation(1);
        this.touchImageViews = new CollageView[(imageCount + 1)];
        for (int group = 0; group < imageCount; group++) {
            LinearLayout groupLayout = new LinearLayout(this);
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(-1, 0);
            if (group == 0) {
                groupParams.weight = 2.0f;
                groupLayout.setOrientation(0);
                // Containers stay transparent, so the 10 px margins between cells show whatever
                // lies behind the frame as gaps.
                groupLayout.setBackgroundColor(0);
                for (int cell = 0; cell <= 1; cell++) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                    // This runs on every pass of the cell loop with the same value, and only takes
                    // effect when groupParams is applied after the loop.
                    groupParams.setMargins(0, 0, 0, 10);
                    if (cell == 0) {
                        cellParams.weight = 2.0f;
                        cellParams.setMargins(0, 0, 10, 0);
                        // group + cell is 0 here.
                        cellLayout.setTag(Integer.valueOf(group + cell));
                        cellLayout.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                selectedImage = ((Integer) view.getTag()).intValue();
                                // Drops the cell's previous CollageView so each cell holds at most
                                // one. The new view then takes its slot in touchImageViews.
                                cellLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                                cellLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        // getColor takes a colour resource id, so the preference under COLOR_DARK
                        // must hold a resource id rather than a packed ARGB value.
                        cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    } else {
                        cellParams.weight = 1.0f;
                        cellLayout.setBackgroundColor(0);
                        cellLayout.setOrientation(1);
                        for (int subCell = 0; subCell <= 1; subCell++) {
                            final LinearLayout subCellLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams subCellParams = new LinearLayout.LayoutParams(-1, 0);
                            if (subCell == 0) {
                                subCellParams.weight = 1.8f;
                                subCellParams.setMargins(0, 0, 0, 10);
                            } else {
                                subCellParams.weight = 1.0f;
                            }
                            subCellLayout.setLayoutParams(subCellParams);
                            subCellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            cellLayout.addView(subCellLayout);
                            // With group 0 and cell 1 this gives tags 1 and 2.
                            subCellLayout.setTag(Integer.valueOf(group + cell + subCell));
                            subCellLayout.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    selectedImage = ((Integer) view.getTag()).intValue();
                                    subCellLayout.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    subCellLayout.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    cellLayout.setLayoutParams(cellParams);
                    groupLayout.addView(cellLayout);
                }
                groupLayout.setLayoutParams(groupParams);
            } else if (group == 1) {
                groupParams.weight = 1.2f;
                groupParams.setMargins(0, 0, 0, 10);
                groupLayout.setOrientation(0);
                groupLayout.setBackgroundColor(0);
                int cell = 0;
                while (cell <= 2) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                    cellParams.weight = 1.0f;
                    // Only the last cell drops its right margin, so the row has gaps between cells
                    // but none at its trailing edge.
                    if (cell != 2) {
                        cellParams.setMargins(0, 0, 10, 0);
                    }
                    cellLayout.setLayoutParams(cellParams);
                    cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    groupLayout.addView(cellLayout);
                    // The increment comes before setTag, so after incrementing the tags are cell +
                    // 2: 3, 4 and 5. Moving it below setTag would shift them to 2 to 4 and clash
                    // with tag 2 in row 0.
                    cell++;
                    cellLayout.setTag(Integer.valueOf(cell + group + 1));
                    cellLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            cellLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cellLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
                groupLayout.setLayoutParams(groupParams);
            }
            // 17 is Gravity.CENTER.
            groupLayout.setGravity(17);
            rootLayout.addView(groupLayout);
        }
        // Adds to whatever vw_collage_frame already holds, with nothing removed first. The static
        // field must be set before this runs.
        vw_collage_frame.addView(rootLayout);
    }

    /**
     * A square of width x width split into two columns. The left one (weight 2) has two equal
     * cells (tags 0 and 1), and the right one (weight 1) has four equal cells (tags 2 to 5).
     * Example: on a 900 px width, before margins the left column is 600 px wide and the right 300
     * px, with each right cell about 225 px tall.
     */
    private void frame6_4(int imageCount) {
        final LinearLayout rootLayout = new LinearLayout(this);
        int size = this.width;
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        rootLayout.setOrientation(0);
        this.touchImageViews = new CollageView[(imageCount + 1)];
        for (int group = 0; group < imageCount; group++) {
            LinearLayout groupLayout = new LinearLayout(this);
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(0, -1);
            if (group == 0) {
                groupParams.weight = 2.0f;
                groupLayout.setOrientation(1);
                groupLayout.setBackgroundColor(0);
                groupLayout.setLayoutParams(groupParams);
                for (int cell = 0; cell <= 1; cell++) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(-1, 0);
                    cellParams.weight = 1.0f;
                    if (cell == 0) {
                        // The first cell gets right and bottom margins and the second only a right
                        // one, so the left column keeps a 10 px gap to the right column.
                        cellParams.setMargins(0, 0, 10, 10);
                        cellLayout.setLayoutParams(cellParams);
                        cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    } else {
                        cellParams.setMargins(0, 0, 10, 0);
                        cellLayout.setLayoutParams(cellParams);
                        cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    }
                    groupLayout.addView(cellLayout);
                    cellLayout.setTag(Integer.valueOf(group + cell));
                    cellLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            cellLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cellLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (group == 1) {
                groupParams.weight = 1.0f;
                groupLayout.setOrientation(1);
                groupLayout.setBackgroundColor(0);
                groupLayout.setLayoutParams(groupParams);
                int cell = 0;
                while (cell <= 3) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(-1, 0);
                    cellParams.weight = 1.0f;
                    // The last cell has no bottom margin, so the column ends flush with the frame.
                    if (cell != 3) {
                        cellParams.setMargins(0, 0, 0, 10);
                    }
                    cellLayout.setLayoutParams(cellParams);
                    cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    groupLayout.addView(cellLayout);
                    // Incremented before setTag, so with group 1 the tags run 2 to 5 rather than 1
                    // to 4, which would clash with tag 1 in the left column.
                    cell++;
                    cellLayout.setTag(Integer.valueOf(group + cell));
                    cellLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            cellLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cellLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            rootLayout.addView(groupLayout);
        }
        // Adds to whatever vw_collage_frame already holds, with nothing removed first.
        vw_collage_frame.addView(rootLayout);
    }

    /**
     * A square of width x width in two columns. The left one (weight 2) has a top row (weight 1)
     * of two equal cells, tags 0 and 1, over a tall cell (weight 2, tag 2). The right one (weight
     * 1) has three equal cells, tags 3 to 5. The loop runs exactly twice whatever imageCount is;
     * imageCount only sizes touchImageViews.
     */
    private void frame6_5(int imageCount) {
        final LinearLayout rootLayout = new LinearLayout(this);
        int size = this.width;
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        rootLayout.setOrientation(0);
        this.touchImageViews = new CollageView[(imageCount + 1)];
        for (int group = 0; group <= 1; group++) {
            LinearLayout groupLayout = new LinearLayout(this);
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(0, -1);
            groupParams.weight = 1.0f;
            if (group == 0) {
                // Overrides the 1.0 set just above for the left column.
                groupParams.weight = 2.0f;
                groupLayout.setOrientation(1);
                groupLayout.setBackgroundColor(0);
                groupLayout.setLayoutParams(groupParams);
                for (int cell = 0; cell <= 1; cell++) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(-1, 0);
                    if (cell == 0) {
                        cellParams.weight = 1.0f;
                        cellParams.setMargins(0, 0, 10, 10);
                        cellLayout.setLayoutParams(cellParams);
                        cellLayout.setBackgroundColor(0);
                        cellLayout.setOrientation(0);
                        for (int subCell = 0; subCell <= 1; subCell++) {
                            final LinearLayout subCellLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams subCellParams = new LinearLayout.LayoutParams(0, -1);
                            subCellParams.weight = 1.0f;
                            if (subCell == 0) {
                                // Only the first sub-cell gets a right margin, giving one 10 px
                                // gap between the pair.
                                subCellParams.setMargins(0, 0, 10, 0);
                            }
                            subCellLayout.setLayoutParams(subCellParams);
                            subCellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            cellLayout.addView(subCellLayout);
                            // group and cell are both 0 here, so the two sub-cells are tags 0 and
                            // 1.
                            subCellLayout.setTag(Integer.valueOf(group + cell + subCell));
                            subCellLayout.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    selectedImage = ((Integer) view.getTag()).intValue();
                                    subCellLayout.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    subCellLayout.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    } else {
                        cellParams.setMargins(0, 0, 10, 0);
                        cellParams.weight = 2.0f;
                        cellLayout.setLayoutParams(cellParams);
                        cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // With cell 1 and group 0 this is tag 2.
                        cellLayout.setTag(Integer.valueOf(cell + 1 + group));
                        cellLayout.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                selectedImage = ((Integer) view.getTag()).intValue();
                                cellLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                cellLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    groupLayout.addView(cellLayout);
                }
            } else {
                groupParams.weight = 1.0f;
                groupLayout.setOrientation(1);
                groupLayout.setBackgroundColor(0);
                groupLayout.setLayoutParams(groupParams);
                for (int cell = 0; cell <= 2; cell++) {
                    final LinearLayout cellLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(-1, 0);
                    cellParams.weight = 1.0f;
                    if (cell != 2) {
                        cellParams.setMargins(0, 0, 0, 10);
                    }
                    cellLayout.setLayoutParams(cellParams);
                    cellLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    groupLayout.addView(cellLayout);
                    // With group 1, cells 0 to 2 get tags 3, 4 and 5.
                    cellLayout.setTag(Integer.valueOf(cell + 2 + group));
                    cellLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            cellLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cellLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            rootLayout.addView(groupLayout);
        }
        // Adds to whatever vw_collage_frame already holds, with nothing removed first.
        vw_collage_frame.addView(rootLayout);
    }
}
