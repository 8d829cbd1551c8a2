package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Activity that lays out a square collage frame of photo cells. Each cell's CollageView sits in
 * touchImageViews at the same index as its source in images, and that index is also the view's
 * tag.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Side length in pixels of the square frame. It is also the decode size for every cell bitmap.
     */
    int width;
    private ArrayList<Image> images=new ArrayList<>();
    private CollageView touchImageViews[];

    /**
     * Index of the cell last tapped, read back from the tapped view's tag.
     */
    private int selectedImage=0,editedImage;

    /**
     * Static host for the frame. Every build clears it before adding a new frame.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    private ScaleAnimation fade_in;

    private boolean is_editable=false;

    /**
     * Builds a ten-cell layout. Row 0 has image 0 over 1 on the left, a double-width image 2 in
     * the middle, and 3 over 4 on the right. Row 1 has image 5 on its left half, and its right
     * half splits into two columns, 6 over 7 and 8 over 9. It requires no_of_images >= 9 and at
     * least ten entries in images.
     */
    private void frame10_2(int no_of_images) {

        // Clearing first keeps repeated builds from stacking frames inside the host.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout linearLayout_frame = new LinearLayout(this);
        linearLayout_frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_frame.setOrientation(LinearLayout.VERTICAL);

        // The array is sized by the argument, but the cells write indices 0 through 9. An argument
        // below 9 throws ArrayIndexOutOfBoundsException while row 1 is being filled.
        touchImageViews = new CollageView[no_of_images + 1];

        // Only i == 0 and i == 1 produce cells. Any later row keeps height 0 and weight 0, so it
        // takes no space in the frame.
        for (int i = 0; i <= no_of_images; i++) {

            LinearLayout linearLayout_row = new LinearLayout(this);
            // Width -1 is MATCH_PARENT, and height 0 plus a weight lets the frame share its height
            // between rows. With width 1000, rows 0 and 1 each get (1000 - 10) / 2 = 495 px after
            // row 0's 10 px bottom margin.
            LinearLayout.LayoutParams param_linearLayout_row = new LinearLayout.LayoutParams(-1, 0);

            if (i == 0) {

                param_linearLayout_row.weight = 1;
                param_linearLayout_row.setMargins(0, 0, 0, 10);

                linearLayout_row.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_row.setBackgroundColor(0);

                // Row 0 has three columns weighted 1, 2, 1, with 10 px right margins on the first
                // two. With width 1000, the 980 px that remain split as 245, 490 and 245.
                for (int j = 0; j <= 2; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams param_linearLayout_sub_row = new LinearLayout.LayoutParams(0, -1);

                    // The last column has no right margin, so the row ends flush with the frame
                    // edge.
                    if (j == 2)
                        param_linearLayout_sub_row.setMargins(0, 0, 0, 0);
                    else
                        param_linearLayout_sub_row.setMargins(0, 0, 10, 0);

                    if (j == 1) {

                        param_linearLayout_sub_row.weight = 2;

                        linearLayout_container_.setLayoutParams(param_linearLayout_sub_row);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The container and its image view share the same index as tag, so a tap
                        // on the container maps back to its slot in touchImageViews.
                        linearLayout_container_.setTag((j + 1) + i);

                        touchImageViews[(j + 1) + i] = new CollageView(this);

                        // The "file:" prefix turns the local path into a file URI. Every cell is
                        // decoded at width by width and center-cropped, whatever its on-screen
                        // size; for width 1080 that is a 1080 x 1080 bitmap per cell.
                        Picasso.with(this).load("file:" + images.get((j + 1) + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[(j + 1) + i]);
                        // Reset to -1 as each cell loads, so after a rebuild no earlier index
                        // stays recorded in editedImage.
                        editedImage=-1;
                        // All ten cells share the single fade_in instance, which must be assigned
                        // before this method runs.
                        touchImageViews[(j + 1) + i].startAnimation(fade_in);
                        touchImageViews[(j + 1) + i].setTag((j + 1) + i);
                        touchImageViews[(j + 1) + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The tag is the Integer stored by setTag, and the cast unboxes it
                                // to the slot index.
                                selectedImage = (int) v.getTag();
                                is_editable = true;

                                // The old view must be removed through the array before the slot
                                // is overwritten. After reassignment, removeView would target the
                                // new, unattached view and leave the old one on screen.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                // The replacement is an empty CollageView with no image loaded. It
                                // fills the whole container through MATCH_PARENT params.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // A long press on a replacement view does nothing and is left
                                // unconsumed.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });


                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                // start() runs only after the replacement is attached and
                                // selectedImage and is_editable have been set.
                                start();
                            }
                        });

                        touchImageViews[(j + 1) + i].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // The tag holds the cell index assigned when this view was
                                // created.
                                int tag= (int) view.getTag();

                                CollageView collageView= (CollageView) view;
                                Drawable drawable=collageView.getDrawable();
                                // The cast requires the view to hold a bitmap-backed drawable, so
                                // a long press only works once Picasso has delivered the image.
                                Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                longClick(collageView,bitmap_FreeStyle,tag);

                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });

                        linearLayout_row.setLayoutParams(param_linearLayout_row);
                        linearLayout_container_.addView(touchImageViews[(j + 1) + i]);
                    } else {
                        param_linearLayout_sub_row.weight = 1;
                        linearLayout_container_.setLayoutParams(param_linearLayout_sub_row);
                        // Each side column stacks two cells vertically at equal weight, and the
                        // upper cell has a 10 px bottom margin.
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(0);

                        for (int k = 0; k <= 1; k++) {

                            final LinearLayout linearLayout_sub_container_ = new LinearLayout(this);
                            // A height of 0 with weight 1 gives each stacked cell half the column
                            // height less the margin. In a 495 px row that is (495 - 10) / 2 =
                            // 242.5 px each.
                            LinearLayout.LayoutParams param_linearLayout_sub_container_ = new LinearLayout.LayoutParams(-1, 0);

                            if (k == 0) {
                                param_linearLayout_sub_container_.weight = 1;
                                param_linearLayout_sub_container_.setMargins(0, 0, 0, 10);
                            } else {
                                param_linearLayout_sub_container_.weight = 1;
                            }

                            linearLayout_sub_container_.setLayoutParams(param_linearLayout_sub_container_);
                            linearLayout_sub_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // The left column (j == 0) takes indices 0 and 1 straight from j + i +
                            // k. The right column (j == 2) adds 1 to skip the middle index, giving
                            // 3 and 4.
                            if (j == 0) {
                                linearLayout_sub_container_.setTag(j + i + k);
                                touchImageViews[j + i + k] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(j + i + k).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + i + k]);
                                editedImage=-1;
                                touchImageViews[j + i + k].startAnimation(fade_in);
                                touchImageViews[j + i + k].setTag(j + i + k);
                                touchImageViews[j + i + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (int) v.getTag();
                                        is_editable = true;

                                        linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[j + i + k].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {

                                        int tag= (int) view.getTag();

                                        CollageView collageView= (CollageView) view;
                                        Drawable drawable=collageView.getDrawable();
                                        Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                        longClick(collageView,bitmap_FreeStyle,tag);

                                        return false;
                                    }
                                });
                                linearLayout_row.setLayoutParams(param_linearLayout_row);
                                linearLayout_sub_container_.addView(touchImageViews[j + i + k]);
                            } else {
                                // With j == 2 and i == 0, j + i + k is 2 or 3. The +1 shifts this
                                // to 3 or 4, so it never collides with the middle cell at index 2.
                                linearLayout_sub_container_.setTag((j + i + k) + 1);
                                touchImageViews[(j + i + k) + 1] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get((j + i + k) + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[(j + i + k) + 1]);
                                editedImage=-1;
                                touchImageViews[(j + i + k) + 1].startAnimation(fade_in);
                                touchImageViews[(j + i + k) + 1].setTag((j + i + k) + 1);
                                touchImageViews[(j + i + k) + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (int) v.getTag();
                                        is_editable = true;

                                        linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[(j + i + k) + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {

                                        int tag= (int) view.getTag();

                                        CollageView collageView= (CollageView) view;
                                        Drawable drawable=collageView.getDrawable();
                                        Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                        longClick(collageView,bitmap_FreeStyle,tag);

                                        return false;
                                    }
                                });

                                linearLayout_row.setLayoutParams(param_linearLayout_row);
                                linearLayout_sub_container_.addView(touchImageViews[(j + i + k) + 1]);
                            }
                            linearLayout_container_.addView(linearLayout_sub_container_);
                        }
                    }
                    linearLayout_row.addView(linearLayout_container_);
                }
            } else if (i == 1) {

                // Row 1 gets no bottom margin because it is the last row that holds cells.
                param_linearLayout_row.weight = 1;
                linearLayout_row.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_row.setBackgroundColor(0);

                // Row 1 splits into two equal halves, and the left half has a 10 px right margin.
                for (int j = 0; j <= 1; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams param_linearLayout_sub_row = new LinearLayout.LayoutParams(0, -1);

                    param_linearLayout_sub_row.weight = 1;
                    if (j == 0) {
                        param_linearLayout_sub_row.setMargins(0, 0, 10, 0);

                        linearLayout_container_.setLayoutParams(param_linearLayout_sub_row);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // With i == 1 and j == 0, j + i + 4 is 5, the first index after row 0's
                        // five cells.
                        linearLayout_container_.setTag(j + i + 4);
                        touchImageViews[j + i + 4] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(j + i + 4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + i + 4]);
                        editedImage=-1;
                        touchImageViews[j + i + 4].startAnimation(fade_in);
                        touchImageViews[j + i + 4].setTag(j + i + 4);
                        touchImageViews[j + i + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                selectedImage = (int) v.getTag();
                                is_editable = true;

                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });

                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[j + i + 4].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                int tag= (int) view.getTag();

                                CollageView collageView= (CollageView) view;
                                Drawable drawable=collageView.getDrawable();
                                Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                longClick(collageView,bitmap_FreeStyle,tag);

                                return false;
                            }
                        });

                        linearLayout_row.setLayoutParams(param_linearLayout_row);
                        linearLayout_container_.addView(touchImageViews[j + i + 4]);
                        linearLayout_row.addView(linearLayout_container_);
                    } else {
                        linearLayout_container_.setLayoutParams(param_linearLayout_sub_row);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(0);

                        // The right half of row 1 is split into two vertical columns of two cells
                        // each.
                        for (int k = 0; k <= 1; k++) {

                            final LinearLayout linearLayout_sub_container_ = new LinearLayout(this);
                            LinearLayout.LayoutParams param_linearLayout_sub_container_ = new LinearLayout.LayoutParams(0, -1);

                            linearLayout_sub_container_.setOrientation(LinearLayout.VERTICAL);
                            linearLayout_sub_container_.setBackgroundColor(0);
                            if (k == 0) {
                                param_linearLayout_sub_container_.weight = 1;
                                // The first inner column takes a right margin for the gap between
                                // columns, plus a 10 px bottom margin.
                                param_linearLayout_sub_container_.setMargins(0, 0, 10, 10);
                                linearLayout_sub_container_.setLayoutParams(param_linearLayout_sub_container_);

                                for (int l = 0; l <= 1; l++) {
                                    final LinearLayout linearLayout_sub_sub_container_ = new LinearLayout(this);
                                    LinearLayout.LayoutParams param_linearLayout_sub_sub_container_ = new LinearLayout.LayoutParams(-1, 0);

                                    if (l == 0) {
                                        param_linearLayout_sub_sub_container_.weight = 1;
                                        param_linearLayout_sub_sub_container_.setMargins(0, 0, 0, 10);
                                    } else {
                                        param_linearLayout_sub_sub_container_.weight = 1;
                                    }

                                    linearLayout_sub_sub_container_.setLayoutParams(param_linearLayout_sub_sub_container_);
                                    linearLayout_sub_sub_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // With j == 1, i == 1 and k == 0, the sum plus 4 gives 6 and 7
                                    // for l == 0 and l == 1.
                                    linearLayout_sub_sub_container_.setTag((j + i + k + l) + 4);
                                    touchImageViews[(j + i + k + l) + 4] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get((j + i + k + l) + 4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[(j + i + k + l) + 4]);
                                    editedImage=-1;
                                    touchImageViews[(j + i + k + l) + 4].startAnimation(fade_in);
                                    touchImageViews[(j + i + k + l) + 4].setTag((j + i + k + l) + 4);
                                    touchImageViews[(j + i + k + l) + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (int) v.getTag();
                                            is_editable = true;

                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[(j + i + k + l) + 4].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {

                                            int tag= (int) view.getTag();

                                            CollageView collageView= (CollageView) view;
                                            Drawable drawable=collageView.getDrawable();
                                            Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                            longClick(collageView,bitmap_FreeStyle,tag);

                                            return false;
                                        }
                                    });

                                    linearLayout_row.setLayoutParams(param_linearLayout_row);
                                    linearLayout_sub_sub_container_.addView(touchImageViews[(j + i + k + l) + 4]);
                                    linearLayout_sub_container_.addView(linearLayout_sub_sub_container_);
                                }
                            } else {
                                param_linearLayout_sub_container_.weight = 1;
                                param_linearLayout_sub_container_.setMargins(0, 0, 0, 10);
                                linearLayout_sub_container_.setLayoutParams(param_linearLayout_sub_container_);

                                for (int l = 0; l <= 1; l++) {
                                    final LinearLayout linearLayout_sub_sub_container_ = new LinearLayout(this);
                                    LinearLayout.LayoutParams param_linearLayout_sub_sub_container_ = new LinearLayout.LayoutParams(-1, 0);

                                    if (l == 0) {
                                        param_linearLayout_sub_sub_container_.weight = 1;
                                        param_linearLayout_sub_sub_container_.setMargins(0, 0, 0, 10);
                                    } else {
                                        param_linearLayout_sub_sub_container_.weight = 1;
                                    }

                                    linearLayout_sub_sub_container_.setLayoutParams(param_linearLayout_sub_sub_container_);
                                    linearLayout_sub_sub_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // With k == 1 the sum j + i + k + l is 3 or 4. The offset of 5
                                    // gives 8 and 9, the last two indices in the array.
                                    linearLayout_sub_sub_container_.setTag((j + i + k + l) + 5);
                                    touchImageViews[(j + i + k + l) + 5] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get((j + i + k + l) + 5).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[(j + i + k + l) + 5]);
                                    editedImage=-1;
                                    touchImageViews[(j + i + k + l) + 5].startAnimation(fade_in);
                                    touchImageViews[(j + i + k + l) + 5].setTag((j + i + k + l) + 5);
                                    touchImageViews[(j + i + k + l) + 5].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (int) v.getTag();
                                            is_editable = true;

                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams param_linearLayout_container_chiled = new LinearLayout.LayoutParams(-1, -1);

                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(param_linearLayout_container_chiled);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });

                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[(j + i + k + l) + 5].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {

                                            int tag= (int) view.getTag();

                                            CollageView collageView= (CollageView) view;
                                            Drawable drawable=collageView.getDrawable();
                                            Bitmap bitmap_FreeStyle=((BitmapDrawable)drawable).getBitmap();
                                            longClick(collageView,bitmap_FreeStyle,tag);

                                            return false;
                                        }
                                    });

                                    linearLayout_row.setLayoutParams(param_linearLayout_row);
                                    linearLayout_sub_sub_container_.addView(touchImageViews[(j + i + k + l) + 5]);
                                    linearLayout_sub_container_.addView(linearLayout_sub_sub_container_);
                                }
                            }
                            linearLayout_container_.addView(linearLayout_sub_container_);
                        }
                        linearLayout_row.addView(linearLayout_container_);
                    }
                }
            }

            // Applied to every row, including rows past 1 that carry no cells and keep weight 0.
            linearLayout_row.setLayoutParams(param_linearLayout_row);
            linearLayout_row.setGravity(Gravity.CENTER);
            linearLayout_frame.addView(linearLayout_row);
        }
        // The frame is attached to the host only after all rows are built.
        vw_collage_frame_Freestyle.addView(linearLayout_frame);
    }

}
