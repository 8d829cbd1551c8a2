package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

// Frame layouts with seven cells; tapping a cell puts a new CollageView into it.
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every frame method appends its square layout here and leaves any existing children in place.
     */
    public static LinearLayout vw_collage_frame;


    /**
     * One slot per cell, indexed by the cell's tag. A slot stays null until its cell is first
     * tapped.
     */
    private CollageView[] touchImageViews;



    /**
     * Side length in pixels of the square frame; it is used for both width and height.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Tag of the most recently tapped cell. Every cell's click handler writes it.
     */
    private int selectedImage = 0;


/**
 * Builds three equal-width columns holding 2, 3 and 2 cells, tagged top to bottom, left to right.
 * No CollageView exists until a cell is tapped.
 */
private void frame7_7(int no_Of_Image) {

    LinearLayout ll = new LinearLayout(this);
    // The outer row is width by width, so the frame is square. Columns get width 0 and weight 1,
    // so LinearLayout splits what is left after margins equally.
    LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(width, width);
    ll.setLayoutParams(p0);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    // Slots are indexed by cell tag, and this layout tags its cells 0 to 6. So no_Of_Image must be
    // at least 6, or tapping a high-numbered cell throws ArrayIndexOutOfBoundsException. Each call
    // replaces the array and drops references to views built by an earlier frame.
    touchImageViews = new CollageView[no_Of_Image + 1];

    for (int i = 0; i <= 2; i++) {
        final LinearLayout l1 = new LinearLayout(this);
        LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        llp1.weight = 1;


        if (i == 0) {
            l1.setLayoutParams(llp1);
            l1.setBackgroundColor(Color.TRANSPARENT);
            l1.setOrientation(LinearLayout.VERTICAL);
            for (int j = 0; j <= 1; j++) {
                final LinearLayout layout2 = new LinearLayout(this);
                LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                layout_param2.weight = 1;
                if (j != 1) {
                    // Gutters are 10 px and sit only between cells, never on the outer edge. With
                    // width 900, the two cells here are (900 - 10) / 2 = 445 px tall.
                    layout_param2.setMargins(0, 0, 10, 10);
                } else {
                    layout_param2.setMargins(0, 0, 10, 0);
                }
                layout2.setLayoutParams(layout_param2);
                // The int read from preferences is passed to getColor as a color resource id, not
                // used as an ARGB value.
                layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                l1.addView(layout2);
                // Column 0 tags its cells 0 and 1. The offsets added to i + j in the other columns
                // keep tags contiguous: column 1 gives 2, 3, 4 and column 2 gives 5, 6.
                layout2.setTag(i + j);

                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is both the cell's identity and its slot index. Any view already
                        // stored in that slot is therefore a child of this same layout2.
                        selectedImage = (Integer) view.getTag();
                        // Removing the earlier view first makes a repeat tap replace the cell's
                        // content instead of stacking a second view on top.
                        layout2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                        // Returning false leaves the long press unconsumed.
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View arg0) {
                                return false;
                            }
                        });
                        layout2.addView(touchImageViews[selectedImage]);

                        start();
                    }
                });

            }
        } else if (i == 1) {
            // This margin on the middle column itself makes the gap before column 2. With width
            // 900, the three columns are each (900 - 10) / 3 ≈ 296.7 px wide.
            llp1.setMargins(0, 0, 10, 0);
            l1.setLayoutParams(llp1);
            l1.setBackgroundColor(Color.TRANSPARENT);
            l1.setOrientation(LinearLayout.VERTICAL);
            for (int j = 0; j <= 2; j++) {
                final LinearLayout layout2 = new LinearLayout(this);
                LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                layout_param2.weight = 1;
                if (j != 2) {
                    // With width 900, each of the three cells here is (900 - 20) / 3 ≈ 293.3 px
                    // tall.
                    layout_param2.setMargins(0, 0, 0, 10);
                }
                layout2.setLayoutParams(layout_param2);
                layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                l1.addView(layout2);
                layout2.setTag(i + j + 1);

                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (Integer) view.getTag();
                        layout2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View arg0) {
                                return false;
                            }
                        });


                        layout2.addView(touchImageViews[selectedImage]);

                        start();
                    }
                });
            }
        } else {

            l1.setLayoutParams(llp1);
            l1.setBackgroundColor(Color.TRANSPARENT);
            l1.setOrientation(LinearLayout.VERTICAL);
            for (int j = 0; j <= 1; j++) {
                final LinearLayout layout2 = new LinearLayout(this);
                LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                layout_param2.weight = 1;
                if (j != 1) {
                    layout_param2.setMargins(0, 0, 0, 10);
                }
                layout2.setLayoutParams(layout_param2);
                layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                l1.addView(layout2);
                layout2.setTag(i + j + 3);

                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (Integer) view.getTag();


                        layout2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View arg0) {
                                return false;
                            }
                        });

                        layout2.addView(touchImageViews[selectedImage]);

                        start();
                    }
                });
            }
        }
        ll.addView(l1);

    }

    vw_collage_frame.addView(ll);
}

    /**
     * Builds three equal-width columns: two cells split 2:1, two cells split 1:2, and three equal
     * cells. Tags run 0 to 6, top to bottom, left to right.
     */
    private void frame7_8(int no_Of_Image) {

        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(width, width);
        ll.setLayoutParams(p0);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // The tags here also reach 6, so no_Of_Image must be at least 6.
        touchImageViews = new CollageView[no_Of_Image + 1];



        for (int i = 0; i <= 2; i++) {
            final LinearLayout l1 = new LinearLayout(this);
            LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            llp1.weight = 1;

            if (i == 0) {
                l1.setLayoutParams(llp1);
                l1.setBackgroundColor(Color.TRANSPARENT);
                l1.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j <= 1; j++) {


                    final LinearLayout layout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (j != 1) {
                        // Weights 2 then 1 make the top cell twice as tall. With width 900, the
                        // 890 px left after the margin splits into about 593.3 and 296.7 px.
                        layout_param2.weight = 2;
                        layout_param2.setMargins(0, 0, 10, 10);
                    } else {
                        layout_param2.weight = 1;
                        layout_param2.setMargins(0, 0, 10, 0);
                    }

                    layout2.setLayoutParams(layout_param2);
                    layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(layout2);
                    layout2.setTag(i + j);

                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            layout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View arg0) {
                                    return false;
                                }
                            });
                            layout2.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else if (i == 1) {
                l1.setLayoutParams(llp1);
                l1.setBackgroundColor(Color.TRANSPARENT);
                l1.setOrientation(LinearLayout.VERTICAL);

                for (int j = 0; j <= 1; j++) {

                    final LinearLayout layout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Column 1 mirrors column 0 with weights 1 then 2, so its tall cell sits at
                    // the bottom, opposite column 0's tall top cell.
                    if (j != 1) {
                        layout_param2.weight = 1;
                        layout_param2.setMargins(0, 0, 10, 10);
                    } else {
                        layout_param2.weight = 2;
                        layout_param2.setMargins(0, 0, 10, 0);
                    }
                    layout2.setLayoutParams(layout_param2);
                    layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(layout2);
                    // Tags here are 2 and 3. The +2 offset in column 2 then gives 4, 5 and 6.
                    layout2.setTag(i + j + 1);

                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            layout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View arg0) {
                                    return false;
                                }
                            });


                            layout2.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }
            } else {

                llp1.setMargins(0, 0, 10, 0);
                l1.setLayoutParams(llp1);
                l1.setBackgroundColor(Color.TRANSPARENT);
                l1.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout layout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layout_param2.weight = 1;
                    if (j != 2) {
                        layout_param2.setMargins(0, 0, 0, 10);
                    }
                    layout2.setLayoutParams(layout_param2);
                    layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(layout2);
                    layout2.setTag(i + j + 2);

                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();


                            layout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View arg0) {
                                    return false;
                                }
                            });

                            layout2.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                }

            }
            ll.addView(l1);

        }
        vw_collage_frame.addView(ll);
    }

    /**
     * Stacks two rows: four cells over three, with the second row twice as tall. Tags run 0 to 3
     * in the first row and 4 to 6 in the second, left to right.
     */
    private void frame7_9(int no_Of_Image) {

        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(width, width);
        ll.setLayoutParams(p0);
        // Rows are stacked, so each row gets height 0 and a weight instead of a width.
        ll.setOrientation(LinearLayout.VERTICAL);
        // Tags reach 6 here as well, so no_Of_Image must be at least 6.
        touchImageViews = new CollageView[no_Of_Image + 1];


        for (int i = 0; i < no_Of_Image; i++) {
            final LinearLayout l1 = new LinearLayout(this);
            LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                llp1.weight = 1;
                // Row 0 has weight 1 against row 1's weight 2. With width 900, the 890 px left
                // after this bottom margin splits into about 296.7 and 593.3 px.
                llp1.setMargins(0, 0, 10, 10);
                l1.setLayoutParams(llp1);
                l1.setBackgroundColor(Color.TRANSPARENT);
                l1.setOrientation(LinearLayout.HORIZONTAL);

                // Row 0 is already width - 10 wide because of its right margin. With width 900,
                // the four cells with three 10 px gaps are each (890 - 30) / 4 = 215 px wide.
                for (int j = 0; j <= 3; j++) {

                    final LinearLayout layout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layout_param2.weight = 1;
                    if (j != 3) {
                        layout_param2.setMargins(0, 0, 10, 0);
                    }
                    layout2.setLayoutParams(layout_param2);
                    layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(layout2);
                    layout2.setTag(i + j);


                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (Integer) view.getTag();
                            layout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View arg0) {
                                    return false;
                                }
                            });


                            layout2.addView(touchImageViews[selectedImage]);

                            start();


                        }
                    });
                }
            } else if (i == 1) {
                llp1.weight = 2;
                l1.setOrientation(LinearLayout.HORIZONTAL);
                l1.setBackgroundColor(Color.TRANSPARENT);
                l1.setLayoutParams(llp1);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout layout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layout_param2.weight = 1;
                    if (j != 2) {
                        // Row 1 has no margins of its own. With width 900, its three cells are
                        // each (900 - 20) / 3 ≈ 293.3 px wide.
                        layout_param2.setMargins(0, 0, 10, 0);
                    }
                    layout2.setLayoutParams(layout_param2);
                    layout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    l1.addView(layout2);
                    // Row 1's tags continue at 4, 5 and 6 after row 0's 0 to 3.
                    layout2.setTag(i + j + 3);

                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();


                            layout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View arg0) {
                                    return false;
                                }
                            });

                            layout2.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            }
            ll.addView(l1);


        }
        vw_collage_frame.addView(ll);
    }

}
