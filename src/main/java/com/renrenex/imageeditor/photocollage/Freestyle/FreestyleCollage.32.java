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
 * Activity that lays out photos as grid cells of CollageView inside the shared static frame. A
 * cell's index in touchImageViews is also its index in images and the value stored as its view
 * tag.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it must be assigned before frame9_3 runs. Every rebuild clears it and fills it
     * again.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Side of the square frame in pixels, and also the decode size for every photo. It must be set
     * to a positive value before building, because Picasso rejects a resize where both dimensions
     * are zero.
     */
    int width;
    /**
     * The list order decides which photo lands in which cell, since cells read images by fixed
     * index.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    /**
     * Indexed like images. It is allocated again on every build, so references from an earlier
     * build are dropped.
     */
    private CollageView[] touchImageViews;
    /**
     * selectedImage takes the tag of the last tapped container, which is the same index as its
     * photo.
     */
    private int selectedImage = 0, editedImage;
    private boolean is_editable = false;

    /**
     * Builds a square frame with two equal columns. Column 0 has one photo in its top half and a
     * 2x2 block below it, using indices 0 to 4. Indices up to 7 are read, so images needs at least
     * 8 entries and frameImageNumber must be at least 7; otherwise an index runs past the list or
     * the array. fade_in must be created before this runs.
     */
    private void frame9_3(int frameImageNumber) {
        // Clears the previous grid first, so repeated calls replace it instead of stacking.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout1 = new LinearLayout(this);
        // Square frame: both sides equal width.
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        // The array length is frameImageNumber + 1. For example, 7 gives 8 slots, 0 to 7, and 7 is
        // the highest index this layout writes.
        touchImageViews = new CollageView[frameImageNumber + 1];
        // Only i == 0 and i == 1 build cells. Any further pass adds an empty LinearLayout with no
        // content.
        for (int i = 0; i < frameImageNumber; i++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            // A width of 0 with weight 1 makes the columns share the row width equally after
            // margins.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams1.weight = 1;
            // Second column: one photo in the top half and a 2x2 block below.
            if (i == 1) {
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams2.weight = 1;
                    if (k == 0) {
                        layoutParams2.setMargins(0, 0, 0, 10);
                        container.setLayoutParams(layoutParams2);
                        // getColor takes a resource ID, so the stored preference must be a color
                        // resource ID, not a packed ARGB value. An ID that does not resolve throws
                        // Resources.NotFoundException.
                        container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Index here is i + k + 4 = 1 + 0 + 4 = 5. The container carries the same
                        // tag so its click handler can find the matching view.
                        container.setTag(i + k + 4);
                        touchImageViews[i + k + 4] = new CollageView(this);
                        // The "file:" prefix turns the path into a file URI that Picasso reads
                        // from local storage. Picasso requires resize before centerCrop. Each
                        // photo is decoded at the full frame size and then cropped to fill its
                        // cell.
                        Picasso.with(this).load("file:" + images.get(i + k + 4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + 4]);
                        editedImage = -1;
                        // Every cell starts the same fade_in instance.
                        touchImageViews[i + k + 4].startAnimation(fade_in);
                        // The long-click handler below reads this tag to know which photo was
                        // pressed.
                        touchImageViews[i + k + 4].setTag(i + k + 4);
                        touchImageViews[i + k + 4].setOnTouchListener(new MultiTouchListener(this));
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag must be an Integer, because the cast unboxes it.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // The old view is removed before the new one is added, so the
                                // container keeps exactly one child. The array slot is also
                                // replaced, so later lookups by this index reach the new, empty
                                // view.
                                container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                // The replacement has no image and no tag.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // The replacement gets a long-click listener that does nothing.
                                // The bitmap handler used on loaded cells reads a tag and a
                                // BitmapDrawable, and this view has neither.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v1) {
                                        return false;
                                    }
                                });
                                container.addView(touchImageViews[selectedImage]);
                                // Runs only after the new view is attached and selectedImage and
                                // is_editable are set.
                                start();
                            }
                        });
                        touchImageViews[i + k + 4].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Same index as the view's slot in touchImageViews and images.
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;

                                // The cast needs the view to already hold a BitmapDrawable.
                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                longClick(imageView, bitmap, tag);
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                        linearLayout2.setLayoutParams(layoutParams1);
                        container.addView(touchImageViews[i + k + 4]);
                    } else {
                        container.setLayoutParams(layoutParams2);
                        container.setOrientation(LinearLayout.HORIZONTAL);
                        container.setBackgroundColor(Color.TRANSPARENT);
                        // The bottom half is split into two side-by-side sub-columns, each holding
                        // two stacked cells.
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout linearLayout3 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout3.setOrientation(LinearLayout.VERTICAL);
                            linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                            if (j == 0) {

                                layoutParams3.weight = 1;
                                // Right and bottom margins of 10 px leave gaps between this
                                // sub-column, its neighbour and the frame edge. Margin values are
                                // pixels.
                                layoutParams3.setMargins(0, 0, 10, 10);
                                linearLayout3.setLayoutParams(layoutParams3);
                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout linearLayout4 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        layoutParams5.weight = 1;
                                        layoutParams5.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams5.weight = 1;
                                    }
                                    linearLayout4.setLayoutParams(layoutParams5);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // Index is i + k + j + l + 4 = 1 + 1 + 0 + l + 4, giving 6 and
                                    // 7.
                                    linearLayout4.setTag(i + k + j + l + 4);
                                    touchImageViews[i + k + j + l + 4] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + k + j + l + 4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + j + l + 4]);
                                    editedImage = -1;
                                    touchImageViews[i + k + j + l + 4].startAnimation(fade_in);
                                    touchImageViews[i + k + j + l + 4].setTag(i + k + j + l + 4);
                                    touchImageViews[i + k + j + l + 4].setOnTouchListener(new MultiTouchListener(this));
                                    // setOnClickListener replaces any earlier listener, so only
                                    // the one set in the last l pass stays on container.
                                    container.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            container.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            container.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + k + j + l + 4].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int tag = (int) v.getTag();
                                            CollageView imageView = (CollageView) v;

                                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                            longClick(imageView, bitmap, tag);
                                            return false;
                                        }
                                    });
                                    linearLayout2.setLayoutParams(layoutParams1);
                                    linearLayout4.addView(touchImageViews[i + k + j + l + 4]);
                                    linearLayout3.addView(linearLayout4);
                                }
                            } else {
                                layoutParams3.weight = 1;
                                layoutParams3.setMargins(0, 0, 0, 10);
                                linearLayout3.setLayoutParams(layoutParams3);
                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout linearLayout4 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        layoutParams5.weight = 1;
                                        layoutParams5.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams5.weight = 1;
                                    }
                                    linearLayout4.setLayoutParams(layoutParams5);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    linearLayout4.setTag(i + k + j + l + 1);
                                    touchImageViews[i + k + j + l + 1] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + k + j + l + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + j + l + 1]);
                                    editedImage = -1;
                                    touchImageViews[i + k + j + l + 1].startAnimation(fade_in);
                                    touchImageViews[i + k + j + l + 1].setTag(i + k + j + l + 1);
                                    touchImageViews[i + k + j + l + 1].setOnTouchListener(new MultiTouchListener(this));
                                    container.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            container.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            container.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + k + j + l + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int tag = (int) v.getTag();
                                            CollageView imageView = (CollageView) v;
                                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                            longClick(imageView, bitmap, tag);
                                            return false;
                                        }
                                    });
                                    linearLayout2.setLayoutParams(layoutParams1);
                                    linearLayout4.addView(touchImageViews[i + k + j + l + 1]);
                                    linearLayout3.addView(linearLayout4);
                                }
                            }
                            container.addView(linearLayout3);
                        }

                    }
                    linearLayout2.addView(container);
                }
                linearLayout2.setLayoutParams(layoutParams1);
            } else if (i == 0) {
                // The 10 px right margin is the gap between the columns. For example, with width
                // 1080 each column is (1080 - 10) / 2 = 535 px wide.
                layoutParams1.setMargins(0, 0, 10, 0);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams2.weight = 1;
                    if (k == 0) {
                        // The 10 px bottom margin separates the top photo from the block below.
                        // For example, with a 1080 px column this gives a top cell (1080 - 10) / 2
                        // = 535 px tall.
                        layoutParams2.setMargins(0, 0, 0, 10);
                        container.setLayoutParams(layoutParams2);
                        container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Index is i + k = 0, the first photo.
                        container.setTag(i + k);
                        touchImageViews[i + k] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(i + k).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k]);
                        editedImage = -1;
                        touchImageViews[i + k].startAnimation(fade_in);
                        touchImageViews[i + k].setTag(i + k);
                        touchImageViews[i + k].setOnTouchListener(new MultiTouchListener(this));
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                container.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v1) {
                                        return false;
                                    }
                                });
                                container.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[i + k].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int tag = (int) v.getTag();
                                CollageView imageView = (CollageView) v;
                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                longClick(imageView, bitmap, tag);
                                return false;
                            }
                        });
                        linearLayout2.setLayoutParams(layoutParams1);
                        container.addView(touchImageViews[i + k]);
                    } else {
                        container.setLayoutParams(layoutParams2);
                        container.setOrientation(LinearLayout.HORIZONTAL);
                        container.setBackgroundColor(Color.TRANSPARENT);
                        for (int j = 0; j <= 1; j++) {
                            LinearLayout linearLayout3 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout3.setOrientation(LinearLayout.VERTICAL);
                            linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                            if (j == 0) {
                                layoutParams3.weight = 1;
                                // The left sub-column has 10 px right and bottom margins. For
                                // example, with a 535 px bottom half each sub-column is about (535
                                // - 10) / 2 ≈ 262 px wide.
                                layoutParams3.setMargins(0, 0, 10, 10);
                                linearLayout3.setLayoutParams(layoutParams3);
                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout linearLayout4 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        layoutParams5.weight = 1;
                                        // Only the upper cell takes a bottom margin, so the two
                                        // stacked cells are split by one 10 px gap.
                                        layoutParams5.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams5.weight = 1;
                                    }
                                    linearLayout4.setLayoutParams(layoutParams5);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // Index is i + k + j + l = 0 + 1 + 0 + l, giving 1 and 2.
                                    linearLayout4.setTag(i + k + j + l);
                                    touchImageViews[i + k + j + l] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + k + j + l).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + j + l]);
                                    editedImage = -1;
                                    touchImageViews[i + k + j + l].startAnimation(fade_in);
                                    touchImageViews[i + k + j + l].setTag(i + k + j + l);
                                    touchImageViews[i + k + j + l].setOnTouchListener(new MultiTouchListener(this));
                                    // setOnClickListener replaces any earlier listener, so only
                                    // the one set in the last l pass stays on container.
                                    container.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            container.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            container.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + k + j + l].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int tag = (int) v.getTag();
                                            CollageView imageView = (CollageView) v;

                                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                            longClick(imageView, bitmap, tag);
                                            return false;
                                        }
                                    });
                                    linearLayout2.setLayoutParams(layoutParams1);
                                    linearLayout4.addView(touchImageViews[i + k + j + l]);
                                    linearLayout3.addView(linearLayout4);
                                }
                            } else {
                                layoutParams3.weight = 1;
                                layoutParams3.setMargins(0, 0, 0, 10);
                                linearLayout3.setLayoutParams(layoutParams3);
                                for (int l = 0; l <= 1; l++) {
                                    LinearLayout linearLayout4 = new LinearLayout(this);
                                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        layoutParams5.weight = 1;
                                        layoutParams5.setMargins(0, 0, 0, 10);
                                    } else {
                                        layoutParams5.weight = 1;
                                    }
                                    linearLayout4.setLayoutParams(layoutParams5);
                                    linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // The extra + 1 moves the right sub-column past the left one.
                                    // Index is 0 + 1 + 1 + l + 1, giving 3 and 4.
                                    linearLayout4.setTag(i + k + j + l + 1);
                                    touchImageViews[i + k + j + l + 1] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + k + j + l + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + k + j + l + 1]);
                                    editedImage = -1;
                                    touchImageViews[i + k + j + l + 1].startAnimation(fade_in);
                                    touchImageViews[i + k + j + l + 1].setTag(i + k + j + l + 1);
                                    touchImageViews[i + k + j + l + 1].setOnTouchListener(new MultiTouchListener(this));
                                    container.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            container.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v1) {
                                                    return false;
                                                }
                                            });
                                            container.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + k + j + l + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int tag = (int) v.getTag();
                                            CollageView imageView = (CollageView) v;

                                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                            longClick(imageView, bitmap, tag);
                                            return false;
                                        }
                                    });
                                    linearLayout2.setLayoutParams(layoutParams1);
                                    linearLayout4.addView(touchImageViews[i + k + j + l + 1]);
                                    linearLayout3.addView(linearLayout4);
                                }
                            }
                            container.addView(linearLayout3);
                        }

                    }
                    linearLayout2.addView(container);
                }
                linearLayout2.setLayoutParams(layoutParams1);
            }
            // Centers the column's content inside its share of the frame.
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout1.addView(linearLayout2);
        }
        // The grid is attached to the frame only after every column is built.
        vw_collage_frame_Freestyle.addView(linearLayout1);
    }
}
