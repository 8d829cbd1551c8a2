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
 * Activity that lays out collage frames as nested LinearLayouts. Each frame method builds a square
 * grid of 11 tappable cells, and each cell's tag is its index in touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    static public LinearLayout vw_collage_frame;
    private CollageView[] touchImageViews;
    /**
     * Side length in pixels of the square grid each frame method builds. While it is still 0, the
     * grid has no size.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Tag of the cell tapped last, which is also the index of its view in touchImageViews.
     */
    private int selectedImage = 0;

    //Frame_11_5
    private void frame11_5(int layoutCount) {
        LinearLayout ll_main_layout = new LinearLayout(this);
        ll_main_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        LinearLayout main_ll;
        ll_main_layout.setOrientation(LinearLayout.VERTICAL);

        // Cell tags in this frame run 0 to 10 and every click indexes this array by its tag, so it
        // needs at least 11 slots. Rows are built for l from 0 to layoutCount, so layoutCount also
        // sets how many rows are added.
        touchImageViews = new CollageView[layoutCount + 1];
        for (int l = 0; l <= layoutCount; l++) {
            main_ll = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (l == 0) {
                // Row weights are 2,1,1,1. With width 1000, the four 10px bottom margins leave
                // 960px, so row 0 gets 384px and each other row gets 192px.
                params.weight = 2;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);

                main_ll.setLayoutParams(params);
                for (int k = 0; k <= 1; k++) {
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    if (k == 0) {
                        // Cells split 2:1. With width 1000, the 10px gap leaves 990px, giving
                        // 660px and 330px.
                        sub_params.weight = 2;
                        sub_params.setMargins(0, 0, 10, 0);
                    } else {
                        sub_params.weight = 1;
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    // The stored preference int is passed to getColor as a color resource id, not
                    // used as an ARGB value. It must name a color resource or getColor throws
                    // Resources.NotFoundException.
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);

                    // Tags are consecutive cell indices across the whole grid. This row gives 0
                    // and 1, and later rows continue from 2, so no two cells share a slot in
                    // touchImageViews.
                    linearLayout_container_k.setTag(l + k);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setTag stored an Integer, so the cast unboxes it. The tag picks both
                            // the array slot and the cell.
                            selectedImage = (int) v.getTag();
                            // Takes out the view this cell held before, so a cell holds at most
                            // one CollageView. On the first tap the slot is still empty.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            // The new view gets its own touch listener; the previous one goes away
                            // with the previous view.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false reports the long press as not handled.
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            // Runs only after the new view is both in the container and in the
                            // array.
                            start();
                        }
                    });
                }
            } else if (l == 1 || l == 2 || l == 3) {
                params.weight = 1;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 2; k++) {
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    sub_params.weight = 1;
                    if (k != 2) {
                        // The last cell in a row gets no right margin, so the 10px gaps sit only
                        // between cells.
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);

                    // The offsets keep tags continuing from the row above: l = 1 gives 2..4, l = 2
                    // gives 5..7, l = 3 gives 8..10.
                    if (l == 1)
                        linearLayout_container_k.setTag(l + k + 1);
                    else if (l == 2)
                        linearLayout_container_k.setTag(l + k + 3);
                    else if (l == 3)
                        linearLayout_container_k.setTag(l + k + 5);

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Rows with an index past those handled above keep height 0 and weight 0, have no
            // cells and take no space.
            main_ll.setLayoutParams(params);
            main_ll.setGravity(Gravity.CENTER);
            ll_main_layout.addView(main_ll);
        }

        // vw_collage_frame is not cleared here, so each call adds another grid after what it
        // already holds.
        vw_collage_frame.addView(ll_main_layout);
    }

    //Frame_11_6
    private void frame11_6(int layoutCount) {
        LinearLayout ll_main_layout = new LinearLayout(this);
        ll_main_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        LinearLayout main_ll;
        ll_main_layout.setOrientation(LinearLayout.VERTICAL);

        // Tags here also run 0 to 10 and index this array, so it needs at least 11 slots.
        touchImageViews = new CollageView[layoutCount + 1];
        for (int l = 0; l <= layoutCount; l++) {
            main_ll = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Rows 0 and 2 both hold two equal cells. Their tags are 0,1 and 5,6, which leaves
            // 2..4 for row 1 and 7..10 for row 3.
            if (l == 0 || l == 2) {
                params.weight = 1;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k < 2; k++) {
                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    sub_params.weight = 1;
                    if (k != 1) {
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);
                    if (l == 0) {
                        linearLayout_container_k.setTag(l + k);
                    } else {
                        // With l = 2, l + k + 3 gives 5 and 6.
                        linearLayout_container_k.setTag(l + k + 3);
                    }
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (l == 1) {
                params.weight = 1;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 2; k++) {
                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Row 1 splits 2:1:1. With width 1000, the two 10px gaps leave 980px, giving
                    // 490, 245 and 245.
                    if (k == 0) {
                        sub_params.weight = 2;
                    } else {
                        sub_params.weight = 1;
                    }
                    if (k != 2) {
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);
                    // With l = 1 this gives 2, 3 and 4.
                    linearLayout_container_k.setTag(l + k + 1);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (l == 3) {
                // The bottom row has no bottom margin. All four rows weigh 1, so each gets a
                // quarter of the height left after the three 10px margins above.
                params.weight = 1;
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);
                // Four equal cells with three 10px gaps. With width 1000, each cell gets a quarter
                // of 970px.
                for (int k = 0; k <= 3; k++) {
                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    sub_params.weight = 1;
                    if (k != 3) {
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    main_ll.addView(linearLayout_container_k);
                    // With l = 3 this gives 7..10, continuing after row 2's 5 and 6.
                    linearLayout_container_k.setTag(l + k + 4);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            main_ll.setLayoutParams(params);
            main_ll.setGravity(Gravity.CENTER);
            ll_main_layout.addView(main_ll);
        }
        vw_collage_frame.addView(ll_main_layout);
    }

    //Frame_11_7
    private void frame11_7(int layoutCount) {

        LinearLayout ll_main_layout = new LinearLayout(this);
        ll_main_layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        LinearLayout main_ll;

        ll_main_layout.setOrientation(LinearLayout.VERTICAL);

        // Tags here run 0 to 10 as well and index this array, so it needs at least 11 slots.
        touchImageViews = new CollageView[layoutCount + 1];
        for (int l = 0; l <= layoutCount; l++) {
            main_ll = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (l == 0) {
                // Row weights match frame11_5 (2,1,1,1). The difference is that the top row's two
                // cells are equal: with width 1000, the 10px gap leaves 990px, or 495 each.
                params.weight = 2;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);

                main_ll.setLayoutParams(params);
                for (int k = 0; k <= 1; k++) {
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    sub_params.weight = 1;
                    if (k == 0) {
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);
                    // The top row's cells get tags 0 and 1.
                    linearLayout_container_k.setTag(l + k);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (l == 1 || l == 2 || l == 3) {
                params.weight = 1;
                params.setMargins(0, 0, 0, 10);
                main_ll.setOrientation(LinearLayout.HORIZONTAL);
                main_ll.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 2; k++) {
                    LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    LinearLayout linearLayout_container_k = new LinearLayout(this);
                    sub_params.weight = 1;
                    if (k != 2) {
                        sub_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(sub_params);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    main_ll.addView(linearLayout_container_k);
                    // The same offsets as frame11_5 give tags 2..4, 5..7 and 8..10 for rows 1 to
                    // 3.
                    if (l == 1)
                        linearLayout_container_k.setTag(l + k + 1);
                    else if (l == 2)
                        linearLayout_container_k.setTag(l + k + 3);
                    else if (l == 3)
                        linearLayout_container_k.setTag(l + k + 5);
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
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
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            main_ll.setLayoutParams(params);
            main_ll.setGravity(Gravity.CENTER);

            ll_main_layout.addView(main_ll);
        }
        vw_collage_frame.addView(ll_main_layout);
    }

}
