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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that hosts a freestyle collage. frame12_1 fills the shared frame with a square grid of
 * four columns by three rows, one image per cell.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Static, so every instance of this activity builds into the same container.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * selectedImage holds the index (0 to 11) of the last tapped cell. editedImage is reset to -1
     * each time a cell is built.
     */
    private int selectedImage = 0, editedImage;
    /**
     * Side length in pixels of the square grid, and of each decoded image.
     */
    int width;
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private boolean is_editable = false;

    /**
     * Builds the 12-cell grid. Column i holds rows j = 0 to 2, and each cell's index is 3*i + j,
     * so column 2, row 1 is cell 7. Index 11 is written and the array has length + 1 slots, so
     * length must be at least 11. images is read by the same index, so it needs at least 12
     * entries, or indexing throws.
     */
    private void frame12_1(int length) {
        // Clears the frame so a repeated call replaces the grid instead of stacking a second one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout ll = new LinearLayout(this);
        // Square outer row, width by width pixels, laid out left to right.
        ll.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // One slot per cell. With length 11 it holds exactly indices 0 to 11.
        touchImageViews = new CollageView[length + 1];
        // Gap in pixels to the right of every column but the last, and below every row but the
        // last.
        int space_between_Image = 10;
        // Only i from 0 to 3 matches a branch below. Later iterations add a column with width 0
        // and no weight, so it takes no space.
        for (int i = 0; i <= length; i++) {
            final LinearLayout rootLayout = new LinearLayout(this);
            // Width 0 with weight 1 gives each filled column an equal share of what the margins
            // leave. With width 1080, the three 10 px gaps leave 1050, about 262 px per column.
            LinearLayout.LayoutParams linearlayout_LayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            // Second column, cells 3 to 5. Here i + j + 2 equals 3*i + j because i is 1.
            if (i == 1) {
                linearlayout_LayoutParams.weight = 1.0f;
                linearlayout_LayoutParams.setMargins(0, 0, space_between_Image, 0);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout childLayout = new LinearLayout(this);
                    // Height 0 with weight 1 splits the column height equally among its three
                    // rows.
                    LinearLayout.LayoutParams childLayout_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    childLayout_LayoutParams.weight = 1.0f;
                    if (j != 2)
                        childLayout_LayoutParams.setMargins(0, 0, 0, space_between_Image);
                    childLayout.setLayoutParams(childLayout_LayoutParams);
                    // The stored preference value is passed to getColor as a color resource id, so
                    // it must hold an id, not a raw color value.
                    childLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The tag carries the cell index, so the click handler can find which slot to
                    // replace.
                    childLayout.setTag(i + j + 2);
                    touchImageViews[i + j + 2] = new CollageView(this);
                    // The "file:" prefix turns the path into a file URI. Picasso loads in the
                    // background and scales and center-crops the image to a width-by-width square.
                    Picasso.with(this).load("file:" + images.get(i + j + 2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 2]);
                    editedImage = -1;
                    touchImageViews[i + j + 2].startAnimation(fade_in);
                    touchImageViews[i + j + 2].setTag(i + j + 2);
                    touchImageViews[i + j + 2].setOnTouchListener(new MultiTouchListener(this));

                    // A tap swaps the cell's image view for a new, empty CollageView that fills
                    // the cell, marks the grid editable and calls start(). The new view gets no
                    // tag and no image load. Its long-press handler does nothing, so a long press
                    // on it never reaches longClick.
                    childLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            childLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams vw_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(vw_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            childLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    // A long press passes the view's current bitmap and its cell index to
                    // longClick. The cast expects the drawable Picasso set to be a BitmapDrawable.
                    // Returning false leaves the long press unconsumed.
                    touchImageViews[i + j + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int id = (int) view.getTag();
                            CollageView imageView = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(imageView, bitmap, id);
                            return false;
                        }
                    });
                    rootLayout.setLayoutParams(linearlayout_LayoutParams);

                    childLayout.addView(touchImageViews[i + j + 2]);
                    rootLayout.addView(childLayout);


                }
            } else if (i == 0) {
                linearlayout_LayoutParams.weight = 1.0f;
                linearlayout_LayoutParams.setMargins(0, 0, space_between_Image, 0);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout childLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams childLayout_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    childLayout_LayoutParams.weight = 1.0f;
                    if (j != 2)
                        childLayout_LayoutParams.setMargins(0, 0, 0, space_between_Image);
                    childLayout.setLayoutParams(childLayout_LayoutParams);
                    childLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    childLayout.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));

                    childLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            childLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams vw_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(vw_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            childLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int id = (int) view.getTag();
                            CollageView imageView = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(imageView, bitmap, id);
                            return false;
                        }
                    });
                    childLayout.addView(touchImageViews[i + j]);
                    rootLayout.setLayoutParams(linearlayout_LayoutParams);
                    rootLayout.addView(childLayout);


                }
            } else if (i == 2) {
                linearlayout_LayoutParams.weight = 1.0f;
                linearlayout_LayoutParams.setMargins(0, 0, space_between_Image, 0);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout childLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams childLayout_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    childLayout_LayoutParams.weight = 1.0f;
                    if (j != 2)
                        childLayout_LayoutParams.setMargins(0, 0, 0, space_between_Image);
                    childLayout.setLayoutParams(childLayout_LayoutParams);
                    childLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    childLayout.setTag(i + j + 4);
                    touchImageViews[i + j + 4] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + j + 4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 4]);
                    editedImage = -1;
                    touchImageViews[i + j + 4].startAnimation(fade_in);
                    touchImageViews[i + j + 4].setTag(i + j + 4);
                    touchImageViews[i + j + 4].setOnTouchListener(new MultiTouchListener(this));

                    childLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            childLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams vw_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(vw_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            childLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j + 4].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int id = (int) view.getTag();
                            CollageView imageView = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(imageView, bitmap, id);
                            return false;
                        }
                    });

                    rootLayout.setLayoutParams(linearlayout_LayoutParams);

                    childLayout.addView(touchImageViews[i + j + 4]);
                    rootLayout.addView(childLayout);


                }
            } else if (i == 3) {
                linearlayout_LayoutParams.weight = 1.0f;
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout childLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams childLayout_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    childLayout_LayoutParams.weight = 1.0f;
                    if (j != 2)
                        childLayout_LayoutParams.setMargins(0, 0, 0, space_between_Image);
                    childLayout.setLayoutParams(childLayout_LayoutParams);
                    childLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    childLayout.setTag(i + j + 6);
                    touchImageViews[i + j + 6] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + j + 6).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 6]);
                    editedImage = -1;
                    touchImageViews[i + j + 6].startAnimation(fade_in);
                    touchImageViews[i + j + 6].setTag(i + j + 6);
                    touchImageViews[i + j + 6].setOnTouchListener(new MultiTouchListener(this));

                    childLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            childLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams vw_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(vw_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            childLayout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j + 6].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int id = (int) view.getTag();
                            CollageView imageView = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(imageView, bitmap, id);
                            return false;
                        }
                    });


                    // The same parameters are set on every pass. The call after the loop sets them
                    // again, so the column size does not depend on how many rows were added.
                    rootLayout.setLayoutParams(linearlayout_LayoutParams);

                    childLayout.addView(touchImageViews[i + j + 6]);
                    rootLayout.addView(childLayout);


                }
            }
            rootLayout.setLayoutParams(linearlayout_LayoutParams);
            // Centers the rows within each column.
            rootLayout.setGravity(Gravity.CENTER);
            ll.addView(rootLayout);
        }
        vw_collage_frame_Freestyle.addView(ll);
    }
}
