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
 * Activity that lays out a freestyle collage of image cells. Each cell's image is stored in
 * touchImageViews at the same index as its source in images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Host container that frame13_4 clears and refills.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Index into touchImageViews, read from the tag of a clicked view.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;

    int width;
    /**
     * Set to -1 each time a cell is built.
     */
    private int editedImage;

    /**
     * Builds a square, two-column layout of 13 image cells with ids 0 to 12 and adds it to
     * vw_collage_frame_Freestyle. images must hold at least 13 entries and count must be at least
     * 12, or images.get or the array store throws an index exception. width must be set before
     * this runs, because it sizes the square frame and every Picasso resize.
     */
    private void frame13_4(int count) {
        // Clearing first means a repeated call replaces the previous layout instead of adding a
        // second one beside it. The touchImageViews array is reallocated too, so older views are
        // no longer reachable through it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linear = new LinearLayout(this);
        linear.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linear.setOrientation(LinearLayout.HORIZONTAL);
        // The array is sized by count, not by the 13 ids actually used, so it must reach index 12.
        touchImageViews = new CollageView[count + 1];
        // Only passes with k of 0 and 1 fill a column. Any later pass adds an empty Lh with zero
        // width and default weight 0, so it takes no space.
        for (int k = 0; k <= count; k++) {
            LinearLayout Lh = new LinearLayout(this);
            // Zero width plus a weight lets the two columns share the frame width. With width
            // 1000, column 0's 10 px right margin leaves 990, so each column is 495 px wide.
            LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            Lh.setLayoutParams(hParams);

            //region Lh_0
            if (k == 0) {
                hParams.weight = 1;
                // The 10 px right margin is the gutter between the two columns. The 12 px bottom
                // margin shortens column 0 only.
                hParams.setMargins(0, 0, 10, 12);
                Lh.setOrientation(LinearLayout.VERTICAL);
                Lh.setBackgroundColor(Color.TRANSPARENT);
                //region Lv_0
                for (int i = 0; i <= 2; i++) {
                    LinearLayout Lv = new LinearLayout(this);
                    LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (i == 0) {
                        vParams.weight = 1;
                        vParams.setMargins(0, 0, 0, 10);
                        Lv.setLayoutParams(vParams);
                        // The stored preference int is passed to getColor as a color resource id,
                        // not as a color value. That color shows in any part of the cell the image
                        // does not cover.
                        Lv.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Column 0, row 0 holds the single image with id 0.
                        int id = k + i;
                        // The tag carries the image index. The handlers cast it back with (int) to
                        // index touchImageViews and images.
                        Lv.setTag(id);
                        touchImageViews[id] = new CollageView(this);
                        // The "file:" prefix turns the local path into a file URI. Every cell
                        // decodes a width-by-width, center-cropped square whatever its own size.
                        // The load is asynchronous, so the view can stay empty for a moment.
                        Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                        editedImage = -1;
                        touchImageViews[id].startAnimation(fade_in);
                        touchImageViews[id].setTag(id);
                        // Each image gets its own MultiTouchListener instance.
                        touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        // v here is Lv itself, the whole row, and in this row its tag is 0.
                        Lv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // The tapped image is swapped for a fresh CollageView that gets no
                                // image load here. The old view and its long-click handler are
                                // dropped with it.
                                Lv.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(imgParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                Lv.addView(touchImageViews[selectedImage]);
                                // start() runs only after the new view is attached to Lv.
                                start();

                            }
                        });

                        touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int i = (int) v.getTag();
                                CollageView view = (CollageView) v;
                                // This cast assumes the drawable is a BitmapDrawable, which only
                                // holds once Picasso has delivered the bitmap.
                                BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                longClick(view, bitmap_FreeStyle, i);
                                // Returning false leaves the long press unconsumed, so other
                                // handlers on the view still see the gesture.
                                return false;
                            }
                        });
                        // hParams is the same object already set on Lh, so its weight and margins
                        // take effect even without this call.
                        Lh.setLayoutParams(hParams);
                        Lv.addView(touchImageViews[id]);
                    } else if (i == 1) {
                        vParams.weight = 1;
                        vParams.setMargins(0, 0, 0, 10);
                        Lv.setOrientation(LinearLayout.HORIZONTAL);
                        Lv.setBackgroundColor(Color.TRANSPARENT);
                        //region Lz1
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout Lz = new LinearLayout(this);
                            LinearLayout.LayoutParams zParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            zParams.weight = 1;
                            if (j != 1) {
                                zParams.setMargins(0, 0, 10, 0);
                            }
                            Lv.setLayoutParams(vParams);
                            Lz.setLayoutParams(zParams);
                            Lz.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // 0 + 1 + j gives ids 1 and 2.
                            int id = k + i + j;
                            Lz.setTag(id);
                            touchImageViews[id] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                            editedImage = -1;
                            touchImageViews[id].startAnimation(fade_in);
                            touchImageViews[id].setTag(id);
                            touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // Each pass of the loop replaces Lv's click listener, so only the
                            // listener from the last pass stays on the row.
                            Lv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    Lv.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    Lv.addView(touchImageViews[selectedImage]);
                                    start();

                                }
                            });
                            touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int i = (int) v.getTag();
                                    CollageView view = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                    longClick(view, bitmap_FreeStyle, i);
                                    return false;
                                }
                            });
                            Lh.setLayoutParams(hParams);
                            Lz.addView(touchImageViews[id]);
                            Lv.addView(Lz);
                        }
