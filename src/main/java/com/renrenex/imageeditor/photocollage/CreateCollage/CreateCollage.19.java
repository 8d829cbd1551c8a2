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
 * Activity that lays out collage frames as nested weighted LinearLayouts. Each cell is clickable,
 * and a tap puts a new CollageView with multi-touch handling into that cell.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each frame method appends its square layout here.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Used as both the width and the height of each frame, so frames are square. A value of 0
     * gives a frame with no size.
     */
    int width;
    private PointF start = new PointF();
    /**
     * Slot index of the most recently tapped cell, taken from its tag.
     */
    private int selectedImage = 0;

    /**
     * Builds an eight-slot square frame. A left column at weight 2 holds one large cell above a
     * row of three small ones, and a right column holds four equal cells. At width 900 px the
     * columns come out 600 and 300 px wide.
     */
    private void frame8_6(final int itemsSize) {
        final LinearLayout ll_main = new LinearLayout(this);
        ll_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll_main.setOrientation(LinearLayout.HORIZONTAL);
        // Tags set below run from 0 to 7 and index this array, so itemsSize must be at least 7 or
        // a tap throws ArrayIndexOutOfBoundsException. Each call replaces the array and drops
        // references to views from an earlier frame.
        touchImageViews = new CollageView[itemsSize + 1];


        // Only i1 values 0 and 1 get content. Any later pass adds an empty LinearLayout with
        // default wrap-content params, which takes no width here.
        for (int i1 = 0; i1 < itemsSize; i1++) {
            final LinearLayout ll = new LinearLayout(this);
            LinearLayout.LayoutParams ll_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            ll_param.weight = 1;
            if (i1 == 0) {
                ll_param.weight = 2;
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundColor(Color.TRANSPARENT);
                ll.setLayoutParams(ll_param);

                for (int i = 0; i <= 1; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);

                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    if (i == 0) {
                        // Weights 2 and .65 split the column height about 75:25. With a 900 px
                        // column and the 10 px bottom margin, the cells get about 672 and 218 px.
                        ll_inner_param.weight = 2;
                        // Margins are in pixels, not dp, so the gutters look thinner on denser
                        // screens.
                        ll_inner_param.setMargins(0, 0, 10, 10);
                        ll_inner.setLayoutParams(ll_inner_param);
                        // The stored int is passed to getColor, so it must be a color resource id,
                        // not an ARGB value.
                        ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        ll_inner.setTag(i1 + i);

                        ll_inner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag set when the cell was built is the slot index into
                                // touchImageViews.
                                selectedImage = (int) v.getTag();
                                // Removing the slot's previous view first keeps one CollageView
                                // per cell, so a repeat tap replaces it instead of stacking. On
                                // the first tap the entry is still null.
                                ll_inner.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                // A fresh listener is built for each new view, so no listener is
                                // shared between slots.
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                                ll_inner.addView(touchImageViews[selectedImage]);
                                // start() runs only after the new view is stored in the array and
                                // attached to the cell.
                                start();
                            }
                        });
                    } else {
                        ll_inner_param.weight = .65f;
                        ll_inner_param.setMargins(0, 0, 10, 0);
                        ll_inner.setLayoutParams(ll_inner_param);
                        ll_inner.setOrientation(LinearLayout.HORIZONTAL);
                        ll_inner.setBackgroundColor(Color.TRANSPARENT);
                        for (int i2 = 0; i2 <= 2; i2++) {
                            final LinearLayout ll_inner_inner = new LinearLayout(this);

                            LinearLayout.LayoutParams ll_inner_inner_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            ll_inner_inner_param.weight = 1;
                            // The last of the three cells has no right margin, so the row ends
                            // flush with the top cell's right gutter.
                            if (i2 != 2) {
                                ll_inner_inner_param.setMargins(0, 0, 10, 0);
                            }
                            ll_inner_inner.setLayoutParams(ll_inner_inner_param);
                            ll_inner_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            ll_inner.addView(ll_inner_inner);
                            // Gives tags 1, 2 and 3, because i1 is 0 and i is 1 here.
                            ll_inner_inner.setTag(i1 + i + i2);

                            ll_inner_inner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    ll_inner_inner.removeView(touchImageViews[selectedImage]);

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
                                    ll_inner_inner.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    ll.addView(ll_inner);
                }
            } else if (i1 == 1) {
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundColor(Color.TRANSPARENT);
                ll.setLayoutParams(ll_param);

                for (int i = 0; i <= 3; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    ll_inner_param.weight = 1;
                    if (i != 3) {
                        ll_inner_param.setMargins(0, 0, 0, 10);
                    }
                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll.addView(ll_inner);
                    // Gives tags 4 to 7, following the left column's 0 to 3.
                    ll_inner.setTag(i1 + i + 3);

                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            ll_main.addView(ll);
        }
        // Appends to the shared frame container. Nothing here removes a layout added by an earlier
        // call.
        vw_collage_frame.addView(ll_main);
    }

    /**
     * Builds an eight-slot square frame of three equal-height rows: one full-width cell, then
     * three cells weighted 2:1:1, then four equal cells. At width 900 px each row is about 293 px
     * high, and the middle row's cells are 440, 220 and 220 px wide.
     */
    private void frame8_7(final int itemsSize) {
        final LinearLayout ll_main = new LinearLayout(this);
        ll_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll_main.setOrientation(LinearLayout.VERTICAL);
        // The tags reach 7, so itemsSize must be at least 7 for taps to stay within this array.
        touchImageViews = new CollageView[itemsSize + 1];
        // The loop is inclusive, so it makes itemsSize + 1 rows. Rows after index 2 keep weight 0
        // and a height of 0, so they take no space.
        for (int i1 = 0; i1 <= itemsSize; i1++) {
            final LinearLayout ll_2 = new LinearLayout(this);
            LinearLayout.LayoutParams ll2_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i1 == 1) {
                ll2_param.weight = 1;
                ll2_param.setMargins(0, 0, 0, 10);
                ll_2.setOrientation(LinearLayout.HORIZONTAL);
                ll_2.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);

                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (i == 0) {
                        ll_inner_param.weight = 2;
                        ll_inner_param.setMargins(0, 0, 10, 0);
                    } else if (i == 1) {
                        ll_inner_param.setMargins(0, 0, 10, 0);
                        ll_inner_param.weight = 1;
                    } else {
                        ll_inner_param.weight = 1;
                    }
                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_2.addView(ll_inner);
                    // Gives tags 1 to 3.
                    ll_inner.setTag(i1 + i);

                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i1 == 0) {
                ll2_param.weight = 1;
                ll2_param.setMargins(0, 0, 0, 10);
                // These params are set again after the branch. It is the same object, so the
                // weight and margin still apply.
                ll_2.setLayoutParams(ll2_param);
                ll_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // Here the row itself is the cell, with tag 0, and it hosts the CollageView
                // directly.
                ll_2.setTag(i1);

                ll_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        ll_2.removeView(touchImageViews[selectedImage]);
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
                        ll_2.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else if (i1 == 2) {
                ll2_param.weight = 1;
                ll_2.setOrientation(LinearLayout.HORIZONTAL);
                ll_2.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 3; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    ll_inner_param.weight = 1;
                    if (i != 3) {
                        ll_inner_param.setMargins(0, 0, 10, 0);
                    }
                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_2.addView(ll_inner);
                    // Gives tags 4 to 7: i1 is 2 here, plus i, plus the offset 2.
                    ll_inner.setTag(i1 + i + 2);

                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            ll_2.setLayoutParams(ll2_param);
            // For row 0 this centers the wrap-content CollageView added on tap. The other rows are
            // filled by their weighted cells.
            ll_2.setGravity(Gravity.CENTER);
            ll_main.addView(ll_2);
        }
        vw_collage_frame.addView(ll_main);
    }

    /**
     * Builds an eight-slot square frame of three equal columns holding three, three and two cells,
     * tagged 0-2, 3-5 and 6-7.
     */
    private void frame8_8(final int itemsSize) {
        final LinearLayout ll_main = new LinearLayout(this);
        ll_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll_main.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[itemsSize + 1];

        // The loop is inclusive. Columns after index 2 keep weight 0 and a width of 0, so they
        // take no space. itemsSize must still be at least 7, because the tags reach 7.
        for (int i1 = 0; i1 <= itemsSize; i1++) {
            final LinearLayout ll_2 = new LinearLayout(this);
            LinearLayout.LayoutParams ll2_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i1 == 2) {
                ll2_param.weight = 1;
                ll_2.setOrientation(LinearLayout.VERTICAL);
                ll_2.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 1; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    ll_inner_param.weight = 1;

                    if (i == 0) {
                        ll_inner_param.setMargins(0, 0, 0, 10);
                    } else {
                        ll_inner_param.setMargins(0, 0, 0, 0);
                    }

                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_2.addView(ll_inner);
                    // Gives tags 6 and 7.
                    ll_inner.setTag(i1 + i + 4);
                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i1 == 0) {
                ll2_param.weight = 1;
                // The first column carries its own right gutter. The middle column puts its gutter
                // on each cell instead, and the last column has none.
                ll2_param.setMargins(0, 0, 10, 0);
                ll_2.setOrientation(LinearLayout.VERTICAL);
                ll_2.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    ll_inner_param.weight = 1;
                    if (i != 2) {
                        ll_inner_param.setMargins(0, 0, 0, 10);
                    }
                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_2.addView(ll_inner);
                    // Gives tags 0 to 2.
                    ll_inner.setTag(i1 + i);

                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                }
            } else if (i1 == 1) {
                ll2_param.weight = 1;
                ll_2.setOrientation(LinearLayout.VERTICAL);
                ll_2.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout ll_inner = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_inner_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    ll_inner_param.weight = 1;
                    if (i != 2) {
                        // The 10 px right margin on each cell forms the gutter to the last column.
                        ll_inner_param.setMargins(0, 0, 10, 10);
                    } else {
                        ll_inner_param.setMargins(0, 0, 10, 0);
                    }
                    ll_inner.setLayoutParams(ll_inner_param);
                    ll_inner.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_2.addView(ll_inner);
                    // Gives tags 3 to 5.
                    ll_inner.setTag(i1 + i + 2);
                    ll_inner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_inner.removeView(touchImageViews[selectedImage]);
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
                            ll_inner.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            ll_2.setLayoutParams(ll2_param);
            ll_2.setGravity(Gravity.CENTER);
            ll_main.addView(ll_2);
        }
        vw_collage_frame.addView(ll_main);
    }

    /**
     * One entry per slot, indexed by the cell's tag. Click handlers read this field when tapped,
     * so after another frame method runs they index its new array.
     */
    private CollageView[] touchImageViews;

}
