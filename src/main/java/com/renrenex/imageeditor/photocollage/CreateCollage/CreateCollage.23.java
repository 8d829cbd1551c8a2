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
 * Activity that builds collage frames out of nested LinearLayouts. Each cell is a tappable
 * LinearLayout. A tap puts a new CollageView with its own MultiTouchListener into that cell,
 * stores it in touchImageViews under the cell's tag, and then calls start().
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * This field is static, so one reference is shared by every instance of this activity. It must
     * point at a container before either frame method runs.
     */
    public static LinearLayout vw_collage_frame;


    private PointF start = new PointF();

    private CollageView[] touchImageViews;
    /**
     * Index of the most recently tapped cell. It is 0 until a cell is tapped.
     */
    private int selectedImage = 0;


    /**
     * Side length in pixels of the square frame. It must be set before a frame method runs,
     * because 0 gives a frame with no size.
     */
    int width;

    /**
     * Builds a square frame of columns. Each built column has a 2×2 grid of small cells in its top
     * half and one wide cell in its bottom half, with 10 px gaps between cells. For width 1000 the
     * first column's 10 px margin is taken first and the remaining 990 is split 1:1, so each
     * column is 495 wide and each half-row is 500 tall.
     */
    private void frame9_4(int size) {


        LinearLayout frame = new LinearLayout(CreateCollage.this);
        frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame.setOrientation(LinearLayout.HORIZONTAL);
        // Slots start null and are filled only when their cell is tapped. size sets the array
        // length, not the number of cells built.
        touchImageViews = new CollageView[size + 1];


        // Only column indices 0 and 1 get content. Any further column stays empty, but with weight
        // 1 it still takes an equal share of the width. A size of 0 builds no columns and adds an
        // empty square.
        for (int collum_of_frame = 0; collum_of_frame < size; collum_of_frame++) {

            LinearLayout collum = new LinearLayout(CreateCollage.this);
            // A width of 0 with weight 1 makes the columns share the frame's width equally after
            // margins, instead of sizing to their children.
            LinearLayout.LayoutParams collum_para = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            collum_para.weight = 1;


            switch (collum_of_frame) {
                case 0:
                    // Only the first column has a right margin. This gives a 10 px gap between the
                    // columns and no gap at the outer edge. Margins are in pixels.
                    collum_para.setMargins(0, 0, 10, 0);
                    collum.setOrientation(LinearLayout.VERTICAL);
                    collum.setBackgroundColor(Color.TRANSPARENT);
                    for (int x = 0; x <= 1; x++) {

                        LinearLayout row = new LinearLayout(CreateCollage.this);

                        // A height of 0 plus weight 1 gives the two rows equal halves of the
                        // column's height.
                        final LinearLayout.LayoutParams row_para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        row_para.weight = 1;

                        switch (x) {
                            case 1:

                                row.setLayoutParams(row_para);
                                // Resources.getColor takes a color resource id, so the stored
                                // COLOR_DARK preference must hold a resource id, not a packed ARGB
                                // value.
                                row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                row.setTag(x + collum_of_frame);

                                row.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The tag set when the cell was built is read back here as
                                        // the index into touchImageViews. selectedImage still
                                        // holds that index when start() runs at the end of this
                                        // handler.
                                        selectedImage = (int) v.getTag();

                                        // The old view must be removed before the next line
                                        // overwrites its slot. After that the array holds only the
                                        // new view, so the old one could no longer be reached and
                                        // would stay in the cell under the new one.
                                        row.removeView(touchImageViews[selectedImage]);
                                        // WRAP_CONTENT lets the new view take its own size instead
                                        // of stretching to fill the cell.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                        // Each new view gets its own MultiTouchListener instance.
                                        // None is shared between cells.
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                // Returning false leaves the long press unconsumed.
                                                return false;
                                            }
                                        });
                                        row.addView(touchImageViews[selectedImage]);


                                        // Runs only after the new view is attached and
                                        // selectedImage points at its slot.
                                        start();
                                    }
                                });

                                break;
                            case 0:
                                row.setLayoutParams(row_para);
                                row.setOrientation(LinearLayout.HORIZONTAL);
                                row.setBackgroundColor(Color.TRANSPARENT);


                                for (int y = 0; y <= 1; y++) {

                                    LinearLayout inside_collum = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams inside_collum_para = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                    inside_collum.setOrientation(LinearLayout.VERTICAL);
                                    inside_collum.setBackgroundColor(Color.TRANSPARENT);

                                    switch (y) {
                                        case 0:

                                            inside_collum_para.weight = 1;
                                            // The right margin separates the two small columns.
                                            // The bottom margin, set on both small columns, leaves
                                            // the gap between the grid and the wide cell below it.
                                            inside_collum_para.setMargins(0, 0, 10, 10);
                                            inside_collum.setLayoutParams(inside_collum_para);

                                            for (int z = 0; z <= 1; z++) {

                                                LinearLayout frame_view_1 = new LinearLayout(CreateCollage.this);

                                                LinearLayout.LayoutParams frame_1_para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                                switch (z) {
                                                    case 0:
                                                        frame_1_para.weight = 1;
                                                        // Only the upper cell gets a bottom margin, so the
                                                        // gap falls between the two stacked cells and not
                                                        // under the grid. For a small column 490 px tall,
                                                        // the cells are (490 − 10) / 2 = 240 px each.
                                                        frame_1_para.setMargins(0, 0, 0, 10);
                                                        break;
                                                    case 1:
                                                        frame_1_para.weight = 1;
                                                        break;

                                                }

                                                frame_view_1.setLayoutParams(frame_1_para);
                                                frame_view_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                                inside_collum.addView(frame_view_1);
                                                frame_view_1.setTag(x + y + z + collum_of_frame);

                                                frame_view_1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        selectedImage = (int) v.getTag();
                                                        // Same order as above: the old view leaves the cell
                                                        // before its slot is replaced.
                                                        frame_view_1.removeView(touchImageViews[selectedImage]);
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                            @Override
                                                            public boolean onLongClick(View view) {
                                                                return false;
                                                            }
                                                        });
                                                        frame_view_1.addView(touchImageViews[selectedImage]);


                                                        start();
                                                    }
                                                });
                                            }


                                            break;
                                        case 1:

                                            inside_collum_para.weight = 1;
                                            // The second small column has no right margin, so the
                                            // grid ends flush with the column's edge.
                                            inside_collum_para.setMargins(0, 0, 0, 10);
                                            inside_collum.setLayoutParams(inside_collum_para);

                                            for (int z = 0; z <= 1; z++) {

                                                LinearLayout frame_view_1 = new LinearLayout(CreateCollage.this);

                                                LinearLayout.LayoutParams frame_1_para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                                switch (z) {
                                                    case 0:
                                                        frame_1_para.weight = 1;
                                                        frame_1_para.setMargins(0, 0, 0, 10);
                                                        break;
                                                    case 1:
                                                        frame_1_para.weight = 1;
                                                        break;

                                                }

                                                frame_view_1.setLayoutParams(frame_1_para);
                                                frame_view_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                                inside_collum.addView(frame_view_1);
                                                frame_view_1.setTag(x + y + z + collum_of_frame + 1);

                                                frame_view_1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        selectedImage = (int) v.getTag();
                                                        // Same order as above: the old view leaves the cell
                                                        // before its slot is replaced.
                                                        frame_view_1.removeView(touchImageViews[selectedImage]);
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                            @Override
                                                            public boolean onLongClick(View view) {
                                                                return false;
                                                            }
                                                        });
                                                        frame_view_1.addView(touchImageViews[selectedImage]);


                                                        start();
                                                    }
                                                });
                                            }


                                            break;
                                    }

                                    row.addView(inside_collum);

                                }


                                break;
                        }

                        // Rows are added in loop order, so x = 0 (the grid) sits above x = 1 (the
                        // wide cell). The order of the cases in the switch above has no effect on
                        // placement.
                        collum.addView(row);

                    }

                    collum.setLayoutParams(collum_para);
                    break;

                case 1:
                    collum.setOrientation(LinearLayout.VERTICAL);
                    collum.setBackgroundColor(Color.TRANSPARENT);
                    for (int x = 0; x <= 1; x++) {

                        LinearLayout row = new LinearLayout(CreateCollage.this);

                        final LinearLayout.LayoutParams row_para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        row_para.weight = 1;

                        switch (x) {
                            case 1:

                                row.setLayoutParams(row_para);
                                row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                // This tag is also used as the array index when the cell is
                                // tapped.
                                row.setTag(x + collum_of_frame + 4);

                                row.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();

                                        // Same order as above: the old view leaves the cell before
                                        // its slot is replaced.
                                        row.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        row.addView(touchImageViews[selectedImage]);


                                        start();
                                    }
                                });

                                break;
                            case 0:
                                row.setLayoutParams(row_para);
                                row.setOrientation(LinearLayout.HORIZONTAL);
                                row.setBackgroundColor(Color.TRANSPARENT);


                                for (int y = 0; y <= 1; y++) {

                                    LinearLayout inside_collum = new LinearLayout(CreateCollage.this);
                                    LinearLayout.LayoutParams inside_collum_para = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                    inside_collum.setOrientation(LinearLayout.VERTICAL);
                                    inside_collum.setBackgroundColor(Color.TRANSPARENT);

                                    switch (y) {
                                        case 0:

                                            inside_collum_para.weight = 1;
                                            inside_collum_para.setMargins(0, 0, 10, 10);
                                            inside_collum.setLayoutParams(inside_collum_para);

                                            for (int z = 0; z <= 1; z++) {

                                                LinearLayout frame_view_1 = new LinearLayout(CreateCollage.this);

                                                LinearLayout.LayoutParams frame_1_para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                                switch (z) {
                                                    case 0:
                                                        frame_1_para.weight = 1;
                                                        frame_1_para.setMargins(0, 0, 0, 10);
                                                        break;
                                                    case 1:
                                                        frame_1_para.weight = 1;
                                                        break;

                                                }

                                                frame_view_1.setLayoutParams(frame_1_para);
                                                frame_view_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                                inside_collum.addView(frame_view_1);
                                                frame_view_1.setTag(x + y + z + collum_of_frame + 4);

                                                frame_view_1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        selectedImage = (int) v.getTag();
                                                        // Same order as above: the old view leaves the cell
                                                        // before its slot is replaced.
                                                        frame_view_1.removeView(touchImageViews[selectedImage]);
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                            @Override
                                                            public boolean onLongClick(View view) {
                                                                return false;
                                                            }
                                                        });
                                                        frame_view_1.addView(touchImageViews[selectedImage]);


                                                        start();
                                                    }
                                                });
                                            }


                                            break;
                                        case 1:

                                            inside_collum_para.weight = 1;
                                            inside_collum_para.setMargins(0, 0, 0, 10);
                                            inside_collum.setLayoutParams(inside_collum_para);

                                            for (int z = 0; z <= 1; z++) {

                                                LinearLayout frame_view_1 = new LinearLayout(CreateCollage.this);

                                                LinearLayout.LayoutParams frame_1_para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                                switch (z) {
                                                    case 0:
                                                        frame_1_para.weight = 1;
                                                        frame_1_para.setMargins(0, 0, 0, 10);
                                                        break;
                                                    case 1:
                                                        frame_1_para.weight = 1;
                                                        break;

                                                }

                                                frame_view_1.setLayoutParams(frame_1_para);
                                                frame_view_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                                inside_collum.addView(frame_view_1);
                                                frame_view_1.setTag(x + y + z + collum_of_frame + 1);

                                                frame_view_1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        selectedImage = (int) v.getTag();
                                                        // Same order as above: the old view leaves the cell
                                                        // before its slot is replaced.
                                                        frame_view_1.removeView(touchImageViews[selectedImage]);
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                            @Override
                                                            public boolean onLongClick(View view) {
                                                                return false;
                                                            }
                                                        });
                                                        frame_view_1.addView(touchImageViews[selectedImage]);


                                                        start();
                                                    }
                                                });
                                            }


                                            break;
                                    }

                                    row.addView(inside_collum);

                                }


                                break;
                        }

                        // As in the first column, x = 0 (the grid) is added first and sits on top.
                        collum.addView(row);

                    }
                    collum.setLayoutParams(collum_para);
                    break;

            }

            collum.setGravity(Gravity.CENTER);
            frame.addView(collum);

        }

        // The frame is appended to vw_collage_frame and nothing is cleared first, so calling this
        // again adds a second frame beside the first.
        vw_collage_frame.addView(frame);


    }

    /**
     * Builds a square frame of three columns weighted 1, 2 and 1. The left and right columns hold
     * four stacked cells each, and the middle column holds one tall cell. For width 1000, two 10
     * px margins leave 980, which splits into 245, 490 and 245.
     */
    private void frame9_5(int size) {


        LinearLayout frame = new LinearLayout(CreateCollage.this);
        frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[size + 1];
        // This loop runs to size inclusive, unlike the one in frame9_4. Only indices 0 to 2 get
        // content. Any further column keeps the default weight 0 on a width of 0, so it takes no
        // space.
        for (int collum_of_frame = 0; collum_of_frame <= size; collum_of_frame++) {

            LinearLayout collum = new LinearLayout(CreateCollage.this);
            LinearLayout.LayoutParams collum_para = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);


            switch (collum_of_frame) {
                case 1:
                    // Weight 2 against weight 1 on each side makes the middle column twice as wide
                    // as each outer column.
                    collum_para.weight = 2;
                    collum_para.setMargins(0, 0, 10, 0);
                    collum.setOrientation(LinearLayout.VERTICAL);
                    collum.setBackgroundColor(Color.TRANSPARENT);


                    LinearLayout row = new LinearLayout(CreateCollage.this);

                    final LinearLayout.LayoutParams row_para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    row_para.weight = 2;
                    row_para.setMargins(0, 0, 0, 10);
                    row.setLayoutParams(row_para);
                    row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                    collum.addView(row);
                    // Tags run 0 to 8 across the three columns: left 0 to 3, middle 4, right 5 to
                    // 8. They index touchImageViews, whose length is size + 1, so size must be at
                    // least 8 for every cell to have a slot.
                    row.setTag(collum_of_frame + 0 + 3);

                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            // Same order as in frame9_4: the old view leaves the cell before its
                            // slot is replaced.
                            row.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            row.addView(touchImageViews[selectedImage]);


                            start();
                        }
                    });


                    break;
                case 0:
                    collum_para.weight = 1;
                    collum_para.setMargins(0, 0, 10, 0);
                    collum.setOrientation(LinearLayout.VERTICAL);
                    collum.setBackgroundColor(Color.TRANSPARENT);


                    for (int x = 0; x <= 3; x++) {

                        LinearLayout row1 = new LinearLayout(CreateCollage.this);

                        final LinearLayout.LayoutParams row_para1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        row_para1.weight = 1;

                        // Every row except the last gets a bottom margin, so the 10 px gaps fall
                        // only between cells. For height 1000, three gaps leave 970, which is
                        // split among four rows of about 242 px each.
                        if (x != 3) {
                            row_para1.setMargins(0, 0, 0, 10);
                        }


                        row1.setLayoutParams(row_para1);
                        row1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        collum.addView(row1);
                        row1.setTag(x + collum_of_frame);

                        row1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();

                                // Same order as above: the old view leaves the cell before its
                                // slot is replaced.
                                row1.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                row1.addView(touchImageViews[selectedImage]);


                                start();
                            }
                        });
                    }
                    break;

                case 2:
                    // The last column has no right margin, so it ends flush with the frame's edge.
                    collum_para.weight = 1;
                    collum.setOrientation(LinearLayout.VERTICAL);
                    collum.setBackgroundColor(Color.TRANSPARENT);


                    for (int x = 0; x <= 3; x++) {

                        LinearLayout row2 = new LinearLayout(CreateCollage.this);

                        final LinearLayout.LayoutParams row_para2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        row_para2.weight = 1;

                        if (x != 3) {
                            row_para2.setMargins(0, 0, 0, 10);
                        }


                        row2.setLayoutParams(row_para2);
                        row2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        collum.addView(row2);
                        row2.setTag(x + 3 + collum_of_frame);

                        row2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();

                                // Same order as above: the old view leaves the cell before its
                                // slot is replaced.
                                row2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                row2.addView(touchImageViews[selectedImage]);


                                start();
                            }
                        });
                    }
                    break;

            }

            // Column params are applied after the switch, so each case only needs to set weight
            // and margins on collum_para.
            collum.setLayoutParams(collum_para);

            collum.setGravity(Gravity.CENTER);
            frame.addView(collum);

        }

        // As in frame9_4, the frame is appended and the container is never cleared here.
        vw_collage_frame.addView(frame);


    }

}
