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
 * Activity that builds collage frames from nested LinearLayouts of tinted cells. Tapping a cell
 * puts a new CollageView into it, and the cell's tag picks the slot in touchImageViews that holds
 * that view.
 */
@SuppressWarnings("ALL")
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {


    private PointF start = new PointF();
    /**
     * This holds the slot of the last tapped cell. Every handler writes it, so it only reflects
     * the most recent tap.
     */
    private int selectedImage = 0;

    /**
     * This is the pixel size of each frame's outer layout. It is read when a frame method runs, so
     * it must be set before then.
     */
    int width;
    int height;

    private CollageView[] touchImageViews;
    /**
     * Every frame method appends its layout here. The code shown never clears it, so a second
     * frame goes after the first.
     */
    public static LinearLayout vw_collage_frame;

    /**
     * This frame has two equal cells side by side above one full-width cell, and both rows are
     * equally tall.
     */
    private void frame3_8(final int frame_name_count) {

        LinearLayout base_collage_layout = new LinearLayout(this);
        LinearLayout.LayoutParams base_collage_layout_param = new LinearLayout.LayoutParams(width, height);
        base_collage_layout.setLayoutParams(base_collage_layout_param);
        base_collage_layout.setOrientation(LinearLayout.VERTICAL);
        // One slot per tag. The top cells use tags 0 and 1 and the bottom row uses tag 2, so
        // frame_name_count must be at least 2. Rows with i of 2 or more still get weight 1, but
        // they have no cells or handler and show as empty bands.
        touchImageViews = new CollageView[frame_name_count + 1];

        for (int i = 0; i < frame_name_count; i++) {
            final LinearLayout everything = new LinearLayout(this);
            LinearLayout.LayoutParams everything_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            everything_p.weight = 1;
            if (i == 0) {
                everything.setOrientation(LinearLayout.HORIZONTAL);
                // The row is transparent, so the 10 px gutter between its two cells shows whatever
                // lies behind the row.
                everything.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout left_right = new LinearLayout(this);
                    LinearLayout.LayoutParams left_right_p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    left_right_p.weight = 1;
                    // Only the left cell gets a margin, which leaves a single 10 px gutter.
                    // Margins are in pixels, so the gutter doesn't scale with screen density.
                    if (j == 0)
                        left_right_p.setMargins(0, 0, 10, 0);


                    left_right.setLayoutParams(left_right_p);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource id, not an ARGB value. An id that doesn't resolve throws
                    // Resources.NotFoundException.
                    left_right.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    everything.addView(left_right);


                    left_right.setTag(i + j);
                    // Tapping a cell replaces its image with a fresh movable CollageView
                    left_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The tag fixes which slot in touchImageViews this cell owns. It was
                            // stored as an Integer, so this cast unboxes it.
                            selectedImage = (int) v.getTag();
                            // Removing the old view first keeps repeated taps from stacking views
                            // in one cell. On the first tap the slot is still null.
                            left_right.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // A new view replaces the old one in the slot. Any earlier CollageView
                            // for this cell is no longer referenced here.
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });


                            // This is the view's only parent. Re-adding the same instance
                            // elsewhere would need the removal above first.
                            left_right.addView(touchImageViews[selectedImage]);
                            start();


                        }
                    });


                }
            } else if (i == 1) {
                // The top margin is the gutter between the two rows. Tag 2 follows the two top
                // cells.
                everything_p.setMargins(0, 10, 0, 0);
                everything.setLayoutParams(everything_p);
                everything.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                everything.setTag(i + 1);

                everything.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        everything.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });


                        everything.addView(touchImageViews[selectedImage]);
                        start();


                    }
                });
            }

            everything.setLayoutParams(everything_p);
            everything.setGravity(Gravity.CENTER);


            base_collage_layout.addView(everything);
        }
        vw_collage_frame.addView(base_collage_layout);
    }

    /**
     * This has the same shape as frame3_8, but the top row is twice as tall as the bottom one and
     * its right cell is the wider of the two.
     */
    private void frame3_9(final int frame_name_count) {

        LinearLayout base_collage_layout = new LinearLayout(this);
        LinearLayout.LayoutParams base_collage_layout_param = new LinearLayout.LayoutParams(width, height);
        base_collage_layout.setLayoutParams(base_collage_layout_param);
        base_collage_layout.setOrientation(LinearLayout.VERTICAL);
        // The weights are set only inside the branches, so rows with i of 2 or more keep weight 0
        // and a height of 0, and take no space.
        touchImageViews = new CollageView[frame_name_count + 1];

        for (int i = 0; i < frame_name_count; i++) {
            final LinearLayout everything = new LinearLayout(this);
            LinearLayout.LayoutParams everything_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // The top row gets two thirds of the height. At 1000 px, the 10 px margin below
                // leaves 990 px, which splits into 660 and 330.
                everything_p.weight = 2;
                everything.setOrientation(LinearLayout.HORIZONTAL);
                everything.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final  LinearLayout left_right = new LinearLayout(this);
                    LinearLayout.LayoutParams left_right_p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                    if (j == 0) {
                        // The 0.9 : 1.5 split gives the left cell 37.5% and the right cell 62.5%.
                        // At a width of 1000 px, minus the 10 px gutter, that is about 371 and 619
                        // px.
                        left_right_p.weight = (float) 0.9;
                        left_right_p.setMargins(0, 0, 10, 0);
                    } else {
                        left_right_p.weight = (float) 1.5;
                    }

                    left_right.setLayoutParams(left_right_p);
                    left_right.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    everything.addView(left_right);


                    left_right.setTag(i + j);
                    left_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            selectedImage = (int) v.getTag();
                            left_right.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });


                            left_right.addView(touchImageViews[selectedImage]);
                            start();


                        }
                    });


                }
            } else if (i == 1) {
                everything_p.weight = 1;
                everything_p.setMargins(0, 10, 0, 0);
                everything.setLayoutParams(everything_p);
                everything.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                everything.setTag(i + 1);
                everything.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        everything.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });


                        everything.addView(touchImageViews[selectedImage]);
                        start();


                    }
                });
            }

            everything.setLayoutParams(everything_p);
            everything.setGravity(Gravity.CENTER);


            base_collage_layout.addView(everything);
        }
        vw_collage_frame.addView(base_collage_layout);
    }

    /**
     * This frame has a left column of two stacked cells beside a right column twice as wide.
     */
    private void frame3_10(final int frame_name_count) {

        LinearLayout base_collage_layout = new LinearLayout(this);
        LinearLayout.LayoutParams base_collage_layout_param = new LinearLayout.LayoutParams(width, height);
        base_collage_layout.setLayoutParams(base_collage_layout_param);
        base_collage_layout.setOrientation(LinearLayout.HORIZONTAL);
        // As in frame3_9, columns with i of 2 or more keep weight 0 and a width of 0.
        touchImageViews = new CollageView[frame_name_count + 1];

        for (int i = 0; i < frame_name_count; i++) {
            final LinearLayout everything = new LinearLayout(this);
            LinearLayout.LayoutParams everything_p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            if (i == 0) {
                everything_p.weight = 1;
                everything.setOrientation(LinearLayout.VERTICAL);
                everything.setBackgroundColor(Color.TRANSPARENT);


                for (int j = 0; j <= 1; j++) {
                    final LinearLayout left_right = new LinearLayout(this);
                    LinearLayout.LayoutParams left_right_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);


                    if (j == 0) {
                        // Within the left column, the upper cell is twice as tall as the lower
                        // one.
                        left_right_p.weight = 2;
                        left_right_p.setMargins(0, 0, 0, 10);
                    } else {
                        left_right_p.weight = 1;
                    }

                    left_right.setLayoutParams(left_right_p);
                    left_right.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    everything.addView(left_right);

                    left_right.setTag(i + j);
                    left_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            left_right.removeView(touchImageViews[selectedImage]);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });


                            left_right.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });


                }
            } else if (i == 1) {
                // The right column is twice as wide as the left one. At 1000 px, minus the 10 px
                // gutter, that is 330 and 660 px.
                everything_p.weight = 2;
                everything_p.setMargins(10, 0, 0, 0);
                everything.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                everything.setTag(i + 1);
                everything.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        everything.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });


                        everything.addView(touchImageViews[selectedImage]);
                        start();


                    }
                });
            }

            everything.setLayoutParams(everything_p);
            everything.setGravity(Gravity.CENTER);


            base_collage_layout.addView(everything);
        }
        vw_collage_frame.addView(base_collage_layout);
    }

    /**
     * This frame has two equal columns, each split into two equal cells, forming a 2 x 2 grid.
     */
    private void frame4_1(final int frame_name_count) {

        LinearLayout base_collage_layout = new LinearLayout(this);
        LinearLayout.LayoutParams base_collage_layout_param = new LinearLayout.LayoutParams(width, height);
        base_collage_layout.setLayoutParams(base_collage_layout_param);
        base_collage_layout.setOrientation(LinearLayout.HORIZONTAL);
        // The tags here run from 0 to 3, so touchImageViews has room for them only when
        // frame_name_count is at least 3. Columns with i of 2 or more skip both branches, so they
        // never get the weighted params built for them.
        touchImageViews = new CollageView[frame_name_count + 1];

        for (int i = 0; i < frame_name_count; i++) {
            final LinearLayout everything = new LinearLayout(this);
            LinearLayout.LayoutParams everything_p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            everything_p.weight = 1;

            if (i == 0) {
                everything.setOrientation(LinearLayout.VERTICAL);
                everything.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout left_right = new LinearLayout(this);
                    LinearLayout.LayoutParams left_right_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    left_right_p.weight = 1;
                    if (j == 0)
                        left_right_p.setMargins(0, 0, 0, 10);


                    left_right.setLayoutParams(left_right_p);
                    left_right.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    everything.addView(left_right);


                    left_right.setTag(i + j);
                    left_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            left_right.removeView(touchImageViews[selectedImage]);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });


                            left_right.addView(touchImageViews[selectedImage]);
                            start();


                        }
                    });


                }
                // The params are applied inside each branch, unlike the frame3 methods, which
                // apply them once after the branches.
                everything.setLayoutParams(everything_p);
            } else if (i == 1) {
                // The left margin is the 10 px gutter between the columns.
                everything_p.setMargins(10, 0, 0, 0);
                everything.setOrientation(LinearLayout.VERTICAL);
                everything.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout left_right = new LinearLayout(this);
                    LinearLayout.LayoutParams left_right_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    left_right_p.weight = 1;
                    if (j == 0)
                        left_right_p.setMargins(0, 0, 0, 10);


                    left_right.setLayoutParams(left_right_p);
                    left_right.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    everything.addView(left_right);


                    // cells of the second column follow the two of the first one
                    left_right.setTag(i + j + 1);
                    left_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            left_right.removeView(touchImageViews[selectedImage]);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });


                            left_right.addView(touchImageViews[selectedImage]);
                            start();


                        }
                    });
                }
                everything.setLayoutParams(everything_p);
            }

            everything.setGravity(Gravity.CENTER);


            base_collage_layout.addView(everything);
        }
        vw_collage_frame.addView(base_collage_layout);

    }

    /**
     * This frame is a single column of full-width cells, each acting as its own tap target.
     */
    private void frame4_2(final int frame_name_count) {

        LinearLayout base_collage_layout = new LinearLayout(this);
        LinearLayout.LayoutParams base_collage_layout_param = new LinearLayout.LayoutParams(width, height);
        base_collage_layout.setLayoutParams(base_collage_layout_param);
        base_collage_layout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frame_name_count + 1];

        // The bound is inclusive, so this builds frame_name_count + 1 rows tagged 0 to
        // frame_name_count, which exactly fills touchImageViews.
        for (int i = 0; i <= frame_name_count; i++) {
            final LinearLayout everything = new LinearLayout(this);
            LinearLayout.LayoutParams everything_p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                everything_p.weight = 1;
                everything_p.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                // Worked example with frame_name_count 3: the weights are 1, 0.4, 0.4 and 1,
                // summing to 2.8. At a height of 1000 px, the three 10 px margins leave 970 px,
                // giving rows of about 346, 139, 139 and 346 px.
                everything_p.weight = (float) 0.4;
                everything_p.setMargins(0, 0, 0, 10);
            } else if (i == 2) {
                everything_p.weight = (float) 0.4;
                everything_p.setMargins(0, 0, 0, 10);
            } else {
                // Every row from i = 3 on gets weight 1 and no bottom margin, so only the last row
                // sits flush.
                everything_p.weight = 1;
            }


            everything.setLayoutParams(everything_p);
            everything.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // Here the row itself is the cell, so its index doubles as its slot.
            everything.setTag(i);
            everything.setGravity(Gravity.CENTER);

            everything.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (int) v.getTag();
                    everything.removeView(touchImageViews[selectedImage]);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });


                    everything.addView(touchImageViews[selectedImage]);
                    start();


                }
            });

            base_collage_layout.addView(everything);
        }
        vw_collage_frame.addView(base_collage_layout);
    }

    }
