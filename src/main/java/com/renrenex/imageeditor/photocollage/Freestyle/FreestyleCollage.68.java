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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * selectedImage holds the position of the most recently tapped cell and indexes
     * touchImageViews.
     */
    private int editedImage ,selectedImage = 0;
    private ScaleAnimation fade_in;
    int width;
    private boolean is_editable = false;

    // Builds a three-row collage grid; each cell holds an image view wired to click,
    // touch and long-click handling.
    private void frame14_4(int view) {
        // The shared static frame is cleared first, so a rebuild replaces the grid instead of
        // adding a second one. The frame must be assigned before this call.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(this);
        // The whole grid is a width × width square, so width must be set before building.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Positions run from 0 to 13 across the three rows. This array therefore needs at least 14
        // slots, which means view must be 13 or more. images also needs at least 14 entries. With
        // a smaller view, the first position past the end throws ArrayIndexOutOfBoundsException.
        touchImageViews = new CollageView[view + 1];


        // Only rows 0, 1 and 2 get content. Any row with i above 2 keeps height 0 and the default
        // weight of 0, so it takes no space in the square.
        for (int i = 0; i <= view; i++) {
            LinearLayout inLL = new LinearLayout(this);
            LinearLayout.LayoutParams inLLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 1) {
                // The middle row has weight 2 against weight 1 for rows 0 and 2. With width 400,
                // the rows take about 100, 200 and 100 px, less the 10 px margins.
                inLLP.weight = (float) 2.0;
                // These margins give the 10 px gap above and below the middle row.
                inLLP.setMargins(0, 10, 0, 10);
                inLL.setOrientation(LinearLayout.HORIZONTAL);
                inLL.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {
                    LinearLayout inInLL = new LinearLayout(this);
                    LinearLayout.LayoutParams inInLLP = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // Every column but the last gets a 10 px right margin, so the gutters are even
                    // and there is no gap at the right edge.
                    if (j != 2)
                        inInLLP.setMargins(0, 0, 10, 0);
                    if (j == 1) {
                        // The centre column of row 1 gets twice the width of each outer stack, a
                        // 1:2:1 split.
                        inInLLP.weight = (float) 2.0;
                        inInLL.setLayoutParams(inInLLP);
                        // getColor takes a resource id, so the value stored under COLOR_DARK must
                        // be a color resource id, not an ARGB value. It fills the cell behind the
                        // image.
                        inInLL.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(
                                ConstantData.COLOR_DARK)));
                        // This is the wide centre cell of row 1: 1 + 1 + 4 gives 6, between the
                        // left stack (4, 5) and the right stack (7, 8).
                        int pos = i + j + 4;
                        inInLL.setTag(pos);

                        touchImageViews[pos] = new CollageView(this);
                        RequestCreator creator = Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(pos).getPath().toString());
                        // Every cell requests a width × width square, center-cropped, whatever the
                        // cell's own size.
                        creator.resize(width, width).centerCrop().into(touchImageViews[pos]);
                        editedImage = -1;

                        // fade_in must be created before the grid is built, since each image view
                        // starts it here.
                        touchImageViews[pos].startAnimation(fade_in);

                        touchImageViews[pos].setTag(pos);
                        touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                        inInLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag is the cell position, so it indexes both touchImageViews
                                // and images.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // This swaps the tapped cell's image for a fresh, empty
                                // CollageView that fills the cell, then hands off to start(). The
                                // replacement has no tag, and its long press does nothing, so
                                // longClick cannot be reached from it.
                                inInLL.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params3);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                inInLL.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int pos = (int) v.getTag();

                                CollageView imagePassed = (CollageView) v;
                                // The image must already be showing a BitmapDrawable before a long
                                // press. Until Picasso has set a drawable, getDrawable returns
                                // null.
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) imagePassed.getDrawable()).getBitmap();
                                longClick(imagePassed, bitmap_FreeStyle, pos);
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }

                        });
                        inLL.setLayoutParams(inLLP);
                        inInLL.addView(touchImageViews[pos]);
                    } else {
                        inInLLP.weight = (float) 1.0;
                        inInLL.setLayoutParams(inInLLP);
                        inInLL.setOrientation(LinearLayout.VERTICAL);
                        inInLL.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout inInInLL = new LinearLayout(this);
                            LinearLayout.LayoutParams inInInLLP = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                inInInLLP.weight = (float) 1.0;
                                // The bottom margin on the upper half keeps a 10 px gap between
                                // the two stacked cells.
                                inInInLLP.setMargins(0, 0, 0, 10);
                            } else
                                inInInLLP.weight = 1;
                            inInInLL.setLayoutParams(inInInLLP);
                            inInInLL.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(
                                    ConstantData.COLOR_DARK)));
                            int pos;
                            if (j == 0) {
                                // This is the left stack of row 1: 0 + 1 + k + 3 gives 4 and 5.
                                pos = j + i + k + 3;
                                inInInLL.setTag(pos);
                            } else {
                                // This is the right stack of row 1: 2 + 1 + k + 4 gives 7 and 8.
                                pos = j + i + k + 4;
                                inInInLL.setTag(pos);
                            }

                            touchImageViews[pos] = new CollageView(this);
                            RequestCreator creator = Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(pos).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[pos]);
                            editedImage = -1;

                            touchImageViews[pos].startAnimation(fade_in);

                            touchImageViews[pos].setTag(pos);
                            touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                            inInLL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    inInLL.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    inInLL.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int pos = (int) v.getTag();

                                    CollageView imagePassed = (CollageView) v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imagePassed.getDrawable()).getBitmap();
                                    longClick(imagePassed, bitmap_FreeStyle, pos);
                                    return false;
                                }

                            });
                            inLL.setLayoutParams(inLLP);
                            inInInLL.addView(touchImageViews[pos]);
                            inInLL.addView(inInInLL);
                        }
                    }
                    inLL.addView(inInLL);
                }
            } else {
                if (i == 0 || i == 2) {
                    inLLP.weight = 1;
                    if (i == 1)
                        inLLP.setMargins(0, 0, 0, 10);
                    inLL.setOrientation(LinearLayout.HORIZONTAL);
                    inLL.setBackgroundColor(Color.TRANSPARENT);
                    for (int j = 0; j <= 3; j++) {
                        LinearLayout inInLL = new LinearLayout(this);
                        LinearLayout.LayoutParams inInLLP = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);
                        inInLLP.weight = (float) 1.0;
                        // Each of the four equal columns in rows 0 and 2 keeps a 10 px right
                        // gutter, except the last.
                        if (j != 3)
                            inInLLP.setMargins(0, 0, 10, 0);
                        // Only the third column of row 2 is split vertically into two stacked
                        // cells. Every other column in rows 0 and 2 holds one image.
                        if (i == 2 && j == 2) {
                            inInLL.setOrientation(LinearLayout.VERTICAL);
                            inInLL.setBackgroundColor(Color.TRANSPARENT);
                            inInLL.setLayoutParams(inInLLP);

                            for (int k = 0; k <= 1; k++) {
                                LinearLayout inInInLL = new LinearLayout(this);
                                LinearLayout.LayoutParams inInInLLP = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                inInInLLP.weight = 1;
                                // The upper cell of the stacked pair gets a 10 px bottom gap,
                                // matching the stacks in row 1.
                                if (k == 0)
                                    inInInLLP.setMargins(0, 0, 0, 10);
                                inInInLL.setLayoutParams(inInInLLP);
                                inInInLL.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(
                                        ConstantData.COLOR_DARK)));
                                // This is the stacked third cell of row 2: 2 + 2 + k + 7 gives 11
                                // and 12.
                                int pos = i + j + k + 7;
                                inInInLL.setTag(pos);

                                touchImageViews[pos] = new CollageView(this);
                                RequestCreator creator = Picasso.with(FreestyleCollage.this)
                                        .load("file:" + images.get(pos).getPath().toString());
                                creator.resize(width, width).centerCrop().into(touchImageViews[pos]);
                                editedImage = -1;

                                touchImageViews[pos].startAnimation(fade_in);

                                touchImageViews[pos].setTag(pos);
                                touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                                inInLL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        inInLL.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(params3);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                        inInLL.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });
                                touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        int pos = (int) v.getTag();

                                        CollageView imagePassed = (CollageView) v;
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) imagePassed.getDrawable()).getBitmap();
                                        longClick(imagePassed, bitmap_FreeStyle, pos);
                                        return false;
                                    }

                                });
                                inLL.setLayoutParams(inLLP);
                                inInInLL.addView(touchImageViews[pos]);
                                inInLL.addView(inInInLL);
                            }
                        } else {
                            inInLL.setLayoutParams(inInLLP);
                            inInLL.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(
                                    ConstantData.COLOR_DARK)));
                            int pos;
                            if (i == 0) {
                                // Row 0 holds positions 0 to 3, one per column.
                                pos = i + j;
                                inInLL.setTag(pos);
                            } else {
                                // For row 2, single cells at j of 0 and 1 get positions 9 and 10.
                                // At j of 3 the position skips past the stacked pair and lands on
                                // 13.
                                if (j == 3)
                                    pos = i + j + 8;
                                else
                                    pos = i + j + 7;
                                inInLL.setTag(pos);
                            }

                            touchImageViews[pos] = new CollageView(this);
                            RequestCreator creator = Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(pos).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[pos]);
                            editedImage = -1;

                            touchImageViews[pos].startAnimation(fade_in);

                            touchImageViews[pos].setTag(pos);
                            touchImageViews[pos].setOnTouchListener(new MultiTouchListener(this));
                            inInLL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tag is the cell position set just above, so it indexes
                                    // touchImageViews.
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    inInLL.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    inInLL.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[pos].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int pos = (int) v.getTag();

                                    CollageView imagePassed = (CollageView) v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imagePassed.getDrawable()).getBitmap();
                                    longClick(imagePassed, bitmap_FreeStyle, pos);
                                    return false;
                                }

                            });
                            inLL.setLayoutParams(inLLP);
                            inInLL.addView(touchImageViews[pos]);
                        }
                        inLL.addView(inInLL);
                    }
                }
            }
            inLL.setLayoutParams(inLLP);
            // Centering keeps each row's columns aligned when margins leave spare space.
            inLL.setGravity(Gravity.CENTER);
            linearLayout.addView(inLL);
        }
        vw_collage_frame_Freestyle.addView(linearLayout);
    }
}
