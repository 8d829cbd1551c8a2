package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame_Freestyle;
    int width;
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;

    // Builds a three-column grid: a column of four cells, then two columns of three cells
    // plus a bottom row split into two cells.
    private void frame14_2(int layoutId) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout ll = new LinearLayout(this);
        // The frame is a square of width × width pixels, and the columns share that width by equal
        // weight.
        ll.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // Slots are numbered 0 to 13: column 0 holds 0-3, column 1 holds 4-8 and column 2 holds
        // 9-13. So layoutId must be at least 13 and images must hold at least 14 entries, or the
        // indexing below throws.
        touchImageViews = new CollageView[layoutId + 1];
        // Only passes 0, 1 and 2 build cells. Any later pass leaves param at width 0 with no
        // weight, so it adds an empty column that takes no space.
        for (int i = 0; i <= layoutId; i++) {

            LinearLayout linearLayout_Layout_ = new LinearLayout(this);
            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            if (i == 0) {
                param.weight = 1f;
                // The 10 px right margin on columns 0 and 1 forms the gutter between columns.
                // Column 2 gets none, so it ends flush with the right edge.
                param.setMargins(0, 0, 10, 0);
                linearLayout_Layout_.setOrientation(LinearLayout.VERTICAL);
                linearLayout_Layout_.setBackgroundColor(0);

                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params.weight = 1f;
                    // Every row but the last gets a 10 px bottom gutter, so the last row ends
                    // flush with the bottom edge.
                    if (!(j == 3))
                        params.setMargins(0, 0, 0, 10);
                    linearLayout_container_.setLayoutParams(params);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource id.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The container and its image view carry the same tag, the slot index. The
                    // click and long-click handlers read it back to find their slot in
                    // touchImageViews.
                    linearLayout_container_.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);

                    // The "file:" prefix makes Picasso load a local file path. Each image is
                    // decoded to a width × width square and center-cropped, so it fills the cell
                    // without being stretched.
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);

                    // This is reset to -1 for every cell, so once the grid is built no cell counts
                    // as edited.
                    editedImage = -1;

                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;

                            // Tapping a cell swaps its image for a new, empty CollageView that
                            // fills the container. The replacement has no image loaded and its
                            // long-click does nothing; start() runs after the swap.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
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
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {

                            CollageView collageView = (CollageView) view;
                            int j = (int) view.getTag();
                            Drawable drawable = collageView.getDrawable();
                            // This assumes the view already holds a BitmapDrawable. A missing
                            // drawable or another drawable type makes this line throw.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, j);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout_Layout_.setLayoutParams(param);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                    linearLayout_Layout_.addView(linearLayout_container_);
                }
            } else if (i == 2 || i == 1) {

                // Columns 1 and 2 share the same row layout, and only column 1 gets the right-hand
                // gutter.
                param.weight = 1f;
                if (i == 1)
                    param.setMargins(0, 0, 10, 0);
                linearLayout_Layout_.setOrientation(LinearLayout.VERTICAL);
                linearLayout_Layout_.setBackgroundColor(0);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params.weight = 1f;
                    if (!(j == 3)) {
                        params.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setLayoutParams(params);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        int index;
                        // The offsets place the three full rows at slots 4-6 for column 1 (1 + j +
                        // 3) and 9-11 for column 2 (2 + j + 7).
                        if (i == 1)
                            index = i + j + 3;
                        else
                            index = i + j + 7;
                        linearLayout_container_.setTag(index);
                        touchImageViews[index] = new CollageView(this);

                        Picasso.with(this).load("file:" + images.get(index).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);

                        editedImage = -1;

                        touchImageViews[index].startAnimation(fade_in);
                        touchImageViews[index].setTag(index);
                        touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                is_editable = true;

                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param);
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
                            public boolean onLongClick(View view) {

                                CollageView collageView = (CollageView) view;
                                int j = (int) view.getTag();
                                Drawable drawable = collageView.getDrawable();
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                longClick(collageView, bitmap_FreeStyle, j);
                                return false;
                            }
                        });
                        linearLayout_Layout_.setLayoutParams(param);
                        linearLayout_container_.addView(touchImageViews[index]);
                    } else if (j == 3) {
                        // The last row of columns 1 and 2 is split side by side into two cells,
                        // with a 10 px gutter after the first.
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(0);
                        linearLayout_container_.setLayoutParams(params);
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            param2.weight = 1f;
                            if (k == 0)
                                param2.setMargins(0, 0, 10, 0);
                            linearLayout.setLayoutParams(param2);
                            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            int index;
                            // For the split cells, column 1 gets 1 + 3 + k + 3 = 7 and 8, and
                            // column 2 gets 2 + 3 + k + 7 = 12 and 13.
                            if (i == 1)
                                index = i + j + k + 3;
                            else
                                index = i + j + k + 7;
                            linearLayout.setTag(index);
                            touchImageViews[index] = new CollageView(this);

                            Picasso.with(this).load("file:" + images.get(index).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[index]);

                            editedImage = -1;

                            touchImageViews[index].startAnimation(fade_in);
                            touchImageViews[index].setTag(index);
                            touchImageViews[index].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            linearLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    is_editable = true;

                                    linearLayout.removeView(touchImageViews[selectedImage]);

                                    final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(param);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });

                                    linearLayout.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    CollageView collageView = (CollageView) view;
                                    int j = (int) view.getTag();
                                    Drawable drawable = collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) drawable).getBitmap();
                                    longClick(collageView, bitmap_FreeStyle, j);
                                    return false;
                                }
                            });
                            linearLayout_Layout_.setLayoutParams(param);
                            linearLayout.addView(touchImageViews[index]);
                            linearLayout_container_.addView(linearLayout);
                        }
                    }
                    linearLayout_Layout_.addView(linearLayout_container_);
                }
            }
            // This sets the final params for every column, overriding any set inside the loops
            // with the same object.
            linearLayout_Layout_.setLayoutParams(param);
            linearLayout_Layout_.setGravity(Gravity.CENTER);

            ll.addView(linearLayout_Layout_);
        }
        // The frame was emptied with removeAllViews at the start, so each call replaces the whole
        // grid.
        vw_collage_frame_Freestyle.addView(ll);
    }

}
