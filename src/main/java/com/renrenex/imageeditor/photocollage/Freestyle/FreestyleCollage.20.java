package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
 * Each builder clears the static vw_collage_frame_Freestyle container and fills it with a new
 * seven-cell layout. Tapping a cell swaps its image view for an empty one; long-pressing an image
 * passes its bitmap and slot to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private int editedImage;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;

    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Slot k holds the view currently shown in cell k. The builders size the array to choose_image
     * + 1.
     */
    private CollageView[] touchImageViews;
    int width;
    private int selectedImage = 0;
    private boolean is_editable = false;

    /**
     * Builds the seven-image layout: two rows of two cells above a row of three. It replaces
     * whatever vw_collage_frame_Freestyle held. Cell k shows images.get(k) in touchImageViews[k],
     * and both the cell frame and its image view carry k as their tag.
     */
    private void frame7_3(int choose_image) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout vw_frame_Freestyle = new LinearLayout(this);
        // The frame is a width-by-width square. Row heights come from weights 2, 2 and 1, so width
        // 1000 gives rows of 400, 400 and 200 px before the 10 px cell margins.
        LinearLayout.LayoutParams layoutParams_vw_frame_Freestyle = new LinearLayout.LayoutParams(width, width);
        vw_frame_Freestyle.setLayoutParams(layoutParams_vw_frame_Freestyle);
        vw_frame_Freestyle.setOrientation(LinearLayout.VERTICAL);

        // Slots 0 to 6 are written below, so choose_image must be at least 6 and images must hold
        // at least 7 entries, or an out-of-bounds exception follows. The rows holding cells 2 to 6
        // are built only when choose_image is at least 3.
        touchImageViews = new CollageView[choose_image + 1];
        for (int j = 0; j < choose_image; j++) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (j == 0) {
                layoutParams_linearLayout.weight = 2;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout finalLinearLayout22 = linearLayout;
                linearLayout.setLayoutParams(layoutParams_linearLayout);

                for (int i = 0; i <= 1; i++) {
                    final LinearLayout frameLayout_in = new LinearLayout(this);
                    LinearLayout.LayoutParams framelayoutParams_in = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    framelayoutParams_in.weight = 1;
                    // Every cell in the top two rows keeps a 10 px bottom gap. Only the left cell
                    // of each row also gets a 10 px right gap, so no gap sits on the frame's right
                    // edge.
                    if (i != 1)
                        framelayoutParams_in.setMargins(0, 0, 10, 10);
                    else
                        framelayoutParams_in.setMargins(0, 0, 0, 10);
                    frameLayout_in.setLayoutParams(framelayoutParams_in);
                    // The stored preference value is a color resource id, not a packed ARGB value.
                    // It is resolved here through getResources().getColor().
                    frameLayout_in.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(frameLayout_in);
                    frameLayout_in.setTag(j + i);
                    touchImageViews[j + i] = new CollageView(this);
                    // The "file:" prefix turns the local path into a file URI for Picasso.
                    // resize(width, width) with centerCrop decodes every cell to a square of the
                    // frame's side. For example, width 1080 gives 1080 x 1080 x 4 bytes, about 4.7
                    // MB per cell at Picasso's default ARGB_8888, or about 33 MB for all seven.
                    Picasso.with(this)
                            .load("file:" + images.get(j + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i]);
                    editedImage = -1;
                    touchImageViews[j + i].startAnimation(fade_in);

                    touchImageViews[j + i].setTag(j + i);
                    touchImageViews[j + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    frameLayout_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cell's tag equals its slot in touchImageViews, so the view
                            // removed here is the one this cell currently shows. Writing the
                            // replacement back into the same slot keeps that true for later clicks
                            // on the same cell.
                            selectedImage = (int) v.getTag();

                            frameLayout_in.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            // The replacement is an empty CollageView with no image loaded and no
                            // tag set. After a click the cell shows only its background until
                            // something else fills it.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            // The replacement's long press does nothing, so longClick is never
                            // reached for it. That also avoids reading a tag or drawable the new
                            // view does not have.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            frameLayout_in.addView(touchImageViews[selectedImage]);
                            // selectedImage and the new view are both in place before start()
                            // runs.
                            start();
                        }
                    });
                    touchImageViews[j + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            // Until Picasso has delivered the image, getDrawable() can be null and
                            // this line throws. Any drawable that is not a BitmapDrawable fails
                            // the cast.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            longClick(imgView, bitmap_FreeStyle, tag);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    finalLinearLayout22.setLayoutParams(layoutParams_linearLayout);
                    frameLayout_in.addView(touchImageViews[j + i]);
                }
            } else if (j == 1) {
                layoutParams_linearLayout.weight = 2;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout finalLinearLayout2 = linearLayout;
                linearLayout.setLayoutParams(layoutParams_linearLayout);

                // i is advanced inside the body, so this row holds cells 2 and 3
                for (int i = 0; i <= 1; ) {
                    final LinearLayout frameLayout_in = new LinearLayout(this);
                    LinearLayout.LayoutParams framelayoutParams_in = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    framelayoutParams_in.weight = 1;
                    if (i != 1)
                        framelayoutParams_in.setMargins(0, 0, 10, 10);
                    else
                        framelayoutParams_in.setMargins(0, 0, 0, 10);
                    frameLayout_in.setLayoutParams(framelayoutParams_in);
                    frameLayout_in.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(frameLayout_in);
                    // The pre-increment moves i before the index is computed, so the two passes
                    // use 1+1 = 2 and 1+2 = 3. The margin test above still sees the old i, which
                    // gives the first cell of this row the right-hand gap.
                    frameLayout_in.setTag(j + ++i);
                    touchImageViews[j + i] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(j + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i]);
                    editedImage = -1;
                    touchImageViews[j + i].startAnimation(fade_in);

                    touchImageViews[j + i].setTag(j + i);
                    touchImageViews[j + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    frameLayout_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            frameLayout_in.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            frameLayout_in.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            longClick(imgView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    finalLinearLayout2.setLayoutParams(layoutParams_linearLayout);
                    frameLayout_in.addView(touchImageViews[j + i]);
                }
            } else if (j == 2) {
                // This bottom row has weight 1 against 2 and 2 above, so it takes a fifth of the
                // height. Within it the cells weigh 1, 1 and 2: for width 1000 that is roughly
                // 250, 250 and 500 px, less the 8 px right gaps on the first two.
                layoutParams_linearLayout.weight = 1;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout finalLinearLayout23 = linearLayout;
                linearLayout.setLayoutParams(layoutParams_linearLayout);

                // i is advanced inside the body, so this row holds cells 4 to 6
                for (int i = 0; i <= 2; ) {
                    final LinearLayout frameLayout_in = new LinearLayout(this);
                    LinearLayout.LayoutParams framelayoutParams_in = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (i != 2) {
                        framelayoutParams_in.weight = 1;
                        framelayoutParams_in.setMargins(0, 0, 8, 0);
                    } else {
                        framelayoutParams_in.weight = 2;
                    }
                    frameLayout_in.setLayoutParams(framelayoutParams_in);
                    frameLayout_in.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(frameLayout_in);
                    // The index is j + (i after increment) + 1, so the three passes use 2+1+1 = 4,
                    // then 5, then 6. The weight test above reads i before the increment, which is
                    // why the third cell (old i == 2) is the one given weight 2.
                    frameLayout_in.setTag(j + ++i + 1);
                    touchImageViews[j + i + 1] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(j + i + 1).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i + 1]);
                    editedImage = -1;
                    touchImageViews[j + i + 1].startAnimation(fade_in);

                    touchImageViews[j + i + 1].setTag(j + i + 1);
                    touchImageViews[j + i + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    frameLayout_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            frameLayout_in.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            frameLayout_in.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j + i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            longClick(imgView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    finalLinearLayout23.setLayoutParams(layoutParams_linearLayout);
                    frameLayout_in.addView(touchImageViews[j + i + 1]);
                }
            }
            vw_frame_Freestyle.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(vw_frame_Freestyle);
    }

    /**
     * Builds the seven-image layout as three columns: three stacked cells, one tall cell, then
     * three stacked cells. It replaces whatever vw_collage_frame_Freestyle held. It uses the same
     * tag and slot scheme as frame7_3.
     */
    private void frame7_4(int choose_image) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout vw_frame_Freestyle = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_vw_frame_Freestyle = new LinearLayout.LayoutParams(width, width);
        vw_frame_Freestyle.setLayoutParams(layoutParams_vw_frame_Freestyle);
        // The frame is horizontal. Column weights 1, 2 and 1 split the width into quarters, so
        // width 1000 gives about 250, 500 and 250 px before the 10 px right gaps of the first two
        // columns.
        vw_frame_Freestyle.setOrientation(LinearLayout.HORIZONTAL);

        // This only sizes the array. The column loop below always builds three columns and writes
        // slots 0 to 6, so choose_image must be at least 6 and images must hold at least 7
        // entries.
        touchImageViews = new CollageView[choose_image + 1];
        for (int j = 0; j <= 2; j++) {
            LinearLayout finalLinearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (j == 0) {
                layoutParams_linearLayout.weight = 1;
                layoutParams_linearLayout.setMargins(0, 0, 10, 0);
                LinearLayout linearLayout = finalLinearLayout;
                linearLayout.setLayoutParams(layoutParams_linearLayout);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                for (int i = 0; i <= 2; i++) {
                    LinearLayout frameLayout_in = new LinearLayout(this);
                    LinearLayout.LayoutParams framelayoutParams_in = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Cells 0 to 2 weigh 2, 1 and 1, so the top cell takes half the column height.
                    // All but the last cell get a 10 px bottom gap.
                    if (i != 2) {
                        framelayoutParams_in.setMargins(0, 0, 0, 10);
                    }
                    if (i == 0) {
                        framelayoutParams_in.weight = 2;
                    } else {
                        framelayoutParams_in.weight = 1;
                    }
                    frameLayout_in.setLayoutParams(framelayoutParams_in);
                    frameLayout_in.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout_in.setTag(j + i);
                    touchImageViews[j + i] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(j + i).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i]);
                    editedImage = -1;
                    touchImageViews[j + i].startAnimation(fade_in);

                    touchImageViews[j + i].setTag(j + i);
                    touchImageViews[j + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    frameLayout_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            frameLayout_in.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            frameLayout_in.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j + i].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            longClick(imgView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(layoutParams_linearLayout);
                    frameLayout_in.addView(touchImageViews[j + i]);
                    linearLayout.addView(frameLayout_in);
                }
            } else if (j == 1) {
                layoutParams_linearLayout.weight = 2;
                layoutParams_linearLayout.setMargins(0, 0, 10, 0);
                finalLinearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                LinearLayout linearLayout = finalLinearLayout;
                linearLayout.setLayoutParams(layoutParams_linearLayout);

                // This column is itself the cell for image 3 (j + 2). It has no inner frame, so
                // its click handler removes and adds the image view on the column directly.
                linearLayout.setTag(j + 2);
                touchImageViews[j + 2] = new CollageView(this);
                Picasso.with(this)
                        .load("file:" + images.get(j + 2).getPath().toString())
                        .resize(width, width)
                        .centerCrop()
                        .into(touchImageViews[j + 2]);
                editedImage = -1;
                touchImageViews[j + 2].startAnimation(fade_in);

                touchImageViews[j + 2].setTag(j + 2);
                touchImageViews[j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        // Only this middle, single-image column sets is_editable. The click
                        // handlers of the other six cells leave it unchanged.
                        is_editable = true;
                        linearLayout.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });

                        linearLayout.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });
                touchImageViews[j + 2].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int tag = (int) v.getTag();
                        CollageView imgView = (CollageView) v;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                        longClick(imgView, bitmap_FreeStyle, tag);
                        return false;
                    }
                });
                linearLayout.setLayoutParams(layoutParams_linearLayout);
                linearLayout.addView(touchImageViews[j + 2]);

            } else if (j == 2) {
                layoutParams_linearLayout.weight = 1;

                finalLinearLayout.setLayoutParams(layoutParams_linearLayout);
                finalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
                finalLinearLayout.setOrientation(LinearLayout.VERTICAL);

                // this column holds cells 4 to 6
                for (int i = 0; i <= 2; i++) {
                    LinearLayout frameLayout_in = new LinearLayout(this);
                    LinearLayout.LayoutParams framelayoutParams_in = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Cells 4 and 5 weigh 1 and cell 6 weighs 2. This mirrors the left column,
                    // with the large cell at the bottom instead of the top.
                    if (i != 2) {
                        framelayoutParams_in.weight = 1;
                        framelayoutParams_in.setMargins(0, 0, 0, 10);
                    } else {
                        framelayoutParams_in.weight = 2;
                    }
                    frameLayout_in.setLayoutParams(framelayoutParams_in);
                    frameLayout_in.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // With j == 2, j + i + 2 maps i = 0, 1, 2 to slots 4, 5 and 6.
                    frameLayout_in.setTag(j + i + 2);
                    touchImageViews[j + i + 2] = new CollageView(this);

                    Picasso.with(this)
                            .load("file:" + images.get(j + i + 2).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + i + 2]);

                    editedImage = -1;
                    touchImageViews[j + i + 2].startAnimation(fade_in);

                    touchImageViews[j + i + 2].setTag(j + i + 2);
                    touchImageViews[j + i + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    frameLayout_in.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            frameLayout_in.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(relativeLayoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            frameLayout_in.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[j + i + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imgView.getDrawable()).getBitmap();
                            longClick(imgView, bitmap_FreeStyle, tag);
                            return false;
                        }
                    });

                    finalLinearLayout.setLayoutParams(layoutParams_linearLayout);
                    frameLayout_in.addView(touchImageViews[j + i + 2]);
                    finalLinearLayout.addView(frameLayout_in);
                }
            }
            vw_frame_Freestyle.addView(finalLinearLayout);
        }
        vw_collage_frame_Freestyle.addView(vw_frame_Freestyle);
    }
}
