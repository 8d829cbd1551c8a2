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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that builds four-image layouts inside vw_collage_frame_Freestyle. Each cell holds a
 * multi-touch CollageView; tapping a cell swaps in a fresh view and calls start(), and a long
 * press passes the view's bitmap and index to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Slot k holds the view showing images.get(k), and that view's tag is k.
     */
    private CollageView[] touchImageViews;
    /**
     * This is static, so it is shared by every instance. It must be assigned before any frame
     * method runs, and each frame method replaces all its children.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private int selectedImage = 0;
    private int editedImage;
    private ScaleAnimation fade_in;
    private boolean is_editable = false;
    private ArrayList<Image> images = new ArrayList<>();
    int width;

    /**
     * Two side-by-side columns, each holding two stacked images.
     */
    private void frame4_1(int frm) {         // horizontal 4 images

        // The previous layout is cleared first, so a rebuild replaces the frame instead of
        // stacking on top of it.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout parent = new LinearLayout(this);
        // The frame is a width × width square, so width must be set before this runs.
        parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        parent.setOrientation(LinearLayout.HORIZONTAL);

        // The cells written here are 0 to 3 (i+j in the first column, i+j+1 in the second). So the
        // array needs length 4, which means frm must be at least 3, and images must hold at least
        // four entries.
        touchImageViews = new CollageView[frm + 1];
        for (int i = 0; i < frm; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);

            // Zero width with weight 1 lets the columns split the width left after margins.
            LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params_ll.weight = 1;

            if (i == 0) {

                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {

                    final LinearLayout inner_linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams params_inner_ll = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params_inner_ll.weight = 1;

                    // A bottom margin on the upper cell only leaves a single 10 px gutter between
                    // the two stacked cells.
                    if (j==0){
                        params_inner_ll.setMargins(0,0,0,10);
                    }

                    inner_linearLayout.setLayoutParams(params_inner_ll);
                    // The stored preference is passed to getColor, so it must be a color resource
                    // id rather than a color value.
                    inner_linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(inner_linearLayout);
                    inner_linearLayout.setTag(i+j);
                    touchImageViews[i+j] = new CollageView(this);
                    // The "file:" prefix turns the stored path into a file URI. Every source is
                    // centre-cropped to a width × width square, whatever the shape of its cell.
                    Picasso.with(this)
                            .load("file:" + images.get((i+j)).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i+j]);
                    // This is reset for every cell, so after a rebuild no image counts as edited.
                    editedImage = -1;
                    touchImageViews[i+j].startAnimation(fade_in);
                    touchImageViews[i+j].setTag(i+j);
                    touchImageViews[i+j].setOnTouchListener(new MultiTouchListener(this));


                    inner_linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cell's tag equals the index of the image it holds, so it selects
                            // the matching slot in touchImageViews. Unlike the handlers in
                            // single-cell rows, this one leaves is_editable as it was.
                            selectedImage = (Integer) v.getTag();

                            // The tapped cell's view is removed and replaced by a fresh
                            // CollageView that fills the cell. The replacement gets no image load
                            // and no tag here.
                            inner_linearLayout.removeView(touchImageViews[(int) selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[(int) selectedImage].setLayoutParams(params);
                            touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            // The replacement's long press does nothing, so after a tap longClick
                            // can no longer be reached from this cell.
                            touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            inner_linearLayout.addView(touchImageViews[(int) selectedImage]);

                            start();


                        }
                    });


                    touchImageViews[i+j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            Bitmap bitmap_FreeStyle;

                            // The tag is the view's index in touchImageViews and images, set when
                            // the cell was built.
                            int idx = (int) v.getTag();
                            CollageView imageView_freestyle = (CollageView) v;
                            // The cast needs the view to hold a BitmapDrawable, which is only the
                            // case once Picasso has delivered the image.
                            bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                            longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(params_ll);
                    inner_linearLayout.addView(touchImageViews[i+j]);
                }


            } else if (i == 1) {
                // The left margin on the second column makes the gutter between columns. The
                // columns themselves are transparent, so the gutter shows whatever lies behind the
                // parent.
                params_ll.setMargins(10, 0, 0, 0);

                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout inner_linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams params_inner_ll = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params_inner_ll.weight = 1;

                    if (j==0){
                        params_inner_ll.setMargins(0,0,0,10);
                    }

                    inner_linearLayout.setLayoutParams(params_inner_ll);
                    inner_linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(inner_linearLayout);
                    // The index is offset by one so the second column's cells get 2 and 3,
                    // following 0 and 1 in the first column.
                    inner_linearLayout.setTag(i+j+1);
                    touchImageViews[i+j+1] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(i+j+1).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i+j+1]);
                    editedImage = -1;
                    touchImageViews[i+j+1].startAnimation(fade_in);
                    touchImageViews[i+j+1].setTag(i+j+1);
                    touchImageViews[i+j+1].setOnTouchListener(new MultiTouchListener(this));


                    inner_linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is 2 or 3 here, matching the second column's slots in
                            // touchImageViews.
                            selectedImage = (Integer) v.getTag();

                            inner_linearLayout.removeView(touchImageViews[(int) selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[(int) selectedImage].setLayoutParams(params);
                            touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            inner_linearLayout.addView(touchImageViews[(int) selectedImage]);

                            start();


                        }
                    });


                    touchImageViews[i+j+1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            Bitmap bitmap_FreeStyle;

                            int idx = (int) v.getTag();
                            CollageView imageView_freestyle = (CollageView) v;
                            bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                            longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(params_ll);
                    inner_linearLayout.addView(touchImageViews[i+j+1]);
                }

            }


            // Centres the cell content inside each column.
            linearLayout.setGravity(Gravity.CENTER);

            parent.addView(linearLayout);

        }

        vw_collage_frame_Freestyle.addView(parent);


    }

    /**
     * Stacks frm + 1 images in rows of equal height.
     */
    private void frame4_2(int frm) {         //4 pic vertical

        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout parent = new LinearLayout(this);
        parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        parent.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[frm + 1];
        // Rows run from 0 to frm inclusive, so this lays out frm + 1 images, and images must have
        // at least that many entries.
        for (int i = 0; i <= frm; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                params_ll.weight = 1;
                // Rows 0 to 2 get a 10 px bottom margin and later rows none. With frm 3, that puts
                // gutters only between rows.
                params_ll.setMargins(0, 0, 0, 10);
            } else if (i == 1) {
                params_ll.weight = 1;
                params_ll.setMargins(0, 0, 0, 10);
            } else if (i == 2) {
                params_ll.weight = 1;
                params_ll.setMargins(0, 0, 0, 10);
            } else {
                params_ll.weight = 1;
            }

            linearLayout.setLayoutParams(params_ll);
            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The tag doubles as the image index that the click handler reads back.
            linearLayout.setTag(i);
            linearLayout.setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(this);
            Picasso.with(this)
                    .load("file:" + images.get(i).getPath().toString())
                    .resize(width, width)
                    .centerCrop()
                    .into(touchImageViews[i]);

            editedImage = -1;
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));


            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (Integer) v.getTag();
                    // Only the single-cell handlers set this; the handlers for nested cells in
                    // frame4_1 and the top row of frame4_4 leave it unchanged.
                    is_editable = true;
                    linearLayout.removeView(touchImageViews[(int) selectedImage]);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Same swap as in the other layouts: a fresh, untagged view whose long press
                    // does nothing.
                    touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[(int) selectedImage].setLayoutParams(params);
                    touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            return false;
                        }
                    });
                    linearLayout.addView(touchImageViews[(int) selectedImage]);

                    start();


                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    Bitmap bitmap_FreeStyle;

                    int idx = (int) v.getTag();
                    CollageView imageView_freestyle = (CollageView) v;
                    bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                    longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                    return false;
                }
            });

            linearLayout.setLayoutParams(params_ll);
            linearLayout.addView(touchImageViews[i]);
            parent.addView(linearLayout);
        }

        vw_collage_frame_Freestyle.addView(parent);


    }


    /**
     * Lays frm + 1 images side by side in columns.
     */
    private void frame4_3(int frm) {    // horizontal

        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout parent = new LinearLayout(this);
        parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        parent.setOrientation(LinearLayout.HORIZONTAL);

        touchImageViews = new CollageView[frm + 1];

        // Columns run from 0 to frm inclusive, so this lays out frm + 1 images, and images must
        // have at least that many entries.
        for (int i = 0; i <= frm; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            if (i == 0) {
                params_ll.weight = 1;
                // Columns 0 to 2 get a 10 px right margin and later columns none. With frm 3, that
                // puts gutters only between columns.
                params_ll.setMargins(0, 0, 10, 0);
            } else if (i == 1) {
                // The middle columns weigh .9 against 1 for the outer ones, so they come out
                // narrower. Weights share the width left after the 30 px of right margins. With
                // width 1000 and frm 3, 970 / 3.8 gives about 255 px per outer column and about
                // 230 px per middle one.
                params_ll.weight = .9f;
                params_ll.setMargins(0, 0, 10, 0);
            } else if (i == 2) {
                params_ll.weight = .9f;
                params_ll.setMargins(0, 0, 10, 0);
            } else {
                params_ll.weight = 1;
            }
            linearLayout.setLayoutParams(params_ll);
            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayout.setTag(i);

            touchImageViews[i] = new CollageView(this);
            Picasso.with(this)
                    .load("file:" + images.get(i).getPath().toString())
                    .resize(width, width)
                    .centerCrop()
                    .into(touchImageViews[i]);

            editedImage = -1;
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));


            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (Integer) v.getTag();
                    is_editable = true;
                    linearLayout.removeView(touchImageViews[(int) selectedImage]);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[(int) selectedImage].setLayoutParams(params);
                    touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            return false;
                        }
                    });
                    linearLayout.addView(touchImageViews[(int) selectedImage]);

                    start();


                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    Bitmap bitmap_FreeStyle;

                    int idx = (int) v.getTag();
                    CollageView imageView_freestyle = (CollageView) v;
                    bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                    longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                    return false;
                }
            });


            linearLayout.setLayoutParams(params_ll);
            linearLayout.addView(touchImageViews[i]);
            parent.addView(linearLayout);
        }

        vw_collage_frame_Freestyle.addView(parent);


    }

    /**
     * Three images side by side on top, with one full-width image below.
     */
    private void frame4_4(int frm) {

        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout parent = new LinearLayout(this);
        parent.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        parent.setOrientation(LinearLayout.VERTICAL);

        // The cells written here are 0 to 3 (three in the top row, i+2 for the bottom row). So the
        // array needs length 4, which means frm must be at least 3, and images must hold at least
        // four entries.
        touchImageViews = new CollageView[frm + 1];

        for (int i = 0; i < frm; i++) {
            final LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {

                // The top row weighs 2 and the bottom row 1.2, so the three-cell row is the taller
                // one. With width 1000, the 990 px left after the 10 px top margin splits about
                // 619 to 371.
                params_ll.weight = 2;

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for (int j = 0; j <= 2; j++) {

                    final LinearLayout inner_linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams params_inner_ll = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);


                    // Right margins on the first two cells only give two gutters across the
                    // three-cell row.
                    if (j==0){
                        params_inner_ll.weight = 1;
                        params_inner_ll.setMargins(0,0,10,0);
                    }else if(j==1){
                        params_inner_ll.weight = 1;
                        params_inner_ll.setMargins(0,0,10,0);
                    }else{
                        params_inner_ll.weight = 1;
                    }


                    inner_linearLayout.setLayoutParams(params_inner_ll);
                    inner_linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(inner_linearLayout);
                    inner_linearLayout.setTag(i+j);

                    touchImageViews[i+j] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get((i+j)).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i+j]);
                    editedImage = -1;
                    touchImageViews[i+j].startAnimation(fade_in);
                    touchImageViews[i+j].setTag(i+j);
                    touchImageViews[i+j].setOnTouchListener(new MultiTouchListener(this));


                    inner_linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (Integer) v.getTag();

                            inner_linearLayout.removeView(touchImageViews[(int) selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[(int) selectedImage].setLayoutParams(params);
                            touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            inner_linearLayout.addView(touchImageViews[(int) selectedImage]);

                            start();


                        }
                    });


                    touchImageViews[i+j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            Bitmap bitmap_FreeStyle;

                            int idx = (int) v.getTag();
                            CollageView imageView_freestyle = (CollageView) v;
                            bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                            longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(params_ll);
                    inner_linearLayout.addView(touchImageViews[i+j]);
                }


            } else if (i == 1) {

                params_ll.weight = 1.2f;
                params_ll.setMargins(0,10,0,0);

                linearLayout.setLayoutParams(params_ll);
                linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // The bottom row holds index 3, following the top cells 0 to 2.
                linearLayout.setTag(i+2);
                touchImageViews[i+2] = new CollageView(this);
                Picasso.with(this)
                        .load("file:" + images.get(i+2).getPath().toString())
                        .resize(width, width)
                        .centerCrop()
                        .into(touchImageViews[i+2]);
                editedImage = -1;
                touchImageViews[i+2].startAnimation(fade_in);
                touchImageViews[i+2].setTag(i+2);
                touchImageViews[i+2].setOnTouchListener(new MultiTouchListener(this));


                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (Integer) v.getTag();
                        is_editable = true;
                        linearLayout.removeView(touchImageViews[(int) selectedImage]);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[(int) selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[(int) selectedImage].setLayoutParams(params);
                        touchImageViews[(int) selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        touchImageViews[(int) selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                return false;
                            }
                        });
                        linearLayout.addView(touchImageViews[(int) selectedImage]);

                        start();


                    }
                });

                touchImageViews[i+2].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        Bitmap bitmap_FreeStyle;

                        int idx = (int) v.getTag();
                        CollageView imageView_freestyle = (CollageView) v;
                        bitmap_FreeStyle = ((BitmapDrawable) imageView_freestyle.getDrawable()).getBitmap();

                        longClick(imageView_freestyle, bitmap_FreeStyle, idx);
                        return false;
                    }
                });

                linearLayout.setLayoutParams(params_ll);
                linearLayout.addView(touchImageViews[i+2]);


            }

            linearLayout.setGravity(Gravity.CENTER);
            parent.addView(linearLayout);
        }

        vw_collage_frame_Freestyle.addView(parent);


    }

}
