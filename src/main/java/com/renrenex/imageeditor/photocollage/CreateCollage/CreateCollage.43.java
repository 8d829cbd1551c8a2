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
 * Activity that builds square collage frames from nested LinearLayouts. Each tappable leaf cell
 * carries an int tag that indexes touchImageViews, and tapping a cell puts a fresh CollageView
 * into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Frames are appended with addView and never replace what is already there. This must be
     * assigned before any frame method runs, and calling a frame method twice stacks a second
     * frame.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Indexed by cell tag. Each frame method allocates a new array, so views from an earlier frame
     * can no longer be reached through it.
     */
    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Tag of the last tapped cell, written before start() is called.
     */
    private int selectedImage = 0;

    /**
     * Side length in pixels of the square frame, used for both width and height. It must be set
     * before a frame method runs, or the frame is 0 by 0.
     */
    int width;


    /**
     * Builds 14 cells. The top row has 4 cells. The middle row has three columns, each split into
     * two stacked cells. The bottom row has 4 cells. Tags run 0 to 3 on top, 4 to 9 column by
     * column in the middle, and 10 to 13 at the bottom. Because the array holds params_14 + 1
     * slots, params_14 must be at least 13, or tapping a high-tagged cell throws
     * ArrayIndexOutOfBoundsException.
     */
    private void frame14_5(int params_14) {


        LinearLayout frame_vertical_14_5 = new LinearLayout(this);
        /*Target width*/

        frame_vertical_14_5.setLayoutParams(new LinearLayout.
                LayoutParams(width, width));  // position    PARENT LAYOUT 1

        frame_vertical_14_5.setOrientation(LinearLayout.VERTICAL);

        // Sized params_14 + 1 so that a tag equal to params_14 is still a valid index.
        touchImageViews = new CollageView[params_14 + 1];


        // Only m of 0, 1 and 2 build content. Any further m adds a row whose params keep weight 0
        // and height 0, so that row takes no space.
        for (int m = 0; m <= params_14; m++) {

            LinearLayout first_layout_vertical_14_5 = new LinearLayout(this); // CHILD LAYOUT 2
            LinearLayout.LayoutParams layour_params_vertical_14_5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            // Rows are weighted 1:2:1 over the height left after the middle row's margins. With
            // width 1000, 1000 - 20 = 980, giving rows of 245, 490 and 245 px.
            if (m == 1) {


                layour_params_vertical_14_5.weight = 2;
                // These top and bottom margins are the only vertical gaps between rows. Rows 0 and
                // 2 add none of their own. The values are raw pixels, not dp.
                layour_params_vertical_14_5.setMargins(0, 10, 0, 10);

                first_layout_vertical_14_5.setOrientation(LinearLayout.HORIZONTAL);
                first_layout_vertical_14_5.setBackgroundColor(Color.TRANSPARENT);
                // The middle row has three columns weighted 1:2:1. With width 1000, 1000 minus two
                // 10 px gaps leaves 980, split as 245, 490 and 245.
                for (int n = 0; n <= 2; n++) {

                    LinearLayout first_innerlayout_vertical_14_5 = new LinearLayout(this); // CHILD LAYOUT 3
                    LinearLayout.LayoutParams layout_params2_vertical_14_5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    // Every column except the last gets a right gap, so the frame's right edge
                    // stays flush.
                    if (n != 2) {
                        layout_params2_vertical_14_5.setMargins(0, 0, 10, 0);
                    }

                    if (n == 1) {
                        layout_params2_vertical_14_5.weight = 2;
                        first_innerlayout_vertical_14_5.setLayoutParams(layout_params2_vertical_14_5);
                        first_innerlayout_vertical_14_5.setOrientation(LinearLayout.VERTICAL);
                        first_innerlayout_vertical_14_5.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <= 1; i++) {

                            LinearLayout second_layout_vertical_14_5 = new LinearLayout(this); // CHILD LAYOUT 4
                            LinearLayout.LayoutParams layout_params3_vertical_14_5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                            // The upper cell carries the 10 px gap between the pair. Both cells
                            // weigh 1, so the column height is split evenly.
                            if (i == 0) {
                                layout_params3_vertical_14_5.weight = 1;
                                layout_params3_vertical_14_5.setMargins(0, 0, 0, 10);
                            } else {
                                layout_params3_vertical_14_5.weight = 1;
                            }

                            second_layout_vertical_14_5.setLayoutParams(layout_params3_vertical_14_5);
                            // Resources.getColor takes a resource id. The stored preference value
                            // must therefore be a color resource id, not an ARGB value, or
                            // Resources.NotFoundException is thrown.
                            second_layout_vertical_14_5.setBackgroundColor(this.getResources().getColor
                                    (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            first_innerlayout_vertical_14_5.addView(second_layout_vertical_14_5);
                            // The centre column has m = 1 and n = 1, so it gets tags 6 and 7.
                            second_layout_vertical_14_5.setTag(m + n + i + 4);

                            final LinearLayout finalSecond_layout_vertical_14_ = second_layout_vertical_14_5;

                            second_layout_vertical_14_5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The array slot comes from the view's tag, while the parent
                                    // comes from the captured layout. Both must describe the same
                                    // cell, or the view is put into the wrong place.
                                    selectedImage = (int) v.getTag();
                                    // Drops this cell's previous image so that each tap leaves one
                                    // CollageView in it. On the first tap for a cell, the slot is
                                    // still null.
                                    finalSecond_layout_vertical_14_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    );
                                    // A new view on every tap, so nothing from the replaced view
                                    // carries over.
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(param);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            // Returning false leaves the long press unconsumed.
                                            return false;
                                        }
                                    });
                                    finalSecond_layout_vertical_14_.addView(touchImageViews[selectedImage]);
                                    // Runs only after the new view is attached and selectedImage
                                    // holds this cell's tag.
                                    start();
                                }
                            });

                        }
                    } else {
                        layout_params2_vertical_14_5.weight = 1;
                        first_innerlayout_vertical_14_5.setLayoutParams(layout_params2_vertical_14_5);
                        first_innerlayout_vertical_14_5.setOrientation(LinearLayout.VERTICAL);
                        first_innerlayout_vertical_14_5.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <= 1; i++) {

                            LinearLayout second_layout_vertical_14_5 = new LinearLayout(this); // CHILD LAYOUT 4
                            LinearLayout.LayoutParams layout_params3_vertical_14_5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);


                            if (i == 0) {
                                layout_params3_vertical_14_5.weight = 1;
                                layout_params3_vertical_14_5.setMargins(0, 0, 0, 10);
                            } else {
                                layout_params3_vertical_14_5.weight = 1;
                            }


                            second_layout_vertical_14_5.setLayoutParams(layout_params3_vertical_14_5);
                            second_layout_vertical_14_5.setBackgroundColor(this.getResources().getColor
                                    (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            first_innerlayout_vertical_14_5.addView(second_layout_vertical_14_5);
                            // Left column, with n = 0, gets 1 + 0 + i + 3, giving tags 4 and 5.
                            // Right column, with n = 2, gets 1 + 2 + i + 5, giving tags 8 and 9.
                            if (n == 0) {
                                second_layout_vertical_14_5.setTag(m + n + i + 3);
                            } else {
                                second_layout_vertical_14_5.setTag(m + n + i + 5);
                            }

                            final LinearLayout finalSecond_layout_vertical_14_3 = second_layout_vertical_14_5;

                            second_layout_vertical_14_5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    finalSecond_layout_vertical_14_3.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    );
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(param);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalSecond_layout_vertical_14_3.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                        }
                    }

                    first_layout_vertical_14_5.addView(first_innerlayout_vertical_14_5);

                }
            } else if (m == 0 || m == 2) {
                // Outer rows weigh 1 against the middle row's 2. With width 1000, each outer row
                // gets 245 px.
                layour_params_vertical_14_5.weight = 1;
                if (m == 1) {
                    layour_params_vertical_14_5.setMargins(0, 0, 0, 10);
                }
                first_layout_vertical_14_5.setOrientation(LinearLayout.HORIZONTAL);
                first_layout_vertical_14_5.setBackgroundColor(Color.TRANSPARENT);
                // Four equal cells. With width 1000, 1000 minus three 10 px gaps is 970, about 242
                // px each.
                for (int n = 0; n <= 3; n++) {

                    LinearLayout row_layout_vertical_14_5 = new LinearLayout(this); // CHILD LAYOUT 3
                    LinearLayout.LayoutParams row_params_vertical_14_5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    row_params_vertical_14_5.weight = 1;
                    if (n != 3) {
                        row_params_vertical_14_5.setMargins(0, 0, 10, 0);
                    }

                    row_layout_vertical_14_5.setLayoutParams(row_params_vertical_14_5);
                    row_layout_vertical_14_5.setBackgroundColor(this.getResources().getColor
                            (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    first_layout_vertical_14_5.addView(row_layout_vertical_14_5);
                    // Top row tags are 0 to 3. The bottom row, with m = 2, gets 2 + n + 8, giving
                    // tags 10 to 13.
                    if (m == 0) {
                        row_layout_vertical_14_5.setTag(m + n);
                    } else {
                        row_layout_vertical_14_5.setTag(m + n + 8);
                    }

                    final LinearLayout finalRow_layout_vertical_14_5 = row_layout_vertical_14_5;

                    row_layout_vertical_14_5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            finalRow_layout_vertical_14_5.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            finalRow_layout_vertical_14_5.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Applied after the branches, so the weight and margins set above take effect. Any m
            // above 2 gets the untouched params.
            first_layout_vertical_14_5.setLayoutParams(layour_params_vertical_14_5);
            first_layout_vertical_14_5.setGravity(Gravity.CENTER);
            frame_vertical_14_5.addView(first_layout_vertical_14_5);
        }

        vw_collage_frame.addView(frame_vertical_14_5);

    }



    /**
     * Also 14 cells. The top and bottom rows have 4 cells each. In the middle row, the left column
     * has one cell above two small stacked cells, the centre is a single tall cell, and the right
     * column has two stacked cells. The bottom row still uses tags 10 to 13, so params_14 must be
     * at least 13 for the same reason as in frame14_5.
     */
    private void frame14_6(int params_14) {


        LinearLayout frame_vertical_14_6 = new LinearLayout(this);
        /*Target width*/

        frame_vertical_14_6.setLayoutParams(new LinearLayout.
                LayoutParams(width, width));  // position    PARENT LAYOUT 1

        frame_vertical_14_6.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[params_14 + 1];


        for (int m = 0; m <= params_14; m++) {

            LinearLayout first_layout_vertical_14_6 = new LinearLayout(this); // CHILD LAYOUT 2
            LinearLayout.LayoutParams layour_params_vertical_14_6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            // Same 1:2:1 row weights and 10 px gaps as frame14_5. With width 1000, rows are 245,
            // 490 and 245 px.
            if (m == 1) {


                layour_params_vertical_14_6.weight = 2;
                layour_params_vertical_14_6.setMargins(0, 10, 0, 10);

                first_layout_vertical_14_6.setOrientation(LinearLayout.HORIZONTAL);
                first_layout_vertical_14_6.setBackgroundColor(Color.TRANSPARENT);
                for (int n = 0; n <= 2; n++) {

                    LinearLayout first_innerlayout_vertical_14_6 = new LinearLayout(this); // CHILD LAYOUT 3
                    LinearLayout.LayoutParams layout_params2_vertical_14_6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    if (n != 2) {
                        layout_params2_vertical_14_6.setMargins(0, 0, 10, 0);
                    }


                    if (n == 1) {
                        layout_params2_vertical_14_6.weight = 2;
                        first_innerlayout_vertical_14_6.setLayoutParams(layout_params2_vertical_14_6);
                        first_innerlayout_vertical_14_6.setBackgroundColor(this.getResources().getColor
                                (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The centre column is one leaf cell spanning the whole middle-row height,
                        // with tag 1 + 1 + 5 = 7.
                        first_innerlayout_vertical_14_6.setTag(m + n + 5);

                        final LinearLayout finalInnerlayout = first_innerlayout_vertical_14_6;
                        first_innerlayout_vertical_14_6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                ((LinearLayout) finalInnerlayout).removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ((LinearLayout) finalInnerlayout).addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        layout_params2_vertical_14_6.weight = 1;
                        first_innerlayout_vertical_14_6.setLayoutParams(layout_params2_vertical_14_6);
                        first_innerlayout_vertical_14_6.setOrientation(LinearLayout.VERTICAL);
                        first_innerlayout_vertical_14_6.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <= 1; i++) {

                            LinearLayout second_layout_vertical_14_6 = new LinearLayout(this); // CHILD LAYOUT 4
                            LinearLayout.LayoutParams layout_params3_vertical_14_6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);


                            if (i == 0) {
                                layout_params3_vertical_14_6.weight = 1;
                                layout_params3_vertical_14_6.setMargins(0, 0, 0, 10);
                            } else {
                                layout_params3_vertical_14_6.weight = 1;
                            }


                            // Only the lower half of the left column is split. That half becomes a
                            // transparent container, and its two children are the tappable cells,
                            // so the container gets no tag or listener.
                            if (n == 0 && i == 1) {
                                second_layout_vertical_14_6.setOrientation(LinearLayout.VERTICAL);
                                second_layout_vertical_14_6.setBackgroundColor(Color.TRANSPARENT);

                                for (int j = 0; j <= 1; j++) {
                                    LinearLayout third_layout_vertical_14_6 = new LinearLayout(this);

                                    LinearLayout.LayoutParams layout_params4_vertical_14_6 = new
                                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                                    // Each small cell weighs 1, so each gets half of the lower
                                    // half, about a quarter of the column height before gaps.
                                    if (j == 0) {
                                        layout_params4_vertical_14_6.weight = 1;
                                        layout_params4_vertical_14_6.setMargins(0, 0, 0, 10);
                                    } else {
                                        layout_params4_vertical_14_6.weight = 1;
                                    }

                                    third_layout_vertical_14_6.setLayoutParams(layout_params4_vertical_14_6);
                                    third_layout_vertical_14_6.setBackgroundColor(this.getResources().getColor
                                            (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    second_layout_vertical_14_6.addView(third_layout_vertical_14_6);
                                    // The same params object is set on every pass of j, so the
                                    // result is the same as setting it once.
                                    second_layout_vertical_14_6.setLayoutParams(layout_params3_vertical_14_6);
                                    // The two small cells get 1 + 0 + 1 + j + 3, giving tags 5 and
                                    // 6.
                                    third_layout_vertical_14_6.setTag(m + n + i + j + 3);

                                    final LinearLayout finalSecond_layout_vertical_14_4 = third_layout_vertical_14_6;

                                    third_layout_vertical_14_6.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            finalSecond_layout_vertical_14_4.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(param);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            finalSecond_layout_vertical_14_4.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                }

                            } else {
                                second_layout_vertical_14_6.setLayoutParams(layout_params3_vertical_14_6);
                                second_layout_vertical_14_6.setBackgroundColor(this.getResources().getColor
                                        (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // The left column's top cell gets 1 + 0 + 0 + 3, giving tag 4.
                                second_layout_vertical_14_6.setTag(m + n + i + 3);

                                final LinearLayout finalSecond_layout_vertical_14_5 = second_layout_vertical_14_6;

                                second_layout_vertical_14_6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        finalSecond_layout_vertical_14_5.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                        );
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(param);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        finalSecond_layout_vertical_14_5.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });


                            }

                            // Added after its own content is built, so the split container already
                            // holds both small cells when it is attached.
                            first_innerlayout_vertical_14_6.addView(second_layout_vertical_14_6);


                        }

                    }

                    first_layout_vertical_14_6.addView(first_innerlayout_vertical_14_6);

                }
            } else if (m == 0 || m == 2) {
                layour_params_vertical_14_6.weight = 1;
                if (m == 1) {
                    layour_params_vertical_14_6.setMargins(0, 0, 0, 10);
                }
                first_layout_vertical_14_6.setOrientation(LinearLayout.HORIZONTAL);
                first_layout_vertical_14_6.setBackgroundColor(Color.TRANSPARENT);
                for (int n = 0; n <= 3; n++) {

                    LinearLayout row_layout_vertical_14_6 = new LinearLayout(this); // CHILD LAYOUT 3
                    LinearLayout.LayoutParams row_params_vertical_14_6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    row_params_vertical_14_6.weight = 1;
                    if (n != 3) {
                        row_params_vertical_14_6.setMargins(0, 0, 10, 0);
                    }

                    row_layout_vertical_14_6.setLayoutParams(row_params_vertical_14_6);
                    row_layout_vertical_14_6.setBackgroundColor(this.getResources().getColor
                            (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    first_layout_vertical_14_6.addView(row_layout_vertical_14_6);
                    // As in frame14_5, the top row gets tags 0 to 3 and the bottom row gets 10 to
                    // 13.
                    if (m == 0) {
                        row_layout_vertical_14_6.setTag(m + n);
                    } else {
                        row_layout_vertical_14_6.setTag(m + n + 8);
                    }

                    final LinearLayout finalRow_layout_vertical_14_6 = row_layout_vertical_14_6;

                    row_layout_vertical_14_6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            finalRow_layout_vertical_14_6.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            finalRow_layout_vertical_14_6.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }

            first_layout_vertical_14_6.setLayoutParams(layour_params_vertical_14_6);
            first_layout_vertical_14_6.setGravity(Gravity.CENTER);
            frame_vertical_14_6.addView(first_layout_vertical_14_6);

        }

        vw_collage_frame.addView(frame_vertical_14_6);

    }


}
