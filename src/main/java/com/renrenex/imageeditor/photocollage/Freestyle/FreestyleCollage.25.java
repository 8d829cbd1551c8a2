package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
 * Screen that lays the picked images out in freestyle frames inside vw_collage_frame_Freestyle.
 * Each cell's image view sits in touchImageViews at the index that is also stored as the tag of
 * the view and of its container.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {



    /**
     * Cell k shows images.get(k), so the eight-cell frames need at least eight entries here.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;

    /**
     * Host for the current frame. Each frame method clears it and adds one new square layout.
     */
    public static LinearLayout vw_collage_frame_Freestyle;


    /**
     * Indexed by cell number, matching the tags on each cell and its container, so click handlers
     * find their view from a tag.
     */
    private CollageView[] touchImageViews; //Array of images


    //frame 8 image

    private void frame8_1(int number) {
       // Builds two rows of four cells: slots 0 to 3 on top and 4 to 7 below. number must be at
       // least 7, because the array gets number + 1 slots and row 1 writes slot 7. Rows past the
       // second are added with no cells.
       vw_collage_frame_Freestyle.removeAllViews();


        //vertical
        LinearLayout linearLayout_ver = new LinearLayout(this);
        // width must already hold the frame side in pixels. It sizes this square and every decoded
        // bitmap.
        linearLayout_ver.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_ver.setOrientation(LinearLayout.VERTICAL);


        touchImageViews = new CollageView[number + 1];

        for (int i = 0; i < number; i++) {

            LinearLayout horizontalLayout = new LinearLayout(this);
            // Height 0 with weight 1 splits the square's height evenly between the rows.
            LinearLayout.LayoutParams layoutParams_full = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams_full.weight = 1;
            if (i == 0) {
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                horizontalLayout.setBackgroundColor(Color.TRANSPARENT);
                horizontalLayout.setLayoutParams(layoutParams_full);


                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    // Width 0 with weight 1 gives the four cells equal shares of the row.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    // 10 px gutters. Every top-row cell has a bottom margin toward the row below,
                    // and all but the last have a right margin.
                    if (j == 3) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams.setMargins(0, 0, 10, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    // getColor takes a resource id, so the stored preference must hold a color
                    // resource id, not an ARGB value.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Tag equals the slot index (0 to 3 in this row). The click handler reads it
                    // back.
                    linearLayout_container_.setTag(i + j);

                    //image load


                    touchImageViews[i + j] = new CollageView(this);

                    // Loaded asynchronously from a file URI and center-cropped to width x width.
                    // The view can still have no drawable when its handlers run.
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i + j]);
                    editedImage = -1;
                    // fade_in must be built before a frame is laid out, since startAnimation needs
                    // an animation object.
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(  new MultiTouchListener(this));
                    // A tap on the container swaps this cell's view for a new, empty CollageView
                    // that fills the container, then calls start(). The container's tag equals the
                    // slot of the view being removed.
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // The replacement view's long press does nothing and is not
                                    // consumed.
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                    // Passes the view, its bitmap and its slot to longClick. This needs the image
                    // to have loaded as a BitmapDrawable; a null or other drawable makes the cast
                    // or getBitmap throw.
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView collageView = (CollageView) view;

                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(collageView,bitmap,tag);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(layoutParams_full);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                    horizontalLayout.addView(linearLayout_container_);
                }


            } else if (i == 1) {

                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                horizontalLayout.setBackgroundColor(Color.TRANSPARENT);
                horizontalLayout.setLayoutParams(layoutParams_full);


                for (int j = 0; j <= 3; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    // Bottom row: right gutters only, no bottom margin.
                    if (j != 3) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 1 slots: j + 3 + i with i = 1 gives 4, 5, 6 and 7.
                    linearLayout_container_.setTag(j + 3 + i);

                    //image load


                    touchImageViews[j + 3 + i] = new CollageView(this);

                    Picasso.with(this).load("file:" + images.get(j + 3 + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + 3 + i]);
                    editedImage = -1;
                    touchImageViews[j + 3 + i].startAnimation(fade_in);
                    touchImageViews[j + 3 + i].setTag(j + 3 + i);
                    touchImageViews[j + 3 + i].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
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

                    touchImageViews[j + 3 + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView collageView = (CollageView) view;

                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(collageView,bitmap,tag);
                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(layoutParams_full);
                    linearLayout_container_.addView(touchImageViews[j + 3 + i]);
                    horizontalLayout.addView(linearLayout_container_);
                }


            }
            linearLayout_ver.addView(horizontalLayout);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_ver);

    }

    /**
     * Same eight cells as frame8_1, but in two columns of four: slots 0 to 3 in the left column
     * and 4 to 7 in the right. number must again be at least 7.
     */
    private void frame8_2(int number) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout linearLayout_ver = new LinearLayout(this);
        linearLayout_ver.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_ver.setOrientation(LinearLayout.HORIZONTAL);


        touchImageViews = new CollageView[number + 1];

        for (int i = 0; i < number; i++) {

            LinearLayout horizontalLayout = new LinearLayout(this);
            // Width 0 with weight 1 lets the two columns split the square's width.
            LinearLayout.LayoutParams layoutParams_full = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams_full.weight = 1;
            if (i == 0) {
                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                horizontalLayout.setBackgroundColor(Color.TRANSPARENT);
                horizontalLayout.setLayoutParams(layoutParams_full);


                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1;
                    // Left column: every cell has a right gutter toward the other column, and all
                    // but the last have a bottom gutter.
                    if (j == 3) {
                        layoutParams.setMargins(0, 0, 10, 0);
                    } else {
                        layoutParams.setMargins(0, 0, 10, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_.setTag(i + j);

                    //image load


                    touchImageViews[i + j] = new CollageView(this);

                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i + j]);
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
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
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView collageView = (CollageView) view;

                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(collageView,bitmap,tag);
                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(layoutParams_full);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                    horizontalLayout.addView(linearLayout_container_);
                }


            } else if (i == 1) {

                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                horizontalLayout.setBackgroundColor(Color.TRANSPARENT);
                horizontalLayout.setLayoutParams(layoutParams_full);


                for (int j = 0; j <= 3; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1;
                    // Right column: bottom gutters only, no right margin.
                    if (j != 3) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Slots 4 to 7, the same numbering as the lower row in frame8_1.
                    linearLayout_container_.setTag(j + 3 + i);

                    //image load


                    touchImageViews[j + 3 + i] = new CollageView(this);

                    Picasso.with(this).load("file:" + images.get(j + 3 + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + 3 + i]);
                    editedImage = -1;
                    touchImageViews[j + 3 + i].startAnimation(fade_in);
                    touchImageViews[j + 3 + i].setTag(j + i+3);
                    touchImageViews[j + 3 + i].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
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

                    touchImageViews[j + 3 + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView collageView = (CollageView) view;

                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(collageView,bitmap,tag);
                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(layoutParams_full);
                    linearLayout_container_.addView(touchImageViews[j + 3 + i]);
                    horizontalLayout.addView(linearLayout_container_);
                }


            }
            linearLayout_ver.addView(horizontalLayout);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_ver);


    }



    /**
     * Side of the square frame in pixels. It must be positive before a frame is built.
     */
    int width;
    /**
     * Slot of the last tapped cell, taken from its container's tag.
     */
    private int selectedImage = 0;
    private int editedImage;

}
