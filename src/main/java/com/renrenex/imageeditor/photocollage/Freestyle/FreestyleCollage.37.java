package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Activity that lays out the chosen images as a freestyle collage inside the shared static frame
 * vw_collage_frame_Freestyle.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int selectedImage = 0;
    int width ;
    private boolean is_editable=false;
    public static LinearLayout vw_collage_frame_Freestyle;
    private CollageView[] touchImageViews;
    private int editedImage;

    /**
     * Builds a fixed nine-cell grid. Cell indices run 0-3 in row 0, 4-5 in row 1 and 6-8 in row 2,
     * so images must hold at least nine entries and every index up to 8 is written into
     * touchImageViews.
     */
    private  void frame9_9(int items) {
        // Clears the frame first so that calling this again replaces the grid instead of stacking
        // a second one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_1 = new LinearLayout(this);
        // The outer container is a width-by-width square. Its rows split the height by weight
        // 1:2:1, so with width 1000 and two 10px bottom margins the rows get 245, 490 and 245 px.
        linearLayout_1.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_1.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[items + 1];
        // Row 0 holds four cells, row 1 two taller cells, row 2 three cells
        for (int o = 0; o <= items; o++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams p;
            // Height 0 with a weight lets the rows share the square's height by weight instead of
            // wrapping their content.
            p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            if (o == 1) {
                p.weight = 2f;
                p.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i < 2; i++) {
                    final LinearLayout linearLayout_sub = new LinearLayout(this);
                    LinearLayout.LayoutParams p1;
                    p1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    p1.weight = 1f;
                    if (i != 2) {
                        p1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_sub.setLayoutParams(p1);
                    linearLayout_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The cell's tag equals its index (o=1 gives 4 and 5). onClick reads it back
                    // to find the matching entry in touchImageViews.
                    linearLayout_sub.setTag(o + i + 3);
                    touchImageViews[i + 3 + o] = new CollageView(this);
                    // The "file:" prefix makes Picasso read the local path as a file URI. The
                    // image is resized and centre-cropped to a width-by-width square whatever the
                    // cell's shape.
                    Picasso.with(this).load("file:" + images.get(i + 3 + o).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 3 + o]);
                    editedImage=-1;
                    touchImageViews[i + 3 + o].startAnimation(fade_in);
                    final int finalO = o + i + 3;
                    // The image view carries the same index as its cell, and the long-click
                    // handler passes it on to longClick.
                    touchImageViews[i + 3 + o].setTag(finalO);
                    touchImageViews[i + 3 + o].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a cell swaps its image view for a new, empty CollageView at
                            // the same index. The old view is removed from the cell before the new
                            // one is added, so the cell never holds two views.
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;
                            linearLayout_sub.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_sub.addView(touchImageViews[selectedImage]);
                            // Called only after the new view is in the array and attached to the
                            // cell.
                            start();
                        }
                    });

                    touchImageViews[i + 3 + o].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The cast to BitmapDrawable assumes Picasso has already set a bitmap
                            // on this view.
                            int tag = (Integer) v.getTag();
                            CollageView collageView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(p);
                    linearLayout_sub.addView(touchImageViews[i + 3 + o]);
                    linearLayout.addView(linearLayout_sub);
                }
            } else if (o == 0) {
                p.weight = 1f;
                p.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 3; i++) {
                    final LinearLayout linearLayout_sub = new LinearLayout(this);
                    LinearLayout.LayoutParams p1;
                    p1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    p1.weight = 1f;
                    if (i != 3) {
                        p1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_sub.setLayoutParams(p1);
                    linearLayout_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // In row 0, o is 0, so each cell's index is simply i (0-3).
                    linearLayout_sub.setTag(o + i);
                    touchImageViews[o + i] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(o + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[o + i]);
                    editedImage=-1;
                    touchImageViews[o + i].startAnimation(fade_in);
                    touchImageViews[o + i].setTag(o + i);
                    touchImageViews[o + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;
                            linearLayout_sub.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_sub.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[o + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (Integer) v.getTag();
                            CollageView collageView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(p);
                    linearLayout_sub.addView(touchImageViews[o + i]);
                    linearLayout.addView(linearLayout_sub);
                }
            } else if (o == 2) {
                // Row 2 has no bottom margin, because it is the last row in the square.
                p.weight = 1f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i <= 2; i++) {
                    final LinearLayout linearLayout_sub = new LinearLayout(this);
                    LinearLayout.LayoutParams p1;
                    p1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    p1.weight = 1f;
                    if (i != 2) {
                        p1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_sub.setLayoutParams(p1);
                    linearLayout_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // In row 2, o is 2, so o + i + 4 gives indices 6, 7 and 8, following on after
                    // row 1's 4 and 5.
                    linearLayout_sub.setTag(o + i + 4);
                    touchImageViews[i + 4 + o] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + 4 + o).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 4 + o]);
                    editedImage=-1;
                    touchImageViews[i + 4 + o].startAnimation(fade_in);
                    final int finalO1 = o + i + 4;
                    touchImageViews[i + 4 + o].setTag(finalO1);
                    touchImageViews[i + 4 + o].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;
                            linearLayout_sub.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_sub.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i + 4 + o].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (Integer) v.getTag();
                            CollageView collageView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(p);
                    linearLayout_sub.addView(touchImageViews[i + 4 + o]);
                    linearLayout.addView(linearLayout_sub);
                }
            }
            // Rows with o above 2 match no branch. They are still added with these default params
            // and hold no cells.
            linearLayout.setLayoutParams(p);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout_1.addView(linearLayout);
        }
        // The grid is attached only after all rows are built, so the frame's children change once
        // per call.
        vw_collage_frame_Freestyle.addView(linearLayout_1);
    }
}
