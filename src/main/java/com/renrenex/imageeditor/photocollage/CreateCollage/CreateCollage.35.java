package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames in code as nested LinearLayouts. Each photo cell is a
 * tappable slot that hosts one CollageView, and the slot is identified by the integer tag on the
 * cell.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Host that frame builders attach their finished tree to. It must be assigned before frame13_2
     * runs. Being static, one value is shared by every instance of the activity.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Indexed by cell tag. A slot holds the view most recently placed in that cell.
     */
    private CollageView[] touchImageViews;
    /**
     * Side of the square frame in pixels, used as both width and height. A value of 0 gives a
     * frame with no area.
     */
    int width;

    private PointF start = new PointF();
    /**
     * Tag of the most recently tapped cell. Every cell's click handler writes it before calling
     * start().
     */
    private int selectedImage = 0;

    /**
     * Builds a square frame of two columns with 12 cells tagged 0..11. The left column, top to
     * bottom, has one full-width cell (0), two side-by-side cells (1, 2), and a double-height row.
     * That row holds a single cell (3) on the left and a stacked pair (4, 5) on the right. The
     * right column is the same design upside down: a double-height row with a stacked pair (6, 7)
     * left and a single cell (8) right, then a pair (9, 10), then one full-width cell (11).
     * Requires width and vw_collage_frame to be set first.
     */
    private void frame13_2(int imageCount) {

        LinearLayout linearLayout_container = new LinearLayout(this);
        // Equal width and height keep the frame square whatever the cell split.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        linearLayout_container.setLayoutParams(params);
        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
        // Cell tags are used directly as indexes into this array, and this frame's tags run 0 to
        // 11. So imageCount must be at least 11, or tapping the cell tagged 11 throws
        // ArrayIndexOutOfBoundsException. Each call replaces the array, so views placed by an
        // earlier frame are no longer reachable through it.
        touchImageViews = new CollageView[imageCount + 1];

            // Columns are added in loop order, so i == 0 is the left column and i == 1 the right.
            // The i == 1 branch being tested first does not change this.
            for (int i = 0; i <= 1; i++) {
                LinearLayout linearLayout_container_i = new LinearLayout(this);
                // A width of 0 with a weight makes LinearLayout size the column from the weight
                // alone. Both columns have weight 1, so they share the width equally after
                // margins.
                LinearLayout.LayoutParams params_i = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayout_container_i.setLayoutParams(params_i);

                // The right column mirrors the left top to bottom: its rows have weights 2, 1, 1
                // where the left has 1, 1, 2.
                if (i == 1) {

                    params_i.weight = 1;
                    linearLayout_container_i.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_container_i.setBackgroundColor(Color.TRANSPARENT);

                    for (int j = 0; j <= 2; j++) {
                        LinearLayout linearLayout_container_j = new LinearLayout(this);
                        LinearLayout.LayoutParams params_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        if (j == 2) {
                            params_k.weight = (float) 1;
                            linearLayout_container_j.setLayoutParams(params_k);
                            // The preference holds a color resource ID, not a packed ARGB value,
                            // because it is passed to getColor(int id). Cells get this color while
                            // the rows and columns that only group cells stay transparent.
                            linearLayout_container_j.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // With i == 1 this is tag 11, the last index the array must hold.
                            int ik = i + 10;
                            linearLayout_container_j.setTag(ik);
                            linearLayout_container_j.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The cast holds because setTag was given an int, which is
                                    // boxed to Integer.
                                    selectedImage = (Integer) v.getTag();
                                    // Detaches the view this slot held before. Repeated taps
                                    // therefore replace the image instead of stacking views in the
                                    // cell.
                                    linearLayout_container_j.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // A new view is made on every tap. The previous one is dropped
                                    // from both the cell and the array.
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    // Touch gestures on the placed image go to MultiTouchListener
                                    // from the collageviews library.
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            // Returning false leaves the long press unconsumed.
                                            return false;
                                        }
                                    });

                                    linearLayout_container_j.addView(touchImageViews[selectedImage]);

                                    // Runs only after the new view is attached and selectedImage
                                    // names its slot.
                                    start();
                                }
                            });
                        }


                        else if (j == 1) {
                            params_k.weight = 1;
                            // LayoutParams margins are in pixels, so the 10-pixel gaps do not
                            // scale with screen density.
                            params_k.setMargins(0, 0, 0, 10);
                            linearLayout_container_j.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);

                            for (int k=0; k <= 1; k++){   // called twice for 2 layouts
                                LinearLayout linearLayout_container_j_k = new LinearLayout(this);
                                LinearLayout.LayoutParams params_k_1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params_k_1.weight = (float) 1;
                                if (k != 1) {
                                    params_k_1.setMargins(0, 0, 10, 0);
                                }
                                linearLayout_container_j.setLayoutParams(params_k);
                                linearLayout_container_j_k.setLayoutParams(params_k_1);
                                linearLayout_container_j_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_j.addView(linearLayout_container_j_k);

                                // i = 1, j = 1, so k = 0 and 1 give tags 9 and 10.
                                int ik = i + j + k + 7;
                                linearLayout_container_j_k.setTag(ik);
                                linearLayout_container_j_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (Integer) v.getTag();
                                        linearLayout_container_j_k.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_j_k.addView(touchImageViews[selectedImage]);

                                        start();
                                    }
                                });
                            }
                        }

                        else if (j == 0) {
                            // Weight 2 against 1 and 1 gives this row half of the column's height.
                            params_k.weight = 2;
                            params_k.setMargins(0, 0, 0, 10);
                            linearLayout_container_j.setLayoutParams(params_k);
                            linearLayout_container_j.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);

                            for (int k=0; k <= 1; k++)  // called twice for 2 layouts
                            {
                                LinearLayout linearLayout_container_j_k_l = new LinearLayout(this);
                                LinearLayout.LayoutParams params_k_1_2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                                // In this row the stacked pair sits on the left and the single
                                // cell on the right. This is the reverse of the left column's
                                // bottom row.
                                if(k == 0)
                                {

                                    for (int l = 0; l<=1 ; l++)   // called twice for 2 layouts
                                    {
                                        LinearLayout linearLayout_container_j_k_2_l = new LinearLayout(this);
                                        LinearLayout.LayoutParams params_k_2_l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                        if(l == 0)
                                        {
                                            params_k_2_l.weight = (float) 1;
                                            params_k_2_l.setMargins(0, 0, 0, 10);
                                        }
                                        else
                                            params_k_2_l.weight = (float) 1;

                                        linearLayout_container_j_k_2_l.setLayoutParams(params_k_2_l);
                                        linearLayout_container_j_k_2_l.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                        linearLayout_container_j_k_l.addView(linearLayout_container_j_k_2_l);

                                        // i = 1, j = 0, k = 0, so l = 0 and 1 give tags 6 and 7.
                                        int ik = i + j + k + l + 5;
                                        linearLayout_container_j_k_2_l.setTag(ik);
                                        linearLayout_container_j_k_2_l.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                selectedImage = (Integer) v.getTag();
                                                linearLayout_container_j_k_2_l.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                touchImageViews[selectedImage].setLayoutParams(params);
                                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View v) {
                                                        return false;
                                                    }
                                                });

                                                linearLayout_container_j_k_2_l.addView(touchImageViews[selectedImage]);

                                                start();
                                            }
                                        });

                                    }

                                    // This wrapper only groups the two stacked cells. It gets no
                                    // tag or click listener, so taps land on the cells inside it.
                                    params_k_1_2.weight = 1;
                                    linearLayout_container_j.setLayoutParams(params_k);
                                    linearLayout_container_j_k_l.setLayoutParams(params_k_1_2);
                                    linearLayout_container_j_k_l.setOrientation(LinearLayout.VERTICAL);
                                    linearLayout_container_j_k_l.setBackgroundColor(Color.TRANSPARENT);
                                }
                                else{
                                    params_k_1_2.weight = (float) 1;
                                    // The left margin puts the gap between the stacked pair and
                                    // this cell.
                                    params_k_1_2.setMargins(10, 0, 0, 0);
                                    linearLayout_container_j.setLayoutParams(params_k);
                                    linearLayout_container_j_k_l.setLayoutParams(params_k_1_2);
                                    linearLayout_container_j_k_l.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // i = 1, j = 0, k = 1 gives tag 8.
                                    int ik = i + j + k + 6;
                                    linearLayout_container_j_k_l.setTag(ik);
                                    linearLayout_container_j_k_l.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (Integer) v.getTag();
                                            linearLayout_container_j_k_l.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            linearLayout_container_j_k_l.addView(touchImageViews[selectedImage]);

                                            start();
                                        }
                                    });
                                }

                                linearLayout_container_j.addView(linearLayout_container_j_k_l);

                            }

                        }
                        linearLayout_container_i.addView(linearLayout_container_j);
                    }
                }
                else if (i == 0) {

                    params_i.weight = 1;
                    // The right margin of 10 is the only gap between the two columns. The bottom
                    // margin of 12 applies to the left column alone.
                    params_i.setMargins(0, 0, 10, 12);
                    linearLayout_container_i.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_container_i.setBackgroundColor(Color.TRANSPARENT);

                    // Rows have height 0 and are sized by weight 1, 1, 2. With width 1000, the
                    // column is 1000 - 12 = 988 high. Row margins of 10 + 10 leave 968, split into
                    // 242, 242 and 484 pixels.
                    for (int j = 0; j <= 2; j++) {
                        LinearLayout linearLayout_container_j = new LinearLayout(this);
                        LinearLayout.LayoutParams params_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        if (j == 0) {
                            params_k.weight = (float) 1;
                            params_k.setMargins(0, 0, 0, 10);
                            linearLayout_container_j.setLayoutParams(params_k);
                            linearLayout_container_j.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // i = 0, j = 0 gives tag 0, the first array slot.
                            int ik = i + j;
                            linearLayout_container_j.setTag(ik);
                            linearLayout_container_j.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    selectedImage = (Integer) v.getTag();
                                    linearLayout_container_j.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    linearLayout_container_j.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });
                        }


                        else if (j == 1) {
                            params_k.weight = 1;
                            params_k.setMargins(0, 0, 0, 10);
                            linearLayout_container_j.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);

                            for (int k=0; k <= 1; k++){   // called twice for 2 layouts
                                LinearLayout linearLayout_container_j_k = new LinearLayout(this);
                                LinearLayout.LayoutParams params_k_1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params_k_1.weight = (float) 1;
                                if (k != 1) {
                                    params_k_1.setMargins(0, 0, 10, 0);
                                }
                                linearLayout_container_j.setLayoutParams(params_k);
                                linearLayout_container_j_k.setLayoutParams(params_k_1);
                                linearLayout_container_j_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_j.addView(linearLayout_container_j_k);

                                // i = 0, j = 1, so k = 0 and 1 give tags 1 and 2.
                                int ik = i + j + k;
                                linearLayout_container_j_k.setTag(ik);
                                linearLayout_container_j_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (Integer) v.getTag();
                                        linearLayout_container_j_k.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_j_k.addView(touchImageViews[selectedImage]);

                                        start();
                                    }
                                });
                            }
                        }

                        else if (j == 2) {
                            // There is no bottom margin, so this row reaches the column's own
                            // bottom margin.
                            params_k.weight = 2;
                            linearLayout_container_j.setLayoutParams(params_k);
                            linearLayout_container_j.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);

                            for (int k=0; k <= 1; k++)  // called twice for 2 layouts
                            {
                                LinearLayout linearLayout_container_j_k_l = new LinearLayout(this);
                                LinearLayout.LayoutParams params_k_1_2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                                // The stacked pair is on the right here (k == 1), the mirror of
                                // the right column's top row.
                                if(k == 1)
                                {

                                    for (int l = 0; l<=1 ; l++)   // called twice for 2 layouts
                                    {
                                        LinearLayout linearLayout_container_j_k_2_l = new LinearLayout(this);
                                        LinearLayout.LayoutParams params_k_2_l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                        if(l == 0)
                                        {
                                            params_k_2_l.weight = (float) 1;
                                            params_k_2_l.setMargins(0, 0, 0, 10);
                                        }
                                        else
                                            params_k_2_l.weight = (float) 1;

                                        linearLayout_container_j_k_2_l.setLayoutParams(params_k_2_l);
                                        linearLayout_container_j_k_2_l.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                        linearLayout_container_j_k_l.addView(linearLayout_container_j_k_2_l);

                                        // i = 0, j = 2, k = 1, so l = 0 and 1 give tags 4 and 5.
                                        int ik = i + j + k + l + 1;
                                        linearLayout_container_j_k_2_l.setTag(ik);
                                        linearLayout_container_j_k_2_l.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                selectedImage = (Integer) v.getTag();
                                                linearLayout_container_j_k_2_l.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                touchImageViews[selectedImage].setLayoutParams(params);
                                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View v) {
                                                        return false;
                                                    }
                                                });

                                                linearLayout_container_j_k_2_l.addView(touchImageViews[selectedImage]);

                                                start();
                                            }
                                        });

                                    }

                                    params_k_1_2.weight = 1;
                                    linearLayout_container_j.setLayoutParams(params_k);
                                    linearLayout_container_j_k_l.setLayoutParams(params_k_1_2);
                                    linearLayout_container_j_k_l.setOrientation(LinearLayout.VERTICAL);
                                    linearLayout_container_j_k_l.setBackgroundColor(Color.TRANSPARENT);
                                }
                                else{
                                    params_k_1_2.weight = (float) 1;
                                    // The right margin puts the gap between this single cell and
                                    // the stacked pair beside it.
                                    params_k_1_2.setMargins(0, 0, 10, 0);
                                    linearLayout_container_j.setLayoutParams(params_k);
                                    linearLayout_container_j_k_l.setLayoutParams(params_k_1_2);
                                    linearLayout_container_j_k_l.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // i = 0, j = 2, k = 0 gives tag 3. The + 1 keeps it clear of
                                    // tag 2 from the row above.
                                    int ik = i + j + k + 1;
                                    linearLayout_container_j_k_l.setTag(ik);
                                    linearLayout_container_j_k_l.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (Integer) v.getTag();
                                            linearLayout_container_j_k_l.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            linearLayout_container_j_k_l.addView(touchImageViews[selectedImage]);

                                            start();
                                        }
                                    });
                                }

                                linearLayout_container_j.addView(linearLayout_container_j_k_l);

                            }

                        }
                        linearLayout_container_i.addView(linearLayout_container_j);
                    }
                }
                linearLayout_container.addView(linearLayout_container_i);

            }
            // The whole tree is built detached and attached to vw_collage_frame with one addView
            // at the end.
            vw_collage_frame.addView(linearLayout_container);

    }

}
