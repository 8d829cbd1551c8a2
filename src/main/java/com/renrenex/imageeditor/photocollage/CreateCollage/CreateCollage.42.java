package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/*
 * Frame-building methods that lay out collage cells as nested linear layouts
 * and wire each cell to swap in a touch-enabled image view.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame;
    private CollageView[] touchImageViews;
    int width;
    private PointF start = new PointF();
    private int selectedImage = 0;

    /**
     * Builds a square frame of three rows with height weights 1:2:1. Rows 0 and 2 have four equal
     * cells. Row 1 has a double-width centre cell with a two-cell vertical stack on each side. In
     * row 2, column 2 is split into two cells side by side. Each leaf cell's tag is its slot in
     * touchImageViews: row 0 gives 0 to 3; row 1 gives 4 and 5 on the left, 6 in the centre, 7 and
     * 8 on the right; row 2 gives 9, 10, then 10 and 11 for the split cell, then 12.
     */
    private void frame14_3(int lastRow) {
        LinearLayout layout = new LinearLayout(this);
        int width;
        // The outer layout is a square, this.width on each side. The local width shadows the
        // field. For example, with width 1000, the 20 px of vertical margin around row 1 leaves
        // 980 px, split by weight 1:2:1 into rows of 245, 490 and 245 px.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width = this.width, width));
        layout.setOrientation(1);
        // Holds one CollageView per tapped cell, indexed by tag. Each frame method replaces the
        // whole array, dropping references to views made for the previous frame.
        touchImageViews = new CollageView[lastRow + 1];
        for (int row = 0; row <= lastRow; row++) {
            LinearLayout layout1 = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0);
            // The middle row gets weight 2, giving it double height. It also gets 10 px above and
            // below, which makes the horizontal gutters to rows 0 and 2.
            if (row == 1) {
                params.weight = 2.0F;
                params.setMargins(0, 10, 0, 10);
                layout1.setOrientation(0);
                layout1.setBackgroundColor(0);
                // Three columns with width weights 1:2:1. Every column except the last gets a 10
                // px right margin, which forms the vertical gutters.
                for (int col = 0; col <= 2; col++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -1);
                    if (col != 2) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    if (col == 1) {
                        params1.weight = 2.0F;
                        linearLayout_container_.setLayoutParams(params1);
                        // The preference value is passed to getResources().getColor(), so it is
                        // read as a colour resource ID, not an ARGB value. Storing a raw colour
                        // under COLOR_DARK would break this lookup.
                        linearLayout_container_.setBackgroundColor(getResources()
                                .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Tag 1 + 1 + 4 = 6, the slot just after the left stack's 4 and 5.
                        linearLayout_container_.setTag(Integer.valueOf(row + col + 4));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag is used directly as the index into touchImageViews, so a
                                // cell's tag must stay in step with the array built for this
                                // frame. selectedImage ends up holding the tag of the last cell
                                // tapped.
                                selectedImage = (Integer) view.getTag();
                                // Removing the previous view first keeps one CollageView per cell.
                                // A tap always creates a fresh instance, so any pan or zoom
                                // applied to the old image in this slot is lost.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                // Wrap_content sizes the new view from its content, not stretched
                                // to fill the cell.
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage]
                                        .setLayoutParams(params3);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        // Returning false leaves the long press unconsumed, so it
                                        // is not swallowed here.
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                // start() is called once per tap, only after the replacement view
                                // has been added to the container.
                                start();
                            }
                        });
                    } else {
                        params1.weight = 1.0F;
                        linearLayout_container_.setLayoutParams(params1);
                        linearLayout_container_.setOrientation(1);
                        // Only leaf cells get the dark colour. Wrapper layouts stay transparent
                        // (0), so the margins between cells show what lies behind.
                        linearLayout_container_.setBackgroundColor(0);
                        // Two equal halves stacked vertically. The upper one has a 10 px bottom
                        // margin as the gap between them.
                        for (int cell = 0; cell <= 1; cell++) {
                            LinearLayout linearLayout_container_1 = new LinearLayout(this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, 0);
                            if (cell == 0) {
                                params2.weight = 1.0F;
                                params2.setMargins(0, 0, 0, 10);
                            } else {
                                params2.weight = 1.0F;
                            }
                            linearLayout_container_1.setLayoutParams(params2);
                            linearLayout_container_1.setBackgroundColor(getResources()
                                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_1);
                            // With row 1, column 0 gives 1 + 0 + cell + 3 = 4 and 5, and column 2
                            // gives 1 + 2 + cell + 4 = 7 and 8. Together with the centre's 6, this
                            // keeps row 1 at tags 4 to 8.
                            if (col == 0) {
                                linearLayout_container_1.setTag(Integer.valueOf(row + col + cell + 3));
                            } else {
                                linearLayout_container_1.setTag(Integer.valueOf(row + col + cell + 4));
                            }
                            linearLayout_container_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage]
                                            .setLayoutParams(params3);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    layout1.addView(linearLayout_container_);
                }
            } else if (row == 0 || row == 2) {
                params.weight = 1.0F;
                if (row == 1) {
                    params.setMargins(0, 0, 0, 10);
                }
                layout1.setOrientation(0);
                layout1.setBackgroundColor(0);
                // Four columns of equal weight. The same 10 px right margin as row 1 leaves the
                // last column flush with the edge.
                for (int col = 0; col <= 3; col++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -1);
                    params1.weight = 1.0F;
                    if (col != 3) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    // In this frame the split cell's two halves sit side by side, with a 10 px
                    // right margin on the first half.
                    if (row == 2 && col == 2) {
                        linearLayout_container_.setOrientation(0);
                        linearLayout_container_.setBackgroundColor(0);
                        linearLayout_container_.setLayoutParams(params1);
                        for (int cell = 0; cell <= 1; cell++) {
                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, -1);
                            params2.weight = 1.0F;
                            if (cell == 0) {
                                params2.setMargins(0, 0, 10, 0);
                            }
                            linearLayout_container_k.setLayoutParams(params2);
                            linearLayout_container_k.setBackgroundColor(getResources()
                                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_k);
                            // Row 2, column 2 gives 2 + 2 + cell + 6 = 10 and 11.
                            linearLayout_container_k.setTag(Integer.valueOf(row + col + cell + 6));
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage]
                                            .setLayoutParams(params3);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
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
                    } else {
                        linearLayout_container_.setLayoutParams(params1);
                        linearLayout_container_.setBackgroundColor(getResources()
                                .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Row 0 gives tags 0 to 3. Row 2 gives 2 + col + 7, which is 9, 10 and 12
                        // for columns 0, 1 and 3. Column 2 is handled by the split branch above.
                        if (row == 0) {
                            linearLayout_container_.setTag(Integer.valueOf(row + col));
                        } else {
                            linearLayout_container_.setTag(Integer.valueOf(row + col + 7));
                        }
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (Integer) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage]
                                        .setLayoutParams(params3);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {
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
                    layout1.addView(linearLayout_container_);
                }
            }
            // Layout params are applied only after the branches above, because those branches
            // decide the weight and margins.
            layout1.setLayoutParams(params);
            // 17 is Gravity.CENTER.
            layout1.setGravity(17);
            layout.addView(layout1);
        }
        // This appends to the shared static frame. Nothing here removes children left by an
        // earlier call.
        vw_collage_frame.addView(layout);
    }

    /**
     * Builds the same frame as frame14_3, with the same tags. The only difference is that row 2,
     * column 2 is split into two cells stacked vertically instead of side by side.
     */
    private void frame14_4(int lastRow) {
        LinearLayout layout = new LinearLayout(this);
        int width;
        // Same square outer layout as frame14_3.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width = this.width, width));
        layout.setOrientation(1);
        touchImageViews = new CollageView[lastRow + 1];
        for (int row = 0; row <= lastRow; row++) {
            LinearLayout layout1 = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0);
            // Middle row at double height with 10 px gutters, as in frame14_3.
            if (row == 1) {
                params.weight = 2.0F;
                params.setMargins(0, 10, 0, 10);
                layout1.setOrientation(0);
                layout1.setBackgroundColor(0);
                for (int col = 0; col <= 2; col++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -1);
                    if (col != 2) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    if (col == 1) {
                        params1.weight = 2.0F;
                        linearLayout_container_.setLayoutParams(params1);
                        linearLayout_container_.setBackgroundColor(getResources()
                                .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_container_.setTag(Integer.valueOf(row + col + 4));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (Integer) view.getTag();
                                // Same removal and replacement as in frame14_3: one CollageView
                                // per cell, recreated fresh on every tap.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage]
                                        .setLayoutParams(params3);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        params1.weight = 1.0F;
                        linearLayout_container_.setLayoutParams(params1);
                        linearLayout_container_.setOrientation(1);
                        linearLayout_container_.setBackgroundColor(0);
                        for (int cell = 0; cell <= 1; cell++) {
                            LinearLayout linearLayout_container_1 = new LinearLayout(this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, 0);
                            if (cell == 0) {
                                params2.weight = 1.0F;
                                params2.setMargins(0, 0, 0, 10);
                            } else {
                                params2.weight = 1.0F;
                            }
                            linearLayout_container_1.setLayoutParams(params2);
                            linearLayout_container_1.setBackgroundColor(getResources()
                                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_1);
                            if (col == 0) {
                                linearLayout_container_1.setTag(Integer.valueOf(row + col + cell + 3));
                            } else {
                                linearLayout_container_1.setTag(Integer.valueOf(row + col + cell + 4));
                            }
                            linearLayout_container_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage]
                                            .setLayoutParams(params3);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    layout1.addView(linearLayout_container_);
                }
            } else if (row == 0 || row == 2) {
                params.weight = 1.0F;
                if (row == 1) {
                    params.setMargins(0, 0, 0, 10);
                }
                layout1.setOrientation(0);
                layout1.setBackgroundColor(0);
                for (int col = 0; col <= 3; col++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -1);
                    params1.weight = 1.0F;
                    if (col != 3) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    // This is the one point where the frame differs from frame14_3. The split cell
                    // is vertical, with two halves of equal height.
                    if (row == 2 && col == 2) {
                        linearLayout_container_.setOrientation(1);
                        linearLayout_container_.setBackgroundColor(0);
                        linearLayout_container_.setLayoutParams(params1);
                        for (int cell = 0; cell <= 1; cell++) {
                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, 0);
                            params2.weight = 1.0F;
                            if (cell == 0) {
                                // 10 px gap under the upper half instead of beside it.
                                params2.setMargins(0, 0, 0, 10);
                            }
                            linearLayout_container_k.setLayoutParams(params2);
                            linearLayout_container_k.setBackgroundColor(getResources()
                                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_k);
                            // Tags 10 and 11, the same as the side-by-side split in frame14_3.
                            linearLayout_container_k.setTag(Integer.valueOf(row + col + cell + 6));
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage]
                                            .setLayoutParams(params3);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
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
                    } else {
                        linearLayout_container_.setLayoutParams(params1);
                        linearLayout_container_.setBackgroundColor(getResources()
                                .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        if (row == 0) {
                            linearLayout_container_.setTag(Integer.valueOf(row + col));
                        } else {
                            // Row 2 tags 9, 10 and 12, as in frame14_3.
                            linearLayout_container_.setTag(Integer.valueOf(row + col + 7));
                        }
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (Integer) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage]
                                        .setLayoutParams(params3);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {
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
                    layout1.addView(linearLayout_container_);
                }
            }
            layout1.setLayoutParams(params);
            layout1.setGravity(17);
            layout.addView(layout1);
        }
        // Appends to the shared frame without clearing it, as in frame14_3.
        vw_collage_frame.addView(layout);
    }
}
