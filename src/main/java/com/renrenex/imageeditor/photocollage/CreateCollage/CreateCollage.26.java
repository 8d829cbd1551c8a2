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
 * Activity that builds collage frames as nested LinearLayouts inside vw_collage_frame. Each cell
 * in a frame is tagged with its slot in touchImageViews. Tapping a cell puts a fresh CollageView
 * with multi-touch handling into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    private PointF start = new PointF();

    /**
     * Index of the most recently tapped cell. It is set from the cell's tag before that cell's
     * view is replaced, and it keeps that value after the handler returns.
     */
    private int selectedImage = 0;
    /**
     * One slot per cell, indexed by the cell's tag. Each frame method allocates a new array of
     * childs + 1 slots, dropping the previous array.
     */
    private CollageView[] touchImageViews;


    int width, height;


    public static LinearLayout vw_collage_frame;

    /**
     * Builds a width-by-height frame of three rows holding 4, 2 and 4 cells.
     */
    private void frame10_1(int childs) {
        int count, count2, count3;
        LinearLayout.LayoutParams parent, layoutParams;
        LinearLayout linearLayout, linearLayout3;

        linearLayout3 = new LinearLayout(this);
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout3.setOrientation(LinearLayout.VERTICAL);

        // Cells are tagged 0 to 9 and the tag indexes this array, so childs must be at least 9 or
        // a tap on a high-numbered cell indexes past the end. Any i above 2 adds an empty row with
        // weight 0 and height 0, which takes no space.
        touchImageViews = new CollageView[childs + 1];
        for (int i = 0; i <= childs; i++) {
            linearLayout = new LinearLayout(this);
            // Width -1 is MATCH_PARENT. Height 0 lets the weight set below decide this row's share
            // of the container height.
            parent = new LinearLayout.LayoutParams(-1, 0);


            if (i == 1) {
                // The rows weigh 1 : 0.8 : 1, so this row gets 0.8 / 2.8, about 29%, of the height
                // left after the two 10-pixel gaps. Each outer row gets about 36%.
                parent.weight = 0.8f;

                parent.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                // In the middle row, 1 + count + 3 gives tags 4 and 5, following the top row's 0
                // to 3.
                count = 0;
                while (count < 2) {
                    final LinearLayout linearLayout2 = new LinearLayout(this);
                    layoutParams = new LinearLayout.LayoutParams(0, -1);
                    layoutParams.weight = 1.0f;
                    if (count != 2) {

                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout2.setLayoutParams(layoutParams);

                    // The stored preference value is passed as a color resource ID, not as a color
                    // value.
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout2);
                    // Each cell's tag is its index in touchImageViews
                    linearLayout2.setTag(i + count + 3);
                    linearLayout2.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    // This has to run before the slot is overwritten below. The
                                    // array entry is how the handler finds the cell's previous
                                    // CollageView, so reassigning first would leave the old view
                                    // inside the cell. This way a second tap on the same cell
                                    // replaces its view instead of stacking another.
                                    linearLayout2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            // Returning false leaves the long press unconsumed, so
                                            // it is not reported as handled.
                                            return false;
                                        }
                                    });
                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                    count++;
                }
            } else if (i == 0) {
                parent.weight = 1.0f;
                parent.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                count2 = 0;
                while (count2 <= 3) {
                    final LinearLayout linearLayout2 = new LinearLayout(this);
                    layoutParams = new LinearLayout.LayoutParams(0, -1);
                    layoutParams.weight = 1.0f;
                    // Every cell but the last gets a 10-pixel right margin, which forms the gap
                    // between cells.
                    if (count2 != 3) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout2.setLayoutParams(layoutParams);
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout2);
                    // In the top row i is 0, so the tags are 0 to 3.
                    linearLayout2.setTag(i + count2);
                    linearLayout2.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    linearLayout2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                    count2++;
                }
            } else if (i == 2) {
                parent.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);


                count3 = 0;

                while (count3 <= 3) {
                    final LinearLayout linearLayout2 = new LinearLayout(this);
                    layoutParams = new LinearLayout.LayoutParams(0, -1);
                    layoutParams.weight = 1.0f;
                    if (count3 != 3) {

                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout2.setLayoutParams(layoutParams);

                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout2);
                    // In the bottom row, 2 + count3 + 4 gives tags 6 to 9.
                    linearLayout2.setTag(i + count3 + 4);
                    linearLayout2.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    linearLayout2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                    count3++;
                }
            }
            linearLayout.setLayoutParams(parent);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout3.addView(linearLayout);
        }

        // Appends the grid to the shared frame. Children already in vw_collage_frame are not
        // removed here.
        vw_collage_frame.addView(linearLayout3);
    }

    /**
     * Builds a square frame of two equal rows. Each row has a wide single cell between two columns
     * of two stacked cells, which makes five cells per row and ten in all.
     */
    private void frame10_3(int childs) {
        int count3, count4;
        LinearLayout.LayoutParams parent, layoutParams, layoutParams2;
        LinearLayout linearLayout, linearLayout6;

        linearLayout6 = new LinearLayout(this);
        // This grid is square because both sides use width; height is not read in this method.
        linearLayout6.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout6.setOrientation(LinearLayout.VERTICAL);

        // Tags here also run 0 to 9, so childs must be at least 9 for every tap to land inside the
        // array.
        touchImageViews = new CollageView[childs + 1];
        for (int i = 0; i <= childs; i++) {
            linearLayout = new LinearLayout(this);
            parent = new LinearLayout.LayoutParams(-1, 0);

            if (i == 0) {
                parent.weight = 1.0f;
                parent.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);


                count3 = 0;
                while (count3 <= 2) {
                    final LinearLayout linearLayout3 = new LinearLayout(this);
                    layoutParams = new LinearLayout.LayoutParams(0, -1);


                    // The first two columns get a 10-pixel right margin as the gap to their
                    // neighbor.
                    if (count3 != 2) {

                        layoutParams.setMargins(0, 0, 10, 0);
                    }

                    if (count3 == 1) {
                        // The columns weigh 1 : 2 : 1, so the middle cell takes half of the width
                        // left after the two 10-pixel margins. For a width of 1000, the remaining
                        // 980 splits into 245, 490 and 245.
                        layoutParams.weight = 2.0f;
                        linearLayout3.setLayoutParams(layoutParams);
                        linearLayout3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // With i 0 and count3 1 this gives tag 2, between the left column's 0 and
                        // 1 and the right column's 3 and 4.
                        linearLayout3.setTag(i + count3 + 1);
                        linearLayout3.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        linearLayout3.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                        linearLayout3.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                    } else {
                        layoutParams.weight = 1.0f;
                        linearLayout3.setLayoutParams(layoutParams);
                        linearLayout3.setOrientation(LinearLayout.VERTICAL);
                        linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                        count4 = 0;
                        while (count4 <= 1) {

                            final LinearLayout linearLayout4 = new LinearLayout(this);
                            layoutParams2 = new LinearLayout.LayoutParams(-1, 0);

                            // The upper cell of each stacked pair has a 10-pixel bottom margin as
                            // the gap between the two. Both halves weigh 1, so they split the
                            // column height equally.
                            if (count4 == 0) {
                                layoutParams2.weight = 1.0f;
                                layoutParams2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParams2.weight = 1.0f;
                            }
                            linearLayout4.setLayoutParams(layoutParams2);
                            linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout3.addView(linearLayout4);
                            // The left column takes tags i and i + 1, which are 0 and 1 in the top
                            // row. The middle cell already took i + 2, so the right column adds 1
                            // to skip it and gets i + 3 and i + 4, which are 3 and 4.
                            if (count3 == 0) {
                                linearLayout4.setTag(i + count3 + count4);
                            } else {
                                linearLayout4.setTag(i + count3 + count4 + 1);
                            }
                            linearLayout4.setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            linearLayout4.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                            linearLayout4.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                            count4++;
                        }

                    }
                    linearLayout.addView(linearLayout3);
                    count3++;
                }
            } else if (i == 1) {
                parent.weight = 1.0f;
                parent.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                count3 = 0;
                while (count3 <= 2) {
                    final LinearLayout linearLayout3 = new LinearLayout(this);
                    layoutParams = new LinearLayout.LayoutParams(0, -1);
                    if (count3 != 2) {

                        layoutParams.setMargins(0, 0, 10, 0);
                    }


                    if (count3 == 1) {
                        layoutParams.weight = 2.0f;
                        linearLayout3.setLayoutParams(layoutParams);
                        linearLayout3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // 1 + 1 + 5 = 7, the middle cell of the bottom row, between the left
                        // column's 5 and 6 and the right column's 8 and 9.
                        linearLayout3.setTag(i + count3 + 5);
                        linearLayout3.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        linearLayout3.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                        linearLayout3.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                    } else {
                        layoutParams.weight = 1.0f;
                        linearLayout3.setLayoutParams(layoutParams);
                        linearLayout3.setOrientation(LinearLayout.VERTICAL);
                        linearLayout3.setBackgroundColor(Color.TRANSPARENT);

                        count4 = 0;
                        while (count4 <= 1) {

                            final LinearLayout linearLayout4 = new LinearLayout(this);
                            layoutParams2 = new LinearLayout.LayoutParams(-1, 0);


                            if (count4 == 0) {
                                layoutParams2.weight = 1.0f;
                                layoutParams2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParams2.weight = 1.0f;
                            }
                            linearLayout4.setLayoutParams(layoutParams2);
                            linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout3.addView(linearLayout4);
                            // The bottom row repeats the top row's scheme shifted by 5 tags. The
                            // left column gets 1 + 0 + count4 + 4, which is 5 and 6. The right
                            // column gets 1 + 2 + count4 + 5, which is 8 and 9. Together these
                            // continue from the top row's 0 to 4.
                            if (count3 == 0) {
                                linearLayout4.setTag(i + count3 + count4 + 4);
                            } else {
                                linearLayout4.setTag(i + count3 + count4 + 5);
                            }
                            linearLayout4.setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            linearLayout4.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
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
                                            linearLayout4.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                            count4++;
                        }

                    }
                    linearLayout.addView(linearLayout3);
                    count3++;
                }
            }
            // The weights and margins set in the branch above are applied to the row here. Only
            // rows 0 and 1 have a weight in this frame; any other i keeps weight 0 and height 0.
            linearLayout.setLayoutParams(parent);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout6.addView(linearLayout);
        }

        vw_collage_frame.addView(linearLayout6);
    }


}
