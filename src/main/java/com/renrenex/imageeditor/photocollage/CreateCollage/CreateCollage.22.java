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
 * Activity that lays out collage cells as nested LinearLayouts. Tapping a cell puts a new
 * touch-enabled CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Host that frame9_3 appends its frame to. It must already be assigned before that call.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * One slot per cell, indexed by the cell's tag.
     */
    private CollageView[] touchImageViews;
    /**
     * Tag of the most recently tapped cell, kept after the click handler returns.
     */
    private int selectedImage = 0;
    private PointF start = new PointF();

    /**
     * Side length of the square collage frame.
     */
    int width;

    /**
     * Builds a square collage of count columns side by side. Only columns 0 and 1 are filled: each
     * has a top cell of half its height above a 2 by 2 grid of cells, so five tappable cells per
     * column. width and vw_collage_frame must be set before this runs.
     */
    private void frame9_3(int count) {
        LinearLayout frame  = new LinearLayout(this);
        // width by width keeps the collage square.
        frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame.setOrientation(LinearLayout.HORIZONTAL);

        // Cell tags are used directly as indexes into this array, so its length has to exceed the
        // largest tag that is set. A slot stays null until its cell is first tapped.
        touchImageViews = new CollageView[count + 1];
        for (int j = 0; j < count; j++) {
            LinearLayout direction = new LinearLayout(this);
            // Zero width with weight 1 gives every column an equal share of the frame's width.
            LinearLayout.LayoutParams directionlp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            directionlp.weight = 1;
            if (j == 1) {
                direction.setOrientation(LinearLayout.VERTICAL);
                direction.setBackgroundColor(Color.TRANSPARENT);
                // k == 0 is the single top cell; k == 1 is the row holding the 2 by 2 grid. Both
                // have weight 1, so each takes half the column's height.
                for (int k = 0; k <= 1; k++) {

                    LinearLayout direction1 = new LinearLayout(this);
                    LinearLayout.LayoutParams direction1lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    direction1lp.weight = 1;

                    if (k == 0) {
                        // The 10 px bottom margin is the gap between the top cell and the grid
                        // below it.
                        direction1lp.setMargins(0, 0, 0, 10);
                        direction1.setLayoutParams(direction1lp);
                        // The stored preference value is used as a colour resource id, not as a
                        // colour. Leaf cells show this fill, while the wrapping layouts stay
                        // transparent, so gaps show whatever is behind the frame.
                        direction1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        direction1.setTag(j + k + 4);
                        direction1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The tag, not the loop variables, identifies the slot, because
                                // the handler runs long after the loops have finished.
                                selectedImage = (Integer) view.getTag();
                                // The old image has to come out before its slot is overwritten.
                                // Otherwise it stays in the cell under the new one, with no
                                // reference left to remove it later.
                                direction1.removeView(touchImageViews[selectedImage]);
                                // WRAP_CONTENT sizes the image to its content rather than
                                // stretching it to the cell.
                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params4);

                                // Each new image gets its own MultiTouchListener for touch
                                // gestures. The cell's click listener still handles taps on empty
                                // area.
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                // Returning false leaves long presses unconsumed.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });

                                direction1.addView(touchImageViews[selectedImage]);
                                // start() is called only after selectedImage is updated and the
                                // new view is attached.
                                start();
                            }
                        });
                    } else {
                        direction1.setLayoutParams(direction1lp);
                        direction1.setOrientation(LinearLayout.HORIZONTAL);
                        direction1.setBackgroundColor(Color.TRANSPARENT);
                        // l == 0 is the left sub-column of the grid and l == 1 the right one, both
                        // weight 1.
                        for (int l = 0; l <= 1; l++) {
                            LinearLayout direction2 = new LinearLayout(this);
                            LinearLayout.LayoutParams direction2lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                            direction2.setOrientation(LinearLayout.VERTICAL);
                            direction2.setBackgroundColor(Color.TRANSPARENT);
                            if (l == 0) {
                                direction2lp.weight = 1;
                                // The right margin is the gap between the two sub-columns. The
                                // bottom margin matches the one on the l == 1 sub-column so both
                                // end at the same height.
                                direction2lp.setMargins(0, 0, 10, 10);
                                direction2.setLayoutParams(direction2lp);
                                for (int m = 0; m <= 1; m++) {

                                    LinearLayout direction3 = new LinearLayout(this);
                                    LinearLayout.LayoutParams direction3lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                    // Both cells have weight 1 and split the sub-column's height
                                    // equally. Only the upper one carries the 10 px gap.
                                    if (m == 0) {
                                        direction3lp.weight = 1;
                                        direction3lp.setMargins(0, 0, 0, 10);
                                    } else {
                                        direction3lp.weight = 1;
                                    }
                                    direction3.setLayoutParams(direction3lp);
                                    direction3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    direction2.addView(direction3);
                                    direction3.setTag(j + k + l + m + 4);
                                    direction3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (Integer) view.getTag();
                                            direction3.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params4);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            direction3.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            } else {
                                direction2lp.weight = 1;
                                direction2lp.setMargins(0, 0, 0, 10);
                                direction2.setLayoutParams(direction2lp);
                                for (int m = 0; m <= 1; m++) {

                                    LinearLayout direction3 = new LinearLayout(this);
                                    LinearLayout.LayoutParams direction3lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                    if (m == 0) {
                                        direction3lp.weight = 1;
                                        direction3lp.setMargins(0, 0, 0, 10);
                                    } else {
                                        direction3lp.weight = 1;
                                    }
                                    direction3.setLayoutParams(direction3lp);
                                    direction3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    direction2.addView(direction3);
                                    direction3.setTag(j + k + l + m + 1);
                                    direction3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (Integer) view.getTag();
                                            direction3.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params4);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            direction3.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            }
                            direction1.addView(direction2);
                        }
                    }
                    direction.addView(direction1);
                }
                direction.setLayoutParams(directionlp);
            } else {
                // Only j == 0 and j == 1 get children and directionlp. Any further column is added
                // empty, with no layout params set here.
                if (j == 0) {
                    // The 10 px right margin on the left column is the gap between the two
                    // columns.
                    directionlp.setMargins(0,0,10,0);
                    direction.setOrientation(LinearLayout.VERTICAL);
                    direction.setBackgroundColor(Color.TRANSPARENT);
                    for (int k = 0; k <= 1; k++) {

                        LinearLayout direction1 = new LinearLayout(this);
                        LinearLayout.LayoutParams direction1lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                        direction1lp.weight = 1;

                        if (k == 0) {
                            direction1lp.setMargins(0, 0, 0, 10);
                            direction1.setLayoutParams(direction1lp);
                            direction1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // The top cell of the left column takes slot 0.
                            direction1.setTag(j + k);
                            direction1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (Integer) view.getTag();
                                    direction1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params4);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    direction1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        } else {
                            direction1.setLayoutParams(direction1lp);
                            direction1.setOrientation(LinearLayout.HORIZONTAL);
                            direction1.setBackgroundColor(Color.TRANSPARENT);
                            for (int l = 0; l <= 1; l++) {
                                LinearLayout direction2 = new LinearLayout(this);
                                LinearLayout.LayoutParams direction2lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                                direction2.setOrientation(LinearLayout.VERTICAL);
                                direction2.setBackgroundColor(Color.TRANSPARENT);
                                if (l == 0) {
                                    direction2lp.weight = 1;
                                    direction2lp.setMargins(0, 0, 10, 10);
                                    direction2.setLayoutParams(direction2lp);
                                    for (int m = 0; m <= 1; m++) {

                                        LinearLayout direction3 = new LinearLayout(this);
                                        LinearLayout.LayoutParams direction3lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                        if (m == 0) {
                                            direction3lp.weight = 1;
                                            direction3lp.setMargins(0, 0, 0, 10);
                                        } else {
                                            direction3lp.weight = 1;
                                        }
                                        direction3.setLayoutParams(direction3lp);
                                        direction3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                        direction2.addView(direction3);
                                        // With j = 0 and k = 1, the l == 0 cells get tags 0+1+0+0
                                        // = 1 and 0+1+0+1 = 2, following the top cell's tag 0.
                                        direction3.setTag(j + k + l + m);
                                        direction3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectedImage = (Integer) view.getTag();
                                                direction3.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                touchImageViews[selectedImage].setLayoutParams(params4);

                                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View v) {
                                                        return false;
                                                    }
                                                });

                                                direction3.addView(touchImageViews[selectedImage]);
                                                start();
                                            }
                                        });
                                    }
                                } else {
                                    direction2lp.weight = 1;
                                    direction2lp.setMargins(0, 0, 0, 10);
                                    direction2.setLayoutParams(direction2lp);
                                    for (int m = 0; m <= 1; m++) {

                                        LinearLayout direction3 = new LinearLayout(this);
                                        LinearLayout.LayoutParams direction3lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                        if (m == 0) {
                                            direction3lp.weight = 1;
                                            direction3lp.setMargins(0, 0, 0, 10);
                                        } else {
                                            direction3lp.weight = 1;
                                        }
                                        direction3.setLayoutParams(direction3lp);
                                        direction3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                        direction2.addView(direction3);
                                        // The +1 keeps the l == 1 cells after the l == 0 ones:
                                        // with j = 0, k = 1, l = 1, m = 0 gives 0+1+1+0+1 = 3 and
                                        // m = 1 gives 4. Without it they would get 2 and 3,
                                        // sharing slots with the cells on the left.
                                        direction3.setTag(j + k + l + m + 1);
                                        direction3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                selectedImage = (Integer) view.getTag();
                                                direction3.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                touchImageViews[selectedImage].setLayoutParams(params4);

                                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View v) {
                                                        return false;
                                                    }
                                                });

                                                direction3.addView(touchImageViews[selectedImage]);
                                                start();
                                            }
                                        });
                                    }
                                }
                                direction1.addView(direction2);
                            }
                        }
                        direction.addView(direction1);
                    }
                    direction.setLayoutParams(directionlp);
                }
            }
            // Centres each column's children within it.
            direction.setGravity(Gravity.CENTER);
            frame.addView(direction);
        }
        // Appends rather than replaces: calling this again adds a second frame next to the first.
        vw_collage_frame.addView(frame);
    }
}
