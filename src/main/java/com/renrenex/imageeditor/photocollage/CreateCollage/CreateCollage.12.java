package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Builds collage frames of tappable cells inside vw_collage_frame. Each cell holds one movable
 * CollageView at a time, tracked by its tag in touchImageViews.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    int width;

    /**
     * Must be set to an attached layout before any frame method runs, because each one adds its
     * finished container to it.
     */
    public static LinearLayout vw_collage_frame;

    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    private int i = 0, selectedImage = 0;

    //for 6_6
    private void frame6_6(int imgCnt) {
        int wt, ht;
        //layout1 dimens
        wt = (width * 20) / 100;
        ht = (width * 80) / 100;

        //layout2 dimens
        int wt1 = (width * 80) / 100;
        int ht1 = (width * 20) / 100;

        //layout3 dimens
        int wt2 = (width * 58) / 100;
        int ht2 = (width * 58) / 100;

        final RelativeLayout f1_container = new RelativeLayout(this);
        f1_container.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        // One slot per cell, indexed by the cell's tag.
        touchImageViews = new CollageView[imgCnt + 1];
        // Cells are placed by RelativeLayout rules that refer to earlier ids, and only positions 0
        // to 5 get a geometry, so tags run 0 to imgCnt.
        for (int pos = 0; pos <= imgCnt; pos++) {
            final RelativeLayout relativeLayout_container = new RelativeLayout(this);

            Log.i("pos " + pos, "");

            if (pos == 0) {
                RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(wt, ht);
                Log.i("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout1);

                // The 10px right and bottom margins act as the gutters between this column and its
                // neighbours.
                param1.setMargins(0, 0, 10, 10);
                relativeLayout_container.setGravity(Gravity.LEFT | Gravity.TOP);
                relativeLayout_container.setLayoutParams(param1);

            } else if (pos == 1) {
                Log.e("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout2);
                RelativeLayout.LayoutParams parm1 = new RelativeLayout.LayoutParams(wt1, ht1);
                parm1.setMargins(0, 10, 10, 10);
                // layout2 is a top strip right of layout1: 80% wide by 20% tall, so the two
                // together span the full width.
                parm1.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                relativeLayout_container.setLayoutParams(parm1);

            } else if (pos == 2) {
                Log.e("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout3);
                RelativeLayout.LayoutParams parm2 = new RelativeLayout.LayoutParams(wt2, ht2);
                parm2.setMargins(0, 0, 0, 10);
                // Content added to this 58% square is centred within it.
                relativeLayout_container.setGravity(Gravity.CENTER);
                parm2.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                parm2.addRule(RelativeLayout.BELOW, R.id.layout2);
                relativeLayout_container.setLayoutParams(parm2);

            } else if (pos == 3) {
                Log.e("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout4);
                RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(wt, ht);
                param3.setMargins(10, 0, 0, 0);
                // This column mirrors layout1 in size and sits right of the centre square, under
                // the top strip.
                param3.addRule(RelativeLayout.RIGHT_OF, R.id.layout3);
                param3.addRule(RelativeLayout.BELOW, R.id.layout2);
                relativeLayout_container.setLayoutParams(param3);

            } else if (pos == 4) {
                Log.e("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout5);
                // Height is wt, which is 20% of width, so this bottom strip is as tall as layout2
                // is.
                RelativeLayout.LayoutParams param5 = new RelativeLayout.LayoutParams((wt1 - wt) - 20, wt);
                param5.addRule(RelativeLayout.BELOW, R.id.layout1);
                param5.addRule(RelativeLayout.LEFT_OF, R.id.layout4);
                // Both BELOW rules use the same verb, so the second replaces the first and this
                // cell is laid out below layout3 only. Its width (wt1 - wt) - 20 equals wt2 at
                // width 1000 (800 - 200 - 20 = 580), so it lines up under the 58% square.
                param5.addRule(RelativeLayout.BELOW, R.id.layout3);
                relativeLayout_container.setLayoutParams(param5);

            } else if (pos == 5) {
                Log.e("pos " + pos, "");
                relativeLayout_container.setId(R.id.layout6);
                // wt + 10 makes this cell 10px wider than layout1 above it; with width 1000 it is
                // 210 by 200.
                RelativeLayout.LayoutParams param6 = new RelativeLayout.LayoutParams((wt + 10), wt);
                param6.setMargins(0, 0, 10, 0);
                param6.addRule(RelativeLayout.BELOW, R.id.layout1);
                param6.addRule(RelativeLayout.LEFT_OF, R.id.layout5);
                relativeLayout_container.setLayoutParams(param6);
            }

            // The stored preference is passed to getColor, so it must hold a color resource id
            // rather than a packed ARGB value.
            relativeLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

            relativeLayout_container.setTag(pos);
            relativeLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is used directly as an index into touchImageViews, so every tag set
                    // in these layouts must be below the array length of imgCnt + 1.
                    selectedImage = (int) view.getTag();
                    // Any CollageView this cell got from an earlier tap is detached first, so
                    // repeated taps leave at most one such view in the cell.
                    relativeLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

                    // A fresh CollageView replaces the array slot each time, so the slot always
                    // refers to the view currently shown in the tapped cell.
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(par);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returning false leaves the long press unconsumed, so it is not
                            // treated as handled here.
                            return false;
                        }
                    });
                    relativeLayout_container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            f1_container.addView(relativeLayout_container);
        }
        vw_collage_frame.addView(f1_container);
    }

    //for 6_7
    private void frame6_7(int imgCnt) {
        final LinearLayout f1_container = new LinearLayout(this);
        f1_container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        f1_container.setOrientation(LinearLayout.HORIZONTAL);
        // Tags here reach 5, so imgCnt must be at least 5 for the array to cover every cell.
        touchImageViews = new CollageView[imgCnt + 1];
        for (int pos = 0; pos < imgCnt; pos++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            final LinearLayout.LayoutParams param;
            // Zero width with weight 1 splits the row evenly between the columns.
            param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1;

            if (pos == 0) {
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(param);
                // Column 0 rows have weights 1:1:2. With width 1000 and 20px of bottom margins,
                // that is about 245, 245 and 490 px tall.
                for (int k = 0; k <= 2; k++) {

                    final LinearLayout linearLayout_container = new LinearLayout(this);

                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (k != 2) {
                        param1.weight = 1;
                        // The right margin of 10 is the gutter between the two columns.
                        param1.setMargins(0, 0, 10, 10);
                    } else {
                        param1.setMargins(0, 0, 10, 0);
                        param1.weight = 2;
                    }
                    linearLayout_container.setLayoutParams(param1);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    linearLayout.addView(linearLayout_container);

                    // pos is 0 here, so this column's cells are tagged 0, 1 and 2.
                    linearLayout_container.setTag(pos + k);
                    linearLayout_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectedImage = (int) view.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(par);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (pos == 1) {
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(param);
                for (int k = 0; k <= 2; k++) {

                    final LinearLayout linearLayout_container = new LinearLayout(this);

                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    // Column 1 reverses the pattern to 2:1:1, so the big cell is on top, opposite
                    // the big bottom cell of column 0.
                    if (k == 0) {
                        param2.weight = 2;
                        param2.setMargins(0, 0, 0, 10);
                    } else if (k == 1) {
                        param2.setMargins(0, 0, 0, 10);
                        param2.weight = 1;
                    } else {
                        param2.weight = 1;
                    }
                    linearLayout_container.setLayoutParams(param2);
                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container);

                    // pos is 1 here, so this column's cells are tagged 3, 4 and 5.
                    linearLayout_container.setTag(pos + k + 2);
                    linearLayout_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(par);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            f1_container.addView(linearLayout);
        }
        vw_collage_frame.addView(f1_container);
    }

    //for 6_8
    private void frame6_8(int imgCnt) {
        final LinearLayout f1_container = new LinearLayout(this);
        f1_container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        f1_container.setOrientation(LinearLayout.HORIZONTAL);
        // Tags reach 5 here as well, so imgCnt must be at least 5.
        touchImageViews = new CollageView[imgCnt + 1];
        for (int pos = 0; pos <= 1; pos++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            final LinearLayout.LayoutParams param;
            param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            if (pos == 0) {
                // With the right column at weight 1, this column takes two thirds of the width,
                // about 666 of 1000 px.
                param.weight = 2;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(param);

                // Rows have weights 1:1:2. The first two rows are split into two side-by-side
                // cells each, and the last is a single cell.
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    if (k == 0) {
                        param1.weight = 1;
                        param1.setMargins(0, 0, 10, 10);
                        linearLayout_container.setLayoutParams(param1);
                        linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);

                        for (int l = 0; l <= 1; l++) {
                            final LinearLayout linearLayout_container_k = new LinearLayout(this);

                            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            param2.weight = 1;
                            // Only the left cell gets a right margin, giving one 10px gutter
                            // between the pair.
                            if (l == 0) {
                                param2.setMargins(0, 0, 10, 0);
                            }
                            linearLayout_container_k.setLayoutParams(param2);

                            linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            linearLayout_container.addView(linearLayout_container_k);

                            // pos and k are 0 here, so the pair is tagged 0 and 1.
                            linearLayout_container_k.setTag(pos + k + l);
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(par);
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
                    } else if (k == 1) {
                        param1.weight = 1;
                        param1.setMargins(0, 0, 10, 10);
                        linearLayout_container.setLayoutParams(param1);
                        linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);

                        for (int l = 0; l <= 1; l++) {
                            final LinearLayout linearLayout_container_k = new LinearLayout(this);

                            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            param2.weight = 1;
                            if (l == 0) {
                                param2.setMargins(0, 0, 10, 0);
                            }
                            linearLayout_container_k.setLayoutParams(param2);

                            linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            linearLayout_container.addView(linearLayout_container_k);

                            // k is 1 here, so the pair is tagged 2 and 3.
                            linearLayout_container_k.setTag(k + 1 + pos + l);
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(par);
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
                    } else {
                        param1.setMargins(0, 0, 10, 0);
                        param1.weight = 2;
                        linearLayout_container.setLayoutParams(param1);
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // pos 0 and k 2 give tag 4 for the bottom-left cell.
                        linearLayout_container.setTag(pos + 1 + k + 1);
                        linearLayout_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                linearLayout_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(par);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                linearLayout_container.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    linearLayout.addView(linearLayout_container);
                }
            } else {
                param.weight = 1;
                linearLayout.setLayoutParams(param);
                linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                // pos is 1 here, so the full-height right cell is tagged 5.
                linearLayout.setTag(pos + 4);
                // The single CollageView in this tall cell is centred.
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(par);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        linearLayout.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            }
            // Columns are added in order, left then right, which is the order the weights assume.
            f1_container.addView(linearLayout);
        }

        vw_collage_frame.addView(f1_container);
    }
}
