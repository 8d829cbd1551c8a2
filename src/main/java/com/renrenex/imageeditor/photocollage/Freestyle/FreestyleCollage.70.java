package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that lays out the picked images as a freestyle collage. The grid is built into the
 * static container vw_collage_frame_Freestyle.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so every build by any instance replaces what this container shows.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;

    /**
     * Read by cell position: frame14_6 loads indices 0 to 13, so the list must hold at least 14
     * images.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    private int selectedImage = 0;
    private int editedImage;
    private boolean is_editable = false;

    /**
     * Side of the square frame in pixels. It is also the square size each image is decoded at, so
     * it must be set before frame14_6 runs.
     */
    int width;

    /**
     * Builds a three-row frame: the top and bottom rows hold four equal cells each, the middle row
     * (twice as tall) holds a left column of three cells, a wide centre cell and a right column of
     * two cells. Every cell is tagged with the index of the image it shows.
     */
    private void frame14_6(final int lastIndex) {
        // Clear the previous frame first so a rebuild does not stack a second grid under the
        // first.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout lv = new LinearLayout(this);
        lv.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        lv.setOrientation(LinearLayout.VERTICAL);

        // Cell positions: top row 0-3, left column 4 (upper half) plus 5 and 6 (lower quarters),
        // centre 7, right column 8 and 9, bottom row 10-13. lastIndex must therefore be at least
        // 13.
        touchImageViews = new CollageView[lastIndex + 1];

        // Only passes 0, 1 and 2 build rows. Later passes add an empty row with zero height and
        // zero weight, which takes no space.
        for (int i = 0; i <= lastIndex; i++) {

            LinearLayout ll = new LinearLayout(this);
            LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 1) {
                // Weights 1:2:1 across the three rows give the middle row half the frame height.
                // Its 10 px top and bottom margins are the only gaps between rows.
                ll_params.weight = 2f;
                ll_params.setMargins(0, 10, 0, 10);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                // Rows and columns stay transparent so the 10 px gaps show what lies behind. Only
                // the cells get the dark colour.
                ll.setBackgroundColor(Color.TRANSPARENT);

                //second row
                for (int k = 0; k <= 2; k++) {
                    LinearLayout container_view = new LinearLayout(this);
                    LinearLayout.LayoutParams container_view_params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    // The last column gets no right margin, so gaps appear only between columns
                    // and never at the frame edge.
                    if (k != 2) {
                        container_view_params.setMargins(0, 0, 10, 0);
                    }

                    if (k == 1) {
                        // Column weights 1:2:1 make the centre cell half the row width.
                        container_view_params.weight = 2f;
                        container_view.setLayoutParams(container_view_params);
                        // The stored preference int is used as a colour resource id for getColor,
                        // not as a colour value.
                        container_view.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Centre cell: 1 + 1 + 5 = 7.
                        int position = i + k + 5;
                        container_view.setTag(position);
                        touchImageViews[position] = new CollageView(this);
                        // The "file:" prefix makes Picasso treat the path as a local file. resize
                        // to width x width followed by centerCrop fills the cell without
                        // distortion; centerCrop needs the resize target.
                        Picasso.with(this).load("file:" + images.get(position).getPath().toString()).resize(this.width, this.width).centerCrop().into(touchImageViews[position]);
                        editedImage = -1;
                        // fade_in must be initialised before this method runs. The same animation
                        // instance is started on every cell.
                        touchImageViews[position].startAnimation(fade_in);
                        // The tag carries the image index, which the long-press handler reads back
                        // as an int.
                        touchImageViews[position].setTag(position);
                        touchImageViews[position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        container_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clicked view's tag must be an Integer, or this cast fails.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                container_view.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                // The replacement view has no image, no tag, and a long press that
                                // does nothing. The array slot now points to it, so the loaded
                                // view for this index is no longer referenced here.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params1);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {


                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                container_view.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {


                            @Override
                            public boolean onLongClick(View v) {
                                int image_position = (int) v.getTag();

                                CollageView imageview = (CollageView) v;
                                // The cast expects the cell's drawable to be a BitmapDrawable,
                                // i.e. the image Picasso delivered.
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageview.getDrawable()).getBitmap();


                                longClick(imageview, bitmap_FreeStyle, image_position);

                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                        ll.setLayoutParams(ll_params);
                        container_view.addView(touchImageViews[position]);
                    } else {
                        container_view_params.weight = 1f;
                        container_view.setLayoutParams(container_view_params);
                        container_view.setOrientation(LinearLayout.VERTICAL);
                        container_view.setBackgroundColor(Color.TRANSPARENT);

                        for (int field_counter = 0; field_counter <= 1; field_counter++) {
                            LinearLayout ll_field = new LinearLayout(this);
                            LinearLayout.LayoutParams ll_field_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    0);
                            if (field_counter == 0) {
                                // Equal weights split the column into upper and lower halves. The
                                // bottom margin is the 10 px gap between them.
                                ll_field_params.weight = 1.0f;
                                ll_field_params.setMargins(0, 0, 0, 10);

                            } else {
                                ll_field_params.weight = 1f;
                            }

                            //lower half of the left column is split into two cells
                            if (k == 0 && field_counter == 1) {

                                ll_field.setOrientation(LinearLayout.VERTICAL);
                                ll_field.setBackgroundColor(Color.TRANSPARENT);
                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout ll_3 = new LinearLayout(this);
                                    LinearLayout.LayoutParams ll_3_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            0);
                                    if (l == 0) {
                                        // Equal weights split the lower half again, so cells 5 and
                                        // 6 are each a quarter of the column.
                                        ll_3_params.weight = 1.0f;
                                        ll_3_params.setMargins(0, 0, 0, 10);
                                    } else {
                                        ll_3_params.weight = 1f;
                                    }
                                    ll_3.setLayoutParams(ll_3_params);
                                    ll_3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    ll_field.setLayoutParams(ll_field_params);
                                    // Lower-left quarters: l = 0 gives 1 + 0 + 1 + 0 + 3 = 5, and
                                    // l = 1 gives 6.
                                    int position = i + k + field_counter + l + 3;
                                    ll_3.setTag(position);
                                    touchImageViews[position] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(position).getPath().toString()).resize(this.width, this.width).centerCrop().into(touchImageViews[position]);
                                    editedImage = -1;
                                    touchImageViews[position].startAnimation(fade_in);
                                    touchImageViews[position].setTag(position);
                                    touchImageViews[position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    container_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;

                                            container_view.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params1);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {


                                                @Override
                                                public boolean onLongClick(View v) {

                                                    return false;
                                                }
                                            });
                                            container_view.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {


                                        @Override
                                        public boolean onLongClick(View v) {
                                            int image_position = (int) v.getTag();
                                            CollageView imageview = (CollageView) v;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageview.getDrawable()).getBitmap();


                                            longClick(imageview, bitmap_FreeStyle, image_position);
                                            return false;
                                        }
                                    });
                                    ll.setLayoutParams(ll_params);
                                    ll_3.addView(touchImageViews[position]);
                                    ll_field.addView(ll_3);

                                }

                            } else {
                                ll_field.setLayoutParams(ll_field_params);
                                ll_field.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // The offset is 3 in the left column (1 + 0 + 0 + 3 = 4) and 5 in
                                // the right column (8 and 9), which skips past centre cell 7.
                                int position = i + k + field_counter + (k == 2 ? 5 : 3);
                                ll_field.setTag(position);
                                touchImageViews[position] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(position).getPath().toString()).resize(this.width, this.width).centerCrop().into(touchImageViews[position]);
                                editedImage = -1;
                                touchImageViews[position].startAnimation(fade_in);
                                touchImageViews[position].setTag(position);
                                touchImageViews[position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                container_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;

                                        container_view.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {


                                            @Override
                                            public boolean onLongClick(View v) {

                                                return false;
                                            }
                                        });
                                        container_view.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                                touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {


                                    @Override
                                    public boolean onLongClick(View v) {
                                        int image_position = (int) v.getTag();
                                        CollageView imageview = (CollageView) v;
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageview.getDrawable()).getBitmap();


                                        longClick(imageview, bitmap_FreeStyle, image_position);
                                        return false;
                                    }
                                });
                                ll.setLayoutParams(ll_params);
                                ll_field.addView(touchImageViews[position]);


                            }

                            container_view.addView(ll_field);

                        }

                    }
                    ll.addView(container_view);
                }
            } else if (i == 0 || i == 2) {

                ll_params.weight = 1f;
                if (i == 1) {
                    ll_params.setMargins(0, 0, 0, 10);
                }
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setBackgroundColor(Color.TRANSPARENT);

                //first and last row
                for (int k = 0; k <= 3; k++) {
                    LinearLayout container_view = new LinearLayout(this);
                    LinearLayout.LayoutParams container_view_params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    container_view_params.weight = 1f;
                    if (k != 3) {
                        container_view_params.setMargins(0, 0, 10, 0);
                    }
                    container_view.setLayoutParams(container_view_params);
                    container_view.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Top row: 0 + k gives positions 0 to 3.
                    int position = i + k;
                    if (i == 0) {
                        container_view.setTag(position);
                    } else {
                        // Bottom row: 2 + k + 8 gives 10 to 13, numbered after the ten cells
                        // above. The tag repeats the same sum so click and long press agree on the
                        // index.
                        position = i + k + 8;
                        container_view.setTag(i + k + 8);
                    }
                    touchImageViews[position] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(position).getPath().toString()).resize(this.width, this.width).centerCrop().into(touchImageViews[position]);
                    editedImage = -1;
                    touchImageViews[position].startAnimation(fade_in);
                    touchImageViews[position].setTag(position);
                    touchImageViews[position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    container_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            container_view.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {


                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            container_view.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {


                        @Override
                        public boolean onLongClick(View v) {
                            int image_position = (int) v.getTag();
                            CollageView imageview = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageview.getDrawable()).getBitmap();


                            longClick(imageview, bitmap_FreeStyle, image_position);
                            return false;
                        }
                    });
                    ll.setLayoutParams(ll_params);
                    container_view.addView(touchImageViews[position]);

                    ll.addView(container_view);

                }
            }

            // Applied after the branches so every row, including the empty extra ones, gets its
            // params and centring.
            ll.setLayoutParams(ll_params);
            ll.setGravity(Gravity.CENTER);
            lv.addView(ll);


        }
        // The frame is attached only after every row is built, so the container never shows a
        // partial grid.
        vw_collage_frame_Freestyle.addView(lv);
    }


}
