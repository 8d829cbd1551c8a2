package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private int editedImage;
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage = 0;
    private boolean is_editable = false;
    int width;
    private ScaleAnimation fade_in;

    // Top row: one large cell beside a column of two; below it two rows of four cells each.
    private void frame11_3(int numImage) {
        // Clearing first means a repeat call replaces the frame instead of stacking a second grid
        // under the first.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout main0 = new LinearLayout(this);
        // The frame is a square of width pixels per side. Each image is also decoded at width x
        // width, so no cell gets more pixels than the whole frame.
        main0.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        main0.setOrientation(LinearLayout.VERTICAL);
        // Cells use indexes 0 to 10 (1 + 2 + 4 + 4). So numImage must be at least 10 and images
        // must hold at least 11 entries, or the array write or images.get throws
        // IndexOutOfBoundsException.
        touchImageViews = new CollageView[numImage + 1];
        // Only rows 0, 1 and 2 get cells. Any later row keeps weight 0 and height 0, so it is
        // added but takes no space.
        for (int i0 = 0; i0 <= numImage; i0++) {
            final LinearLayout linearLayout_childs = new LinearLayout(this);
            LinearLayout.LayoutParams paramsRow1 = new LinearLayout.LayoutParams(-1, 0);
            if (i0 == 0) {
                // Weights 2.4 : 1 : 1 give this row 2.4 / 4.4, about 55% of the height left after
                // margins. The two lower rows split the rest evenly.
                paramsRow1.weight = 2.4f;
                // A 10 px bottom margin on every row but the last makes the gap between rows.
                paramsRow1.setMargins(0, 0, 0, 10);
                linearLayout_childs.setOrientation(LinearLayout.HORIZONTAL);
                // Colour 0 is fully transparent, so only the cells are filled and the gaps stay
                // clear.
                linearLayout_childs.setBackgroundColor(0);
                for (int j0 = 0; j0 < 2; j0++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams paramsChildC1 = new LinearLayout.LayoutParams(0, -1);

                    if (j0 == 0) {
                        // Weight 2.0 against 0.65 gives the large cell 2 / 2.65, about 75% of the
                        // row width. The column of two gets the rest.
                        paramsChildC1.weight = 2.0f;
                        paramsChildC1.setMargins(0, 0, 10, 0);
                        // The stored preference is passed to getColor as a colour resource id, not
                        // used as a colour value.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // j0 is 0 here, so k is always 0 and the large cell shows the first image.
                        int k = i0 + j0;
                        // The container carries the same index as its image. The click handler
                        // reads it back to know which slot to replace.
                        linearLayout_container_.setTag(k);
                        touchImageViews[k] = new CollageView(this);
                        // The "file:" prefix makes Picasso load the path as a local file.
                        // centerCrop fills the square and trims whatever overflows.
                        Picasso.with(this).load("file:" + images.get(k).getPath().toString()).resize(width, width).centerCrop()
                                .into(touchImageViews[k]);
                        // Each cell built resets editedImage, so after a rebuild no image counts
                        // as edited.
                        editedImage = -1;
                        touchImageViews[k].startAnimation(fade_in);
                        touchImageViews[k].setTag(k);
                        touchImageViews[k].setOnTouchListener(new MultiTouchListener(this));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // v is the clicked container, whose tag is the slot index set when
                                // the cell was built.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // The loaded image is dropped, and a blank CollageView that fills
                                // the container takes its slot in touchImageViews. start() then
                                // runs with selectedImage pointing at that slot.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -1);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params2);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                // The replacement view has no tag and a long click on it does
                                // nothing. Only views created during layout reach longClick.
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
                        touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // The tag is the slot index set when the cell was built, so
                                // longClick gets the index of the pressed image.
                                int edtImage = (Integer) v.getTag();
                                CollageView v1 = (CollageView) v;
                                // The cast expects the drawable to be a BitmapDrawable, as set
                                // once the Picasso load has completed.
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) v1.getDrawable()).getBitmap();
                                longClick(v1, bitmap_FreeStyle, edtImage);

                                return false;
                            }
                        });
                        linearLayout_childs.setLayoutParams(paramsRow1);
                        linearLayout_container_.addView(touchImageViews[k]);
                    } else {
                        paramsChildC1.weight = 0.65f;
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(0);
                        for (int j = 0; j < 2; j++) {
                            final LinearLayout nest = new LinearLayout(this);
                            LinearLayout.LayoutParams param0 = new LinearLayout.LayoutParams(-1, 0);
                            param0.weight = 1.0f;
                            // The lower of the two stacked cells gets no bottom margin, so the
                            // column ends flush with the bottom of the large cell.
                            if (j != 1) {
                                param0.setMargins(0, 0, 0, 10);
                            }
                            nest.setLayoutParams(param0);
                            nest.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // j0 is 1 here, so a0 is 1 and then 2: the upper and lower small
                            // cells.
                            int a0 = i0 + j0 + j;
                            nest.setTag(a0);
                            touchImageViews[a0] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(a0).getPath().toString()).resize(width, width).centerCrop()
                                    .into(touchImageViews[a0]);
                            editedImage = -1;
                            touchImageViews[a0].startAnimation(fade_in);
                            touchImageViews[a0].setTag(a0);
                            touchImageViews[a0].setOnTouchListener(new MultiTouchListener(this));
                            nest.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    nest.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    nest.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[a0].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int edtImage = (Integer) v.getTag();
                                    CollageView v1 = (CollageView) v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) v1.getDrawable()).getBitmap();
                                    longClick(v1, bitmap_FreeStyle, edtImage);

                                    return false;
                                }
                            });
                            linearLayout_childs.setLayoutParams(paramsRow1);
                            nest.addView(touchImageViews[a0]);
                            linearLayout_container_.addView(nest);
                        }
                    }
                    linearLayout_container_.setLayoutParams(paramsChildC1);
                    linearLayout_childs.addView(linearLayout_container_);

                }
            } else if (i0 == 1) {
                paramsRow1.weight = 1.0f;
                paramsRow1.setMargins(0, 0, 0, 10);
                linearLayout_childs.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_childs.setBackgroundColor(0);
                for (int i1 = 0; i1 <= 3; i1++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params_child = new LinearLayout.LayoutParams(0, -1);
                    params_child.weight = 1.0f;
                    // Only the first three cells get a right margin, so the row ends flush with
                    // the frame edge.
                    if (i1 != 3) {
                        params_child.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(params_child);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // i0 is 1 here, so k2 runs from 3 to 6, following the three top-row images.
                    int k2 = i0 + i1 + 2;
                    linearLayout_container_.setTag(k2);
                    touchImageViews[k2] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(k2).getPath().toString()).resize(width, width).centerCrop()
                            .into(touchImageViews[k2]);
                    editedImage = -1;
                    touchImageViews[k2].startAnimation(fade_in);
                    touchImageViews[k2].setTag(k2);
                    touchImageViews[k2].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params3);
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
                    touchImageViews[k2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int edtImage = (Integer) v.getTag();
                            CollageView v1 = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) v1.getDrawable()).getBitmap();
                            longClick(v1, bitmap_FreeStyle, edtImage);

                            return false;
                        }
                    });
                    linearLayout_childs.setLayoutParams(paramsRow1);
                    linearLayout_container_.addView(touchImageViews[k2]);
                    linearLayout_childs.addView(linearLayout_container_);
                }
            } else if (i0 == 2) {
                // This row has no bottom margin because it is the last row with cells.
                paramsRow1.weight = 1.0f;
                linearLayout_childs.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_childs.setBackgroundColor(0);
                for (int j1 = 0; j1 <= 3; j1++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams params_child = new LinearLayout.LayoutParams(0, -1);
                    params_child.weight = 1.0f;
                    if (j1 != 3) {
                        params_child.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(params_child);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // i0 is 2 here, so k3 runs from 7 to 10, the last four images.
                    int k3 = i0 + j1 + 5;
                    linearLayout_container_.setTag(k3);
                    touchImageViews[k3] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(k3).getPath().toString()).resize(width, width).centerCrop()
                            .into(touchImageViews[k3]);
                    editedImage = -1;
                    touchImageViews[k3].startAnimation(fade_in);
                    touchImageViews[k3].setTag(k3);
                    touchImageViews[k3].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params3);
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
                    touchImageViews[k3].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int edtImage = (Integer) v.getTag();
                            CollageView v1 = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) v1.getDrawable()).getBitmap();
                            longClick(v1, bitmap_FreeStyle, edtImage);

                            return false;
                        }
                    });
                    linearLayout_childs.setLayoutParams(paramsRow1);
                    linearLayout_container_.addView(touchImageViews[k3]);
                    linearLayout_childs.addView(linearLayout_container_);
                }

            }
            // paramsRow1 is applied again here so that rows without cells, beyond row 2, also get
            // their zero-height params.
            linearLayout_childs.setLayoutParams(paramsRow1);
            linearLayout_childs.setGravity(Gravity.CENTER);
            main0.addView(linearLayout_childs);
        }
        vw_collage_frame_Freestyle.addView(main0);
    }
}
