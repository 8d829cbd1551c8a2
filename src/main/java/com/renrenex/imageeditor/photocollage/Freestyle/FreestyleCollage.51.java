package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.Color;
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
 * Activity that lays the picked images into square collage grids. Each cell pairs a colored
 * container with a CollageView, and both carry the same integer tag: the image's index in images
 * and in touchImageViews.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Side length in pixels of the square collage frame. It is also the Picasso resize target, so
     * every image is decoded as a width by width center crop.
     */
    int width;


    /**
     * Static, so every instance of this activity shares it. Each frame method clears it with
     * removeAllViews before adding a new grid.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView touchImageViews[];


    private ScaleAnimation fade_in;
    /**
     * Index of the last tapped cell, taken from the cell's tag.
     */
    private int selectedImage = 0;
    /**
     * Set true by every cell tap.
     */
    private boolean is_editable = false;
    private int editedImage;


    /**
     * Builds a square grid of 11 cells in four equal-height rows of 2, 3, 2 and 4 cells, using
     * indices 0-1, 2-4, 5-6 and 7-10. Index 10 is written and touchImageViews has numberofImage +
     * 1 slots, so numberofImage must be at least 10 and images must hold at least 11 entries. Rows
     * with x above 3 match no case and are added with height 0 and weight 0, so they take no
     * space. Example with width 1080: three 10 px row gaps leave 1050, so each row is 262.5 px
     * tall.
     */
    private void frame11_6(int numberofImage) {


        vw_collage_frame_Freestyle.removeAllViews();

        // MAIN FRAME

        final LinearLayout linearLayout_collage_f = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayout_collage_fLS = new LinearLayout.LayoutParams(width, width);
        linearLayout_collage_f.setLayoutParams(linearLayout_collage_fLS);
        linearLayout_collage_f.setOrientation(LinearLayout.VERTICAL);


        // Sized from the argument, not from the 11 cells the layout fills.
        touchImageViews = new CollageView[numberofImage + 1];

        for (int x = 0; x <= numberofImage; x++) {


            final LinearLayout linearLayout_container_ = new LinearLayout(this);
            final LinearLayout.LayoutParams linearLayout_container_LS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);


            // Each case turns the row number x plus a fixed offset into an image index. The
            // offsets must keep the ranges contiguous and non-overlapping, because that one index
            // is used for the array slot, the images entry and both tags.
            switch (x) {

                case 0:
                case 2:

                    linearLayout_container_LS.weight = 1;
                    // The bottom margin gives the 10 px gap between rows. Row 3 has none because
                    // it is the last row.
                    linearLayout_container_LS.setMargins(0, 0, 0, 10);



                    linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);


                    for (int i = 0; i < 2; i++) {

                        final LinearLayout linearLayout_container = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayout_containerLS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                        linearLayout_containerLS.weight = 1;

                        // Right margin only on the first cell, so the gap sits between the two
                        // cells and not at the row's right edge. Example with width 1080: 1070 px
                        // remain, 535 px per cell.
                        if (i != 1) {


                            linearLayout_containerLS.setMargins(0, 0, 10, 0);
                        }

                        linearLayout_container.setLayoutParams(linearLayout_containerLS);
                        // The int read from the preference is passed to getColor as a color
                        // resource id, not a color value. It must name a color resource, or
                        // Resources throws NotFoundException.
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        if (x == 0) {
                            linearLayout_container.setTag(x + i);//image key

                            touchImageViews[x + i] = new CollageView(this);
                            // The "file:" prefix makes Picasso read the path as a local file URI.
                            // The load is asynchronous, so the view may have no drawable until it
                            // finishes.
                            RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[x + i]);

                            // Reset for every cell built, so after a rebuild no image counts as
                            // edited.
                            editedImage = -1;
                            touchImageViews[x + i].startAnimation(fade_in);


                            touchImageViews[x + i].setTag(x + i); //image key
                            touchImageViews[x + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // The listener sits on the cell container, so v is the container and
                            // its tag gives the index. A tap replaces the cell's image with a
                            // fresh, empty CollageView that fills the cell, then calls start().
                            // The new view gets no tag and its long-click does nothing, so a later
                            // long-press on that cell never reaches longClick.
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(containParam);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    linearLayout_container.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                            touchImageViews[x + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    // Relies on the tag set above and on the drawable being a
                                    // BitmapDrawable. The cast fails if Picasso has not yet set
                                    // one.
                                    int image_id = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    Drawable drawable = imgView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(imgView, bitmap_FreeStyle, image_id);
                                    // Returning false leaves the long-press unconsumed.
                                    return false;
                                }
                            });

                        } else {
                            // Offset 3 maps row 2 to indices 5 and 6, right after row 1's indices
                            // 2 to 4.
                            linearLayout_container.setTag(x + i + 3);
                            touchImageViews[x + i + 3] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 3).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 3]);

                            editedImage = -1;
                            touchImageViews[x + i + 3].startAnimation(fade_in);


                            touchImageViews[x + i + 3].setTag(x + i + 3); //image key

                            touchImageViews[x + i + 3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(containParam);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    linearLayout_container.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });


                            touchImageViews[x + i + 3].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int image_id = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    Drawable drawable = imgView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(imgView, bitmap_FreeStyle, image_id);
                                    return false;

                                }
                            });

                        }


                        linearLayout_container_.setLayoutParams(linearLayout_container_LS);
                        // Must use the same offset as the branch above, or the cell gets a view
                        // from another row or a null slot.
                        linearLayout_container.addView(touchImageViews[x == 0 ? x + i : x + i + 3]);

                        linearLayout_container_.addView(linearLayout_container);


                    }

                    break;

                case 1:
                    linearLayout_container_LS.weight = 1;
                    linearLayout_container_LS.setMargins(0, 0, 0, 10);

                    linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                    // Three cells: the first has weight 2 and the others weight 1. Example with
                    // width 1080: two 10 px gaps leave 1060, split as 530, 265 and 265.
                    for (int i = 0; i <= 2; i++) {

                        final LinearLayout linearLayout_container = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayout_containerLS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                        if (i == 0) {
                            linearLayout_containerLS.weight = 2;
                        } else {

                            linearLayout_containerLS.weight = 1;
                        }

                        if (i != 2) {


                            linearLayout_containerLS.setMargins(0, 0, 10, 0);
                        }

                        linearLayout_container.setLayoutParams(linearLayout_containerLS);
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Offset 1 maps row 1 to indices 2, 3 and 4.
                        linearLayout_container.setTag(x + i + 1);//image key

                        touchImageViews[x + i + 1] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 1).getPath().toString());
                        creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 1]);

                        editedImage = -1;
                        touchImageViews[x + i + 1].startAnimation(fade_in);


                        touchImageViews[x + i + 1].setTag(x + i + 1); //image key
                        touchImageViews[x + i + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        linearLayout_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                linearLayout_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(containParam);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                linearLayout_container.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });

                        touchImageViews[x + i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int image_id = (int) v.getTag();
                                CollageView imgView = (CollageView) v;
                                Drawable drawable = imgView.getDrawable();
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                longClick(imgView, bitmap_FreeStyle, image_id);
                                return false;

                            }
                        });

                        linearLayout_container_.setLayoutParams(linearLayout_container_LS);
                        linearLayout_container.addView(touchImageViews[x + i + 1]);

                        linearLayout_container_.addView(linearLayout_container);


                    }

                    break;

                case 3:
                    linearLayout_container_LS.weight = 1;

                    linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                    // Four equal cells, with right margins on the first three. Example with width
                    // 1080: 1050 px remain, 262.5 px each.
                    for (int i = 0; i <= 3; i++) {

                        final LinearLayout linearLayout_container = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayout_containerLS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        linearLayout_containerLS.weight = 1;

                        if (i != 3) {


                            linearLayout_containerLS.setMargins(0, 0, 10, 0);
                        }

                        linearLayout_container.setLayoutParams(linearLayout_containerLS);
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        // Offset 4 maps row 3 to indices 7 to 10, the highest slot written.
                        linearLayout_container.setTag(x + i + 4);//image key

                        touchImageViews[x + i + 4] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 4).getPath().toString());
                        creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 4]);

                        editedImage = -1;
                        touchImageViews[x + i + 4].startAnimation(fade_in);


                        touchImageViews[x + i + 4].setTag(x + i + 4); //image key
                        touchImageViews[x + i + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                linearLayout_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(containParam);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                linearLayout_container.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });


                        touchImageViews[x + i + 4].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int image_id = (int) v.getTag();
                                CollageView imgView = (CollageView) v;
                                Drawable drawable = imgView.getDrawable();
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                longClick(imgView, bitmap_FreeStyle, image_id);
                                return false;

                            }


                        });

                        linearLayout_container_.setLayoutParams(linearLayout_container_LS);
                        linearLayout_container.addView(touchImageViews[x + i + 4]);

                        linearLayout_container_.addView(linearLayout_container);


                    }

                    break;

            }


            // Applied after the switch as well, so rows that match no case still get their
            // zero-height params.
            linearLayout_container_.setLayoutParams(linearLayout_container_LS);
            linearLayout_container_.setGravity(Gravity.CENTER);
            linearLayout_collage_f.addView(linearLayout_container_);
        }
        // The grid is attached only after all rows are built.
        vw_collage_frame_Freestyle.addView(linearLayout_collage_f);
    }

    /**
     * Same 11-cell scheme in a different shape: a double-height top row of 2 cells (indices 0-1)
     * and three rows of 3 cells (2-4, 5-7, 8-10). The same limits hold: numberofImage must be at
     * least 10 and images must hold at least 11 entries. Example with width 1080: four 10 px row
     * gaps leave 1040, giving 416 px for row 0 and 208 px for each of the others.
     */
    private void frame11_7(int numberofImage) {


        vw_collage_frame_Freestyle.removeAllViews();

        // MAIN FRAME

        final LinearLayout linearLayout_collage_f = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayout_collage_fLS = new LinearLayout.LayoutParams(width, width);
        linearLayout_collage_f.setLayoutParams(linearLayout_collage_fLS);
        linearLayout_collage_f.setOrientation(LinearLayout.VERTICAL);


        touchImageViews = new CollageView[numberofImage + 1];

        for (int x = 0; x <= numberofImage; x++) {


            final LinearLayout linearLayout_container_ = new LinearLayout(this);
            final LinearLayout.LayoutParams linearLayout_container_LS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            switch (x) {

                case 0:
                    // Weight 2, against 1 for each of the three lower rows, gives this row two
                    // fifths of the height left after margins.
                    linearLayout_container_LS.weight = 2;
                    linearLayout_container_LS.setMargins(0, 0, 0, 10);

                    linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                    linearLayout_container_.setLayoutParams(linearLayout_container_LS);

                    for (int i = 0; i <= 1; i++) {

                        final LinearLayout linearLayout_container = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayout_containerLS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        linearLayout_containerLS.weight = 1;

                        if (i == 0) {


                            linearLayout_containerLS.setMargins(0, 0, 10, 0);
                        }

                        linearLayout_container.setLayoutParams(linearLayout_containerLS);

                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Offset 0 maps this row to indices 0 and 1.
                        linearLayout_container.setTag(x + i);//image key

                        touchImageViews[x + i] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i).getPath().toString());
                        creator.resize(width, width).centerCrop().into(touchImageViews[x + i]);

                        editedImage = -1;
                        touchImageViews[x + i].startAnimation(fade_in);


                        touchImageViews[x + i].setTag(x + i); //image key
                        touchImageViews[x + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        linearLayout_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                linearLayout_container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(containParam);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                linearLayout_container.addView(touchImageViews[selectedImage]);

                                start();
                            }
                        });

                        touchImageViews[x + i].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int image_id = (int) v.getTag();
                                CollageView imgView = (CollageView) v;
                                Drawable drawable = imgView.getDrawable();
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                longClick(imgView, bitmap_FreeStyle, image_id);
                                return false;

                            }
                        });


                        linearLayout_container_.setLayoutParams(linearLayout_container_LS);
                        linearLayout_container.addView(touchImageViews[x + i]);

                        linearLayout_container_.addView(linearLayout_container);


                    }

                    break;


                case 1:
                case 2:
                case 3:

                    linearLayout_container_LS.weight = 1;
                    // Unlike frame11_6, the last row here also gets a bottom margin, so four 10 px
                    // gaps come out of the height.
                    linearLayout_container_LS.setMargins(0, 0, 0, 10);

                    linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);



                    linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                    // Three equal cells. Example with width 1080: two gaps leave 1060, about 353.3
                    // px each.
                    for (int i = 0; i <= 2; i++) {

                        final LinearLayout linearLayout_container = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayout_containerLS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        linearLayout_containerLS.weight = 1;

                        if (i != 2) {


                            linearLayout_containerLS.setMargins(0, 0, 10, 0);
                        }

                        linearLayout_container.setLayoutParams(linearLayout_containerLS);
                        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Offsets 1, 3 and 5 for rows 1, 2 and 3 give indices 2-4, 5-7 and 8-10.
                        if (x == 1) {
                            linearLayout_container.setTag(x + i + 1);//image key

                            touchImageViews[x + i + 1] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 1).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 1]);

                            editedImage = -1;
                            touchImageViews[x + i + 1].startAnimation(fade_in);


                            touchImageViews[x + i + 1].setTag(x + i + 1); //image key
                            touchImageViews[x + i + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(containParam);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    linearLayout_container.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                            touchImageViews[x + i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int image_id = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    Drawable drawable = imgView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(imgView, bitmap_FreeStyle, image_id);
                                    return false;
                                }
                            });
                        } else if (x == 2) {
                            linearLayout_container.setTag(x + i + 3);//image key

                            touchImageViews[x + i + 3] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 3).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 3]);

                            editedImage = -1;
                            touchImageViews[x + i + 3].startAnimation(fade_in);


                            touchImageViews[x + i + 3].setTag(x + i + 3); //image key
                            touchImageViews[x + i + 3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(containParam);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    linearLayout_container.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                            touchImageViews[x + i + 3].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int image_id = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    Drawable drawable = imgView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(imgView, bitmap_FreeStyle, image_id);
                                    return false;

                                }
                            });
                        } else if (x == 3) {
                            linearLayout_container.setTag(x + i + 5);//image key

                            touchImageViews[x + i + 5] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this).load("file:" + images.get(x + i + 5).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[x + i + 5]);

                            editedImage = -1;
                            touchImageViews[x + i + 5].startAnimation(fade_in);


                            touchImageViews[x + i + 5].setTag(x + i + 5); //image key
                            touchImageViews[x + i + 5].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams containParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(containParam);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    linearLayout_container.addView(touchImageViews[selectedImage]);

                                    start();
                                }
                            });

                            touchImageViews[x + i + 5].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int image_id = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    Drawable drawable = imgView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(imgView, bitmap_FreeStyle, image_id);
                                    return false;

                                }
                            });
                        }


                        linearLayout_container_.setLayoutParams(linearLayout_container_LS);
                        // Must repeat the offset chosen in the branch above, or the cell gets a
                        // view from another row or a null slot.
                        linearLayout_container.addView(touchImageViews[x == 1 ? x + i + 1 : x == 2 ? x + i + 3 : x + i + 5]);

                        linearLayout_container_.addView(linearLayout_container);


                    }

                    break;


            }


            linearLayout_container_.setLayoutParams(linearLayout_container_LS);
            linearLayout_container_.setGravity(Gravity.CENTER);
            linearLayout_collage_f.addView(linearLayout_container_);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_collage_f);
    }

}
