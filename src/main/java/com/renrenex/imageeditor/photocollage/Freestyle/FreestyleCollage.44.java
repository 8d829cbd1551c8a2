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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Builds the ten-photo freestyle layouts into the shared frame. A slot index ties together the
 * touchImageViews entry, the tag on its cell and the tag on the image view.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;


    /**
     * Indexed by slot. A tapped cell's entry is replaced in place with a new, empty CollageView.
     */
    private CollageView[] touchImageViews;

    private ArrayList<Image> images = new ArrayList<>();

    private boolean is_editable = false;
    /**
     * The slot of the cell most recently tapped, read back from that cell's tag.
     */
    private int selectedImage = 0;

    private int editedImage;

    int width;
    private ScaleAnimation fade_in;

    /**
     * Two columns of five cells: slots 0-4 on the left, 5-9 on the right. images needs at least 10
     * entries and count needs to be at least 9, or slot 9 throws IndexOutOfBoundsException. Only
     * passes 0 and 1 fill a column; later passes add an empty child. For width 1000, each cell is
     * (1000 - 4*10)/5 = 192 px tall.
     */
    private void frame10_7(int count) {

        // Clears the previous layout so rebuilding does not stack a second grid inside the frame.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout linearLayout_frame_parent = new LinearLayout(this);
        linearLayout_frame_parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_frame_parent.setOrientation(LinearLayout.HORIZONTAL);

        int total_no_imageViews = count;
        touchImageViews = new CollageView[total_no_imageViews + 1];

        for (int itemCount_ = 0; itemCount_ < total_no_imageViews; itemCount_++) {

            LinearLayout linearLayout_frame_child = new LinearLayout(this);
            final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams1.weight = 1.0f;

            if (itemCount_ == 0) { //1st grid
                linearLayout_frame_child.setOrientation(LinearLayout.VERTICAL);
                linearLayout_frame_child.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_frame_child.setLayoutParams(layoutParams1);

                // Left column: slot = itemCount_ + k, which gives 0..4.
                for (int k = 0; k <= 4; k++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0); // ( width, height)
                    layoutParams.weight = 1.0f;

                    // The last row has no bottom margin, so the 10 px gaps fall only between rows.
                    // The right margin of 10 in this column makes the gap between the columns.
                    if (k == 4) {
                        layoutParams.setMargins(0, 0, 10, 0); // ( left, top, right, bottom)
                    } else {
                        layoutParams.setMargins(0, 0, 10, 10); // ( left, top, right, bottom)
                    }

                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // This tag must equal the slot of the image the cell holds, because the click
                    // handler uses it to find the view to swap.
                    linearLayout_container_.setTag(Integer.valueOf(itemCount_ + k));

                    touchImageViews[itemCount_ + k] = new CollageView(this);

                    // The "file:" prefix makes Picasso read the path as a local file. resize to
                    // width x width plus centerCrop fills a square without stretching.
                    Picasso.with(this).load("file:" + images.get(itemCount_ + k).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[itemCount_ + k]);
                    editedImage = -1;
                    touchImageViews[itemCount_ + k].startAnimation(fade_in);

                    touchImageViews[itemCount_ + k].setTag(Integer.valueOf(itemCount_ + k));
                    touchImageViews[itemCount_ + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unboxes the Integer set on this container, so the cast needs that
                            // tag to be present.
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            // Remove the old view before overwriting its array slot, or the old
                            // view stays in the cell with nothing left referring to it.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });

                            // The new view goes in at full size before start() runs, with
                            // selectedImage and is_editable already set.
                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    // Returning false leaves the long press unconsumed. The tag read inside is the
                    // slot set just above.
                    touchImageViews[itemCount_ + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            final CollageView imageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                            longClick(imageView, bitmap, tag);

                            return false;
                        }
                    });

                    linearLayout_frame_child.setLayoutParams(layoutParams1);
                    linearLayout_container_.addView(touchImageViews[itemCount_ + k]);
                    linearLayout_frame_child.addView(linearLayout_container_);
                }

            } else if (itemCount_ == 1) {
                linearLayout_frame_child.setOrientation(LinearLayout.VERTICAL);
                linearLayout_frame_child.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_frame_child.setLayoutParams(layoutParams1);

                // Right column: slot = 4 + j + 1, which gives 5..9.
                for (int j = 0; j <= 4; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0); // ( width, height)
                    layoutParams.weight = 1.0f;

                    // Unlike the left column, there is no right margin, so these cells reach the
                    // frame edge.
                    if (j == 4) {
                        layoutParams.setMargins(0, 0, 0, 0); // ( left, top, right, bottom)
                    } else {
                        layoutParams.setMargins(0, 0, 0, 10); // ( left, top, right, bottom)
                    }

                    linearLayout_container_.setLayoutParams(layoutParams);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // As in the left column, the cell tag equals the slot of the image it holds.
                    linearLayout_container_.setTag(Integer.valueOf(4 + j + itemCount_));

                    touchImageViews[4 + j + itemCount_] = new CollageView(this);

                    Picasso.with(this).load("file:" + images.get(4 + j + itemCount_).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[4 + j + itemCount_]);
                    editedImage = -1;
                    touchImageViews[4 + j + itemCount_].startAnimation(fade_in);

                    touchImageViews[4 + j + itemCount_].setTag(Integer.valueOf(itemCount_ + j + 4));
                    touchImageViews[4 + j + itemCount_].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams2);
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

                    touchImageViews[4 + j + itemCount_].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            final CollageView imageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                            longClick(imageView, bitmap, tag);

                            return false;
                        }
                    });

                    linearLayout_frame_child.setLayoutParams(layoutParams1);
                    linearLayout_container_.addView(touchImageViews[itemCount_ + j + 4]);
                    linearLayout_frame_child.addView(linearLayout_container_);
                }
            }

            linearLayout_frame_parent.addView(linearLayout_frame_child);
        }

        vw_collage_frame_Freestyle.addView(linearLayout_frame_parent);
    }

    /**
     * One wide top row holds slot 0, then three rows of three hold slots 1-3, 4-6 and 7-9. This
     * needs the same 10 images and count of at least 9. There are count + 1 passes. Passes after 3
     * add a row with weight 0 and height 0, which takes no space.
     */
    private void frame10_8(int count) {

        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout NPhotoHorLayout = new LinearLayout(this);
        NPhotoHorLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        NPhotoHorLayout.setOrientation(LinearLayout.VERTICAL);

        int total_no_imageViews = count;
        touchImageViews = new CollageView[total_no_imageViews + 1];

        for (int itemCount_ = 0; itemCount_ <= total_no_imageViews; itemCount_++) {
            final LinearLayout linearLayout_container_ = new LinearLayout(this);

            final LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0); // ( width, height)

            if (itemCount_ == 0) { //1st row
                // Row weights are 1.5 against 0.8 for each of three rows, 3.9 in all. For width
                // 1000, four 10 px bottom margins leave 960 px. Row 0 gets about 960*1.5/3.9 = 369
                // px and each other row about 197 px.
                layoutParams9.weight = 1.5f;
                layoutParams9.setMargins(0, 0, 0, 10);

                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                // This panel holds no image. The photo is added to the row beside it, and the
                // panel at weight 2 is the tap target tagged 0.
                LinearLayout linearLayout_child = new LinearLayout(this);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT); // ( width, height)
                layoutParams.weight = 2.0f;
                layoutParams.setMargins(0, 0, 10, 0); // ( left, top, right, bottom)
                linearLayout_child.setLayoutParams(layoutParams);
                linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_child.setTag(Integer.valueOf(itemCount_));

                touchImageViews[itemCount_] = new CollageView(this);

                Picasso.with(this).load("file:" + images.get(itemCount_).getPath().toString())
                        .resize(width, width).centerCrop().into(touchImageViews[itemCount_]);
                editedImage = -1;
                touchImageViews[itemCount_].startAnimation(fade_in);

                touchImageViews[itemCount_].setTag(Integer.valueOf(itemCount_));
                touchImageViews[itemCount_].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                // the tagged panel takes the clicks, so the tag read below is always set
                linearLayout_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        is_editable = true;

                        // In row 0 the photo sits in the row container, not the panel. So it is
                        // removed from the container, and the replacement is appended after the
                        // panel, to its right.
                        linearLayout_container_.removeView(touchImageViews[selectedImage]);
                        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams2);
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

                touchImageViews[itemCount_].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int tag = (int) v.getTag();
                        CollageView imageView = (CollageView) v;
                        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                        longClick(imageView, bitmap, tag);

                        return false;
                    }
                });

                linearLayout_container_.setLayoutParams(layoutParams9);
                linearLayout_container_.addView(touchImageViews[itemCount_]);
                linearLayout_container_.addView(linearLayout_child);

            } else if (itemCount_ == 1 || itemCount_ == 2 || itemCount_ == 3) { //rows of three
                // Each of the three-cell rows shares the 0.8 weight, with a 10 px gap below.
                layoutParams9.weight = 0.80f;
                layoutParams9.setMargins(0, 0, 0, 10);

                linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 2; i++) {
                    final LinearLayout linearLayout_child = new LinearLayout(this);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT); // ( width, height)

                    layoutParams.weight = 1.0f;

                    // Only the last cell omits the right margin, so the 10 px gaps fall between
                    // cells.
                    if (i == 2) {
                        layoutParams.setMargins(0, 0, 0, 0); // ( left, top, right, bottom)
                    } else {
                        layoutParams.setMargins(0, 0, 10, 0); // ( left, top, right, bottom)
                    }

                    linearLayout_child.setLayoutParams(layoutParams);
                    linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Slot per row: row 1 gives 1+i = 1..3, row 2 gives 2+i+2 = 4..6, row 3 gives
                    // 3+i+4 = 7..9.
                    int tag = 0;
                    if (itemCount_ == 1) {
                        tag = itemCount_ + i;
                        linearLayout_child.setTag(Integer.valueOf(tag));
                    } else if (itemCount_ == 2) {
                        tag = itemCount_ + i + 2;
                        linearLayout_child.setTag(Integer.valueOf(tag));
                    } else if (itemCount_ == 3) {
                        tag = itemCount_ + i + 4;
                        linearLayout_child.setTag(Integer.valueOf(tag));
                    }

                    touchImageViews[tag] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[tag]);
                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);

                    touchImageViews[tag].setTag(Integer.valueOf(tag));
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            // Here the photo sits inside its cell, so the swap happens on the
                            // cell, not the row.
                            linearLayout_child.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });

                            linearLayout_child.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imageView = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                            longClick(imageView, bitmap, tag);

                            return false;
                        }
                    });

                    linearLayout_container_.setLayoutParams(layoutParams9);
                    linearLayout_child.addView(touchImageViews[tag]);
                    linearLayout_container_.addView(linearLayout_child);
                }
            }

            linearLayout_container_.setLayoutParams(layoutParams9);
            // Centers a row's children along the row.
            linearLayout_container_.setGravity(Gravity.CENTER);
            NPhotoHorLayout.addView(linearLayout_container_);
        }

        vw_collage_frame_Freestyle.addView(NPhotoHorLayout);
    }

}