//endregion
                    } else if (i == 2) {
                        // The last row of column 0 takes double weight and has no bottom margin.
                        vParams.weight = 2;

                        Lv.setLayoutParams(vParams);
                        Lv.setOrientation(LinearLayout.HORIZONTAL);
                        Lv.setBackgroundColor(Color.TRANSPARENT);
                        //region Lz2_0
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout Lz = new LinearLayout(this);
                            LinearLayout.LayoutParams zParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            zParams.weight = 1;
                            // j == 0 builds a single image on the left, and j == 1 builds a
                            // vertical pair on the right.
                            if (j == 0) {
                                zParams.setMargins(0, 0, 10, 0);
                                Lv.setLayoutParams(vParams);
                                Lz.setLayoutParams(zParams);
                                Lz.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // The + 1 moves past id 2 from the row above: 0 + 2 + 0 + 1 gives
                                // id 3.
                                int id = k + i + j + 1;
                                Lz.setTag(id);
                                touchImageViews[id] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                                editedImage = -1;
                                touchImageViews[id].startAnimation(fade_in);
                                touchImageViews[id].setTag(id);
                                touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                Lv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        Lv.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(imgParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        Lv.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        int i = (int) v.getTag();
                                        CollageView view = (CollageView) v;
                                        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                        Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                        longClick(view, bitmap_FreeStyle, i);
                                        return false;
                                    }
                                });
                                Lh.setLayoutParams(hParams);
                                Lz.addView(touchImageViews[id]);
                            } else {
                                //endregion
                                //region Lj_0
                                Lv.setLayoutParams(vParams);
                                Lz.setLayoutParams(zParams);
                                Lz.setOrientation(LinearLayout.VERTICAL);
                                Lz.setBackgroundColor(Color.TRANSPARENT);

                                // Two equally weighted stacked cells. Only the upper one gets the
                                // 10 px bottom margin.
                                for (int x = 0; x <= 1; x++) {
                                    LinearLayout Lj = new LinearLayout(this);
                                    LinearLayout.LayoutParams jParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (x == 0) {
                                        jParams.weight = 1;
                                        jParams.setMargins(0, 0, 0, 10);
                                    } else {
                                        jParams.weight = 1;
                                    }
                                    Lj.setLayoutParams(jParams);
                                    Lj.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // 0 + 2 + 1 + x + 1 gives ids 4 and 5.
                                    int id = k + i + j + x + 1;
                                    Lj.setTag(id);
                                    touchImageViews[id] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                                    editedImage = -1;
                                    touchImageViews[id].startAnimation(fade_in);
                                    touchImageViews[id].setTag(id);
                                    touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    Lv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            Lv.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(imgParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            Lv.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int i = (int) v.getTag();
                                            CollageView view = (CollageView) v;
                                            BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                            Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                            longClick(view, bitmap_FreeStyle, i);
                                            return false;
                                        }
                                    });
                                    Lh.setLayoutParams(hParams);
                                    Lj.addView(touchImageViews[id]);
                                    Lz.addView(Lj);
                                }
