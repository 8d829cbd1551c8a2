package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Activity that lays out the picked images as a freestyle collage inside
 * vw_collage_frame_Freestyle. Each tile is a CollageView with a MultiTouchListener. A tile's slot
 * in touchImageViews, its index in images and its view tag are the same number, and the handlers
 * depend on that.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so every instance of this activity shares the one frame view. frame12_5 empties it
     * and then refills it.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Entry n supplies the picture for tile n. frame12_5 reads entries 0 to 11.
     */
    private ArrayList<Image> images = new ArrayList<>();
    int width;
    private int editedImage;
    /**
     * Set from the tag of the clicked container, so it is always a tile index.
     */
    private int selectedImage = 0;
    private ScaleAnimation fade_in;
    /**
     * Reallocated on every build. Click handlers overwrite single slots with fresh views, so a
     * slot does not always hold the view that was first loaded.
     */
    private CollageView[] touchImageViews;

    private boolean is_editable = false;

    /**
     * Builds a width-by-width collage of 12 tiles in two equal columns. The right column is the
     * left one turned 180 degrees. Left column, top to bottom: tile 0 (a quarter of the height),
     * tiles 1 and 2 side by side (a quarter), then a half-height band with tile 3 on the left and
     * tiles 4 over 5 on the right. Right column: tiles 6 over 7 beside tile 8 (half), tiles 9 and
     * 10 (a quarter), tile 11 (a quarter). Index 11 is used, so imageCount must be at least 11 and
     * images must hold at least 12 entries. With fewer, an index exception is thrown partway
     * through the build.
     */
    private void frame12_5(final int imageCount) {
        // Clearing first keeps repeated builds from stacking layouts. If the build throws below,
        // the frame stays empty, because mainLayout is only attached at the end.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout mainLayout = new LinearLayout(FreestyleCollage.this);
        // Example with width 1080: the left column's 10 px right margin leaves 1070, which the two
        // weight-1 columns split into 535 px each.
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);

        // One slot per loop pass. Tiles go up to index 11, so this length must be at least 12.
        touchImageViews = new CollageView[imageCount + 1];

        // Only passes 0 and 1 build anything. Any later pass adds a row with weight 0 and width 0,
        // which is an empty, zero-width child.
        for (int i = 0; i <= imageCount; i++) {
            LinearLayout ll_row1 = new LinearLayout(FreestyleCollage.this);
            // Width 0 plus a weight is the usual LinearLayout pattern for sharing space by weight.
            // The weight itself is only set in the branches below.
            final LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            ll_row1.setLayoutParams(llParam);


            // ll_row1 already holds this same params object, so the weight and margins set here
            // still take effect at layout. The 10 px right margin is the gutter between the two
            // columns.
            if (i == 0) {
                llParam.weight = 1f;
                llParam.setMargins(0, 0, 10, 12);
                ll_row1.setOrientation(LinearLayout.VERTICAL);
                ll_row1.setBackgroundColor(Color.TRANSPARENT);

                // Three bands weighted 1, 1 and 2. Example: this column is 1080 - 12 = 1068 px
                // tall, minus two 10 px band gaps leaves 1048, giving 262, 262 and 524 px.
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_column1;
                    ll_column1 = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams lp_ll_column1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0) {
                        lp_ll_column1.weight = 1f;
                        lp_ll_column1.setMargins(0, 0, 0, 10);
                        ll_column1.setLayoutParams(lp_ll_column1);
                        // The stored preference is passed to getColor, so it must be a color
                        // resource id, not an ARGB value. The dark fill sits behind each tile,
                        // while the transparent grouping layouts let the 10 px margins show as
                        // gaps.
                        ll_column1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // The container carries the tile index as its tag. The click handler below
                        // reads the index from here.
                        ll_column1.setTag(i + j);
                        touchImageViews[i + j] = new CollageView(FreestyleCollage.this);
                        // The "file:" prefix turns the plain filesystem path into a file URI for
                        // Picasso. Every tile is decoded as a width-by-width square and
                        // center-cropped, whatever the tile's size. At width 1080 and 4 bytes per
                        // pixel, that is about 4.7 MB per tile, or about 56 MB for all twelve.
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(i + j).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + j]);
                        editedImage = -1;
                        // All tiles start the same fade_in Animation instance.
                        touchImageViews[i + j].startAnimation(fade_in);

                        // The long-click handler reads the index from this tag. The loop counters
                        // cannot be captured by the anonymous class because they are not
                        // effectively final.
                        touchImageViews[i + j].setTag(i + j);
                        touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        // Clicking the container drops the tile's CollageView and puts a new,
                        // empty one that fills the container in its place. The tag read here is
                        // the container's own, set above.
                        ll_column1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // removeView only detaches the view. The array slot still points
                                // to it until it is overwritten just below.
                                ll_column1.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                // The replacement gets no tag and no image here. It is put into
                                // the array and attached before start() runs.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // The replacement's long press only returns false. It never
                                // reaches longClick, unlike the original tile's handler.
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ll_column1.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        // A long press hands the tile's view, its bitmap and its index to
                        // longClick.
                        touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int id = (int) view.getTag();
                                CollageView collageView = (CollageView) view;
                                Drawable drawable = collageView.getDrawable();
                                // The cast relies on Picasso having already set its bitmap-backed
                                // drawable on this view.
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                longClick(collageView, bitmap_FreeStyle, id);
                                // Returning false leaves the long press unconsumed, so the view's
                                // normal click handling on release can still run.
                                return false;
                            }
                        });


                        // This sets the same params object again. Apart from requesting another
                        // layout, it changes nothing.
                        ll_row1.setLayoutParams(llParam);
                        ll_column1.addView(touchImageViews[i + j]);
                    } else if (j == 1) {
                        // The weight and margin take effect when lp_ll_column1 is set on
                        // ll_column1 inside the loop.
                        lp_ll_column1.weight = 1f;
                        lp_ll_column1.setMargins(0, 0, 0, 10);

                        ll_column1.setOrientation(LinearLayout.HORIZONTAL);
                        ll_column1.setBackgroundColor(Color.TRANSPARENT);

                        // Two side-by-side tiles, each weight 1, so each gets half the band's
                        // width, less the gutter.
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll_column1_layout;
                            ll_column1_layout = new LinearLayout(FreestyleCollage.this);
                            final LinearLayout.LayoutParams lp_ll_column1_layout = new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            lp_ll_column1_layout.weight = 1f;

                            // Only the left tile gets a right margin, so there is exactly one 10
                            // px gap between the pair.
                            if (k != 1) {
                                lp_ll_column1_layout.setMargins(0, 0, 10, 0);
                            }

                            ll_column1.setLayoutParams(lp_ll_column1);

                            ll_column1_layout.setLayoutParams(lp_ll_column1_layout);
                            ll_column1_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Tiles 1 and 2 (i is 0, j is 1, k is 0 or 1).
                            ll_column1_layout.setTag(i + j + k);

                            touchImageViews[i + j + k] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(i + j + k).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + j + k]);
                            editedImage = -1;
                            touchImageViews[i + j + k].startAnimation(fade_in);

                            touchImageViews[i + j + k].setTag(i + j + k);
                            touchImageViews[i + j + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                            // setOnClickListener replaces the previous listener, so of the
                            // listeners set on ll_column1 in this loop, only the last one remains.
                            ll_column1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    ll_column1.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    ll_column1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j + k].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int id = (int) view.getTag();

                                    CollageView collageView = (CollageView) view;
                                    Drawable drawable = collageView.getDrawable();
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                    Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                    longClick(collageView, bitmap_FreeStyle, id);

                                    return false;
                                }
                            });
                            ll_row1.setLayoutParams(llParam);
                            ll_column1_layout.addView(touchImageViews[i + j + k]);
                            ll_column1.addView(ll_column1_layout);
                        }
                    } else if (j == 2) {
                        // Weight 2 against 1 and 1 gives this band half the column's height. As
                        // the last band, it has no bottom margin.
                        lp_ll_column1.weight = 2f;
                        ll_column1.setLayoutParams(lp_ll_column1);

                        ll_column1.setOrientation(LinearLayout.HORIZONTAL);
                        ll_column1.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll_column1_layout;
                            ll_column1_layout = new LinearLayout(FreestyleCollage.this);
                            final LinearLayout.LayoutParams lp_ll_column2_layout = new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            lp_ll_column2_layout.weight = 1f;

                            // The left half holds one tile. The right half (else branch) stacks
                            // two tiles vertically.
                            if (k == 0) {
                                lp_ll_column2_layout.setMargins(0, 0, 10, 0);
                                ll_column1.setLayoutParams(lp_ll_column1);

                                ll_column1_layout.setLayoutParams(lp_ll_column2_layout);
                                ll_column1_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // 0 + 2 + 0 + 1 = 3, so this is tile 3.
                                ll_column1_layout.setTag(i + j + k + 1);

                                touchImageViews[i + j + k + 1] = new CollageView(FreestyleCollage.this);
                                Picasso.with(FreestyleCollage.this)
                                        .load("file:" + images.get(i + j + k + 1).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop()
                                        .into(touchImageViews[i + j + k + 1]);
                                editedImage = -1;
                                touchImageViews[i + j + k + 1].startAnimation(fade_in);

                                touchImageViews[i + j + k + 1].setTag(i + j + k + 1);
                                touchImageViews[i + j + k + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                ll_column1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        ll_column1.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        ll_column1.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[i + j + k + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        int id = (int) view.getTag();
                                        CollageView collageView = (CollageView) view;
                                        Drawable drawable = collageView.getDrawable();
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                        Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                        longClick(collageView, bitmap_FreeStyle, id);
                                        return false;
                                    }
                                });

                                ll_row1.setLayoutParams(llParam);
                                ll_column1_layout.addView(touchImageViews[i + j + k + 1]);
                            } else {
                                ll_column1.setLayoutParams(lp_ll_column1);

                                ll_column1_layout.setLayoutParams(lp_ll_column2_layout);
                                // Vertical, so the two tiles in the loop below are stacked one
                                // above the other.
                                ll_column1_layout.setOrientation(LinearLayout.VERTICAL);
                                ll_column1_layout.setBackgroundColor(Color.TRANSPARENT);

                                for (int l = 0; l <= 1; l++) {

                                    LinearLayout ll_column1_layout_2;
                                    ll_column1_layout_2 = new LinearLayout(FreestyleCollage.this);
                                    final LinearLayout.LayoutParams lp_ll_column1_layout_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                    if (l == 0) {
                                        lp_ll_column1_layout_2.weight = 1f;
                                        // Only the upper tile gets a bottom margin, giving a
                                        // single 10 px gap between the two.
                                        lp_ll_column1_layout_2.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_ll_column1_layout_2.weight = 1f;
                                    }

                                    ll_column1_layout_2.setLayoutParams(lp_ll_column1_layout_2);
                                    ll_column1_layout_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // With k equal to 1, this gives 0 + 2 + 1 + l + 1, which is
                                    // tile 4 (upper) or tile 5 (lower).
                                    ll_column1_layout_2.setTag(i + j + k + l + 1);

                                    touchImageViews[i + j + k + l + 1] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(FreestyleCollage.this)
                                            .load("file:" + images.get(i + j + k + l + 1).getPath().toString())
                                            .resize(width, width)
                                            .centerCrop()
                                            .into(touchImageViews[i + j + k + l + 1]);
                                    editedImage = -1;
                                    touchImageViews[i + j + k + l + 1].startAnimation(fade_in);

                                    touchImageViews[i + j + k + l + 1].setTag(i + j + k + l + 1);
                                    touchImageViews[i + j + k + l + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    // Re-set on every inner pass, and each set replaces the last
                                    // one.
                                    ll_column1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            ll_column1.removeView(touchImageViews[selectedImage]);

                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            ll_column1.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[i + j + k + l + 1].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int id = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Drawable drawable = collageView.getDrawable();
                                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                            Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                            longClick(collageView, bitmap_FreeStyle, id);
                                            return false;
                                        }
                                    });
                                    ll_row1.setLayoutParams(llParam);
                                    ll_column1_layout_2.addView(touchImageViews[i + j + k + l + 1]);
                                    ll_column1_layout.addView(ll_column1_layout_2);
                                }
                            }
                            ll_column1.addView(ll_column1_layout);
                        }
                    }
                    ll_row1.addView(ll_column1);
                }
            } else if (i == 1) {
                // No margins on the right column. It matches the left column's width because the
                // left column's right margin is taken out before the weights are applied.
                llParam.weight = 1f;
                ll_row1.setOrientation(LinearLayout.VERTICAL);
                ll_row1.setBackgroundColor(Color.TRANSPARENT);


                // The branches below are written as j == 2 first, but children are added in j
                // order. So j == 0 is the top band of this column.
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_column1;
                    ll_column1 = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams lp_ll_column1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                    // Bottom band, weight 1, and as the last band it has no bottom margin.
                    // Example: 1080 px column height, minus two 10 px gaps, leaves 1060, split
                    // 2:1:1 into 530, 265 and 265 px.
                    if (j == 2) {
                        lp_ll_column1.weight = 1f;
                        ll_column1.setLayoutParams(lp_ll_column1);
                        ll_column1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // 1 + 10 = 11, the highest tile index. This is why touchImageViews and
                        // images must reach index 11.
                        ll_column1.setTag(i + 10);
                        touchImageViews[i + 10] = new CollageView(FreestyleCollage.this);
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(i + 10).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + 10]);
                        editedImage = -1;
                        touchImageViews[i + 10].startAnimation(fade_in);

                        touchImageViews[i + 10].setTag(i + 10);
                        touchImageViews[i + 10].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        ll_column1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                ll_column1.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ll_column1.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[i + 10].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                int id = (int) view.getTag();
                                CollageView collageView = (CollageView) view;
                                Drawable drawable = collageView.getDrawable();
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                longClick(collageView, bitmap_FreeStyle, id);
                                return false;
                            }
                        });
                        ll_row1.setLayoutParams(llParam);
                        ll_column1.addView(touchImageViews[i + 10]);
                    } else if (j == 1) {
                        // The middle band, a quarter of the column's height, with a 10 px gap
                        // below it.
                        lp_ll_column1.weight = 1f;
                        lp_ll_column1.setMargins(0, 0, 0, 10);

                        ll_column1.setOrientation(LinearLayout.HORIZONTAL);
                        ll_column1.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll_column1_layout;
                            ll_column1_layout = new LinearLayout(FreestyleCollage.this);
                            final LinearLayout.LayoutParams lp_ll_column1_layout = new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            lp_ll_column1_layout.weight = 1f;

                            if (k != 1) {
                                lp_ll_column1_layout.setMargins(0, 0, 10, 0);
                            }

                            ll_column1.setLayoutParams(lp_ll_column1);

                            ll_column1_layout.setLayoutParams(lp_ll_column1_layout);
                            ll_column1_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // 1 + 1 + k + 7 gives tile 9 (left) or tile 10 (right).
                            ll_column1_layout.setTag(i + j + k + 7);

                            touchImageViews[i + j + k + 7] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(i + j + k + 7).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + j + k + 7]);
                            editedImage = -1;
                            touchImageViews[i + j + k + 7].startAnimation(fade_in);

                            touchImageViews[i + j + k + 7].setTag(i + j + k + 7);
                            touchImageViews[i + j + k + 7].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            ll_column1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    ll_column1.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    ll_column1.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j + k + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int id = (int) view.getTag();
                                    CollageView collageView = (CollageView) view;
                                    Drawable drawable = collageView.getDrawable();
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                    Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                    longClick(collageView, bitmap_FreeStyle, id);
                                    return false;
                                }
                            });
                            ll_row1.setLayoutParams(llParam);
                            ll_column1_layout.addView(touchImageViews[i + j + k + 7]);
                            ll_column1.addView(ll_column1_layout);
                        }
                    } else if (j == 0) {
                        // The top band of the right column, half its height, mirroring the left
                        // column's bottom band.
                        lp_ll_column1.weight = 2f;
                        lp_ll_column1.setMargins(0, 0, 0, 10);
                        ll_column1.setLayoutParams(lp_ll_column1);

                        ll_column1.setOrientation(LinearLayout.HORIZONTAL);
                        ll_column1.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll_column1_layout;
                            ll_column1_layout = new LinearLayout(FreestyleCollage.this);
                            final LinearLayout.LayoutParams lp_ll_column2_layout = new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            lp_ll_column2_layout.weight = 1f;

                            // Here the single tile is on the right and takes its 10 px gap as a
                            // left margin. The stacked pair is on the left (else branch).
                            if (k == 1) {
                                lp_ll_column2_layout.setMargins(10, 0, 0, 0);
                                ll_column1.setLayoutParams(lp_ll_column1);

                                ll_column1_layout.setLayoutParams(lp_ll_column2_layout);
                                ll_column1_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // 1 + 0 + 1 + 6 = 8, so this is tile 8.
                                ll_column1_layout.setTag(i + j + k + 6);

                                touchImageViews[i + j + k + 6] = new CollageView(FreestyleCollage.this);
                                Picasso.with(FreestyleCollage.this)
                                        .load("file:" + images.get(i + j + k + 6).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop()
                                        .into(touchImageViews[i + j + k + 6]);
                                editedImage = -1;
                                touchImageViews[i + j + k + 6].startAnimation(fade_in);

                                touchImageViews[i + j + k + 6].setTag(i + j + k + 6);
                                touchImageViews[i + j + k + 6].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                ll_column1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        ll_column1.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        ll_column1.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[i + j + k + 6].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        int id = (int) view.getTag();
                                        CollageView collageView = (CollageView) view;
                                        Drawable drawable = collageView.getDrawable();
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                        Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                        longClick(collageView, bitmap_FreeStyle, id);
                                        return false;
                                    }
                                });

                                ll_row1.setLayoutParams(llParam);
                                ll_column1_layout.addView(touchImageViews[i + j + k + 6]);
                            } else {
                                ll_column1.setLayoutParams(lp_ll_column1);

                                ll_column1_layout.setLayoutParams(lp_ll_column2_layout);
                                // Vertical, so tiles 6 and 7 are stacked in the left half of the
                                // band.
                                ll_column1_layout.setOrientation(LinearLayout.VERTICAL);
                                ll_column1_layout.setBackgroundColor(Color.TRANSPARENT);

                                for (int l = 0; l <= 1; l++) {

                                    LinearLayout ll_column1_layout_2;
                                    ll_column1_layout_2 = new LinearLayout(FreestyleCollage.this);
                                    final LinearLayout.LayoutParams lp_ll_column1_layout_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                                    if (l == 0) {
                                        lp_ll_column1_layout_2.weight = 1f;
                                        lp_ll_column1_layout_2.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_ll_column1_layout_2.weight = 1f;
                                    }

                                    ll_column1_layout_2.setLayoutParams(lp_ll_column1_layout_2);
                                    ll_column1_layout_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // 1 + 0 + 0 + l + 5 gives tile 6 (upper) or tile 7 (lower).
                                    ll_column1_layout_2.setTag(i + j + k + l + 5);

                                    touchImageViews[i + j + k + l + 5] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(FreestyleCollage.this)
                                            .load("file:" + images.get(i + j + k + l + 5).getPath().toString())
                                            .resize(width, width)
                                            .centerCrop()
                                            .into(touchImageViews[i + j + k + l + 5]);
                                    editedImage = -1;
                                    touchImageViews[i + j + k + l + 5].startAnimation(fade_in);

                                    touchImageViews[i + j + k + l + 5].setTag(i + j + k + l + 5);
                                    touchImageViews[i + j + k + l + 5].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    ll_column1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            ll_column1.removeView(touchImageViews[selectedImage]);

                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(layoutParams);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            ll_column1.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[i + j + k + l + 5].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int id = (int) view.getTag();

                                            CollageView collageView = (CollageView) view;
                                            Drawable drawable = collageView.getDrawable();
                                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                            Bitmap bitmap_FreeStyle = bitmapDrawable.getBitmap();

                                            longClick(collageView, bitmap_FreeStyle, id);
                                            return false;
                                        }
                                    });
                                    ll_row1.setLayoutParams(llParam);
                                    ll_column1_layout_2.addView(touchImageViews[i + j + k + l + 5]);
                                    ll_column1_layout.addView(ll_column1_layout_2);
                                }
                            }
                            ll_column1.addView(ll_column1_layout);
                        }
                    }
                    ll_row1.addView(ll_column1);
                }
            }
            // Every pass adds a column, including the empty zero-width ones for passes above 1.
            mainLayout.addView(ll_row1);
        }
        // The frame only gets the tree once every tile has been created and its load requested.
        // Picasso may still be delivering bitmaps after this point.
        vw_collage_frame_Freestyle.addView(mainLayout);
    }
}
