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

public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame;

    private PointF start = new PointF();
    private CollageView[] touchImageViews;

    private int selectedImage = 0;

    int width;

    /**
     * Builds a square grid of four equal columns with three cells each (twelve cells) and appends
     * it to vw_collage_frame, which must already be set. Each call appends another grid and
     * replaces touchImageViews. Tapping a cell puts a new multi-touch CollageView into it.
     */
    private void frame12_1(int count) {
        int VIEW_MARGIN = 10;
        LinearLayout imgLayout = new LinearLayout(this);
        // Both sides take width, so the frame is square.
        imgLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        imgLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The tags set below run from 0 to 11 and index this array directly, so count must be at
        // least 11; only columns 0 to 3 get cells, and any higher i adds a segment of zero width
        // and zero weight.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            LinearLayout segmentLayout = new LinearLayout(this);
            // Zero width plus weight 1 splits the row evenly after margins. For width 1000 there
            // are three 10 px gaps, so each column is (1000 - 30) / 4 = 242.5 px.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 1) {
                // Columns 0 to 2 have a right margin and column 3 has none, so gaps appear only
                // between columns and not at the outer edge.
                linearParams.setMargins(0, 0, VIEW_MARGIN, 0);
                linearParams.weight = 1;
                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    // Zero height plus equal weight splits the column evenly. For width 1000 there
                    // are two 10 px gaps, so each cell is (1000 - 20) / 3, about 326.7 px tall.
                    singleLinearParam.weight = 1;
                    // The last cell has no bottom margin, so gaps appear only between cells.
                    if (j != 2)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    // The stored preference int is passed to getColor as a color resource id, so
                    // it must hold a resource id, not a packed ARGB value.
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    // Tag numbering is row-major down each column: column 0 gets 0-2, column 1
                    // gets 1+2..1+4 = 3-5, column 2 gets 6-8, column 3 gets 9-11. The offset added
                    // to i must grow with i so the twelve tags stay distinct.
                    singleLayout.setTag((i + (j + 2)));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag doubles as the array index, so it is the only link between a
                            // cell and its CollageView slot; changing a tag without changing the
                            // offsets elsewhere makes two cells share a slot.
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            // Any earlier CollageView for this cell comes out before a new one is
                            // made, so a cell holds at most one and tapping again starts over with
                            // a fresh view.
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            // The new view is already stored in the array and attached to the cell
                            // before this call.
                            start();
                        }
                    });
                }
            } else if (i == 0) {
                linearParams.setMargins(0, 0, VIEW_MARGIN, 0);
                linearParams.weight = 1;

                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    singleLinearParam.weight = 1;
                    if (j != 2)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    singleLayout.setTag((i + j));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 2) {
                linearParams.setMargins(0, 0, VIEW_MARGIN, 0);
                linearParams.weight = 1;
                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    singleLinearParam.weight = 1;
                    if (j != 2)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    singleLayout.setTag((i + (j + 4)));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 3) {
                // Unlike the other columns there is no right margin, because this is the last
                // column.
                linearParams.weight = 1;
                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    singleLinearParam.weight = 1;
                    if (j != 2)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    singleLayout.setTag((i + (j + 6)));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            // These params are set after the branch has filled in margin and weight. A column
            // index with no branch keeps zero width and zero weight.
            segmentLayout.setLayoutParams(linearParams);
            segmentLayout.setGravity(Gravity.CENTER);
            imgLayout.addView(segmentLayout);
        }
        vw_collage_frame.addView(imgLayout);
    }

    /**
     * Same as frame12_1 but with three columns of four cells, still twelve cells in all, with tags
     * 0 to 11.
     */
    private void frame12_2(int count) {
        int VIEW_MARGIN = 10;
        LinearLayout imgLayout = new LinearLayout(this);
        imgLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        imgLayout.setOrientation(LinearLayout.HORIZONTAL);
        // As in frame12_1, the tags reach 11 and index this array, so count must be at least 11;
        // only columns 0 to 2 get cells here.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            LinearLayout segmentLayout = new LinearLayout(this);
            // For width 1000 there are two 10 px gaps, so each column is (1000 - 20) / 3, about
            // 326.7 px wide.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 1) {

                linearParams.setMargins(0, 0, VIEW_MARGIN, 0);
                linearParams.weight = 1;

                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    // For width 1000 there are three 10 px gaps, so each of the four cells is
                    // (1000 - 30) / 4 = 242.5 px tall.
                    singleLinearParam.weight = 1;
                    // The last of the four cells has no bottom margin, so gaps appear only between
                    // cells.
                    if (j != 3)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    // Column 0 gets tags 0-3, column 1 gets 1+3..1+6 = 4-7, column 2 gets 2+6..2+9
                    // = 8-11, giving twelve distinct tags across three columns of four.
                    singleLayout.setTag((i + (j + 3)));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            // The earlier CollageView for this slot is removed before a fresh one
                            // is made, so each cell keeps at most one.
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            } else if (i == 0) {
                linearParams.setMargins(0, 0, VIEW_MARGIN, 0);
                linearParams.weight = 1;

                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    singleLinearParam.weight = 1;
                    if (j != 3)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    singleLayout.setTag((i + j));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                }
            } else if (i == 2) {

                // Column 2 is the last column here, so it has no right margin.
                linearParams.weight = 1;
                segmentLayout.setOrientation(LinearLayout.VERTICAL);
                segmentLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout singleLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams singleLinearParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    singleLinearParam.weight = 1;
                    if (j != 3)
                        singleLinearParam.setMargins(0, 0, 0, VIEW_MARGIN);
                    singleLayout.setLayoutParams(singleLinearParam);
                    singleLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    segmentLayout.addView(singleLayout);
                    singleLayout.setTag((i + (j + 6)));
                    singleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = Integer.parseInt(v.getTag().toString());
                            singleLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams CollageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(CollageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            singleLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                }
            }
            segmentLayout.setLayoutParams(linearParams);
            segmentLayout.setGravity(Gravity.CENTER);
            imgLayout.addView(segmentLayout);
        }
        vw_collage_frame.addView(imgLayout);
    }
}
