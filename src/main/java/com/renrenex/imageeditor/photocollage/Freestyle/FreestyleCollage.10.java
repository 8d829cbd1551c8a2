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
 * Activity that lays picked images into five-cell frames inside vw_collage_frame_Freestyle. Each
 * frame method rebuilds the whole container and refills touchImageViews from images by index.
 */
public class FreestyleCollage extends AppCompatActivity  implements View.OnClickListener {

    /**
     * This field is static, so it is shared by every instance of the activity. It must be assigned
     * before any frame method runs, since each one clears and refills it.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    private CollageView[] touchImageViews;


    private ArrayList<Image> images = new ArrayList<Image>();


    int width;
    private ScaleAnimation fade_in;
    private int editedImage;


    private int selectedImage = 0;
    private boolean is_editable = false;

    //this applies frame5_3: two cells on top, one in the middle, two at the bottom
    private void frame5_3(int count) {
        // Clearing first means switching frames replaces the old layout instead of stacking a
        // second container.
        vw_collage_frame_Freestyle.removeAllViews();
        int frameSize;
        LinearLayout llContainer = new LinearLayout(this);
        // The frame is a square of width pixels. Width must be set before this runs, because
        // Picasso resizes every image to it as well.
        frameSize = width;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(frameSize, frameSize);
        llContainer.setLayoutParams(containerParams);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        // Indices 0 and 1 go in the top row, 2 in the middle and 3 and 4 at the bottom. So count
        // must be at least 4 and images must hold at least five entries. Rows for i above 2 get no
        // weight and zero height.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lymrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 1) {
                lymrgs.weight = 1;
                // The 10-pixel bottom margin is the gap between rows, and the bottom row has none.
                lymrgs.setMargins(0, 0, 0, 10);
                // The stored preference int is passed to getColor, so it must be a color resource
                // ID, not a color value.
                linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // The middle cell shows image 2, between the top row's 0 and 1 and the bottom
                // row's 3 and 4.
                final int j = i + 1;
                // The cell's tag equals the image index. The click handler reads it back as the
                // slot in touchImageViews to replace, so the cell tag and the image tag must stay
                // equal.
                linearLayout.setTag(j);
                touchImageViews[j] = new CollageView(this);
                // Picasso's centerCrop needs a resize target. Each cell gets a width-by-width
                // square cropped to its center, which is larger than the cell that holds it. The
                // "file:" prefix makes the path a file URI.
                Picasso.with(this).load("file:" + images.get(j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j]);
                // editedImage is reset to -1 each time a cell is built.
                editedImage = -1;
                touchImageViews[j].startAnimation(fade_in);
                touchImageViews[j].setTag(j);
                touchImageViews[j].setOnTouchListener(new MultiTouchListener(this));

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a cell swaps its image view for a new, empty CollageView that
                        // fills the cell and whose long click does nothing. It then calls start()
                        // with selectedImage set. The removed view's listeners leave with it.
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        linearLayout.removeView(touchImageViews[selectedImage]);
                        final LinearLayout.LayoutParams mrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(mrgs);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        linearLayout.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

                touchImageViews[j].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int start = (int) v.getTag();
                        CollageView cv = (CollageView) v;
                        // The cast requires the view's drawable to be a BitmapDrawable. The bitmap
                        // and the tag index go to longClick, and returning false leaves the long
                        // press unconsumed.
                        Bitmap x = ((BitmapDrawable) cv.getDrawable()).getBitmap();
                        longClick(cv, x, start);
                        return false;
                    }
                });
                linearLayout.setLayoutParams(lymrgs);
                linearLayout.addView(touchImageViews[j]);
            } else if (i == 0) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout llmrg = new LinearLayout(this);
                    LinearLayout.LayoutParams lyprms = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lyprms.weight = 1;
                    if (k == 0) {
                        // Only the left cell gets a right margin, which leaves a 10-pixel gap
                        // between the two cells.
                        lyprms.setMargins(0, 0, 10, 0);
                    }
                    llmrg.setLayoutParams(lyprms);
                    llmrg.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(llmrg);
                    // With i at 0, k 0 and 1 give images 0 and 1.
                    final int j = i + k;
                    // Cell tag and image index must match, because the click handler uses the tag
                    // as the touchImageViews slot.
                    llmrg.setTag(j);
                    touchImageViews[j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j]);
                    editedImage = -1;
                    touchImageViews[j].startAnimation(fade_in);
                    touchImageViews[j].setTag(j);
                    touchImageViews[j].setOnTouchListener(new MultiTouchListener(this));

                    llmrg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same swap as for the middle cell, but is_editable is left as it was.
                            selectedImage = (int) v.getTag();
                            llmrg.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams mrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(mrgs);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            llmrg.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int start = (int) v.getTag();
                            CollageView cv = (CollageView) v;
                            Bitmap x = ((BitmapDrawable) cv.getDrawable()).getBitmap();
                            longClick(cv, x, start);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lymrgs);
                    llmrg.addView(touchImageViews[j]);
                }
            } else if (i == 2) {
                lymrgs.weight = 1;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout llmrg = new LinearLayout(this);
                    LinearLayout.LayoutParams lyprms = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    lyprms.weight = 1;
                    if (k == 0) {
                        lyprms.setMargins(0, 0, 10, 0);
                    }
                    llmrg.setLayoutParams(lyprms);
                    llmrg.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(llmrg);
                    // The extra 1 skips index 2, which the middle row uses, so k 0 and 1 give
                    // images 3 and 4.
                    final int j = i + k + 1;
                    // Cell tag and image index must match, because the click handler uses the tag
                    // as the touchImageViews slot.
                    llmrg.setTag(j);
                    touchImageViews[j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j]);
                    editedImage = -1;
                    touchImageViews[j].startAnimation(fade_in);
                    touchImageViews[j].setTag(j);
                    touchImageViews[j].setOnTouchListener(new MultiTouchListener(this));

                    llmrg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same swap as for the middle cell, but is_editable is left as it was.
                            selectedImage = (int) v.getTag();
                            llmrg.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams mrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(mrgs);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            llmrg.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int start = (int) v.getTag();
                            CollageView cv = (CollageView) v;
                            Bitmap x = ((BitmapDrawable) cv.getDrawable()).getBitmap();
                            longClick(cv, x, start);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lymrgs);
                    llmrg.addView(touchImageViews[j]);
                }
            }

            linearLayout.setLayoutParams(lymrgs);
            linearLayout.setGravity(Gravity.CENTER);
            llContainer.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(llContainer);
    }

    //this applies frame5_4: cells side by side in one row
    private void frame5_4(int count) {
        // Clearing first means switching frames replaces the old layout instead of stacking a
        // second container.
        vw_collage_frame_Freestyle.removeAllViews();
        int frameSize;
        LinearLayout llContainer = new LinearLayout(this);
        frameSize = width;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(frameSize, frameSize);
        llContainer.setLayoutParams(containerParams);
        llContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The array is rebuilt on every call, so views from a previous frame are no longer
        // reachable through it.
        touchImageViews = new CollageView[count + 1];

        // Column i shows images.get(i), so images needs count + 1 entries.
        for (int i = 0; i <= count; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lymrgs = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 10, 0);
            } else if (i == 1) {
                // Inner columns are weighted 0.9 against 1 for the outer ones. With count 4 and
                // width 1080, four 10-pixel margins leave 1040 pixels over a weight sum of 4.6.
                // That gives each outer column about 226 pixels and each inner one about 203.
                lymrgs.weight =(float) 0.9;
                lymrgs.setMargins(0, 0, 10, 0);
            } else if (i == 2) {
                lymrgs.weight =(float) 0.9;
                lymrgs.setMargins(0, 0, 10, 0);
            } else if (i == 3) {
                lymrgs.weight =(float) 0.9;
                lymrgs.setMargins(0, 0, 10, 0);
            } else {
                lymrgs.weight = 1;
            }
            linearLayout.setLayoutParams(lymrgs);
            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setTag(i);
            touchImageViews[i] = new CollageView(this);
            Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
            editedImage = -1;
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (int) v.getTag();
                    is_editable = true;
                    linearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams mrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(mrgs);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    linearLayout.addView(touchImageViews[selectedImage]);
                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int start = (int) v.getTag();
                    CollageView cv = (CollageView) v;
                    Bitmap x = ((BitmapDrawable) cv.getDrawable()).getBitmap();
                    longClick(cv, x, start);
                    return false;
                }
            });
            linearLayout.setLayoutParams(lymrgs);
            linearLayout.addView(touchImageViews[i]);
            llContainer.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(llContainer);
    }

    //this applies frame5_5: cells stacked in one column


    private void frame5_5(int count) {
        // Clearing first means switching frames replaces the old layout instead of stacking a
        // second container.
        vw_collage_frame_Freestyle.removeAllViews();
        int frameSize;
        LinearLayout llContainer = new LinearLayout(this);
        frameSize = width;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(frameSize, frameSize);
        llContainer.setLayoutParams(containerParams);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[count + 1];
        // Row i shows images.get(i), so images needs count + 1 entries.
        for (int i = 0; i <= count; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lymrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 0, 10);
            } else if (i == 2) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 0, 10);
            } else if (i == 3) {
                lymrgs.weight = 1;
                lymrgs.setMargins(0, 0, 0, 10);
            } else {
                lymrgs.weight = 1;
            }
            linearLayout.setLayoutParams(lymrgs);
            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setTag(i);
            touchImageViews[i] = new CollageView(this);
            Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
            editedImage = -1;
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (int) v.getTag();
                    is_editable = true;
                    linearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams mrgs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(mrgs);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    linearLayout.addView(touchImageViews[selectedImage]);
                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int start = (int) v.getTag();
                    CollageView cv = (CollageView) v;
                    Bitmap x = ((BitmapDrawable) cv.getDrawable()).getBitmap();
                    longClick(cv, x, start);
                    return false;
                }
            });
            linearLayout.setLayoutParams(lymrgs);
            linearLayout.addView(touchImageViews[i]);
            llContainer.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(llContainer);
    }
}
