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
 * Activity that draws three-image freestyle layouts into vw_collage_frame_Freestyle. Each cell is
 * a CollageView with a MultiTouchListener. Tapping a cell swaps in an empty view and calls
 * start(). A long press passes the cell's bitmap to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared host for the collage. Every frame method clears it with removeAllViews() before
     * adding its own root, so only one layout is ever attached.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Cells read images by index, so a frame needs at least three entries. Otherwise images.get
     * throws IndexOutOfBoundsException.
     */
    private ArrayList<Image> images = new ArrayList<Image>();
    /**
     * selectedImage is the index of the last tapped cell, taken from that container's tag.
     * Building any cell resets editedImage to -1.
     */
    private int selectedImage = 0, editedImage;

    private boolean is_editable = false;
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    /**
     * Used both as the side of the square collage root and as the Picasso target size for every
     * cell.
     */
    int width;

    // One tall cell on top, two cells side by side below it.
    private void frame3_5(int n) {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout;
        linearLayout = new LinearLayout(FreestyleCollage.this);
        // The root is a width by width square. Child weights split this square.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Sized n + 1. With n of 2 that is indices 0 to 2, exactly the three images this layout
        // uses.
        touchImageViews = new CollageView[n + 1];

        // Here n counts rows, and only i == 0 and i == 1 build cells: image 0 on top, images 1 and
        // 2 below. The handlers read the index from the view tag, not from i, because i keeps
        // changing after they are attached.
        for (final int[] i = {0}; i[0] < n; i[0]++) {
            final LinearLayout[] linearLayout2 = {new LinearLayout(FreestyleCollage.this)};
            // Height 0 plus a weight lets the vertical parent share its height by weight.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i[0] == 0) {
                // Weight 2 against the bottom row's 1 gives the top two thirds. For width 900, 890
                // px remain after the 10 px gap, so the rows are about 593 and 297 px.
                layoutParams.weight = 2;
                layoutParams.setMargins(0, 0, 0, 10);
                linearLayout2[0].setLayoutParams(layoutParams);
                // The preference must hold a color resource id, not a color value, because it is
                // passed to getResources().getColor().
                linearLayout2[0].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout2[0].setTag(i[0]);

                touchImageViews[i[0]] = new CollageView(FreestyleCollage.this);
                // The "file:" prefix turns the local path into a file URI. Each image is resized
                // to width x width and center-cropped, whatever the cell's final shape.
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(i[0]).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i[0]]);
                editedImage = -1;
                // fade_in is a ScaleAnimation. It must be assigned before a frame is built,
                // because startAnimation dereferences it.
                touchImageViews[i[0]].startAnimation(fade_in);
                touchImageViews[i[0]].setTag(i[0]);
                touchImageViews[i[0]].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                // Tapping the container, not the image, replaces the cell's CollageView with a
                // fresh empty one and then calls start().
                linearLayout2[0].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The tag was boxed from the int index when the cell was built. The cast
                        // back to Integer relies on that.
                        FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                        FreestyleCollage.this.is_editable = true;
                        // The old view is removed before the new one is added, so the container
                        // never holds two image views.
                        linearLayout2[0].removeView(touchImageViews[FreestyleCollage.this.selectedImage]);
                        // -1 is MATCH_PARENT, so the replacement fills the whole cell.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        // The replacement has no tag and a long-click listener that does nothing.
                        // After a tap, longClick can no longer be reached for this cell.
                        touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout2[0].addView(touchImageViews[FreestyleCollage.this.selectedImage]);
                        // Called only after the new view is in the hierarchy, so start() sees it
                        // attached.
                        FreestyleCollage.this.start();
                    }
                });

                // Needs the view to hold a BitmapDrawable. Before Picasso has delivered the image
                // the cast or getBitmap() can fail. The tag gives the image index passed to
                // longClick.
                touchImageViews[i[0]].setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View view) {
                        int tag = (int) view.getTag();
                        CollageView temp_view = (CollageView) view;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp_view.getDrawable()).getBitmap();
                        longClick(temp_view, bitmap_FreeStyle, tag);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                linearLayout2[0].setLayoutParams(layoutParams);
                linearLayout2[0].addView(touchImageViews[i[0]]);

            } else if (i[0] == 1) {
                layoutParams.weight = 1;
                linearLayout2[0].setOrientation(LinearLayout.HORIZONTAL);
                // The row itself is transparent, so only the 10 px gutter between the two colored
                // cells shows through.
                linearLayout2[0].setBackgroundColor(Color.TRANSPARENT);
                for (int r = 0; r <= 1; r++) {
                    final LinearLayout linearLayout5 = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (r == 0) {
                        // Only the left cell gets a right margin. That single 10 px gap separates
                        // the two halves.
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    linearLayout5.setLayoutParams(layoutParams1);
                    linearLayout5.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2[0].addView(linearLayout5);
                    // i is 1 here, so r of 0 and 1 gives images 1 and 2, left to right.
                    final int imageIndex = i[0] + r;
                    linearLayout5.setTag(imageIndex);

                    touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(imageIndex).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);
                    editedImage = -1;
                    touchImageViews[imageIndex].startAnimation(fade_in);
                    touchImageViews[imageIndex].setTag(imageIndex);
                    touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                            linearLayout5.removeView(touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout5.addView(touchImageViews[FreestyleCollage.this.selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });

                    touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView temp_view = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp_view.getDrawable()).getBitmap();
                            longClick(temp_view, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });

                    linearLayout2[0].setLayoutParams(layoutParams);
                    linearLayout5.addView(touchImageViews[imageIndex]);
                }

            }
            // 17 is Gravity.CENTER (CENTER_HORIZONTAL 0x01 | CENTER_VERTICAL 0x10).
            linearLayout2[0].setGravity(17);
            linearLayout.addView(linearLayout2[0]);
        }
        FreestyleCollage.vw_collage_frame_Freestyle.addView(linearLayout);
    }

    // Rows stacked vertically; the second row is twice as tall as the others.
    private void frame3_6(int n) {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout[] linearLayout2 = {new LinearLayout(FreestyleCollage.this)};
        linearLayout2[0].setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout2[0].setOrientation(LinearLayout.VERTICAL);
        // Sized n + 1 because the loop below runs to n inclusive.
        touchImageViews = new CollageView[n + 1];

        // Unlike frame3_5 and frame3_7, n is the last index here, so n of 2 builds three rows
        // (images 0 to 2).
        for (final int[] i = {0}; i[0] <= n; i[0]++) {
            final LinearLayout linearLayout3 = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 1;
            if (i[0] == 1) {
                // Middle row gets weight 2 and a 10 px gap above and below. For width 900, 880 px
                // remain, split 1:2:1 into 220, 440 and 220 px.
                layoutParams.weight = 2;
                layoutParams.setMargins(0, 10, 0, 10);
            }
            linearLayout3.setLayoutParams(layoutParams);
            linearLayout3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout3.setTag(i[0]);
            linearLayout3.setGravity(17);

            touchImageViews[i[0]] = new CollageView(FreestyleCollage.this);
            Picasso.with(FreestyleCollage.this).load("file:" + images.get(i[0]).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i[0]]);
            editedImage = -1;
            touchImageViews[i[0]].startAnimation(fade_in);
            touchImageViews[i[0]].setTag(i[0]);
            touchImageViews[i[0]].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            linearLayout3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                    FreestyleCollage.this.is_editable = true;
                    linearLayout3.removeView(touchImageViews[FreestyleCollage.this.selectedImage]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                    touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                    touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    linearLayout3.addView(touchImageViews[FreestyleCollage.this.selectedImage]);
                    FreestyleCollage.this.start();
                }
            });

            touchImageViews[i[0]].setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    int tag = (int) view.getTag();
                    CollageView temp_view = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp_view.getDrawable()).getBitmap();
                    longClick(temp_view, bitmap_FreeStyle, tag);
                    return false;
                }
            });

            linearLayout3.setLayoutParams(layoutParams);
            linearLayout3.addView(touchImageViews[i[0]]);
            linearLayout2[0].addView(linearLayout3);
        }
        FreestyleCollage.vw_collage_frame_Freestyle.addView(linearLayout2[0]);
    }

    // Two stacked cells on the left, one full-height cell on the right.
    private void frame3_7(int n) {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout[] linearLayout = {new LinearLayout(FreestyleCollage.this)};
        linearLayout[0].setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout[0].setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[n + 1];
        // Here n counts columns. i == 0 builds the left column with two cells, and i == 1 builds
        // the single right cell.
        for (final int[] i = {0}; i[0] < n; i[0]++) {
            final LinearLayout linearLayout2 = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Both columns get weight 1 and width 0, so they split the width evenly. For 900 px
            // with the 10 px gutter, each column is 445 px.
            layoutParams1.weight = 1;
            if (i[0] == 0) {
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                for (int r = 0; r <= 1; r++) {
                    final LinearLayout[] linearLayout8 = {new LinearLayout(FreestyleCollage.this)};
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams3.weight = 1;
                    if (r == 0) {
                        layoutParams3.setMargins(0, 0, 0, 10);
                    }
                    linearLayout8[0].setLayoutParams(layoutParams3);
                    linearLayout8[0].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.addView(linearLayout8[0]);

                    // i is 0 here, so the left column holds images 0 (top) and 1 (bottom).
                    final int imageIndex = i[0] + r;
                    linearLayout8[0].setTag(imageIndex);

                    touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(imageIndex).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);
                    editedImage = -1;
                    touchImageViews[imageIndex].startAnimation(fade_in);
                    touchImageViews[imageIndex].setTag(imageIndex);
                    touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout8[0].setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                            linearLayout8[0].removeView(touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout8[0].addView(touchImageViews[FreestyleCollage.this.selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });

                    touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            int tag = (int) view.getTag();
                            CollageView temp_view = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp_view.getDrawable()).getBitmap();
                            longClick(temp_view, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });

                    linearLayout2.setLayoutParams(layoutParams1);
                    linearLayout8[0].addView(touchImageViews[imageIndex]);
                }
            } else if (i[0] == 1) {
                // A left margin on the right cell only makes the single 10 px gutter between the
                // columns.
                layoutParams1.setMargins(10, 0, 0, 0);
                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // The left column already used indices 0 and 1, so the right cell takes i + 1 = 2,
                // not i.
                final int imageIndex = i[0] + 1;
                linearLayout2.setTag(imageIndex);

                touchImageViews[imageIndex] = new CollageView(FreestyleCollage.this);
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(imageIndex).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);
                editedImage = -1;
                touchImageViews[imageIndex].startAnimation(fade_in);
                touchImageViews[imageIndex].setTag(imageIndex);
                touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                        FreestyleCollage.this.is_editable = true;
                        linearLayout2.removeView(touchImageViews[FreestyleCollage.this.selectedImage]);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
                        touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams2);
                        touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout2.addView(touchImageViews[FreestyleCollage.this.selectedImage]);
                        FreestyleCollage.this.start();
                    }
                });

                touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View view) {
                        int tag = (int) view.getTag();
                        CollageView temp_view = (CollageView) view;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp_view.getDrawable()).getBitmap();
                        longClick(temp_view, bitmap_FreeStyle, tag);
                        return false;
                    }
                });

                linearLayout2.setLayoutParams(layoutParams1);
                linearLayout2.addView(touchImageViews[imageIndex]);
            }
            linearLayout2.setGravity(17);
            linearLayout[0].addView(linearLayout2);
        }
        FreestyleCollage.vw_collage_frame_Freestyle.addView(linearLayout[0]);
    }

}
