package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

    /**
     * Shared by both frame builders. Each one clears it before adding its own grid.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * One view per cell, indexed by slot. The slot index equals the tag of both the view and its
     * container. Each frame builder replaces the whole array.
     */
    private CollageView[] touchImageViews;
    int width;
    private int editedImage;
    private ScaleAnimation fade_in;
    /**
     * Updated from the tag of the last tapped cell.
     */
    private int selectedImage = 0;

    // Eight cells stacked in three rows of 3, 2 and 3 images
    private void frame8_3(int i) {
        // Clearing the shared frame first makes a later call replace the current grid instead of
        // adding a second one beside it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout vwtakeImage = new LinearLayout(this);
        // The outer container is a width x width square, and the rows split its height.
        vwtakeImage.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        vwtakeImage.setOrientation(LinearLayout.VERTICAL);
        // Row 0 fills slots 0-2, row 1 fills 3-4 (i2 + j + 2) and row 2 fills 5-7 (j + 3 + i2). So
        // the array needs length 8 and i must be at least 7. A smaller i throws
        // ArrayIndexOutOfBoundsException as soon as a row writes past the end. images must also
        // hold at least 8 entries.
        touchImageViews = new CollageView[i + 1];
        // Only i2 values 0, 1 and 2 match a case. For a larger i, the extra rows keep zero height
        // and no weight, so they are added empty and take no space.
        for (int i2 = 0; i2 <= i; i2++) {
            LinearLayout vwLinearHorizontal = new LinearLayout(this);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0
            );
            // Rows 0 and 1 get a 10-pixel bottom margin and row 2 gets none. With width 1080 the
            // three equal weights share 1080 - 20 = 1060 pixels of height, about 353 per row.
            switch (i2) {
                case 0:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 10);
                    vwLinearHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    // 0 is a fully transparent color, so the 10-pixel gaps between cells show
                    // whatever lies behind this row.
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 2; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        layoutParams1.weight = 1;
                        // Every cell but the last gets a 10-pixel right margin, so there is no gap
                        // at the row's right edge. With width 1080 the three cells share 1080 - 20
                        // = 1060 pixels, about 353 each.
                        if (j != 2) {
                            layoutParams1.setMargins(0, 0, 10, 0);
                        }
                        vwLinearVirtical.setLayoutParams(layoutParams1);
                        // The stored preference is passed to getColor as a color resource id, not
                        // as a color value. The color shows wherever the image does not cover the
                        // cell.
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // The container and its image view both carry the slot index, here 0, 1 or
                        // 2. Keeping the two equal is what lets the click and long-click handlers
                        // find the right slot.
                        vwLinearVirtical.setTag(i2 + j);
                        this.touchImageViews[i2 + j] = new CollageView(this);
                        String path = images.get(i2 + j).getPath();
                        // Every image is decoded at the full collage size and cropped to fill it,
                        // not at its cell size. With width 1080 each bitmap is 1080 x 1080 pixels,
                        // about 4.7 MB at 4 bytes per pixel, so the eight cells hold about 37 MB.
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[i2 + j]);
                        // editedImage is reset to -1 for every cell built.
                        editedImage = -1;
                        this.touchImageViews[i2 + j].startAnimation(fade_in);
                        this.touchImageViews[i2 + j].setTag(i2 + j);

                        this.touchImageViews[i2 + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The container's tag equals the slot index of the image view it
                                // holds. That is how this handler finds which entry of
                                // touchImageViews to swap.
                                selectedImage = (int) v.getTag();
                                // The old view has to be removed while the array slot still points
                                // to it. Once the slot is overwritten below, nothing refers to the
                                // attached view any more.
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                // The replacement is blank, with no Picasso load. It is sized
                                // MATCH_PARENT so it fills the whole cell.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // This handler does nothing and returns false. After a tap, the
                                // cell's new view no longer passes long clicks to longClick().
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                // start() runs only after the blank view is attached to the cell.
                                start();
                            }
                        });
                        this.touchImageViews[i2 + j].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;

                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // The cast assumes the view's drawable is a BitmapDrawable. That
                                // holds only once Picasso has delivered the image into this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                // longClick receives the view, its current bitmap and the slot
                                // index read from the view's tag.
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });


                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[i2 + j]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
                case 1:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 10);
                    vwLinearHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 1; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        layoutParams1.weight = 1;
                        // Only the first of the two cells gets a right margin. With width 1080
                        // that leaves 1080 - 10 = 1070 pixels, or 535 per cell.
                        if (j == 0) {
                            layoutParams1.setMargins(0, 0, 10, 0);
                        }
                        vwLinearVirtical.setLayoutParams(layoutParams1);
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // i2 is 1 here, so the container and image tags are 3 and 4, matching
                        // their slots.
                        vwLinearVirtical.setTag(i2 + j + 2);
                        this.touchImageViews[j + i2 + 2] = new CollageView(this);
                        String path = images.get(i2 + j + 2).getPath();
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[j + i2 + 2]);
                        editedImage = -1;
                        this.touchImageViews[i2 + j + 2].startAnimation(fade_in);
                        this.touchImageViews[i2 + j + 2].setTag(i2 + j + 2);
                        this.touchImageViews[i2 + j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same slot swap as in row 0. The tag picks the slot, and the old
                                // view is detached before the slot is overwritten.
                                selectedImage = (int) v.getTag();
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        this.touchImageViews[i2 + j + 2].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // As in row 0, the cast depends on Picasso having finished loading
                                // into this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });
                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[j + i2 + 2]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
                case 2:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    vwLinearHorizontal.setOrientation(LinearLayout.HORIZONTAL);
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 2; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams vwLinearParams = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        vwLinearParams.weight = 1;
                        if (j != 2) {
                            vwLinearParams.setMargins(0, 0, 10, 0);
                        }
                        vwLinearVirtical.setLayoutParams(vwLinearParams);
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // i2 is 2 here, so the tags and slots are 5, 6 and 7.
                        vwLinearVirtical.setTag(i2 + j + 3);
                        this.touchImageViews[j + 3 + i2] = new CollageView(this);
                        String path = images.get(j + 3 + i2).getPath();
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[j + 3 + i2]);
                        editedImage = -1;
                        this.touchImageViews[j + 3 + i2].startAnimation(fade_in);
                        this.touchImageViews[j + 3 + i2].setTag(i2 + j + 3);
                        this.touchImageViews[j + 3 + i2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same slot swap as in row 0.
                                selectedImage = (int) v.getTag();
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        this.touchImageViews[j + 3 + i2].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // As in row 0, the cast depends on Picasso having finished loading
                                // into this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });


                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[j + 3 + i2]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
            }
            // Set after the switch so every row carries its params, including rows that match no
            // case.
            vwLinearHorizontal.setLayoutParams(layoutParams);
            vwLinearHorizontal.setGravity(Gravity.CENTER);
            vwtakeImage.addView(vwLinearHorizontal);
        }

        // The grid is attached to the frame only after all rows are built.
        vw_collage_frame_Freestyle.addView(vwtakeImage);
    }

    // Eight cells placed side by side in three columns of 3, 2 and 3 images
    private void frame8_4(int i) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout vwtakeImage = new LinearLayout(this);
        vwtakeImage.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // Columns sit side by side. Within each column, held in vwLinearHorizontal, the cells are
        // stacked vertically.
        vwtakeImage.setOrientation(LinearLayout.HORIZONTAL);
        // Same rule as frame8_3: i must be at least 7 and images must hold at least 8 entries. The
        // left column fills slots 0-2, the middle fills 3-4 and the right fills 5-7.
        touchImageViews = new CollageView[i + 1];
        // As in frame8_3, i2 values past 2 build empty columns of zero width that take no space.
        for (int i2 = 0; i2 <= i; i2++) {
            LinearLayout vwLinearHorizontal = new LinearLayout(this);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT
            );

            // Columns 0 and 1 get a 10-pixel right margin and column 2 gets none. With width 1080
            // each column is about 353 pixels wide.
            switch (i2) {
                case 0:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 10, 0);
                    vwLinearHorizontal.setOrientation(LinearLayout.VERTICAL);
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 2; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 0
                        );
                        layoutParams1.weight = 1;
                        // Every cell but the last in a column gets a 10-pixel bottom margin. With
                        // width 1080, a three-cell column gives cells about 353 pixels tall.
                        if (j != 2) {
                            layoutParams1.setMargins(0, 0, 0, 10);
                        }
                        vwLinearVirtical.setLayoutParams(layoutParams1);
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // Tags and slots are 0-2 in the left column, matching the rows of
                        // frame8_3.
                        vwLinearVirtical.setTag(i2 + j);
                        this.touchImageViews[i2 + j] = new CollageView(this);
                        String path = images.get(i2 + j).getPath();
                        // Decoded at width x width as in frame8_3, larger than any single cell.
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[i2 + j]);
                        editedImage = -1;
                        this.touchImageViews[i2 + j].startAnimation(fade_in);
                        this.touchImageViews[i2 + j].setTag(i2 + j);

                        this.touchImageViews[i2 + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same slot swap as in frame8_3. The tag gives the slot, and the
                                // old view is removed before the slot is overwritten.
                                selectedImage = (int) v.getTag();
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // As in frame8_3, the replacement's long click does nothing, so
                                // longClick() is no longer reached for this cell.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        this.touchImageViews[i2 + j].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // The cast holds only once Picasso has set the loaded bitmap on
                                // this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });


                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[i2 + j]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
                case 1:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 10, 0);
                    vwLinearHorizontal.setOrientation(LinearLayout.VERTICAL);
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 1; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 0
                        );
                        layoutParams1.weight = 1;
                        // Only the first of the two cells gets a bottom margin, which leaves 535
                        // pixels per cell at width 1080.
                        if (j == 0) {
                            layoutParams1.setMargins(0, 0, 0, 10);
                        }
                        vwLinearVirtical.setLayoutParams(layoutParams1);
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // i2 is 1 here, so the tags and slots are 3 and 4.
                        vwLinearVirtical.setTag(i2 + j + 2);
                        this.touchImageViews[j + i2 + 2] = new CollageView(this);
                        String path = images.get(i2 + j + 2).getPath();
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[j + i2 + 2]);
                        editedImage = -1;
                        this.touchImageViews[i2 + j + 2].startAnimation(fade_in);
                        this.touchImageViews[i2 + j + 2].setTag(i2 + j + 2);
                        this.touchImageViews[i2 + j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        this.touchImageViews[i2 + j + 2].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // The cast holds only once Picasso has set the loaded bitmap on
                                // this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });
                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[j + i2 + 2]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
                case 2:
                    ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                    vwLinearHorizontal.setOrientation(LinearLayout.VERTICAL);
                    // 0 is fully transparent, so the gaps between columns show the frame behind
                    // them.
                    vwLinearHorizontal.setBackgroundColor(0);
                    for (int j = 0; j <= 2; j++) {
                        LinearLayout vwLinearVirtical = new LinearLayout(this);
                        LinearLayout.LayoutParams vwLinearParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 0
                        );
                        vwLinearParams.weight = 1;
                        if (j != 2) {
                            vwLinearParams.setMargins(0, 0, 0, 10);
                        }
                        vwLinearVirtical.setLayoutParams(vwLinearParams);
                        int color = getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK));
                        vwLinearVirtical.setBackgroundColor(color);
                        // i2 is 2 here, so the tags and slots are 5, 6 and 7.
                        vwLinearVirtical.setTag(i2 + j + 3);
                        this.touchImageViews[j + 3 + i2] = new CollageView(this);
                        String path = images.get(j + 3 + i2).getPath();
                        Picasso.with(FreestyleCollage.this).load("file:" + path).resize(this.width, this.width).centerCrop().into(this.touchImageViews[j + 3 + i2]);
                        editedImage = -1;
                        this.touchImageViews[j + 3 + i2].startAnimation(fade_in);
                        this.touchImageViews[j + 3 + i2].setTag(i2 + j + 3);
                        this.touchImageViews[j + 3 + i2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        vwLinearVirtical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                vwLinearVirtical.removeView(touchImageViews[selectedImage]);
                                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                vwLinearVirtical.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        this.touchImageViews[j + 3 + i2].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                Bitmap bitmap_FreeStyle;
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Drawable drawable = imageView.getDrawable();
                                // The cast holds only once Picasso has set the loaded bitmap on
                                // this view.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                bitmap_FreeStyle = bitmap;
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });


                        vwLinearHorizontal.setLayoutParams(layoutParams);
                        vwLinearVirtical.addView(this.touchImageViews[j + 3 + i2]);
                        vwLinearHorizontal.addView(vwLinearVirtical);
                    }
                    break;
            }
            vwLinearHorizontal.setLayoutParams(layoutParams);
            vwLinearHorizontal.setGravity(Gravity.CENTER);
            vwtakeImage.addView(vwLinearHorizontal);
        }

        // The grid is attached only after every column is built.
        vw_collage_frame_Freestyle.addView(vwtakeImage);
    }
}
