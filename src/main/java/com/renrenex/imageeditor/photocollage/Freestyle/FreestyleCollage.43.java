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
 * Activity that lays out a ten-photo grid inside vw_collage_frame_Freestyle. Each tile is a
 * coloured container holding one CollageView that is loaded from images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{

    /**
     * Static, so each frame builder clears and refills the one shared frame, whichever instance
     * calls it.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    /**
     * Indexed by tile tag, so touchImageViews[n] shows images.get(n). Each frame builder
     * reallocates it.
     */
    private CollageView[] touchImageViews;
    private ArrayList<Image> images=new ArrayList<>();;
    /**
     * Set to the tag of the last tapped tile.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;
    /**
     * Reset to -1 each time a tile is built.
     */
    private int editedImage;
    /**
     * Side of the square frame in pixels. It sizes the outer layout and every Picasso decode.
     */
    int width;

    /**
     * Builds four equal-height rows holding 2, 2, 2 and 4 tiles, which use tags 0-1, 2-3, 4-5 and
     * 6-9. The highest index written is 9, so size must be at least 9 and images must hold at
     * least ten entries.
     */
    private void frame10_5(int size) {
        FreestyleCollage.vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The length is size + 1, so it only fits index 9 when size >= 9.
        touchImageViews = new CollageView[size + 1];
        // Rows after i == 3 match no branch. They get layoutParams2 with weight 0 and height 0 and
        // no children, so they take no space.
        for (int i = 0; i <= size; i++) {
            LinearLayout linearLayout2 = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Rows 1 and 2 are middle rows. Their bottom margin of 10 px is the gap above the next
            // row.
            if (i == 1 || i == 2) {
                layoutParams2.weight = 1;
                layoutParams2.setMargins(0, 0, 0, 10);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(0);
                for (int k = 0; k <= 1; k++) {
                    LinearLayout container = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1;
                    if (k == 0) {
                        // Only the left tile gets a right margin, which leaves a 10 px gutter
                        // between the pair.
                        params.setMargins(0, 0, 10, 0);
                    }
                    container.setLayoutParams(params);
                    // The preference value is passed to Resources.getColor(int), so it must be a
                    // colour resource id rather than an ARGB value.
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // row 1 holds images 2-3, row 2 holds images 4-5
                    final int tag;
                    if (i == 1) {
                        tag = i + k + 1;
                    } else {
                        tag = i + k + 2;
                    }
                    container.setTag(tag);

                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);


                    // A "file:" URI loads the local path. resize(width, width) with centerCrop
                    // decodes a square of the frame's full width, then the tile crops it to fit.
                    // The load is asynchronous, so the drawable is empty until it finishes.
                    Picasso.with(FreestyleCollage.this).load("file:" +
                            images.get(tag).getPath().toString()
                    ).resize(width, width).centerCrop().into(touchImageViews[tag]);
                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    // The view carries the same tag as its container, so the long-click handler
                    // can recover the index.
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    // A tap swaps the tile's view for a new, empty CollageView at the same index.
                    // This keeps touchImageViews[selectedImage] pointing at the view that is
                    // actually in the container.
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // v is the container, whose Integer tag was set above, so the unboxing
                            // cast holds.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is attached.
                            start();
                        }
                    });
                    // The long press requires the image to have loaded. getDrawable() must then be
                    // a BitmapDrawable, or the cast fails.
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int selectedId = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap, selectedId);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout2.setLayoutParams(layoutParams2);
                    container.addView(touchImageViews[tag]);
                    linearLayout2.addView(container);
                }
            } else if (i == 0) {
                layoutParams2.weight = 1;
                layoutParams2.setMargins(0, 0, 0, 10);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(0);
                // Same tile setup as the middle rows, with tags 0 and 1.
                for (int j = 0; j <= 1; j++) {
                    LinearLayout container = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1;
                    if (j == 0) {
                        params.setMargins(0, 0, 10, 0);
                    }
                    container.setLayoutParams(params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    final int tag = i + j;
                    container.setTag(tag);
                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);

                    Picasso.with(FreestyleCollage.this).load("file:" +
                            images.get(tag).getPath().toString()
                    ).resize(width, width).centerCrop().into(touchImageViews[tag]);

                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int selectedId = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap, selectedId);
                            return false;

                        }
                    });
                    linearLayout2.setLayoutParams(layoutParams2);
                    container.addView(touchImageViews[tag]);
                    linearLayout2.addView(container);
                }
            } else if (i == 3) {
                layoutParams2.weight = 1;
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(0);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout container = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1;
                    // Every tile but the last gets a right margin, so three 10 px gutters separate
                    // the four tiles.
                    if (j != 3) {
                        params.setMargins(0, 0, 10, 0);
                    }
                    container.setLayoutParams(params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Tag is j + 6, giving 6, 7, 8 and 9. The array index j + 3 + i below has the
                    // same value.
                    final int tag = (i + j) + 3;
                    container.setTag(tag);
                    touchImageViews[j + 3 + i] = new CollageView(FreestyleCollage.this);

                    Picasso.with(FreestyleCollage.this).load("file:" +
                            images.get(j + 3 + i).getPath().toString()
                    ).resize(width, width).centerCrop().into(touchImageViews[j + 3 + i]);

                    editedImage = -1;
                    touchImageViews[j + 3 + i].startAnimation(fade_in);
                    touchImageViews[j + 3 + i].setTag(tag);
                    touchImageViews[j + 3 + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j + 3 + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int selectedId = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap, selectedId);
                            return false;
                        }
                    });
                    linearLayout2.setLayoutParams(layoutParams2);
                    container.addView(touchImageViews[j + 3 + i]);
                    linearLayout2.addView(container);
                }
            }
            // Reapplied here so that rows matching no branch also get layoutParams2.
            linearLayout2.setLayoutParams(layoutParams2);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout2);
        }
        FreestyleCollage.vw_collage_frame_Freestyle.addView(linearLayout);
    }

    /**
     * Builds two equal-height rows of five tiles each, using tags 0-4 and 5-9. Index 9 must fit in
     * an array of length totalFrames + 1, so totalFrames must be at least 9, and images must hold
     * at least ten entries.
     */
    private void frame10_6(int totalFrames) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[totalFrames + 1];
        // Only j == 0 and j == 1 add tiles or set layoutParams2. Later rows are added with
        // LinearLayout's default params and no children, so they take no height.
        for (int j = 0; j < totalFrames; j++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams2.weight = 1;
            // In this frame the row gap comes from a 10 px bottom margin on each top-row tile, not
            // from a margin on the row.
            if (j == 0) {
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(0);
                linearLayout2.setLayoutParams(layoutParams2);
                for (int i = 0; i <= 4; i++) {
                    LinearLayout container = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params2.weight = 1;
                    // The last tile in the row drops the right margin, leaving four 10 px gutters
                    // between the five tiles.
                    if (i == 4) {
                        params2.setMargins(0, 0, 0, 10);
                    } else {
                        params2.setMargins(0, 0, 10, 10);
                    }
                    container.setLayoutParams(params2);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // j is 0 here, so the tag is just i: 0 to 4.
                    final int tag = j + i;
                    container.setTag(tag);
                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);

                    Picasso.with(FreestyleCollage.this).load("file:" +
                            images.get(tag).getPath().toString()
                    ).resize(width, width).centerCrop().into(touchImageViews[tag]);

                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    // Same swap-on-tap behaviour as in frame10_5.
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    // The drawable must be a BitmapDrawable, which means the image has loaded.
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int selectedId = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap, selectedId);
                            return false;

                        }
                    });
                    linearLayout2.setLayoutParams(layoutParams2);
                    container.addView(touchImageViews[tag]);
                    linearLayout2.addView(container);
                }
            } else if (j == 1) {
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.setBackgroundColor(0);
                linearLayout2.setLayoutParams(layoutParams2);
                for (int i = 0; i <= 4; i++) {
                    LinearLayout container = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1;
                    if (i != 4) {
                        params.setMargins(0, 0, 10, 0);
                    }
                    container.setLayoutParams(params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // With j == 1 the tag is i + 5: i = 0 gives 5 and i = 4 gives 9.
                    final int tag = i + 4 + j;
                    container.setTag(tag);
                    touchImageViews[tag] = new CollageView(FreestyleCollage.this);

                    Picasso.with(FreestyleCollage.this).load("file:" +
                            images.get(tag).getPath().toString()
                    ).resize(width, width).centerCrop().into(touchImageViews[tag]);

                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    // (j + i) + 4 equals tag here, since both are i + 5.
                    touchImageViews[(j + i) + 4].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int selectedId = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            longClick(collageView, bitmap, selectedId);
                            return false;

                        }
                    });

                    linearLayout2.setLayoutParams(layoutParams2);
                    container.addView(touchImageViews[(j + i) + 4]);
                    linearLayout2.addView(container);
                }
            }

            // Rows reach the outer vertical layout in j order, which puts tags 0-4 above tags 5-9.
            linearLayout.addView(linearLayout2);
        }
        vw_collage_frame_Freestyle.addView(linearLayout);
    }

}
