package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames as nested LinearLayouts; every frame cell is a tappable
 * container that gets one CollageView, and the cell's tag selects its slot in touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener{
    /**
     * Static, so the builder methods append into whichever frame view was last assigned. It must
     * be set before any frameX method runs, and addView only appends, so building twice without
     * clearing stacks a second grid.
     */
    public static LinearLayout vw_collage_frame;
    int width;
    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Slot of the most recently tapped cell; every click handler overwrites it from the tapped
     * view's tag before using it.
     */
    private int selectedImage = 0;

    /**
     * Builds a width x width grid: column 0 holds four stacked cells, and column 1 holds one full
     * cell above a row of two, 7 cells with tags 0 to 6. Only columns 0 and 1 get cells; any
     * further column is empty but still takes an equal share of the width.
     */
    private void frame7_10(int frame) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Reallocated on every build, so views from an earlier frame are no longer reachable
        // through this array.
        touchImageViews = new CollageView[frame + 1];

        for (int column = 0; column < frame; column++) {
            LinearLayout columnLayout = new LinearLayout(this);
            // Zero width plus weight 1 makes columns split the width evenly: with width 1080 and
            // frame 2, each column is 540 wide.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            if (column == 0) {
                columnLayout.setOrientation(LinearLayout.VERTICAL);
                columnLayout.setBackgroundColor(0);
                columnLayout.setLayoutParams(lp);
                // Four equal-weight cells; height per cell is (1080 - 3 * 10) / 4 = 262.5 for
                // width 1080, since three of them carry a 10 px bottom gap.
                for (int cell = 0; cell <= 3; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp0.weight = 1;
                    // The right margin forms the gutter to column 1; the bottom margin is left off
                    // the last cell so no gap shows at the frame edge.
                    if (cell != 3) {
                        lp0.setMargins(0, 0, 10, 10);
                    } else {
                        lp0.setMargins(0, 0, 10, 0);
                    }
                    dl.setLayoutParams(lp0);
                    // The stored preference value is passed to getColor as a color resource id, so
                    // it must hold a resource id, not a raw ARGB value.
                    dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    columnLayout.addView(dl);
                    // the tag is the index of this cell's image in touchImageViews
                    dl.setTag(column + cell);
                    dl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            // Removing the previous view first keeps exactly one CollageView per
                            // cell when the same cell is tapped again.
                            dl.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // A new view with its own listener is created on every tap, replacing
                            // the array entry for this slot.
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgLp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            dl.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (column == 1) {
                columnLayout.setOrientation(LinearLayout.VERTICAL);
                columnLayout.setBackgroundColor(0);
                columnLayout.setLayoutParams(lp);
                // Two equal-weight rows: (1080 - 2 * 10) / 2 = 530 high each for width 1080.
                for (int cell = 0; cell <= 1; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (cell == 0) {
                        lp0.weight = 1;
                        lp0.setMargins(0, 0, 0, 10);
                        dl.setLayoutParams(lp0);
                        dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Tag 1 + 0 + 3 = 4, the slot right after column 0's tags 0 to 3.
                        dl.setTag(column + cell + 3);
                        dl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                dl.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imgLp);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {

                                        return false;
                                    }
                                });
                                dl.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else if (cell == 1) {
                        // The lower half is a horizontal container with a transparent background;
                        // only its two sub-cells take images and clicks.
                        lp0.setMargins(0, 0, 0, 10);
                        lp0.weight = 1;
                        dl.setLayoutParams(lp0);
                        dl.setOrientation(LinearLayout.HORIZONTAL);
                        dl.setBackgroundColor(0);
                        // Both sub-cells get a 10 px right margin, so each is (540 - 20) / 2 = 260
                        // wide for width 1080.
                        for (int subCell = 0; subCell <= 1; subCell++) {
                            final LinearLayout dl1 = new LinearLayout(this);
                            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            lp1.weight = 1;
                            if (subCell != 2) {
                                lp1.setMargins(0, 0, 10, 0);
                            }
                            dl1.setLayoutParams(lp1);
                            dl1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            dl.addView(dl1);
                            // Tags 1 + 1 + 0 + 3 = 5 and 1 + 1 + 1 + 3 = 6.
                            dl1.setTag(column + cell + subCell + 3);
                            dl1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    dl1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imgLp);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {

                                            return false;
                                        }
                                    });
                                    dl1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    columnLayout.addView(dl);
                }
            }
            // Columns are attached after they are filled, in loop order, which fixes left-to-right
            // placement.
            linearLayout.addView(columnLayout);
        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Builds a width x width grid of two rows with four cells each, 8 cells with tags 0 to 7. Only
     * rows 0 and 1 get cells; any further row is empty but still takes an equal share of the
     * height.
     */
    private void frame8_1(int frame) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frame + 1];

        for (int row = 0; row < frame; row++) {
            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            lp.weight = 1;
            if (row == 0) {
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                rowLayout.setLayoutParams(lp);
                // Four equal-weight cells per row; with width 1080 each is (1080 - 3 * 10) / 4 =
                // 262.5 wide.
                for (int cell = 0; cell <= 3; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp0.weight = 1;
                    // The bottom margin on every row-0 cell forms the horizontal gutter; the last
                    // cell drops its right margin so no gap shows at the frame edge.
                    if (cell == 3) {
                        lp0.setMargins(0, 0, 0, 10);
                    } else {
                        lp0.setMargins(0, 0, 10, 10);
                    }
                    dl.setLayoutParams(lp0);
                    dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    rowLayout.addView(dl);
                    // Row 0 tags equal the cell index, 0 to 3.
                    dl.setTag(row + cell);
                    dl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            dl.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgLp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            dl.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (row == 1) {
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                rowLayout.setLayoutParams(lp);
                for (int cell = 0; cell <= 3; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp0.weight = 1;
                    // Row 1 has no bottom margin because it sits at the frame edge.
                    if (cell != 3) {
                        lp0.setMargins(0, 0, 10, 0);
                    }
                    dl.setLayoutParams(lp0);
                    dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    rowLayout.addView(dl);
                    // Tags cell + 3 + 1 give 4 to 7, continuing after row 0.
                    dl.setTag(cell + 3 + row);
                    dl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            dl.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgLp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            dl.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            linearLayout.addView(rowLayout);
        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Builds a width x width grid of two columns with four stacked cells each, 8 cells with tags 0
     * to 7. Only columns 0 and 1 get cells; any further column is empty but still takes an equal
     * share of the width.
     */
    private void frame8_2(int frame) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[frame + 1];

        for (int column = 0; column < frame; column++) {
            LinearLayout columnLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            if (column == 0) {
                columnLayout.setOrientation(LinearLayout.VERTICAL);
                columnLayout.setBackgroundColor(0);
                columnLayout.setLayoutParams(lp);
                for (int cell = 0; cell <= 3; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp0.weight = 1;
                    // Column 0 cells all carry the 10 px right gutter; the last one drops its
                    // bottom margin at the frame edge.
                    if (cell == 3) {
                        lp0.setMargins(0, 0, 10, 0);
                    } else {
                        lp0.setMargins(0, 0, 10, 10);
                    }
                    dl.setLayoutParams(lp0);
                    dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    columnLayout.addView(dl);
                    dl.setTag(column + cell);
                    dl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            dl.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgLp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            dl.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (column == 1) {
                columnLayout.setOrientation(LinearLayout.VERTICAL);
                columnLayout.setBackgroundColor(0);
                columnLayout.setLayoutParams(lp);
                for (int cell = 0; cell <= 3; cell++) {
                    final LinearLayout dl = new LinearLayout(this);
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp0.weight = 1;
                    // Column 1 has no right margin because it sits at the frame edge, so its cells
                    // are 540 wide against 530 in column 0 for width 1080.
                    if (cell != 3) {
                        lp0.setMargins(0, 0, 0, 10);
                    }
                    dl.setLayoutParams(lp0);
                    dl.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    columnLayout.addView(dl);
                    // Tags cell + 3 + 1 give 4 to 7, continuing after column 0.
                    dl.setTag(cell + 3 + column);
                    dl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            dl.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgLp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            dl.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            linearLayout.addView(columnLayout);
        }
        vw_collage_frame.addView(linearLayout);
    }
}
