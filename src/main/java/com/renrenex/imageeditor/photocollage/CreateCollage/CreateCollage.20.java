package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/*
 * Builds the collage frame layouts and wires each image slot to a tap handler
 * that swaps in a new touchable image view.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Container every frame builder appends its root layout to. Nothing here clears it, so each
     * call adds another child.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Holds the current image view of each slot, indexed by the slot's tag. It is reallocated on
     * every frame build, which drops the views of the previous frame.
     */
    private CollageView[] touchImageViews;
    /**
     * Side length in pixels of the square root layout of each frame.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Tag of the slot tapped last. It is shared by all slots and overwritten on each tap.
     */
    private int selectedImage = 0;

    /**
     * Builds a square of two equal columns with eight tappable slots tagged 0 to 7. Column 0 has a
     * full-width top cell (tag 0) over two sub-columns of two cells each (tags 1, 2 and 3, 4).
     * Column 1 has a top cell (tag 5) over two side-by-side cells (tags 6, 7). Because tags reach
     * 7, num_of_img must be at least 7 or a tap indexes past the array.
     */
    private void frame8_9(int num_of_img) {

        LinearLayout parentLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams parentreLayoutParams = new LinearLayout.LayoutParams(width, width);
        parentLayout.setLayoutParams(parentreLayoutParams);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Sized num_of_img + 1 so that the highest tag still has a slot.
        touchImageViews = new CollageView[num_of_img + 1];

        // Only j of 0 and 1 build slots. Any other j adds a column with no content.
        for (int j = 0; j < num_of_img; j++) {
            LinearLayout verticalLayout = new LinearLayout(CreateCollage.this);
            // Zero width with weight 1 splits the root width evenly among the columns.
            LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            verticalLayoutParams.weight = 1;


            // Column 1's tags continue after column 0's five slots (0 to 4), hence the +4 offsets
            // below.
            if (j == 1) {
                verticalLayout.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 1; i++) {
                    LinearLayout horizontalLayout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    horizontalLayoutParams.weight = 1;

                    if (i == 0) {
                        // The 10 px gaps are margins on the inner edges only (bottom of the top
                        // row, right of the left cell), so the outer edges stay flush.
                        horizontalLayoutParams.setMargins(0, 0, 0, 10);
                        horizontalLayout.setLayoutParams(horizontalLayoutParams);

                        // The stored int is passed to getColor, so the preference holds a color
                        // resource id, not a color value.
                        horizontalLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // j = 1, i = 0 gives tag 5.
                        final int index_id = j + i + 4;
                        horizontalLayout.setTag(index_id);

                        // Each slot listener captures its own layout, so it replaces the image
                        // only in that slot.
                        horizontalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                // Removes the view previously placed in this slot before adding a
                                // new one, so repeated taps do not stack views.
                                horizontalLayout.removeView(touchImageViews[selectedImage]);
                                // Wrap-content lets the new image view start at its own size
                                // inside the slot instead of being stretched to fill it.
                                LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                horizontalLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                    } else {
                        horizontalLayout.setLayoutParams(horizontalLayoutParams);
                        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                        horizontalLayout.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout verticalLayout1 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams verticalLayoutParams1 = new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT);
                            if (k == 0) {
                                verticalLayoutParams1.weight = 1;
                                verticalLayoutParams1.setMargins(0, 0, 10, 10);
                            } else {
                                verticalLayoutParams1.weight = 1;
                            }
                            verticalLayout1.setLayoutParams(verticalLayoutParams1);

                            verticalLayout1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            horizontalLayout.addView(verticalLayout1);

                            // j = 1, i = 1 gives tags 6 (k = 0) and 7 (k = 1).
                            final int index_id = j + i + k + 4;
                            verticalLayout1.setTag(index_id);

                            verticalLayout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    verticalLayout1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    verticalLayout1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    verticalLayout.addView(horizontalLayout);
                }
                verticalLayout.setLayoutParams(verticalLayoutParams);

            } else if (j == 0) {
                // Right margin only on column 0 puts a single 10 px gap between the two columns.
                verticalLayoutParams.setMargins(0, 0, 10, 0);
                verticalLayout.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 1; i++) {
                    LinearLayout horizontalLayout = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    horizontalLayoutParams.weight = 1;

                    if (i == 0) {
                        horizontalLayoutParams.setMargins(0, 0, 0, 10);
                        horizontalLayout.setLayoutParams(horizontalLayoutParams);

                        horizontalLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Top cell of column 0 is tag 0.
                        final int index_id = j + i;
                        horizontalLayout.setTag(index_id);

                        horizontalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                horizontalLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                horizontalLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                    } else {
                        horizontalLayout.setLayoutParams(horizontalLayoutParams);
                        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                        horizontalLayout.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout verticalLayout1 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams verticalLayoutParams1 = new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT);
                            verticalLayout1.setOrientation(LinearLayout.VERTICAL);
                            verticalLayout1.setBackgroundColor(Color.TRANSPARENT);

                            if (k == 0) {
                                verticalLayoutParams1.weight = 1;
                                verticalLayoutParams1.setMargins(0, 0, 10, 10);
                                verticalLayout1.setLayoutParams(verticalLayoutParams1);

                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout verticalLayout2 = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams verticalLayoutParams2 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        verticalLayoutParams2.weight = 1;
                                        verticalLayoutParams2.setMargins(0, 0, 0, 10);

                                    } else {
                                        verticalLayoutParams2.weight = 1;
                                    }
                                    verticalLayout2.setLayoutParams(verticalLayoutParams2);

                                    verticalLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    verticalLayout1.addView(verticalLayout2);

                                    // For k = 0 this gives tags 1 (l = 0) and 2 (l = 1).
                                    final int index_id = j + i + k + l;
                                    verticalLayout2.setTag(index_id);


                                    verticalLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            verticalLayout2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            verticalLayout2.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            } else {

                                verticalLayoutParams1.weight = 1;
                                verticalLayoutParams1.setMargins(0, 0, 0, 10);
                                verticalLayout1.setLayoutParams(verticalLayoutParams1);

                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout verticalLayout2 = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams verticalLayoutParams2 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        verticalLayoutParams2.weight = 1;
                                        verticalLayoutParams2.setMargins(0, 0, 0, 10);

                                    } else {
                                        verticalLayoutParams2.weight = 1;
                                    }
                                    verticalLayout2.setLayoutParams(verticalLayoutParams2);

                                    verticalLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    verticalLayout1.addView(verticalLayout2);

                                    // The +1 moves the right sub-column to tags 3 and 4. Without
                                    // it, k = 1, l = 0 would also yield 2 and share a slot with
                                    // the left sub-column.
                                    final int index_id = j + i + k + l + 1;
                                    verticalLayout2.setTag(index_id);

                                    verticalLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            verticalLayout2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            verticalLayout2.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            }
                            horizontalLayout.addView(verticalLayout1);
                        }
                    }
                    verticalLayout.addView(horizontalLayout);
                }
                verticalLayout.setLayoutParams(verticalLayoutParams);
            }
            verticalLayout.setGravity(Gravity.CENTER);
            parentLayout.addView(verticalLayout);
        }

        vw_collage_frame.addView(parentLayout);
    }

    /**
     * Builds a square of four equal columns, each split into a top and bottom cell whose heights
     * step in a staircase. Tags run 0 to 7, so num_of_img must be at least 7.
     */
    private void frame8_10(int num_of_img) {

        LinearLayout parentLayout = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams parentreLayoutParams = new LinearLayout.LayoutParams(width, width);
        parentLayout.setLayoutParams(parentreLayoutParams);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Tags reach 7, so this array needs at least 8 entries.
        touchImageViews = new CollageView[num_of_img + 1];
        // Tag of the current cell, recomputed for every cell as 2k + i.
        int j = 0;

        for (int k = 0; k < 4; k++) {
            LinearLayout verticalLayout = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);

            verticalLayoutParams.weight = 1;
            verticalLayout.setOrientation(LinearLayout.VERTICAL);
            verticalLayout.setBackgroundColor(Color.TRANSPARENT);
            verticalLayout.setLayoutParams(verticalLayoutParams);
            for (int i = 0; i <= 1; i++) {
                LinearLayout horizontalLayout = new LinearLayout(CreateCollage.this);
                LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0);

                // The top and bottom weights of each column sum to 1, so the top cell takes 20%,
                // 40%, 60% or 80% of the column height. For example, with width 1080 the top cell
                // of column 0 gets about 216 px before margins.
                if (k == 0) {
                    // Column 0 holds tags 0 and 1.
                    j = k + i;
                    if (i == 0) {
                        horizontalLayoutParams.weight = 0.200f;
                    } else {
                        horizontalLayoutParams.weight = 0.800f;
                    }
                } else if (k == 1) {
                    // Column 1 holds tags 2 and 3.
                    j = k + i + 1;
                    if (i == 0) {
                        horizontalLayoutParams.weight = 0.400f;
                    } else {
                        horizontalLayoutParams.weight = 0.600f;
                    }

                } else if (k == 2) {
                    // Column 2 holds tags 4 and 5.
                    j = k + i + 2;
                    if (i == 0) {
                        horizontalLayoutParams.weight = 0.600f;
                    } else {
                        horizontalLayoutParams.weight = 0.400f;
                    }
                } else if (k == 3) {
                    // Column 3 holds tags 6 and 7.
                    j = k + i + 3;
                    if (i == 0) {
                        horizontalLayoutParams.weight = 0.800f;
                    } else {
                        horizontalLayoutParams.weight = 0.200f;
                    }
                }
                // Every cell gets a right and bottom margin of 10 px, including those on the outer
                // edges.
                horizontalLayoutParams.setMargins(0, 0, 10, 10);
                horizontalLayout.setLayoutParams(horizontalLayoutParams);
                horizontalLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                verticalLayout.addView(horizontalLayout);

                // Copied into a final local because j keeps changing as the loop runs.
                final int index_id = j;
                horizontalLayout.setTag(index_id);

                horizontalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        // Removes the view previously placed in this slot before adding a new one,
                        // so repeated taps do not stack views.
                        horizontalLayout.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams horizontalLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(horizontalLayoutparams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        horizontalLayout.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            }
            parentLayout.addView(verticalLayout);
        }
        vw_collage_frame.addView(parentLayout);
    }
}
