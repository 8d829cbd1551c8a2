package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames from nested LinearLayouts and puts a movable CollageView
 * into whichever cell the user taps.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and shared by every instance. It must be assigned before frame13_6 runs, since that
     * method adds the frame to it.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Tag of the cell tapped last, which is also its index into touchImageViews.
     */
    private int selectedImage = 0;
    /**
     * One slot per cell tag, null until that cell is first tapped. Each call to frame13_6
     * reallocates it and drops references to earlier views.
     */
    private CollageView[] touchImageViews;
    
    private PointF start = new PointF();
    /**
     * Side of the square frame in pixels. A value of 0 produces a frame with no visible cells.
     */
    int width;
    
    // Builds a square frame of two columns holding thirteen tappable cells, tagged 0 to 12.
    private void frame13_6(int spliter) {
        LinearLayout mainFrameCollageminSDK8 = new LinearLayout(CreateCollage.this);
        // The frame is a width by width square. For width 1080, column 0 loses 10 px to its right
        // margin, so each column is 535 px wide. Column 0 has 1068 px of height after its 12 px
        // bottom margin; minus two 10 px row gaps, that splits 1:1:2 into 262, 262 and 524. Column
        // 1 has 1060 px after its two row gaps, split 2:1:1 into 530, 265 and 265.
        mainFrameCollageminSDK8.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        mainFrameCollageminSDK8.setOrientation(LinearLayout.HORIZONTAL);
        // The array is indexed by cell tag, and tags reach 12, so spliter must be at least 12.
        // Otherwise tapping a high-numbered cell throws ArrayIndexOutOfBoundsException. The same
        // value also bounds the column loop below.
        touchImageViews = new CollageView[(spliter + 1)];
        
        // Only columns 0 and 1 get content. A column for i of 2 or more is added empty, with zero
        // width and no weight, so it takes no space.
        for (int i = 0; i <= spliter; i++) {
            LinearLayout mainlayout1minSDK8 = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams layout1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            mainlayout1minSDK8.setLayoutParams(layout1);

            if (i == 0) {
                // layout1 is already attached, but weight and margins are set afterwards. The view
                // keeps this same params object, so the values still apply when the frame is
                // measured.
                layout1.weight = 1.0f;
                // The 10 px right margin is the only gap between the two columns. Margins are raw
                // pixels, so gaps do not scale with screen density.
                layout1.setMargins(0, 0, 10, 12);
                mainlayout1minSDK8.setOrientation(LinearLayout.VERTICAL);
                // Containers stay transparent, so only leaf cells carry the colour and the margins
                // show as gaps.
                mainlayout1minSDK8.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {

                    final LinearLayout mainlayout2minSDK8 = new LinearLayout(CreateCollage.this);
                    final LinearLayout.LayoutParams layout2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0) {
                        // Row weights in this column are 1, 1 and 2, so the bottom row gets half
                        // of the height.
                        layout2.weight = 1.0f;
                        layout2.setMargins(0, 0, 0, 10);
                        mainlayout2minSDK8.setLayoutParams(layout2);
                        // The stored int is passed to getColor as a colour resource id, not as an
                        // ARGB value. The preference under COLOR_DARK must hold an existing
                        // resource id, or Resources.NotFoundException is thrown.
                        mainlayout2minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        mainlayout2minSDK8.setTag(i + j);
                        
                        mainlayout2minSDK8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // setTag stored a boxed Integer, which is unboxed here. A tag
                                    // of any other type would throw ClassCastException, so tags
                                    // must stay Integer.
                                    selectedImage = (int) v.getTag();
                                    // Each tap replaces the cell's CollageView with a new one, so
                                    // the previous view and whatever it showed leave the cell. On
                                    // the first tap the slot is still null.
                                    mainlayout2minSDK8.removeView(touchImageViews[selectedImage]);
                                    // WRAP_CONTENT sizes the CollageView to its content rather
                                    // than stretching it to the cell.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                    touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                    // Returning false leaves the long press unconsumed. Setting
                                    // the listener also makes the view long-clickable.
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                    mainlayout2minSDK8.addView(touchImageViews[selectedImage]);
                                    // start() runs only after the new view is stored in the array
                                    // and attached, with selectedImage set to this cell's tag.
                                    start();
                                }
                            });
                    } else if (j == 1) {
                        layout2.weight = 1.0f;
                        layout2.setMargins(0, 0, 0, 10);
                        mainlayout2minSDK8.setOrientation(LinearLayout.HORIZONTAL);
                        mainlayout2minSDK8.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout3minSDK8 = new LinearLayout(CreateCollage.this);

                            LinearLayout.LayoutParams layout3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layout3.weight = 1.0f;
                            // Only the left cell gets a right margin, leaving one 10 px gap and
                            // the row flush at both edges.
                            if (k == 1) {

                            } else {
                                layout3.setMargins(0, 0, 10, 0);
                            }
                            mainlayout2minSDK8.setLayoutParams(layout2);
                            layout3minSDK8.setLayoutParams(layout3);
                            layout3minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            mainlayout2minSDK8.addView(layout3minSDK8);
                            // Tags here are 0+1+0 = 1 and 0+1+1 = 2.
                            layout3minSDK8.setTag(i + j + k);
                            
                            layout3minSDK8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        layout3minSDK8.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                        touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                        layout3minSDK8.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                        }
                    } else if (j == 2) {
                        layout2.weight = 2.0f;
                        mainlayout2minSDK8.setLayoutParams(layout2);
                        mainlayout2minSDK8.setOrientation(LinearLayout.HORIZONTAL);
                        mainlayout2minSDK8.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout3minSDK8 = new LinearLayout(CreateCollage.this);

                            LinearLayout.LayoutParams layout3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layout3.weight = 1.0f;
                            if (k == 0) {
                                layout3.setMargins(0, 0, 10, 0);

                                mainlayout2minSDK8.setLayoutParams(layout2);
                                layout3minSDK8.setLayoutParams(layout3);
                                layout3minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));                          
                                // Tag is 0+2+0+1 = 3. The +1 moves past tag 2, which the middle
                                // row already uses.
                                layout3minSDK8.setTag(i + j + k + 1);
                                
                                layout3minSDK8.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            layout3minSDK8.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                            touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View view) {
                                                        return false;
                                                    }
                                                });
                                            layout3minSDK8.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                            } else {
                                mainlayout2minSDK8.setLayoutParams(layout2);
                                layout3minSDK8.setLayoutParams(layout3);
                                layout3minSDK8.setOrientation(LinearLayout.VERTICAL);
                                layout3minSDK8.setBackgroundColor(Color.TRANSPARENT);
                                for (int l = 0; l <= 1; l++) {

                                    final LinearLayout layout4minSDK8 = new LinearLayout(CreateCollage.this);


                                    LinearLayout.LayoutParams layout4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        layout4.weight = 1.0f;
                                        layout4.setMargins(0, 0, 0, 10);
                                    } else {
                                        layout4.weight = 1.0f;
                                    }
                                    layout4minSDK8.setLayoutParams(layout4);
                                    layout4minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    layout3minSDK8.addView(layout4minSDK8);
                                    // Tags here are 0+2+1+0+1 = 4 and 0+2+1+1+1 = 5, so column 0
                                    // holds tags 0 to 5.
                                    layout4minSDK8.setTag(i + j + k + l + 1);
                                    layout4minSDK8.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectedImage = (int) v.getTag();
                                                layout4minSDK8.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                                touchImageViews[selectedImage].setLayoutParams(params);
                                                final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                                touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                        @Override
                                                        public boolean onLongClick(View view) {
                                                            return false;
                                                        }
                                                    });
                                                layout4minSDK8.addView(touchImageViews[selectedImage]);
                                                start();
                                            }
                                        });

                                }
                            }
                            mainlayout2minSDK8.addView(layout3minSDK8);
                        }
                    }
                    mainlayout1minSDK8.addView(mainlayout2minSDK8);
                }
            } else if (i == 1) {
                // Column 1 has no margins of its own. The column gap comes from column 0's right
                // margin.
                layout1.weight = 1.0f;
                mainlayout1minSDK8.setOrientation(LinearLayout.VERTICAL);
                mainlayout1minSDK8.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {

                    final LinearLayout mainlayout5minSDK8 = new LinearLayout(CreateCollage.this);
                    final LinearLayout.LayoutParams layout5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Branches are tested in the order 2, 1, 0, but rows are still added top to
                    // bottom by j. This bottom row takes tags 2+0+1+8 = 11 and 2+1+1+8 = 12.
                    if (j == 2) {
                        layout5.weight = 1.0f;
                        mainlayout5minSDK8.setOrientation(LinearLayout.HORIZONTAL);
                        mainlayout5minSDK8.setBackgroundColor(Color.TRANSPARENT);
                        
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout6minSDK8 = new LinearLayout(CreateCollage.this);

                            LinearLayout.LayoutParams layout6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layout6.weight = 1.0f;

                            if (k == 1) {

                            } else {
                                layout6.setMargins(0, 0, 10, 0);
                            }
                            mainlayout5minSDK8.setLayoutParams(layout5);
                            layout6minSDK8.setLayoutParams(layout6);
                            layout6minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            mainlayout5minSDK8.addView(layout6minSDK8);
                            layout6minSDK8.setTag(j + k + i + 8);     
                            layout6minSDK8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        layout6minSDK8.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                        touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                        layout6minSDK8.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                        }
                    } else if (j == 1) {
                        layout5.weight = 1.0f;
                        layout5.setMargins(0, 0, 0, 10);
                        mainlayout5minSDK8.setOrientation(LinearLayout.HORIZONTAL);
                        mainlayout5minSDK8.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout6minSDK8 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layout6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layout6.weight = 1.0f;

                            if (k == 1) {

                            } else {
                                layout6.setMargins(0, 0, 10, 0);
                            }
                            mainlayout5minSDK8.setLayoutParams(layout5);
                            layout6minSDK8.setLayoutParams(layout6);
                            layout6minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            mainlayout5minSDK8.addView(layout6minSDK8);
                            // Tags here are 1+0+1+7 = 9 and 1+1+1+7 = 10.
                            layout6minSDK8.setTag(j + k + i + 7);
                            
                            layout6minSDK8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        layout6minSDK8.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                        touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                        layout6minSDK8.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                        }

                    } else if (j == 0) {
                        // Weight 2 makes the top row half the column height, mirroring column 0,
                        // where the large row is at the bottom.
                        layout5.weight = 2.0f;
                        layout5.setMargins(0, 0, 0, 10);
                        mainlayout5minSDK8.setLayoutParams(layout5);
                        mainlayout5minSDK8.setOrientation(LinearLayout.HORIZONTAL);
                        mainlayout5minSDK8.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout layout6minSDK8 = new LinearLayout(CreateCollage.this);
                            LinearLayout.LayoutParams layout6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            layout6.weight = 1.0f;
                            if (k == 1) {
                                // In this row the gap comes from the right cell's left margin,
                                // because the left cell holds the stacked pair and gets no margin.
                                layout6.setMargins(10, 0, 0, 0);

                                mainlayout5minSDK8.setLayoutParams(layout5);
                                layout6minSDK8.setLayoutParams(layout6);
                                layout6minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // Tag is 1+1+0+6 = 8.
                                layout6minSDK8.setTag(k + i + j + 6);
                                
                                layout6minSDK8.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            layout6minSDK8.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                            touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                    @Override
                                                    public boolean onLongClick(View view) {
                                                        return false;
                                                    }
                                                });
                                            layout6minSDK8.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                            } else {
                                mainlayout5minSDK8.setLayoutParams(layout5);
                                layout6minSDK8.setLayoutParams(layout6);
                                layout6minSDK8.setOrientation(LinearLayout.VERTICAL);
                                layout6minSDK8.setBackgroundColor(Color.TRANSPARENT);
                                for (int l = 0; l <= 1; l++) {
                                    final LinearLayout layout4minSDK8 = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams layout4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                                    if (l == 0) {
                                        layout4.weight = 1.0f;
                                        layout4.setMargins(0, 0, 0, 10);
                                    } else {
                                        layout4.weight = 1.0f;
                                    }
                                    layout4minSDK8.setLayoutParams(layout4);
                                    layout4minSDK8.setBackgroundColor(CreateCollage.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    layout6minSDK8.addView(layout4minSDK8);
                                    // Tags here are 0+0+1+0+5 = 6 and 1+0+1+0+5 = 7. Column 1
                                    // therefore holds tags 6 to 12, and its top row is built first
                                    // but numbered after column 0.
                                    layout4minSDK8.setTag(l + k + i + j + 5);
                                    layout4minSDK8.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectedImage = (int) v.getTag();
                                                layout4minSDK8.removeView(touchImageViews[selectedImage]);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);

                                                touchImageViews[selectedImage].setLayoutParams(params);
                                                final MultiTouchListener multiTouchListener = new MultiTouchListener(CreateCollage.this);

                                                touchImageViews[selectedImage].setOnTouchListener(multiTouchListener);
                                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                        @Override
                                                        public boolean onLongClick(View view) {
                                                            return false;
                                                        }
                                                    });
                                                layout4minSDK8.addView(touchImageViews[selectedImage]);
                                                start();
                                            }
                                        });
                                }
                            }
                            mainlayout5minSDK8.addView(layout6minSDK8);
                        }
                    }
                    mainlayout1minSDK8.addView(mainlayout5minSDK8);
                }
            }
            mainFrameCollageminSDK8.addView(mainlayout1minSDK8);
        }
        // The new frame is appended after any children vw_collage_frame already has.
        vw_collage_frame.addView(mainFrameCollageminSDK8);
    }

}
