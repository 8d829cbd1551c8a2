package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames. Each frame is a grid of tappable cells, and each cell holds
 * at most one CollageView. touchImageViews tracks those views by the cell's integer tag.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame;
    int height;
    /**
     * Indexed by cell tag. Every frame builder replaces this array, so views from an earlier frame
     * are no longer reachable through it.
     */
    private CollageView[] touchImageViews;
    int width;
    private int i = 0;
    private PointF start = new PointF();
    /**
     * Tag of the cell tapped last. Every click handler sets it before using it as an index.
     */
    private int selectedImage = 0;

    // Frame builder: LinearLayout container grid, each cell adds a CollageView when tapped
    private void frame4_8(int pos) {
        LinearLayout linearLayout_main;
        linearLayout_main = new LinearLayout(this);

        // The outer column is exactly width x height. The rows inside it share that height by
        // weight.
        linearLayout_main.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        linearLayout_main.setOrientation(LinearLayout.VERTICAL);

        // Tags are used directly as indexes here, so every tag set below must be less than pos +
        // 1. In this frame, row 0 tags its cells 0 and 1, and row 1 tags its cells 2 and 3.
        touchImageViews = new CollageView[pos + 1];
        for (int i = 0; i < pos; i++) {
            LinearLayout linearLayout_container = new LinearLayout(this);
            // With a height of 0, LinearLayout splits the height by weight alone, whatever the
            // row's content is.
            LinearLayout.LayoutParams ll_container = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 0) {
                // Weight 2 against row 1's weight 1 gives this row two thirds of the height. For
                // example, a height of 900 splits about 600 / 300, less the 10 px bottom margins.
                ll_container.weight = 2;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_ = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Weights 1.5 and 0.5 split the width 3:1 after margins. For example, a
                        // width of 1010 minus the 10 px gap leaves 1000, which splits into 750 and
                        // 250.
                        ll_container_.weight = 1.5f;
                        // Margins are in pixels. The right margin forms the gap between the two
                        // cells, and the bottom margin forms the gap to the row below.
                        ll_container_.setMargins(0, 0, 10, 10);
                    } else {
                        ll_container_.setMargins(0, 0, 0, 10);
                        ll_container_.weight = 0.5f;
                    }
                    linearLayout_container_.setLayoutParams(ll_container_);
                    // The preference holds a colour resource id, not a colour value. getColor
                    // resolves it.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // i + j gives tags 0 and 1 here. The click handler reads the tag back as the
                    // array index.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            // A tap replaces the cell's content. The view stored at this tag is
                            // detached from the cell first, so the cell ends up holding only the
                            // new CollageView.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A new CollageView is created on every tap. Dragging and scaling are
                            // handled by MultiTouchListener.
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is already attached to the
                            // cell.
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                ll_container.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                int j = 0;
                while (j <= 1) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_ = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {

                        ll_container_.weight = 1.5f;
                        // This row is the last one with cells, so its cells have no bottom margin.
                        ll_container_.setMargins(0, 0, 10, 0);
                    } else {
                        ll_container_.weight = 0.5f;
                    }
                    linearLayout_container_.setLayoutParams(ll_container_);

                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // counter is advanced before tagging, so this row's tags follow the first row's
                    j++;
                    // j is 1 and then 2 at this point, so the tags are 2 and 3.
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // The params are applied after the branch. Rows with index 2 or above keep weight 0
            // and get no children, so they take no height.
            linearLayout_container.setLayoutParams(ll_container);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_main.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout_main);
    }

    // Frame builder: LinearLayout container grid, each cell adds a CollageView when tapped
    private void frame4_9(int pos) {
        LinearLayout linearLayout_main;
        linearLayout_main = new LinearLayout(this);
        linearLayout_main.setLayoutParams(new LinearLayout.LayoutParams(width,
                height
        ));
        linearLayout_main.setOrientation(LinearLayout.VERTICAL);
        // The same rule applies: the highest tag given below must be less than pos + 1.
        touchImageViews = new CollageView[pos + 1];
        for (int i = 0; i < pos; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams ll_container = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0);
            if (i == 0) {
                // Rows 0 and 1 both have weight 1, so they split the height in half, less the 10
                // px gap.
                ll_container.weight = 1;
                ll_container.setMargins(0, 0, 0, 10);
                linearLayout_container.setLayoutParams(ll_container);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // Row 0 is a single full-width cell with tag 0.
                linearLayout_container.setTag(i);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else if (i == 1) {
                ll_container.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                int j = 0;
                while (j <= 1) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_ = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Both columns have weight 1, so they split the row width evenly after the 10
                    // px gap.
                    ll_container_.weight =1;
                    if (j == 0) {
                        // The left column is not tappable content itself. It stacks two sub-cells,
                        // and it stays transparent so the gap between them shows through.
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        ll_container_.setMargins(0,0,10,0);
                        for (int z = 0; z <= 1; z++) {
                            final LinearLayout linearLayout_container_1 = new LinearLayout(this);
                            LinearLayout.LayoutParams layout3 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    0);
                            if (z == 0) {
                                // Weights 0.4 and 1 give the top sub-cell 0.4 / 1.4, about 29 % of
                                // the column. For example, 710 px after the gap splits into about
                                // 203 and 507.
                                layout3.weight=0.4f;
                                layout3.setMargins(0,0,0,10);
                            }
                            else
                            {
                                layout3.weight=1f;
                            }
                            linearLayout_container_1.setLayoutParams(layout3);
                            linearLayout_container_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_1);
                            // With i = 1 and j = 0, i + j + z gives the sub-cells tags 1 and 2.
                            linearLayout_container_1.setTag(i + j + z);
                            linearLayout_container_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_1.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    } else {
                        // The right column has no sub-cells and is itself a dark, tappable cell.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    }
                    linearLayout_container_.setLayoutParams(ll_container_);

                    linearLayout_container.addView(linearLayout_container_);
                    j++;
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            linearLayout_container.setLayoutParams(ll_container);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_main.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout_main);
    }

    // Frame builder: RelativeLayout cells placed around a centre square, each cell adds a CollageView when tapped
    private void frame5_1(int pos) {
        // These are fractions of the width. Multiplying before dividing truncates only once. A
        // width of 1000 gives 200, 800 and 580, and a width of 1079 gives 215, 863 and 625.
        int col1 =width*20/100, col2 =width*80/100,
                col3 =width*58/100;
        RelativeLayout RL_main;
        RL_main = new RelativeLayout(this);
        // The frame is a square of width x width. The height field is not used here.
        RL_main.setLayoutParams(new RelativeLayout.LayoutParams(width,width));
        touchImageViews = new CollageView[pos + 1];
        // Unlike frame4_8, this loop runs to pos inclusive, so it creates pos + 1 cells tagged
        // 0..pos, matching the array length. Only indexes 0..4 are given positions. Any further
        // cell keeps RelativeLayout's default params and sits at the top-left.
        for (int i = 0; i <= pos; i++) {
            final RelativeLayout RL_container = new RelativeLayout(this);
            Log.i("pos " + i, "");
            if (i == 0) {
                RelativeLayout.LayoutParams ll_container = new RelativeLayout.LayoutParams(col1, col2);
                Log.i("pos " + i, "");
                // The ids let later cells anchor their RIGHT_OF and BELOW rules to this cell, so
                // R.id.layout1..5 must stay distinct.
                RL_container.setId(R.id.layout1);
                ll_container.setMargins(0, 0, 10, 10);
                // Any CollageView added to this cell starts at the cell's top-left corner.
                RL_container.setGravity(Gravity.LEFT|Gravity.TOP);
                RL_container.setLayoutParams(ll_container);
            } else if (i == 1) {
                Log.e("pos " + i, "");
                RL_container.setId(R.id.layout2);
                RelativeLayout.LayoutParams ll_container_2 = new RelativeLayout.LayoutParams(col2, col1);
                ll_container_2.setMargins(0, 10, 10, 10);
                // The top bar sits to the right of the left column.
                ll_container_2.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                RL_container.setLayoutParams(ll_container_2);
            }
            else if (i == 2) {
                Log.e("pos " + i, "");
                RL_container.setId(R.id.layout3);
                RelativeLayout.LayoutParams ll_container_3 = new RelativeLayout.LayoutParams(col3, col3);
                ll_container_3.setMargins(0,0,0,10);
                // A CollageView added to the centre square starts out centred in it.
                RL_container.setGravity(Gravity.CENTER);
                ll_container_3.addRule(RelativeLayout.RIGHT_OF, R.id.layout1);
                // The centre square sits right of the left column and under the top bar.
                ll_container_3.addRule(RelativeLayout.BELOW, R.id.layout2);
                RL_container.setLayoutParams(ll_container_3);
            } else if (i == 3) {
                Log.e("pos " + i, "");
                RL_container.setId(R.id.layout4);
                RelativeLayout.LayoutParams ll_container4 = new RelativeLayout.LayoutParams(col1, col2);
                ll_container4.setMargins(10, 0, 0, 0);
                // The right column sits right of the centre square and under the top bar.
                ll_container4.addRule(RelativeLayout.RIGHT_OF, R.id.layout3);
                ll_container4.addRule(RelativeLayout.BELOW, R.id.layout2);
                RL_container.setLayoutParams(ll_container4);
            } else if (i == 4) {
                Log.e("pos " + i, "");
                RL_container.setId(R.id.layout5);
                RelativeLayout.LayoutParams ll_container5 = new RelativeLayout.LayoutParams(col2, col1);
                ll_container5.addRule(RelativeLayout.BELOW, R.id.layout1);
                ll_container5.addRule(RelativeLayout.LEFT_OF, R.id.layout4);
                // addRule keeps one anchor per verb, so this BELOW replaces the earlier one. The
                // bar ends up under the centre square and left of the right column.
                ll_container5.addRule(RelativeLayout.BELOW, R.id.layout3);
                RL_container.setLayoutParams(ll_container5);
            }

            RL_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            RL_container.setTag(i);
            RL_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    RL_container.removeView(touchImageViews[selectedImage]);
                    // These are LinearLayout params placed into a RelativeLayout. addView converts
                    // them to RelativeLayout params and keeps the wrap-content size.
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    RL_container.addView(touchImageViews[selectedImage]);
                    start();
                }
            });
            // Every cell is added to the same RelativeLayout, which positions them only through
            // the rules above.
            RL_main.addView(RL_container);
        }
        vw_collage_frame.addView(RL_main);
    }

    // Frame builder: LinearLayout container grid, each cell adds a CollageView when tapped
    private void frame5_2(int pos) {
        LinearLayout linearLayout_main;
        linearLayout_main = new LinearLayout(this);
        linearLayout_main.setLayoutParams(new LinearLayout.LayoutParams(width,
                height
        ));
        linearLayout_main.setOrientation(LinearLayout.VERTICAL);
        // Tags are used as indexes into this array, so each tag must be at most pos.
        touchImageViews = new CollageView[pos + 1];
        // This loop also runs to pos inclusive. Only rows 0..2 get cells.
        for (int i = 0; i <= pos; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams ll_container = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,0);
            if (i == 0) {
                // Row weights 1, 0.5 and 1 give 40 %, 20 % and 40 % of the height. For example,
                // 1000 px minus the two 10 px gaps leaves 980, which splits into 392, 196 and 392.
                ll_container.weight = 1;
                ll_container.setMargins(0, 0, 0, 10);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // Row 0 is a single full-width cell with tag 0.
                linearLayout_container.setTag(i);
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else if (i == 1) {
                ll_container.weight = 0.5f;
                ll_container.setMargins(0, 0, 0, 10);
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_ = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Both columns have equal weight. The left column's right margin is the 10 px
                    // gap between them.
                    ll_container_.weight = 1;
                    if (j == 0) {
                        ll_container_.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(ll_container_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 2) {
                // This row has no bottom margin, so it runs to the bottom edge of the frame.
                ll_container.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_ = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    ll_container_.weight = 1;
                    if (j == 0) {
                        ll_container_.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(ll_container_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    linearLayout_container_.setTag(i + j);
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // Rows past index 2 keep weight 0 and have no children, so they take no height.
            linearLayout_container.setLayoutParams(ll_container);
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_main.addView(linearLayout_container);
        }
        vw_collage_frame.addView(linearLayout_main);
    }

}
