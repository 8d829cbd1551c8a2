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
 * Activity that builds fixed collage grids out of nested LinearLayouts. Every photo slot carries
 * an Integer tag that is also its index into touchImageViews, so tags and array size must stay in
 * step.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each frame method appends its grid here and never clears it, so this must be non-null and
     * set up before a frame method runs.
     */
    public static LinearLayout vw_collage_frame;

    /**
     * Holds the tag of the slot clicked most recently and keeps that value after the click handler
     * returns.
     */
    private int selectedImage = 0;
    /**
     * Indexed by slot tag. An entry stays null until its slot is first clicked.
     */
    private CollageView[] touchImageViews;
    /**
     * Side length in pixels of the square grid. It must be set before a frame method runs.
     */
    int width;
    private PointF start = new PointF();

    /**
     * Builds 14 slots, tagged 0..13, in four equal columns. Columns 0 and 1 have three equal rows.
     * In columns 2 and 3 the last row is cut into two stacked halves. For example, with width 1000
     * each column is (1000 - 3*10) / 4 = 242.5 px wide, a row is (1000 - 2*10) / 3 ≈ 326.7 px
     * tall, and a half row is (326.7 - 10) / 2 ≈ 158.3 px tall.
     */
    private void frame14_1(int nuimage) {
        LinearLayout linearLayout_container = new LinearLayout(this);

        // Square container; every column and row below takes a weighted share of it.
        linearLayout_container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);

        // Tags run up to 13, so nuimage must be at least 13 for every slot's click to stay inside
        // this array. Each call creates a new array, and views from an earlier grid can no longer
        // be reached through it.
        touchImageViews = new CollageView[nuimage + 1];

        // Only k = 0..3 match a case. Any later column keeps width 0 and weight 0, so it takes no
        // space and holds no slots.
        for (int k = 0; k <= nuimage; k++) {
            final LinearLayout linearLayout_frame = new LinearLayout(this);


            LinearLayout.LayoutParams lp_frame;
            // Width 0 with weight 1 gives each column an equal share of what is left after the 10
            // px gutters.
            lp_frame = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            switch (k) {
                case 0:

                    lp_frame.weight = 1.0f;
                    // Right margin makes the gutter to the next column; only the last column
                    // leaves it out.
                    lp_frame.setMargins(0, 0, 10, 0);

                    linearLayout_frame.setOrientation(LinearLayout.VERTICAL);
                    // Transparent so the gutters show what is behind the grid rather than a slot
                    // colour.
                    linearLayout_frame.setBackgroundColor(Color.TRANSPARENT);

                    for (int childCount = 0; childCount <= 2; childCount++) {

                        LinearLayout.LayoutParams lp_linearlyout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp_linearlyout.weight = 1.0f;
                        // Every row but the last gets a 10 px bottom gap, so the rows stay equal
                        // and flush with the bottom edge.
                        if (childCount != 2)
                            lp_linearlyout.setMargins(0, 0, 0, 10);

                        final LinearLayout linearLayout_container_ = new LinearLayout(this);
                        linearLayout_container_.setLayoutParams(lp_linearlyout);
                        // The stored preference is passed to getColor as a colour resource id. An
                        // id that does not resolve throws Resources.NotFoundException.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_frame.addView(linearLayout_container_);
                        // Column 0 tags are 0, 1, 2. The per-column offsets below keep all 14 tags
                        // distinct and gap-free.
                        linearLayout_container_.setTag(k + childCount);

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag was set as a boxed int, so this cast holds for every
                                // slot built here.
                                selectedImage = (Integer) view.getTag();
                                // The old view is taken out before its array entry is replaced.
                                // Doing it the other way round would lose the reference and leave
                                // a stale view in the slot.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                // Each click puts in a new view with its own MultiTouchListener,
                                // so no transform state is kept from the previous view.
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                // Returning false leaves the long press unconsumed.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });

                                linearLayout_container_.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                start();
                            }
                        });
                    }


                    break;
                case 1:
                    lp_frame.weight = 1.0f;
                    lp_frame.setMargins(0, 0, 10, 0);

                    linearLayout_frame.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_frame.setBackgroundColor(Color.TRANSPARENT);


                    for (int childCount = 0; childCount <= 2; childCount++) {

                        LinearLayout.LayoutParams lp_linearlyout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp_linearlyout.weight = 1.0f;
                        if (childCount != 2)
                            lp_linearlyout.setMargins(0, 0, 0, 10);


                        final LinearLayout linearLayout_container_ = new LinearLayout(this);
                        linearLayout_container_.setLayoutParams(lp_linearlyout);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_frame.addView(linearLayout_container_);
                        // Column 1 tags: 1 + c + 2 gives 3, 4, 5.
                        linearLayout_container_.setTag(k + childCount + 2);
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (Integer) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });

                                linearLayout_container_.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                start();
                            }
                        });
                    }

                    break;
                case 2:
                case 3:
                    lp_frame.weight = 1.0f;
                    // Column 2 has a gutter on its right; column 3 is last and has none.
                    if (k == 2)
                        lp_frame.setMargins(0, 0, 10, 0);

                    linearLayout_frame.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_frame.setBackgroundColor(Color.TRANSPARENT);

                    for (int childCount = 0; childCount <= 2; childCount++) {

                        LinearLayout.LayoutParams lp_linearlyout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp_linearlyout.weight = 1.0f;

                        if (childCount != 2)
                            lp_linearlyout.setMargins(0, 0, 0, 10);

                        final LinearLayout linearLayout_container_ = new LinearLayout(this);

                        // The first two rows are single slots; the last row becomes a transparent
                        // holder for two sub-slots.
                        if (childCount != 2) {
                            linearLayout_container_.setLayoutParams(lp_linearlyout);
                            linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // Column 2 rows get 6 and 7; column 3 rows get 10 and 11.
                            if (k == 2)
                                linearLayout_container_.setTag(k + childCount + 4);
                            else
                                linearLayout_container_.setTag(k + childCount + 7);

                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                    touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });

                                    linearLayout_container_.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                    start();
                                }
                            });
                        } else if (childCount == 2) {
                            // last row is split into two stacked slots
                            linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                            // Transparent so the 10 px gap between the two sub-slots shows
                            // through.
                            linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                            linearLayout_container_.setLayoutParams(lp_linearlyout);

                            // Two half-height slots. Only the first gets a bottom margin, so the
                            // pair fills the row exactly.
                            for (int childCount1 = 0; childCount1 <= 1; childCount1++) {
                                LinearLayout.LayoutParams lp_linearlyout1;
                                lp_linearlyout1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                lp_linearlyout1.weight = 1.0f;
                                if (childCount1 == 0)
                                    lp_linearlyout1.setMargins(0, 0, 0, 10);

                                final LinearLayout linearLayout_container_k = new LinearLayout(this);

                                linearLayout_container_k.setLayoutParams(lp_linearlyout1);
                                linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_.addView(linearLayout_container_k);
                                // Column 2 halves get 8 and 9; column 3 halves get 12 and 13. This
                                // is why the offsets differ by 3 between the columns.
                                if (k == 2)
                                    linearLayout_container_k.setTag(k + childCount + childCount1 + 4);
                                else
                                    linearLayout_container_k.setTag(k + childCount + childCount1 + 7);

                                linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selectedImage = (Integer) view.getTag();

                                        linearLayout_container_k.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                        touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_k.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                        start();
                                    }
                                });
                            }

                        }

                        // Added after the row is fully built. Single-slot rows in this branch are
                        // added only here, not earlier.
                        linearLayout_frame.addView(linearLayout_container_);


                    }

                    break;

            }

            // Set after the switch so that each case can adjust weight and margins first.
            linearLayout_frame.setLayoutParams(lp_frame);
            linearLayout_frame.setGravity(Gravity.CENTER);
            linearLayout_container.addView(linearLayout_frame);


        }

        // Appends to the frame and leaves any views already in it.
        vw_collage_frame.addView(linearLayout_container);
    }

    /**
     * Builds 14 slots, tagged 0..13, in three equal columns. Column 0 has four equal rows. In
     * columns 1 and 2 the last of four rows is cut into two side-by-side halves. For example, with
     * width 1000 each column is (1000 - 2*10) / 3 ≈ 326.7 px wide, a row is (1000 - 3*10) / 4 =
     * 242.5 px tall, and a half is (326.7 - 10) / 2 ≈ 158.3 px wide.
     */
    private void frame14_2(int nuimage) {
        LinearLayout linearLayout_container = new LinearLayout(this);

        linearLayout_container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);

        // Tags run up to 13, so nuimage must be at least 13. Only k = 0..2 match a case; later
        // columns get width 0 and weight 0.
        touchImageViews = new CollageView[nuimage + 1];

        for (int k = 0; k <= nuimage; k++) {
            final LinearLayout linearLayout_frame = new LinearLayout(this);


            LinearLayout.LayoutParams lp_frame;
            lp_frame = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            switch (k) {
                case 0:

                    lp_frame.weight = 1.0f;
                    lp_frame.setMargins(0, 0, 10, 0);

                    linearLayout_frame.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_frame.setBackgroundColor(Color.TRANSPARENT);

                    // Column 0 tags are 0..3, the same as childCount.
                    for (int childCount = 0; childCount <= 3; childCount++) {

                        LinearLayout.LayoutParams lp_linearlyout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp_linearlyout.weight = 1.0f;
                        if (childCount != 3)
                            lp_linearlyout.setMargins(0, 0, 0, 10);

                        final LinearLayout linearLayout_container_ = new LinearLayout(this);
                        linearLayout_container_.setLayoutParams(lp_linearlyout);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        linearLayout_frame.addView(linearLayout_container_);
                        linearLayout_container_.setTag(k + childCount);

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (Integer) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });

                                linearLayout_container_.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                start();
                            }
                        });
                    }

                    break;
                case 1:
                case 2:
                    lp_frame.weight = 1.0f;
                    // Column 1 carries the last gutter; column 2 is last and has none.
                    if (k == 1)
                        lp_frame.setMargins(0, 0, 10, 0);

                    linearLayout_frame.setOrientation(LinearLayout.VERTICAL);
                    linearLayout_frame.setBackgroundColor(Color.TRANSPARENT);

                    for (int childCount = 0; childCount <= 3; childCount++) {

                        LinearLayout.LayoutParams lp_linearlyout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp_linearlyout.weight = 1.0f;

                        if (childCount != 3)
                            lp_linearlyout.setMargins(0, 0, 0, 10);

                        final LinearLayout linearLayout_container_ = new LinearLayout(this);

                        if (childCount != 3) {
                            linearLayout_container_.setLayoutParams(lp_linearlyout);
                            linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // Column 1 rows get 4, 5, 6; column 2 rows get 9, 10, 11.
                            if (k == 1)
                                linearLayout_container_.setTag(k + childCount + 3);
                            else
                                linearLayout_container_.setTag(k + childCount + 7);

                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                    touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });

                                    linearLayout_container_.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                    start();
                                }
                            });
                        } else if (childCount == 3) {
                            // last row is split into two side-by-side slots
                            linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                            // Transparent so the 10 px gap between the side-by-side sub-slots
                            // shows through.
                            linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                            linearLayout_container_.setLayoutParams(lp_linearlyout);

                            for (int childCount1 = 0; childCount1 <= 1; childCount1++) {
                                LinearLayout.LayoutParams lp_linearlyout1;
                                // Width 0 with weight 1 splits the row into two equal halves
                                // horizontally. A right margin on the first half only keeps the
                                // pair flush with the column edge.
                                lp_linearlyout1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                lp_linearlyout1.weight = 1.0f;
                                if (childCount1 == 0)
                                    lp_linearlyout1.setMargins(0, 0, 10, 0);

                                final LinearLayout linearLayout_container_k = new LinearLayout(this);

                                linearLayout_container_k.setLayoutParams(lp_linearlyout1);
                                linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                linearLayout_container_.addView(linearLayout_container_k);

                                // Column 1 halves get 7 and 8; column 2 halves get 12 and 13,
                                // which continues straight on from the row tags.
                                if (k == 1)
                                    linearLayout_container_k.setTag(k + childCount + childCount1 + 3);
                                else
                                    linearLayout_container_k.setTag(k + childCount + childCount1 + 7);

                                linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selectedImage = (Integer) view.getTag();
                                        linearLayout_container_k.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);

                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);
                                        touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_k.addView(touchImageViews[CreateCollage.this.selectedImage]);
                                        start();
                                    }
                                });
                            }

                        }

                        linearLayout_frame.addView(linearLayout_container_);


                    }

                    break;
            }

            linearLayout_frame.setLayoutParams(lp_frame);
            linearLayout_frame.setGravity(Gravity.CENTER);
            linearLayout_container.addView(linearLayout_frame);


        }

        vw_collage_frame.addView(linearLayout_container);
    }

}
