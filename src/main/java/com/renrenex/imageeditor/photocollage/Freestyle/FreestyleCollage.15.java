package com.renrenex.imageeditor.photocollage.Freestyle;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/**
 * Activity that builds the six-photo freestyle layouts in code. Each cell holds a CollageView that
 * can be dragged or pinched through MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Index of the last tapped cell. It comes from the cell's tag, so it is also the slot in
     * touchImageViews.
     */
    private int selectedImage = 0;
    int width;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Indexed by image position. A cell's tag and its CollageView's tag both hold this index,
     * which is how the click and long-press handlers find their view.
     */
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private int editedImage;

    /**
     * Builds two stacked rows. The top row has one large photo (0) beside a column of two (1, 2).
     * The bottom row has three equal photos (3, 4, 5). Only i == 0 and i == 1 add cells, so size
     * must be at least 2, and images must hold at least six entries.
     */
    private void frame6_3(int size) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout collage = new LinearLayout(this);
        LinearLayout.LayoutParams collagepar = new LinearLayout.LayoutParams(width, width);
        collage.setLayoutParams(collagepar);

        collage.setOrientation(LinearLayout.VERTICAL);

        // Indices reach 5, so this array needs size + 1 > 5, which means size of at least 5.
        touchImageViews = new CollageView[size + 1];
        for (int i = 0; i < size; i++) {
            final LinearLayout row = new LinearLayout(this);
            // Height 0 plus a weight lets the weights share the collage height.
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Weights 2 and 1.2 split the height. With width 1080, the two 10 px bottom
                // margins leave 1060, so the top row gets 662.5 and the bottom row 397.5.
                rowParam.weight = 2;
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setBackgroundColor(Color.TRANSPARENT);
                // j is advanced at the end of the body. j == 0 builds the large cell, and j == 1
                // builds the column of two.
                for (int j = 0; j <= 1; ) {

                    final LinearLayout topLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams topPar = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Bottom margin on the top row leaves a 10 px gap above the bottom row.
                    rowParam.setMargins(0, 0, 0, 10);


                    if (j == 0) {
                        // Weight 2 against 1 gives the large cell two thirds of the row width. Its
                        // right margin leaves a 10 px gap to the column.
                        topPar.weight = 2f;
                        topPar.setMargins(0, 0, 10, 0);
                        int index = i + j;

                        // The tag is the image index read back by the click handler below.
                        topLayout.setTag(index);

                        touchImageViews[index] = new CollageView(this);
                        // The "file:" prefix turns the local path into a URI for Picasso. The
                        // image is decoded to a width-by-width square and center-cropped.
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(index).getPath().toString())
                                .resize(width, width).centerCrop()
                                .into(touchImageViews[index]);
                        // Reset each time a cell is loaded, so no cell counts as edited after a
                        // rebuild.
                        editedImage = -1;
                        // fade_in must be set before this method is called.
                        touchImageViews[index].startAnimation(fade_in);
                        touchImageViews[index].setTag(index);
                        touchImageViews[index]
                                .setOnTouchListener(new MultiTouchListener(this));
                        topLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Tapping a cell swaps its CollageView for a new, empty one in the
                                // same slot.
                                selectedImage = (int) v.getTag();

                                topLayout.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                // The new view fills the cell and gets a fresh touch listener. Its
                                // long press does nothing.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(p);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {

                                            @Override
                                            public boolean onLongClick(View v) {
                                                // Returning false leaves the long press unconsumed.
                                                return false;
                                            }
                                        });
                                topLayout.addView(touchImageViews[selectedImage]);

                                // start() runs only after the new view is stored at selectedImage
                                // and attached to the cell.
                                start();


                            }
                        });
                        touchImageViews[index]
                                .setOnLongClickListener(new View.OnLongClickListener() {

                                    @Override
                                    public boolean onLongClick(View v) {

                                        // The view's tag tells longClick which slot was pressed.
                                        int selectedItem = (int) v.getTag();
                                        CollageView selectedImageView = (CollageView) v;
                                        Drawable drawableReal = selectedImageView.getDrawable();
                                        // The cast assumes Picasso has already placed a
                                        // BitmapDrawable on the view.
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawableReal).getBitmap();
                                        longClick(selectedImageView, bitmap_FreeStyle, selectedItem);
                                        return false;
                                    }
                                });

                        row.setLayoutParams(rowParam);

                        topLayout.addView(touchImageViews[index]);


                        // The stored preference value is passed to getColor, so it must be a color
                        // resource id, not a color value.
                        topLayout.setBackgroundColor(getResources().getColor(
                                ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    } else {
                        topPar.weight = 1f;


                        topLayout.setBackgroundColor(Color.TRANSPARENT);
                        topLayout.setOrientation(LinearLayout.VERTICAL);

                        // Two equal halves stacked in the right third. Only the upper half has a
                        // bottom margin, so the gap appears only between them.
                        for (int y = 0; y <= 1; ) {

                            final LinearLayout bottomLayout_leftChild = new LinearLayout(
                                    this);
                            LinearLayout.LayoutParams scales = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (y == 0) {
                                scales.weight = 1;
                                scales.setMargins(0, 0, 0, 10);
                            } else {
                                scales.weight = 1;
                            }

                            bottomLayout_leftChild.setLayoutParams(scales);
                            bottomLayout_leftChild
                                    .setBackgroundColor(getResources().getColor(
                                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // With i == 0 and j == 1, y gives indices 1 and 2.
                            int index = i + j + y;

                            bottomLayout_leftChild.setTag(index);

                            touchImageViews[index] = new CollageView(this);


                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(index).getPath().toString())
                                    .resize(width, width).centerCrop()
                                    .into(touchImageViews[index]);
                            editedImage = -1;
                            touchImageViews[index].startAnimation(fade_in);
                            touchImageViews[index].setTag(index);
                            touchImageViews[index]
                                    .setOnTouchListener(new MultiTouchListener(this));
                            topLayout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();

                                    topLayout.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(p);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {

                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                    topLayout.addView(touchImageViews[selectedImage]);

                                    start();


                                }
                            });
                            touchImageViews[index]
                                    .setOnLongClickListener(new View.OnLongClickListener() {

                                        @Override
                                        public boolean onLongClick(View v) {
                                            int selectedItem = (int) v.getTag();
                                            CollageView selectedImageView = (CollageView) v;
                                            Drawable drawableReal = selectedImageView.getDrawable();
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawableReal).getBitmap();
                                            longClick(selectedImageView, bitmap_FreeStyle, selectedItem);
                                            return false;
                                        }
                                    });
                            row.setLayoutParams(rowParam);
                            bottomLayout_leftChild.addView(touchImageViews[index]);

                            topLayout.addView(bottomLayout_leftChild);
                            y++;
                        }
                    }
                    topLayout.setLayoutParams(topPar);
                    row.addView(topLayout);

                    j++;
                }
                row.setLayoutParams(rowParam);
            } else if (i == 1) {
                rowParam.weight = 1.2f;
                rowParam.setMargins(0, 0, 0, 10);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setBackgroundColor(Color.TRANSPARENT);
                // Three equal cells. All but the last get a 10 px right margin, so the row ends
                // flush with the collage edge.
                for (int j = 0; j <= 2; ) {
                    final LinearLayout topLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams topPar = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    topPar.weight = 1;
                    if (j != 2) {
                        topPar.setMargins(0, 0, 10, 0);
                    }

                    topLayout.setLayoutParams(topPar);
                    topLayout.setBackgroundColor(getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    row.addView(topLayout);
                    j++;
                    // j is incremented before the index is computed. With i == 1, j runs 1..3,
                    // giving indices 3, 4 and 5.
                    int index = j + i + 1;

                    topLayout.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(index).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index]
                            .setOnTouchListener(new MultiTouchListener(this));
                    topLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            topLayout.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage]
                                    .setLayoutParams(p);
                            touchImageViews[selectedImage]
                                    .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new View.OnLongClickListener() {

                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                            topLayout.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });

                    touchImageViews[index]
                            .setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {

                                    int selectedItem = (int) v.getTag();

                                    CollageView selectedImageView = (CollageView) v;
                                    Drawable drawableReal = selectedImageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawableReal).getBitmap();

                                    longClick(selectedImageView, bitmap_FreeStyle, selectedItem);

                                    return false;
                                }
                            });
                    row.setLayoutParams(rowParam);
                    topLayout.addView(touchImageViews[index]);
                }
                row.setLayoutParams(rowParam);
            }

            // Centers the row's children.
            row.setGravity(Gravity.CENTER);
            collage.addView(row);
        }

        vw_collage_frame_Freestyle.addView(collage);


    }

    /**
     * Builds two side-by-side columns. The left column holds photos 0 and 1, and the right column
     * holds photos 2 to 5. As in frame6_3, size must be at least 5 and images must hold six
     * entries.
     */
    private void frame6_4(int size) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout collage = new LinearLayout(this);
        LinearLayout.LayoutParams collagepar = new LinearLayout.LayoutParams(width, width);
        collage.setLayoutParams(collagepar);

        // Horizontal, so each "row" below is really a column. Its width comes from weight, which
        // is why the width is 0.
        collage.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[size + 1];


        for (int i = 0; i < size; i++) {
            final LinearLayout row = new LinearLayout(this);
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);


            if (i == 0) {
                // Weights 2 and 1 give 720 and 360 px columns when width is 1080.
                rowParam.weight = 2f;
                row.setOrientation(LinearLayout.VERTICAL);
                row.setBackgroundColor(Color.TRANSPARENT);
                row.setLayoutParams(rowParam);
                for (int j = 0; j <= 1; ) {
                    LinearLayout bottomLayout_leftChild = new LinearLayout(this);
                    LinearLayout.LayoutParams scales = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    scales.weight = 1;
                    if (j == 0) {
                        // The right margin on both cells makes the 10 px gap between columns. The
                        // bottom margin on the first cell separates the two. With width 1080, each
                        // cell is 710 wide and 535 tall.
                        scales.setMargins(0, 0, 10, 10);
                    } else {
                        scales.setMargins(0, 0, 10, 0);
                    }

                    bottomLayout_leftChild.setLayoutParams(scales);
                    bottomLayout_leftChild
                            .setBackgroundColor(getResources().getColor(
                                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    row.addView(bottomLayout_leftChild);
                    // i is 0 here, so the indices are 0 and 1.
                    int index = i + j;

                    bottomLayout_leftChild.setTag(index);
                    touchImageViews[index] = new CollageView(this);


                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(index).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);

                    touchImageViews[index]
                            .setOnTouchListener(new MultiTouchListener(this));
                    bottomLayout_leftChild.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();

                            bottomLayout_leftChild.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage]
                                    .setLayoutParams(p);
                            touchImageViews[selectedImage]
                                    .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new View.OnLongClickListener() {

                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                            bottomLayout_leftChild.addView(touchImageViews[selectedImage]);

                            start();


                        }
                    });
                    touchImageViews[index]
                            .setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {

                                    int selectedItem = (int) v.getTag();
                                    CollageView selectedImageView = (CollageView) v;
                                    Drawable drawableReal = selectedImageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawableReal).getBitmap();
                                    longClick(selectedImageView, bitmap_FreeStyle, selectedItem);

                                    return false;
                                }
                            });

                    row.setLayoutParams(rowParam);
                    bottomLayout_leftChild.addView(touchImageViews[index]);
                    j++;

                }


            } else if (i == 1) {
                rowParam.weight = 1;
                row.setOrientation(LinearLayout.VERTICAL);
                row.setBackgroundColor(Color.TRANSPARENT);
                row.setLayoutParams(rowParam);
                // Four equal cells. The three upper ones carry a 10 px bottom margin, so with
                // width 1080 each is (1080 - 30) / 4 = 262.5 px tall.
                for (int j = 0; j <= 3; ) {
                    LinearLayout bottomLayout_leftChild = new LinearLayout(this);
                    LinearLayout.LayoutParams scales = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    scales.weight = 1;
                    if (j != 3) {
                        scales.setMargins(0, 0, 0, 10);

                    }


                    bottomLayout_leftChild.setLayoutParams(scales);
                    bottomLayout_leftChild
                            .setBackgroundColor(getResources().getColor(
                                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    row.addView(bottomLayout_leftChild);

                    // The + 1 skips past the left column's two images. With i == 1, j 0..3 maps to
                    // indices 2 to 5.
                    int index = i + j + 1;
                    bottomLayout_leftChild.setTag(index);

                    touchImageViews[index] = new CollageView(this);



                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(index).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index]
                            .setOnTouchListener(new MultiTouchListener(this));
                    bottomLayout_leftChild.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            bottomLayout_leftChild.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(p);
                            touchImageViews[selectedImage]
                                    .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new View.OnLongClickListener() {

                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                            bottomLayout_leftChild.addView(touchImageViews[selectedImage]);

                            start();

                        }
                    });
                    touchImageViews[index]
                            .setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {
                                    int selectedItem = (int) v.getTag();
                                    CollageView selectedImageView = (CollageView) v;
                                    Drawable drawableReal = selectedImageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawableReal).getBitmap();
                                    longClick(selectedImageView, bitmap_FreeStyle, selectedItem);

                                    return false;
                                }
                            });

                    row.setLayoutParams(rowParam);
                    bottomLayout_leftChild.addView(touchImageViews[index]);

                    j++;

                }
            }


            collage.addView(row);
        }

        vw_collage_frame_Freestyle.addView(collage);

    }

}
