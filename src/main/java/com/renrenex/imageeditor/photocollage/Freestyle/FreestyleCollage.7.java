package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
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
 * Activity that lays out the picked images as a square collage inside vw_collage_frame_Freestyle.
 * Each frameX_Y method builds nested LinearLayouts whose weights set the cell sizes, with one
 * CollageView per cell.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it must be assigned before any frame method runs, and it is shared by every
     * instance of this activity.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Every cell a frame method builds resets this to -1.
     */
    private int editedImage;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Holds the tag of the last clicked cell container, which is also an index into
     * touchImageViews.
     */
    private int selectedImage = 0;
    private ScaleAnimation fade_in;
    /**
     * Indexed with the same numbers as images, so touchImageViews[k] shows images.get(k).
     */
    private CollageView[] touchImageViews;
    private boolean is_editable = false;
    /**
     * Side length, in pixels, of the square frame. Each image is also decoded at width x width.
     */
    int width;

    /**
     * Top row holds one wide image (index 0) and the bottom row holds three equal cells (indexes 1
     * to 3), so images needs at least four entries. Only rows 0 and 1 get content; any further row
     * stays at height 0 with weight 0.
     */
    private void frame4_5(int count) {

        // Clearing first lets a frame method run again without stacking a second layout under the
        // old one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout rl = new LinearLayout(this);
        // The outer layout is a width x width square, and the rows share its height by weight.
        rl.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        rl.setOrientation(LinearLayout.VERTICAL);

        // A new array each call, so views from an earlier frame are no longer reachable through
        // touchImageViews.
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i < count; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            // Height 0 plus a weight lets the parent split the full height between rows by weight
            // alone.
            LinearLayout.LayoutParams b_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // Against the bottom row's 2.0, this row gets 1.2 / 3.2 = 37.5% of the height, for
                // example about 375 px of a 1000 px frame before margins.
                b_params.weight = 1.2f;
                // The 10 px bottom margin is the gap between the two rows.
                b_params.setMargins(0, 0, 0, 10);
                linearLayout_container.setLayoutParams(b_params);
                // getColor takes a resource id, so the stored preference int must be a color
                // resource id, not an ARGB value.
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_container.setTag(i);

                touchImageViews[i] = new CollageView(this);
                // The "file:" prefix makes Picasso read the path as a local file URI.
                RequestCreator creator = Picasso.with(this).load("file:" + images.get(i).getPath().toString());
                // Every cell gets a centre-cropped bitmap the size of the whole frame, whatever
                // the cell's own size. This gives the multi-touch view room to pan and zoom.
                creator.resize(width, width).centerCrop().into(touchImageViews[i]);
                editedImage = -1;
                touchImageViews[i].startAnimation(fade_in);
                // The long-click handler reads this tag back as the index. It must stay an
                // Integer, because the (int) cast unboxes it.
                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                // Clicking the cell swaps its image view for a new, empty CollageView that fills
                // the container, then calls start().
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the container's tag (set at creation), not the image view's tag.
                        // This works because both carry the same index.
                        selectedImage = (int) view.getTag();
                        is_editable = true;
                        // The old view is removed before the replacement is stored in the same
                        // slot; after the reassignment it could no longer be found.
                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // The replacement has no tag and no image loaded, so any code reading its
                        // tag or drawable sees none.
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        // This replacement's long click does nothing and never reaches longClick.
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
                // Long-pressing a loaded image hands its view, bitmap and index to longClick.
                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int tagg = (int) v.getTag();
                        CollageView collage4_1 = (CollageView) v;

                        Drawable drawable = collage4_1.getDrawable();
                        // This only works once Picasso has set a BitmapDrawable. A null drawable
                        // or another drawable type throws here.
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                        longClick(collage4_1, bitmap_FreeStyle, tagg);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                // Applied again after the weight and margin were set, so the final params are the
                // ones in force.
                linearLayout_container.setLayoutParams(b_params);
                linearLayout_container.addView(touchImageViews[i]);


            } else if (i == 1) {

                // With the top row's 1.2, this row takes 2.0 / 3.2 = 62.5% of the height.
                b_params.weight = 2.0f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                // Three cells: j = 0, 1, 2.
                for (int j = 0; j <= 2; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams b1_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        b1_param.weight = 1f;
                        // Only the first two cells get a 10 px right margin, so the last cell is
                        // flush with the frame edge and there are two gaps in the row.
                        b1_param.setMargins(0, 0, 10, 0);
                    } else if (j == 1) {
                        b1_param.weight = 1f;
                        b1_param.setMargins(0, 0, 10, 0);

                    } else {
                        b1_param.weight = 1f;

                    }

                    linearLayout_container_.setLayoutParams(b1_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    // Continues the numbering after the single top image: j = 0..2 gives indexes
                    // 1, 2, 3.
                    final int index = i + j;
                    linearLayout_container_.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tagg = (int) v.getTag();
                            CollageView collage4_1 = (CollageView) v;

                            Drawable drawable = collage4_1.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                            longClick(collage4_1, bitmap_FreeStyle, tagg);
                            return false;
                        }
                    });
                    // The same b_params object is applied on every pass, so repeating this has no
                    // extra effect.
                    linearLayout_container.setLayoutParams(b_params);
                    linearLayout_container_.addView(touchImageViews[index]);


                }
            }
            // Centres the cells within the row.
            linearLayout_container.setGravity(Gravity.CENTER);
            rl.addView(linearLayout_container);
        }
        // The frame is attached only after every row is built.
        vw_collage_frame_Freestyle.addView(rl);
    }


    /**
     * Two rows of two cells each. The top row uses indexes 0 and 1 and the bottom row uses 2 and
     * 3, so images needs at least four entries.
     */
    private void frame4_6(int count) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout rl = new LinearLayout(this);
        rl.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        rl.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams b_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {

                // Against the bottom row's 1.2, this row takes 2 / 3.2 = 62.5% of the height.
                b_params.weight = 2f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams b1_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    b1_param.weight = 1f;
                    // Sets the 10 px gap under the top row. Repeating it on each pass leaves the
                    // same value.
                    b_params.setMargins(0, 0, 0, 10);
                    // Only the left cell gets a right margin, giving one 10 px gap in the middle
                    // of the row.
                    if (j == 0) b1_param.setMargins(0, 0, 10, 0);


                    linearLayout_container_.setLayoutParams(b1_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    // Top-row indexes are 0 and 1.
                    final int index = i + j;
                    linearLayout_container_.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tagg = (int) v.getTag();
                            CollageView collage4_1 = (CollageView) v;

                            Drawable drawable = collage4_1.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                            longClick(collage4_1, bitmap_FreeStyle, tagg);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(b_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                }
                // Applies the row params once more after the loop, so they hold even if the loop
                // body changes.
                linearLayout_container.setLayoutParams(b_params);
            } else if (i == 1) {

                // This row takes 1.2 / 3.2 = 37.5% of the height.
                b_params.weight = 1.2f;
                b_params.setMargins(0, 0, 0, 10);
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams b1_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    b1_param.weight = 1f;
                    // Only the left cell gets a right margin, giving one 10 px gap in the middle
                    // of the row.
                    if (j == 0) b1_param.setMargins(0, 0, 10, 0);


                    linearLayout_container_.setLayoutParams(b1_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    // second row continues the numbering after the two images of the first row
                    final int index = (i + j) + 1;
                    linearLayout_container_.setTag(index);
                    linearLayout_container_.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tagg = (int) v.getTag();
                            CollageView collage4_1 = (CollageView) v;

                            Drawable drawable = collage4_1.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                            longClick(collage4_1, bitmap_FreeStyle, tagg);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(b_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                }
            }
            linearLayout_container.setGravity(Gravity.CENTER);
            rl.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(rl);
    }

    /**
     * Two rows of equal height. The top row splits 3:1 (indexes 0 and 1) and the bottom row splits
     * 1:3 (indexes 2 and 3), so the large cells sit on opposite diagonals. images needs at least
     * four entries.
     */
    private void frame4_7(int count) {

        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout rl = new LinearLayout(this);
        rl.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        rl.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i < count; i++) {
            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams b_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {

                // Both rows use weight 1, so each gets half the height.
                b_params.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 1; j++) {

                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams b1_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                    if (j == 0) {
                        // 1.5 against 0.5 gives the left cell 75% of the row width, for example
                        // 750 px of 1000 before margins.
                        b1_param.weight = 1.5f;
                        // The row gap here is a bottom margin on each cell rather than on the row,
                        // so both cells need it to stay level.
                        b1_param.setMargins(0, 0, 10, 10);
                    } else {
                        b1_param.setMargins(0, 0, 0, 10);
                        b1_param.weight = .5f;
                    }


                    linearLayout_container_.setLayoutParams(b1_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    final int index = i + j;
                    linearLayout_container_.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tagg = (int) v.getTag();
                            CollageView collage4_1 = (CollageView) v;

                            Drawable drawable = collage4_1.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                            longClick(collage4_1, bitmap_FreeStyle, tagg);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(b_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                }
            } else if (i == 1) {

                b_params.weight = 1f;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams b1_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Mirrors the top row: narrow cell on the left (25%), wide cell on the
                        // right (75%).
                        b1_param.weight = 0.5f;
                        b1_param.setMargins(0, 0, 10, 0);

                    } else {
                        b1_param.weight = 1.5f;

                    }

                    linearLayout_container_.setLayoutParams(b1_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    // second row continues the numbering after the two images of the first row
                    final int index = (i + j) + 1;
                    linearLayout_container_.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);
                    editedImage = -1;
                    touchImageViews[index].startAnimation(fade_in);
                    touchImageViews[index].setTag(index);
                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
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
                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tagg = (int) v.getTag();
                            CollageView collage4_1 = (CollageView) v;

                            Drawable drawable = collage4_1.getDrawable();
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();

                            longClick(collage4_1, bitmap_FreeStyle, tagg);
                            return false;
                        }
                    });
                    linearLayout_container.setLayoutParams(b_params);
                    linearLayout_container_.addView(touchImageViews[index]);
                }
            }
            linearLayout_container.setGravity(Gravity.CENTER);
            rl.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(rl);
    }
}
