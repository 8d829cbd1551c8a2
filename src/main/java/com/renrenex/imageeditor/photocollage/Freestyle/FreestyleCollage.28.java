package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Cell images are read from here by index, so it must be filled before a frame method runs.
     */
    private ArrayList<Image> images = new ArrayList<>();

    private ScaleAnimation fade_in;
    private CollageView[] touchImageViews;
    /**
     * Index of the cell most recently clicked.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;

    /**
     * Host layout that each frame method clears and then fills with one square layout.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    int width;

    // Lays out the collage cells as nested linear layouts and wires up their touch and click handling.
    private void frame8_7(int cnt) {
        // Clearing the host first means a second call replaces the previous layout and does not
        // stack on it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout ll = new LinearLayout(this);
        // The collage is a square of width by width pixels, so width must be set before this runs.
        ll.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll.setOrientation(LinearLayout.VERTICAL);
        // Each index here is also the image index and the tag of both the cell and its view. The
        // cells use indices 0 to 7, so cnt must be at least 7 and images must hold at least eight
        // entries.
        touchImageViews = new CollageView[cnt + 1];
        // Only rows 0, 1 and 2 get cells. Any later row is added with zero height and no weight,
        // so it takes no space.
        for (int i = 0; i <= cnt; i++) {
            final LinearLayout ll2 = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 1) {
                params.weight = 1f;
                // Margins are raw pixels, so the gaps stay 10 px at any screen density. Rows 0 and
                // 1 take a bottom margin to separate rows; the last row has none.
                params.setMargins(0, 0, 0, 10);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                // Rows that hold sub-cells are transparent, so the gaps between cells show what
                // lies behind the collage, not the cell color.
                ll2.setBackgroundColor(0);

                for (int i2 = 0; i2 <= 2; i2++) {
                    final LinearLayout ll3 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (i2 == 0) {
                        // Weights 2:1:1 give the first cell half of the width left after margins.
                        // With width 1000 and two 10 px gaps, the cells are 490, 245 and 245 px
                        // wide.
                        params2.weight = 2f;
                        params2.setMargins(0, 0, 10, 0);
                    } else {
                        if (i2 == 1) {
                            params2.setMargins(0, 0, 10, 0);
                        }
                        params2.weight = 1f;
                    }
                    ll3.setLayoutParams(params2);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource ID, not an ARGB color.
                    ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 1 holds images 1 to 3.
                    int pos = i + i2;
                    ll3.setTag(pos);
                    touchImageViews[pos] = new CollageView(this);
                    // Picasso requires resize before centerCrop. Every cell decodes at the full
                    // collage size, not at its own cell size.
                    Picasso.with(this).load("file:" + images.get(pos).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    // Reset for every cell, so after layout editedImage is -1.
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);

                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                    ll3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The container's tag equals the index of the view it holds, so the
                            // array slot and the removed child match.
                            selectedImage = (Integer) v.getTag();
                            // The cell's current view is dropped and replaced by an empty
                            // CollageView that fills the cell. The new view has no tag and no
                            // image, and its long press does nothing.
                            ll3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }

                            });
                            ll3.addView(touchImageViews[selectedImage]);
                            // start() runs only after the replacement view is attached.
                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int sel_image = (Integer) view.getTag();
                            CollageView vw = (CollageView) view;
                            Drawable drawable = vw.getDrawable();
                            // The cast requires the view's drawable to be a BitmapDrawable.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(vw, bitmap_FreeStyle, sel_image);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    ll2.setLayoutParams(params);
                    ll3.addView(touchImageViews[pos]);
                    ll2.addView(ll3);
                }

            } else if (i == 0) {
                params.weight = 1.0f;

                params.setMargins(0, 0, 0, 10);
                ll2.setLayoutParams(params);
                ll2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                ll2.setTag(i);
                touchImageViews[i] = new CollageView(this);
                // Row 0 is a single cell holding image 0, placed directly in the row.
                Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
                editedImage = -1;
                touchImageViews[i].startAnimation(fade_in);

                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));
                ll2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        selectedImage = (Integer) v.getTag();
                        // Unlike the handlers of row 1's cells, this one also sets is_editable.
                        is_editable = true;

                        ll2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params2);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

});
                        ll2.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });
                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int sel_image = (Integer) view.getTag();
                        CollageView vw = (CollageView) view;
                        Drawable drawable = vw.getDrawable();
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                        longClick(vw, bitmap_FreeStyle, sel_image);
                        return false;
                    }
                });
                ll2.setLayoutParams(params);
                ll2.addView(touchImageViews[i]);
            } else if (i == 2) {
                params.weight = 1.0f;

                ll2.setOrientation(LinearLayout.HORIZONTAL);
                ll2.setBackgroundColor(0);

                for (int i2 = 0; i2 <= 3; i2++) {
                    final LinearLayout ll3 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params2.weight = 1f;
                    if (i2 != 3) {
                        params2.setMargins(0, 0, 10, 0);
                    }
                    ll3.setLayoutParams(params2);
                    ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 2 holds images 4 to 7, since i is 2. With width 1000 and three 10 px
                    // gaps, each cell is 242.5 px wide.
                    int pos = i + i2 + 2;
                    ll3.setTag(pos);
                    touchImageViews[pos] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + i2 + 2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);

                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                    ll3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            ll3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            ll3.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int sel_image = (Integer) view.getTag();
                            CollageView vw = (CollageView) view;
                            Drawable drawable = vw.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(vw, bitmap_FreeStyle, sel_image);
                            return false;
                        }
                    });
                    ll2.setLayoutParams(params);
                    ll3.addView(touchImageViews[pos]);
                    ll2.addView(ll3);
                }
            }
            ll2.setLayoutParams(params);
            ll2.setGravity(Gravity.CENTER);
            ll.addView(ll2);
        }
        vw_collage_frame_Freestyle.addView(ll);
    }

    /**
     * Lays out the cells as three columns: images 0 to 2 in column 0, 3 to 5 in column 1, 6 and 7
     * in column 2. It needs cnt of at least 7 and at least eight images. Columns past index 2 get
     * zero width and no weight.
     */
    private void frame8_8(int cnt) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[cnt + 1];
        for (int i = 0; i <= cnt; i++) {
            final LinearLayout ll2 = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 2) {
                params.weight = 1f;
                ll2.setOrientation(LinearLayout.VERTICAL);
                ll2.setBackgroundColor(0);

                for (int i2 = 0; i2 <= 1; i2++) {
                    final LinearLayout ll3 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1f;
                    if (i2 == 0) {
                        // The two cells of column 2 are (1000 - 10) / 2 = 495 px tall when width
                        // is 1000.
                        params2.setMargins(0, 0, 0, 10);
                    } else {
                        params2.setMargins(0, 0, 0, 0);
                    }
                    ll3.setLayoutParams(params2);
                    ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Column 2 holds images 6 and 7, since i is 2.
                    int pos = i + i2 + 4;
                    ll3.setTag(pos);
                    touchImageViews[pos] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(pos).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);

                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                    ll3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            ll3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            ll3.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int sel_image = (Integer) view.getTag();
                            CollageView vw = (CollageView) view;
                            Drawable drawable = vw.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(vw, bitmap_FreeStyle, sel_image);
                            return false;
                        }
                    });
                    ll2.setLayoutParams(params);
                    ll3.addView(touchImageViews[pos]);
                    ll2.addView(ll3);
                }

            } else if (i == 0) {
                params.weight = 1f;
                // Column 0 makes the gap to column 1 with its own right margin. Column 1's cells
                // use a right margin instead, so column 2 has no gap on its right. With width
                // 1000, each column is 330 px wide, and column 1's cells are 320 px because their
                // margin sits inside the column.
                params.setMargins(0, 0, 10, 0);
                ll2.setOrientation(LinearLayout.VERTICAL);
                ll2.setBackgroundColor(0);

                for (int i2 = 0; i2 <= 2; i2++) {
                    final LinearLayout ll3 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1f;
                    if (i2 != 2) {
                        // Cells of columns 0 and 1 are (1000 - 20) / 3, about 326.7 px tall when
                        // width is 1000.
                        params2.setMargins(0, 0, 0, 10);
                    }
                    ll3.setLayoutParams(params2);
                    ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int pos = i + i2;
                    ll3.setTag(pos);
                    touchImageViews[pos] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(pos).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);

                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                    ll3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            ll3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            ll3.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int sel_image = (Integer) view.getTag();
                            CollageView vw = (CollageView) view;
                            Drawable drawable = vw.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(vw, bitmap_FreeStyle, sel_image);
                            return false;
                        }
                    });
                    ll2.setLayoutParams(params);
                    ll3.addView(touchImageViews[pos]);
                    ll2.addView(ll3);
                }

            } else if (i == 1) {
                params.weight = 1f;
                ll2.setOrientation(LinearLayout.VERTICAL);
                ll2.setBackgroundColor(0);

                for (int i2 = 0; i2 <= 2; i2++) {
                    final LinearLayout ll3 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1f;
                    if (i2 != 2) {
                        params2.setMargins(0, 0, 10, 10);
                    } else {
                        params2.setMargins(0, 0, 10, 0);
                    }
                    ll3.setLayoutParams(params2);
                    ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Column 1 holds images 3 to 5, since i is 1.
                    int pos = i + i2 + 2;
                    ll3.setTag(pos);
                    touchImageViews[pos] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + i2 + 2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[pos]);
                    editedImage = -1;
                    touchImageViews[pos].startAnimation(fade_in);

                    touchImageViews[pos].setTag(pos);
                    touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                    ll3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();
                            // This handler sets is_editable, as row 0's handler in frame8_7 does.
                            is_editable = true;
                            ll3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });

                            ll3.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });
                    touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int sel_image = (Integer) view.getTag();
                            CollageView vw = (CollageView) view;
                            Drawable drawable = vw.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(vw, bitmap_FreeStyle, sel_image);
                            return false;
                        }
                    });
                    ll2.setLayoutParams(params);
                    ll3.addView(touchImageViews[pos]);
                    ll2.addView(ll3);
                }
            }
            ll2.setLayoutParams(params);
            ll2.setGravity(Gravity.CENTER);
            ll.addView(ll2);
        }
        vw_collage_frame_Freestyle.addView(ll);
    }
}
