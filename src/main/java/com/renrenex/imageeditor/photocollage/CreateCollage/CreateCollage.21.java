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
 * Activity that builds collage frames inside vw_collage_frame. Each cell is a LinearLayout whose
 * tag indexes touchImageViews, and tapping a cell puts a fresh CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    private PointF start = new PointF();
    /**
     * Static and assigned elsewhere. It must be non-null before either frame builder runs, or
     * addView throws a NullPointerException.
     */
    public static LinearLayout vw_collage_frame;
    private CollageView[] touchImageViews;
    int width;
    private int selectedImage = 0;

    /**
     * Builds a width x width frame of three rows holding 2, 2 and 5 cells, nine cells tagged 0..8.
     * width must already be set, because the outer size is fixed here rather than measured.
     */
    private void frame9_1(int count) {

        LinearLayout lyt_all = new LinearLayout(CreateCollage.this);
        // A square frame, so rows and cells split the same side length.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(width, width);
        lyt_all.setLayoutParams(lp1);
        lyt_all.setOrientation(LinearLayout.VERTICAL);

        // Tags run up to 8, so count must be at least 8, or a tap fails with
        // ArrayIndexOutOfBoundsException. Rows with i > 2 are still added, but they get height 0
        // and no weight, so they take no space. Rebuilding the array drops references to
        // CollageViews from an earlier frame.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            LinearLayout lyt_p = new LinearLayout(CreateCollage.this);
            // Height 0 with weight 1 splits the leftover height evenly among rows 0..2. With width
            // 1000 and two 10px gaps, each row is (1000 - 20) / 3, about 326.7px.
            LinearLayout.LayoutParams lp_h = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 1) {

                lp_h.weight = 1.0f;
                // Only the bottom margin is set, and the last row has none, so the 10px gaps fall
                // between rows and never at the frame edge.
                lp_h.setMargins(0, 0, 0, 10);

                lyt_p.setOrientation(LinearLayout.HORIZONTAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp_v.weight = 1.0f;

                    if (j == 0) {
                        // Only the left cell gets a right margin. With width 1000, each cell in
                        // this row is (1000 - 10) / 2 = 495px.
                        lp_v.setMargins(0, 0, 10, 0);
                    }
                    lyt_child.setLayoutParams(lp_v);

                    // The int stored under COLOR_DARK is used as a colour resource id, not as a
                    // colour value. It must name an existing colour resource, or getColor throws
                    // Resources.NotFoundException.
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    // Row 1 continues after row 0's tags 0 and 1. Here i + j + 1 gives 2 and 3.
                    lyt_child.setTag(i + j + 1);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag is the array index for this cell, and it is also kept as the
                            // last selected cell.
                            selectedImage = (int) view.getTag();
                            // The old view is removed before its array slot is overwritten. Once
                            // the slot holds the new view, the old one could no longer be found,
                            // and it would stay in the cell under the new one.
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // Returning false leaves the long press unconsumed, so it is
                                    // not swallowed here.
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 0) {
                lp_h.weight = 1.0f;
                lp_h.setMargins(0, 0, 0, 10);
                lyt_p.setOrientation(LinearLayout.HORIZONTAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp_v.weight = 1.0f;
                    if (j == 0) {
                        lp_v.setMargins(0, 0, 10, 0);
                    }
                    lyt_child.setLayoutParams(lp_v);
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    // Row 0 is tagged first: i + j gives 0 and 1.
                    lyt_child.setTag(i + j);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 2) {

                lp_h.weight = 1.0f;
                lyt_p.setOrientation(LinearLayout.HORIZONTAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);

                // Five equal cells with four 10px gaps. With width 1000, each cell is (1000 - 40)
                // / 5 = 192px.
                for (int j = 0; j <= 4; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp_v.weight = 1.0f;
                    // Every cell except the last gets a right margin, so no gap is left at the
                    // right edge.
                    if (j != 4) {
                        lp_v.setMargins(0, 0, 10, 0);
                    }
                    lyt_child.setLayoutParams(lp_v);
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    // Continues after row 1's tags 2 and 3. Here i + j + 2 gives 4..8.
                    lyt_child.setTag(i + j + 2);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });
                }
            }

            // The row params are applied after the branch, because the branch above sets their
            // weight and margins.
            lyt_p.setLayoutParams(lp_h);
            lyt_p.setGravity(Gravity.CENTER);

            lyt_all.addView(lyt_p);
        }

        // addView appends, so any frame already in vw_collage_frame stays in place beside this
        // one.
        vw_collage_frame.addView(lyt_all);
    }

    /**
     * Builds a width x width frame of three columns with three cells each. This is the transposed
     * form of frame9_1: widths are weighted instead of heights, and gaps sit on the right and
     * bottom instead.
     */
    private void frame9_2(int cnt) {

        final LinearLayout lyt_all = new LinearLayout(CreateCollage.this);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(width, width);
        lyt_all.setLayoutParams(lp1);
        lyt_all.setOrientation(LinearLayout.HORIZONTAL);

        // The highest tag set below is 7, so cnt must be at least 7 for taps to index safely.
        // Columns with i > 2 get width 0 and no weight.
        touchImageViews = new CollageView[cnt + 1];

        for (int i = 0; i <= cnt; i++) {
            LinearLayout lyt_p = new LinearLayout(CreateCollage.this);
            // Width 0 with weight 1 splits the leftover width evenly. With width 1000 and two 10px
            // gaps, each column is about 326.7px wide.
            LinearLayout.LayoutParams lp_h = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 1) {
                lp_h.weight = 1.0f;
                lp_h.setMargins(0, 0, 10, 0);
                lyt_p.setOrientation(LinearLayout.VERTICAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);

                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp_v.weight = 1.0f;

                    // The bottom margin is skipped on the last cell, so the 10px gaps fall only
                    // between cells in a column.
                    if (j != 2) {
                        lp_v.setMargins(0, 0, 0, 10);
                    }
                    lyt_child.setLayoutParams(lp_v);
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    // Column 1's tags are i + j + 2, giving 3, 4 and 5.
                    lyt_child.setTag(i + j + 2);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 0) {
                lp_h.weight = 1.0f;
                lp_h.setMargins(0, 0, 10, 0);
                lyt_p.setOrientation(LinearLayout.VERTICAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp_v.weight = 1.0f;
                    if (j != 2) {
                        lp_v.setMargins(0, 0, 0, 10);
                    }
                    lyt_child.setLayoutParams(lp_v);
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    // Column 0 is tagged first: i + j gives 0, 1 and 2.
                    lyt_child.setTag(i + j);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 2) {

                // The last column has no right margin, so the frame's right edge has no gap.
                lp_h.weight = 1.0f;
                lyt_p.setOrientation(LinearLayout.VERTICAL);
                lyt_p.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    final LinearLayout lyt_child = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams lp_v = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp_v.weight = 1.0f;
                    if (j != 2) {
                        lp_v.setMargins(0, 0, 0, 10);
                    }
                    lyt_child.setLayoutParams(lp_v);
                    lyt_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    lyt_p.addView(lyt_child);
                    lyt_child.setTag(i + j + 3);
                    lyt_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            lyt_child.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            lyt_child.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }

            lyt_p.setLayoutParams(lp_h);
            lyt_p.setGravity(Gravity.CENTER);
            lyt_all.addView(lyt_p);

        }

        vw_collage_frame.addView(lyt_all);

    }
   }
