package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames into vw_collage_frame. Each image slot is a LinearLayout
 * whose Integer tag is its index into touchImageViews. Tapping a slot puts a fresh CollageView in
 * it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it must be assigned before any frame method runs. Each frame is appended to it
     * with addView, not swapped in.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Side of the square frame in pixels. It must be set before a frame method runs, or the frame
     * gets zero size.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Indexed by slot tag. Each frame method replaces the array, so it holds only the views of the
     * most recent frame.
     */
    private CollageView[] touchImageViews;
    /**
     * Tag of the slot tapped last.
     */
    private int selectedImage = 0;

    /**
     * Lays out a square frame of colored image slots in three rows; tapping a slot
     * replaces its collage view with a new one.
     */
    private void frame11_3(int i) {
        // Slot tags run 0 to 10. Row 0 holds 0 (the large left cell) and 1, 2 (the stacked right
        // column). Row 1 holds 3 to 6 and row 2 holds 7 to 10. A tap indexes touchImageViews with
        // its tag, so i must be at least 10 (size 11 or more).
        LinearLayout grandChild = new LinearLayout(this);
        grandChild.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        grandChild.setOrientation(LinearLayout.VERTICAL);
        // size rows are created, but only k of 0, 1 and 2 get content and weight. Any further row
        // keeps height 0 and weight 0, so it takes no space.
        final int size = i + 1;
        touchImageViews = new CollageView[size];
        for (int k = 0; k < size; k++) {
            final LinearLayout child = new LinearLayout(this);
            // -1 is MATCH_PARENT. Height 0 lets the weight alone decide the row's share of the
            // frame's height.
            child.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
            // Row weights are 2.4, 1 and 1, so row 0 gets 2.4/4.4 of the height left after
            // margins. With width 1100, two 10 px gaps leave 1080: row 0 is about 589 px, and rows
            // 1 and 2 are about 245 px each.
            if (k == 0) {
                ((LinearLayout.LayoutParams) child.getLayoutParams()).weight = 2.4f;
                ((LinearLayout.LayoutParams) child.getLayoutParams()).setMargins(0, 0, 0, 10);
                child.setOrientation(LinearLayout.HORIZONTAL);
                // Rows and columns that only group cells are transparent. Only the slots are
                // colored, so the 10 px margins appear as gaps between them.
                child.setBackgroundColor(0);
                for (int l = 0; l < 2; l++) {
                    final LinearLayout container_lllll = new LinearLayout(this);
                    container_lllll.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                    // The left cell has weight 2.0 and the right column 0.65, so the left cell
                    // takes 2/2.65, about 75% of the row width.
                    if (l == 0) {
                        ((LinearLayout.LayoutParams) container_lllll.getLayoutParams()).weight = 2.0f;
                        ((LinearLayout.LayoutParams) container_lllll.getLayoutParams()).setMargins(0, 0, 10, 0);
                        // The stored int is passed to Resources.getColor, so it must be a color
                        // resource id, not a color value.
                        container_lllll.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        container_lllll.setTag(Integer.valueOf(k + l));
                        // Each tap removes the slot's previous CollageView and adds a new one, so
                        // whatever the old view held is gone.
                        container_lllll.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                selectedImage = ((Integer) view.getTag()).intValue();
                                container_lllll.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(lp);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                // Returning false leaves the long press unconsumed.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                container_lllll.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        ((LinearLayout.LayoutParams) container_lllll.getLayoutParams()).weight = 0.65f;
                        container_lllll.setOrientation(LinearLayout.VERTICAL);
                        container_lllll.setBackgroundColor(0);
                        for (int m = 0; m < 2; m++) {
                            final LinearLayout container_llllk = new LinearLayout(this);
                            container_llllk.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
                            ((LinearLayout.LayoutParams) container_llllk.getLayoutParams()).weight = 1.0f;
                            // Only the upper cell gets a bottom margin, giving one gap between the
                            // two.
                            if (m != 1) {
                                ((LinearLayout.LayoutParams) container_llllk.getLayoutParams()).setMargins(0, 0, 0, 10);
                            }
                            container_llllk.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            container_lllll.addView(container_llllk);
                            // k is 0 and l is 1 here, so the tags are 1 and 2.
                            container_llllk.setTag(Integer.valueOf(k + l + m));
                            container_llllk.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    selectedImage = ((Integer) view.getTag()).intValue();
                                    container_llllk.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(lp);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    container_llllk.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    child.addView(container_lllll);
                }
            } else if (k == 1) {
                ((LinearLayout.LayoutParams) child.getLayoutParams()).weight = 1.0f;
                ((LinearLayout.LayoutParams) child.getLayoutParams()).setMargins(0, 0, 0, 10);
                child.setOrientation(LinearLayout.HORIZONTAL);
                child.setBackgroundColor(0);
                for (int l1 = 0; l1 <= 3; l1++) {
                    final LinearLayout container_kkk = new LinearLayout(this);
                    container_kkk.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                    ((LinearLayout.LayoutParams) container_kkk.getLayoutParams()).weight = 1.0f;
                    // Right margin on all but the last cell, so gaps fall only between cells.
                    if (l1 != 3) {
                        ((LinearLayout.LayoutParams) container_kkk.getLayoutParams()).setMargins(0, 0, 10, 0);
                    }
                    container_kkk.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    child.addView(container_kkk);
                    // k is 1, so l1 of 0 to 3 gives tags 3 to 6, following the three slots of row
                    // 0.
                    container_kkk.setTag(Integer.valueOf(k + l1 + 2));
                    container_kkk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            container_kkk.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            container_kkk.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (k == 2) {
                ((LinearLayout.LayoutParams) child.getLayoutParams()).weight = 1.0f;
                // Last row, so it gets no bottom margin and the frame ends without a gap.
                child.setOrientation(LinearLayout.HORIZONTAL);
                child.setBackgroundColor(0);
                for (int m1 = 0; m1 <= 3; m1++) {
                    final LinearLayout linearLayout_container_ll_1 = new LinearLayout(this);
                    linearLayout_container_ll_1.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                    ((LinearLayout.LayoutParams) linearLayout_container_ll_1.getLayoutParams()).weight = 1.0f;
                    if (m1 != 3) {
                        ((LinearLayout.LayoutParams) linearLayout_container_ll_1.getLayoutParams()).setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_ll_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    child.addView(linearLayout_container_ll_1);
                    // k is 2, so m1 of 0 to 3 gives tags 7 to 10.
                    linearLayout_container_ll_1.setTag(Integer.valueOf(k + m1 + 5));
                    linearLayout_container_ll_1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            selectedImage = ((Integer) view.getTag()).intValue();
                            linearLayout_container_ll_1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_ll_1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Re-sets the same params object, which requests a layout after the weight and margins
            // were changed in place.
            child.setLayoutParams(child.getLayoutParams());
            // 17 is Gravity.CENTER.
            child.setGravity(17);
            grandChild.addView(child);
        }
        vw_collage_frame.addView(grandChild);
    }


    /**
     * Lays out a square frame of colored image slots in four rows; tapping a slot
     * replaces its collage view with a new one.
     */
    private void frame11_4(int i) {
        // Slot tags run 0 to 10. Row 0 is one slot with tag 0, row 1 holds 1 to 3 and row 2 holds
        // 4 to 6. Row 3 holds 7, 8 and, in its last column split in two, 9 and 10. Taps index
        // touchImageViews with these, so i must be at least 10.
        LinearLayout k2 = new LinearLayout(this);
        k2.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        k2.setOrientation(LinearLayout.VERTICAL);
        final int i2 = i + 1;
        this.touchImageViews = new CollageView[i2];
        // Only l of 0 to 3 get content and weight. Any further row stays at height 0.
        for (int l = 0; l < i2; l++) {
            final LinearLayout linearLayout_container_ = new LinearLayout(this);
            linearLayout_container_.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
            // Row weights are 2, 1, 1, 1. With width 1000, three 10 px gaps leave 970, so row 0
            // gets 388 px and each other row 194 px.
            if (l == 0) {
                ((LinearLayout.LayoutParams) linearLayout_container_.getLayoutParams()).weight = 2.0f;
                ((LinearLayout.LayoutParams) linearLayout_container_.getLayoutParams()).setMargins(0, 0, 0, 10);
                linearLayout_container_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container_.setTag(Integer.valueOf(l));
                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        CreateCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                        linearLayout_container_.removeView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage] = new CollageView(CreateCollage.this);
                        CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setLayoutParams(params);
                        CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout_container_.addView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                        CreateCollage.this.start();
                    }
                });
            } else if (l == 1 || l == 2) {
                ((LinearLayout.LayoutParams) linearLayout_container_.getLayoutParams()).weight = 1.0f;
                ((LinearLayout.LayoutParams) linearLayout_container_.getLayoutParams()).setMargins(0, 0, 0, 10);
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(0);
                for (int m = 0; m <= 2; m++) {
                    final LinearLayout container_kk = new LinearLayout(this);
                    container_kk.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                    ((LinearLayout.LayoutParams) container_kk.getLayoutParams()).weight = 1.0f;
                    if (m != 2) {
                        ((LinearLayout.LayoutParams) container_kk.getLayoutParams()).setMargins(0, 0, 10, 0);
                    }
                    container_kk.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(container_kk);
                    // Rows 1 and 2 both count m from 0, so row 2 adds 2 more to follow row 1. l +
                    // m gives 1 to 3, and l + m + 2 gives 4 to 6.
                    if (l == 1) {
                        container_kk.setTag(Integer.valueOf(l + m));
                    } else {
                        container_kk.setTag(Integer.valueOf(l + m + 2));
                    }
                    container_kk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            CreateCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                            container_kk.removeView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                            CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage] = new CollageView(CreateCollage.this);
                            CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setLayoutParams(params);
                            CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            container_kk.addView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                            CreateCollage.this.start();
                        }
                    });
                }
            } else if (l == 3) {
                ((LinearLayout.LayoutParams) linearLayout_container_.getLayoutParams()).weight = 1.0f;
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(0);
                for (int k4 = 0; k4 <= 2; k4++) {
                    final LinearLayout linearLayout_container_lllll_ = new LinearLayout(this);
                    linearLayout_container_lllll_.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                    ((LinearLayout.LayoutParams) linearLayout_container_lllll_.getLayoutParams()).weight = 1.0f;
                    // The first two columns are slots with a right margin. The last is a grouping
                    // column with no margin, ending the row.
                    if (k4 != 2) {
                        ((LinearLayout.LayoutParams) linearLayout_container_lllll_.getLayoutParams()).setMargins(0, 0, 10, 0);
                        linearLayout_container_lllll_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // l is 3, so k4 of 0 and 1 gives tags 7 and 8.
                        linearLayout_container_lllll_.setTag(Integer.valueOf(l + k4 + 4));
                        linearLayout_container_lllll_.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                CreateCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                linearLayout_container_lllll_.removeView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage] = new CollageView(CreateCollage.this);
                                CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setLayoutParams(params);
                                CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_lllll_.addView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                                CreateCollage.this.start();
                            }
                        });
                    } else {
                        // The last column is split side by side into two equal slots. As a
                        // grouping view it stays transparent and has no click listener.
                        linearLayout_container_lllll_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_lllll_.setBackgroundColor(0);
                        linearLayout_container_lllll_.setLayoutParams(linearLayout_container_lllll_.getLayoutParams());
                        for (int m2 = 0; m2 <= 1; m2++) {
                            final LinearLayout linearLayout_container_kk_ = new LinearLayout(this);
                            linearLayout_container_kk_.setLayoutParams(new LinearLayout.LayoutParams(0, -1));
                            ((LinearLayout.LayoutParams) linearLayout_container_kk_.getLayoutParams()).weight = 1.0f;
                            if (m2 == 0) {
                                ((LinearLayout.LayoutParams) linearLayout_container_kk_.getLayoutParams()).setMargins(0, 0, 10, 0);
                            }
                            linearLayout_container_kk_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_lllll_.addView(linearLayout_container_kk_);
                            // l is 3 and k4 is 2, so m2 of 0 and 1 gives tags 9 and 10.
                            linearLayout_container_kk_.setTag(Integer.valueOf(l + k4 + m2 + 4));
                            linearLayout_container_kk_.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    CreateCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                    linearLayout_container_kk_.removeView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                    CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage] = new CollageView(CreateCollage.this);
                                    CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setLayoutParams(params);
                                    CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_kk_.addView(CreateCollage.this.touchImageViews[CreateCollage.this.selectedImage]);
                                    CreateCollage.this.start();
                                }
                            });
                        }
                    }
                    linearLayout_container_.addView(linearLayout_container_lllll_);
                }
            }
            linearLayout_container_.setLayoutParams(linearLayout_container_.getLayoutParams());
            linearLayout_container_.setGravity(17);
            k2.addView(linearLayout_container_);
        }
        vw_collage_frame.addView(k2);
    }


}
