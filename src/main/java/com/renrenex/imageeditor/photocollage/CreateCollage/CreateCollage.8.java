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
 * Activity that builds collage frames from nested LinearLayouts. Each frame method fills
 * vw_collage_frame with weighted rows or columns of tappable cells. Tapping a cell puts a new
 * CollageView with a MultiTouchListener into it and records the cell's index in selectedImage.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    private PointF start = new PointF();
    private CollageView[] touchImageViews;
    public static LinearLayout vw_collage_frame;
    /**
     * Index of the last tapped cell, taken from that cell's tag.
     */
    private int selectedImage = 0;
    /**
     * Pixel sizes for the frame wrap. They must be set before any frame method runs, because a 0
     * gives an empty wrap.
     */
    int height, width;

    private void frame5_3(int frameId)
    {
        LinearLayout linearLayout_wrap = new LinearLayout(this);
        // The wrap is width by width, a square, while the other frames use width by height.
        linearLayout_wrap.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_wrap.setOrientation(LinearLayout.VERTICAL);
        // The array is rebuilt on every frame call, which drops the views held by the previous
        // frame's array.
        touchImageViews = new CollageView[frameId + 1];
        for (int i = 0; i <= frameId; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // With height 0 and a weight, the rows split the square by weight alone. Weights 1,
            // 0.5 and 1 sum to 2.5. With a width of 1000 px and two 10 px bottom margins, the rows
            // get 392, 196 and 392 px.
            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            // Only i values 0, 1 and 2 are set up. Any later row keeps weight 0 and height 0, so
            // it takes no space.
            if (i == 1) {
                // This middle row gets half the weight of each outer row.
                layoutParams_wrap.weight = 0.5f;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
                // getColor takes a color resource id, so the value stored under COLOR_DARK must be
                // an id from R.color, not an ARGB value. An id that matches no color resource
                // throws Resources.NotFoundException.
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();

                        // The old view must come out of the cell before its slot is overwritten
                        // below. Once the array holds the new view, the old one can no longer be
                        // reached to remove it, and each tap would stack another view in the cell.
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Each tap makes a fresh CollageView, so whatever the previous view in
                        // this cell held is dropped.
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        // With wrap content the view takes its own size, and the cell's gravity
                        // decides where it sits.
                        touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Returning false leaves the long press unconsumed rather than
                                // marking it handled.
                                return false;
                            }
                        });

                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

            } else if (i == 0) {

                layoutParams_wrap.weight = 1;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                // The row is transparent so only the two cells show, and the 10 px gap between
                // them reveals what lies behind the wrap.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //2 columns
                for (int x = 0; x <= 1; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams_img.weight = 1;

                    if (x == 0) {
                        // Only the left cell gets a right margin, so the gap sits between the two
                        // cells and not at the far edge.
                        layoutParams_img.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);
                    // The tag is read back in the click handler as the index into touchImageViews.
                    // Row 0 gives 0 and 1, and row 2 gives 2 and 3.
                    linearLayout_container_.setTag(i + x);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            } else if (i == 2) {
                layoutParams_wrap.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //2 columns
                for (int x = 0; x <= 1; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams_img.weight = 1;

                    if (x == 0) {
                        layoutParams_img.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + x);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            }
            // This is set after the branches so the weight and margins chosen above take effect.
            // It also covers rows that matched no branch.
            linearLayout_container.setLayoutParams(layoutParams_wrap);
            // This centers the wrap-content CollageView added on tap inside the row. The inner
            // cells of split rows set no gravity of their own.
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_wrap.addView(linearLayout_container);
        }
        // The wrap is appended, not swapped in. Nothing is removed from vw_collage_frame first, so
        // calling a frame method twice stacks two layouts.
        vw_collage_frame.addView(linearLayout_wrap);
    }

    private void frame5_4(int frameId)
    {
        LinearLayout linearLayout_wrap = new LinearLayout(this);

        linearLayout_wrap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout_wrap.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[frameId + 1];
        for (int i = 0; i <= frameId; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // Width 0 with a weight divides the width by weight alone. With frameId 4, the weights
            // 1, 0.9, 0.9, 0.9 and 1 sum to 4.7. At 1000 px wide minus 40 px of margins, the outer
            // columns get about 204 px and the middle ones about 184 px.
            LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Every column before index 4 gets a 10 px right margin, so gaps fall only between
            // columns. Any i of 4 or more takes the else branch, with weight 1 and no margin.
            if (i == 0) {
                layoutParams_img.weight = 1;
                layoutParams_img.setMargins(0, 0, 10, 0);
            } else if (i == 1) {
                layoutParams_img.weight = 0.9f;
                layoutParams_img.setMargins(0, 0, 10, 0);
            } else if (i == 2) {
                layoutParams_img.weight = 0.9f;
                layoutParams_img.setMargins(0, 0, 10, 0);
            } else if (i == 3) {
                layoutParams_img.weight = 0.9f;
                layoutParams_img.setMargins(0, 0, 10, 0);
            } else {
                layoutParams_img.weight = 1;
            }
            linearLayout_container.setLayoutParams(layoutParams_img);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (int) v.getTag();
                    // The same remove-then-replace order as in frame5_3 applies here, for the same
                    // reason.
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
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
            linearLayout_wrap.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout_wrap);
    }

    private void frame5_5(int frameId)
    {
        LinearLayout linearLayout_wrap = new LinearLayout(this);
        linearLayout_wrap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout_wrap.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frameId + 1];
        for (int i = 0; i <= frameId; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // The rows split the height by weight. With frameId 4, the weights sum to 3.11. At
            // 1000 px tall minus 40 px of margins, the outer rows get about 309 px and the three
            // thin rows about 114 px each.
            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 0) {
                layoutParams_wrap.weight = 1f;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                layoutParams_wrap.weight = 0.37f;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
            } else if (i == 2) {
                layoutParams_wrap.weight = 0.37f;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
            } else if (i == 3) {
                layoutParams_wrap.weight = 0.37f;
                layoutParams_wrap.setMargins(0, 0, 0, 10);
            } else {
                layoutParams_wrap.weight = 1f;
            }
            linearLayout_container.setLayoutParams(layoutParams_wrap);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (int) v.getTag();
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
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
            linearLayout_wrap.addView(linearLayout_container);
        }

        vw_collage_frame.addView(linearLayout_wrap);
    }

    private void frame5_6(int frameId)
    {
        LinearLayout linearLayout_wrap = new LinearLayout(this);

        linearLayout_wrap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout_wrap.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frameId + 1];
        // This loop stops before frameId, unlike frame5_3 to frame5_5, so only rows 0 to frameId -
        // 1 are built.
        for (int i = 0; i < frameId; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            // Only i values 0 and 1 are set up. A later row keeps weight 0 and height 0.
            if (i == 0) {
                layoutParams_wrap.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                // The row is transparent, so only its cells carry the dark background.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //2 columns
                for (int x = 0; x <= 1; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams_img.weight = 1;
                    // Both cells of row 0 carry a 10 px bottom margin, which forms the gap above
                    // row 1. Row 1 has no margin of its own.
                    if (x == 0) {
                        layoutParams_img.setMargins(0, 0, 10, 10);
                    } else {
                        layoutParams_img.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + x);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            } else if (i == 1) {
                layoutParams_wrap.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //3 columns
                for (int x = 0; x <= 2; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    if (x == 0) {
                        layoutParams_img.weight = 1;
                        layoutParams_img.setMargins(0, 0, 10, 0);
                    }
                    // This test is not chained to the one above, so x == 0 also falls into the
                    // else and gets weight 1 again, keeping the right margin set just before. The
                    // net weights are 1, 0.9 and 1, with gaps after the first two cells only.
                    if (x == 1) {
                        layoutParams_img.weight = 0.9f;
                        layoutParams_img.setMargins(0, 0, 10, 0);
                    } else {
                        layoutParams_img.weight = 1;
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // Adding 1 to x moves these tags past row 0, giving 2, 3 and 4 after the 0 and
                    // 1 of the two cells above.
                    linearLayout_container_.setTag(i + (x + 1));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            linearLayout_container.setLayoutParams(layoutParams_wrap);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_wrap.addView(linearLayout_container);
        }

        vw_collage_frame.addView(linearLayout_wrap);
    }

    private void frame5_7(int frameId)
    {
        LinearLayout linearLayout_wrap = new LinearLayout(this);

        linearLayout_wrap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout_wrap.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[frameId + 1];
        // Only i values 0 and 1 are built into columns. A later i keeps weight 0 and width 0.
        for (int i = 0; i < frameId; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // Each column has width 0 and weight 1, so the two columns split the width equally.
            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                layoutParams_wrap.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //2 rows
                for (int x = 0; x <= 1; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    layoutParams_img.weight = 1;
                    // Both cells of the left column carry a 10 px right margin for the gap to the
                    // right column. The top cell also has a 10 px bottom margin for the gap
                    // between its two rows.
                    if (x == 0) {
                        layoutParams_img.setMargins(0, 0, 10, 10);
                    } else {
                        layoutParams_img.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + x);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            } else if (i == 1) {
                layoutParams_wrap.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                //3 rows
                for (int x = 0; x <= 2; x++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    if (x == 0) {
                        layoutParams_img.weight = 1;
                        layoutParams_img.setMargins(0, 0, 0, 10);
                    }
                    // As in frame5_6, x == 0 also reaches the else. The rows end with weights 1,
                    // 0.5 and 1 and bottom gaps under the first two. With a height of 1000 px, the
                    // three rows share 980 px as 392, 196 and 392.
                    if (x == 1) {
                        layoutParams_img.weight = 0.5f;
                        layoutParams_img.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams_img.weight = 1;
                    }
                    linearLayout_container_.setLayoutParams(layoutParams_img);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // As in frame5_6, adding 1 to x gives tags 2, 3 and 4 after the 0 and 1 of the
                    // left column.
                    linearLayout_container_.setTag(i + (x + 1));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_wrap = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_wrap);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            linearLayout_container.setLayoutParams(layoutParams_wrap);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_wrap.addView(linearLayout_container);
        }

        vw_collage_frame.addView(linearLayout_wrap);
    }

}
