package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;

// Frame builders that lay out collage cells in nested linear layouts and wire each cell
// to swap in a fresh collage view when it is clicked.
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every builder appends its square here and never removes anything, so it must be set first,
     * and a second build adds a second square beside the first.
     */
    public static LinearLayout vw_collage_frame;

    private PointF start = new PointF();
    /**
     * Side length in pixels of the square each frame builder creates, so it must be set before any
     * of them runs.
     */
    int width;
    /**
     * Tag of the most recently clicked cell, which doubles as its index into touchImageViews.
     */
    private int selectedImage = 0;
    /**
     * Indexed by cell tag. Every builder replaces this array, and click handlers read the field
     * when the click happens, so cells from an earlier build index whichever array the latest
     * build made.
     */
    private CollageView[] touchImageViews;

    // collage frame

    private void frame9_6(int frm) {
        // Builds nine cells in three columns: one large cell on the left (tag 0), then two columns
        // of four (tags 1–4 and 5–8).
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Click handlers index this array by tag and tags reach 8, so frm must be at least 8 for
        // every cell to have a slot.
        touchImageViews = new CollageView[frm + 1];
        // Only indices 0–2 match a branch. Any higher index leaves a column with width 0 and
        // weight 0, which takes no space.
        for (int i = 0; i <= frm; i++) {
            LinearLayout linearLayout1 = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Weights 2:1:1 give this column half of the width left after the two 10px right
            // margins. With width 1000, that is 490px here and 245px for each of the other
            // columns.
            if (i == 0) {
                layoutParams.weight = 2;
                layoutParams.setMargins(0, 0, 10, 0);
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                linearLayout1.setBackgroundColor(Color.TRANSPARENT);

                LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                layoutParams1.weight = 2;
                layoutParams1.setMargins(0, 0, 0, 10);
                linearLayout2.setLayoutParams(layoutParams1);
                // The stored preference is passed to getColor, so it must hold a color resource
                // id, not a color value. Containers stay transparent, so only cells carry this
                // color and the 10px margins show as gaps.
                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout1.addView(linearLayout2);

                // The tag is autoboxed to Integer. The handler's (int) cast depends on that, so a
                // tag of any other type would throw on click.
                linearLayout2.setTag(0 + i);
                // The view passed in is the clicked cell itself, so its own tag picks the slot.
                linearLayout2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        // Drops the CollageView an earlier click put in this cell, so repeated
                        // clicks replace it instead of stacking another one.
                        linearLayout2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each click builds a fresh view with its own touch listener, so any state
                        // of the previous view in this slot is lost.
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(l);
                        touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                        linearLayout2.addView(touchImageViews[selectedImage]);
                        // Runs last, after selectedImage and the array slot both refer to the view
                        // just added.
                        start();
                    }
                });
            } else if (i == 1) {
                layoutParams.weight = 1;
                layoutParams.setMargins(0, 0, 10, 0);
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                // Four equal cells. Only the last one skips the 10px bottom gap, so with width
                // 1000 each cell is (1000 − 30) / 4 = 242.5px tall.
                for (int j = 0; j <= 3; j++) {
                    LinearLayout il2 = new LinearLayout(CreateCollage.this);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 0, 10);
                    }
                    il2.setLayoutParams(layoutParams1);
                    il2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout1.addView(il2);

                    // i is 1 here, so j = 0..3 gives tags 1–4.
                    il2.setTag(i + j);

                    LinearLayout finalIl2 = il2;
                    il2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            finalIl2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(l);
                            touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            finalIl2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            } else if (i == 2) {
                layoutParams.weight = 1;
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout il2 = new LinearLayout(CreateCollage.this);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 0, 10);
                    }
                    il2.setLayoutParams(layoutParams1);
                    il2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout1.addView(il2);
                    // i is 2 here, so i + j + 3 gives tags 5–8 and continues after the middle
                    // column.
                    il2.setTag(i + j + 3);
                    LinearLayout finalIl2 = il2;
                    il2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            finalIl2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(l);
                            touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            finalIl2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Applied after the branch, so columns with unmatched indices keep zero width and zero
            // weight.
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout1);
        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Mirror of frame9_6: two columns of four on the left (tags 0–3 and 4–7) and the large cell on
     * the right (tag 8). frm must again be at least 8 to cover the tags.
     */
    private void frame9_7(int frm) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[frm + 1];
        for (int i = 0; i <= frm; i++) {
            LinearLayout linearLayout1 = new LinearLayout(CreateCollage.this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // The branches are tested out of order, but each index maps to one fixed column
            // position, so the order of the tests does not matter.
            if (i == 2) {
                layoutParams.weight = 2;
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                layoutParams1.weight = 2;
                linearLayout2.setLayoutParams(layoutParams1);
                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout1.addView(linearLayout2);
                // 0 + 2 + 6 = 8, the last tag after the two columns of four.
                linearLayout2.setTag(0 + i + 6);
                linearLayout2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(l);
                        touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout2.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else if (i == 1) {
                layoutParams.weight = 1;
                // 10px on both sides of the middle column gives the only gaps between the three
                // columns, because neither outer column has a horizontal margin.
                layoutParams.setMargins(10, 0, 10, 0);
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout il2 = new LinearLayout(CreateCollage.this);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 0, 10);
                    }
                    il2.setLayoutParams(layoutParams1);
                    il2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout1.addView(il2);

                    // i is 1 here, so i + j + 3 gives tags 4–7, following the left column's 0–3.
                    il2.setTag(i + j + 3);

                    LinearLayout finalIl2 = il2;
                    il2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            finalIl2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(l);
                            touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            finalIl2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            } else if (i == 0) {
                layoutParams.weight = 1;
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout il2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 0, 10);
                    }
                    il2.setLayoutParams(layoutParams1);
                    il2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout1.addView(il2);
                    // i is 0 here, so the tags are simply 0–3.
                    il2.setTag(i + j);
                    LinearLayout finalIl2 = il2;
                    il2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            finalIl2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(l);
                            touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            finalIl2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout1);
        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Builds nine cells in two rows: one full-width top cell (tag 0). Below it are two columns of
     * three (tags 1–6) and a right column of two (tags 7–8).
     */
    private void frame9_8(int frm) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frm + 1];
        // Unlike the other builders this loop stops before frm. Only indices 0 and 1 build
        // content, and higher ones add rows of zero height.
        for (int i = 0; i < frm; i++) {
            LinearLayout rows = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Weights 0.8 and 1.2 split the height 40/60. With width 1000 and this 10px gap,
                // that is 396px for the top row and 594px for the bottom row.
                layoutParams.weight = .8f;
                layoutParams.setMargins(0, 0, 0, 10);
                rows.setLayoutParams(layoutParams);
                rows.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // The row itself is the cell here, and it is tagged 0.
                rows.setTag(i);
                rows.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        rows.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(l);
                        touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        rows.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
                rows.setLayoutParams(layoutParams);
            } else if (i == 1) {
                layoutParams.weight = 1.2f;
                rows.setOrientation(LinearLayout.HORIZONTAL);
                rows.setBackgroundColor(Color.TRANSPARENT);
                // d = 0 is the left block of two columns with weight 1.5. d = 1 is the right
                // column with weight 1, so the widths split 60/40 (600px and 400px at width 1000).
                for (int d = 0; d <= 1; d++) {
                    LinearLayout linearLayout1 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (d == 1) {
                        layoutParams1.weight = 1;
                        layoutParams1.setMargins(0, 0, 0, 10);
                        linearLayout1.setLayoutParams(layoutParams1);
                        linearLayout1.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                        // Cell weights 1:2 put the taller cell at the bottom. With width 1000 and
                        // the column's 10px bottom margin, the cells are about 191px and 383px
                        // after the 10px gap.
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout il2 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (j == 0) {
                                layoutParams2.weight = 1;
                                layoutParams2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParams2.weight = 2;
                            }
                            il2.setLayoutParams(layoutParams2);
                            il2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // i = 1 and d = 1, so 1 + 1 + j + 5 gives tags 7–8.
                            il2.setTag(i + d + j + 5);
                            LinearLayout finalIl = il2;
                            il2.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    finalIl.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(l);
                                    touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    finalIl.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            linearLayout1.addView(il2);
                        }
                    } else {
                        layoutParams1.weight = 1.5f;
                        linearLayout1.setLayoutParams(layoutParams1);
                        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                        // Two equal sub-columns of three cells each. The 10px right margin on each
                        // leaves (600 − 20) / 2 = 290px per sub-column at width 1000.
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout il2 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            il2.setOrientation(LinearLayout.VERTICAL);
                            il2.setBackgroundColor(Color.TRANSPARENT);
                            layoutParams2.weight = 1;
                            // The bottom margin keeps these columns level with the 10px bottom gap
                            // of the right column.
                            layoutParams2.setMargins(0, 0, 10, 10);
                            il2.setLayoutParams(layoutParams2);
                            for (int j = 0; j <= 2; j++) {
                                LinearLayout il3 = new LinearLayout(CreateCollage.this);
                                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                layoutParams3.weight = 1;
                                if (j != 2) {
                                    layoutParams3.setMargins(0, 0, 0, 10);
                                }
                                il3.setLayoutParams(layoutParams3);
                                il3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                il2.addView(il3);
                                // k already adds 1 for the second sub-column, so the extra 2 lifts
                                // its tags from 2–4 to 4–6 and follows the first sub-column's 1–3.
                                if (k == 0) {
                                    il3.setTag(i + d + k + j);
                                } else {
                                    il3.setTag(i + d + k + j + 2);
                                }
                                LinearLayout finalIl1 = il3;
                                il3.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        selectedImage = (int) view.getTag();
                                        finalIl1.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(l);
                                        touchImageViews[selectedImage].setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        finalIl1.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                            }
                            linearLayout1.addView(il2);
                        }
                    }
                    rows.addView(linearLayout1);
                }
                rows.setLayoutParams(layoutParams);
            }
            rows.setGravity(Gravity.CENTER);
            linearLayout.addView(rows);
        }
        vw_collage_frame.addView(linearLayout);
    }
}
