package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that lays out fixed seven-cell collage grids inside vw_collage_frame. Each cell is a
 * tappable LinearLayout whose Integer tag is the index of its CollageView in touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    int width;
    public static LinearLayout vw_collage_frame;
    private PointF start = new PointF();
    private int selectedImage = 0;

    private CollageView[] touchImageViews;

    /**
     * Builds three equal columns. The left and right columns each hold three stacked cells, and
     * the middle column is one tall cell. Tags run 0 to 6, so total_k must be at least 6 or a tap
     * indexes past the array. width and vw_collage_frame must be set before this runs.
     */
    private void frame7_2(int total_k) {
        LinearLayout linearLayout = new LinearLayout(this);
        // The grid is a width-by-width square. With width 1080 and two 10 px column gaps, each
        // column gets (1080 - 20) / 3, about 353 px.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Replaces any array from an earlier call. Slots stay null until their cell is tapped.
        touchImageViews = new CollageView[total_k + 1];

        for (int i = 0; i <= 2; i++) {
            LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout_params.weight = 1;

            if (i == 0) {
                // A right margin on every column but the last puts gaps only between columns,
                // never on the outer edge.
                linearLayout_params.setMargins(0, 0, 10, 0);
                linearLayout_container.setLayoutParams(linearLayout_params);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_k_param.weight = 1;
                    // Only the first two cells get a bottom margin, so gaps fall between cells and
                    // not below the last one.
                    if (k != 2)
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);

                    linearLayout_container_k.setLayoutParams(linearLayout_container_k_param);
                    // The stored preference int is passed to getColor as a color resource id, not
                    // as a color value.
                    linearLayout_container_k.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_k);
                    // Here i is 0, so the tags are 0, 1 and 2.
                    linearLayout_container_k.setTag(i + k);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is an Integer and is unboxed here. selectedImage keeps the
                            // last tapped cell's index.
                            selectedImage = (int) v.getTag();
                            // Removing the previous image first keeps at most one CollageView per
                            // cell. On the first tap the slot is still null.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            // Returning false leaves the long press unconsumed.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is attached to the cell.
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                linearLayout_params.setMargins(0, 0, 10, 0);
                linearLayout_container.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setLayoutParams(linearLayout_params);
                // The single middle cell takes tag 3, between the left column's 0 to 2 and the
                // right column's 4 to 6.
                linearLayout_container.setTag(i + 2);
                // Here the whole column is the tap target, and the image goes straight into it,
                // not into a child cell.
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params);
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
                linearLayout_container.setLayoutParams(linearLayout_params);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);

                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayout_container_k_param.weight = 1;
                    if (k != 2)
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);

                    linearLayout_container_k.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_k.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_k);
                    // Here i is 2, so i + k + 2 gives tags 4, 5 and 6.
                    linearLayout_container_k.setTag(i + k + 2);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }
            linearLayout.addView(linearLayout_container);
        }
        // This appends to vw_collage_frame. Nothing already in the frame is removed here.
        vw_collage_frame.addView(linearLayout);

    }

    /**
     * Builds three stacked rows. The top two rows each hold two cells, and the bottom row holds
     * three cells with the last one double width. Tags run 0 to 6, so total_k must be at least 6
     * for the array.
     */
    private void frame7_3(int total_k) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[total_k + 1];

        // Only the passes with i of 0, 1 and 2 build cells. Any further pass adds a child with no
        // cells and no layout params set.
        for (int i = 0; i < total_k; i++) {
            LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);


            if (i == 0) {
                // Row weights are 2, 2 and 1. With width 1080 the rows get about 432, 432 and 216
                // px, before each cell's own bottom margin.
                linearLayout_params.weight = 2;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setLayoutParams(linearLayout_params);

                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout_container_k_param.weight = 1;
                    // The left cell gets right and bottom margins and the right cell only a bottom
                    // margin. With width 1080 each top cell gets (1080 - 10) / 2 = 535 px.
                    if (k != 1)
                        linearLayout_container_k_param.setMargins(0, 0, 10, 10);
                    else
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);

                    linearLayout_container_.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_);
                    // Here i is 0, so the tags are 0 and 1.
                    linearLayout_container_.setTag(i + k);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                linearLayout_params.weight = 2;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setLayoutParams(linearLayout_params);

                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout_container_k_param.weight = 1;
                    if (k != 1)
                        linearLayout_container_k_param.setMargins(0, 0, 10, 10);
                    else
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);

                    linearLayout_container_.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // The extra +1 with i of 1 gives tags 2 and 3, which follow the first row.
                    linearLayout_container_.setTag(i + k + 1);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                linearLayout_params.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setLayoutParams(linearLayout_params);

                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Bottom-row weights are 1, 1 and 2 with 8 px gaps. With width 1080 the cells
                    // get (1080 - 16) split 1:1:2, which is 266, 266 and 532 px.
                    if (k != 2) {
                        linearLayout_container_k_param.weight = 1;
                        linearLayout_container_k_param.setMargins(0, 0, 8, 0);
                    } else {
                        linearLayout_container_k_param.weight = 2;
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // Here i is 2, so the tags are 4, 5 and 6.
                    linearLayout_container_.setTag(i + k + 2);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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

            linearLayout.addView(linearLayout_container);
        }
        // This appends to vw_collage_frame. Nothing already in the frame is removed here.
        vw_collage_frame.addView(linearLayout);

    }

    /**
     * Builds three columns weighted 1, 2 and 1. The left column is split into three cells with the
     * top one double height, the middle column is one cell, and the right column is split into
     * three cells with the bottom one double height. Tags run 0 to 6, so total_k must be at least
     * 6.
     */
    private void frame7_4(int total_k) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[total_k + 1];
        for (int i = 0; i <= 2; i++) {
            LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                linearLayout_params.weight = 1;
                linearLayout_params.setMargins(0, 0, 10, 0);
                linearLayout_container.setLayoutParams(linearLayout_params);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);

                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    if (k != 2)
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);

                    // Left-column weights are 2, 1 and 1. With width 1080 and two 10 px gaps the
                    // heights are 1060 split 2:1:1, which is 530, 265 and 265 px.
                    if (k == 0)
                        linearLayout_container_k_param.weight = 2;
                    else linearLayout_container_k_param.weight = 1;
                    linearLayout_container_k.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_k.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_k);
                    // Here i is 0, so the tags are 0, 1 and 2.
                    linearLayout_container_k.setTag(i + k);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                // The middle column takes weight 2 against the outer columns' 1 each. With width
                // 1080 and two 10 px gaps the columns are 265, 530 and 265 px.
                linearLayout_params.weight = 2;
                linearLayout_params.setMargins(0, 0, 10, 0);
                linearLayout_container.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setLayoutParams(linearLayout_params);
                // The single middle cell takes tag 3.
                linearLayout_container.setTag(i + 2);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params);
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
                linearLayout_params.weight = 1;
                linearLayout_container.setLayoutParams(linearLayout_params);
                linearLayout_container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_k_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Right-column weights are 1, 1 and 2, mirroring the left column so that its
                    // tall cell sits at the bottom.
                    if (k != 2) {
                        linearLayout_container_k_param.weight = 1;
                        linearLayout_container_k_param.setMargins(0, 0, 0, 10);
                    } else {
                        linearLayout_container_k_param.weight = 2;
                    }
                    linearLayout_container_k.setLayoutParams(linearLayout_container_k_param);
                    linearLayout_container_k.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout_container.addView(linearLayout_container_k);
                    // Here i is 2, so i + k + 2 gives tags 4, 5 and 6.
                    linearLayout_container_k.setTag(i + k + 2);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }

            }
            linearLayout.addView(linearLayout_container);
        }
        // This appends to vw_collage_frame. Nothing already in the frame is removed here.
        vw_collage_frame.addView(linearLayout);

    }


}
