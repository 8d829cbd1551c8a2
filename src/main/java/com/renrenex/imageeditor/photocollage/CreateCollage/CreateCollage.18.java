package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds eight-slot collage frames. Each slot is a cell whose tag indexes
 * touchImageViews, and tapping a cell puts a fresh CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every frame method adds its square container here, so this must be assigned before any of
     * them runs.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Indexed by cell tag. In all three layouts the tags run 0 to 7, so the array needs at least 8
     * entries.
     */
    private CollageView[] touchImageViews ;

    int width;
    private PointF start = new PointF();

    /**
     * Tag of the most recently tapped cell. It is shared by every cell listener and is not reset
     * between frames.
     */
    private int selectedImage = 0;

    /**
     * Builds a width × width grid of three rows holding 3, 2 and 3 cells, tagged 0-2, 3-4 and 5-7.
     * Only rows 0 to 2 get cells, and value must be at least 7 or tapping a high-tagged cell
     * indexes past the end of touchImageViews.
     */
    private void frame8_3(int value) {
        LinearLayout linearLayout2 = null;
        linearLayout2 = new LinearLayout(this);

        // main container layout
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout2.setOrientation(LinearLayout.VERTICAL);


        // create views
        touchImageViews = new CollageView[value + 1];


        // Rows with i of 3 or more skip every branch. They get height 0 and the default weight 0,
        // so they are added but take no space.
        for (int i = 0; i <= value; i++) {
            LinearLayout linearLayoutTemp = new LinearLayout(this);
            // Height 0 with a weight lets the rows share the square's height by weight rather than
            // by content.
            LinearLayout.LayoutParams linearLayoutTempParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

            // Middle row: two cells, tags i + k + 2, which is 3 and 4 when i = 1.
            if (i == 1) {

                linearLayoutTempParam.weight = 1;
                // The bottom margin leaves a 10 px gap to the next row.
                linearLayoutTempParam.setMargins(0, 0, 0, 10);

                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 1; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    // Only the left cell gets a right margin, giving one 10 px gap between the two
                    // cells.
                    if (k == 0)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    // The stored int is passed to Resources.getColor, so it must be a color
                    // resource id, not a color value.
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // Tag 1 + 0 + 2 = 3 and 1 + 1 + 2 = 4, which continues numbering after row 0's
                    // tags 0 to 2.
                    linearLayout.setTag(i + k + 2);

                    // The listener captures this cell, so the new view always goes into the cell
                    // that was tapped, whatever selectedImage held before.
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            // This must run before the array slot is overwritten. Once the old
                            // reference is replaced, a view from an earlier tap could no longer be
                            // removed and would stay in the cell.
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            // Returning false leaves the long press unconsumed.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            // Called only after the new view is attached to the cell.
                            start();
                        }
                    });
                }
            } else if (i == 0) {
                linearLayoutTempParam.weight = 1;
                linearLayoutTempParam.setMargins(0, 0, 0, 10);

                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 2; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    // Every cell except the last gets a right margin, giving two 10 px gaps and no
                    // gap at the right edge.
                    if (k != 2)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    linearLayout.setTag(i + k);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            } else if (i == 2) {
                linearLayoutTempParam.weight = 1;


                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 2; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    if (k != 2)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // Tag 2 + k + 3 gives 5, 6 and 7. The +3 skips past the 0 to 4 used by the
                    // rows above.
                    linearLayout.setTag(i + k + 3);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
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
            // Params are applied after the branch so each row's weight and margin settings take
            // effect. Rows that skipped every branch keep weight 0.
            linearLayoutTemp.setLayoutParams(linearLayoutTempParam);
            linearLayoutTemp.setGravity(Gravity.CENTER);
            linearLayout2.addView(linearLayoutTemp);
        }


        // Each call adds another square container. Nothing here clears children added by earlier
        // calls.
        vw_collage_frame.addView(linearLayout2);

    }

    /**
     * Same slot pattern as frame8_3 turned sideways: three columns holding 3, 2 and 3 stacked
     * cells, tagged 0-2, 3-4 and 5-7. value must again be at least 7 to cover tag 7.
     */
    private void frame8_4(int value) {
        LinearLayout linearLayout2 = null;
        linearLayout2 = new LinearLayout(this);

        // main container layout
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);


        // create views
        touchImageViews = new CollageView[value + 1];



        for (int i = 0; i <= value; i++) {
            LinearLayout linearLayoutTemp = new LinearLayout(this);
            // Width 0 with a weight lets the columns share the square's width by weight.
            LinearLayout.LayoutParams linearLayoutTempParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            if (i == 1) {


                linearLayoutTempParam.weight = 1;
                // The right margin leaves a 10 px gap to the next column. The last column has
                // none.
                linearLayoutTempParam.setMargins(0, 0, 10, 0);

                linearLayoutTemp.setOrientation(LinearLayout.VERTICAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 1; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearlp.weight = 1;
                    // Cells are stacked vertically here, so the gaps are bottom margins. Only the
                    // upper cell of the pair gets one.
                    if (k == 0)
                        linearlp.setMargins(0, 0, 0, 10);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // Tags 1 + k + 2 give 3 and 4, matching the middle row of frame8_3.
                    linearLayout.setTag(i + k + 2);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 0) {

                linearLayoutTempParam.weight = 1;
                linearLayoutTempParam.setMargins(0, 0, 10, 0);

                linearLayoutTemp.setOrientation(LinearLayout.VERTICAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 2; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearlp.weight = 1;
                    // All but the bottom cell get a 10 px bottom gap.
                    if (k != 2)
                        linearlp.setMargins(0, 0, 0, 10);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    linearLayout.setTag(i + k);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            } else if (i == 2) {

                linearLayoutTempParam.weight = 1;


                linearLayoutTemp.setOrientation(LinearLayout.VERTICAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 2; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearlp.weight = 1;
                    if (k != 2)
                        linearlp.setMargins(0, 0, 0, 10);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // Tags 2 + k + 3 give 5, 6 and 7.
                    linearLayout.setTag(i + k + 3);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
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

            linearLayoutTemp.setLayoutParams(linearLayoutTempParam);
            linearLayoutTemp.setGravity(Gravity.CENTER);
            linearLayout2.addView(linearLayoutTemp);
        }


        vw_collage_frame.addView(linearLayout2);

    }

    /**
     * Builds a width × width grid of three rows holding 2, 2 and 4 cells, tagged 0-1, 2-3 and 4-7.
     * value must be at least 7 to cover tag 7.
     */
    private void frame8_5(int value) {
        LinearLayout linearLayout2 = null;
        linearLayout2 = new LinearLayout(this);

        // main container layout
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout2.setOrientation(LinearLayout.VERTICAL);


        // create views
        touchImageViews = new CollageView[value + 1];


        for (int i = 0; i <= value; i++) {
            LinearLayout linearLayoutTemp = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayoutTempParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

            if (i == 1) {

                linearLayoutTempParam.weight = 1;
                linearLayoutTempParam.setMargins(0, 0, 0, 10);

                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                for (int k = 0; k <= 1; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    if (k == 0)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // The offset is +1 here, not +2 as in the other frames, because row 0 holds
                    // only two cells. Tags are 1 + k + 1, which gives 2 and 3.
                    linearLayout.setTag(i + k + 1);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 0) {

                linearLayoutTempParam.weight = 1;
                linearLayoutTempParam.setMargins(0, 0, 0, 10);

                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                // Two cells in the top row, unlike the three used by the other frames.
                for (int k = 0; k <= 1; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    if (k == 0)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    linearLayout.setTag(i + k);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }

            } else if (i == 2) {

                linearLayoutTempParam.weight = 1;


                linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutTemp.setBackgroundColor(Color.TRANSPARENT);

                // The bottom row holds four cells, so the last cell index is 3 and only k = 3 goes
                // without a right margin.
                for (int k = 0; k <= 3; k++) {


                    final LinearLayout linearLayout = new LinearLayout(this);
                    final LinearLayout.LayoutParams linearlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlp.weight = 1;
                    if (k != 3)
                        linearlp.setMargins(0, 0, 10, 0);

                    linearLayout.setLayoutParams(linearlp);

                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayoutTemp.addView(linearLayout);

                    // Tags 2 + k + 2 give 4, 5, 6 and 7. The highest tag, 7, is what fixes the
                    // array size requirement.
                    linearLayout.setTag(i + k + 2);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();


                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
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
            // Row params are applied after the branch. Rows past index 2 keep height 0 and weight
            // 0.
            linearLayoutTemp.setLayoutParams(linearLayoutTempParam);
            linearLayoutTemp.setGravity(Gravity.CENTER);
            linearLayout2.addView(linearLayoutTemp);
        }


        vw_collage_frame.addView(linearLayout2);

    }

}
