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
 * Activity that lays out a freestyle collage inside the shared static frame container. Each image
 * sits in a CollageView that MultiTouchListener lets the user drag and scale.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    /**
     * Indexed by image position. Each cell's tag holds the same index, so a click or long click on
     * a cell finds its view here.
     */
    private CollageView[] touchImageViews;

    private ArrayList<Image> images = new ArrayList<>();
    int width;
    private int selectedImage = 0;



    /**
     * Set when any cell is tapped; this method never sets it back to false.
     */
    private boolean is_editable = false;


    /**
     * -1 means no image is being edited. Every image built below sets it back to -1.
     */
    private int editedImage;

    /*build the frame: a top row with one large image and two stacked images, then two rows of 5 images*/
    private void frame13_5(int image_count) {
        // Clearing first means a second call replaces the old layout instead of adding another
        // frame below it. Positions here reach 11, so image_count must be at least 11 and images
        // must hold at least 12 entries, or the array write or images.get throws.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout ll_frame = new LinearLayout(this);
        // The frame is square, width by width, the same size each image is decoded to.
        ll_frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll_frame.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[image_count + 1];
        // Only rows 0 to 2 get content. Any later row keeps weight 0 and height 0, so it takes no
        // space.
        for (int i = 0; i <= image_count; i++) {
            final LinearLayout ll_row = new LinearLayout(this);
            final LinearLayout.LayoutParams lp_row = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

            /*setup first row: one large image at left, two stacked images at right*/
            if (i == 0) {
                // Against the two rows of weight 1, the top row gets 2.5 of 4.5, about 56 percent
                // of the height left after the 10 px gaps.
                lp_row.weight = 2.5f;
                lp_row.setMargins(0, 0, 0, 10);
                ll_row.setOrientation(LinearLayout.HORIZONTAL);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j < 2; j++) {
                    final LinearLayout ll_cell = new LinearLayout(this);
                    final LinearLayout.LayoutParams lp_cell = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) { // first ImageView at left
                        // With the right column at 0.48, this cell takes 2 of 2.48, about 81
                        // percent of the row width.
                        lp_cell.weight = 2f;
                        lp_cell.setMargins(0, 0, 10, 0);
                        // The stored preference value is used as a colour resource id. This dark
                        // fill shows behind the image and through the gaps.
                        ll_cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        // j is 0 here, so the large image is always position 0.
                        final int position = i + j;
                        ll_cell.setTag(position);
                        touchImageViews[position] = new CollageView(FreestyleCollage.this);
                        // The "file:" prefix turns the local path into a URI Picasso can load. The
                        // image is decoded to width by width and centre-cropped, so every cell
                        // gets a full square and the cell clips it.
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(position).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[position]);
                        editedImage = -1;

                        touchImageViews[position].startAnimation(fade_in);
                        touchImageViews[position].setTag(position);

                        // Each image view gets its own MultiTouchListener, so gestures move only
                        // the view that was touched.
                        touchImageViews[position].setOnTouchListener(new MultiTouchListener(this));

                        ll_cell.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The cell's tag equals its image position, so this picks the
                                // matching entry in touchImageViews.
                                selectedImage = (int) v.getTag();
                                is_editable = true;

                                // Swaps the loaded image for a new, empty CollageView that fills
                                // the cell. Nothing is loaded into it here, and its long click
                                // does nothing.
                                ll_cell.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(linearLayout);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                ll_cell.addView(touchImageViews[selectedImage]);

                                // start() runs only after the new view has been added to the cell.
                                start();
                            }
                        });


                        // Long click passes the view's current bitmap and its position to
                        // longClick. Returning false leaves the event unconsumed.
                        touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                final int index = (int) view.getTag();

                                final CollageView collageView = (CollageView) view;

                                Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();

                                longClick(collageView, bitmap, index);
                                return false;
                            }
                        });
                        ll_row.setLayoutParams(lp_row);
                        ll_cell.addView(touchImageViews[position]);

                    } else {

                        // Against the left cell's weight of 2, this column gets 0.48 of 2.48,
                        // about 19 percent of the row width.
                        lp_cell.weight = 0.48f;
                        ll_cell.setOrientation(LinearLayout.VERTICAL);
                        ll_cell.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k < 2; k++) {

                            final LinearLayout ll_cell_split = new LinearLayout(this);

                            final LinearLayout.LayoutParams lp_cell_split = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

                            // Equal weights split the column into two halves. Only the upper one
                            // (k 0) gets a 10 px bottom gap.
                            lp_cell_split.weight = 1f;

                            if (k != 1) {
                                lp_cell_split.setMargins(0, 0, 0, 10);
                            }

                            ll_cell_split.setLayoutParams(lp_cell_split);
                            ll_cell_split.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // j is 1 here, so k 0 and 1 give positions 1 and 2, under the large
                            // image at 0.
                            final int position = i + j + k;// take right position
                            ll_cell_split.setTag(position);
                            touchImageViews[position] = new CollageView(FreestyleCollage.this);

                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(position).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[position]);

                            editedImage = -1;


                            touchImageViews[position].startAnimation(fade_in);
                            touchImageViews[position].setTag(position);

                            touchImageViews[position].setOnTouchListener(new MultiTouchListener(this));

                            ll_cell_split.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;

                                    ll_cell_split.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                                    touchImageViews[selectedImage].setLayoutParams(linearLayout);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    ll_cell_split.addView(touchImageViews[selectedImage]);

                                    start();


                                }
                            });


                            touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    final int index = (int) view.getTag();

                                    final CollageView collageView = (CollageView) view;

                                    Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();

                                    longClick(collageView, bitmap, index);
                                    return false;
                                }
                            });

                            ll_row.setLayoutParams(lp_row);
                            ll_cell_split.addView(touchImageViews[position]);
                            ll_cell.addView(ll_cell_split);
                        }
                    }

                    ll_cell.setLayoutParams(lp_cell);
                    ll_row.addView(ll_cell);
                }
            }
            /*now setup row of 5 images*/
            else if (i == 1) {

                // Same 10 px bottom gap as the top row. The last row has none, so the frame ends
                // flush at the bottom.
                lp_row.weight = 1f;
                lp_row.setMargins(0, 0, 0, 10);
                ll_row.setOrientation(LinearLayout.HORIZONTAL);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 4; j++) {
                    final LinearLayout ll_cell = new LinearLayout(this);
                    final LinearLayout.LayoutParams lp_cell = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp_cell.weight = 1f;
                    // The last cell gets no right margin, so the row ends flush with the frame
                    // edge.
                    if (j != 4) {
                        lp_cell.setMargins(0, 0, 10, 0);
                    }
                    ll_cell.setLayoutParams(lp_cell);
                    ll_cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // i is 1, so j 0 to 4 gives positions 3 to 7, after the three top-row images.
                    final int position = i + j + 2;
                    ll_cell.setTag(position);
                    touchImageViews[position] = new CollageView(FreestyleCollage.this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(position).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[position]);

                    editedImage = -1;

                    touchImageViews[position].startAnimation(fade_in);
                    touchImageViews[position].setTag(position);
                    touchImageViews[position].setOnTouchListener(new MultiTouchListener(this));
                    ll_cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            ll_cell.removeView(touchImageViews[selectedImage]);


                            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(linearLayout);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            ll_cell.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            final int index = (int) view.getTag();

                            final CollageView collageView = (CollageView) view;

                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();

                            longClick(collageView, bitmap, index);
                            return false;
                        }
                    });

                    ll_row.setLayoutParams(lp_row);
                    ll_cell.addView(touchImageViews[position]);
                    ll_row.addView(ll_cell);
                }

            }

            /*now setup row of 5 images*/
            else if (i == 2) {

                // No bottom margin here, unlike the rows above, since nothing follows this row.
                lp_row.weight = 1f;
                ll_row.setOrientation(LinearLayout.HORIZONTAL);
                ll_row.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 4; j++) {
                    final LinearLayout ll_cell = new LinearLayout(this);

                    final LinearLayout.LayoutParams lp_cell = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    lp_cell.weight = 1f;

                    if (j != 4) {
                        lp_cell.setMargins(0, 0, 10, 0);
                    }
                    ll_cell.setLayoutParams(lp_cell);
                    ll_cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    final int position = i + j + 5;
                    ll_cell.setTag(position);
                    touchImageViews[position] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(position).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[position]);
                    editedImage = -1;


                    touchImageViews[position].startAnimation(fade_in);
                    touchImageViews[position].setTag(position);
                    touchImageViews[position].setOnTouchListener(new MultiTouchListener(this));
                    ll_cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            ll_cell.removeView(touchImageViews[selectedImage]);


                            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(linearLayout);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            ll_cell.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                    touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            final int index = (int) view.getTag();

                            final CollageView collageView = (CollageView) view;

                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();

                            longClick(collageView, bitmap, index);
                            return false;
                        }
                    });
                    ll_row.setLayoutParams(lp_row);
                    ll_cell.addView(touchImageViews[position]);
                    ll_row.addView(ll_cell);
                }

            }

            ll_row.setLayoutParams(lp_row);
            // Centres the cells within the row.
            ll_row.setGravity(Gravity.CENTER);
            ll_frame.addView(ll_row);
        }
        vw_collage_frame_Freestyle.addView(ll_frame);
    }

}