//endregion
                            }
                            Lv.addView(Lz);
                        }
//endregion
                    }
                    Lh.addView(Lv);
                }
//endregion

            } else if (k == 1) {
                // Column 1 has no margins of its own, and its rows weigh 2, 1 and 1, the reverse
                // of column 0. With width 1000, the column is 980 px tall after two row gaps,
                // which gives rows of 490, 245 and 245 px.
                hParams.weight = 1;
                Lh.setOrientation(LinearLayout.VERTICAL);
                Lh.setBackgroundColor(Color.TRANSPARENT);
                //region Lv1
                for (int i = 0; i <= 2; i++) {
                    LinearLayout Lv = new LinearLayout(this);
                    LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (i == 2) {
                        vParams.weight = 1;
                        Lv.setOrientation(LinearLayout.HORIZONTAL);
                        Lv.setBackgroundColor(Color.TRANSPARENT);
                        //region L1_1 r2
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout Lz = new LinearLayout(this);
                            LinearLayout.LayoutParams zParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            zParams.weight = 1;
                            if (j != 1) {
                                zParams.setMargins(0, 0, 10, 0);
                            }
                            Lv.setLayoutParams(vParams);
                            Lz.setLayoutParams(zParams);
                            Lz.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // 1 + 2 + j + 8 gives ids 11 and 12 for the bottom row.
                            int id = k + i + j + 8;
                            Lz.setTag(id);
                            touchImageViews[id] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                            editedImage = -1;
                            touchImageViews[id].startAnimation(fade_in);
                            touchImageViews[id].setTag(id);
                            touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            Lv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    Lv.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    Lv.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int i = (int) v.getTag();
                                    CollageView view = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                    longClick(view, bitmap_FreeStyle, i);
                                    return false;
                                }
                            });
                            Lh.setLayoutParams(hParams);
                            Lz.addView(touchImageViews[id]);
                            Lv.addView(Lz);
                        }
                        //endregion
                    } else if (i == 1) {
                        vParams.weight = 1;
                        vParams.setMargins(0, 0, 0, 10);
                        Lv.setOrientation(LinearLayout.HORIZONTAL);
                        Lv.setBackgroundColor(Color.TRANSPARENT);
                        //region L2_1 r3
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout Lz = new LinearLayout(this);
                            LinearLayout.LayoutParams zParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            zParams.weight = 1;
                            if (j != 1) {
                                zParams.setMargins(0, 0, 10, 0);
                            }
                            Lv.setLayoutParams(vParams);
                            Lz.setLayoutParams(zParams);
                            Lz.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // 1 + 1 + j + 7 gives ids 9 and 10 for the middle row.
                            int id = k + i + j + 7;
                            Lz.setTag(id);
                            touchImageViews[id] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                            editedImage = -1;
                            touchImageViews[id].startAnimation(fade_in);
                            touchImageViews[id].setTag(id);
                            touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            Lv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    Lv.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(imgParams);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    Lv.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int i = (int) v.getTag();
                                    CollageView view = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                    longClick(view, bitmap_FreeStyle, i);
                                    return false;
                                }
                            });
                            Lh.setLayoutParams(hParams);
                            Lz.addView(touchImageViews[id]);
                            Lv.addView(Lz);
                        }
                        //endregion
                    } else if (i == 0) {
                        //region L3_1 r1
                        vParams.weight = 2;
                        vParams.setMargins(0, 0, 0, 10);
                        Lv.setLayoutParams(vParams);
                        Lv.setOrientation(LinearLayout.HORIZONTAL);
                        Lv.setBackgroundColor(Color.TRANSPARENT);

                        // This row is column 0's last row flipped: the vertical pair sits on the
                        // left (j == 0) and the single image on the right (j == 1).
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout Lz = new LinearLayout(this);
                            LinearLayout.LayoutParams zParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            zParams.weight = 1;
                            if (j == 1) {
                                // Here the gutter is a left margin on the right-hand cell, because
                                // the pair on the left has no right margin.
                                zParams.setMargins(10, 0, 0, 0);
                                Lv.setLayoutParams(vParams);
                                Lz.setLayoutParams(zParams);
                                Lz.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // 1 + 0 + 1 + 6 gives id 8, which comes after ids 6 and 7 of the
                                // pair built before it.
                                int id = k + i + j + 6;
                                Lz.setTag(id);
                                touchImageViews[id] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(id).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id]);
                                editedImage = -1;
                                touchImageViews[id].startAnimation(fade_in);
                                touchImageViews[id].setTag(id);
                                touchImageViews[id].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                Lv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        Lv.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(imgParams);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        Lv.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[id].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        int i = (int) v.getTag();
                                        CollageView view = (CollageView) v;
                                        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                        Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                        longClick(view, bitmap_FreeStyle, i);
                                        return false;
                                    }
                                });
                                Lh.setLayoutParams(hParams);
                                Lz.addView(touchImageViews[id]);
                            } else {
                                //endregion
                                //region L4_1 a1

                                Lv.setLayoutParams(vParams);

                                Lz.setLayoutParams(zParams);
                                Lz.setOrientation(LinearLayout.VERTICAL);
                                Lz.setBackgroundColor(Color.TRANSPARENT);
                                for (int x = 0; x <= 1; x++) {
                                    LinearLayout Lj = new LinearLayout(this);
                                    LinearLayout.LayoutParams jParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (x == 0) {
                                        jParams.weight = 1;
                                        jParams.setMargins(0, 0, 0, 10);
                                    } else {
                                        jParams.weight = 1;
                                    }
                                    Lj.setLayoutParams(jParams);

                                    Lj.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    int id = k + i;
                                    // The cell tag and id2 use the same sum, so the cell and its
                                    // image share one index.
                                    Lj.setTag(id + x + j + 5);
                                    // 1 + 0 + 0 + x + 5 gives ids 6 and 7.
                                    int id2 = id + j + x + 5;
                                    touchImageViews[id2] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(id2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[id2]);
                                    editedImage = -1;
                                    touchImageViews[id2].startAnimation(fade_in);
                                    touchImageViews[id2].setTag(id2);
                                    touchImageViews[id2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    Lv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            Lv.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(imgParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            Lv.addView(touchImageViews[selectedImage]);
                                            start();

                                        }
                                    });
                                    touchImageViews[id2].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int i = (int) v.getTag();
                                            CollageView view = (CollageView) v;
                                            BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                                            Bitmap bitmap_FreeStyle = drawable.getBitmap();

                                            longClick(view, bitmap_FreeStyle, i);

                                            return false;
                                        }
                                    });
                                    Lh.setLayoutParams(hParams);
                                    Lj.addView(touchImageViews[id2]);
                                    Lz.addView(Lj);
                                }
                            }
                            Lv.addView(Lz);
                        }
                        //endregion
                        //endregion
                    }
                    Lh.addView(Lv);
                }
                //endregion
            }
            // Columns are added in k order, so column 0 sits on the left.
            linear.addView(Lh);

        }
        vw_collage_frame_Freestyle.addView(linear);
    }

}
