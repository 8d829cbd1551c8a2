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
 * Activity that lays out the picked images as a collage, one CollageView per cell, each movable
 * through a MultiTouchListener.
 */
public class  FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Indexed by image position; each cell and its view carry that same index as their tag, which
     * the click and long-press handlers use to find the entry.
     */
    private CollageView[] touchImageViews;


    private int selectedImage = 0;
    private boolean is_editable=false;
    private int editedImage;


    /**
     * Static, so it must be assigned before a layout method runs, and it is shared by every
     * instance of this activity.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    private ScaleAnimation fade_in;

    int width;


    private ArrayList<Image> images = new ArrayList<Image>();


    // Seven-image layout: a column of four cells, one wide cell, and a column of two cells.
    private void frame7_5(int indexOfnImages) {

        // Clearing first lets a repeated call rebuild the collage instead of stacking a second one
        // beside it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout collageWrapper = new LinearLayout(this);
        // The collage is a width by width square.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageWrapper.setLayoutParams(linearLayoutParams);
        // 0 is horizontal: the three columns sit side by side.
        collageWrapper.setOrientation(0);

        // Cells use indices 0 to 6, so indexOfnImages must be at least 6 and images must hold at
        // least seven entries, or the array or list lookup throws.
        touchImageViews = new CollageView[indexOfnImages + 1];
        for (int i = 0; i <=2; i++) {


            final LinearLayout linearLayout_container = new LinearLayout(this);
            // Width 0 with a weight splits the row by weight, and -1 is MATCH_PARENT height. With
            // weights 1, 2 and 1, width 1000 and two 10 px gaps, the columns get 245, 490 and 245
            // px.
            LinearLayout.LayoutParams linearLayoutParams_container = new LinearLayout.LayoutParams(0, -1);


            if (i == 0) {
                linearLayoutParams_container.weight = 1;
                linearLayoutParams_container.setMargins(0, 0, 10, 0);

                linearLayout_container.setLayoutParams(linearLayoutParams_container);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                // 1 is vertical: the four cells stack as rows of equal weight.
                linearLayout_container.setOrientation(1);


                for (int k = 0; k <= 3; k++) {

                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayoutParams_container_k = new LinearLayout.LayoutParams(-1, 0);
                    linearLayoutParams_container_k.weight = 1;
                    // Only cells above the last get a 10 px bottom gap, so the gaps sit between
                    // cells and not under the column.
                    if (k != 3) {
                        linearLayoutParams_container_k.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_k.setLayoutParams(linearLayoutParams_container_k);
                    // The stored preference value is a color resource id, resolved here to the
                    // color itself.
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // This tag must equal the view's index, since the click handler uses it to
                    // pick the view to replace.
                    linearLayout_container_k.setTag(i + k);

                    touchImageViews[i + k] = new CollageView(this);
                    // The "file:" prefix loads the path as a local file. Each image is decoded to
                    // a width by width square and center-cropped, whatever the cell size.
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + k).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k]);
                    // -1 means no image is being edited.
                    editedImage = -1;

                    touchImageViews[i + k].startAnimation(fade_in);
                    touchImageViews[i + k].setTag(i + k);
                    touchImageViews[i + k].setOnTouchListener(new MultiTouchListener(this));


                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // v is the cell container, so this reads the container's tag, not the
                            // image view's.
                            selectedImage = (int) v.getTag();

                            // The cell's view is swapped for a fresh, empty one that fills the
                            // cell, and the array slot now points to the new view.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // The replacement gets a long-press listener that does nothing, so the
                            // bitmap path below runs only for the views built in this method.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });

                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                    touchImageViews[i + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            final int tag = (int) v.getTag();
                            CollageView view = (CollageView) v;
                            // This assumes the drawable is a BitmapDrawable. A press before the
                            // image has loaded has no drawable to read.
                            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                            longClick(view, bitmap, tag);


                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });



                    linearLayout_container.setLayoutParams(linearLayoutParams_container);
                    linearLayout_container_k.addView(touchImageViews[i + k]);
                    linearLayout_container.addView(linearLayout_container_k);
                }
            }

            else if (i == 1) {
                linearLayoutParams_container.weight = 2;
                linearLayoutParams_container.setMargins(0, 0, 10, 0);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setLayoutParams(linearLayoutParams_container);
                // The single wide cell holds image 4, since i is 1 here.
                linearLayout_container.setTag(i + 3);
                touchImageViews[i + 3] = new CollageView(this);
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + 3).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 3]);
                editedImage = -1;
                touchImageViews[i + 3].startAnimation(fade_in);
                touchImageViews[i + 3].setTag(i + 3);
                touchImageViews[i + 3].setOnTouchListener(new MultiTouchListener(this));


                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        selectedImage = (int) v.getTag();
                        is_editable=true;
                        linearLayout_container.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-1, -1);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(param1);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View v) {

                                return false;
                            }
                        });

                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });

                touchImageViews[i + 3].setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        final int tag = (int) v.getTag();
                        CollageView view = (CollageView) v;
                        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                        longClick(view, bitmap, tag);

                        return false;
                    }
                });

                linearLayout_container.setLayoutParams(linearLayoutParams_container);
                linearLayout_container.addView(touchImageViews[i + 3]);
            }

            else {
                // The right column holds images 5 and 6: i is 2, so i + k + 3 gives 5 and 6.
                linearLayoutParams_container.weight = 1;
                linearLayout_container.setLayoutParams(linearLayoutParams_container);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container.setOrientation(1);

                for (int k = 0; k <= 1; k++) {

                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayoutParams_container_k = new LinearLayout.LayoutParams(-1, 0);
                    linearLayoutParams_container_k.weight = 1;

                    if (k != 1) {
                        linearLayoutParams_container_k.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_k.setLayoutParams(linearLayoutParams_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container_k.setTag(i + k + 3);

                    touchImageViews[i + k + 3] = new CollageView(this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + k + 3).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + 3]);
                    editedImage = -1;
                    touchImageViews[i + k + 3].startAnimation(fade_in);
                    touchImageViews[i + k + 3].setTag(i + k + 3);
                    touchImageViews[i + k + 3].setOnTouchListener(new MultiTouchListener(this));


                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param1);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });

                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();


                        }
                    });

                    touchImageViews[i + k + 3].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View v) {

                            final int tag = (int) v.getTag();

                            CollageView view = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                            longClick(view, bitmap, tag);
                            return false;
                        }
                    });

                    linearLayout_container_k.addView(touchImageViews[i + k + 3]);
                    linearLayout_container.addView(linearLayout_container_k);
                    linearLayout_container.setLayoutParams(linearLayoutParams_container);
                }
            }
            collageWrapper.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(collageWrapper);
    }

}
