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
 * Builds collage frames out of nested LinearLayouts. Each tappable cell carries an Integer tag
 * that is its slot in touchImageViews, and a tap on the cell puts a fresh CollageView into it.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    private PointF start = new PointF();
    /**
     * Indexed by cell tag. Every frame here tags its cells 0 to 4, so the array needs at least
     * five entries. Tags must stay unique within a frame. If two cells shared a slot, a tap on one
     * would overwrite the reference to the other's view.
     */
    private CollageView[] touchImageViews;
    /**
     * Holds the tag of the last tapped cell at the moment start() is called.
     */
    private int selectedImage = 0;
    public static LinearLayout vw_collage_frame;
    /**
     * Layout sizes in pixels. Every frame is sized from these, so they must be set before any
     * frame method runs; a zero would collapse the frame.
     */
    int width, height;

    private void frame5_8(int count) {

        LinearLayout lnMain = new LinearLayout(this);
        // Square frame, width by width. Of these frames, only frame5_9 uses height.
        lnMain.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        lnMain.setOrientation(LinearLayout.HORIZONTAL);
        // The tags here run up to 4, so count must be at least 4 for every tap to index inside the
        // array.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i < count; i++) {
            final LinearLayout container = new LinearLayout(this);

            // A zero width with weight 1 on both columns splits the row equally once margins are
            // taken out.
            LinearLayout.LayoutParams conLayMain = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            conLayMain.weight = 1;

            if (i == 0) {
                {
                    // The preference holds a color resource id, not a color value, because it is
                    // passed to Resources.getColor(int).
                    container.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Margins are in pixels. This 10 on the right is the gap between the two
                    // columns.
                    conLayMain.setMargins(0, 0, 10, 0);
                    container.setOrientation(LinearLayout.VERTICAL);
                    container.setTag(i);
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag is the boxed Integer set when the cell was built; a tag of
                            // any other type would fail this cast.
                            selectedImage = (int) view.getTag();
                            // The old view has to be removed before the slot is overwritten.
                            // Otherwise the earlier CollageView stays in the cell with nothing
                            // left pointing at it, and the next tap cannot remove it.
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });

                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
                container.setLayoutParams(conLayMain);
                // Centers the WRAP_CONTENT CollageView inside the cell.
                container.setGravity(Gravity.CENTER);
            } else if (i == 1) {
                container.setOrientation(LinearLayout.VERTICAL);
                container.setBackgroundColor(Color.TRANSPARENT);
                container.setLayoutParams(conLayMain);

                // Four rows of equal weight. Since i is 1 here, the tag i + j gives them tags 1 to
                // 4.
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout containerSec = new LinearLayout(this);
                    LinearLayout.LayoutParams conLayNest = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    conLayNest.weight = 1;
                    // The last row gets no bottom margin, so the 10-pixel gaps fall only between
                    // rows and not along the bottom edge.
                    if (j != 3) {
                        conLayNest.setMargins(0, 0, 0, 10);
                    }


                    containerSec.setLayoutParams(conLayNest);
                    containerSec.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    container.addView(containerSec);
                    containerSec.setTag(i + j);
                    containerSec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            containerSec.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            containerSec.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            }
            lnMain.addView(container);
        }


        // Appends to the shared frame. Nothing here removes views it already holds.
        vw_collage_frame.addView(lnMain);



    }

    private void frame5_9(int count) {
        LinearLayout container = new LinearLayout(this);

        // Unlike the other two frames, this one is width by height rather than square.
        container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        container.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i < count; i++) {
            final LinearLayout containerMain = new LinearLayout(this);

            LinearLayout.LayoutParams conLayMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 0) {
                // Row weights 2 and 1.2 give the top row 2/3.2 = 62.5% of the height left after
                // margins.
                conLayMain.weight = 2;


                containerMain.setOrientation(LinearLayout.HORIZONTAL);
                containerMain.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout containerSec = new LinearLayout(this);
                    LinearLayout.LayoutParams conLayNest = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    conLayMain.setMargins(0, 0, 0, 10);
                    if (j == 0) {
                        conLayNest.weight = 1;
                        conLayNest.setMargins(0, 0, 10, 0);
                        // With i and j both 0, this cell takes tag 0.
                        containerSec.setTag(i + j);
                        containerSec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                containerSec.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                containerSec.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        containerSec.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    } else {
                        conLayNest.weight = 1;
                        containerSec.setBackgroundColor(Color.TRANSPARENT);
                        containerSec.setOrientation(LinearLayout.VERTICAL);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout containerTre = new LinearLayout(this);
                            LinearLayout.LayoutParams conLayOut = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    0);
                            if (k == 0) {
                                // 1.8 against 1 gives the upper cell about 64% (1.8/2.8) of the
                                // column height.
                                conLayOut.weight = 1.8f;
                                conLayOut.setMargins(0, 0, 0, 10);
                            } else {
                                conLayOut.weight = 1;
                            }

                            containerTre.setLayoutParams(conLayOut);
                            containerTre.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            containerSec.addView(containerTre);
                            // Here i is 0 and j is 1, so the two stacked cells get tags 1 and 2.
                            containerTre.setTag(i + j + k);
                            containerTre.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    containerTre.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    containerTre.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    containerSec.setLayoutParams(conLayNest);
                    containerMain.addView(containerSec);
                }
                containerMain.setLayoutParams(conLayMain);
            } else if (i == 1) {
                conLayMain.weight = 1.2f;
                conLayMain.setMargins(0, 0, 0, 10);
                containerMain.setOrientation(LinearLayout.HORIZONTAL);
                containerMain.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {

                    final LinearLayout containerSec = new LinearLayout(this);

                    LinearLayout.LayoutParams conLayNest = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Weights 0.5 and 1.5 split the row width 25% / 75%.
                        conLayNest.weight = (float) 0.5;
                        conLayNest.setMargins(0, 0, 10, 0);
                    } else {
                        conLayNest.weight = (float) 1.5;
                    }

                    containerSec.setLayoutParams(conLayNest);
                    containerSec.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    containerMain.addView(containerSec);
                    // the first row holds images 0..2, so this row starts at 3
                    containerSec.setTag(i + j + 2);
                    containerSec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            containerSec.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            containerSec.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
                containerMain.setLayoutParams(conLayMain);
            }
            // Centers whatever a row holds along both axes.
            containerMain.setGravity(Gravity.CENTER);
            container.addView(containerMain);
        }
        vw_collage_frame.addView(container);
    }

    private void frame5_10(int count) {

        LinearLayout lnMain = new LinearLayout(this);
        lnMain.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        lnMain.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count + 1];
        for (int i = 0; i < count; i++) {
            final LinearLayout container = new LinearLayout(this);
            LinearLayout.LayoutParams conLayMain = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            if (i == 0) {
                // Column weights 1 and 2 give the left column a third of the width and the right
                // column two thirds.
                conLayMain.weight = 1;
                container.setOrientation(LinearLayout.VERTICAL);
                container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout containerSec = new LinearLayout(this);
                    LinearLayout.LayoutParams conLayNest = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    conLayNest.weight = 1;
                    if (j == 0) {
                        // Both left cells keep a 10-pixel right margin as the gap to the right
                        // column. Only the upper cell also has the gap below it.
                        conLayNest.setMargins(0, 0, 10, 10);
                    } else {
                        conLayNest.setMargins(0, 0, 10, 0);
                    }
                    containerSec.setLayoutParams(conLayNest);
                    containerSec.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    container.addView(containerSec);
                    // Since i is 0, these two cells get tags 0 and 1.
                    containerSec.setTag(i + j);
                    containerSec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            containerSec.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            containerSec.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                conLayMain.weight = 2;
                container.setOrientation(LinearLayout.VERTICAL);
                container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout containerSec = new LinearLayout(this);
                    LinearLayout.LayoutParams conLayNest = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    if (j == 0) {
                        // Weight 2 against the lower row's 1 gives this cell two thirds of the
                        // column height. Its tag is j + 1 + i = 2.
                        conLayNest.weight = 2;
                        conLayNest.setMargins(0, 0, 0, 10);
                        containerSec.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        containerSec.setTag(j + 1 + i);
                        containerSec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                containerSec.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });

                                containerSec.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    } else {
                        conLayNest.weight = 1;
                        containerSec.setBackgroundColor(Color.TRANSPARENT);
                        containerSec.setOrientation(LinearLayout.HORIZONTAL);

                        for (int l = 0; l <= 1; l++) {
                            final LinearLayout containerTre = new LinearLayout(this);
                            LinearLayout.LayoutParams conLayOut = new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            conLayOut.weight = 1;
                            if (l == 0) {
                                // Only the left cell carries the 10-pixel gap, so the two cells
                                // share the row evenly apart from that gap.
                                conLayOut.setMargins(0, 0, 10, 0);
                            }
                            containerTre.setLayoutParams(conLayOut);
                            containerTre.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            containerSec.addView(containerTre);
                            // With i and j both 1, the two cells get tags 3 and 4.
                            containerTre.setTag(j + 1 + i + l);
                            containerTre.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    containerTre.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    containerTre.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    containerSec.setLayoutParams(conLayNest);
                    container.addView(containerSec);
                }
            }
            container.setLayoutParams(conLayMain);
            container.setGravity(Gravity.CENTER);
            lnMain.addView(container);
        }
        vw_collage_frame.addView(lnMain);
    }
}
