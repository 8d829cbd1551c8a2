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
 * Activity that lays out the collage frame. Each tappable cell holds one CollageView, stored in
 * touchImageViews at the index given by that cell's tag.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    private PointF start = new PointF();

    /**
     * Indexed by cell tag. A slot stays null until its cell is first tapped.
     */
    private CollageView touchImageViews[];
    /**
     * Tag of the cell tapped most recently. Every click handler sets it before using it as an
     * array index.
     */
    private int selectedImage = 0;

    int width;
    /**
     * Static, and it must be assigned before frame13_10 runs, because the finished grid is added
     * to it.
     */
    public static LinearLayout vw_collage_frame;

    // Builds the frame's cell grid; each cell's tag is the index of the image it holds.
    private void frame13_10(int size) {
        LinearLayout linearLayout_container_vertical = new LinearLayout(this);
        // A square of width by width pixels. width must be set before this call, or the grid has
        // zero size.
        linearLayout_container_vertical.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container_vertical.setOrientation(LinearLayout.VERTICAL);

        // Tags run from 0 to 12 across 13 cells, so size must be at least 12. Otherwise a tap on a
        // high-tagged cell throws ArrayIndexOutOfBoundsException. A larger size only leaves unused
        // slots.
        touchImageViews = new CollageView[size + 1];

        // Only rows 0 and 1 get cells. Any later row keeps the height 0 and weight 0 of
        // layoutParams_row, so it is added but takes no space.
        for (int j_raw = 0; j_raw <= size; j_raw++) {
            LinearLayout linearLayout_raw = new LinearLayout(this);
            LinearLayout.LayoutParams
                    layoutParams_row = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            // Row 1 has two blocks side by side, each with two columns of two cells. That gives
            // eight cells, tagged 5 to 12.
            if (j_raw == 1) {
                layoutParams_row.weight = 1.0f;
                // The 10 px top margin is the gutter between row 0 and row 1. setMargins takes
                // pixels, not dp.
                layoutParams_row.setMargins(0, 10, 0, 0);

                linearLayout_raw.setOrientation(LinearLayout.HORIZONTAL);

                linearLayout_raw.setBackgroundColor(Color.TRANSPARENT);

                for (int j_container = 0; j_container < 2; j_container++) {
                    LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_container = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams_container.weight = 1.0f;

                    // Only the left block gets the right-hand gutter, so no gap is left at the
                    // frame's outer edge.
                    if (j_container != 1)
                        layoutParams_container.setMargins(0, 0, 10, 0);
                    for (int j_container_2 = 0; j_container_2 <= 1; j_container_2++) {
                        LinearLayout
                                linearLayout_container_2_vertical = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams_container_1_5_vertical = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);

                        linearLayout_container_2_vertical.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_2_vertical.setBackgroundColor(Color.TRANSPARENT);

                        if (j_container_2 == 0) {
                            layoutParams_container_1_5_vertical.weight = 1.0f;
                            layoutParams_container_1_5_vertical.setMargins(0, 0, 10, 10);
                            linearLayout_container_2_vertical.setLayoutParams(layoutParams_container_1_5_vertical);
                            for (int j_container_3_vertical = 0; j_container_3_vertical <= 1; j_container_3_vertical++) {
                                final LinearLayout linearLayout_container_2 = new LinearLayout(this);
                                LinearLayout.LayoutParams layoutParams_container_2 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                if (j_container_3_vertical == 0) {
                                    layoutParams_container_2.weight = 1.0f;
                                    layoutParams_container_2.setMargins(0, 0, 0, 10);
                                } else {
                                    layoutParams_container_2.weight = 1.0f;
                                }
                                linearLayout_container_2.setLayoutParams(layoutParams_container_2);
                                // The stored int is passed to getColor as a color resource id. If
                                // it does not name a color resource, the lookup throws
                                // Resources.NotFoundException.
                                linearLayout_container_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_2_vertical.addView(linearLayout_container_2);
                                // The offsets make the sums come out as consecutive tags. With
                                // j_raw = 1 and j_container = 0, the first column yields 1+0+0+0+4
                                // = 5 and 1+0+0+1+4 = 6. For j_container = 1 the +7 gives 9 and
                                // 10.
                                if (j_container == 0)
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical) + 4);
                                else
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical) + 7);

                                linearLayout_container_2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The cast requires every cell tag to be an Integer. The
                                        // same tag picks the array slot the new view goes into.
                                        selectedImage = (Integer) v.getTag();
                                        // Takes this slot's earlier CollageView out of the cell,
                                        // so a repeat tap replaces the view instead of stacking
                                        // another one on top.
                                        linearLayout_container_2.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams layoutParams =
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                        // A fresh MultiTouchListener is attached to each new view,
                                        // so no touch state carries over from the view it
                                        // replaces.
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                // Returning false leaves long presses unconsumed.
                                                return false;
                                            }
                                        });
                                        linearLayout_container_2.addView(touchImageViews[selectedImage]);
                                        // start() runs only after the new view is attached to the
                                        // cell.
                                        start();
                                    }
                                });
                            }
                        } else {
                            layoutParams_container_1_5_vertical.weight = 1.0f;
                            layoutParams_container_1_5_vertical.setMargins(0, 0, 0, 10);
                            linearLayout_container_2_vertical.setLayoutParams(layoutParams_container_1_5_vertical);

                            for (int j_container_3_vertical = 0; j_container_3_vertical <= 1; j_container_3_vertical++) {

                                final LinearLayout linearLayout_container_2 = new LinearLayout(this);
                                LinearLayout.LayoutParams layoutParams_container_2 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                if (j_container_3_vertical == 0) {
                                    layoutParams_container_2.weight = 1.0f;
                                    layoutParams_container_2.setMargins(0, 0, 0, 10);
                                } else {
                                    layoutParams_container_2.weight = 1.0f;
                                }
                                linearLayout_container_2.setLayoutParams(layoutParams_container_2);
                                linearLayout_container_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_2_vertical.addView(linearLayout_container_2);

                                // These cells sit in the second column of each block, and the
                                // offsets continue numbering after the first column. For
                                // j_container = 0 the +5 gives 7 and 8. For j_container = 1, for
                                // example, 1+1+1+1+8 = 12, the highest tag.
                                if (j_container == 0)
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical) + 5);
                                else
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical) + 8);
                                linearLayout_container_2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (Integer) v.getTag();
                                        linearLayout_container_2.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams layoutParams =
                                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        linearLayout_container_2.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                            }
                        }
                        linearLayout_container.setLayoutParams(layoutParams_container);
                        linearLayout_container.addView(linearLayout_container_2_vertical);
                    }

                    linearLayout_raw.addView(linearLayout_container);
                }
            } else if (j_raw == 0) {
                layoutParams_row.weight = 1.0f;

                linearLayout_raw.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_raw.setBackgroundColor(Color.TRANSPARENT);
                for (int j_container = 0; j_container <= 1; j_container++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_container = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams_container.weight = 1.0f;

                    if (j_container == 0) {
                        layoutParams_container.setMargins(0, 0, 10, 0);

                        linearLayout_container.setLayoutParams(layoutParams_container);
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        linearLayout_raw.addView(linearLayout_container);

                        // j_raw and j_container are both 0 here, so this cell's tag is 0.
                        linearLayout_container.setTag(j_raw + j_container);
                        linearLayout_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (Integer) v.getTag();
                                linearLayout_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams =
                                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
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
                    } else {

                        linearLayout_container.setLayoutParams(layoutParams_container);
                        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                        for (int j_container_2 = 0; j_container_2 <= 1; j_container_2++) {
                            final LinearLayout linearLayout_container_2_vertical = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_container_1_5_vertical = new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT);

                            linearLayout_container_2_vertical.setOrientation(LinearLayout.VERTICAL);
                            linearLayout_container_2_vertical.setBackgroundColor(Color.TRANSPARENT);

                            if (j_container_2 == 0) {
                                layoutParams_container_1_5_vertical.weight = 1.0f;
                                // Only the first right-hand column gets a right margin, which
                                // leaves a gutter between the two columns.
                                layoutParams_container_1_5_vertical.setMargins(0, 0, 10, 0);
                                linearLayout_container_2_vertical.setLayoutParams(layoutParams_container_1_5_vertical);

                                for (int j_container_3_vertical = 0; j_container_3_vertical <= 1; j_container_3_vertical++) {
                                    final LinearLayout linearLayout_container_2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams_container_2 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (j_container_3_vertical == 0) {
                                        layoutParams_container_2.weight = 1.0f;
                                        layoutParams_container_2.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams_container_2.weight = 1.0f;
                                    }
                                    linearLayout_container_2.setLayoutParams(layoutParams_container_2);
                                    linearLayout_container_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    linearLayout_container_2_vertical.addView(linearLayout_container_2);
                                    // In the first right-hand column of row 0 the tags are 0+1+0+0
                                    // = 1 and 0+1+0+1 = 2.
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical));
                                    linearLayout_container_2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (Integer) v.getTag();
                                            linearLayout_container_2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams =
                                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_2.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            } else {
                                layoutParams_container_1_5_vertical.weight = 1.0f;
                                linearLayout_container_2_vertical.setLayoutParams(layoutParams_container_1_5_vertical);

                                for (int j_container_3_vertical = 0; j_container_3_vertical <= 1; j_container_3_vertical++) {
                                    final LinearLayout linearLayout_container_2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams_container_2 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (j_container_3_vertical == 0) {
                                        layoutParams_container_2.weight = 1.0f;
                                        layoutParams_container_2.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams_container_2.weight = 1.0f;
                                    }
                                    linearLayout_container_2.setLayoutParams(layoutParams_container_2);
                                    linearLayout_container_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    linearLayout_container_2_vertical.addView(linearLayout_container_2);
                                    // The +1 moves these tags past the first column: 0+1+1+0+1 = 3
                                    // and 0+1+1+1+1 = 4.
                                    linearLayout_container_2.setTag((j_raw + j_container + j_container_2 + j_container_3_vertical) + 1);
                                    linearLayout_container_2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (Integer) v.getTag();
                                            linearLayout_container_2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams =
                                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_2.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            }
                            linearLayout_container.addView(linearLayout_container_2_vertical);
                        }
                        linearLayout_raw.addView(linearLayout_container);

                    }
                }
            }
            // Row params are applied once the row is filled. Rows 0 and 1 each have weight 1, so
            // they split the square's height equally, apart from the 10 px gutter.
            linearLayout_raw.setLayoutParams(layoutParams_row);
            linearLayout_raw.setGravity(Gravity.CENTER);
            linearLayout_container_vertical.addView(linearLayout_raw);
        }
        // Each call adds another grid to vw_collage_frame, and nothing here removes a grid added
        // earlier.
        vw_collage_frame.addView(linearLayout_container_vertical);
    }
}
