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
 * Activity that builds freestyle collage grids inside vw_collage_frame_Freestyle. Each cell is a
 * container holding one CollageView, and a cell's slot index selects both its entry in images and
 * its entry in touchImageViews.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Being static, the frame container is shared by every instance of this activity. It must be
     * assigned before either frame method runs.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    int width;
    private int selectedImage = 0;
    /**
     * Set true by any cell click, and nothing here sets it back to false.
     */
    private boolean is_editable = false;
    private int editedImage;

    private void frame9_1(int size){
        // Clearing first makes a rebuild replace the previous grid instead of adding a second one
        // beside it. touchImageViews is reallocated below, dropping the references to the old
        // views.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linear_layout_main = new LinearLayout(this);
        // width must be set before this runs. The frame is a square of width by width pixels.
        LinearLayout.LayoutParams linear_layout_main_params = new LinearLayout.LayoutParams(width, width);
        linear_layout_main.setLayoutParams(linear_layout_main_params);
        linear_layout_main.setOrientation(LinearLayout.VERTICAL);
        // Cells use slots 0 to 8, so size must be at least 8 and images must hold at least nine
        // entries, or the array write or images.get throws. Rows are built only for i of 0, 1 and
        // 2. Any i above 2 adds an empty row with zero height and zero weight, which takes no
        // space.
        touchImageViews = new CollageView[size + 1];
        for (int i = 0; i <= size; i++) {
            final LinearLayout linear_layout_controller = new LinearLayout(this);
            final LinearLayout.LayoutParams linear_layout_controller_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Rows 0, 1 and 2 each have weight 1 in the vertical parent, so each gets a third of
            // the height left after the 10 px bottom margins of rows 0 and 1.
            if (i == 1) {
                linear_layout_controller_params.weight = 1f;
                linear_layout_controller_params.setMargins(0, 0, 0, 10);
                linear_layout_controller.setOrientation(LinearLayout.HORIZONTAL);
                linear_layout_controller.setBackgroundColor(Color.TRANSPARENT);
                int i1 = 0;
                while (i1 <= 1) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams linerLayout_container_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linerLayout_container_params.weight = 1f;
                    if (i1 == 0) {
                        linerLayout_container_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(linerLayout_container_params);
                    // The int stored under COLOR_DARK is passed to getColor as a resource id, so
                    // it must be a color resource id, not an ARGB value. An unknown id makes
                    // getColor throw Resources.NotFoundException.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 1 starts where row 0 ended: index is 2 + i1, giving slots 2 and 3.
                    final int index = (i + i1 + 1);
                    // The container's tag is its slot index. The click handler reads it back to
                    // find which entry of touchImageViews to replace.
                    linearLayout_container_.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    // The "file:" prefix makes Picasso load the path as a local file URI. Every
                    // image is decoded and center-cropped to a width by width square, whatever the
                    // size of its cell.
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(index).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);
                    // Set to -1 once per cell, so each build leaves it at -1.
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    final int finalInterpolate = index;
                    // Each image gets its own MultiTouchListener instance.
                    touchImageViews[finalInterpolate].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            // Removes whatever the slot holds now. The slot is overwritten just
                            // below, so a second click on the same cell removes the replacement
                            // added by the first click.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            // The replacement has no image loaded and no tag, and its long click
                            // listener only returns false. After a click, a long press on that
                            // cell no longer reaches longClick.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is attached to its container.
                            start();
                        }
                    });
                    touchImageViews[finalInterpolate].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The image view's tag is its slot index, which is handed on to
                            // longClick.
                            int tag = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            // The cast holds only when the view's drawable is a BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();

                            longClick(collageView, bitmap, tag);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    linear_layout_controller.setLayoutParams(linear_layout_controller_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                    linear_layout_controller.addView(linearLayout_container_);

                    i1++;
                }
            } else if (i == 0) {
                linear_layout_controller_params.weight = 1f;
                linear_layout_controller_params.setMargins(0, 0, 0, 10);
                linear_layout_controller.setOrientation(LinearLayout.HORIZONTAL);
                linear_layout_controller.setBackgroundColor(Color.TRANSPARENT);
                int i1 = 0;
                while (i1 <= 1) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams linerLayout_container_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linerLayout_container_params.weight = 1f;
                    if (i1 == 0) {
                        linerLayout_container_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(linerLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 0 fills slots 0 and 1.
                    final int index = (i + i1);
                    linearLayout_container_.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(index).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    final int finalInterpolate = index;
                    touchImageViews[finalInterpolate].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[finalInterpolate].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();

                            longClick(collageView, bitmap, tag);
                            return false;
                        }
                    });

                    linear_layout_controller.setLayoutParams(linear_layout_controller_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                    linear_layout_controller.addView(linearLayout_container_);

                    i1++;
                }
            } else if (i == 2) {
                linear_layout_controller_params.weight = 1f;
                linear_layout_controller.setOrientation(LinearLayout.HORIZONTAL);
                linear_layout_controller.setBackgroundColor(Color.TRANSPARENT);
                int i1 = 0;
                while (i1 <= 4) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams linerLayout_container_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linerLayout_container_params.weight = 1f;
                    if (i1 != 4) {
                        linerLayout_container_params.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(linerLayout_container_params);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 2 fills slots 4 to 8 with five cells of equal weight. The four 10 px
                    // right margins take 40 px before the weights split the rest of the row.
                    final int index = (i + i1 + 2);
                    linearLayout_container_.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + (i1 + 2)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    final int finalInterpolate = index;
                    touchImageViews[finalInterpolate].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageViewParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[finalInterpolate].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView collageView = (CollageView) v;
                            BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();

                            longClick(collageView, bitmap, tag);
                            return false;
                        }
                    });

                    linear_layout_controller.setLayoutParams(linear_layout_controller_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                    linear_layout_controller.addView(linearLayout_container_);

                    i1++;
                }
            }

            linear_layout_controller.setLayoutParams(linear_layout_controller_params);
            // Centers the cells within each row.
            linear_layout_controller.setGravity(Gravity.CENTER);
            linear_layout_main.addView(linear_layout_controller);
        }
        vw_collage_frame_Freestyle.addView(linear_layout_main);
    }

    private void frame8_10(int size) {

        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout linear_layout_main = new LinearLayout(this);
        // Square frame, width pixels on each side.
        final LinearLayout.LayoutParams linear_layout_main_params = new LinearLayout.LayoutParams(width, width);
        linear_layout_main.setLayoutParams(linear_layout_main_params);
        // Four columns of weight 1 side by side, each taking a quarter of the width left after the
        // cell margins.
        linear_layout_main.setOrientation(LinearLayout.HORIZONTAL);


        // Cells use slots 0 to 7, so size must be at least 7 and images must hold at least eight
        // entries. The column count stays at four whatever size is.
        touchImageViews = new CollageView[size + 1];
        // index is assigned anew for every cell, so a value from an earlier column is never read.
        int index = 0;
        // Four columns of two cells each; the height weights shift from column to column.
        for (int i = 0; i < 4; i++) {
            final LinearLayout linear_layout_controller = new LinearLayout(this);
            final LinearLayout.LayoutParams linear_layout_controller_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            linear_layout_controller_params.weight = 1f;
            linear_layout_controller.setOrientation(LinearLayout.VERTICAL);
            linear_layout_controller.setBackgroundColor(Color.TRANSPARENT);
            linear_layout_controller.setLayoutParams(linear_layout_controller_params);
            for (int i1 = 0; i1 <= 1; i1++) {
                final LinearLayout linearLayout_container_ = new LinearLayout(this);
                final LinearLayout.LayoutParams linerLayout_container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                if (i == 0) {
                    // In every branch index works out to 2 * i + i1. Column 0 holds slots 0 and 1,
                    // column 1 holds 2 and 3, and so on up to 6 and 7 in column 3.
                    index = i + i1;
                    if (i1 == 0) {
                        // Each column's two weights add up to 1, so the split between its cells
                        // moves down by a fifth per column: the top cell takes 20%, 40%, 60%, then
                        // 80%. In a 1000 px column the two 10 px bottom margins leave 980 px,
                        // split 196 and 784 in column 0.
                        linerLayout_container_params.weight = 0.2f;
                    } else {
                        linerLayout_container_params.weight = 0.8f;
                    }
                } else if (i == 1) {
                    index = i + i1 + 1;
                    if (i1 == 0) {
                        linerLayout_container_params.weight = 0.4f;
                    } else {
                        linerLayout_container_params.weight = 0.6f;
                    }
                } else if (i == 2) {
                    index = i + i1 + 2;
                    if (i1 == 0) {
                        linerLayout_container_params.weight = 0.6f;
                    } else {
                        linerLayout_container_params.weight = 0.4f;
                    }
                } else if (i == 3) {
                    index = i + i1 + 3;
                    if (i1 == 0) {
                        linerLayout_container_params.weight = 0.8f;
                    } else {
                        linerLayout_container_params.weight = 0.2f;
                    }
                }
                // Every cell gets a right and bottom margin, including cells on the frame's right
                // and bottom edges, so the grid keeps a 10 px gap along those edges too.
                linerLayout_container_params.setMargins(0, 0, 10, 10);
                linearLayout_container_.setLayoutParams(linerLayout_container_params);
                linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container_.setTag(index);

                touchImageViews[index] = new CollageView(this);
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(index).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);
                editedImage = -1;
                touchImageViews[index].startAnimation(fade_in);
                touchImageViews[index].setTag(index);
                final int finalInterpolate = index;
                touchImageViews[finalInterpolate].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        linearLayout_container_.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imageViewParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                        linearLayout_container_.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });
                touchImageViews[finalInterpolate].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int tag = (int) v.getTag();
                        CollageView collageView = (CollageView) v;
                        BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();

                        longClick(collageView, bitmap, tag);
                        return false;
                    }
                });

                linear_layout_controller.setLayoutParams(linear_layout_controller_params);
                linearLayout_container_.addView(touchImageViews[index]);
                linear_layout_controller.addView(linearLayout_container_);


            }
            linear_layout_main.addView(linear_layout_controller);
        }
        vw_collage_frame_Freestyle.addView(linear_layout_main);
    }
}
