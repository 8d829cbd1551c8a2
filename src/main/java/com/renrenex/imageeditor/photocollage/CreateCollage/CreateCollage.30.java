package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds fixed grid collages inside the static vw_collage_frame. Each grid cell
 * holds at most one CollageView, stored in touchImageViews at the index given by the cell's tag.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame;
    int width;
    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Tag of the last tapped cell. It stays 0 until the first tap.
     */
    private int selectedImage = 0;

    /**
     * Builds an 11-cell grid. Columns 0 to 2 have three equal cells each, and column 3 has two
     * cells with heights in a 1:2 ratio. Tapping a cell puts a fresh CollageView into it.
     */
    private void frame11_1(int count) {
        LinearLayout linearLayout1 = new LinearLayout(this);
        // The frame is a width × width square, so width must be set before this runs; with 0 the
        // frame collapses. Example: width 1000 with right margins of 10 on columns 0 and 1 leaves
        // 980, giving four columns of 245.
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        // count must be at least 10, because the cell tags run from 0 to 10 and are used directly
        // as indices. The loop makes count + 1 columns, but only columns 0 to 3 get cells. Any
        // later column keeps weight 0 and width 0, so it takes no space.
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 1) {
                params.weight = 1.0f;
                params.setMargins(0, 0, 10, 0);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // 0 is fully transparent ARGB, so the margins between cells show whatever lies
                // behind the frame.
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1.0f;
                    if (j != 2) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    // The stored int is used as a colour resource id, not as a colour value.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // i is 1 here, so i + j + 2 gives tags 3, 4, 5.
                    linearLayout_container_.setTag(i + j + 2);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag was set as an Integer when the cell was built, and the cast
                            // unboxes it. This field keeps the last tapped cell's index.
                            selectedImage = (int) v.getTag();
                            // Removing the slot's earlier view before adding a new one keeps
                            // repeated taps from stacking views in the cell.
                            // linearLayout_container_ is the captured cell, which is the same view
                            // as v.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // The new view is stored in the array and attached before start()
                            // runs.
                            start();
                        }
                    });
                }
            } else if (i != 0 && i == 2) {
                params.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1.0f;
                    if (k != 2) {
                        // This column has no right margin of its own, so each cell carries the 10
                        // px gap toward column 3.
                        layoutParams.setMargins(0, 0, 10, 10);
                    } else {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // i is 2 here, so i + k + 4 gives tags 6, 7, 8.
                    linearLayout_container_.setTag(i + k + 4);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            } else if (i != 0 && i == 3) {
                params.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int l = 0; l < 2; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // The second cell has weight 2 against 1. With width 1000, the column is 1000
                    // tall. The 10 margin leaves 990, which splits into 330 and 660.
                    if (l != 1) {
                        layoutParams.weight = 1.0f;
                        layoutParams.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams.weight = 2.0f;
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // i is 3 here, so i + l + 6 gives tags 9 and 10.
                    linearLayout_container_.setTag(i + l + 6);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            } else if (i == 0) {
                params.weight = 1.0f;
                params.setMargins(0, 0, 10, 0);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1.0f;
                    if (j != 2) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // Column 0 tags are 0, 1, 2. Each column's offset continues the numbering from
                    // the previous column, so all eleven cells get distinct indices.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            // params is applied after the branch, so a column index with no branch keeps width 0
            // and weight 0.
            linearLayout.setLayoutParams(params);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout1.addView(linearLayout);
        }
        // This adds to vw_collage_frame without clearing it, so each call appends another frame.
        // vw_collage_frame must already be non-null.
        vw_collage_frame.addView(linearLayout1);
    }

    /**
     * Builds an 11-cell grid. Columns 0 and 1 have four equal cells each, and column 2 has three
     * cells with heights in a 1:1:2 ratio. Tapping a cell puts a fresh CollageView into it.
     */
    private void frame11_2(int count) {
        LinearLayout linearLayout1 = new LinearLayout(this);
        // Example: width 1000 minus the two column margins leaves 980, giving three columns of
        // about 326.
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        // As in frame11_1, count must be at least 10 for tags 0 to 10. Here only columns 0 to 2
        // get cells, and later columns have zero width.
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 1) {
                params.weight = 1.0f;
                params.setMargins(0, 0, 10, 0);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1.0f;
                    // Four equal cells share three 10 px gaps. With width 1000 each cell is (1000
                    // − 30) / 4 = 242.5.
                    if (j != 3) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // i is 1 here, so i + j + 3 gives tags 4 to 7.
                    linearLayout_container_.setTag(i + j + 3);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            } else if (i != 0 && i == 2) {
                params.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // The last cell has weight 2 against 1 + 1. With width 1000, the two margins
                    // leave 980, which splits into 245, 245 and 490.
                    if (k != 2) {
                        layoutParams.weight = 1.0f;
                        layoutParams.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams.weight = 2.0f;
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // i is 2 here, so i + k + 6 gives tags 8, 9, 10.
                    linearLayout_container_.setTag(i + k + 6);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            } else if (i == 0) {
                params.weight = 1.0f;
                params.setMargins(0, 0, 10, 0);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1.0f;
                    if (j != 3) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);
                    // Column 0 tags are 0 to 3.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView((CreateCollage.this));
                            touchImageViews[selectedImage].setLayoutParams(lp);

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
            linearLayout.setLayoutParams(params);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout1.addView(linearLayout);
        }
        vw_collage_frame.addView(linearLayout1);
    }
}
