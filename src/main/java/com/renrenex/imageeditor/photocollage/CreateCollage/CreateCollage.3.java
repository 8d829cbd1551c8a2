package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames inside vw_collage_frame. Each frame method lays out cells,
 * and tapping a cell puts a fresh CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * One slot per cell, indexed by the cell's tag. A slot stays null until its cell is first
     * tapped.
     */
    private CollageView[] touchImageViews;
    int width;
    int height;
    private PointF start = new PointF();
    /**
     * Every frame method appends its layout here, so this must be set before any of them runs.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Index of the most recently tapped cell. It is 0 until a tap happens.
     */
    private int selectedImage = 0;

    /**
     * Single-row frame of width by height pixels. Note that count is the last cell index, not the
     * number of cells: count 0 gives one cell and count 1 gives two.
     */
    private void frame1(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.HORIZONTAL);
        // Holds count + 1 slots, one per loop pass. The loop bound is inclusive, so both must
        // change together.
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            // Cells are MATCH_PARENT in a horizontal row with no weight, so the first cell takes
            // the whole width. This suits count 0, a single cell.
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The stored int is passed as a color resource id, not a color value. getColor throws
            // if no such resource exists.
            container.setBackgroundColor(this.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The tag is boxed as an Integer. The click handler casts it back to index
            // touchImageViews.
            container.setTag(i);
            // Centers the WRAP_CONTENT picture inside the cell.
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler reads the touchImageViews field, not the array made above. A
                    // later frame call therefore redirects old cells' taps to the new array.
                    selectedImage = (Integer) view.getTag();
                    // Removes this cell's previous picture so a tap replaces it rather than
                    // stacking a second one. On the first tap the slot is still null.
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    // Touch gestures on the picture go to MultiTouchListener.
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    // Runs only after the new view is in the container.
                    start();
                }
            });
            collageframe.addView(container);
        }
        // This only appends. Frames added by earlier calls stay in vw_collage_frame.
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Side-by-side cells of equal width. Each cell except the first has a 10 px left gutter. For
     * example, width 1080 with count 1 gives two cells of (1080 - 10) / 2 = 535 px.
     */
    private void frame2_1(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            // Width 0 with weight 1 splits the row evenly after margins are taken out.
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            ss.weight = 1;
            if (i != 0)
                ss.setMargins(10, 0, 0, 0);
            container.setLayoutParams(ss);
            container.setBackgroundColor(this.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    // Unlike the other frames, the picture fills the cell instead of wrapping its
                    // content.
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Stacked rows. The top row has weight 2 and every other row has 1.3. With count 1 the top row
     * gets 2 / 3.3, about 61% of the height left after the 10 px gap.
     */
    private void frame2_2(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            // Height 0 lets the weights alone set each row's share.
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                ss.weight = 2;
                ss.setMargins(0, 0, 0, 10);
            } else
                ss.weight = 1.3f;
            container.setLayoutParams(ss);
            container.setBackgroundColor(this.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Stacked rows with the weights of frame2_2 swapped. The top row has 1.3 and the rest have 2,
     * so with count 1 the top gets about 39%.
     */
    private void frame2_3(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                ss.weight = 1.3f;
                ss.setMargins(0, 0, 0, 10);
            } else
                ss.weight = 2;
            container.setLayoutParams(ss);
            container.setBackgroundColor(this.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Square frame, width by width, whatever height is. Cells are stacked in a FrameLayout, so
     * later cells draw over earlier ones.
     */
    private void frame2_4(int count) {
        final FrameLayout collageframe = new FrameLayout(this);
        // Both sides use width, so the frame stays square.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(width, width);
        frameParams.gravity = Gravity.CENTER;//align center
        collageframe.setLayoutParams(frameParams);

        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams ss;
            if (i == 0) {
                // Cell 0 fills the square in COLOR_DARK as the backdrop.
                ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                container.setBackgroundColor(this.getResources().getColor(
                        ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                ss.gravity = Gravity.CENTER;
            } else {
                // Later cells form a COLOR_LIGHT panel inset 100 px at left, top and right, and
                // width - 200 tall. For example, width 1080 gives an 880 px panel. Width must
                // exceed 200, because 199 or 198 would give -1 or -2, which read as MATCH_PARENT
                // or WRAP_CONTENT.
                ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (width - 200));
                ss.gravity = Gravity.CENTER;
                // Margins and sizes here are raw pixels, not dp.
                ss.setMargins(100, 100, 100, 0);
                container.setBackgroundColor(this.getResources().getColor(
                        ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            }
            container.setLayoutParams(ss);
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Square frame like frame2_4, but the inset panel keeps 200 px on every side.
     */
    private void frame2_5(int count) {
        final FrameLayout collageframe = new FrameLayout(this);
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(width, width);
        frameParams.gravity = Gravity.CENTER;//align center
        collageframe.setLayoutParams(frameParams);

        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            final LinearLayout.LayoutParams ss;
            if (i == 0) {
                ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                container.setBackgroundColor(this.getResources().getColor(
                        ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                ss.gravity = Gravity.CENTER;
            } else {
                // For example, width 1080 gives a panel 680 px tall. Width must exceed 400 for the
                // height to stay positive.
                ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (width - 400));
                ss.gravity = Gravity.CENTER;
                ss.setMargins(200, 200, 200, 200);
                container.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            }
            container.setLayoutParams(ss);
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }

    /**
     * Side-by-side columns. The first column has weight 1.3 and the rest have 2, with a 10 px gap
     * after the first. With count 1 the left column gets 1.3 / 3.3, about 39% of the width.
     */
    private void frame2_6(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            ss.weight = 1;

            if (i == 0) {
                // This overwrites the weight of 1 set just above.
                ss.weight = 1.3f;
                ss.setMargins(0, 0, 10, 0);
            } else
                ss.weight = 2;
            container.setLayoutParams(ss);
            container.setBackgroundColor(container.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }


    /**
     * Side-by-side columns, the mirror of frame2_6. The first column has weight 2 and the rest
     * have 1.3, so with count 1 the left column gets about 61%.
     */
    private void frame2_7(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            ss.weight = 1;
            // This overwrites the weight of 1 set just above.
            if (i == 0) {
                ss.weight = 2;
                ss.setMargins(0, 0, 10, 0);
            } else
                ss.weight = 1.3f;
            container.setLayoutParams(ss);
            container.setBackgroundColor(container.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }

    /**
     * Three stacked rows with weights 1, 0.5 and 1.8. With count 2 the sum is 3.3, giving shares
     * of about 30%, 15% and 55% after the two 10 px gaps. Any index above 2 also gets 1.8.
     */
    private void frame3_1(int count) {
        LinearLayout collageframe = new LinearLayout(this);
        collageframe.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        collageframe.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i <= count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams ss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Only the first two rows take a bottom gap, so the last row meets the frame edge.
            if (i == 0) {
                ss.weight = 1f;
                ss.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                ss.weight = 0.5f;
                ss.setMargins(0, 0, 0, 10);
            } else
                ss.weight = 1.8f;
            container.setLayoutParams(ss);
            container.setBackgroundColor(container.getResources().getColor(
                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            container.setTag(i);
            container.setGravity(Gravity.CENTER | Gravity.CENTER);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (Integer) view.getTag();
                    container.removeView(CreateCollage.this.touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(s);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    CreateCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            collageframe.addView(container);
        }
        CreateCollage.vw_collage_frame.addView(collageframe);
    }

}
