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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    private ArrayList<Image> images = new ArrayList<>();

    private int selectedImage = 0;
    private int editedImage;
    private CollageView[] touchImageViews;
    int width;
    private ScaleAnimation fade_in;
    public static LinearLayout vw_collage_frame_Freestyle;
    private boolean is_editable = false;


    /**
     * Builds a square three-column grid of eleven cells: four in column 0, four in column 1, and
     * three in column 2. Array slots and images.get() use indices 0..10, so number must be at
     * least 10 and images must hold at least 11 entries, or this throws.
     */
    private void frame11_2(int number) {
        // The container is static and reused, so it is cleared first; otherwise each rebuild would
        // stack another grid under the old one.
        vw_collage_frame_Freestyle.removeAllViews();
        final int frame = number;
        LinearLayout linearLayout = new LinearLayout(this);
        // The outer row is width by width pixels, so width must be set before this runs.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The array has number + 1 slots, but the cells write up to index 10, so it needs number
        // >= 10.
        touchImageViews = new CollageView[frame + 1];
        for (int i = 0; i <= frame; i++) {
            LinearLayout horizontalLL = new LinearLayout(this);
            LinearLayout.LayoutParams horizontalLLListParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // Column 1 holds cells 4..7: j + 3 + i with i = 1 gives 4, 5, 6, 7.
            if (i == 1) {
                horizontalLLListParam.weight = 1.0f;
                // A 10 px right margin separates columns 0 and 1 from their right neighbour;
                // column 2 has none.
                horizontalLLListParam.setMargins(0, 0, 10, 0);
                horizontalLL.setOrientation(LinearLayout.VERTICAL);
                horizontalLL.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout frameLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams insideImageLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    insideImageLayoutParam.weight = 1.0f;
                    // Every cell except the last gets a 10 px bottom gap, so only the inner edges
                    // are spaced.
                    if (j != 3)
                        insideImageLayoutParam.setMargins(0, 0, 0, 10);

                    frameLayout.setLayoutParams(insideImageLayoutParam);
                    // The value stored under COLOR_DARK is used as a color resource id, not as a
                    // color.
                    frameLayout.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The cell's tag must equal its array index; the click handler reads it back
                    // to find which slot to replace.
                    frameLayout.setTag(j + i + 3);
                    touchImageViews[j + 3 + i] = new CollageView(this);
                    // The path becomes a file URI. Each image is decoded at width x width and
                    // center-cropped to fill a square.
                    Picasso.with(this).load("file:" + images.get(j + 3 + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + 3 + i]);
                    // No image counts as edited right after the grid is built.
                    editedImage = -1;
                    touchImageViews[j + 3 + i].startAnimation(fade_in);
                    touchImageViews[j + 3 + i].setTag(j + i + 3);
                    touchImageViews[j + 3 + i].setOnTouchListener(new MultiTouchListener(this));
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // selectedImage comes from the tag of the clicked cell, which matches
                            // the CollageView slot inside it.
                            selectedImage = (int) view.getTag();
                            is_editable=true;
                            // The old view is removed and a fresh, empty CollageView fills the
                            // cell at the same index. It has no image loaded and a long-click
                            // handler that does nothing. start() runs last, after the new view is
                            // attached.
                            frameLayout.removeView(touchImageViews[selectedImage]);
                            int h, w;
                            w = h = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout.LayoutParams mll_params = new LinearLayout.LayoutParams(w, h);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(mll_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            frameLayout.addView(touchImageViews[selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });
                    touchImageViews[j + 3 + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int position = (int) view.getTag();
                            CollageView selectedImage = (CollageView) view;
                            // This cast only succeeds when the view's drawable is a
                            // BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) selectedImage.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(selectedImage, bitmap, position);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    horizontalLL.setLayoutParams(horizontalLLListParam);
                    frameLayout.addView(touchImageViews[j + 3 + i]);
                    horizontalLL.addView(frameLayout);
                }
            } else if (i == 0) {
                horizontalLLListParam.weight = 1.0f;
                horizontalLLListParam.setMargins(0, 0, 10, 0);
                horizontalLL.setOrientation(LinearLayout.VERTICAL);
                horizontalLL.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout frameLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams insideImageLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    insideImageLayoutParam.weight = 1.0f;
                    if (j != 3)
                        insideImageLayoutParam.setMargins(0, 0, 0, 10);

                    frameLayout.setLayoutParams(insideImageLayoutParam);
                    frameLayout.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.setTag(j + i);
                    touchImageViews[j + i] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i]);
                    editedImage = -1;
                    touchImageViews[j + i].startAnimation(fade_in);
                    touchImageViews[j + i].setTag(j + i);
                    touchImageViews[j + i].setOnTouchListener(new MultiTouchListener(this));
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable=true;
                            frameLayout.removeView(touchImageViews[selectedImage]);
                            int h, w;
                            w = h = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout.LayoutParams mll_params = new LinearLayout.LayoutParams(w, h);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(mll_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            frameLayout.addView(touchImageViews[selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });
                    touchImageViews[j + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int position = (int) view.getTag();
                            CollageView selectedImage = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) selectedImage.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(selectedImage, bitmap, position);
                            return false;
                        }
                    });
                    horizontalLL.setLayoutParams(horizontalLLListParam);
                    frameLayout.addView(touchImageViews[j + i]);
                    horizontalLL.addView(frameLayout);
                }
            } else if (i == 2) {
                horizontalLLListParam.weight = 1.0f;
                horizontalLL.setOrientation(LinearLayout.VERTICAL);
                horizontalLL.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout frameLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams insideImageLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // The top two cells weigh 1 and the bottom one 2, so the column splits 1:1:2.
                    // The bottom cell gets half the height, less the margins.
                    if (j != 2) {
                        insideImageLayoutParam.weight = 1.0f;
                        insideImageLayoutParam.setMargins(0, 0, 0, 10);
                    }
                    else
                        insideImageLayoutParam.weight=2.0f;
                    frameLayout.setLayoutParams(insideImageLayoutParam);
                    frameLayout.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.setTag(j + i + 6);
                    touchImageViews[j + i + 6] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(j + i + 6).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i + 6]);
                    editedImage = -1;
                    touchImageViews[j + i + 6].startAnimation(fade_in);
                    touchImageViews[j + i + 6].setTag(j + i + 6);
                    touchImageViews[j + 6 + i].setOnTouchListener(new MultiTouchListener(this));
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable=true;
                            frameLayout.removeView(touchImageViews[selectedImage]);
                            int h, w;

                            w = h = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout.LayoutParams mll_params = new LinearLayout.LayoutParams(w, h);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(mll_params);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            frameLayout.addView(touchImageViews[selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });
                    touchImageViews[j + i + 6].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int position = (int) view.getTag();
                            CollageView selectedImage = (CollageView) view;
                            BitmapDrawable drawable = (BitmapDrawable) selectedImage.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            longClick(selectedImage, bitmap, position);
                            return false;
                        }
                    });

                    horizontalLL.setLayoutParams(horizontalLLListParam);
                    frameLayout.addView(touchImageViews[j + i + 6]);
                    horizontalLL.addView(frameLayout);
                }
            }

            // Any column past i = 2 is added empty, with width 0 and the default weight 0, so it
            // takes no space.
            horizontalLL.setLayoutParams(horizontalLLListParam);
            horizontalLL.setGravity(Gravity.CENTER);
            linearLayout.addView(horizontalLL);
        }

        vw_collage_frame_Freestyle.addView(linearLayout);
    }

}
