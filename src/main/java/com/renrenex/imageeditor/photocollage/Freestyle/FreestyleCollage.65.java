package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
 * Activity that builds a square freestyle collage of 14 image slots in four columns. Tapping a
 * cell replaces its image view; long-pressing an image passes its bitmap and slot to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * The side of the square frame in pixels, and the decode size for every image. It must be set
     * before frame14_1 runs.
     */
    int width;
    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    private boolean is_editable = false;
    /**
     * Indexed by slot number. Each entry's tag, and the tag of the cell holding it, equal that
     * index.
     */
    private CollageView touchImageViews[];

    private void frame14_1(int n) {
        // The frame is static and reused, so clearing it first stops repeated calls from stacking
        // layouts.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Slots run 0 to 13: column 0 holds 0–2, column 1 holds 3–5, column 2 holds 6–9 and column
        // 3 holds 10–13. So n must be at least 13 and images must hold at least 14 entries, or
        // indexing throws.
        touchImageViews = new CollageView[n + 1];
        // Only columns 0 to 3 get content. Any column with i above 3 keeps width 0 and weight 0,
        // so it is added but takes no space.
        for (int i = 0; i <= n; ++i) {
            LinearLayout linearLayout3 = new LinearLayout(this);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // Column 1 uses i + j + 2, so its cells are slots 3, 4 and 5.
            if (i == 1) {
                params1.weight = 1;
                // A 10 px right margin separates the columns. With width 1080, the four weight-1
                // columns share 1080 − 3 × 10 = 1050, about 262 px each.
                params1.setMargins(0, 0, 10, 0);
                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; ++j) {

                    LinearLayout linearLayout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1;
                    if (j != 2) {
                        // Every cell but the last gets a bottom margin. A 1080 px column gives
                        // (1080 − 20) / 3, about 353 px per cell.
                        params2.setMargins(0, 0, 0, 10);
                    }
                    linearLayout2.setLayoutParams(params2);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource id, not an ARGB value.
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The cell's tag equals the slot of the image it holds. The click handler
                    // reads it back to choose which entry of touchImageViews to replace.
                    linearLayout2.setTag(i + j + 2);
                    touchImageViews[i + j + 2] = new CollageView(this);
                    // The "file:" prefix turns the path into a file URI. Every slot is decoded to
                    // a width-by-width square and center-cropped, whatever its smaller on-screen
                    // cell size.
                    Picasso.with(this).load("file:" + images.get(i+j+2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 2]);
                    // This field is reset for every cell. The long-click handlers below declare a
                    // local of the same name, so they never change it.
                    editedImage = -1;
                    // Every cell shares the one fade_in animation, so it must be created before
                    // this method runs.
                    touchImageViews[i + j + 2].startAnimation(fade_in);
                    touchImageViews[i + j + 2].setTag(Integer.valueOf(i + j + 2));
                    touchImageViews[i + j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View clickedView) {
                            selectedImage = (Integer) clickedView.getTag();
                            // Any tap sets is_editable to true; nothing here clears it.
                            is_editable = true;
                            // The tapped cell's loaded image is swapped for a fresh CollageView
                            // that loads no image and fills the cell. The new view's long-click
                            // does nothing, so after a tap the long-press path to longClick no
                            // longer exists for this slot.
                            linearLayout2.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params3);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout2.addView(touchImageViews[selectedImage]);
                            // start() runs only after the replacement is attached and stored at
                            // touchImageViews[selectedImage].
                            start();
                        }
                    });
                    touchImageViews[i + j + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int editedImage = (int) view.getTag();
                            CollageView collageView = (CollageView) view;
                            // This needs the view to hold a BitmapDrawable, which is true only
                            // after an image has been delivered into it.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, editedImage);
                            return false;
                        }
                    });
                    linearLayout3.setLayoutParams(params1);
                    // The view is added without layout params, so the cell's default LinearLayout
                    // params (wrap_content) apply. The replacement made on tap fills the cell
                    // instead.
                    linearLayout2.addView(touchImageViews[i + j + 2]);
                    linearLayout3.addView(linearLayout2);
                }
            } else if (i == 0) {

                params1.weight = 1;
                params1.setMargins(0, 0, 10, 0);
                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; ++j) {

                    LinearLayout linearLayout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1;
                    if (j != 2) {
                        params2.setMargins(0, 0, 0, 10);
                    }
                    linearLayout2.setLayoutParams(params2);
                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout2.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i+j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(Integer.valueOf(i + j));
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View clickedView) {
                            selectedImage = (Integer) clickedView.getTag();
                            is_editable = true;
                            linearLayout2.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params3);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            linearLayout2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int editedImage = (int) view.getTag();
                            CollageView collageView = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            longClick(collageView, bitmap_FreeStyle, editedImage);
                            return false;
                        }
                    });
                    linearLayout3.setLayoutParams(params1);
                    linearLayout2.addView(touchImageViews[i + j]);
                    linearLayout3.addView(linearLayout2);
                }
            }
            // Columns 2 and 3 each hold four slots: two full-height cells, then a third row split
            // into two half-height cells.
            if (i == 2 || i == 3) {
                params1.weight = 1;
                if (i == 2) {
                    // Only column 2 gets a right margin, so column 3 sits flush with the frame
                    // edge.
                    params1.setMargins(0, 0, 10, 0);
                }
                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 2; ++j) {

                    LinearLayout linearLayout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params2.weight = 1;
                    if (j != 2) {
                        params2.setMargins(0, 0, 0, 10);
                        // Only image cells get params and the dark background here. The j == 2 row
                        // is a transparent vertical container, set up below.
                        linearLayout2.setLayoutParams(params2);
                        linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // Column 2 adds 4 and column 3 adds 7 so slot numbers continue after 5.
                        // With j = 0 and 1, i + j + 4 gives 6 and 7, and i + j + 7 gives 10 and
                        // 11.
                        if (i == 2) {
                            linearLayout2.setTag(i + j + 4);
                        } else {
                            linearLayout2.setTag(i + j + 7);
                        }
                        if (i == 2) {
                            touchImageViews[i + j + 4] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(i+j+4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 4]);
                            editedImage = -1;
                            touchImageViews[i + j + 4].startAnimation(fade_in);
                            touchImageViews[i + j + 4].setTag(Integer.valueOf(i + j + 4));
                            touchImageViews[i + j + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View clickedView) {
                                    selectedImage = (Integer) clickedView.getTag();
                                    is_editable = true;
                                    linearLayout2.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[i + j + 4].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int editedImage = (int) view.getTag();
                                    CollageView collageView = (CollageView) view;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                    longClick(collageView, bitmap_FreeStyle, editedImage);
                                    return false;
                                }
                            });
                        } else {
                            touchImageViews[i + j + 7] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(i+j+7).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 7]);
                            editedImage = -1;
                            touchImageViews[i + j + 7].startAnimation(fade_in);
                            touchImageViews[i + j + 7].setTag(Integer.valueOf(i + j + 7));
                            touchImageViews[i + j + 7].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View clickedView) {
                                    selectedImage = (Integer) clickedView.getTag();
                                    is_editable = true;
                                    linearLayout2.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[i + j + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    int editedImage = (int) view.getTag();
                                    CollageView collageView = (CollageView) view;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                    longClick(collageView, bitmap_FreeStyle, editedImage);
                                    return false;
                                }
                            });
                        }
                        linearLayout3.setLayoutParams(params1);
                        // The ternary repeats the column offset chosen above, so the view added is
                        // the one just created.
                        linearLayout2.addView(touchImageViews[i == 2 ? i + j + 4 : i + j + 7]);
                    } else {
                        if (j == 2) {
                            linearLayout2.setOrientation(LinearLayout.VERTICAL);
                            linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                            linearLayout2.setLayoutParams(params2);
                            for (int k = 0; k <= 1; ++k) {

                                LinearLayout linearLayout4 = new LinearLayout(this);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                params3.weight = 1;
                                if (k == 0) {
                                    // Height example: a third row of about 353 px splits into (353
                                    // − 10) / 2, about 171 px per half cell.
                                    params3.setMargins(0, 0, 0, 10);
                                }
                                linearLayout4.setLayoutParams(params3);
                                linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                if (i == 2) {
                                    // With j = 2, k = 0 and 1 give slots 8 and 9 in column 2, and
                                    // 12 and 13 in column 3.
                                    linearLayout4.setTag(i + j + k + 4);
                                } else {
                                    linearLayout4.setTag(i + j + k + 7);
                                }
                                if (i == 2) {
                                    touchImageViews[i + j + k + 4] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i+j+k+4).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + k + 4]);
                                    editedImage = -1;
                                    touchImageViews[i + j + k + 4].startAnimation(fade_in);
                                    touchImageViews[i + j + k + 4].setTag(Integer.valueOf(i + j + k + 4));
                                    touchImageViews[i + j + k + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View clickedView) {
                                            selectedImage = (Integer) clickedView.getTag();
                                            is_editable = true;
                                            linearLayout4.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params3);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout4.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + j + k + 4].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int editedImage = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_FreeStyle, editedImage);
                                            return false;
                                        }
                                    });
                                } else {
                                    touchImageViews[i + j + k + 7] = new CollageView(this);
                                    Picasso.with(this).load("file:" + images.get(i+j+k+7).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + k + 7]);
                                    editedImage = -1;
                                    touchImageViews[i + j + k + 7].startAnimation(fade_in);
                                    touchImageViews[i + j + k + 7].setTag(Integer.valueOf(i + j + k + 7));
                                    touchImageViews[i + j + k + 7].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View clickedView) {
                                            selectedImage = (Integer) clickedView.getTag();
                                            is_editable = true;
                                            linearLayout4.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params3);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout4.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[i + j + k + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int editedImage = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_FreeStyle, editedImage);
                                            return false;
                                        }
                                    });
                                }
                                linearLayout3.setLayoutParams(params1);
                                // The same offset choice as above, including k, picks the half
                                // cell's own view.
                                linearLayout4.addView(touchImageViews[i == 2 ? i + j + k + 4 : i + j + k + 7]);
                                linearLayout2.addView(linearLayout4);
                            }
                        }

                    }
                    linearLayout3.addView(linearLayout2);
                }
            }

            // params1 is mutated for each column above. Applying it here sets its final weight and
            // margins, including for columns 0 and 1 where it was already applied.
            linearLayout3.setLayoutParams(params1);
            linearLayout3.setGravity(Gravity.CENTER);
            linearLayout.addView(linearLayout3);
        }
        vw_collage_frame_Freestyle.addView(linearLayout);
    }

    /**
     * Slot s shows images.get(s), so this list needs at least 14 entries before frame14_1 runs.
     */
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * selectedImage holds the slot of the last tapped cell. editedImage is set to -1 while cells
     * are built.
     */
    private int selectedImage = 0, editedImage;

}
