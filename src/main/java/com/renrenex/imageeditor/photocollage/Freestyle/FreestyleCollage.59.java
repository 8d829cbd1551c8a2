package com.renrenex.imageeditor.photocollage.Freestyle;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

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
 * Activity that lays out picked images in a fixed freestyle grid, with each image taking touches
 * through MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Static, and every call to frame13_2 clears it and refills it.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    int width;

    private ArrayList<Image> images = new ArrayList<>();


    private ScaleAnimation fade_in;

    /**
     * Indexed by cell number 0 to 12, the same index used for images and for each view and
     * container tag.
     */
    private CollageView[] touchImageViews;
    /**
     * Index of the cell last tapped, read from that container's tag.
     */
    private int selectedImage = 0;
    /**
     * Becomes true on the first tap of any cell; nothing here sets it back to false.
     */
    private boolean is_editable = false;
    private int editedImage;

    /**
     * Builds a 13-image grid inside a width-by-width square. There are four equal columns: the
     * first three hold three stacked cells each, and the last holds two cells plus one cell split
     * in two. Cell numbers run 0 to 12 and index both images and touchImageViews. So images needs
     * at least 13 entries, and max must be at least 12 or the array store throws
     * ArrayIndexOutOfBoundsException. Columns with a greater than 3 get no children and keep
     * weight 0 at zero width, so they take no space.
     */
    private void frame13_2(int max) {
        // Clearing first lets the grid be rebuilt on repeat calls without stacking a second copy.
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout linearLayout_wrapper_parent = new LinearLayout(this);
        // The wrapper is a width-by-width square in pixels, so width must be set before this runs.
        linearLayout_wrapper_parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_wrapper_parent.setOrientation(LinearLayout.HORIZONTAL);
        // Length is max + 1, and index 12 is the highest one written.
        touchImageViews = new CollageView[max + 1];

        for (int a = 0; a <= max; a++) {
            final LinearLayout linearLayout_parent = new LinearLayout(this);
            // Width 0 with weight 1 splits the frame width evenly after margins. With width 1080
            // px, three 10 px right margins leave 1050 px, so each column is 262.5 px wide.
            LinearLayout.LayoutParams layoutParams_linear_parent = new LinearLayout.LayoutParams(0, MATCH_PARENT);

            if (a == 1) {
                layoutParams_linear_parent.weight = 1;
                layoutParams_linear_parent.setMargins(0, 0, 10, 0);
                linearLayout_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    // Cells get weight 1 and a 10 px bottom margin except the last. With a 1080 px
                    // frame, (1080 - 20) / 3 gives about 353 px per cell.
                    LinearLayout.LayoutParams layoutParams_linear_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
                    layoutParams_linear_container_.weight = 1;
                    if (j != 2)
                        layoutParams_linear_container_.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(layoutParams_linear_container_);
                    // The int stored under COLOR_DARK is passed to getColor as a color resource
                    // id, not as a color value, so the preference must hold a resource id.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // The offsets keep numbering continuous column by column. Column 1 gives 1 + j
                    // + 2, i.e. 3, 4, 5, following column 0's 0, 1, 2.
                    int num = a + j + 2;
                    linearLayout_container_.setTag(num);

                    touchImageViews[num] = new CollageView(this);
                    // "file:" turns the stored path into a local-file URI for Picasso. Every image
                    // is decoded at width by width and center-cropped, the size of the whole frame
                    // rather than of its cell. The load finishes asynchronously, after this method
                    // returns.
                    Picasso.with(this).load("file:" + images.get(num).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[num]);
                    // Set on every cell, so after a rebuild editedImage is -1 whatever it held
                    // before.
                    editedImage = -1;
                    // The same fade_in instance is started on all 13 views. It must exist before
                    // this method runs, since startAnimation dereferences it.
                    touchImageViews[num].startAnimation(fade_in);
                    touchImageViews[num].setTag(num);
                    touchImageViews[num].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The container's tag equals its cell number, which is the index into
                            // touchImageViews.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            // Tapping a cell swaps its image view for a new, empty CollageView.
                            // Nothing is loaded into it, the array slot now points at it, and its
                            // long-click listener does nothing, so longClick is no longer
                            // reachable for that cell.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_touchImageView = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // start() runs only after the new view is attached to its container.
                            start();
                        }
                    });

                    touchImageViews[num].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int m_current_item = (int) v.getTag();
                            CollageView touchImageView = ((CollageView) v);
                            Drawable drawing = touchImageView.getDrawable();
                            // The cast requires the drawable to be a BitmapDrawable. longClick
                            // receives that bitmap along with the cell number read from the view
                            // tag.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawing).getBitmap();
                            longClick(touchImageView, bitmap_FreeStyle, m_current_item);
                            // Returning false leaves the long press unconsumed, so the framework
                            // does not treat it as handled.
                            return false;
                        }
                    });

                    linearLayout_parent.setLayoutParams(layoutParams_linear_parent);
                    linearLayout_container_.addView(touchImageViews[num]);
                    linearLayout_parent.addView(linearLayout_container_);
                }
            } else if (a == 0) {
                layoutParams_linear_parent.weight = 1;
                layoutParams_linear_parent.setMargins(0, 0, 10, 0);
                linearLayout_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_linear_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
                    layoutParams_linear_container_.weight = 1;
                    if (j != 2)
                        layoutParams_linear_container_.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(layoutParams_linear_container_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Column 0 uses cell numbers 0, 1, 2 directly.
                    int num = a + j;
                    linearLayout_container_.setTag(num);

                    touchImageViews[num] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(num).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[num]);
                    editedImage = -1;
                    touchImageViews[num].startAnimation(fade_in);
                    touchImageViews[num].setTag(num);
                    touchImageViews[num].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_touchImageView = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[num].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int m_current_item = (int) v.getTag();
                            CollageView touchImageView = ((CollageView) v);
                            Drawable drawing = touchImageView.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawing).getBitmap();
                            longClick(touchImageView, bitmap_FreeStyle, m_current_item);
                            return false;
                        }
                    });

                    linearLayout_parent.setLayoutParams(layoutParams_linear_parent);
                    linearLayout_container_.addView(touchImageViews[num]);
                    linearLayout_parent.addView(linearLayout_container_);
                }
            } else if (a == 2) {
                layoutParams_linear_parent.weight = 1;
                layoutParams_linear_parent.setMargins(0, 0, 10, 0);
                linearLayout_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_linear_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
                    layoutParams_linear_container_.weight = 1;
                    if (j != 2)
                        layoutParams_linear_container_.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(layoutParams_linear_container_);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Column 2 gives 2 + j + 4, i.e. 6, 7, 8.
                    int num = a + j + 4;
                    linearLayout_container_.setTag(num);

                    touchImageViews[num] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(num).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[num]);
                    editedImage = -1;
                    touchImageViews[num].startAnimation(fade_in);
                    touchImageViews[num].setTag(num);
                    touchImageViews[num].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams_touchImageView = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams_touchImageView);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[num].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int m_current_item = (int) v.getTag();
                            CollageView touchImageView = ((CollageView) v);
                            Drawable drawing = touchImageView.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawing).getBitmap();
                            longClick(touchImageView, bitmap_FreeStyle, m_current_item);
                            return false;
                        }
                    });

                    linearLayout_parent.setLayoutParams(layoutParams_linear_parent);
                    linearLayout_container_.addView(touchImageViews[num]);
                    linearLayout_parent.addView(linearLayout_container_);
                }
            } else if (a == 3) {
                // The last column has no right margin, so only three 10 px gaps sit between the
                // four columns.
                layoutParams_linear_parent.weight = 1;
                linearLayout_parent.setOrientation(LinearLayout.VERTICAL);
                linearLayout_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_linear_container_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
                    layoutParams_linear_container_.weight = 1;

                    if (j != 2) {
                        layoutParams_linear_container_.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setLayoutParams(layoutParams_linear_container_);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Column 3's first two cells give 3 + j + 6, i.e. 9 and 10.
                        int num = a + j + 6;
                        linearLayout_container_.setTag(num);

                        touchImageViews[num] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(num).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[num]);
                        editedImage = -1;
                        touchImageViews[num].startAnimation(fade_in);
                        touchImageViews[num].setTag(num);
                        touchImageViews[num].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParams_touchImageView = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams_touchImageView);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[num].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int m_current_item = (int) v.getTag();
                                CollageView touchImageView = ((CollageView) v);
                                Drawable drawing = touchImageView.getDrawable();
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawing).getBitmap();
                                longClick(touchImageView, bitmap_FreeStyle, m_current_item);
                                return false;
                            }
                        });
                        linearLayout_parent.setLayoutParams(layoutParams_linear_parent);
                        linearLayout_container_.addView(touchImageViews[num]);
                    } else {
                        // The last cell of this column is split into two stacked images.
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        // Transparent, so only the two inner cells and the gap between them show.
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout_container_.setLayoutParams(layoutParams_linear_container_);
                        for (int z = 0; z <= 1; z++) {
                            final LinearLayout linearLayout_childContainer_ = new LinearLayout(this);
                            // The split cell's halves are about (353 - 10) / 2, or 172 px each at
                            // a 1080 px frame.
                            LinearLayout.LayoutParams layoutParams_linear_childContainer_ = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
                            layoutParams_linear_childContainer_.weight = 1;
                            if (z == 0)
                                layoutParams_linear_childContainer_.setMargins(0, 0, 0, 10);
                            linearLayout_childContainer_.setLayoutParams(layoutParams_linear_childContainer_);
                            linearLayout_childContainer_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // The split cell has j = 2, so 3 + 2 + z + 6 gives 11 and 12. Changing
                            // any offset here or in the other columns makes two cells share an
                            // image or leaves a number unused.
                            int num1 = a + j + z + 6;
                            linearLayout_childContainer_.setTag(num1);

                            touchImageViews[num1] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(num1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[num1]);
                            editedImage = -1;
                            touchImageViews[num1].startAnimation(fade_in);
                            touchImageViews[num1].setTag(num1);
                            touchImageViews[num1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            linearLayout_childContainer_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    linearLayout_childContainer_.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams_touchImageView = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_touchImageView);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout_childContainer_.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[num1].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int m_current_item = (int) v.getTag();
                                    CollageView touchImageView = ((CollageView) v);
                                    Drawable drawing = touchImageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawing).getBitmap();
                                    longClick(touchImageView, bitmap_FreeStyle, m_current_item);
                                    return false;
                                }
                            });
                            linearLayout_parent.setLayoutParams(layoutParams_linear_parent);

                            linearLayout_childContainer_.addView(touchImageViews[num1]);
                            linearLayout_container_.addView(linearLayout_childContainer_);
                        }
                    }
                    linearLayout_parent.addView(linearLayout_container_);
                }
            }

            linearLayout_parent.setLayoutParams(layoutParams_linear_parent);
            linearLayout_parent.setGravity(Gravity.CENTER);
            linearLayout_wrapper_parent.addView(linearLayout_parent);
        }
        // The wrapper is attached last, so the frame stays empty until every cell has been built
        // and its load queued.
        vw_collage_frame_Freestyle.addView(linearLayout_wrapper_parent);
    }


}
