package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Builds collage frames of nested LinearLayouts inside vw_collage_frame. Each tappable cell
 * carries an Integer tag that is its index into touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    private PointF start = new PointF();
    public static LinearLayout vw_collage_frame;
    private CollageView[] touchImageViews;
    /**
     * Side length in pixels of the square frame each builder creates.
     */
    int width;
    /**
     * Tag of the cell tapped last.
     */
    private int selectedImage=0;

    // Builds a collage frame of nested linear layouts; tapping a cell swaps in a new collage view.
    private void frame6_9(int size) {

        LinearLayout main_layout = new LinearLayout(this);
        // The frame is a square of width pixels. Children use a zero size plus a weight, so cell
        // proportions follow the weights whatever width is.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(width, width);
        main_layout.setLayoutParams(mParam);
        main_layout.setOrientation(LinearLayout.VERTICAL);

        // Slots are indexed by cell tag, and tags here run from 0 to 5, so the array needs at
        // least six slots. That means size must be at least 5, or tapping the last cells indexes
        // past the end.
        touchImageViews = new CollageView[size + 1];

        // Always three rows of equal height, whatever size is. size only sets the array length.
        for (int i = 0; i <= 2; i++) {
            LinearLayout layout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            params.weight = 1;

            if (i == 0) {
                // A 10 px bottom margin on the first two rows makes the gaps between rows. The
                // last row has none, so no gap trails the frame.
                params.setMargins(0,0,0, 10);
                layout.setLayoutParams(params);
                // Color 0 is fully transparent, so only the cells show the dark color and the gaps
                // stay see-through.
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = 0; j <= 1; j++) {
                    final  LinearLayout layout1 = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j==0)
                    {
                        // Row 0 splits 2:1. With width 910, the 10 px right margin leaves 900,
                        // giving cells of 600 and 300.
                        p.weight = 2;
                        p.setMargins(0,0, 10, 0);
                    }
                    else {
                        p.weight = 1;
                    }
                    layout1.setLayoutParams(p);
                    // getColor takes a resource id, so the preference must hold a color resource
                    // id, not a color value.
                    layout1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(layout1);
                    // Each row adds its own offset so that no two cells share a tag: row 0 gives 0
                    // and 1, row 1 gives 2 and 3, row 2 gives 4 and 5. If one offset changes
                    // without the others, two cells write to the same slot of touchImageViews.
                    layout1.setTag(i + j);
                    layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag was set from an int and comes back boxed as an Integer, so
                            // the cast holds. selectedImage keeps this cell's index after the
                            // handler returns.
                            selectedImage = (Integer) v.getTag();
                            // Drops the view placed by an earlier tap on this cell, so the cell
                            // holds at most one CollageView from this handler. On the first tap
                            // the slot is still null.
                            layout1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Overwrites the slot, so the array refers to the view now shown in
                            // this cell and not the removed one.
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });

                            layout1.addView(touchImageViews[selectedImage]);
                            // Runs only after the new view is attached and selectedImage points at
                            // this cell.
                            start();
                        }
                    });

                }
            } else if (i == 1) {
                params.setMargins(0,0,0, 10);
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j==0)
                    {
                        // Row 1 splits its width evenly. Row 2 below reverses row 0 to 1:2.
                        p.weight = 1;
                        p.setMargins(0,0, 10, 0);
                    }
                    else {
                        p.weight = 1;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    linearLayout.setTag(i + j+1);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else {
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        p.weight = 1;
                        p.setMargins(0,0, 10, 0);
                    } else {
                        p.weight = 2;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    linearLayout.setTag(i + j+2);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            main_layout.addView(layout);
        }
        // Only appends. Nothing here clears earlier children of the shared static
        // vw_collage_frame.
        vw_collage_frame.addView(main_layout);
    }

    /**
     * Three equal-width columns of two cells each. The left column splits 1:1 in height, the
     * middle and right columns 2:1 from the top. Tags run 0 to 5, so size must be at least 5.
     */
    private void frame6_10(int size){

        LinearLayout main_layout = new LinearLayout(this);
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(width, width);
        main_layout.setLayoutParams(mParam);
        main_layout.setOrientation(LinearLayout.HORIZONTAL);

        // Same rule as in frame6_9: the highest tag is 5, so size + 1 must exceed 5.
        touchImageViews = new CollageView[size + 1];

        for (int i = 0; i <= 2; i++)
        {
            LinearLayout layout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            if (i == 0)
            {
                // A right margin on the first two columns makes the 10 px gaps between them.
                params.setMargins(0,0, 10, 0);
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.VERTICAL);
                for(int j=0;j<=1;j++)
                {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                    if(j==0)
                    {
                        p.weight = 1;
                        p.setMargins(0,0,0, 10);
                    }
                    else
                    {
                        p.weight = 1;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    linearLayout.setTag(i+j);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            else if (i == 1)
            {
                params.setMargins(0,0, 10, 0);
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.VERTICAL);
                for(int j=0;j<=1;j++)
                {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                    if(j==0)
                    {
                        p.weight = 2;
                        p.setMargins(0,0, 0, 10);
                    }
                    else {
                        p.weight = 1;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    // Column 1 offsets by one more, giving 2 and 3. Column 2 below offsets by two,
                    // giving 4 and 5, after 0 and 1 in column 0.
                    linearLayout.setTag(i+j+1);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            else
            {
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.VERTICAL);
                for(int j=0;j<=1;j++)
                {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                    if(j==0)
                    {
                        p.weight = 2;
                        p.setMargins(0, 0, 0, 10);
                    }
                    else {
                        p.weight = 1;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    linearLayout.setTag(i + j+2);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            main_layout.addView(layout);
        }
        vw_collage_frame.addView(main_layout);
    }

    /**
     * Two columns in a 2:1 width ratio. The left holds three cells at heights 2:2:1 and the right
     * holds four equal cells. Tags run 0 to 6, seven cells in all.
     */
    private void frame7_1(int size) {

        LinearLayout main_layout = new LinearLayout(this);
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(width, width);
        main_layout.setLayoutParams(mParam);
        main_layout.setOrientation(LinearLayout.HORIZONTAL);

        // The highest tag is 6, so size must be at least 6 for every tap to find a slot.
        touchImageViews = new CollageView[size + 1];

        // Cells are built only when i is 0 or 1. Any further pass adds a layout with no cells.
        for (int i = 0; i < size; i++) {
            LinearLayout layout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                // With width 910, the 10 px margin leaves 900, giving columns of 600 and 300.
                params.weight = 2;
                params.setMargins(0,0,10, 0);
                layout.setLayoutParams(params);
                layout.setBackgroundColor(0);
                layout.setOrientation(LinearLayout.VERTICAL);

                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Only the last cell of the left column skips the bottom margin. With a column
                    // height of 920, two 10 px gaps leave 900, split 360, 360 and 180.
                    if (j==2 )
                    {
                        p.weight = 1;
                    }
                    else
                    {
                        p.setMargins(0,0,0, 10);
                        p.weight = 2;
                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);

                    linearLayout.setTag(i + j);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                }
            } else if (i == 1) {
                params.weight = 1;
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundColor(0);
                layout.setLayoutParams(params);

                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    p.weight = 1;
                    // Every cell but the last gets a bottom gap, so four equal cells share the
                    // height minus 30 px.
                    if (j != 3)
                    {
                        p.setMargins(0,0,0, 10);

                    }
                    linearLayout.setLayoutParams(p);
                    linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout.addView(linearLayout);
                    // With i equal to 1 the offset gives tags 3 to 6, following 0 to 2 in the left
                    // column.
                    linearLayout.setTag(i + j+2);

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }
            main_layout.addView(layout);
        }
        vw_collage_frame.addView(main_layout);
    }



}
