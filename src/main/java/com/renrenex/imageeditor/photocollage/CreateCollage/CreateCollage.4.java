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
 * Activity that builds three-cell collage frames inside vw_collage_frame. Each cell is a
 * LinearLayout tagged with its slot index, and tapping a cell puts a fresh CollageView into that
 * slot.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

     /**
      * Container that every frame method appends its root layout to. It must already be set before
      * any frame method runs. Nothing here removes earlier children, so repeated calls stack
      * layouts.
      */
     public static LinearLayout vw_collage_frame;
    /**
     * Pixel size given to each frame's root layout. It must be assigned before a frame method is
     * called, or the root is sized 0 by 0.
     */
    int width, height;

    private PointF start = new PointF();
    /**
     * Slot index of the cell tapped last. It is written before start() is called, so it already
     * names the tapped cell while start() runs.
     */
    private int selectedImage = 0;
    /**
     * One entry per tagged cell, indexed by the cell's tag. Each frame method replaces this array,
     * so views from an earlier frame are no longer tracked here.
     */
    private CollageView[] touchImageViews;

     /**
      * Two equal columns: a single cell on the left (tag 0) and a right column split into top and
      * bottom (tags 1 and 2). position is the highest tag, so 2 yields three cells in two columns.
      * That is why this loop uses < while frame3_3 uses <=.
      */
     private void frame3_2(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

         // Sized position + 1 so every tag from 0 to position is a valid index. With position 2
         // the length is 3.
         touchImageViews = new CollageView[position + 1];

         // Only i == 0 and i == 1 are styled. Any further i would add a bare weighted column with
         // no tag and no click listener.
         for (int i = 0; i < position; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            // Width 0 with weight 1 splits the row equally between the columns, after the 10 px
            // gap.
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout_container_layout.weight = 1;
            if (i == 0) {
                // Margins are raw pixels. These 10 px on the right form the gap between the two
                // columns.
                linearLayout_container_layout.setMargins(0, 0, 10, 0);
                // The stored preference value is passed to getColor, so it must be a color
                // resource id and not an ARGB value.
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tags were set with int values, so this unboxes the Integer back to the
                        // slot index. A view without a tag would fail here, but only tagged cells
                        // get this listener.
                        selectedImage = (int) view.getTag();
                        // Drops the view previously shown in this slot, so a cell holds at most
                        // one CollageView. On the first tap the slot is still empty.
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imgParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        // Returning false leaves the long press unconsumed.
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });

                         // Adds the view only after its listeners are attached. The array slot and
                         // the cell child now point to the same view.
                         linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else if (i == 1) {
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                // Transparent so the 10 px gap between the two sub-cells shows the view behind
                // instead of this container's own fill.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linear_horiz_vertical = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayout_horiz_vertical_Layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_horiz_vertical_Layout.weight = 1;
                    if (j == 0) {
                        linearLayout_horiz_vertical_Layout.setMargins(0, 0, 0, 10);
                    }

                     linear_horiz_vertical.setLayoutParams(linearLayout_horiz_vertical_Layout);
                    linear_horiz_vertical.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linear_horiz_vertical);
                    // Tag is i + j, which gives 1 for the top sub-cell and 2 for the bottom one.
                    // This continues the numbering after the left cell's 0.
                    linear_horiz_vertical.setTag(i + j);
                    linear_horiz_vertical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linear_horiz_vertical.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                             linear_horiz_vertical.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Applied after the branch so that the right-column margin and weight choices above
            // take effect.
            linearLayout_container.setLayoutParams(linearLayout_container_layout);
            // Centres the wrap_content CollageView inside its cell.
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);
    }

     /**
      * Equal columns side by side, tagged 0 to position. With position 2 there are three columns,
      * each taking a third of width minus the two 10 px gaps.
      */
     private void frame3_3(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

         touchImageViews = new CollageView[position + 1];

         for (int i = 0; i <= position; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout_container_layout.weight = 1;

             // Each column after the first gets a 10 px gap on its left, so the outer edges have
             // no margin.
             if (i != 0) {
                linearLayout_container_layout.setMargins(10, 0, 0, 0);
            }

             linearLayout_container.setLayoutParams(linearLayout_container_layout);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });

                     linearLayout_container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });

             linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);
    }

     /**
      * Three stacked rows tagged 0 to position, where the middle row is shorter.
      */
     private void frame3_4(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

         touchImageViews = new CollageView[position + 1];
        for (int i = 0; i <= position; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            // Weights 1, 0.65 and 1 sum to 2.65, so the rows take about 37.7 %, 24.5 % and 37.7 %
            // of the height left after the two 10 px gaps.
            if (i == 0) {
                linearLayout_container_layout.weight = 1.0f;
                linearLayout_container_layout.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                linearLayout_container_layout.weight = 0.65f;
                linearLayout_container_layout.setMargins(0, 0, 0, 10);
            } else {
                // The last row has no bottom margin, so only two gaps are subtracted.
                linearLayout_container_layout.weight = 1.0f;
            }

             linearLayout_container.setLayoutParams(linearLayout_container_layout);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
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

             linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);

    }

     /**
      * A wide top cell (tag 0) above a row split into left and right cells (tags 1 and 2). As in
      * frame3_2, position 2 covers three cells with two loop passes.
      */
     private void frame3_5(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

         touchImageViews = new CollageView[position + 1];

         for (int i = 0; i < position; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Weights 2 and 1.5 sum to 3.5, so the top cell gets about 57 % of the height and
                // the split row about 43 %.
                linearLayout_container_layout.weight = 2;
                linearLayout_container_layout.setMargins(0, 0, 0, 10);
                // For the top cell this call is repeated after the branch with the same object, so
                // later edits to these params still apply.
                linearLayout_container.setLayoutParams(linearLayout_container_layout);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imgParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });

                         linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

             } else if (i == 1) {
                linearLayout_container_layout.weight = 1.5f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                // Transparent for the same reason as in frame3_2: the 10 px gap between the two
                // lower cells must not be filled.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    LinearLayout linear_horiz_vertical = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayout_horiz_vertical_Layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout_horiz_vertical_Layout.weight = 1.0f;
                    if (j == 0) {
                        linearLayout_horiz_vertical_Layout.setMargins(0, 0, 10, 0);
                    }

                    linear_horiz_vertical.setLayoutParams(linearLayout_horiz_vertical_Layout);
                    linear_horiz_vertical.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linear_horiz_vertical);
                    // 1 for the left lower cell and 2 for the right one.
                    linear_horiz_vertical.setTag(i + j);
                    linear_horiz_vertical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linear_horiz_vertical.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                             linear_horiz_vertical.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            linearLayout_container.setLayoutParams(linearLayout_container_layout);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Three stacked rows tagged 0 to position, with the middle one taller.
     */
    private void frame3_6(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

         touchImageViews = new CollageView[position + 1];

         for (int i = 0; i <= position; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

             // The default 0.9 applies to the outer rows. With 1.2 for the middle the total is
             // 3.0, so the rows split 30 %, 40 %, 30 %.
             linearLayout_container_layout.weight = 0.9f;
            if (i == 1) {
                linearLayout_container_layout.weight = 1.2f;
                // The middle row carries both 10 px gaps, so the outer rows need no margins.
                linearLayout_container_layout.setMargins(0, 10, 0, 10);
            }

             linearLayout_container.setLayoutParams(linearLayout_container_layout);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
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

             linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);
    }

     /**
      * Mirror of frame3_2: a left column split into top and bottom (tags 0 and 1) and a single
      * cell on the right (tag 2). position 2 gives two loop passes.
      */
     private void frame3_7(int position) {
        LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

         touchImageViews = new CollageView[position + 1];

         for (int i = 0; i < position; i++) {
            LinearLayout linearLayout_container = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayout_container_layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout_container_layout.weight = 1;
            if (i == 0) {
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                // Transparent so the gap between the two left sub-cells is not painted over.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linear_horiz_vertical = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayout_horiz_vertical_Layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_horiz_vertical_Layout.weight = 1;
                    if (j == 0) {
                        linearLayout_horiz_vertical_Layout.setMargins(0, 0, 0, 10);
                    }

                     linear_horiz_vertical.setLayoutParams(linearLayout_horiz_vertical_Layout);
                    linear_horiz_vertical.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linear_horiz_vertical);
                    // With i == 0 this gives 0 for the top sub-cell and 1 for the bottom one.
                    linear_horiz_vertical.setTag(i + j);
                    linear_horiz_vertical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linear_horiz_vertical.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imgParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linear_horiz_vertical.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                // The 10 px gap sits on this column's left side because the split column has no
                // right margin.
                linearLayout_container_layout.setMargins(10, 0, 0, 0);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // The left column already used tags 0 and 1, so this cell takes 2 and not its loop
                // index 1.
                linearLayout_container.setTag(i + 1);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imgParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });

                         linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();

                     }
                });

             }

             linearLayout_container.setLayoutParams(linearLayout_container_layout);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout);
    }
}
