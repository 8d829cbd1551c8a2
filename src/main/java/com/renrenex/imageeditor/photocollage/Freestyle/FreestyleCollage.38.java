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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<Image> images = new ArrayList<>();


    /**
     * One view per picture slot. In frame9_10 the slot number is also the view's tag, its cell's
     * tag and its position in images.
     */
    private CollageView touchImageViews[];

    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;

    public static LinearLayout vw_collage_frame_Freestyle;

    private ScaleAnimation fade_in;
    /**
     * Side in pixels of the square collage. It is also the size Picasso decodes every picture to
     * before the cell scales it down.
     */
    int width;

    // Builds a three-row freestyle grid in the collage frame, filling each cell with a picture
    // and wiring up its click and long-click handling.
    private void frame9_10(int n) {

        // Clearing the frame first keeps a rebuild from stacking a second grid on the old one. n
        // must be at least 8, because cells fill slots 0 to 8 of touchImageViews, and images must
        // hold at least nine entries.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout rootLayout = new LinearLayout(this);
        // The grid is square, width by width. With width 1080, the two 10 px row gaps leave 1060
        // px of height to share out by row weights 1.5, 0.8 and 1.5 (3.8 in all). That gives rows
        // of about 418, 223 and 418 px.
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // Rows are made for every index from 0 to n, but only rows 0, 1 and 2 get cells and a
        // weight. Any later row is added with zero height and zero weight, so it takes no space.
        touchImageViews = new CollageView[n + 1];
        for (int index = 0; index <= n; index++) {

            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // The middle row is the thin strip of three equal cells. It holds slots 3, 4 and 5.
            if (index == 1) {
                rowParams.weight = 0.8f;
                rowParams.setMargins(0, 0, 0, 10);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout colLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    colParams.weight = 1.0f;
                    // Only the first two cells get a right margin, so the 10 px gaps fall between
                    // cells and never at the row's edge.
                    if (j != 2) {
                        colParams.setMargins(0, 0, 10, 0);
                    }
                    colLayout.setLayoutParams(colParams);
                    // The stored int is passed to getResources().getColor, so it must be a color
                    // resource id, not an ARGB value.
                    colLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Offset by 2 because slots 0 to 2 are used by row 0. With index 1 and j from
                    // 0 to 2 this gives slots 3, 4 and 5.
                    int imageIndex = index + j + 2;
                    colLayout.setTag(imageIndex);
                    touchImageViews[imageIndex] = new CollageView(this);
                    // The "file:" prefix turns the local path into a URI that Picasso can load.
                    // centerCrop fills the square without distortion.
                    Picasso.with(this).load("file:" + images.get(index + (2 + j)).getPath()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);

                    editedImage = -1;
                    touchImageViews[imageIndex].startAnimation(fade_in);
                    touchImageViews[imageIndex].setTag(imageIndex);
                    touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(this));

                    colLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is read from the cell layout, not the image view, because
                            // this listener sits on the layout.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            // The picture in this slot is replaced by a fresh, empty CollageView
                            // that fills the cell. The old view is dropped from the array, so
                            // later lookups by this slot reach the new one.
                            colLayout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams3);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Returning false leaves the long press unconsumed, so the
                                    // platform performs no haptic feedback for it.
                                    return false;
                                }
                            });
                            colLayout.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int idx = (int) v.getTag();
                            CollageView civ = (CollageView) v;
                            // The cast assumes Picasso has already set a BitmapDrawable on this
                            // view.
                            Bitmap bit = ((BitmapDrawable) civ.getDrawable()).getBitmap();

                            longClick(civ, bit, idx);
                            return false;
                        }
                    });

                    rowLayout.setLayoutParams(rowParams);
                    colLayout.addView(touchImageViews[imageIndex]);
                    rowLayout.addView(colLayout);
                }
            } else if (index == 0) {
                rowParams.weight = 1.5f;
                rowParams.setMargins(0, 0, 0, 10);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout colLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j != 1) {
                        colParams.weight = 2.0f;
                        colParams.setMargins(0, 0, 10, 0);
                        colLayout.setLayoutParams(colParams);
                        colLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // index is 0 and j is 0 here, so this is always slot 0.
                        int imageIndex = index + j;
                        colLayout.setTag(imageIndex);
                        touchImageViews[imageIndex] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(index + j).getPath()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);

                        editedImage = -1;
                        touchImageViews[imageIndex].startAnimation(fade_in);
                        touchImageViews[imageIndex].setTag(imageIndex);
                        touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(this));

                        colLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                colLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams3);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });

                                colLayout.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });
                        touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int idx = (int) v.getTag();
                                CollageView civ = (CollageView) v;
                                Bitmap bit = ((BitmapDrawable) civ.getDrawable()).getBitmap();

                                longClick(civ, bit, idx);
                                return false;
                            }
                        });

                        rowLayout.setLayoutParams(rowParams);
                        colLayout.addView(touchImageViews[imageIndex]);
                    } else {
                        colParams.weight = 1.0f;
                        colLayout.setOrientation(LinearLayout.VERTICAL);
                        // The stacking column is transparent, so the 10 px gap between its two
                        // cells shows what lies behind the row and not the cell color.
                        colLayout.setBackgroundColor(0);
                        colLayout.setLayoutParams(colParams);
                        for (int j2 = 0; j2 <= 1; j2++) {
                            final LinearLayout innerLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            innerLayoutParams.weight = 1.0f;
                            if (j2 != 1) {
                                innerLayoutParams.setMargins(0, 0, 0, 10);
                            }
                            innerLayout.setLayoutParams(innerLayoutParams);
                            innerLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // With index 0 and j 1, j2 from 0 to 1 gives slots 1 and 2.
                            int imageIndex = index + j + j2;
                            innerLayout.setTag(imageIndex);
                            touchImageViews[imageIndex] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(index + j + j2).getPath()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);
                            editedImage = -1;
                            touchImageViews[imageIndex].startAnimation(fade_in);
                            touchImageViews[imageIndex].setTag(imageIndex);
                            touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(this));

                            innerLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    innerLayout.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    innerLayout.addView(touchImageViews[selectedImage]);
                                    start();

                                }
                            });
                            touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int idx = (int) v.getTag();
                                    CollageView civ = (CollageView) v;
                                    Bitmap bit = ((BitmapDrawable) civ.getDrawable()).getBitmap();

                                    longClick(civ, bit, idx);
                                    return false;
                                }
                            });

                            rowLayout.setLayoutParams(rowParams);
                            innerLayout.addView(touchImageViews[imageIndex]);
                            colLayout.addView(innerLayout);
                        }
                    }
                    rowLayout.addView(colLayout);
                }
            } else if (index == 2) {
                // No bottom margin here, because this is the last row that holds pictures.
                rowParams.weight = 1.5f;
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout colLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 1) {
                        colParams.weight = 2.0f;
                        // The gap sits on the left of the wide cell here, because it comes second
                        // in this row.
                        colParams.setMargins(10, 0, 0, 0);
                        colLayout.setLayoutParams(colParams);
                        colLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // With index 2 and j 1, adding 5 gives slot 8, the last slot.
                        int imageIndex = index + j + 5;
                        colLayout.setTag(imageIndex);
                        touchImageViews[imageIndex] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(index + j + 5).getPath()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);
                        editedImage = -1;
                        touchImageViews[imageIndex].startAnimation(fade_in);
                        touchImageViews[imageIndex].setTag(imageIndex);
                        touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(this));

                        colLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                colLayout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams3);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                colLayout.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });
                        touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int idx = (int) v.getTag();
                                CollageView civ = (CollageView) v;
                                Bitmap bit = ((BitmapDrawable) civ.getDrawable()).getBitmap();

                                longClick(civ, bit, idx);
                                return false;
                            }
                        });

                        rowLayout.setLayoutParams(rowParams);
                        colLayout.addView(touchImageViews[imageIndex]);
                    } else {
                        colParams.weight = 1.0f;
                        colLayout.setOrientation(LinearLayout.VERTICAL);
                        colLayout.setBackgroundColor(0);
                        colLayout.setLayoutParams(colParams);
                        for (int j3 = 0; j3 <= 1; j3++) {
                            final LinearLayout innerLayout2 = new LinearLayout(this);
                            LinearLayout.LayoutParams innerLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            innerLayoutParams2.weight = 1.0f;
                            if (j3 != 1) {
                                innerLayoutParams2.setMargins(0, 0, 0, 10);
                            }
                            innerLayout2.setLayoutParams(innerLayoutParams2);
                            innerLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // With index 2 and j 0, adding 4 makes j3 from 0 to 1 give slots 6 and
                            // 7.
                            int imageIndex = index + j + j3 + 4;
                            innerLayout2.setTag(imageIndex);
                            touchImageViews[imageIndex] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(index + j + j3 + 4).getPath()).resize(width, width).centerCrop().into(touchImageViews[imageIndex]);

                            editedImage = -1;
                            touchImageViews[imageIndex].startAnimation(fade_in);
                            touchImageViews[imageIndex].setTag(imageIndex);
                            touchImageViews[imageIndex].setOnTouchListener(new MultiTouchListener(this));

                            innerLayout2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    innerLayout2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    innerLayout2.addView(touchImageViews[selectedImage]);
                                    start();

                                }
                            });
                            touchImageViews[imageIndex].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int idx = (int) v.getTag();
                                    CollageView civ = (CollageView) v;
                                    Bitmap bit = ((BitmapDrawable) civ.getDrawable()).getBitmap();

                                    longClick(civ, bit, idx);
                                    return false;
                                }
                            });

                            rowLayout.setLayoutParams(rowParams);
                            innerLayout2.addView(touchImageViews[imageIndex]);
                            colLayout.addView(innerLayout2);
                        }
                    }
                    rowLayout.addView(colLayout);
                }
            }
            // Gravity.CENTER centers the row's cells when their weights and margins don't fill the
            // row.
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setGravity(Gravity.CENTER);
            rootLayout.addView(rowLayout);
        }
        // The grid is attached only after every cell is built, so the frame gets the whole layout
        // in one add.
        vw_collage_frame_Freestyle.addView(rootLayout);
    }

}
