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
 * Activity that builds collage frames out of nested LinearLayouts. Each leaf cell is tagged with
 * an index into touchImageViews, and tapping a cell puts a fresh CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static holder that both frame builders append to. It must be assigned before either builder
     * runs.
     */
    public static LinearLayout vw_collage_frame;

    private PointF start = new PointF();

    int width, height;
    /**
     * Index of the cell tapped last. Every click handler sets it from the cell's tag before
     * replacing that cell's view.
     */
    private int selectedImage = 0;
    private CollageView[] touchImageViews;

    /**
     * Builds a nine-cell frame of width × height: four cells on top, two in the middle, three at
     * the bottom.
     */
    private void frame9_9(int count) {
        int tag = 0;
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width ,height);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each build replaces this array, so views made by an earlier frame are no longer
        // referenced from here.
        touchImageViews = new CollageView[count + 1];
        // Only j values 0, 1 and 2 build cells. Any larger j adds a row that keeps weight 0 and
        // height 0, so it takes no space and holds no cells.
        for (int j = 0; j <= count; j++) {
            LinearLayout dynamic_layout = new LinearLayout(this);
            LinearLayout.LayoutParams params_dynamic = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (j == 1) {
                // Row weights are 1.0, 0.8 and 1.0, a total of 2.8. This middle row gets 0.8 / 2.8
                // ≈ 29% of the height left after margins, and the other two rows get about 36%
                // each.
                params_dynamic.weight = (float) .8;
                // Rows 0 and 1 carry a 10 px bottom margin. Row 2 has none, so the last row sits
                // flush with the frame's bottom edge.
                params_dynamic.setMargins(0, 0, 0, 10);
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i < 2; i++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 2) {
                        rigttMargin = 0;
                    } else {
                        rigttMargin = 10;
                    }
                    view_params.setMargins(0, 0, rigttMargin, 0);
                    view_params.weight = (float) 1.0;
                    linearLayout.setLayoutParams(view_params);
                    // getColor receives the int stored under COLOR_DARK as a color resource ID,
                    // not as a color value. The preference must therefore hold a resource ID; a
                    // packed ARGB value here fails the resource lookup.
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    dynamic_layout.addView(linearLayout);

                    // Tags index into touchImageViews. Here j is 1, so i = 0 and 1 give tags 4 and
                    // 5. Row 0 gives 0 to 3 and row 2 gives 6 to 8, nine distinct tags in all.
                    tag = j + i + 3;
                    linearLayout.setTag(tag);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            // The tag is read back from the clicked view instead of being
                            // captured. The outer tag changes on every iteration and is not
                            // effectively final, so each listener finds its own cell only through
                            // getTag().
                            int tag = (Integer) view2.getTag();
                            selectedImage = tag;

                            // The cell's previous CollageView is removed before a new one is made,
                            // so a cell holds at most one photo view. A second tap replaces the
                            // first view rather than stacking another on top.
                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                            // Touches on the photo go to MultiTouchListener. The click listener
                            // stays on the enclosing cell, which is how a cell is tapped to load a
                            // new view.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            // The new view is attached, and selectedImage already names this cell,
                            // before start() runs.
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (j == 0) {
                params_dynamic.weight = (float) 1.0;
                params_dynamic.setMargins(0, 0, 0, 10);
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 3; i++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 3) {
                        rigttMargin = 0;
                    } else {
                        rigttMargin = 10;
                    }
                    // Every cell except the last in the row gets a 10 px right margin, which puts
                    // one 10 px gutter between neighbours.
                    view_params.setMargins(0, 0, rigttMargin, 0);
                    view_params.weight = (float) 1.0;
                    linearLayout.setLayoutParams(view_params);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    dynamic_layout.addView(linearLayout);
                    // j is 0 here, so the tag equals i: 0, 1, 2 and 3 from left to right.
                    tag = j + i;
                    linearLayout.setTag(tag);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            int tag = (Integer) view2.getTag();
                            selectedImage = tag;

                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (j == 2) {
                params_dynamic.weight = (float) 1.0;
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 2) {
                        rigttMargin = 0;
                    } else {
                        rigttMargin = 10;
                    }
                    view_params.setMargins(0, 0, rigttMargin, 0);
                    view_params.weight = (float) 1.0;
                    linearLayout.setLayoutParams(view_params);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    dynamic_layout.addView(linearLayout);
                    // j is 2 here, so i = 0, 1 and 2 give tags 6, 7 and 8.
                    tag = j + i + 4;
                    linearLayout.setTag(tag);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            int tag = (Integer) view2.getTag();
                            selectedImage = tag;

                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            dynamic_layout.setLayoutParams(params_dynamic);
            dynamic_layout.setGravity(Gravity.CENTER);
            layout.addView(dynamic_layout);

        }
        // The frame is appended to vw_collage_frame, so calling a builder again adds another frame
        // instead of replacing the first.
        vw_collage_frame.addView(layout);
    }

    /**
     * Builds a square, nine-cell frame. The top row is a wide cell with two stacked cells beside
     * it, the middle row has three cells, and the bottom row mirrors the top.
     */
    private void frame9_10(int count) {
        int tag = 0;
        LinearLayout layout = new LinearLayout(this);
        // Both sides use width, so this frame is square whatever height holds.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];
        for (int j = 0; j <= count; j++) {
            LinearLayout dynamic_layout = new LinearLayout(this);
            LinearLayout.LayoutParams params_dynamic = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (j == 1) {
                params_dynamic.weight = (float) .8;
                params_dynamic.setMargins(0, 0, 0, 10);
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 2) {
                        rigttMargin = 0;
                    } else {
                        rigttMargin = 10;
                    }
                    view_params.setMargins(0, 0, rigttMargin, 0);
                    view_params.weight = (float) 1.0;
                    linearLayout.setLayoutParams(view_params);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    dynamic_layout.addView(linearLayout);

                    // j is 1 here, so tags are 3, 4 and 5.
                    tag = j + i + 2;
                    linearLayout.setTag(tag);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            int tag = (Integer) view2.getTag();
                            selectedImage = tag;

                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (j == 0) {
                // Row weights in this frame are 1.5, 0.8 and 1.5, a total of 3.8. The outer rows
                // each get about 39% of the height and the middle row about 21%.
                params_dynamic.weight = (float) 1.5;
                params_dynamic.setMargins(0, 0, 0, 10);
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 1; i++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 1) {
                        // This column is a transparent container weighted 1.0 against the wide
                        // cell's 2.0. It takes one third of the row width and the wide cell takes
                        // two thirds. Only its two children are colored and clickable.
                        view_params.weight = (float) 1.0;
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout.setLayoutParams(view_params);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout_child = new LinearLayout(this);
                            LinearLayout.LayoutParams params_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            int bottommargins = 0;
                            // Only the upper child gets a 10 px bottom margin, which forms the gap
                            // between the two stacked cells.
                            if (k != 1) {
                                bottommargins = 10;
                                params_child.setMargins(0, 0, 0, bottommargins);
                            }
                            params_child.weight = (float) 1.0;
                            layout_child.setLayoutParams(params_child);
                            layout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout.addView(layout_child);
                            // With j = 0 and i = 1, k = 0 and 1 give tags 1 and 2. The wide cell
                            // to the left has tag 0.
                            tag = j + i + k;
                            layout_child.setTag(tag);
                            layout_child.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view2) {
                                    int tag = (Integer) view2.getTag();
                                    selectedImage = tag;

                                    layout_child.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    layout_child.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    } else {
                        rigttMargin = 10;
                        view_params.weight = (float) 2.0;
                        linearLayout.setLayoutParams(view_params);
                        linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The margin is set after setLayoutParams, but it goes onto the same
                        // params object the view already holds, so it still applies when the row
                        // is laid out.
                        view_params.setMargins(0, 0, rigttMargin, 0);
                        tag = j + i;
                        linearLayout.setTag(tag);
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                int tag = (Integer) view2.getTag();
                                selectedImage = tag;

                                linearLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    // Both branches reach this point once, so the wide cell or the stacked column
                    // is added to the row after its listener or children are set up.
                    dynamic_layout.addView(linearLayout);
                }
            } else if (j == 2) {
                params_dynamic.weight = (float) 1.5;
                dynamic_layout.setOrientation(LinearLayout.HORIZONTAL);
                dynamic_layout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 1; i++) {

                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    int rigttMargin = 0;
                    if (i == 1) {
                        rigttMargin = 10;
                        view_params.weight = (float) 2.0;
                        // In this row the 10 px gap goes on the left of the wide cell, because the
                        // stacked column before it has no right margin.
                        view_params.setMargins(rigttMargin, 0, 0, 0);
                        linearLayout.setLayoutParams(view_params);
                        linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // With j = 2 and i = 1 the tag is 8, the highest in this frame.
                        tag = j + i + 5;
                        linearLayout.setTag(tag);
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                int tag = (Integer) view2.getTag();
                                selectedImage = tag;

                                linearLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        view_params.weight = (float) 1.0;
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout.setLayoutParams(view_params);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout_child = new LinearLayout(this);
                            LinearLayout.LayoutParams params_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            int bottommargins = 0;
                            if (k != 1) {
                                bottommargins = 10;
                                params_child.setMargins(0, 0, 0, bottommargins);
                            }
                            params_child.weight = (float) 1.0;
                            layout_child.setLayoutParams(params_child);
                            layout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout.addView(layout_child);
                            // With j = 2 and i = 0, k = 0 and 1 give tags 6 and 7.
                            tag = j + i + k + 4;
                            layout_child.setTag(tag);
                            layout_child.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view2) {
                                    int tag = (Integer) view2.getTag();
                                    selectedImage = tag;

                                    layout_child.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageViewLayoutParams);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    layout_child.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    dynamic_layout.addView(linearLayout);
                }
            }
            dynamic_layout.setLayoutParams(params_dynamic);
            dynamic_layout.setGravity(Gravity.CENTER);
            layout.addView(dynamic_layout);

        }
        // As in frame9_9, this appends to vw_collage_frame and does not clear what is already
        // there.
        vw_collage_frame.addView(layout);
    }
}
