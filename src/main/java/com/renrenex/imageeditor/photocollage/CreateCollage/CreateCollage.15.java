package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames inside vw_collage_frame. Each tappable cell carries an
 * Integer tag that is its slot index in touchImageViews, and tapping it puts a new CollageView
 * into that cell.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and never set in the code here, so it must be assigned before a frame method runs.
     * Each frame method appends one more frame to it and never removes an earlier one.
     */
    public static LinearLayout vw_collage_frame;
    /**
     * Indexed by cell tags. Each frame method replaces the whole array, so references to views
     * from an earlier frame are dropped.
     */
    private CollageView[] touchImageViews;
    /**
     * Side length of the square frame. Each frame is width by width, so this must be set before
     * building.
     */
    int width;
    private PointF start = new PointF();
    private int selectedImage = 0;

    /**
     * Builds a square, seven-cell frame with three columns weighted 1:2:1. Column 0 holds four
     * stacked cells tagged 0-3, column 1 is one tall cell tagged 4, and column 2 holds two cells
     * tagged 5-6. Tag 6 indexes touchImageViews, which has frameposition + 1 slots, so
     * frameposition must be at least 6.
     */
    private void frame7_5(int frameposition) {
        LinearLayout.LayoutParams ll_framehegiht;
        LinearLayout ll_frame = new LinearLayout(this);
        LinearLayout.LayoutParams ll_frameparam = new LinearLayout.LayoutParams(width, width);
        ll_frame.setLayoutParams(ll_frameparam);
        ll_frame.setOrientation(LinearLayout.HORIZONTAL);
        // Sized from frameposition, not from the seven cells built below.
        touchImageViews = new CollageView[frameposition + 1];
        for (int i = 0; i <= 2; i++) {
            final LinearLayout ll_row = new LinearLayout(this);
            ll_framehegiht = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                // Weights share the width after margins: with width 400, the columns get about
                // (400 - 20) / 4 = 95, 190 and 95 px.
                ll_framehegiht.weight = 1.0f;
                // Gaps are raw pixels, not dp. Only columns 0 and 1 get a right gap, so none
                // appears at the outer edge.
                ll_framehegiht.setMargins(0, 0, 10, 0);
                ll_row.setLayoutParams(ll_framehegiht);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                ll_row.setOrientation(LinearLayout.VERTICAL);
                // Four equal-height cells. Every cell except the last has a bottom gap, so the
                // bottom edge stays flush.
                for (int k = 0; k <= 3; k++) {
                    final LinearLayout ll_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_kparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    ll_container_kparam.weight = 1.0f;
                    if (k != 3)
                        ll_container_kparam.setMargins(0, 0, 0, 10);
                    ll_container_k.setLayoutParams(ll_container_kparam);
                    // The int stored under COLOR_DARK is read as a color resource id, not as a
                    // color value.
                    ll_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_row.addView(ll_container_k);
                    // With i == 0 these tags are 0, 1, 2, 3.
                    ll_container_k.setTag(i + k);
                    ll_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unboxing the tag assumes an Integer. Any other tag type throws
                            // ClassCastException here.
                            selectedImage = (int) v.getTag();
                            // Detaches the earlier view for this slot before its array entry is
                            // overwritten, so repeated taps replace the image instead of stacking
                            // a second one. On the first tap the entry is still null.
                            ll_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            // Every new view gets its own MultiTouchListener; none is shared
                            // between slots.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            ll_container_k.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is attached to its cell.
                            start();
                        }
                    });
                }
            } else if (i == 1) {
                // The middle column is twice as wide as each side column.
                ll_framehegiht.weight = 2.0f;
                ll_framehegiht.setMargins(0, 0, 10, 0);
                ll_row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                ll_row.setLayoutParams(ll_framehegiht);
                // i + 3 with i == 1 gives 4, the index after column 0's four cells.
                ll_row.setTag(i + 3);
                ll_row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        ll_row.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        ll_row.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
            } else {
                // Last column: no right margin, so it ends flush with the frame edge.
                ll_framehegiht.weight = 1.0f;
                ll_row.setLayoutParams(ll_framehegiht);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                ll_row.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout ll_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_kparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    ll_container_kparam.weight = 1.0f;
                    // Only the upper of the two cells gets a bottom gap.
                    if (k != 1)
                        ll_container_kparam.setMargins(0, 0, 0, 10);
                    ll_container_k.setLayoutParams(ll_container_kparam);
                    ll_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_row.addView(ll_container_k);
                    // With i == 2 these tags are 5 and 6.
                    ll_container_k.setTag(i + k + 3);
                    ll_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            ll_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            ll_frame.addView(ll_row);
        }
        vw_collage_frame.addView(ll_frame);
    }

    /**
     * Builds a square, seven-cell frame with two columns weighted 2:1. The left column has two
     * rows of two cells, tagged 0-1 and 2-3, and a full-width bottom cell tagged 4. The right
     * column has a tall cell over a short one, tagged 5-6. Tag 6 requires frameposition to be at
     * least 6.
     */
    private void frame7_6(int frameposition) {
        LinearLayout.LayoutParams ll_framehegiht;
        LinearLayout ll_frame = new LinearLayout(this);
        LinearLayout.LayoutParams ll_frameparam = new LinearLayout.LayoutParams(width, width);
        ll_frame.setLayoutParams(ll_frameparam);
        ll_frame.setOrientation(LinearLayout.HORIZONTAL);
        // Sized from frameposition, not from the seven cells built below.
        touchImageViews = new CollageView[frameposition + 1];
        for (int i = 0; i <= 1; i++) {
            final LinearLayout ll_row = new LinearLayout(this);
            ll_framehegiht = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                // The left column takes two thirds of the width.
                ll_framehegiht.weight = 2.0f;
                ll_row.setOrientation(LinearLayout.VERTICAL);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                ll_row.setLayoutParams(ll_framehegiht);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_container = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_frameparam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // Rows 0 and 1 are transparent holders split into two tappable cells. Row 2 is
                    // itself a single tappable cell.
                    if (j == 0) {
                        ll_frameparam1.weight = 1.0f;
                        // The right gap separates this column from the right one; the bottom gap
                        // separates it from the next row.
                        ll_frameparam1.setMargins(0, 0, 10, 10);
                        ll_container.setLayoutParams(ll_frameparam1);
                        ll_container.setBackgroundColor(Color.TRANSPARENT);
                        ll_container.setOrientation(LinearLayout.HORIZONTAL);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout ll_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams ll_container_kparam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            ll_container_kparam.weight = 1.0f;
                            // Only the left cell of a pair gets a right gap.
                            if (k == 0)
                                ll_container_kparam.setMargins(0, 0, 10, 0);
                            ll_container_k.setLayoutParams(ll_container_kparam);
                            ll_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            ll_container.addView(ll_container_k);
                            // With i == 0 and j == 0 these tags are 0 and 1.
                            ll_container_k.setTag(i + j + k);
                            ll_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    ll_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    ll_container_k.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    } else if (j == 1) {
                        ll_frameparam1.weight = 1.0f;
                        ll_frameparam1.setMargins(0, 0, 10, 10);
                        ll_container.setLayoutParams(ll_frameparam1);
                        ll_container.setBackgroundColor(Color.TRANSPARENT);
                        ll_container.setOrientation(LinearLayout.HORIZONTAL);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout ll_container_k = new LinearLayout(this);
                            LinearLayout.LayoutParams ll_container_kparam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            ll_container_kparam.weight = 1.0f;
                            if (k == 0)
                                ll_container_kparam.setMargins(0, 0, 10, 0);
                            ll_container_k.setLayoutParams(ll_container_kparam);
                            ll_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            ll_container.addView(ll_container_k);
                            // With i == 0 and j == 1, j + 1 + i + k gives 2 and 3, following row
                            // 0's two cells.
                            ll_container_k.setTag(j + 1 + i + k);
                            ll_container_k.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    ll_container_k.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    ll_container_k.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                        }
                    } else {
                        // The bottom row keeps the column's right gap but has no bottom gap, so it
                        // sits flush with the frame.
                        ll_frameparam1.setMargins(0, 0, 10, 0);
                        ll_frameparam1.weight = 1.0f;
                        ll_container.setLayoutParams(ll_frameparam1);
                        ll_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // i + j + 2 with i == 0 and j == 2 gives 4.
                        ll_container.setTag(i + j + 2);
                        ll_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                // The tap target here is the row itself, so the image view is
                                // swapped inside ll_container rather than in a nested cell.
                                ll_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ll_container.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                    }
                    ll_row.addView(ll_container);
                }
            } else {
                ll_framehegiht.weight = 1.0f;
                ll_row.setLayoutParams(ll_framehegiht);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                ll_row.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout ll_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_container_kparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // The upper cell gets weight 2 and the lower weight 1, so the upper cell takes
                    // two thirds of the height after the 10 px gap.
                    if (k != 1) {
                        ll_container_kparam.weight = 2.0f;
                        ll_container_kparam.setMargins(0, 0, 0, 10);
                    } else {
                        ll_container_kparam.weight = 1.0f;
                    }
                    ll_container_k.setLayoutParams(ll_container_kparam);
                    ll_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    ll_row.addView(ll_container_k);
                    // With i == 1 these tags are 5 and 6.
                    ll_container_k.setTag(i + k + 4);
                    ll_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            ll_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            ll_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            ll_frame.addView(ll_row);
        }
        vw_collage_frame.addView(ll_frame);
    }

}
