package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.thuytrinh.android.collageviews.MultiTouchListener;

/**
 * Activity that builds collage frames as nested LinearLayouts of tappable cells, each of which can
 * host one movable CollageView.
 */
public class CreateCollage extends AppCompatActivity implements OnClickListener {
    public static LinearLayout vw_collage_frame;
    /**
     * Indexed by cell tag, so a cell's tag is its slot here; each frame method replaces the whole
     * array.
     */
    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Tag of the cell tapped most recently; updated before that cell's CollageView is swapped and
     * start() runs.
     */
    private int selectedImage = 0;
    /**
     * Frame size in pixels; must be set before a frame method runs, since both sizes go straight
     * into the root LayoutParams.
     */
    int width, height;

    /**
     * Builds a square (width x width) frame of 10 cells in four rows of 1, 2, 3 and 4, tagged 0 to
     * 9 top-left to bottom-right. Rows with index above 3 get no cells, no weight and zero height,
     * so they take no space.
     */
    private void frame10_10(int no_of_rows) {
        LinearLayout final_linearLayout = new LinearLayout(this);
        // Both sides use width, so the frame is square whatever height holds.
        LinearLayout.LayoutParams final_linearLayout_Params = new LinearLayout.LayoutParams(width, width);
        final_linearLayout.setLayoutParams(final_linearLayout_Params);
        final_linearLayout.setOrientation(LinearLayout.VERTICAL);

        // One slot per row index; the cell tags below run up to 9.
        touchImageViews = new CollageView[no_of_rows + 1];
        for (int ii = 0; ii <= no_of_rows; ii++) {
            final LinearLayout linearLayout_container_ = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_Params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            // Rows use height 0 plus weight 1, so the four rows split the height equally after
            // margins. With width 1080: (1080 - 3 x 10) / 4 = 262.5 px per row.
            if (ii == 1) {
                linearLayout_Params.weight = (float) 1;
                // 10 px bottom gap under rows 0 to 2; row 3 has none because it is the last.
                linearLayout_Params.setMargins(0, 0, 0, 10);
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                for (int jj = 0; jj < 2; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    linearLayout_Params_.weight = (float) 1;

                    // Only the last cell in a row drops its 10 px right margin, so gaps appear
                    // between cells and not at the edge. Row 1 with width 1080: (1080 - 10) / 2 =
                    // 535 px per cell.
                    if (jj == 1)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    // The stored int is passed to getColor as a color resource id, not as an ARGB
                    // value.
                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 1 tags: 1 + 0 = 1 and 1 + 1 = 2.
                    linearLayout_container.setTag((ii + jj));

                    // Each tap discards the cell's previous CollageView and adds a fresh one, so a
                    // cell holds at most one from this code.
                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Must be read before the swap: the tag picks both the array slot and
                            // the selectedImage that start() sees.
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            // MultiTouchListener lets the user drag and pinch the image inside its
                            // cell.
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            // Returning false leaves the long press unconsumed.
                                            return false;
                                        }
                                    });
                            linearLayout_container.addView(touchImageViews[selectedImage]);
                            start();
                        }

                    });
                }

            }
            else if (ii == 0) {

                // Row 0 is a single cell, so the row container itself is the clickable cell with
                // tag 0 and gets the same handler as the inner cells.
                linearLayout_Params.weight = (float) 1;
                linearLayout_Params.setMargins(0, 0, 0, 10);
                linearLayout_container_.setLayoutParams(linearLayout_Params);
                linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container_.setTag(ii);
                linearLayout_container_.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        selectedImage = (Integer) v.getTag();
                        linearLayout_container_.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        touchImageViews[selectedImage] = new CollageView(
                                CreateCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imageview_params);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                        touchImageViews[selectedImage]
                                .setOnLongClickListener(new OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                        linearLayout_container_.addView(touchImageViews[selectedImage]);
                        start();
                    }

                });
            }
            else if (ii == 2) {

                linearLayout_Params.weight = (float) 1;
                linearLayout_Params.setMargins(0, 0, 0, 10);
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                // Three cells in row 2; with width 1080 each is (1080 - 2 x 10) / 3 ≈ 353.3 px
                // wide.
                for (int jj = 0; jj <= 2; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    linearLayout_Params_.weight = (float) 1;

                    if (jj == 2)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 2 tags: (2 + jj) + 1 gives 3, 4, 5, following row 1's 1 and 2.
                    linearLayout_container.setTag((ii + jj) + 1);

                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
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
            else if (ii == 3) {

                // No bottom margin: row 3 is the last row.
                linearLayout_Params.weight = (float) 1;
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                for (int jj = 0; jj <= 3; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    linearLayout_Params_.weight = (float) 1;

                    if (jj == 3)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 3 tags: (3 + jj) + 3 gives 6, 7, 8, 9.
                    linearLayout_container.setTag((ii + jj) + 3);

                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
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
            // Applied for every row index; rows 1 to 3 are only configured above, and row 0 sets
            // the same object twice.
            linearLayout_container_.setLayoutParams(linearLayout_Params);
            // Centers the CollageView that row 0 holds directly.
            linearLayout_container_.setGravity(Gravity.CENTER);
            final_linearLayout.addView(linearLayout_container_);
        }
        // Appends to the shared frame container; earlier children are left in place, so a second
        // call stacks a second frame.
        vw_collage_frame.addView(final_linearLayout);
    }

    /**
     * Builds a width x height frame of 10 cells in three rows: four equal cells (tags 0 to 3), one
     * narrow and one wide cell (tags 4, 5), then four equal cells (tags 6 to 9). Row indexes above
     * 2 get no cells and zero height.
     */
    private void frame10_9(int row) {
        LinearLayout final_linearLayout = new LinearLayout(this);
        // Unlike frame10_10, the frame takes height as given rather than being square.
        LinearLayout.LayoutParams final_linearLayout_Params = new LinearLayout.LayoutParams(width, height);
        final_linearLayout.setLayoutParams(final_linearLayout_Params);
        final_linearLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[row + 1];
        for (int ii = 0; ii <= row; ii++) {
            final LinearLayout linearLayout_container_ = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_Params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0);
            if (ii == 1) {
                // The middle row is shorter: weights 1 : 0.8 : 1. With height 1400 and two 10 px
                // gaps, 1380 / 2.8 gives about 493, 394 and 493 px.
                linearLayout_Params.weight = (float) 0.8;
                linearLayout_Params.setMargins(0, 0, 0, 10);
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                for (int jj = 0; jj < 2; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    // Weights 1 and 2 make the first cell one third and the second two thirds of
                    // the row width.
                    if (jj == 0)
                        linearLayout_Params_.weight = 1f;
                    else
                        linearLayout_Params_.weight = (float) 2f;

                    if (jj == 2)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 1 tags: (1 + jj) + 3 gives 4 and 5, following row 0's 0 to 3.
                    linearLayout_container.setTag((ii + jj) + 3);

                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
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
            else if (ii == 0) {

                linearLayout_Params.weight = (float) 1;
                linearLayout_Params.setMargins(0, 0, 0, 10);
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                // Row 0 has four equal cells, so unlike frame10_10 its row container is not itself
                // a cell.
                for (int jj = 0; jj <= 3; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    linearLayout_Params_.weight = (float) 1;

                    if (jj == 3)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 0 tags: 0 + jj gives 0, 1, 2, 3.
                    linearLayout_container.setTag(ii + jj);

                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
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
            else if (ii == 2) {

                // No bottom margin: row 2 is the last row of this frame.
                linearLayout_Params.weight = (float) 1;
                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                for (int jj = 0; jj <= 3; jj++) {
                    final LinearLayout linearLayout_container = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_Params_ = new LinearLayout.LayoutParams(0,
                            LayoutParams.MATCH_PARENT);
                    linearLayout_Params_.weight = (float) 1;

                    if (jj == 3)
                        linearLayout_Params_.setMargins(0, 0, 0, 0);
                    else
                        linearLayout_Params_.setMargins(0, 0, 10, 0);
                    linearLayout_container.setLayoutParams(linearLayout_Params_);

                    linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.addView(linearLayout_container);
                    // Row 2 tags: (2 + jj) + 4 gives 6, 7, 8, 9.
                    linearLayout_container.setTag((ii + jj) + 4);

                    linearLayout_container.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            linearLayout_container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageview_params = new LinearLayout.LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(
                                    CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageview_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new OnLongClickListener() {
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
            // Applied for every row index, so rows past 2 keep height 0 and weight 0.
            linearLayout_container_.setLayoutParams(linearLayout_Params);
            linearLayout_container_.setGravity(Gravity.CENTER);
            final_linearLayout.addView(linearLayout_container_);
        }
        vw_collage_frame.addView(final_linearLayout);
    }
}
