package com.renrenex.imageeditor.photocollage.CreateCollage;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.thuytrinh.android.collageviews.MultiTouchListener;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.renrenex.imageeditor.photocollage.Data.ConstantData.COLOR_DARK;
import static com.renrenex.imageeditor.photocollage.Data.ConstantData.pC_sharedPreference;

/**
 * Activity that builds collage frames from nested LinearLayouts and puts a new CollageView into
 * whichever cell the user taps.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance. It must be assigned before frame13_3 runs,
     * because the finished square is added to it.
     */
    public static LinearLayout vw_collage_frame;

    private CollageView[] touchImageViews;

    /**
     * Side length in pixels of the square frame. If it is 0, every cell gets zero size.
     */
    int width;

    private PointF start = new PointF();

    /**
     * Slot index of the most recently tapped cell. It stays 0 until the first tap.
     */
    private int selectedImage = 0;


    // Builds two vertical columns of clickable cells; tapping a cell places a new CollageView in it.
    private void frame13_3(int count) {
        // Each column has three rows weighted 1:2:1. The top row is one cell, the middle row is
        // one cell beside a stacked pair, and the bottom row is two side-by-side cells.
        LinearLayout vw_hr;

        vw_hr = new LinearLayout(this);
        // The frame is square. With width 1000 px, each column gets (1000 - 10) / 2 = 495 px after
        // the first column's right margin. The rows share the remaining 980 px of height 1:2:1 as
        // 245, 490 and 245 px.
        vw_hr.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        vw_hr.setOrientation(LinearLayout.HORIZONTAL);

        // The array is indexed by cell tags, not by cell count. Tags run from 0 up to 11 in the
        // second column, so a count below 11 makes a tap on a high-tagged cell index past the end.
        touchImageViews = new CollageView[count + 1];

        LinearLayout vw_vr;
        LinearLayout.LayoutParams vrParams;

        // Only i == 0 and i == 1 get children and a weight. Any later column keeps width 0 and
        // weight 0, so it takes no space.
        for (int i = 0; i <= count; i++) {

            vw_vr = new LinearLayout(this);
            vrParams = new LinearLayout.LayoutParams(0, MATCH_PARENT);
            vw_vr.setLayoutParams(vrParams);

            if (i == 0) {

                vrParams.weight = 1;
                // This 10 px right margin is the only gap between the two columns. The second
                // column has no margin, so its outer edge is flush with the frame.
                vrParams.setMargins(0,0,10,0);

                vw_vr.setOrientation(LinearLayout.VERTICAL);
                vw_vr.setBackgroundColor(Color.TRANSPARENT);

                for (int j=0;j<=2;j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);

                    if (j == 0) {
                        layoutParams_container_.weight = 1;
                        // The bottom margin separates the top row from the middle row. The bottom
                        // row has none, so it meets the frame edge.
                        layoutParams_container_.setMargins(0,0,0,10);
                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        // The stored preference value is passed to getColor, so it must hold a
                        // color resource ID, not an ARGB color value.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                        // Evaluates to 0. The tag doubles as this cell's slot in touchImageViews.
                        linearLayout_container_.setTag((i+j));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cast unboxes the Integer tag set on this cell. A tag of any
                                // other type would throw ClassCastException.
                                selectedImage = (int)view.getTag();
                                // Removes the view last placed in this slot from this cell before
                                // a fresh one is built, so repeat taps replace the image rather
                                // than stacking a second one.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                // Called after addView, so the new CollageView is already in the
                                // hierarchy when start() runs.
                                start();
                            }
                        });
                    }

                    else if (j == 2) {

                        layoutParams_container_.weight = 1;
                        // This row only holds two cells, so it stays transparent. Only the leaf
                        // cells show the dark color, and the 10 px gaps show whatever lies behind.
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int k =0;k<=1;k++) {
                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_container_k = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                            layoutParams_container_k.weight = 1;

                            if (k != 1) {
                                // Only the left cell gets a right margin, which leaves a single 10
                                // px gap between the pair.
                                layoutParams_container_k.setMargins(0,0,10,0);
                            }
                            // Re-applied on every pass of k, but the row's params do not change
                            // between passes.
                            linearLayout_container_.setLayoutParams(layoutParams_container_);
                            linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                            linearLayout_container_k.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_k);
                            // Evaluates to 0 + 2 + k, so 2 for the left cell and 3 for the right.
                            linearLayout_container_k.setTag((i+j+k));
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int)view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    else if (j==1){

                        // Weight 2 against the other rows' 1 and 1 makes this middle row half of
                        // the column's usable height.
                        layoutParams_container_.weight = 2;
                        layoutParams_container_.setMargins(0,0,0,10);
                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);


                        for (int k=0;k<=1;k++){

                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_container_k = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                            layoutParams_container_k.weight = 1;

                            // In the first column the middle row has the single cell on the left
                            // and the stacked pair on the right. The second column mirrors this
                            // order.
                            if (k == 0) {
                                layoutParams_container_k.setMargins(0,0,10,0);
                                linearLayout_container_.setLayoutParams(layoutParams_container_);
                                linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                                linearLayout_container_k.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                                // Evaluates to 0 + 1 + 0 + 2 = 3.
                                linearLayout_container_k.setTag((i+j+k+2));
                                linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selectedImage = (int)view.getTag();
                                        linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(imageParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                            }
                            else {
                                linearLayout_container_.setLayoutParams(layoutParams_container_);
                                linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                                linearLayout_container_k.setOrientation(LinearLayout.VERTICAL);
                                linearLayout_container_k.setBackgroundColor(Color.TRANSPARENT);

                                for (int l=0;l<=1;l++){

                                    LinearLayout linearLayout_container_l = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams_container_l = new LinearLayout.LayoutParams(MATCH_PARENT, 0);

                                    if (l == 0){
                                        layoutParams_container_l.weight = 1;
                                        // Only the upper cell of the stacked pair gets a bottom
                                        // margin, which leaves one 10 px gap between the two.
                                        layoutParams_container_l.setMargins(0,0,0,10);
                                    }
                                    else {
                                        layoutParams_container_l.weight = 1;
                                    }

                                    linearLayout_container_l.setLayoutParams(layoutParams_container_l);
                                    linearLayout_container_l.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                                    linearLayout_container_k.addView(linearLayout_container_l);
                                    // Evaluates to 0 + 1 + 1 + l, so 2 for the top cell and 3 for
                                    // the bottom.
                                    linearLayout_container_l.setTag((i+j+k+l));
                                    linearLayout_container_l.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            selectedImage = (int)view.getTag();
                                            linearLayout_container_l.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_l.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            }
                            // Added only after its own children are built. Because this happens in
                            // k order, left to right on screen follows k.
                            linearLayout_container_.addView(linearLayout_container_k);
                        }
                    }
                    vw_vr.addView(linearLayout_container_);
                }
            }

            else if (i==1){

                vrParams.weight = 1;

                vw_vr.setOrientation(LinearLayout.VERTICAL);
                vw_vr.setBackgroundColor(Color.TRANSPARENT);

                for (int j=0;j<=2;j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);

                    if (j == 0) {
                        layoutParams_container_.weight = 1;
                        layoutParams_container_.setMargins(0,0,0,10);
                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                        // Evaluates to 6, the first tag in the second column.
                        linearLayout_container_.setTag((i+5));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int)view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imageParams);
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

                    else if (j == 2) {

                        layoutParams_container_.weight = 1;
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int k =0;k<=1;k++) {
                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_container_k = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                            layoutParams_container_k.weight = 1;

                            if (k != 1) {
                                layoutParams_container_k.setMargins(0,0,10,0);
                            }
                            linearLayout_container_.setLayoutParams(layoutParams_container_);
                            linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                            linearLayout_container_k.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                            linearLayout_container_.addView(linearLayout_container_k);
                            // Evaluates to 1 + 2 + k + 7, so 10 and 11. These are the highest tags
                            // in the frame, which is why count must reach 11.
                            linearLayout_container_k.setTag((i+j+k+7));
                            linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int)view.getTag();
                                    linearLayout_container_k.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imageParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    }
                    else if (j==1){

                        layoutParams_container_.weight = 2;
                        layoutParams_container_.setMargins(0,0,0,10);
                        linearLayout_container_.setLayoutParams(layoutParams_container_);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);


                        for (int k=0;k<=1;k++){

                            LinearLayout linearLayout_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_container_k = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                            layoutParams_container_k.weight = 1;

                            if (k == 1) {
                                // A left margin is used here because in this column the single
                                // cell sits to the right of the stacked pair.
                                layoutParams_container_k.setMargins(10,0,0,0);
                                linearLayout_container_.setLayoutParams(layoutParams_container_);
                                linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                                linearLayout_container_k.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                                // Evaluates to 1 + 1 + 1 + 6 = 9.
                                linearLayout_container_k.setTag((i+j+k+6));
                                linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selectedImage = (int)view.getTag();
                                        linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(imageParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout_container_k.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                            }
                            else {
                                linearLayout_container_.setLayoutParams(layoutParams_container_);
                                linearLayout_container_k.setLayoutParams(layoutParams_container_k);
                                linearLayout_container_k.setOrientation(LinearLayout.VERTICAL);
                                linearLayout_container_k.setBackgroundColor(Color.TRANSPARENT);

                                for (int l=0;l<=1;l++){

                                    LinearLayout linearLayout_container_l = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams_container_l = new LinearLayout.LayoutParams(MATCH_PARENT, 0);

                                    if (l == 0){
                                        layoutParams_container_l.weight = 1;
                                        layoutParams_container_l.setMargins(0,0,0,10);
                                    }
                                    else {
                                        layoutParams_container_l.weight = 1;
                                    }

                                    linearLayout_container_l.setLayoutParams(layoutParams_container_l);
                                    linearLayout_container_l.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                                    linearLayout_container_k.addView(linearLayout_container_l);
                                    // Evaluates to 1 + 1 + l + 0 + 5, so 7 for the top cell and 8
                                    // for the bottom.
                                    linearLayout_container_l.setTag((i+j+l+k+5));
                                    linearLayout_container_l.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            selectedImage = (int)view.getTag();
                                            linearLayout_container_l.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
                                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(imageParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_l.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                }
                            }
                            linearLayout_container_.addView(linearLayout_container_k);
                        }
                    }
                    vw_vr.addView(linearLayout_container_);
                }
            }
            vw_hr.addView(vw_vr);
        }
        // Each call appends another square to the frame; an earlier square is not removed.
        vw_collage_frame.addView(vw_hr);
    }
}
