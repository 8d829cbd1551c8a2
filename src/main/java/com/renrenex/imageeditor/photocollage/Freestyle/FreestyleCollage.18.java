package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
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
 * Activity that arranges picked images into a square collage frame. Each layout method clears the
 * frame and fills it from images, keeping the views in touchImageViews.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Indexed by slot number. That number is also the tag on each container and on its image view.
     */
    private CollageView[] touchImageViews;
    /**
     * The order decides placement: images.get(n) goes into slot n.
     */
    private ArrayList<Image> images = new ArrayList<>();

    private int editedImage;
    /**
     * Slot of the last tapped container.
     */
    private int selectedImage = 0;

    int width;

    private ScaleAnimation fade_in;

    //-----------------Start: 6 bung -> 9 framee-------------------
    private void frame6_9(int num) {
        // Rebuilds the frame as three stacked rows of two cells each, six slots in all. Whatever
        // layout was in vw_collage_frame_Freestyle is dropped first, and that field must already
        // be assigned.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_viewImage_k = new LinearLayout(this);
        // The frame is a width-by-width square. Each row has height 0 and weight 1, so the rows
        // share the height equally after margins. With width 900 and two 10 px row margins, each
        // row is (900 - 20) / 3, about 293 px tall.
        linearLayout_viewImage_k.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_viewImage_k.setOrientation(LinearLayout.VERTICAL);
        // Sized num + 1. The six slots use indexes 0 to 5 only.
        touchImageViews = new CollageView[num + 1];

        //hang
        for (int i = 0; i <= 2; i++) {
            //bung by row
            final LinearLayout linearLayout_row1 = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams_row1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams_row1.weight = 1;

            //hang 1
            if (i == 0) {
                // The 10 px bottom margin on the first two rows makes the gaps between rows. The
                // last row has none, so the frame has no gap at its lower edge.
                layoutParams_row1.setMargins(0, 0, 0, 10);
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                // 0 is fully transparent, so the row itself shows nothing. Only the containers
                // carry the dark color.
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
                //cot
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (k == 0) {
                        // The top row gives the left cell twice the width of the right one. With
                        // width 900, the 10 px gap leaves 890, split into about 593 and 297 px.
                        layoutParams_conainer_k.weight = 2;
                        layoutParams_conainer_k.setMargins(0, 0, 10,0 );
                    }
                    else {
                        layoutParams_conainer_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    // The preference holds a color resource id, which getColor turns into the
                    // color shown behind the image.
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Slots are numbered 2*i + k over the three rows: 0 and 1 here, then 2 and 3,
                    // then 4 and 5. images needs at least six entries or get(index) throws, and
                    // num must be at least 5 so the array can hold slot 5.
                    int index = i + k;
                    // The container's tag must equal the slot index, because the click handler
                    // reads it back to choose which entry of touchImageViews to replace.
                    linearLayout_container_k.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    // The "file:" prefix turns the local path into a file URI for Picasso.
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    // Picasso needs a target size before centerCrop, so resize comes first. Every
                    // slot gets a width-by-width bitmap cropped around its center, whatever the
                    // slot's shape.
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    // Reset for every slot, so it is -1 once the frame is built.
                    editedImage = -1;

                    // fade_in must be created before this runs, because startAnimation cannot take
                    // a null animation.
                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // view is the container, not the image view, so this is the slot index
                            // set on the container.
                            selectedImage = (int) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            // The replacement gets no tag, and its long-click listener only
                            // returns false, so the longClick path reaches only the views built
                            // during layout.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            // The cast needs Picasso to have already delivered its bitmap, so that
                            // the view's drawable is a BitmapDrawable.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            }
            else if (i == 1) {
                layoutParams_row1.setMargins(0, 0, 0, 10);
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
                //cot
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (k == 0) {
                        // The middle row splits its width evenly.
                        layoutParams_conainer_k.weight = 1;
                        layoutParams_conainer_k.setMargins(0, 0, 10,0 );
                    }
                    else {
                        layoutParams_conainer_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    int index = i + k + 1;
                    linearLayout_container_k.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    editedImage = -1;

                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            }
            else {
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (k == 0) {
                        layoutParams_conainer_k.weight = 1;
                        layoutParams_conainer_k.setMargins(0, 0, 10,0 );
                    } else {
                        // The bottom row mirrors the top one, with the wider cell on the right.
                        layoutParams_conainer_k.weight = 2;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int index = i + k + 2;
                    linearLayout_container_k.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    editedImage = -1;

                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            }
            linearLayout_viewImage_k.addView(linearLayout_row1);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_viewImage_k);
    }
    //-----------------End: 6 bung -> 9 framee-------------------


    //----------------------------Start: 6 bung -> 10 framee---------------------------
    private void frame6_10(int num) {
        // Same steps as frame6_9 with rows and columns swapped: three columns side by side, each
        // split into a top and a bottom cell.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout linearLayout_viewImage_k = new LinearLayout(this);
        linearLayout_viewImage_k.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_viewImage_k.setOrientation(LinearLayout.HORIZONTAL);

        touchImageViews = new CollageView[num + 1];
        //cot
        for (int i = 0; i <= 2; i++) {
            final LinearLayout linearLayout_row1 = new LinearLayout(this);
            // Each column has width 0 and weight 1, so the columns share the width equally. The 10
            // px right margin on the first two columns makes the gaps between them.
            LinearLayout.LayoutParams layoutParams_row1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams_row1.weight = 1;

            //cot 1
            if (i == 0) {
                layoutParams_row1.setMargins(0, 0, 10, 0);
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.VERTICAL);
                //hang
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (k == 0) {
                        // The first column splits its height evenly.
                        layoutParams_conainer_k.weight = 1;
                        layoutParams_conainer_k.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams_conainer_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Same numbering as frame6_9: column i holds slots 2*i + k, from 0 to 5, so
                    // images needs six entries.
                    int index = i + k;
                    // The click handler relies on this tag to find the slot.
                    linearLayout_container_k.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    editedImage = -1;

                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the slot from the container's tag, as in frame6_9.
                            selectedImage = (int) view.getTag();
                            // The old view is taken out of its container and replaced in the same
                            // array slot, so index and container stay paired.
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            // As above, this needs the loaded image to be a BitmapDrawable.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            } else if (i == 1) {
                layoutParams_row1.setMargins(0, 0, 10, 0);
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.VERTICAL);
                //hang
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (k == 0) {
                        // The second and third columns give the top cell twice the height of the
                        // bottom one. With width 900, the 10 px gap leaves 890, split into about
                        // 593 and 297 px.
                        layoutParams_conainer_k.weight = 2;
                        layoutParams_conainer_k.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams_conainer_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    int index = i + k + 1;
                    linearLayout_container_k.setTag(index);

                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    editedImage = -1;

                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            } else {
                linearLayout_row1.setLayoutParams(layoutParams_row1);
                linearLayout_row1.setBackgroundColor(0);
                linearLayout_row1.setOrientation(LinearLayout.VERTICAL);
                for (int k = 0; k <= 1; k++) {
                    final LinearLayout linearLayout_container_k = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_conainer_k = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (k == 0) {
                        layoutParams_conainer_k.weight = 2;
                        layoutParams_conainer_k.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams_conainer_k.weight = 1;
                    }

                    linearLayout_container_k.setLayoutParams(layoutParams_conainer_k);
                    linearLayout_container_k.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int index = i + k + 2;
                    linearLayout_container_k.setTag(index);
                    touchImageViews[index] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(index).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[index]);

                    editedImage = -1;

                    touchImageViews[index].startAnimation(fade_in);

                    touchImageViews[index].setTag(index);

                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                    linearLayout_container_k.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            linearLayout_container_k.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lp_change_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lp_change_2);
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

                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView collageView_FreeStyle = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) collageView_FreeStyle.getDrawable()).getBitmap();
                            longClick(collageView_FreeStyle,bitmap_FreeStyle,position);
                            return false;
                        }
                    });

                    linearLayout_row1.setLayoutParams(layoutParams_row1);
                    linearLayout_container_k.addView(touchImageViews[index]);
                    linearLayout_row1.addView(linearLayout_container_k);
                }
            }
            linearLayout_viewImage_k.addView(linearLayout_row1);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_viewImage_k);
    }
}
