package com.renrenex.imageeditor.photocollage.CreateCollage;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames from nested LinearLayouts. Each leaf cell is a tagged,
 * coloured LinearLayout that gets a new CollageView with a MultiTouchListener when clicked.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    private PointF start = new PointF();

    /**
     * Shared container that receives every frame built here.
     */
    public static LinearLayout vw_collage_frame;

    /**
     * These hold the frame size in pixels and must be set before a frame method runs. A zero value
     * gives the frame zero size on that axis.
     */
    int height;
    int width;

    /*
     * Control variables
     * */
    private int selectedImage = 0;
    /**
     * Holds the CollageView currently placed in each cell, indexed by that cell's tag.
     */
    private CollageView[] touchImageViews;

    /**
     * Builds a frame of three bands: four cells across, two cells stacked, then four cells across.
     * Rows 0 to index are built, but only rows 0 to 2 get a layout.
     */
    private void frame10_4(final int index) {
        LinearLayout frameLayout = new LinearLayout(CreateCollage.this);
        // The frame is width by height pixels.
        final LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(width, height);
        frameLayout.setLayoutParams(frameLayoutParams);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        // A fresh array is made on each call, so views placed by an earlier frame are no longer
        // tracked here.
        touchImageViews = new CollageView[index + 1];
        for (int row = 0; row <= index; row++) {
            LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
            // Height 0 plus a weight lets the frame share its height among the bands by weight.
            // Rows past 2 match no branch below, so they keep weight 0 and height 0 and take no
            // space.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (row == 1) {
                // Heights split whatever is left after the two 10 px bottom margins in the ratio 1
                // : 0.8 : 1. For example, with height 1000 there are 980 px left, and the bands
                // get 350, 280 and 350.
                linearLayoutParams.weight = 0.80f;
                linearLayoutParams.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Color 0 is fully transparent. The band paints nothing itself, and the 10 px gaps
                // between cells show whatever lies behind the frame.
                linearLayout.setBackgroundColor(0);

                for (int col = 0; col < 2; col++) {
                    final LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLayoutParams2.weight = 1f;
                    if (col != 1) {
                        linearLayoutParams2.setMargins(0, 0, 0, 10);
                    }

                    linearLayout2.setLayoutParams(linearLayoutParams2);
                    // The stored preference value goes to getColor, so it must be a color resource
                    // id, not a packed color value.
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout.addView(linearLayout2);
                    // The middle band's two stacked cells get tags 1 + col + 3, which are 4 and 5,
                    // following the top band's 0 to 3.
                    linearLayout2.setTag(row + col + 3);
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cell's tag is used directly as its slot index in
                            // touchImageViews. Each tag belongs to one cell, so a view already in
                            // that slot sits in this cell, and removing it clears the old image
                            // before a fresh one replaces it.
                            selectedImage = (int) v.getTag();

                            linearLayout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // Returning false leaves the long press unconsumed by this
                                    // listener.
                                    return false;
                                }
                            });

                            linearLayout2.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });

                }

            } else if (row == 0) {
                linearLayoutParams.weight = 1f;
                linearLayoutParams.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);

                for (int col = 0; col <= 3; col++) {
                    final LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayoutParams2.weight = 1f;
                    // Only the first three cells get a right margin, so no gap trails the last
                    // cell. With width 1000 each cell gets (1000 - 30) / 4 = 242.5 px.
                    if (col != 3) {
                        linearLayoutParams2.setMargins(0, 0, 10, 0);
                    }

                    linearLayout2.setLayoutParams(linearLayoutParams2);
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout.addView(linearLayout2);
                    // The top band's tags are 0 + col, which are 0 to 3.
                    linearLayout2.setTag(row + col);
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            linearLayout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });

                            linearLayout2.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });

                }

            } else if (row == 2) {
                linearLayoutParams.weight = 1f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);

                for (int col = 0; col <= 3; col++) {
                    final LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayoutParams2.weight = 1f;
                    if (col != 3) {
                        linearLayoutParams2.setMargins(0, 0, 10, 0);
                    }

                    linearLayout2.setLayoutParams(linearLayoutParams2);
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout.addView(linearLayout2);
                    // The bottom band's tags are 2 + col + 4, which are 6 to 9. Across the three
                    // bands this frame numbers its ten cells 0 to 9 with none repeated.
                    linearLayout2.setTag(row + col + 4);
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            linearLayout2.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });

                            linearLayout2.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });

                }

            }

            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            frameLayout.addView(linearLayout);

        }
        // This appends the frame; nothing in this method removes frames added earlier.
        vw_collage_frame.addView(frameLayout);

    }
    /**
     * Builds a square frame of two equal bands. The top band is a column of two cells, a
     * double-width cell, then another column of two. The bottom band is one cell beside a 2x2
     * grid. Only rows 0 and 1 get a layout.
     */
    private void frame10_2(final int index) {
        LinearLayout frameLayout = new LinearLayout(CreateCollage.this);
        // Both sides use width, so the frame is square and the height field is not used here.
        final LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(width, width);
        frameLayout.setLayoutParams(frameLayoutParams);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        // A fresh array is made on each call, so views placed by an earlier frame are no longer
        // tracked here.
        touchImageViews = new CollageView[index + 1];
        for (int row = 0; row <= index; row++) {
            LinearLayout linearLayout = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (row == 0) {
                linearLayoutParams.weight = 1f;
                linearLayoutParams.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);

                for (int col = 0; col <= 2; col++) {
                    final LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (col != 2)
                        linearLayoutParams2.setMargins(0, 0, 10, 0);

                    if (col == 1) {
                        // The weight of 2 sits between two weight-1 columns. With width 1000 and
                        // two 10 px gaps, the columns get 245, 490 and 245 px.
                        linearLayoutParams2.weight = 2f;
                        linearLayout2.setLayoutParams(linearLayoutParams2);
                        linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout2.setTag(row + col + 1);
                        linearLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();

                                linearLayout2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });

                                linearLayout2.addView(touchImageViews[selectedImage]);

                                start();

                            }
                        });


                    } else {
                        linearLayoutParams2.weight = 1f;
                        linearLayout2.setLayoutParams(linearLayoutParams2);
                        // The side columns are not cells themselves; each stacks two cells and
                        // stays transparent, so only the cells are coloured.
                        linearLayout2.setOrientation(LinearLayout.VERTICAL);
                        linearLayout2.setBackgroundColor(0);

                        for (int index_1 = 0; index_1 <= 1; index_1++) {
                            final LinearLayout linearLayout3 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (index_1 == 0) {
                                linearLayoutParams3.weight = 1f;
                                linearLayoutParams3.setMargins(0, 0, 0, 10);
                            }else{
                                linearLayoutParams3.weight = 1f;
                            }

                            linearLayout3.setLayoutParams(linearLayoutParams3);
                            linearLayout3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            linearLayout2.addView(linearLayout3);

                            if(col==0)
                                linearLayout3.setTag(row + col + index_1);
                            else
                                linearLayout3.setTag(row + col + index_1 + 1);

                            linearLayout3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();

                                    linearLayout3.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });

                                    linearLayout3.addView(touchImageViews[selectedImage]);

                                    start();

                                }
                            });

                        }

                    }

                    linearLayout.addView(linearLayout2);

                }

            } else if (row == 1) {
                // Both bands have weight 1 and only the top one has a 10 px bottom margin. With
                // width 1000, each band is (1000 - 10) / 2 = 495 px tall.
                linearLayoutParams.weight = 1f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);

                // The left column is a single cell. The right column splits into two sub-columns
                // of two stacked cells each, forming a 2x2 grid.
                for (int col = 0; col <= 1; col++) {
                    final LinearLayout linearLayout2 = new LinearLayout(CreateCollage.this);
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayoutParams2.weight = 1f;

                    if (col == 0) {
                        linearLayoutParams2.setMargins(0, 0, 10, 0);

                        linearLayout2.setLayoutParams(linearLayoutParams2);
                        linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        linearLayout.addView(linearLayout2);
                        linearLayout2.setTag(row + col + 4);
                        linearLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();

                                linearLayout2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });

                                linearLayout2.addView(touchImageViews[selectedImage]);

                                start();

                            }
                        });
                    } else {
                        linearLayout2.setLayoutParams(linearLayoutParams2);

                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout2.setBackgroundColor(0);

                        for (int index_1 = 0; index_1 <= 1; index_1++) {
                            final LinearLayout linearLayout3 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout3.setOrientation(LinearLayout.VERTICAL);
                            linearLayout3.setBackgroundColor(0);

                            if (index_1 == 0) {
                                linearLayoutParams3.weight = 1f;
                                // The right margin here is the gap between the two sub-columns.
                                linearLayoutParams3.setMargins(0, 0, 10, 10);

                                linearLayout3.setLayoutParams(linearLayoutParams3);

                                for (int index_2 = 0; index_2 <= 1; index_2++) {
                                    final LinearLayout linearLayout4 = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams linearLayoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (index_2 == 0) {
                                        linearLayoutParams4.weight = 1f;
                                        linearLayoutParams4.setMargins(0, 0, 0, 10);
                                    } else {
                                        linearLayoutParams4.weight = 1f;
                                    }

                                    linearLayout4.setLayoutParams(linearLayoutParams4);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    linearLayout3.addView(linearLayout4);
                                    // The first sub-column gets tags 1 + 1 + 0 + index_2 + 4,
                                    // which are 6 and 7.
                                    linearLayout4.setTag(row + col + index_1 + index_2 + 4);
                                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();

                                            linearLayout4.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });

                                            linearLayout4.addView(touchImageViews[selectedImage]);

                                            start();

                                        }
                                    });

                                }

                            } else {
                                linearLayoutParams3.weight = 1f;
                                linearLayoutParams3.setMargins(0, 0, 0, 10);

                                linearLayout3.setLayoutParams(linearLayoutParams3);

                                for (int index_2 = 0; index_2 <= 1; index_2++) {
                                    final LinearLayout linearLayout4 = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams linearLayoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (index_2 == 0) {
                                        linearLayoutParams4.weight = 1f;
                                        linearLayoutParams4.setMargins(0, 0, 0, 10);
                                    } else {
                                        linearLayoutParams4.weight = 1f;
                                    }

                                    linearLayout4.setLayoutParams(linearLayoutParams4);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    linearLayout3.addView(linearLayout4);
                                    // The second sub-column gets tags 1 + 1 + 1 + index_2 + 5,
                                    // which are 8 and 9. With 0 to 4 in the top band, 5 on the
                                    // left cell and 6 and 7 above, this frame numbers its ten
                                    // cells 0 to 9 with none repeated.
                                    linearLayout4.setTag(row + col + index_1 + index_2 + 5);
                                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();

                                            linearLayout4.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });

                                            linearLayout4.addView(touchImageViews[selectedImage]);

                                            start();

                                        }
                                    });

                                }

                            }

                            linearLayout2.addView(linearLayout3);
                        }

                        linearLayout.addView(linearLayout2);

                    }


                }

            }

            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            frameLayout.addView(linearLayout);

        }
        // This appends the frame; nothing in this method removes frames added earlier.
        vw_collage_frame.addView(frameLayout);

    }
}
