package com.renrenex.imageeditor.photocollage.Freestyle;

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
 * Activity that lays out three-photo freestyle collages. Each frame method clears
 * vw_collage_frame_Freestyle and rebuilds it as a square of width by width pixels.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Only selectedImage is explicitly initialised here. editedImage starts at the int default of
     * 0 until a frame method sets it to -1.
     */
    private int editedImage, selectedImage = 0;
    private boolean is_editable = false;
    /**
     * Static and used directly by every frame method, so it must be assigned before any of them
     * runs.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Reallocated by each frame method. Slot k always holds the CollageView currently shown in the
     * cell tagged k, and the click handlers rely on that match.
     */
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    int width;


    /**
     * Builds size + 1 stacked rows, because the loop bound is inclusive. images must therefore
     * hold at least size + 1 entries, or images.get fails.
     */
    private void frame3_1(int size)
    {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_parent = new LinearLayout(this);
        LinearLayout.LayoutParams parent_layout_param = new LinearLayout.LayoutParams(width, width);
        linearLayout_parent.setLayoutParams(parent_layout_param);
        linearLayout_parent.setOrientation(LinearLayout.VERTICAL);

        // Sized size + 1 to match the inclusive loop below.
        touchImageViews = new CollageView[size + 1];

        for (int i = 0; i <= size; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // A height of 0 lets the weight alone decide each row's height.
            LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Weights 0.5, 1 and 2 sum to 3.5. With width 1080, the two 10 px gaps leave 1060
                // px, split into about 151, 303 and 606 px rows.
                layout_param.weight = 0.5f;
                layout_param.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                layout_param.weight = 1f;
                layout_param.setMargins(0, 0, 0, 10);
            } else {
                layout_param.weight = 2f;
            }
            linearLayout_container.setLayoutParams(layout_param);
            linearLayout_container.setBackgroundColor(getResources()
                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The int tag is boxed to an Integer. The click handler unboxes it to find this cell's
            // slot in touchImageViews.
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            // Picasso loads the file path into this view, resized and centre-cropped to a width by
            // width square, so every cell gets the same source resolution. The fade_in animation
            // instance is shared by every cell.
            touchImageViews[i] = new CollageView(this);

            //Load Images in photo collage through Picasso.
            Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
            // Set on every pass, so after the build editedImage is always -1.
            editedImage = -1;

            //To view fade-in-animation for photo collage (CollageViews).
            touchImageViews[i].startAnimation(fade_in);

            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            // A click on the cell swaps its photo view for a fresh, empty CollageView that fills
            // the cell.
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is the container here, so this is the container's tag and the
                    // selectedImage field is updated.
                    selectedImage = (int) view.getTag();
                    is_editable = true;

                    //Remove selected image from screen and place new one.
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    // The slot still held the view in this container, so removeView found it. The
                    // slot now points to the new view, so a later click removes the replacement.
                    LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layout_param);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    // The replacement's long press does nothing and is left unconsumed.
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    linearLayout_container.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            //When clicked on selected collage long time, then set on long click functionality.
            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // This local shadows the field, so a long press never changes the stored
                    // selection.
                    int selectedImage = (int) view.getTag();
                    CollageView imageView = (CollageView) view;
                    Drawable drawable = imageView.getDrawable();
                    // The cast requires the drawable to be a BitmapDrawable. Any other drawable
                    // type fails here.
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                    longClick(imageView, bitmap_FreeStyle, selectedImage);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            linearLayout_container.addView(touchImageViews[i]);
            linearLayout_parent.addView(linearLayout_container);
        }

        // The parent is attached only after all rows are built.
        vw_collage_frame_Freestyle.addView(linearLayout_parent);
    }

    /**
     * Builds two equal columns: a single cell on the left and two stacked cells on the right.
     */
    private void frame3_2(int size)
    {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_parent = new LinearLayout(this);
        LinearLayout.LayoutParams parent_layout_param = new LinearLayout.LayoutParams(width, width);
        linearLayout_parent.setLayoutParams(parent_layout_param);
        linearLayout_parent.setOrientation(LinearLayout.HORIZONTAL);

        // Three slots are needed (0, 1 and 2), so size must be at least 2.
        touchImageViews = new CollageView[size + 1];

        // Only passes 0 and 1 build cells. Pass 1 fills slots 1 and 2, so images needs at least
        // three entries. With size 2, both columns are built.
        for (int i = 0; i < size; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Both columns share weight 1, so each takes half the remaining width. With width
            // 1080, that is (1080 - 10) / 2 = 535 px.
            layout_param.weight = 1f;
            if (i == 0) {
                // A 10 px right margin separates the left column from the right one.
                layout_param.setMargins(0, 0, 10, 0);

                linearLayout_container.setBackgroundColor(getResources()
                        .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);
                touchImageViews[i] = new CollageView(this);

                //Load Images in photo collage through Picasso.
                Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
                editedImage = -1;

                //To view fade-in-animation for photo collage (CollageViews).
                touchImageViews[i].startAnimation(fade_in);

                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        is_editable = true;

                        //Remove selected image from screen and place new one.
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layout_param);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);

                        start();
                    }
                });

                //When clicked on selected collage long time, then set on long click functionality.
                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int selectedImage = (int) view.getTag();
                        CollageView imageView = (CollageView) view;
                        Drawable drawable = imageView.getDrawable();
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                        longClick(imageView, bitmap_FreeStyle, selectedImage);
                        return false;
                    }
                });

                linearLayout_container.setLayoutParams(layout_param);

                linearLayout_container.addView(touchImageViews[i]);
            } else if (i == 1) {
                // The right column stacks its two cells vertically.
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                // The column itself stays transparent. Only its two inner cells get the dark
                // colour, so the 10 px gap between them shows what lies behind.
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                // Two cells of equal weight. The top one carries a 10 px bottom margin as the gap.
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container1 = new LinearLayout(this);
                    LinearLayout.LayoutParams layout_param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    layout_param1.weight = 1f;
                    if (j == 0) {
                        layout_param1.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container1.setLayoutParams(layout_param1);
                    linearLayout_container1.setBackgroundColor(getResources()
                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Tags 1 and 2 match slots i + j in touchImageViews and images.
                    linearLayout_container1.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    //Load Images in photo collage through Picasso.
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;
                    //To view fade-in-animation for photo collage (CollageViews).
                    touchImageViews[i + j].startAnimation(fade_in);

                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            //Remove selected image from screen and place new one.
                            linearLayout_container1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layout_param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container1.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    //When clicked on selected collage long time, then set on long click functionality.
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int selectedImage = (int) view.getTag();
                            CollageView imageView = (CollageView) view;
                            Drawable drawable = imageView.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(imageView, bitmap_FreeStyle, selectedImage);
                            return false;
                        }
                    });

                    // The column's params are applied again on each inner pass. The column keeps
                    // weight 1 either way.
                    linearLayout_container.setLayoutParams(layout_param);

                    linearLayout_container1.addView(touchImageViews[i + j]);
                    linearLayout_container.addView(linearLayout_container1);
                }
            }
            // Centers the child views within each column.
            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_parent.addView(linearLayout_container);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_parent);

    }

    /**
     * Builds size + 1 side-by-side columns of equal weight. images must hold at least size + 1
     * entries.
     */
    private void frame3_3(int size)
    {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_parent = new LinearLayout(this);
        LinearLayout.LayoutParams parent_layout_param = new LinearLayout.LayoutParams(width, width);
        linearLayout_parent.setLayoutParams(parent_layout_param);
        linearLayout_parent.setOrientation(LinearLayout.HORIZONTAL);

        touchImageViews = new CollageView[size + 1];

        for (int i = 0; i <= size; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layout_param.weight = 1f;
            // Every column except the first gets a 10 px left margin, giving gaps between columns
            // only. With width 1080 and three columns, each is (1080 - 20) / 3 ≈ 353 px wide.
            if (i != 0) {
                layout_param.setMargins(10, 0, 0, 0);
            }
            linearLayout_container.setLayoutParams(layout_param);
            linearLayout_container.setBackgroundColor(getResources()
                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            touchImageViews[i] = new CollageView(this);

            //Load Images in photo collage through Picasso.
            Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
            editedImage = -1;
            //To view fade-in-animation for photo collage (CollageViews).
            touchImageViews[i].startAnimation(fade_in);

            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    is_editable = true;

                    //Remove selected image from screen and place new one.
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layout_param);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    linearLayout_container.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            //When clicked on selected collage long time, then set on long click functionality.
            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int selectedImage = (int) view.getTag();
                    CollageView imageView = (CollageView) view;
                    Drawable drawable = imageView.getDrawable();
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                    longClick(imageView, bitmap_FreeStyle, selectedImage);
                    return false;
                }
            });

            // Re-applies the same params already set above. The cell keeps weight 1 and the left
            // margin.
            linearLayout_container.setLayoutParams(layout_param);

            linearLayout_container.addView(touchImageViews[i]);

            linearLayout_parent.addView(linearLayout_container);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_parent);
    }

    /**
     * Builds size + 1 rows of equal height. images must hold at least size + 1 entries.
     */
    private void frame3_4(int size)
    {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout linearLayout_parent = new LinearLayout(this);
        LinearLayout.LayoutParams parent_layout_param = new LinearLayout.LayoutParams(width, width);
        linearLayout_parent.setLayoutParams(parent_layout_param);
        linearLayout_parent.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[size + 1];

        for (int i = 0; i <= size; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Every branch uses weight 1, so the rows differ only by margin. With width 1080 and
            // three rows, each is (1080 - 20) / 3 ≈ 353 px high.
            if (i == 0) {
                layout_param.weight = 1f;
                // The first two rows carry a 10 px bottom margin, so the gaps sit between rows and
                // not below the last one.
                layout_param.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                layout_param.weight = 1f;
                layout_param.setMargins(0, 0, 0, 10);
            } else {
                layout_param.weight = 1f;
            }
            linearLayout_container.setLayoutParams(layout_param);
            linearLayout_container.setBackgroundColor(getResources()
                    .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);
            touchImageViews[i] = new CollageView(this);

            //Load Images in photo collage through Picasso.
            Picasso.with(this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
            editedImage = -1;
            //To view fade-in-animation for photo collage (CollageViews).
            touchImageViews[i].startAnimation(fade_in);

            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedImage = (int) view.getTag();
                    is_editable = true;

                    //Remove selected image from screen and place new one.
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(layout_param);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    linearLayout_container.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            //When clicked on selected collage long time, then set on long click functionality.
            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int selectedImage = (int) view.getTag();
                    CollageView imageView = (CollageView) view;
                    Drawable drawable = imageView.getDrawable();
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                    longClick(imageView, bitmap_FreeStyle, selectedImage);
                    return false;
                }
            });

            linearLayout_container.setLayoutParams(layout_param);

            linearLayout_container.addView(touchImageViews[i]);

            linearLayout_parent.addView(linearLayout_container);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_parent);
    }
}
