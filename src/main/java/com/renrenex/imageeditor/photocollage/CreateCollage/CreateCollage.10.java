package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

// Collage frame builders lay out rows and cells of image slots and wire each
// slot to tap, touch and long-press handling.
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame;
    private CollageView[] touchImageViews;
    int width;
    private PointF start = new PointF();
    private int selectedImage = 0;

    /**
     * Builds a five-slot square: a two-cell column, a single-cell column and another two-cell
     * column, with tags 0..4 indexing touchImageViews. The argument only sizes the array, so it
     * must be at least 4, or tapping slot 4 throws ArrayIndexOutOfBoundsException.
     */
    private void frame5_11(int i) {
        LinearLayout linerandtable = new LinearLayout(this);
        linerandtable.setLayoutParams(new LayoutParams(width, width));
        linerandtable.setOrientation(LinearLayout.HORIZONTAL);
        // Reallocating drops the references to the previous frame's CollageViews. Each slot stays
        // null until its cell is tapped.
        touchImageViews= new CollageView[i+1];
        for (int liner = 0; liner <= 2; liner++) {
            LinearLayout l1 = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    0, LayoutParams.MATCH_PARENT);
            param.weight = 1;
            if (liner == 0) {
                {
                    param.weight = 1;
                    l1.setOrientation(LinearLayout.VERTICAL);
                    // Columns that hold cells stay transparent, so the 10px margins show as gaps
                    // between the dark cells.
                    l1.setBackgroundColor(0);
                    for (int j=0; j<=1;j++)
                    {
                        LinearLayout l12 = new LinearLayout(this);
                        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, 0);

                        if(j==0)
                        {
                            // Weights 2:1 with a 10px gap. In a 900px-tall column, the 890px left
                            // after the margin splits into about 593px on top and 297px below.
                            param1.weight = 2;
                            param1.setMargins(0,0,0,10);
                        }
                        else
                        {
                            param1.weight = 1;
                        }


                        l12.setLayoutParams(param1);
                        // getColor takes a resource id, so the value stored under COLOR_DARK must
                        // be a color resource id, not an ARGB value.
                        l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        l1.addView(l12);
                        // Tags must be unique within a frame because they index the shared
                        // touchImageViews array. Column 0 gives 0 and 1.
                        l12.setTag(liner+j);
                        l12.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                // The index comes from the tapped view's tag rather than the loop
                                // variables, so every cell can use the same handler.
                                selectedImage=(Integer)arg0.getTag();
                                // Removing the old view first stops a second tap on the same cell
                                // from stacking two CollageViews. On the first tap the slot is
                                // still null.
                                l12.removeView(touchImageViews[selectedImage]);
                                LayoutParams layoutParams = new LayoutParams(
                                        LayoutParams.WRAP_CONTENT,
                                        LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                // Returning false leaves the long press unconsumed.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                l12.addView(touchImageViews[selectedImage]);
                                // start() runs only after the new view is attached to its cell.
                                start();

                            }
                        });

                    }
                }
            } else if (liner == 1) {
                param.weight = 1;
                // The 10px left margin on columns 1 and 2 forms the column gutters. With a 900px
                // square, each column gets about (900 - 20) / 3 ≈ 293px.
                param.setMargins(10,0,0,0);
                l1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                // Column 1 is itself the slot, so it takes the dark fill and tag 2 directly
                // instead of holding child cells.
                l1.setTag(liner+1);
                l1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        selectedImage=(Integer)arg0.getTag();
                        l1.removeView(touchImageViews[selectedImage]);
                        LayoutParams layoutParams = new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        l1.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });



            }


            else
            {
                param.setMargins(10,0,0,0);
                param.weight = 1;
                l1.setOrientation(LinearLayout.VERTICAL);
                l1.setBackgroundColor(0);
                for (int j=0; j<=1;j++)
                {
                    LinearLayout l12 = new LinearLayout(this);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, 0);

                    if(j==0)
                    {
                        // This mirrors column 0 with the short cell on top, so the two outer
                        // columns are staggered.
                        param1.weight = 1;
                        param1.setMargins(0,0,0,10);
                    }
                    else
                    {
                        param1.weight = 2;
                    }


                    l12.setLayoutParams(param1);
                    l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(l12);
                    // The +1 skips tag 2, which the middle column holds, giving 3 and 4.
                    l12.setTag(liner+j+1);
                    l12.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            selectedImage=(Integer)arg0.getTag();
                            l12.removeView(touchImageViews[selectedImage]);
                            LayoutParams layoutParams = new LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            l12.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                }
            }
            // Column params are applied after the branches, so all three columns share weight 1.
            l1.setLayoutParams(param);
            linerandtable.addView(l1);
        }
        // The square is appended, and anything already in vw_collage_frame stays.
        vw_collage_frame.addView(linerandtable);
    }

    /**
     * Builds a six-slot square of two columns, each with three equal cells, tagged 0..2 and then
     * 3..5. Only the first two loop passes build cells, so i must be at least 2 to get both
     * columns and at least 5 for the array to hold tag 5.
     */
    private void frame6_1(int i) {

        LinearLayout linerandtable = new LinearLayout(this);
        linerandtable.setLayoutParams(new LayoutParams(width, width));
        linerandtable.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews=new CollageView[i+1];


        // Passes past 1 match neither branch and add a column with no cells.
        for (int liner = 0; liner < i; liner++) {
            LinearLayout l1 = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    0, LayoutParams.MATCH_PARENT);
            param.weight = 1;
            if (liner == 0) {
                l1.setOrientation(LinearLayout.VERTICAL);
                l1.setBackgroundColor(0);
                l1.setLayoutParams(param);
                for(int j=0; j<=2;j++)
                {
                    LinearLayout l12 = new LinearLayout(this);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, 0);
                    param1.weight = 1;
                    // j stays within 0..2, so every cell takes the margin. The 10px right margin
                    // here is the gutter between the two columns.
                    if (j != 3) {
                        param1.setMargins(0, 0, 10, 10);
                    }

                    l12.setLayoutParams(param1);
                    l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt( ConstantData.COLOR_DARK)  ));
                    l1.addView(l12);
                    l12.setTag(liner+j);
                    l12.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            selectedImage=(Integer)arg0.getTag();
                            l12.removeView(touchImageViews[selectedImage]);
                            LayoutParams layoutParams = new LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            l12.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                }
            } else if (liner == 1) {
                l1.setOrientation(LinearLayout.VERTICAL);
                l1.setBackgroundColor(0);
                l1.setLayoutParams(param);
                for(int j=0; j<=2;j++)
                {
                    LinearLayout l12 = new LinearLayout(this);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, 0);
                    param1.weight = 1;
                    if (j != 3)
                    {
                        // Column 1 has no right margin, so its cells reach the square's right
                        // edge. Every cell, the last included, keeps a 10px bottom gap.
                        param1.setMargins(0,0,0,10);
                    }
                    l12.setLayoutParams(param1);
                    l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt( ConstantData.COLOR_DARK)  ));
                    l1.addView(l12);
                    // The +2 offset continues after column 0, running from 1+0+2 = 3 to 1+2+2 = 5.
                    l12.setTag(liner+j+2);
                    l12.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            selectedImage=(Integer)arg0.getTag();
                            l12.removeView(touchImageViews[selectedImage]);
                            LayoutParams layoutParams = new LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            l12.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                }
            }
            linerandtable.addView(l1);
        }
        vw_collage_frame.addView(linerandtable);
    }

    /**
     * The six-slot layout turned sideways: two rows of three equal cells, tagged 0..2 on top and
     * 3..5 below, with the same limits on i as frame6_1.
     */
    private void frame6_2(int i) {


        LinearLayout linerandtable = new LinearLayout(this);
        linerandtable.setLayoutParams(new LayoutParams(width, width));
        linerandtable.setOrientation(LinearLayout.VERTICAL);
        touchImageViews=new CollageView[i+1];

        for (int liner = 0; liner < i; liner++) {
            LinearLayout l1 = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            param.weight = 1;
            if (liner == 0) {


                {
                    l1.setOrientation(LinearLayout.HORIZONTAL);
                    l1.setBackgroundColor(0);
                    l1.setLayoutParams(param);
                    for(int j=0; j<=2;j++)
                    {
                        LinearLayout l12 = new LinearLayout(this);
                        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                                0, LayoutParams.MATCH_PARENT);
                        param1.weight = 1;
                        if (j != 3) {
                            // The bottom margin on row 0 separates the two rows.
                            param1.setMargins(0, 0, 10, 10);
                        }

                        l12.setLayoutParams(param1);
                        l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt( ConstantData.COLOR_DARK)  ));
                        l1.addView(l12);
                        l12.setTag(liner+j);
                        l12.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                selectedImage=(Integer)arg0.getTag();
                                l12.removeView(touchImageViews[selectedImage]);
                                LayoutParams layoutParams = new LayoutParams(
                                        LayoutParams.WRAP_CONTENT,
                                        LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                l12.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });

                    }
                }
            } else if (liner == 1) {
                {


                    l1.setOrientation(LinearLayout.HORIZONTAL);
                    l1.setBackgroundColor(0);
                    l1.setLayoutParams(param);
                    for(int j=0; j<=2;j++)
                    {
                        LinearLayout l12 = new LinearLayout(this);
                        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                                0, LayoutParams.MATCH_PARENT);
                        param1.weight = 1;
                        if (j != 3) {
                            // Row 1 has no bottom margin, so its cells reach the bottom edge. The
                            // right margin on every cell, the last included, leaves a 10px strip
                            // on the square's right side.
                            param1.setMargins(0, 0, 10, 0);
                        }

                        l12.setLayoutParams(param1);
                        l12.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt( ConstantData.COLOR_DARK)  ));
                        l1.addView(l12);
                        // 1+j+2 gives tags 3..5 for the second row.
                        l12.setTag(liner+j+2);
                        l12.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                selectedImage=(Integer)arg0.getTag();
                                l12.removeView(touchImageViews[selectedImage]);
                                LayoutParams layoutParams = new LayoutParams(
                                        LayoutParams.WRAP_CONTENT,
                                        LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                l12.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });

                    }
                }
            }
            linerandtable.addView(l1);
        }
        vw_collage_frame.addView(linerandtable);
    }

}
