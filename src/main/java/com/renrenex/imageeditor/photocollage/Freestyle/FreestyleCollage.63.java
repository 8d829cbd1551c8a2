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
 * Activity that lays out the picked images in a freestyle collage frame. Each cell's container and
 * its image view share a tag equal to the image's index.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    int width;
    /**
     * Static, so every instance of this activity shares this one frame container.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Indexed by image position. The click and long-click handlers read that index back from the
     * view tag to find the entry.
     */
    private CollageView[] touchImageViews;
    private int selectedImage = 0;
    private boolean is_editable = false;
    /**
     * Reset to -1 whenever a cell's image is loaded.
     */
    private int editedImage;
    private ScaleAnimation fade_in;

    // Builds a 13-cell frame: one large row, two rows of three cells, and a row of three cell pairs.
    private void frame13_6(int i) {
        // Clearing first lets this be called again to switch frames without stacking layouts.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
        // The frame is a square of width by width pixels.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Cell positions run from 0 to 12. So i must be at least 12 and images must hold at least
        // 13 entries, or the array or list lookup throws.
        touchImageViews = new CollageView[i + 1];
        // Only k from 0 to 3 fills cells. Any later k adds a row with zero height and no weight,
        // so it takes no space.
        for (int k = 0; k <= i; k++) {
            LinearLayout ll_childCollage = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams paramsInchild = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (k == 0) {
                // Row weights 2, 1, 1, 1 sum to 5, so the top row gets 2/5 of the height. For
                // width 1000, the three 10 px bottom gaps leave 970: the top row gets 388 and each
                // other row 194.
                paramsInchild.weight = 2;
                paramsInchild.setMargins(0, 0, 0, 10);
                ll_childCollage.setLayoutParams(paramsInchild);
                // The stored preference value is passed to getColor, so it is treated as a color
                // resource id, not as a color.
                ll_childCollage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                ll_childCollage.setTag(k);
                touchImageViews[k] = new CollageView(FreestyleCollage.this);
                // The "file:" prefix turns the local path into a URI. Every cell is decoded at the
                // frame's full width and center-cropped, whatever its size on screen.
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(k).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[k]);
                editedImage = -1;
                touchImageViews[k].startAnimation(fade_in);
                touchImageViews[k].setTag(k);
                touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                ll_childCollage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The tag is the index of the image this cell holds.
                        selectedImage = (int) view.getTag();
                        is_editable = true;
                        // Replaces the loaded image with a fresh, empty view that fills the cell,
                        // then moves on to start(). The old view's image and touch state are
                        // dropped.
                        ll_childCollage.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(param);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        ll_childCollage.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
                touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int pos_longclick = (int) view.getTag();
                        CollageView collageView = (CollageView) view;
                        // The cast needs the drawable to be a BitmapDrawable, so this relies on
                        // the image already being set.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                        Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();
                        // Passes the view, its bitmap and the cell index read from the tag.
                        longClick(collageView, bitmap_FreeStyle, pos_longclick);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                ll_childCollage.setLayoutParams(paramsInchild);
                ll_childCollage.addView(touchImageViews[k]);
            } else if (k == 1 || k == 2) {
                paramsInchild.weight = 1;
                paramsInchild.setMargins(0, 0, 0, 10);
                ll_childCollage.setOrientation(LinearLayout.HORIZONTAL);
                ll_childCollage.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 2; l++) {
                    LinearLayout ll_linechild = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams paramsInWhdl = new LinearLayout.LayoutParams(0, -1);
                    paramsInWhdl.weight = 1;
                    // Every cell except the last in a row gets a 10 px gap on its right.
                    if (l != 2) {
                        paramsInWhdl.setMargins(0, 0, 10, 0);
                    }
                    ll_linechild.setLayoutParams(paramsInWhdl);
                    ll_linechild.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int pos = 0;
                    if (k == 1) {
                        // Row 1 holds images 1 to 3.
                        pos = k + l;
                        ll_linechild.setTag(pos);
                    } else {
                        // Row 2 holds images 4 to 6, for example l = 0 gives 2 + 0 + 2 = 4.
                        pos = k + l + 2;
                        ll_linechild.setTag(pos);
                    }
                    touchImageViews[pos] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(pos).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);
                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    ll_linechild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            ll_linechild.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            ll_linechild.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int pos_longclick = (int) view.getTag();
                            CollageView collageView = (CollageView) view;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap_FreeStyle, pos_longclick);
                            return false;
                        }
                    });
                    ll_childCollage.setLayoutParams(paramsInchild);
                    ll_linechild.addView(touchImageViews[pos]);
                    ll_childCollage.addView(ll_linechild);
                }
            } else if (k == 3) {
                // The last row has no bottom margin, so the 10 px gaps fall only between rows.
                paramsInchild.weight = 1;
                ll_childCollage.setOrientation(LinearLayout.HORIZONTAL);
                ll_childCollage.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 2; l++) {
                    LinearLayout ll_com_hintalChild = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams paramsInWhdl = new LinearLayout.LayoutParams(0, -1);
                    paramsInWhdl.weight = 1;
                    if (l != 2) {
                        paramsInWhdl.setMargins(0, 0, 10, 0);
                    }
                    ll_com_hintalChild.setOrientation(LinearLayout.HORIZONTAL);
                    ll_com_hintalChild.setBackgroundColor(Color.TRANSPARENT);
                    ll_com_hintalChild.setLayoutParams(paramsInWhdl);
                    // Each of the three columns is split into two cells side by side.
                    for (int m = 0; m <= 1; m++) {
                        LinearLayout ll_linechild = new LinearLayout(FreestyleCollage.this);
                        LinearLayout.LayoutParams paramsInWhdl2 = new LinearLayout.LayoutParams(0, -1);
                        paramsInWhdl2.weight = 1;
                        if (m == 0)
                            paramsInWhdl2.setMargins(0, 0, 10, 0);

                        ll_linechild.setLayoutParams(paramsInWhdl2);
                        ll_linechild.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        ll_com_hintalChild.addView(ll_linechild);
                        int pos = 0;
                        if (l == 0) {
                            // The pairs get images 7–8, 9–10 and 11–12. For example, l = 1 and m =
                            // 1 gives 3 + 1 + 1 + 5 = 10.
                            pos = k + l + m + 4;
                            ll_linechild.setTag(pos);
                        } else if (l == 1) {
                            pos = k + l + m + 5;
                            ll_linechild.setTag(pos);
                        } else if (l == 2) {
                            pos = k + l + m + 6;
                            ll_linechild.setTag(pos);
                        }
                        touchImageViews[pos] = new CollageView(FreestyleCollage.this);
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(pos).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                        editedImage = -1;
                        touchImageViews[pos].startAnimation(fade_in);
                        touchImageViews[pos].setTag(pos);
                        touchImageViews[pos].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        ll_com_hintalChild.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                is_editable = true;
                                ll_com_hintalChild.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ll_com_hintalChild.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int pos_longclick = (int) view.getTag();
                                CollageView collageView = (CollageView) view;
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                                Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();
                                longClick(collageView, bitmap_FreeStyle, pos_longclick);
                                return false;
                            }
                        });
                        ll_childCollage.setLayoutParams(paramsInchild);
                        ll_linechild.addView(touchImageViews[pos]);
                    }
                    ll_childCollage.addView(ll_com_hintalChild);
                }
            }
            ll_childCollage.setLayoutParams(paramsInchild);
            ll_childCollage.setGravity(Gravity.CENTER);
            linearLayout.addView(ll_childCollage);
        }
        // The frame is attached only after every row is built.
        vw_collage_frame_Freestyle.addView(linearLayout);
    }
}
