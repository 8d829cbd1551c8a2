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
 * Activity that arranges the picked images into freestyle collage frames inside
 * vw_collage_frame_Freestyle.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ScaleAnimation fade_in;
    private CollageView[]  touchImageViews;
    public static LinearLayout vw_collage_frame_Freestyle=null;
    int width;

    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage=0;
    private boolean is_editable=false;
    private int editedImage;


    // Seven cells: a wide left column of three stacked cells and a narrow right column of four.
    private void frame7_1(int img_count) {


        LinearLayout linearLayout;
        LinearLayout.LayoutParams lllp;
        LinearLayout main_LinearLayout;


        // Clears whatever frame was shown before; vw_collage_frame_Freestyle must be assigned
        // before this runs.
        vw_collage_frame_Freestyle.removeAllViews();
        main_LinearLayout = new LinearLayout(this);
        // The collage is a square of side width; each image is also resized to width by width and
        // center-cropped before it fills its cell.
        main_LinearLayout.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        main_LinearLayout.setOrientation(LinearLayout.HORIZONTAL);


        // Slots 0 to 6 are filled below, so img_count must be at least 6 and images must hold at
        // least seven entries; any slot past 6 stays null.
        touchImageViews = new CollageView[img_count + 1];
        // Only passes 0 and 1 build a column of cells.
        for (int i = 0; i < img_count; i++) {

            linearLayout = new LinearLayout(this);

            lllp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                // Weight 2 against the right column's 1 gives this column two thirds of the row
                // width, less its 10 px right margin.
                lllp.weight = 2;
                lllp.setMargins(0, 0, 10, 0);
                linearLayout.setLayoutParams(lllp);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_1 = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    // Weights 2, 2 and 1 give the three cells 2/5, 2/5 and 1/5 of the column
                    // height; every cell but the last gets a 10 px bottom gap.
                    if (j == 2) {
                        ll_lp.weight = 1;
                    } else {
                        ll_lp.setMargins(0, 0, 0, 10);
                        ll_lp.weight = 2;
                    }
                    ll_1.setLayoutParams(ll_lp);
                    // The stored preference is passed to getColor as a color resource id, not as a
                    // color value.
                    ll_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // i is 0 here, so these cells hold images 0, 1 and 2.
                    int selected_position = i + j;
                    // The container's tag equals its image index; the click handler reads it back
                    // to find which slot to replace.
                    ll_1.setTag(selected_position);

                    this.touchImageViews[selected_position] = new CollageView(this);

                    Picasso.with(this).load("file:" + this.images.get(selected_position).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[selected_position]);
                    // editedImage is reset to -1 for every cell built, so after layout it is -1.
                    editedImage = -1;

                    touchImageViews[selected_position].startAnimation(fade_in);
                    touchImageViews[selected_position].setTag(selected_position);
                    touchImageViews[selected_position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    ll_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Replaces the slot's view with a fresh CollageView that has no image
                            // and no tag; its long-press handler does nothing.
                            selectedImage= (int) v.getTag();
                            ll_1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            ll_1.addView(touchImageViews[selectedImage]);
                            start();

                            }


                    });
                    touchImageViews[selected_position].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView iv = (CollageView) v;
                            // Assumes the image has already been set; the drawable must be a
                            // BitmapDrawable or the cast fails.
                            Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                            longClick(iv, b, position);

                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lllp);
                    ll_1.addView(this.touchImageViews[selected_position]);
                    linearLayout.addView(ll_1);
                }
            } else if (i == 1) {
                lllp.weight = 1;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(lllp);
                for (int j = 0; j <= 3; j++) {
                    final LinearLayout ll_1 = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Four equal weights split the right column into quarters; every cell but the
                    // last gets a 10 px bottom gap.
                    ll_lp.weight = 1;
                    if (j != 3) {
                        ll_lp.setMargins(0, 0, 0, 10);
                    }
                    ll_1.setLayoutParams(ll_lp);
                    ll_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With i == 1 this yields 3 to 6, continuing after the three left cells.
                    int selectedp = i + j + 2;
                    ll_1.setTag(selectedp);

                    touchImageViews[selectedp] = new CollageView(this);

                    Picasso.with(this).load("file:" + this.images.get(selectedp).getPath().toString())
                            .resize(this.width, this.width).centerCrop().into(touchImageViews[selectedp]);
                    editedImage = -1;

                    touchImageViews[selectedp].startAnimation(fade_in);
                    touchImageViews[selectedp].setTag(selectedp);
                    touchImageViews[selectedp].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    ll_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage= (int) v.getTag();
                            ll_1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            ll_1.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                    touchImageViews[selectedp].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView iv = (CollageView) v;
                            Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                            longClick(iv, b, position);

                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lllp);
                    ll_1.addView(this.touchImageViews[selectedp]);
                    linearLayout.addView(ll_1);
                }
            }
            main_LinearLayout.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(main_LinearLayout);
    }


    // Seven cells: three stacked cells on the left, one full-height cell in the middle, three stacked cells on the right.
    private void frame7_2(int size) {


        LinearLayout linearLayout;
        LinearLayout.LayoutParams lllp;
        final LinearLayout main_LinearLayout;


        vw_collage_frame_Freestyle.removeAllViews();
        main_LinearLayout = new LinearLayout(this);
        main_LinearLayout.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        main_LinearLayout.setOrientation(LinearLayout.HORIZONTAL);


        // Slots 0 to 6 are filled regardless of size, so size must be at least 6 and images must
        // hold at least seven entries.
        touchImageViews = new CollageView[size + 1];
        // Always three columns of equal weight, each taking a third of the row.
        for (int i = 0; i <= 2; i++) {

            linearLayout = new LinearLayout(this);

            lllp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lllp.weight = 1;
            if (i == 0) {
                // The left and middle columns each get a 10 px right margin; the last column has
                // none.
                lllp.setMargins(0, 0, 10, 0);
                linearLayout.setLayoutParams(lllp);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_1_1 = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    // Equal weights split the left column into thirds; every cell but the last
                    // gets a 10 px bottom gap.
                    ll_lp.weight = 1;
                    if (j != 2) {
                        ll_lp.setMargins(0, 0, 0, 10);
                    }
                    ll_1_1.setLayoutParams(ll_lp);
                    ll_1_1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // i is 0 here, so these cells hold images 0, 1 and 2.
                    int selectedp = i + j;
                    ll_1_1.setTag(selectedp);

                    touchImageViews[selectedp] = new CollageView(this);

                    Picasso.with(this).load("file:" + this.images.get(selectedp).getPath().toString()).resize(this.width, this.width).centerCrop().into(touchImageViews[selectedp]);
                    editedImage = -1;

                    touchImageViews[selectedp].startAnimation(fade_in);
                    touchImageViews[selectedp].setTag(selectedp);
                    touchImageViews[selectedp].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    ll_1_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage= (int) v.getTag();
                            ll_1_1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            ll_1_1.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[selectedp].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView iv = (CollageView) v;
                            Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                            longClick(iv, b, position);

                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lllp);
                    ll_1_1.addView(this.touchImageViews[selectedp]);
                    linearLayout.addView(ll_1_1);
                }
            } else if (i == 1) {
                lllp.setMargins(0, 0, 10, 0);
                final LinearLayout linearLayout_2 = linearLayout;
                // The middle column is itself the cell: it has no inner container, and its own tag
                // holds the image index.
                linearLayout_2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayout_2.setLayoutParams(lllp);
                // With i == 1 the middle cell holds image 3.
                int position = i + 2;
                linearLayout_2.setTag(position);
                this.touchImageViews[position] = new CollageView(this);

                Picasso.with(this).load("file:" + this.images.get(position).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[position]);
                editedImage = -1;

                touchImageViews[position].startAnimation(fade_in);
                touchImageViews[position].setTag(position);
                touchImageViews[position].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                linearLayout_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedImage= (int) v.getTag();
                        // Only the middle cell sets is_editable; the side cells leave it
                        // unchanged.
                        is_editable=true;
                        linearLayout_2.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(layoutParams);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });

                        linearLayout_2.addView(touchImageViews[selectedImage]);
                        start();

                    }
                });

                touchImageViews[position].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = (int) v.getTag();
                        CollageView iv = (CollageView) v;
                        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                        longClick(iv, b, position);

                        return false;
                    }
                });
                linearLayout.setLayoutParams(lllp);
                linearLayout_2.addView(this.touchImageViews[position]);
            } else {

                linearLayout.setLayoutParams(lllp);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout ll_3 = new LinearLayout(this);
                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    ll_lp.weight = 1;
                    if (j != 2) {
                        ll_lp.setMargins(0, 0, 0, 10);
                    }
                    ll_3.setLayoutParams(ll_lp);
                    ll_3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    // With i == 2 this yields 4, 5 and 6.
                    int selectedp = i + j + 2;
                    ll_3.setTag(selectedp);

                    touchImageViews[selectedp] = new CollageView(this);

                    Picasso.with(this).load("file:" + this.images.get(selectedp).getPath().toString())
                            .resize(this.width, this.width).centerCrop().into(touchImageViews[selectedp]);
                    editedImage = -1;

                    touchImageViews[selectedp].startAnimation(fade_in);
                    touchImageViews[selectedp].setTag(selectedp);
                    touchImageViews[selectedp].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    ll_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage= (int) v.getTag();
                            ll_3.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            ll_3.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[selectedp].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = (int) v.getTag();
                            CollageView iv = (CollageView) v;
                            Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                            longClick(iv, b, position);

                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(lllp);
                    ll_3.addView(this.touchImageViews[selectedp]);
                    linearLayout.addView(ll_3);
                }

            }
            main_LinearLayout.addView(linearLayout);

        }
        vw_collage_frame_Freestyle.addView(main_LinearLayout);

    }
}
