package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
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
 * Activity that builds the freestyle photo layout: rows of image cells, each
 * cell with a click and a long-click handler.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private CollageView[] touchImageViews;
    int width;
    private int editedImage;

    private int selectedImage = 0;
    private boolean is_editable = false;

    /**
     * Builds ten cells in three rows inside a width x width square: four cells (indices 0-3), then
     * two (4-5), then four (6-9). images_no must be at least 9 so the array has room for index 9,
     * and images must hold at least ten entries. Rows for i above 2 get no cells and keep zero
     * height and weight.
     */
    private void frame10_9(int images_no) {
        // The frame field is static and outlives each build, so old rows are cleared before the
        // new square is added.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_main = new LinearLayout(this);
        // Row weights 1, 0.8 and 1 share the height after the two 10 px bottom margins. With width
        // 1080 that leaves 1060 px, split as about 379, 303 and 379 px.
        linearLayout_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_main.setOrientation(LinearLayout.VERTICAL);

        // Each cell index is also its tag and its position in this array. The click and long-click
        // handlers look cells up by tag, so the three must stay equal.
        touchImageViews = new CollageView[images_no + 1];
        for (int i = 0; i <= images_no; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Middle row: its two cells split the width 1:2. With width 1080 and two 10 px
            // margins, that is about 353 and 707 px.
            if (i == 1) {
                params.weight = 0.8f;
                params.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0x00000000);
                for (int j = 0; j < 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        params1.weight = 1.0f;
                    } else {
                        params1.weight = 2.0f;
                    }
                    if (j != 2) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(params1);
                    // The stored preference value is passed to getColor as a color resource id.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The container and its image share tag j + 3 + i, which is 4 or 5 in this
                    // row.
                    linearLayout_container_.setTag(j + i + 3);
                    touchImageViews[j + 3 + i] = new CollageView(this);
                    // The "file:" prefix gives Picasso a local file URI. Every image is decoded as
                    // a width x width square cropped from its center, whatever the cell's shape.
                    Picasso.with(this).load("file:" + images.get(j + 3 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + 3 + i]);
                    // Reset for every cell, so after a rebuild no cell counts as edited.
                    editedImage = -1;

                    touchImageViews[j + 3 + i].startAnimation(fade_in);
                    touchImageViews[j + 3 + i].setTag(j + i + 3);
                    touchImageViews[j + 3 + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tapped container's tag picks the cell. The CollageView in that
                            // slot is then swapped for a new, empty one that fills the container
                            // before start() runs.
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // The replacement view has no image loaded, so its long-click does
                            // nothing.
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
                            int index = (int) view.getTag();
                            CollageView iv = (CollageView) view;
                            // The cast expects the BitmapDrawable that Picasso sets once loading
                            // finishes.
                            BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
                            Bitmap bitmap_FreeStyle = drawable.getBitmap();
                            longClick((CollageView) view, bitmap_FreeStyle, index);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(params);
                    linearLayout_container_.addView(touchImageViews[j + 3 + i]);
                    linearLayout.addView(linearLayout_container_);
                }
            } else if (i == 0) {
                params.weight = 1.0f;
                params.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0x00000000);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params1.weight = 1.0f;
                    // The last cell in the row has no right margin, so the row ends flush with the
                    // frame.
                    if (j != 3) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(params1);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // In this row i is 0, so the tag and array index are just j, from 0 to 3.
                    linearLayout_container_.setTag(j + i);
                    touchImageViews[j + i] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + i]);
                    editedImage = -1;
                    touchImageViews[j + i].startAnimation(fade_in);
                    touchImageViews[j + i].setTag(j + i);
                    touchImageViews[j + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[j + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int index = (int) view.getTag();
                            CollageView iv = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
                            Bitmap bitmap_FreeStyle = drawable.getBitmap();
                            longClick((CollageView) view, bitmap_FreeStyle, index);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(params);
                    linearLayout_container_.addView(touchImageViews[j + i]);
                    linearLayout.addView(linearLayout_container_);
                }
            } else if (i == 2) {
                params.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0x00000000);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params1.weight = 1.0f;
                    if (j != 3) {
                        params1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(params1);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The offset of 4 puts this row at indices 6-9, after the middle row's 4 and
                    // 5.
                    linearLayout_container_.setTag(j + i + 4);
                    touchImageViews[j + 4 + i] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j + 4 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + 4 + i]);
                    editedImage = -1;
                    touchImageViews[j + 4 + i].startAnimation(fade_in);
                    touchImageViews[j + 4 + i].setTag(j + i + 4);
                    touchImageViews[j + 4 + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[j + 4 + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int index = (int) view.getTag();
                            CollageView iv = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
                            Bitmap bitmap_FreeStyle = drawable.getBitmap();
                            longClick((CollageView) view, bitmap_FreeStyle, index);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(params);
                    linearLayout_container_.addView(touchImageViews[j + 4 + i]);
                    linearLayout.addView(linearLayout_container_);
                }
            }
            linearLayout.setLayoutParams(params);
            // Centers cells in a row whose weights leave space over; with the weights set here,
            // every row is filled.
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout_main.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_main);
    }
    
}
