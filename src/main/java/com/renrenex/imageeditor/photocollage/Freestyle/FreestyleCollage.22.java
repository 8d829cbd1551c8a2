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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int editedImage;
    public static LinearLayout vw_collage_frame_Freestyle;
    private int selectedImage = 0;

    int width;

    // Seven cells: a wide left column (two rows of two images, then one image)
    // beside a narrow right column of two stacked images.
    private void frame7_6(int imgSize) {

        // Rebuilds the frame from scratch, so any earlier layout in it is cleared first instead of
        // stacked. Before calling, width must be set, vw_collage_frame_Freestyle must be attached
        // and images must hold at least 7 entries; index 6 is read, so fewer entries throw
        // IndexOutOfBoundsException.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout paretnOfALL = new LinearLayout(this);
        // The root is a width x width square. All weights below share out this square, so every
        // cell size scales with width.
        LinearLayout.LayoutParams paretnOfALL_param = new LinearLayout.LayoutParams(width,width);
        paretnOfALL.setLayoutParams(paretnOfALL_param);
        paretnOfALL.setOrientation(LinearLayout.HORIZONTAL);

        // Cells fill indices 0..6, so imgSize must be at least 6. A larger imgSize leaves the
        // extra slots null.
        touchImageViews = new CollageView[imgSize+1];


        // Index map: left column rows give 0-1, 2-3 and 4; right column gives 5-6. Each cell's
        // index picks both its view slot and its entry in images.
        for (int i7=0;i7<=1;i7++){

            final LinearLayout all = new LinearLayout(this);
            LinearLayout.LayoutParams all_param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);

            if (i7 == 0){
                // The left column takes weight 2 against the right column's 1. For width 900, that
                // is 600 px on the left and 300 px on the right.
                all_param.weight = 2f;
                all.setOrientation(LinearLayout.VERTICAL);

                all.setBackgroundColor(Color.TRANSPARENT);
                all.setLayoutParams(all_param);
                // Three rows of equal weight. For width 900 the two 10 px bottom gaps leave 880
                // px, so each row is about 293 px tall.
                for (int i0=0;i0<=2;i0++){

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

                    if (i0 == 0){
                        linearLayout_container_param.weight = 1f;

                        // The 10 px right and bottom margins make the gutter to the right column
                        // and to the row below.
                        linearLayout_container_param.setMargins(0,0,10,10);
                        linearLayout_container_.setLayoutParams(linearLayout_container_param);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);


                        for (int i01=0;i01<=1;i01++){

                            LinearLayout contain_col0 = new LinearLayout(this);
                            LinearLayout.LayoutParams contain_col0_param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                            contain_col0_param.weight = 1f;

                            // Only the first cell of a pair gets a right margin, which makes the
                            // gap between the two. The second cell relies on the row's own right
                            // margin. For width 900 a row is 600 - 10 = 590 px wide, so each cell
                            // is (590 - 10) / 2 = 290 px.
                            if (i01 == 0)
                                contain_col0_param.setMargins(0,0,10,0);

                            contain_col0.setLayoutParams(contain_col0_param);
                            // getColor takes a resource id, so the preference under COLOR_DARK
                            // must hold a color resource id, not an ARGB value. The color fills
                            // whatever part of the cell the image does not cover.
                            contain_col0.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            contain_col0.setTag(i7 + i0 + i01);
                            touchImageViews[i7+i0+i01] = new CollageView(this);
                            // Every image is decoded to a width x width square and center-cropped,
                            // whatever the cell size. The cell then shows the middle of the
                            // picture.
                            Picasso.with(this)
                                    .load("file:" + images.get(i7+i0+i01).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i7+i0+i01]);
                            // Set to -1 each time a cell is built; the end value is the same as
                            // setting it once.
                            editedImage = -1;
                            touchImageViews[i7+i0+i01].startAnimation(fade_in);
                            // The tag is the cell's index. The long-click handler reads it back to
                            // know which image it holds.
                            touchImageViews[i7+i0+i01].setTag(i7+i0+i01);
                            touchImageViews[i7+i0+i01].setOnTouchListener(new MultiTouchListener(this));

                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                    linearLayout_container_.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            // Pulls the bitmap out of the pressed cell. This needs the view's
                            // drawable to be a BitmapDrawable, which holds only after an image has
                            // been set into it.
                            touchImageViews[i7+i0+i01].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(final View view) {
                                    int i = (int) view.getTag();
                                    CollageView collageImageView = (CollageView) view;
                                    Bitmap bitmap = ((BitmapDrawable) collageImageView.getDrawable()).getBitmap();
                                    longClick(collageImageView, bitmap, i);
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            all.setLayoutParams(all_param);
                            contain_col0.addView(touchImageViews[i7+i0+i01]);
                            linearLayout_container_.addView(contain_col0);
                        }
                    } else if (i0 == 1) {
                        linearLayout_container_param.weight = 1f;
                        linearLayout_container_param.setMargins(0,0,10,10);
                        linearLayout_container_.setLayoutParams(linearLayout_container_param);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);

                        for (int i02=0;i02<=1;i02++){

                            LinearLayout contain_col0 = new LinearLayout(this);
                            LinearLayout.LayoutParams contain_col0_param = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                            contain_col0_param.weight = 1f;

                            if (i02 == 0)
                                contain_col0_param.setMargins(0,0,10,0);

                            contain_col0.setLayoutParams(contain_col0_param);
                            contain_col0.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // With i0 = 1 and i7 = 0 this gives 2 + i02, so indices 2 and 3 follow
                            // the first row's 0 and 1.
                            contain_col0.setTag(i0+1 + i7 + i02);
                            touchImageViews[i0+1+i7+i02] = new CollageView(this);
                            Picasso.with(this)
                                    .load("file:" + images.get(i0+1+i7+i02).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i0+1+i7+i02]);
                            editedImage = -1;
                            touchImageViews[i0+1+i7+i02].startAnimation(fade_in);
                            touchImageViews[i0+1+i7+i02].setTag(i0+1+i7+i02);
                            touchImageViews[i0+1+i7+i02].setOnTouchListener(new MultiTouchListener(this));

                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedImage = (int) view.getTag();
                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);


                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                    touchImageViews[selectedImage]
                                            .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage]
                                            .setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                    linearLayout_container_.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[i0+1+i7+i02].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(final View view) {
                                    int i = (int) view.getTag();
                                    CollageView collageImageView = (CollageView) view;
                                    Bitmap bitmap = ((BitmapDrawable) collageImageView.getDrawable()).getBitmap();
                                    longClick(collageImageView, bitmap, i);
                                    return false;
                                }
                            });
                            all.setLayoutParams(all_param);
                            contain_col0.addView(touchImageViews[i0+1+i7+i02]);
                            linearLayout_container_.addView(contain_col0);
                        }
                    } else {
                        // The last left row has no bottom margin, so it ends flush with the bottom
                        // of the square. It keeps the right margin for the gutter.
                        linearLayout_container_param.setMargins(0,0,10,0);
                        linearLayout_container_param.weight = 1f;
                        linearLayout_container_.setLayoutParams(linearLayout_container_param);

                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.
                                getInt(ConstantData.COLOR_DARK)));

                        // With i7 = 0 and i0 = 2 this is index 4. Here the tag sits on the row
                        // itself, since the row holds its single image directly.
                        linearLayout_container_.setTag(i7 + i0 + 2);
                        touchImageViews[i7+i0+2] = new CollageView(this);
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(i7+i0+2).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i7+i0+2]);
                        editedImage = -1;
                        touchImageViews[i7+i0+2].startAnimation(fade_in);
                        touchImageViews[i7+i0+2].setTag(i7+i0+2);
                        touchImageViews[i7+i0+2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        // On click the row's image view is swapped for a new, empty CollageView
                        // that fills the row. It gets the same touch handling, and start() is then
                        // called with selectedImage pointing at that slot.
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedImage = (int) view.getTag();
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);


                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParams);
                                touchImageViews[selectedImage]
                                        .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage]
                                        .setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        // Same long-press handling as the paired cells, keyed by this cell's index
                        // tag.
                        touchImageViews[i7+i0+2].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(final View view) {
                                int i = (int) view.getTag();
                                CollageView collageImageView = (CollageView) view;
                                Bitmap bitmap = ((BitmapDrawable) collageImageView.getDrawable()).getBitmap();
                                longClick(collageImageView, bitmap, i);
                                return false;
                            }
                        });
                        all.setLayoutParams(all_param);
                        linearLayout_container_.addView(touchImageViews[i7+i0+2]);

                    }
                    all.addView(linearLayout_container_);
                }
            } else {
                // The narrow right column, one third of the square's width.
                all_param.weight = 1f;
                all.setLayoutParams(all_param);

                all.setBackgroundColor(Color.TRANSPARENT);
                all.setOrientation(LinearLayout.VERTICAL);

                for (int j=0;j<=1;j++){

                    final LinearLayout subAll_Row2 = new LinearLayout(this);
                    LinearLayout.LayoutParams all_Row_param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);

                    // The top right cell gets weight 2 and a 10 px bottom gap; the bottom one gets
                    // weight 1. For width 900 the 890 px left over splits into about 593 px and
                    // 297 px.
                    if (j!=1) {
                        all_Row_param2.weight = 2f;
                        all_Row_param2.setMargins(0,0,0,10);
                    }else all_Row_param2.weight = 1f;

                    subAll_Row2.setLayoutParams(all_Row_param2);
                    subAll_Row2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.
                            getInt(ConstantData.COLOR_DARK)));

                    // With i7 = 1 this gives 5 + j, so indices 5 and 6 follow the left column's
                    // 0..4.
                    subAll_Row2.setTag(i7 + j + 4);
                    touchImageViews[i7+j+4] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(i7+j+4).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i7+j+4]);
                    editedImage = -1;
                    touchImageViews[i7+j+4].startAnimation(fade_in);
                    touchImageViews[i7+j+4].setTag(i7+j+4);
                    touchImageViews[i7+j+4].setOnTouchListener(new MultiTouchListener(this));

                    // Clicking a right-column cell swaps its image view for a new, empty full-size
                    // CollageView, the same way as the single left cell. It then calls start().
                    subAll_Row2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            subAll_Row2.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams);
                            touchImageViews[selectedImage]
                                    .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage]
                                    .setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                            subAll_Row2.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i7+j+4].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(final View view) {
                            int i = (int) view.getTag();
                            CollageView collageImageView = (CollageView) view;
                            Bitmap bitmap = ((BitmapDrawable) collageImageView.getDrawable()).getBitmap();
                            longClick(collageImageView, bitmap, i);
                            return false;
                        }
                    });
                    all.setLayoutParams(all_param);
                    subAll_Row2.addView(touchImageViews[i7+j+4]);

                    all.addView(subAll_Row2);
                }
            }
            // Left column first, then right, so the wide column sits on the left of the horizontal
            // root.
            paretnOfALL.addView(all);
        }
        vw_collage_frame_Freestyle.addView(paretnOfALL);
    }

}
