package com.renrenex.imageeditor.photocollage.Freestyle;

import static com.renrenex.imageeditor.photocollage.Data.ConstantData.COLOR_DARK;
import static com.renrenex.imageeditor.photocollage.Data.ConstantData.pC_sharedPreference;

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
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that builds fixed freestyle collage frames. Each cell holds a CollageView with a
 * MultiTouchListener, and the cell and its view share the image's index as their tag.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{

    /**
     * Indexed by image position. A cell click replaces the entry at the clicked index.
     */
    private CollageView[] touchImageViews;
    private int editedImage;
    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage = 0;
    private ScaleAnimation fade_in;
    public static LinearLayout vw_collage_frame_Freestyle;
    private boolean is_editable = false;

    int width;
    private void frame4_8(int no_Of_Images){
        LinearLayout.LayoutParams param;

        // Clearing first stops repeated frame builds from stacking layouts in the shared static
        // container.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout layout = new LinearLayout(this);
        // The whole frame is a width x width square, so width must be set before this runs.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        layout.setOrientation(LinearLayout.VERTICAL);

        // There is one slot per image plus one. This frame fills only indices 0 to 3, so images
        // must hold at least four entries or images.get throws.
        touchImageViews = new CollageView[no_Of_Images+1];

        // Only rows 0 and 1 get content, and any later row stays an empty LinearLayout.
        for(int i = 0; i < no_Of_Images; i++){
            LinearLayout linearLayout = new LinearLayout(this);
            param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0){
                // Row weights 2 and 1 split the square's height 2:1. With width 1000, row 0 is
                // about 667 px tall and row 1 about 333 px.
                param.weight = 2;

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                for(int j = 0; j <= 1; j++){

                    LinearLayout linearLayout1 = new LinearLayout(FreestyleCollage.this);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    if(j == 0){
                        // Weights 1.5 and 0.5 split the row 3:1. With width 1000 the left cell is
                        // about 750 px wide and the right about 250 px, before the 10 px gap.
                        params.weight = 1.5f;
                        // The 10 px right and bottom margins form the gaps between cells. The
                        // right column needs no right margin, and row 1 needs no bottom margin.
                        params.setMargins(0,0,10,10);

                    }else {
                        params.setMargins(0,0,0,10);
                        params.weight = 0.5f;

                    }
                    linearLayout1.setLayoutParams(params);
                    // The preference value is passed to getColor, so it must hold a color resource
                    // id rather than a packed color.
                    linearLayout1.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                    linearLayout.addView(linearLayout1);
                    // The cell gets the same tag as the image view it holds. The click handler
                    // reads it from the cell and uses it both to index touchImageViews and to find
                    // the view to remove from this cell.
                    linearLayout1.setTag(i+j);

                    touchImageViews[i+j] = new CollageView(FreestyleCollage.this);
                    // The "file:" prefix turns the path into a file URI for Picasso. Each image is
                    // decoded as a width x width square cropped from its center, whatever the
                    // shape of its cell.
                    Picasso.with(this).load("file:"+images.get(i+j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i+j]);
                    // editedImage is reset to -1 each time a cell is built.
                    editedImage = -1;

                    touchImageViews[i+j].startAnimation(fade_in);
                    touchImageViews[i+j].setTag(i+j);
                    touchImageViews[i+j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click swaps the cell's image view for a new, empty CollageView
                            // that fills the cell. The array slot is overwritten, so the old view
                            // is no longer reachable through touchImageViews.
                            selectedImage = (int)view.getTag();

                            linearLayout1.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i+j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {

                            int id = (int) view.getTag();
                            CollageView imageView1 = (CollageView) view;
                            // The cast needs Picasso to have finished loading, so that the view's
                            // drawable is a BitmapDrawable.
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();

                            longClick(imageView1, bitmap_FreeStyle, id);

                            // Returning false leaves the long press unconsumed.
                            return false;

                        }
                    });
                    // This is set on every pass of j with the same params. It is what gives the
                    // row its weight of 2.
                    linearLayout.setLayoutParams(param);
                    linearLayout1.addView(touchImageViews[i+j]);
                }
            }else if (i == 1){
                param.weight = 1;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                // second row holds images 2 and 3
                for(int j = 0; j <= 1; j++){
                    LinearLayout linearLayout1 = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    if(j == 0){
                        params.weight = 1.5f;
                        params.setMargins(0,0,10,0);
                    }else {
                        params.weight = 0.5f;
                    }
                    linearLayout1.setLayoutParams(params);
                    linearLayout1.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                    linearLayout.addView(linearLayout1);
                    // Row 1 indices are offset by one so they follow on from row 0. With i = 1, j
                    // = 0 and 1 give 2 and 3, while row 0 used 0 and 1.
                    linearLayout1.setTag(i+j+1);

                    touchImageViews[i+j+1] = new CollageView(FreestyleCollage.this);
                    Picasso.with(this).load("file:"+images.get(i+j+1).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i+j+1]);
                    editedImage = -1;

                    touchImageViews[i+j+1].startAnimation(fade_in);
                    touchImageViews[i+j+1].setTag(i+j+1);
                    touchImageViews[i+j+1].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int)view.getTag();

                            linearLayout1.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });

                            linearLayout1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i+j+1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {

                            int id = (int) view.getTag();
                            CollageView imageView1 = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();

                            longClick(imageView1, bitmap_FreeStyle, id);

                            return false;

                        }
                    });
                    // This gives row 1 its weight of 1. Rows past index 1 never receive params
                    // here.
                    linearLayout.setLayoutParams(param);
                    linearLayout1.addView(touchImageViews[i+j+1]);
                }
            }
            linearLayout.setGravity(Gravity.CENTER);
            layout.addView(linearLayout);
        }
        // this is the main layout.
        vw_collage_frame_Freestyle.addView(layout);

    }

    /**
     * Top row holds one full-width image. The bottom row holds a half-width column of two stacked
     * images beside one half-width image. Images must hold at least four entries.
     */
    private void frame4_9 (int no_Of_Images){
        LinearLayout.LayoutParams param;

        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        layout.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[no_Of_Images+1];

        for(int i = 0; i < no_Of_Images; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // Both rows weigh 1. With width 1000 the top image is about 500 px tall. The
                // stacked cells are about 250 px tall and 500 px wide, and the right cell about
                // 500 px square, before margins.
                param.weight = 1;
                // The 10 px bottom margin is the gap between the top image and the bottom row.
                param.setMargins(0, 0, 0, 10);
                linearLayout.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                linearLayout.setTag(i);
                touchImageViews[i] = new CollageView(FreestyleCollage.this);
                Picasso.with(this).load("file:" + images.get(i).getPath().toString())
                        .resize(width, width)
                        .centerCrop()
                        .into(touchImageViews[i]);
                editedImage = -1;

                touchImageViews[i].startAnimation(fade_in);
                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedImage = (int) view.getTag();
                        is_editable = true;

                        linearLayout.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(params);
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

                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        int id = (int) view.getTag();
                        CollageView imageView1 = (CollageView) view;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();

                        longClick(imageView1, bitmap_FreeStyle, id);

                        return false;

                    }
                });
                linearLayout.addView(touchImageViews[i]);
            } else if (i == 1) {
                param.weight = 1;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);

                // left column holds images 1 and 2, right cell holds image 3
                for (int j = 0; j <= 1; j++) {
                    LinearLayout linearLayout1 = new LinearLayout(FreestyleCollage.this);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // Both columns weigh 1, so the bottom row splits evenly. The left column's 10
                    // px right margin forms the gap between them.
                    params.weight = 1;
                    if (j == 0) {
                        linearLayout1.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                        params.setMargins(0, 0, 10, 0);
                        for(int k =0; k<=1;k++) {
                            LinearLayout linearLayout2 = new LinearLayout(FreestyleCollage.this);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                // Equal weights split the left column's height in half, and the
                                // first cell's bottom margin gives the 10 px gap.
                                params1.weight = 1f;
                                params1.setMargins(0, 0, 0, 10);
                            } else {
                                params1.weight = 1f;
                            }
                            linearLayout2.setLayoutParams(params1);
                            linearLayout2.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                            // With i = 1 and j = 0, i + j + k gives 1 and 2 for the stacked cells.
                            // The right cell's i + j + 1 with j = 1 gives 3.
                            linearLayout2.setTag(i + j + k);

                            // Each stacked cell gets its own image view and click handler.
                            // linearLayout2 is captured per pass of k, so a click only swaps the
                            // view inside that cell.
                            touchImageViews[i + j + k] = new CollageView(FreestyleCollage.this);
                            Picasso.with(this).load("file:" + images.get(i + j +k).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + j+k]);
                            editedImage = -1;

                            touchImageViews[i + j+k].startAnimation(fade_in);
                            touchImageViews[i + j+k].setTag(i + j+k);
                            touchImageViews[i + j+k].setOnTouchListener(new MultiTouchListener(this));
                            linearLayout2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    is_editable = true;

                                    linearLayout2.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });

                                    linearLayout2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[i + j+k].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    int id = (int) view.getTag();
                                    CollageView imageView1 = (CollageView) view;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();

                                    longClick(imageView1, bitmap_FreeStyle, id);

                                    return false;

                                }
                            });
                            linearLayout2.addView(touchImageViews[i + j+k]);
                            linearLayout1.addView(linearLayout2);
                        }
                    } else {
                        linearLayout1.setBackgroundColor(getResources().getColor(pC_sharedPreference.getInt(COLOR_DARK)));
                        // The tag must equal the array index of the view added below, because the
                        // click handler uses it to remove and replace exactly that view.
                        linearLayout1.setTag(i + j + 1);

                        touchImageViews[i + j + 1] = new CollageView(FreestyleCollage.this);
                        Picasso.with(this).load("file:" + images.get(i + j + 1).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + j + 1]);
                        editedImage = -1;

                        touchImageViews[i + j + 1].startAnimation(fade_in);
                        touchImageViews[i + j + 1].setTag(i + j + 1);
                        touchImageViews[i + j + 1].setOnTouchListener(new MultiTouchListener(this));
                        linearLayout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                is_editable = true;

                                linearLayout1.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });

                                linearLayout1.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[i + j + 1].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                int id = (int) view.getTag();
                                CollageView imageView1 = (CollageView) view;
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();

                                longClick(imageView1, bitmap_FreeStyle, id);

                                return false;

                            }
                        });
                        linearLayout1.addView(touchImageViews[i + j + 1]);

                    }
                    // The params are set after the branch so both columns get their weight and the
                    // left column's margin.
                    linearLayout1.setLayoutParams(params);
                    linearLayout.addView(linearLayout1);
                }
            }
            // Applied to every row, so rows past index 1 keep weight 0 and height 0 and take no
            // space.
            linearLayout.setLayoutParams(param);
            linearLayout.setGravity(Gravity.CENTER);
            layout.addView(linearLayout);
        }
        // The frame is attached only after every row is built, so the container receives one
        // finished layout.
        vw_collage_frame_Freestyle.addView(layout);
    }
}
