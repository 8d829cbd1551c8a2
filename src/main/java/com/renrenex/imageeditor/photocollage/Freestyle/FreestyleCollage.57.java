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
 * Activity that lays photos out in a square freestyle frame. Each photo sits in its own
 * CollageView inside a coloured tile, and taps and long presses on those views come back to this
 * class.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ScaleAnimation fade_in;
    /**
     * Indexed by cell number. The same number is stored as the tag of each CollageView and of its
     * tile, which is how the handlers find their slot.
     */
    private CollageView[] touchImageViews;
    /**
     * selectedImage takes the tag of the last tapped tile and starts at 0. editedImage is set to
     * -1 whenever a cell is built, a value no cell index can take.
     */
    private int selectedImage = 0, editedImage;
    /**
     * Becomes true once a tile has been tapped. Nothing here sets it back to false.
     */
    private boolean is_editable = false;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Must point at an attached layout before frame12_6 runs. Each build clears it and adds
     * exactly one new parent row.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Side length in pixels of the square collage frame. Every photo is also resized to this
     * square before it is placed.
     */
    int width;

    // Two columns side by side; the first holds image cells 0-5, the second cells 6-11.
    private void frame12_6(int no) {
        // Preconditions: no must be at least 11 and images must hold at least 12 entries, because
        // cells 0 to 11 are written into touchImageViews and read from images. Otherwise the array
        // store or images.get throws partway through. The old views are already removed by then,
        // and parent is only added at the end, so the frame is left empty.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout.LayoutParams params;
        LinearLayout parent = new LinearLayout(this);
        // The whole collage is a width by width square. Columns and rows below share it by weight,
        // so no cell size is computed by hand.
        parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        parent.setOrientation(LinearLayout.HORIZONTAL);

        // Sized by no, not by the 12 cells built, so a larger no only leaves unused trailing
        // slots.
        touchImageViews = new CollageView[no + 1];
        // Only passes 0 and 1 add content. Any later pass adds an empty child with zero width and
        // no weight, so it takes no space.
        for (int i = 0; i <= no; i += 1) {
            LinearLayout child = new LinearLayout(this);
            // Zero width plus a weight lets the horizontal parent split its width. With equal
            // weights and the 10 px gap, a width of 1080 gives each column (1080 - 10) / 2 = 535
            // px.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            child.setLayoutParams(params);
            if (i == 0) {
                params.weight = 1;
                // This 10 px right margin is the only gap between the two columns. Column 1 sets
                // no margin, so the outer edges stay flush.
                params.setMargins(0, 0, 10, 0);
                child.setOrientation(LinearLayout.VERTICAL);
                child.setBackgroundColor(Color.TRANSPARENT);
                // initialize layout

                for (int j = 0; j <= 2; j++) {
                    // Rows by j: 0 is one full-width cell, 1 is the double-height row, and 2 is
                    // the bottom pair. tile is final so the click handler below can capture it.
                    final LinearLayout tile = new LinearLayout(this);
                    // Row heights follow weights 1, 2 and 1 out of 4. With a 1080 px column and
                    // two 10 px bottom margins, the remaining 1060 px are split into 265, 530 and
                    // 265.
                    LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0) {
                        tileParams.weight = 1;
                        tileParams.setMargins(0, 0, 0, 10);
                        tile.setLayoutParams(tileParams);
                        // The stored preference value is passed to getColor, so it must be a
                        // colour resource id, not a packed colour value.
                        tile.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The tag equals the cell index (here 0), so the click handler can look up
                        // its CollageView.
                        tile.setTag(i + j);

                        touchImageViews[i + j] = new CollageView(this);
                        // The "file:" prefix makes Picasso read the path as a local file. resize
                        // with centerCrop fills a width by width square by cropping the excess
                        // instead of stretching. Every cell therefore gets a bitmap the size of
                        // the whole frame, not the size of the cell.
                        Picasso.with(this).load("file:" + images.get(i + j).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + j]);

                        editedImage = -1;
                        // Every cell starts the same shared fade_in instance.
                        touchImageViews[i + j].startAnimation(fade_in);
                        touchImageViews[i + j].setTag(i + j);
                        // Each CollageView gets its own MultiTouchListener instance.
                        touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));

                        tile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index comes from the clicked view's tag, not from i or j.
                                // Those loop variables change, so an anonymous class cannot
                                // capture them.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // Swaps the loaded photo view for a blank CollageView that fills
                                // the tile. The array slot then refers to the new view, so the old
                                // view and its bitmap can no longer be reached through
                                // touchImageViews.
                                tile.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Returning false leaves the long press unconsumed.
                                        return  false;
                                    }
                                });
                                // Added back only after the array slot, params and listeners are
                                // set, so start() runs with the replacement already in place.
                                tile.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // The tag again supplies the cell index. y is passed on to
                                // longClick together with the view and its bitmap.
                                int y = (int) v.getTag();

                                CollageView temp = (CollageView)v;
                                // The cast needs the view's drawable to be a BitmapDrawable, so a
                                // long press is expected only after the photo has been set.
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                longClick(temp,bitmap_FreeStyle,y);
                                return false;
                            }
                        });

                        // params is this column's own layout object, so this call re-applies what
                        // the column already has and changes no size.
                        child.setLayoutParams(params);
                        tile.addView(touchImageViews[i + j]);
                    } else if (j == 2) {
                        // Bottom row, weight 1, with no bottom margin because it touches the frame
                        // edge. Its cells are i + j + k + 2, here 0 + 2 + 0 + 2 = 4, and then 5.
                        tileParams.weight = 1;
                        tile.setOrientation(LinearLayout.HORIZONTAL);
                        tile.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout tile1 = new LinearLayout(this);
                            LinearLayout.LayoutParams tile1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            tile1Params.weight = 1;
                            // Only the left cell gets the 10 px right margin, which forms the gap
                            // inside the pair.
                            if (k != 1)
                                tile1Params.setMargins(0, 0, 10, 0);
                            tile.setLayoutParams(tileParams);
                            tile1.setLayoutParams(tile1Params);
                            tile1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            tile1.setTag(i + j + k + 2);

                            touchImageViews[i + j + k + 2] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(i + j + k + 2).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + j + k + 2]);

                            editedImage = -1;
                            touchImageViews[i + j + k + 2].startAnimation(fade_in);
                            touchImageViews[i + j + k + 2].setTag(i + j + k + 2);
                            touchImageViews[i + j + k + 2].setOnTouchListener(new MultiTouchListener(this));

                            tile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    tile.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return  false;
                                        }
                                    });
                                    tile.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j + k + 2].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int y = (int) v.getTag();

                                    CollageView temp = (CollageView)v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                    longClick(temp,bitmap_FreeStyle,y);
                                    return false;
                                }
                            });

                            child.setLayoutParams(params);
                            tile1.addView(touchImageViews[i + j + k + 2]);
                            tile.addView(tile1);
                        }
                    } else if (j == 1) {
                        // Double weight gives this row half the column height. With a 1080 px
                        // frame that is 530 px.
                        tileParams.weight = 2;
                        tileParams.setMargins(0, 0, 0, 10);
                        tile.setLayoutParams(tileParams);
                        tile.setOrientation(LinearLayout.HORIZONTAL);
                        tile.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout tile1 = new LinearLayout(this);
                            LinearLayout.LayoutParams tile1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            tile1Params.weight = 1;
                            // At k 0 this is a single cell at index 0 + 1 + 0 = 1. At k 1 it is a
                            // vertical stack of two cells.
                            if (k == 0) {
                                tile1Params.setMargins(0, 0, 10, 0);
                                tile.setLayoutParams(tileParams);
                                tile1.setLayoutParams(tile1Params);
                                tile1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                tile1.setTag(i + j + k);

                                touchImageViews[i + j + k] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(i + j + k).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop()
                                        .into(touchImageViews[i + j + k]);

                                editedImage = -1;
                                touchImageViews[i + j + k].startAnimation(fade_in);
                                touchImageViews[i + j + k].setTag(i + j + k);
                                touchImageViews[i + j + k].setOnTouchListener(new MultiTouchListener(this));

                                tile.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        tile.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return  false;
                                            }
                                        });
                                        tile.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                                touchImageViews[i + j + k].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        int y = (int) v.getTag();

                                        CollageView temp = (CollageView)v;
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                        longClick(temp,bitmap_FreeStyle,y);
                                        return false;
                                    }
                                });

                                child.setLayoutParams(params);
                                tile1.addView(touchImageViews[i + j + k]);
                            } else {
                                tile.setLayoutParams(tileParams);
                                tile1.setLayoutParams(tile1Params);
                                // Vertical stack in which each half has weight 1 and the upper
                                // half carries the 10 px gap. The 530 px row leaves 520 px, split
                                // into 260 and 260.
                                tile1.setOrientation(LinearLayout.VERTICAL);
                                tile1.setBackgroundColor(Color.TRANSPARENT);
                                for (int l = 0; l <= 1; l++) {
                                    final LinearLayout tile2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams tile2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        tile2Params.weight = 1;
                                        tile2Params.setMargins(0, 0, 0, 10);
                                    } else
                                        tile2Params.weight = 1;

                                    tile2.setLayoutParams(tile2Params);
                                    tile2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // The index is i + j + k + l, here 0 + 1 + 1 + l, giving cells
                                    // 2 and 3.
                                    tile2.setTag(i + j + k + l);

                                    touchImageViews[i + j + k + l] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + j + k + l).getPath().toString())
                                            .resize(width, width)
                                            .centerCrop()
                                            .into(touchImageViews[i + j + k + l]);

                                    editedImage = -1;
                                    touchImageViews[i + j + k + l].startAnimation(fade_in);
                                    touchImageViews[i + j + k + l].setTag(i + j + k + l);
                                    touchImageViews[i + j + k + l].setOnTouchListener(new MultiTouchListener(this));

                                    tile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            tile.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return  false;
                                                }
                                            });
                                            tile.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[i + j + k + l].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int y = (int) v.getTag();

                                            CollageView temp = (CollageView)v;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                            longClick(temp,bitmap_FreeStyle,y);
                                            return false;
                                        }
                                    });

                                    child.setLayoutParams(params);
                                    tile2.addView(touchImageViews[i + j + k + l]);
                                    tile1.addView(tile2);
                                }
                            }
                            tile.addView(tile1);
                        }
                    }
                    child.addView(tile);
                }
            } else if (i == 1) {
                // Column 1 repeats column 0 with the middle row mirrored: the stacked pair is on
                // the left and the single cell on the right. Its cell indices run from 6 to 11.
                params.weight = 1;
                child.setOrientation(LinearLayout.VERTICAL);
                child.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout tile = new LinearLayout(this);
                    LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0) {
                        tileParams.weight = 1;
                        tileParams.setMargins(0, 0, 0, 10);
                        tile.setLayoutParams(tileParams);
                        tile.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // i + 5 = 6, the first cell of this column.
                        tile.setTag(i + 5);

                        touchImageViews[i + 5] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(i + 5).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + 5]);

                        editedImage = -1;
                        touchImageViews[i + 5].startAnimation(fade_in);
                        touchImageViews[i + 5].setTag(i + 5);
                        touchImageViews[i + 5].setOnTouchListener(new MultiTouchListener(this));

                        tile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                tile.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return  false;
                                    }
                                });
                                tile.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[i + 5].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int y = (int) v.getTag();

                                CollageView temp = (CollageView)v;
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                longClick(temp,bitmap_FreeStyle,y);
                                return false;
                            }
                        });

                        child.setLayoutParams(params);
                        tile.addView(touchImageViews[i + 5]);
                    } else if (j == 2) {
                        tileParams.weight = 1;
                        tile.setOrientation(LinearLayout.HORIZONTAL);
                        tile.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout tile1 = new LinearLayout(this);
                            LinearLayout.LayoutParams tile1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            tile1Params.weight = 1;
                            if (k != 1)
                                tile1Params.setMargins(0, 0, 10, 0);
                            tile.setLayoutParams(tileParams);
                            tile1.setLayoutParams(tile1Params);
                            tile1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Same sum as the array index below, written in a different order: 1 +
                            // 2 + k + 7 gives cells 10 and 11.
                            tile1.setTag(i + k + j + 7);

                            touchImageViews[i + j + k + 7] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(i + j + k + 7).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + j + k + 7]);

                            editedImage = -1;
                            touchImageViews[i + j + k + 7].startAnimation(fade_in);
                            touchImageViews[i + j + k + 7].setTag(i + j + k + 7);
                            touchImageViews[i + j + k + 7].setOnTouchListener(new MultiTouchListener(this));

                            tile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    tile.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return  false;
                                        }
                                    });
                                    tile.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j + k + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int y = (int) v.getTag();

                                    CollageView temp = (CollageView)v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                    longClick(temp,bitmap_FreeStyle,y);
                                    return false;
                                }
                            });

                            child.setLayoutParams(params);
                            tile1.addView(touchImageViews[i + j + k + 7]);
                            tile.addView(tile1);

                        }
                    } else if (j == 1) {
                        tileParams.weight = 2;
                        tileParams.setMargins(0, 0, 0, 10);
                        tile.setLayoutParams(tileParams);
                        tile.setOrientation(LinearLayout.HORIZONTAL);
                        tile.setBackgroundColor(Color.TRANSPARENT);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout tile1 = new LinearLayout(this);
                            LinearLayout.LayoutParams tile1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            tile1Params.weight = 1;
                            // Here k 1 is the single cell, so its 10 px gap is a left margin. Its
                            // index is 1 + 1 + 1 + 6 = 9.
                            if (k == 1) {
                                tile1Params.setMargins(10, 0, 0, 0);
                                tile.setLayoutParams(tileParams);
                                tile1.setLayoutParams(tile1Params);
                                tile1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                tile1.setTag(i + k + j + 6);

                                touchImageViews[i + j + k + 6] = new CollageView(this);
                                Picasso.with(this).load("file:" + images.get(i + j + k + 6).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop()
                                        .into(touchImageViews[i + j + k + 6]);

                                editedImage = -1;
                                touchImageViews[i + j + k + 6].startAnimation(fade_in);
                                touchImageViews[i + j + k + 6].setTag(i + j + k + 6);
                                touchImageViews[i + j + k + 6].setOnTouchListener(new MultiTouchListener(this));

                                tile.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        tile.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return  false;
                                            }
                                        });
                                        tile.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[i + j + k + 6].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        int y = (int) v.getTag();

                                        CollageView temp = (CollageView)v;
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                        longClick(temp,bitmap_FreeStyle,y);
                                        return false;
                                    }
                                });

                                child.setLayoutParams(params);
                                tile1.addView(touchImageViews[i + j + k + 6]);

                            } else {
                                // In this column k 0 is the stacked pair. It is built before cell
                                // 9 at k 1.
                                tile.setLayoutParams(tileParams);
                                tile1.setLayoutParams(tile1Params);
                                tile1.setOrientation(LinearLayout.VERTICAL);
                                tile1.setBackgroundColor(Color.TRANSPARENT);
                                for (int l = 0; l <= 1; l++) {
                                    final LinearLayout tile2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams tile2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (l == 0) {
                                        tile2Params.weight = 1;
                                        tile2Params.setMargins(0, 0, 0, 10);
                                    } else
                                        tile2Params.weight = 1;

                                    tile2.setLayoutParams(tile2Params);
                                    tile2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                    // 1 + 0 + l + 1 + 5 gives cells 7 and 8.
                                    tile2.setTag(i + k + l + j + 5);

                                    touchImageViews[i + k + l + j + 5] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i + k + l + j + 5).getPath().toString())
                                            .resize(width, width)
                                            .centerCrop()
                                            .into(touchImageViews[i + k + l + j + 5]);

                                    editedImage = -1;
                                    touchImageViews[i + k + l + j + 5].startAnimation(fade_in);
                                    touchImageViews[i + k + l + j + 5].setTag(i + k + l + j + 5);
                                    touchImageViews[i + k + l + j + 5].setOnTouchListener(new MultiTouchListener(this));

                                    tile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            tile.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return  false;
                                                }
                                            });
                                            tile.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[i + k + l + j + 5].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            int y = (int) v.getTag();

                                            CollageView temp = (CollageView)v;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) temp.getDrawable()).getBitmap();
                                            longClick(temp,bitmap_FreeStyle,y);
                                            return false;
                                        }
                                    });

                                    child.setLayoutParams(params);
                                    tile2.addView(touchImageViews[i + k + l + j + 5]);
                                    tile1.addView(tile2);
                                }
                            }
                            tile.addView(tile1);
                        }
                    }
                    child.addView(tile);
                }
            }
            // Columns are added in i order, so column 0 is always on the left.
            parent.addView(child);
        }
        // The parent is attached only after every cell exists, so the frame never shows a partly
        // built grid.
        vw_collage_frame_Freestyle.addView(parent);
    }

}
