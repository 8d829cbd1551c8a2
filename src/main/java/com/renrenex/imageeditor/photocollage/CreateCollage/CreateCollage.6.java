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
 * Builds collage frames from nested LinearLayouts. Each tappable cell carries an Integer tag that
 * indexes touchImageViews, and tapping a cell puts a fresh CollageView into that slot.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * This must be set before any frame method runs. Each call adds one more child and never
     * removes earlier ones.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Index of the last tapped cell, taken from that cell's tag.
     */
    private int selectedImage = 0;
    /**
     * These must hold the frame size in pixels before a frame is built, because each frame's root
     * uses them as fixed LayoutParams.
     */
    int height, width;

    /**
     * Replaced on every frame build, so views from an earlier frame lose their array references
     * while they stay in vw_collage_frame.
     */
    private CollageView[] touchImageViews;

    private PointF start = new PointF();


    /**
     * One horizontal row of image_count + 1 full-height cells.
     */
    private void frame4_3(int image_count) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams l0 = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(l0);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The loop runs to image_count inclusive, so this builds image_count + 1 cells tagged
        // 0..image_count, and the array length matches exactly. Every cell from index 3 on gets
        // weight 1 and no right margin.
        touchImageViews = new CollageView[image_count + 1];

        for (int i = 0; i <= image_count; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            if (i == 0) {
                // With four cells the weights total 3.8. A 1080 px row minus 30 px of margins
                // leaves 1050 px, split about 276, 249, 249, 276.
                l2.weight = 1f;
                // setMargins takes pixels. Each cell but the last gets a 10 px right gap, so no
                // gap trails the row.
                l2.setMargins(0, 0, 10, 0);
            } else if (i == 1) {
                l2.weight = .9f;
                l2.setMargins(0, 0, 10, 0);
            } else if (i == 2) {
                l2.weight = .9f;
                l2.setMargins(0, 0, 10, 0);
            } else {
                l2.weight = 1f;
            }
            linearLayout2.setLayoutParams(l2);
            // The stored int is passed to getColor as a color resource id. A value that is not a
            // color resource throws Resources.NotFoundException here.
            linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout2.setTag(i);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tags are set as int and autoboxed to Integer, and this cast unboxes them. A
                    // tag of any other type throws ClassCastException here.
                    selectedImage = (int) view.getTag();
                    // The old view must come out before the slot below is overwritten. Once the
                    // array holds the new view, nothing references the old one, and it would stay
                    // in the cell beside the new one.
                    linearLayout2.removeView(touchImageViews[selectedImage]);

                    // WRAP_CONTENT lets the view take its own size, and the cell's CENTER gravity
                    // centers it.
                    LinearLayout.LayoutParams rlParams = new
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(rlParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout2.addView(touchImageViews[selectedImage]);
                    // start() runs after the view is attached and selectedImage is set, so it sees
                    // this cell's index.
                    start();

                }
            });
            linearLayout.addView(linearLayout2);

        }
        vw_collage_frame.addView(linearLayout);
    }

    /**
     * Three cells across the top, over one full-width cell below.
     */
    private void frame4_4(int image_count) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams l0 = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(l0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Only rows 0 and 1 get cells: three across tagged 0, 1, 2, then one tagged 3. Tag 3
        // indexes this array, so image_count must be at least 3 or tapping that cell runs past the
        // end. With image_count below 2 the second row is never built. Rows from index 2 on keep
        // weight 0 and height 0, so they take no space.
        touchImageViews = new CollageView[image_count + 1];
        for (int i = 0; i < image_count; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {

                // Heights are 0 with weights, so the rows split the height 2 : 1.2, that is 62.5%
                // and 37.5%, after row 1's 10 px top margin.
                l2.weight = 2f;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                // The strip itself is transparent, so only its cells show the preference color and
                // the gaps show whatever lies behind.
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);
                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {

                        l4.weight = 1f;
                        l4.setMargins(0, 0, 10, 0);
                    } else if (j == 1) {

                        l4.weight = 1f;
                        l4.setMargins(0, 0, 10, 0);
                    } else {

                        l4.weight = 1f;
                    }
                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.addView(linearLayout4);
                    // i is 0 here, so the strip cells are tagged 0, 1, 2, which leaves 3 for the
                    // single cell of row 1.
                    linearLayout4.setTag(i + j);

                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, for the same reason as in
                            // frame4_3.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 1) {

                l2.weight = 1.2f;
                // This top margin is the 10 px gap between the strip and this row.
                l2.setMargins(0, 10, 0, 0);
                linearLayout2.setLayoutParams(l2);
                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // With i == 1 this gives 3, the index after the three strip cells.
                linearLayout2.setTag(i + 2);
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        selectedImage = (int) view.getTag();
                        // Remove before the slot is reassigned, or the old view stays in the cell.
                        linearLayout2.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams rlParams = new
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(rlParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {

                                return false;
                            }
                        });
                        linearLayout2.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });
            }
            linearLayout2.setLayoutParams(l2);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout2);
        }
        vw_collage_frame.addView(linearLayout);

    }

    /**
     * One full-width cell on top, over three cells across below.
     */
    private void frame4_5(int image_count) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams l0 = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(l0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // As in frame4_4, only rows 0 and 1 get cells, tagged 0 and then 1, 2, 3, so image_count
        // must be at least 3.
        touchImageViews = new CollageView[image_count + 1];
        for (int i = 0; i < image_count; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // Row 0 takes 1.2 of the 3.2 total weight (37.5%) and row 1 the other 62.5%. This
                // bottom margin is the 10 px gap between them.
                l2.weight = 1.2f;
                l2.setMargins(0, 0, 0, 10);
                linearLayout2.setLayoutParams(l2);
                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout2.setTag(i);
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        selectedImage = (int) view.getTag();
                        // Remove before the slot is reassigned, or the old view stays in the cell.
                        linearLayout2.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams rlParams = new
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(rlParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {

                                return false;
                            }
                        });
                        linearLayout2.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });
            } else if (i == 1) {
                l2.weight = 2f;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);
                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {

                        l4.weight = 1f;
                        l4.setMargins(0, 0, 10, 0);
                    } else if (j == 1) {
                        l4.weight = 1f;
                        l4.setMargins(0, 0, 10, 0);
                    } else {

                        l4.weight = 1f;
                    }
                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout2.addView(linearLayout4);
                    // i is 1 here, so the tags 1, 2, 3 follow tag 0 of the top cell.
                    linearLayout4.setTag(i + j);

                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, or the old view stays in the
                            // cell.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }
            linearLayout2.setLayoutParams(l2);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout2);
        }
        vw_collage_frame.addView(linearLayout);

    }

    /**
     * Two rows of two equal cells, the upper row taller.
     */
    private void frame4_6(int image_count) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams l0 = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(l0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Only rows 0 and 1 get cells, tagged 0, 1 and 2, 3, so image_count must be at least 3.
        touchImageViews = new CollageView[image_count + 1];

        for (int i = 0; i < image_count; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // Rows split 2 : 1.2, so this upper row gets 62.5% of the height.
                l2.weight = 2f;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);

                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    l4.weight = 1f;
                    // Row 0's bottom margin forms the 10 px gap above row 1. l2 is applied only
                    // after the loop, so the value set here is what counts.
                    l2.setMargins(0, 0, 0, 10);

                    if (j == 0) {
                        l4.setMargins(0, 0, 10, 0);
                    }

                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.addView(linearLayout4);
                    linearLayout4.setTag(i + j);
                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, or the old view stays in the
                            // cell.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
                linearLayout2.setLayoutParams(l2);
            } else if (i == 1) {
                l2.weight = 1.2f;
                // Row 1 is the last built row, so this also leaves a 10 px strip under it at the
                // frame's bottom edge.
                l2.setMargins(0, 0, 0, 10);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);
                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                    l4.weight = 1f;
                    if (j == 0) {
                        l4.setMargins(0, 0, 10, 0);
                    }

                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.addView(linearLayout4);
                    // The + 1 skips past the two tags of row 0. With i == 1 it gives 2 and 3.
                    linearLayout4.setTag(i + j + 1);
                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, or the old view stays in the
                            // cell.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
                linearLayout2.setLayoutParams(l2);
            }
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout2);
        }
        vw_collage_frame.addView(linearLayout);

    }

    /**
     * Two equal-height rows, each with a wide and a narrow cell in mirrored order.
     */
    private void frame4_7(int image_count) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams l0 = new LinearLayout.LayoutParams(width, height);
        linearLayout.setLayoutParams(l0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Only rows 0 and 1 get cells, tagged 0, 1 and 2, 3, so image_count must be at least 3.
        touchImageViews = new CollageView[image_count + 1];

        for (int i = 0; i < image_count; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Both rows get equal height, and the split lives in the cells: 1.5 : .5 (3:1) on
                // top and .5 : 1.5 (1:3) below, so the wide cells sit diagonally.
                l2.weight = 1f;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);
                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        l4.weight = 1.5f;
                        // Row 0's cells carry a 10 px bottom margin, which forms the gap between
                        // the rows. The left cell also gets the 10 px gap to its neighbour.
                        l4.setMargins(0, 0, 10, 10);
                    } else {

                        l4.setMargins(0, 0, 0, 10);
                        l4.weight = .5f;

                    }
                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout2.addView(linearLayout4);
                    linearLayout4.setTag(i + j);
                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, or the old view stays in the
                            // cell.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 1) {
                l2.weight = 1f;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout4 = new LinearLayout(this);
                    LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {

                        l4.weight = .5f;
                        l4.setMargins(0, 0, 10, 0);
                    } else {
                        l4.weight = 1.5f;
                    }
                    linearLayout4.setLayoutParams(l4);
                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.addView(linearLayout4);
                    // The + 1 skips past tags 0 and 1 of row 0, giving 2 and 3.
                    linearLayout4.setTag(i + j + 1);

                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            // Remove before the slot is reassigned, or the old view stays in the
                            // cell.
                            linearLayout4.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams rlParams = new
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(rlParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout4.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }
            linearLayout2.setLayoutParams(l2);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout2);
        }
        vw_collage_frame.addView(linearLayout);

    }
}
