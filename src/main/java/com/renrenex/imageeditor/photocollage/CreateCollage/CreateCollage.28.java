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
 * Activity where you create collage
 * Frames are dynamically added in vw_collage_frame
 * Images placed in a frame are transformed using {@link MultiTouchListener}
 * */

public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    // Class properties
    public static LinearLayout vw_collage_frame;
    private PointF start = new PointF();
    /**
     * Indexed by the integer tag of each cell, so its length must exceed the largest tag. Each
     * frame method replaces the array and drops any views it held.
     */
    private CollageView[] touchImageViews;
    /**
     * Tag of the cell tapped last. It is also the slot in touchImageViews that the tap refills.
     */
    private int selectedImage = 0;
    /**
     * Side of the square frame in pixels, used for both width and height. While it is still 0 the
     * frame has no size.
     */
    int width ;



    // Method definitions to draw frames dynamically
/*---------------------------------------  STAMP VIEW (10) ---------------------------------------*/
    /**
     * 10.5
     * rows of 2 + 2 + 2 + 4 images
     * */
    private void frame10_5(int count) {
        // Ten cells get tags 0 to 9 across the four rows, and each tag indexes touchImageViews. So
        // count must be at least 9, or a tap on the last cells reads past the array. With width
        // 1000 and three 10 px row gaps, each row is (1000 - 30) / 4, about 242 px high.
        LinearLayout ll_view_pager = new LinearLayout(this);
        LinearLayout.LayoutParams pager_layout_param = new LinearLayout.LayoutParams(width, width);
        ll_view_pager.setLayoutParams(pager_layout_param);
        ll_view_pager.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];

        // The loop runs to count inclusive, but only i from 0 to 3 builds a row. Later rows keep
        // height 0 and weight 0, so they take no space.
        for (int i = 0; i <= count; i++) {
            LinearLayout linearLayout_child_container_in_parent = new LinearLayout(this);

            LinearLayout.LayoutParams layout_child_child_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 1 || i == 2) {
                layout_child_child_param.weight = 1f;
                // This bottom margin makes the gap to the next row. The last row (i == 3) gets
                // none, so no gap is left at the bottom.
                layout_child_child_param.setMargins(0, 0, 0, 10);
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 1; l++) {
                    // Declared final so the click listener below can capture it. The listener adds
                    // the new image to this very cell.
                    final LinearLayout linearLayout_container_ = new LinearLayout(this); //CONTAINER VIEW FOR TOUCH IMAGE VIEW
                    LinearLayout.LayoutParams image_param =
                            new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    // Only the left cell carries a right margin, giving one 10 px gap. With width
                    // 1000 each cell is (1000 - 10) / 2 = 495 px wide.
                    if (l == 0)
                        image_param.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(image_param);
                    // The preference holds a color resource id, not a color value, because it is
                    // passed to getResources().getColor. A raw color there would throw
                    // Resources.NotFoundException.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);

                    // For rows 1 and 2, i + l + i gives tags 2 and 3, then 4 and 5, continuing
                    // after row 0's tags 0 and 1.
                    linearLayout_container_.setTag(i + l + i);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setTag boxed an int, so this cast holds. The value doubles as the
                            // index into touchImageViews.
                            selectedImage = (Integer) v.getTag();
                            // Drops the image this cell showed before, so each tap swaps in a
                            // fresh view instead of stacking views in the cell.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            // The new view wraps its content, so it starts at its content size
                            // inside the cell, not stretched to fill it.
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
                            // Pan and pinch gestures on the image are handled by
                            // MultiTouchListener.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 0) {
                layout_child_child_param.weight = 1f;
                layout_child_child_param.setMargins(0, 0, 0, 10);
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 1; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param =
                            new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    if (l == 0)
                        image_param.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    // Row 0 holds tags 0 and 1.
                    linearLayout_container_.setTag(i + l);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            } else if (i == 3) {
                layout_child_child_param.weight = 1f;
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 3; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param =
                            new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    // Every cell but the last has a right margin, giving three 10 px gaps. With
                    // width 1000 each cell is (1000 - 30) / 4, about 242 px wide.
                    if (l != 3)
                        image_param.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    // With i == 3, i + l + 3 gives tags 6 to 9.
                    linearLayout_container_.setTag(i + l + 3);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);
            linearLayout_child_container_in_parent.setGravity(Gravity.CENTER);

            ll_view_pager.addView(linearLayout_child_container_in_parent);
        }
        // Appends to the shared static container, so vw_collage_frame must already be assigned
        // when any frame method runs.
        vw_collage_frame.addView(ll_view_pager);
    }


    /**
     * 10.6
     * two rows of 5 images
     * */
    private void frame10_6(int count) {

        // The top row holds tags 0 to 4 and the bottom row holds 5 to 9, so count must be at least
        // 9 for every tap to find a slot. A count that large also adds rows past index 1, which
        // hold no cells.
        LinearLayout ll_view_pager = new LinearLayout(this);
        LinearLayout.LayoutParams pager_layout_param = new LinearLayout.LayoutParams(width, width);
        ll_view_pager.setLayoutParams(pager_layout_param);
        ll_view_pager.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];

        // Unlike frame10_5 and frame10_8, this loop stops before count.
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout_child_container_in_parent = new LinearLayout(this);

            LinearLayout.LayoutParams layout_child_child_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            // Both built rows weigh 1, so with width 1000 each row is 500 px high.
            layout_child_child_param.weight = 1f;


            if (i == 0) {
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                // Only rows 0 and 1 receive these params. Any other row is added with the parent's
                // defaults and stays empty.
                linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);

                for (int l = 0; l <= 4; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    // The gap between the rows comes from a bottom margin on every top-row cell
                    // rather than from the row itself. That leaves top cells 10 px shorter than
                    // bottom ones, for example 490 against 500 with width 1000.
                    if (l == 4)
                        image_param.setMargins(0, 0, 0, 10);
                    else
                        image_param.setMargins(0, 0, 10, 10);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + l);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            } else if (i == 1) {
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);

                for (int l = 0; l <= 4; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    // Four 10 px gaps between five cells. With width 1000 each cell is (1000 - 40)
                    // / 5 = 192 px wide.
                    if (l != 4)
                        image_param.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    // With i == 1, l + 4 + i gives tags 5 to 9, following the top row's 0 to 4.
                    linearLayout_container_.setTag(l + 4 + i);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            ll_view_pager.addView(linearLayout_child_container_in_parent);
        }
        vw_collage_frame.addView(ll_view_pager);
    }

    /**
     * 10.7
     * two columns of 5 images
     * */
    private void frame10_7(int count) {

        LinearLayout ll_view_pager = new LinearLayout(this);
        LinearLayout.LayoutParams pager_layout_param = new LinearLayout.LayoutParams(width, width);
        ll_view_pager.setLayoutParams(pager_layout_param);
        // Horizontal, so each child is a column. The params below swap width and height compared
        // with frame10_6.
        ll_view_pager.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout_child_container_in_parent = new LinearLayout(this);

            LinearLayout.LayoutParams layout_child_child_param = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Width 0 with weight 1 splits the frame's width evenly between the two columns.
            layout_child_child_param.weight = 1f;


            if (i == 0) {
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);

                for (int l = 0; l <= 4; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    image_param.weight = 1f;
                    // The right margin on every left-column cell makes the gap between columns.
                    // Every cell but the last also gets a 10 px bottom gap.
                    if (l == 4)
                        image_param.setMargins(0, 0, 10, 0);
                    else
                        image_param.setMargins(0, 0, 10, 10);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + l);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            } else if (i == 1) {
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);

                for (int l = 0; l <= 4; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    image_param.weight = 1f;
                    // Only vertical gaps here. This column sits at the right edge, so its cells
                    // get no right margin.
                    if (l != 4)
                        image_param.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);
                    // With i == 1, l + 4 + i gives tags 5 to 9, following the left column's 0 to
                    // 4.
                    linearLayout_container_.setTag(l + 4 + i);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
            ll_view_pager.addView(linearLayout_child_container_in_parent);
        }
        vw_collage_frame.addView(ll_view_pager);
    }

    /**
     * 10.8
     * one large image + three rows of 3 images
     * */
    private void frame10_8(int count) {
        // Tag 0 is the large top cell and tags 1 to 9 fill the three rows below, so count must be
        // at least 9 for every tap to find a slot.
        LinearLayout ll_view_pager = new LinearLayout(this);
        LinearLayout.LayoutParams pager_layout_param = new LinearLayout.LayoutParams(width, width);
        ll_view_pager.setLayoutParams(pager_layout_param);
        ll_view_pager.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];


        // Runs to count inclusive, but only i from 0 to 3 gets a weight and cells. Later rows keep
        // weight 0 and height 0, so they take no space.
        for (int i = 0; i <= count; i++) {
            LinearLayout linearLayout_child_container_in_parent = new LinearLayout(this);

            LinearLayout.LayoutParams layout_child_child_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 1 || i == 2 || i == 3) {
                // The top row weighs 1.5 and each of the three rows below weighs 0.8, 3.9 in all.
                // With width 1000 and four 10 px bottom margins, 960 px remain: about 369 px for
                // the top row and about 197 px for each lower row.
                layout_child_child_param.weight = .8f;
                // This bottom margin is set on every lower row, including the last one.
                layout_child_child_param.setMargins(0, 0, 0, 10);
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 2; l++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams image_param =
                            new LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    image_param.weight = 1f;
                    // Two 10 px gaps between three cells. With width 1000 each cell is (1000 - 20)
                    // / 3, about 327 px wide.
                    if (l != 2)
                        image_param.setMargins(0, 0, 10, 0);
                    linearLayout_container_.setLayoutParams(image_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_child_container_in_parent.addView(linearLayout_container_);

                    // Offsets 0, 2 and 4 for rows 1, 2 and 3 give tags 1 to 3, 4 to 6 and 7 to 9.
                    if (i == 1)
                        linearLayout_container_.setTag(i + l);
                    else if (i == 2)
                        linearLayout_container_.setTag(i + l + 2);
                    else if (i == 3)
                        linearLayout_container_.setTag(i + l + 4);


                    // onTab on LINEAR_CONTAINER_VIEW
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            // Container VIEW Child parameters
                            LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // set new touch image view
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
                layout_child_child_param.weight = 1.5f;
                layout_child_child_param.setMargins(0, 0, 0, 10);
                linearLayout_child_container_in_parent.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_child_container_in_parent.setBackgroundColor(Color.TRANSPARENT);

                final LinearLayout linearLayout_container_ = new LinearLayout(this); //CONTAINER VIEW FOR TOUCH IMAGE VIEW
                LinearLayout.LayoutParams image_param =
                        new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                // As the only child of its row, this weight has nothing to share with. The cell
                // spans the row less its 10 px right margin.
                image_param.weight = 2f;
                image_param.setMargins(0, 0, 10, 0);

                linearLayout_container_.setLayoutParams(image_param);
                linearLayout_container_.setBackgroundColor(getResources().getColor(
                        ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // i is always 0 in this branch, so the large cell is tag 0.
                linearLayout_container_.setTag(i);


                // onTab on LINEAR_CONTAINER_VIEW
                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (Integer) v.getTag();
                        linearLayout_container_.removeView(touchImageViews[selectedImage]);

                        // Container VIEW Child parameters
                        LinearLayout.LayoutParams touch_imageView_image_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        // set new touch image view
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(touch_imageView_image_param);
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
                linearLayout_child_container_in_parent.addView(linearLayout_container_);
            }
            // Applied after the children are added. For rows past 3 no weight was set, so they
            // stay at height 0.
            linearLayout_child_container_in_parent.setLayoutParams(layout_child_child_param);
            linearLayout_child_container_in_parent.setGravity(Gravity.CENTER);

            ll_view_pager.addView(linearLayout_child_container_in_parent);
        }
        vw_collage_frame.addView(ll_view_pager);
    }
}
