package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
 * Activity that lays out seven picked images as a freestyle collage in a square frame. Each cell
 * holds one CollageView, and its slot index (0–6) is the same number used for images,
 * touchImageViews and the view tags.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Host for the collage. Each frame method clears it and adds one new frame, so it must be
     * assigned before either method runs.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Side length in pixels of the square frame. Every image is also decoded at this size.
     */
    int width;
    /**
     * Slot index of the cell tapped last. It is read from the container's tag, so it always
     * matches a touchImageViews index.
     */
    private int selectedImage = 0;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Indexed by slot: touchImageViews[i] shows images.get(i). The array is replaced on every
     * frame build, which drops the views from the previous layout.
     */
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private int editedImage;

    /**
     * Builds three equal-width columns holding 2, 3 and 2 cells, for slots 0–1, 2–4 and 5–6. The
     * images list needs at least seven entries and imgCount must be at least 6.
     */
    private void frame7_7(int imgCount) {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_frame = new LinearLayout(this);
        // A square of width by width pixels. The columns split its width and the cells split each
        // column's height.
        LinearLayout.LayoutParams params_linearLayout_frame = new LinearLayout.LayoutParams(width, width);
        linearLayout_frame.setLayoutParams(params_linearLayout_frame);
        linearLayout_frame.setOrientation(LinearLayout.HORIZONTAL);
        // The highest slot written is 6, so imgCount + 1 must be at least 7 or the store throws
        // ArrayIndexOutOfBoundsException.
        touchImageViews = new CollageView[imgCount + 1];
        for (int j = 0; j <= 2; j++) {
            final LinearLayout linearLayout_container_j = new LinearLayout(this);
            // A zero width with weight 1 gives each column an equal share of the frame. For
            // example, width 1080 gives about 360 px per column, less any margins.
            LinearLayout.LayoutParams params_linearLayout_container_j = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params_linearLayout_container_j.weight = 1.0f;
            if (j == 0) {
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params_linearLayout_container_k.weight = 1.0f;


                    // The 10 px right margin leaves a gap before the middle column. Only the top
                    // cell gets a bottom margin, so the gap falls between the two rows and not at
                    // the frame edge.
                    if (k != 1) {
                        params_linearLayout_container_k.setMargins(0, 0, 10, 10);
                    } else {
                        params_linearLayout_container_k.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    // The stored int is passed to getColor as a color resource id, so the
                    // preference must hold a resource id, not an ARGB value.
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // The click handler reads this tag to know which slot to replace. It has to
                    // equal the index used for touchImageViews just below.
                    linearLayout_container_k.setTag(j + k);

                    touchImageViews[j + k] = new CollageView(this);

                    // The "file:" prefix turns the stored path into a file URI. Each image is
                    // decoded to a width-by-width square and center-cropped, whatever share of the
                    // frame its cell gets.
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k]);
                    // Set again for every cell, so after any rebuild editedImage is -1 whatever it
                    // held before.
                    editedImage = -1;
                    touchImageViews[j + k].startAnimation(fade_in);
                    // The long-press listener reads this tag as the position it passes to
                    // longClick.
                    touchImageViews[j + k].setTag(j + k);
                    touchImageViews[j + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Here the view is the cell container, not the image, so this tag is
                            // the slot index set when the cell was built.
                            selectedImage = (Integer) view.getTag();
                            // The old image view is detached and its array entry is overwritten.
                            // Nothing else keeps it after this.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            // The replacement is empty, untagged and sized to fill the cell. It
                            // takes the old view's place in the array before start() runs.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // On the replacement, a long press does nothing and returns false, so
                            // longClick is never reached from it.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            // Runs only after the swap, with selectedImage and
                            // touchImageViews[selectedImage] both pointing at the new view.
                            start();
                        }
                    });

                    touchImageViews[j + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            // Requires the image view's drawable to be a BitmapDrawable. Any other
                            // drawable type throws ClassCastException, and a null drawable throws
                            // NullPointerException.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    linearLayout_container_k.addView(touchImageViews[j + k]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }

            } else if (j == 1) {
                // The middle column carries its own 10 px right margin, which makes the gap before
                // the last column.
                params_linearLayout_container_j.setMargins(0, 0, 10, 0);
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                // Three rows in the middle column. With j = 1 the offset + 1 gives slots 2, 3 and
                // 4, continuing after slots 0–1 of the first column.
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params_linearLayout_container_k.weight = 1.0f;

                    // Every cell except the last gets a bottom gap, so no gap is left at the
                    // frame's bottom edge.
                    if (k != 2) {
                        params_linearLayout_container_k.setMargins(0, 0, 0, 10);
                    }
                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Container tag and image index use the same j + k + 1, so a click maps back
                    // to this cell's slot.
                    linearLayout_container_k.setTag(j + k + 1);
                    touchImageViews[j + k + 1] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k + 1).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k + 1]);
                    editedImage = -1;
                    touchImageViews[j + k + 1].startAnimation(fade_in);
                    touchImageViews[j + k + 1].setTag(j + k + 1);
                    touchImageViews[j + k + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j + k + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    linearLayout_container_k.addView(touchImageViews[j + k + 1]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }
            } else {
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                // Two rows in the last column. With j = 2 the offset + 3 gives slots 5 and 6, the
                // last entries the array must hold.
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params_linearLayout_container_k.weight = 1.0f;


                    // Only the upper cell gets a bottom gap. This column has no right margin, so
                    // its cells reach the frame's right edge.
                    if (k != 1) {
                        params_linearLayout_container_k.setMargins(0, 0, 0, 10);
                    }

                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // Container tag and image index use the same j + k + 3.
                    linearLayout_container_k.setTag(j + k + 3);

                    touchImageViews[j + k + 3] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k + 3).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k + 3]);
                    editedImage = -1;
                    touchImageViews[j + k + 3].startAnimation(fade_in);
                    touchImageViews[j + k + 3].setTag(j + k + 3);
                    touchImageViews[j + k + 3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j + k + 3].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    linearLayout_container_k.addView(touchImageViews[j + k + 3]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }
            }

            linearLayout_frame.addView(linearLayout_container_j);

        }
        // The frame is attached only after every cell is built, so the host receives the finished
        // layout in one add.
        vw_collage_frame_Freestyle.addView(linearLayout_frame);
    }

    /**
     * Builds three equal-width columns holding 2, 2 and 3 cells, for slots 0–1, 2–3 and 4–6. The
     * first column has a tall cell over a short one, the second is the reverse, and the third
     * splits evenly. Needs seven images and imgCount of at least 6.
     */
    private void frame7_8(int imgCount) {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_frame = new LinearLayout(this);
        LinearLayout.LayoutParams params_linearLayout_frame = new LinearLayout.LayoutParams(width, width);
        linearLayout_frame.setLayoutParams(params_linearLayout_frame);
        linearLayout_frame.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[imgCount + 1];
        for (int j = 0; j <= 2; j++) {
            final LinearLayout linearLayout_container_j = new LinearLayout(this);
            LinearLayout.LayoutParams params_linearLayout_container_j = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params_linearLayout_container_j.weight = 1.0f;
            if (j == 0) {
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);


                    if (k != 1) {
                        // Weights 2 and 1 split the height left after margins. For example, width
                        // 1080 minus the 10 px bottom margin leaves 1070, giving about 713 px and
                        // 357 px.
                        params_linearLayout_container_k.weight = 2.0f;
                        params_linearLayout_container_k.setMargins(0, 0, 10, 10);
                    } else {
                        params_linearLayout_container_k.weight = 1.0f;
                        params_linearLayout_container_k.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // The tag is the slot index the click handler uses to find and replace this
                    // cell's view.
                    linearLayout_container_k.setTag(j + k);

                    touchImageViews[j + k] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k]);
                    editedImage = -1;
                    touchImageViews[j + k].startAnimation(fade_in);
                    touchImageViews[j + k].setTag(j + k);
                    touchImageViews[j + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    // Same swap as in frame7_7: the tapped slot gets an empty, untagged
                    // CollageView, then start() runs.
                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    linearLayout_container_k.addView(touchImageViews[j + k]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }
            } else if (j == 1) {
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    // Mirrors the first column: the short cell is on top with weight 1 and the
                    // tall cell below with weight 2.
                    if (k != 1) {
                        params_linearLayout_container_k.weight = 1.0f;
                        params_linearLayout_container_k.setMargins(0, 0, 10, 10);
                    } else {
                        params_linearLayout_container_k.weight = 2.0f;
                        params_linearLayout_container_k.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With j = 1 the offset + 1 gives slots 2 and 3.
                    linearLayout_container_k.setTag(j + k + 1);
                    touchImageViews[j + k + 1] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k + 1).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k + 1]);
                    editedImage = -1;
                    touchImageViews[j + k + 1].startAnimation(fade_in);
                    touchImageViews[j + k + 1].setTag(j + k + 1);
                    touchImageViews[j + k + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[j + k + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    // The image is added to its cell before the cell joins the column. The column
                    // itself joins the frame only after all its cells are built.
                    linearLayout_container_k.addView(touchImageViews[j + k + 1]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }
            } else {
                params_linearLayout_container_j.setMargins(0, 0, 10, 0);
                linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);
                linearLayout_container_j.setBackgroundColor(Color.TRANSPARENT);
                linearLayout_container_j.setOrientation(LinearLayout.VERTICAL);
                // Three equal rows in the last column.
                for (int k = 0; k <= 2; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams params_linearLayout_container_k = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params_linearLayout_container_k.weight = 1.0f;


                    if (k != 2) {
                        params_linearLayout_container_k.setMargins(0, 0, 0, 10);
                    }

                    linearLayout_container_k.setLayoutParams(params_linearLayout_container_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With j = 2 the offset + 2 gives slots 4, 5 and 6. Container tag and image
                    // index must stay on the same expression.
                    linearLayout_container_k.setTag(j + k + 2);

                    touchImageViews[j + k + 2] = new CollageView(this);

                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + k + 2).getPath().toString())
                            .resize(width, width)
                            .centerCrop().into(touchImageViews[j + k + 2]);
                    editedImage = -1;
                    touchImageViews[j + k + 2].startAnimation(fade_in);
                    touchImageViews[j + k + 2].setTag(j + k + 2);
                    touchImageViews[j + k + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (Integer) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(params_image);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_k.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    // The position comes from the image view's tag, set to the same slot index a
                    // few lines above.
                    touchImageViews[j + k + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int position = (int) v.getTag();
                            CollageView mImageViewF = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) mImageViewF.getDrawable()).getBitmap();
                            longClick(mImageViewF, bitmap_FreeStyle, position);
                            return false;
                        }
                    });

                    linearLayout_container_j.setLayoutParams(params_linearLayout_container_j);

                    linearLayout_container_k.addView(touchImageViews[j + k + 2]);
                    linearLayout_container_j.addView(linearLayout_container_k);
                }
            }

            linearLayout_frame.addView(linearLayout_container_j);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_frame);
    }
}
