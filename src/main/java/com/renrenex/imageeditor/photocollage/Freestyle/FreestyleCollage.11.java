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

/**
 * Activity that lays out freestyle collage frames. Each cell is a LinearLayout holding a
 * CollageView that can be dragged and zoomed through MultiTouchListener, and each cell's tag is
 * the index of its view in touchImageViews.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{
    public static LinearLayout vw_collage_frame_Freestyle;
    private int selectedImage = 0;
    private ScaleAnimation fade_in;
    private CollageView[] touchImageViews;
    private int editedImage;
    int width;
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Builds a square frame of stacked rows: two cells on top (tags 0 and 1) and three below (tags
     * 2 to 4). Any earlier frame is discarded first.
     */
    private void frame5_6(int numberOfPhotos) {
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout parentLinearLayout = new LinearLayout(this);
        // The frame is width by width, so width must be set before this runs.
        parentLinearLayout.setLayoutParams(new LinearLayout.LayoutParams( width , width));
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // Tags reach 4, so this array needs at least five slots, which means numberOfPhotos must
        // be at least 4. images must hold at least five entries.
        touchImageViews = new CollageView[numberOfPhotos + 1];

        // Only rows 0 and 1 get cells. Any later row stays empty with weight 0, so it takes no
        // height.
        for (int i = 0; i < numberOfPhotos; i++) {

            LinearLayout linearLayout = new LinearLayout(this);
            // (-1, 0) means match_parent wide and zero high, so the row's height comes only from
            // its weight. With two rows of weight 1 and width 1080, each row is 540 high.
            LinearLayout.LayoutParams childLayoutparams = new LinearLayout.LayoutParams(-1, 0);
            if (i == 0) {
                childLayoutparams.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 1; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams h_container_layout = new LinearLayout.LayoutParams(0, -1);
                    h_container_layout.weight = 1.0f;
                    if (j == 0) {
                        // The 10 px margins form the gutters. With width 1080, the free width is
                        // 1070, so each top cell is 535 wide, and its image area is 530 high after
                        // the bottom margin.
                        h_container_layout.setMargins(0, 0, (int) 10, (int) 10);
                    } else {
                        h_container_layout.setMargins(0, 0, 0, (int) 10);
                    }
                    linearLayout_container_.setLayoutParams(h_container_layout);
                    // The stored preference is a color resource id, which getColor resolves to a
                    // color value.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);

                    // i is 0 in this row, so the tag equals j (0 or 1).
                    int img_view_tag_ = j + i;
                    linearLayout_container_.setTag(img_view_tag_);

                    touchImageViews[img_view_tag_] = new CollageView(FreestyleCollage.this);
                    // Every image is decoded and center-cropped to the full frame size, not the
                    // cell size, which leaves room to pan and zoom inside the cell.
                    Picasso.with(FreestyleCollage.this).load("file:" + (this.images.get(img_view_tag_).getPath().toString())).resize(this.width, this.width).centerCrop().into(touchImageViews[img_view_tag_]);
                    editedImage = -1;
                    // fade_in must be set before this method runs.
                    touchImageViews[img_view_tag_].startAnimation(fade_in);
                    touchImageViews[img_view_tag_].setTag(img_view_tag_);
                    touchImageViews[img_view_tag_].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    // Tapping a cell replaces its image view with a new empty CollageView, then
                    // calls start().
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The container's tag equals the array index of the view it holds, so
                            // this picks the view to remove.
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageView_layout = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageView_layout);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // The replacement view has no image loaded, so its long-click handler
                            // does nothing instead of reading a drawable.
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // selectedImage is set and the new view is attached before start()
                            // runs.
                            start();
                        }
                    });
                    // A long press hands the view, its bitmap and its tag to longClick.
                    touchImageViews[img_view_tag_].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int img_tag = (int) v.getTag();
                            CollageView touch_view = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touch_view.getDrawable()).getBitmap();
                            longClick(touch_view, bitmap_FreeStyle, img_tag);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(childLayoutparams);
                    linearLayout_container_.addView(touchImageViews[img_view_tag_]);
                }
            }
            else if (i == 1) {
                childLayoutparams.weight = 1.0f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(0);
                for (int j = 0; j <= 2; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams h_container_layout = new LinearLayout.LayoutParams(0, -1);
                    // The else branch below also runs for j == 0 and j == 2, so every cell except
                    // the middle one gets weight 1.
                    if (j == 0) {
                        h_container_layout.weight = 1.0f;
                        h_container_layout.setMargins(0, 0, (int) 10, 0);
                    }
                    if (j == 1) {
                        // The middle cell is slightly narrower. With width 1080, the free width is
                        // 1060 and the weights total 2.9, so the outer cells are about 366 wide
                        // and the middle one about 329.
                        h_container_layout.weight = 0.9f;
                        h_container_layout.setMargins(0, 0, (int) 10 , 0);
                    } else {
                        h_container_layout.weight = 1.0f;
                    }

                    linearLayout_container_.setLayoutParams(h_container_layout);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout.addView(linearLayout_container_);

                    // The tag is j + 2 here, giving 2, 3 and 4. Array slot and images index use
                    // the same value.
                    int img_tag = j + 1 + i;
                    linearLayout_container_.setTag(img_tag);

                    touchImageViews[i + j + 1] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + (this.images.get((i + j) + 1).getPath().toString())).resize(this.width, this.width).centerCrop().into(touchImageViews[(i + j) + 1]);
                    editedImage = -1;
                    touchImageViews[(i + j) + 1].startAnimation(fade_in);
                    touchImageViews[(i + j) + 1].setTag(Integer.valueOf((i + j) + 1));
                    touchImageViews[(i + j) + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageView_layout = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageView_layout);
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

                    touchImageViews[(i + j) + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int img_tag = (int) v.getTag();
                            CollageView touch_view = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touch_view.getDrawable()).getBitmap();
                            longClick(touch_view, bitmap_FreeStyle, img_tag);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(childLayoutparams);
                    linearLayout_container_.addView(touchImageViews[(i + j) + 1]);
                }
            }

            linearLayout.setLayoutParams(childLayoutparams);
            linearLayout.setGravity(Gravity.CENTER);
            parentLinearLayout.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(parentLinearLayout);
    }

    /**
     * Mirror of frame5_6 turned on its side: a square frame of two columns. The left column holds
     * two cells (tags 0 and 1) and the right column holds three (tags 2 to 4).
     */
    private void frame5_7(int numberOfPhotos) {

        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout parentLinearLayout = new LinearLayout(FreestyleCollage.this);
        parentLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // As in frame5_6, tags reach 4, so numberOfPhotos must be at least 4 and images must hold
        // five entries.
        touchImageViews = new CollageView[numberOfPhotos + 1];

        for (int i = 0; i < numberOfPhotos; i++) {

            LinearLayout horizontalLayout = new LinearLayout(this);
            // (0, -1) means zero wide and match_parent high, so a column's width comes from its
            // weight. Columns past index 1 keep weight 0 and take no width.
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(0, -1);
            if (i == 0) {
                childLayoutParams.weight = 1.0f;
                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                horizontalLayout.setBackgroundColor(0);
                for (int j = 0; j <= 1; j++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams h_container_layout = new LinearLayout.LayoutParams(-1, 0);
                    h_container_layout.weight = 1.0f;
                    if (j == 0) {
                        // Each left cell keeps a 10 px right gutter, and the top one adds a 10 px
                        // bottom gutter. With width 1080, each left cell is 530 wide and 535 high.
                        h_container_layout.setMargins(0, 0, (int) 10, (int) 10);

                    } else {
                        h_container_layout.setMargins(0, 0, (int) 10, 0);

                    }
                    linearLayout_container_.setLayoutParams(h_container_layout);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    horizontalLayout.addView(linearLayout_container_);

                    int tag_img = j + i;
                    linearLayout_container_.setTag(tag_img);

                    touchImageViews[tag_img] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + (this.images.get(tag_img).getPath().toString())).resize(this.width, this.width).centerCrop().into(touchImageViews[tag_img]);
                    editedImage = -1;
                    touchImageViews[tag_img].startAnimation(fade_in);
                    touchImageViews[tag_img].setTag(tag_img);
                    touchImageViews[tag_img].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageView_layout = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageView_layout);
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
                    touchImageViews[tag_img].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int img_tag = (int) v.getTag();
                            CollageView touch_view = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touch_view.getDrawable()).getBitmap();
                            longClick(touch_view, bitmap_FreeStyle, img_tag);

                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(childLayoutParams);
                    linearLayout_container_.addView(touchImageViews[tag_img]);
                }
            } else if (i == 1) {
                childLayoutParams.weight = 1.0f;
                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                horizontalLayout.setBackgroundColor(0);
                // All three right-hand cells get weight 1, unlike the narrower middle cell in
                // frame5_6. With width 1080, the free height is 1060, so each cell is about 353
                // high.
                for (int j = 0; j <= 2; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams h_container_layout = new LinearLayout.LayoutParams(-1, 0);
                    if (j == 0) {
                        h_container_layout.weight = 1.0f;
                        h_container_layout.setMargins(0, 0, 0, (int) 10);
                    }
                    if (j == 1) {
                        h_container_layout.weight = 1.0f;
                        h_container_layout.setMargins(0, 0, 0, (int) 10);
                    } else {
                        h_container_layout.weight = 1.0f;
                    }

                    linearLayout_container_.setLayoutParams(h_container_layout);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    horizontalLayout.addView(linearLayout_container_);


                    // The tag is j + 2 here, giving 2, 3 and 4, and it matches the array slot and
                    // images index.
                    int tag_img = j + 1 + i;
                    linearLayout_container_.setTag(tag_img);

                    touchImageViews[i + j + 1] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + (this.images.get((i + j) + 1).getPath().toString())).resize(this.width, this.width).centerCrop().into(touchImageViews[(i + j) + 1]);
                    editedImage = -1;
                    touchImageViews[(i + j) + 1].startAnimation(fade_in);
                    touchImageViews[(i + j) + 1].setTag(Integer.valueOf((i + j) + 1));
                    touchImageViews[(i + j) + 1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageView_layout = new LinearLayout.LayoutParams(-1, -1);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageView_layout);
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
                    touchImageViews[(i + j) + 1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int img_tag = (int) v.getTag();
                            CollageView touch_view = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touch_view.getDrawable()).getBitmap();
                            longClick(touch_view, bitmap_FreeStyle, img_tag);
                            return false;
                        }
                    });

                    horizontalLayout.setLayoutParams(childLayoutParams);
                    linearLayout_container_.addView(touchImageViews[(i + j) + 1]);
                }
            }

            horizontalLayout.setLayoutParams(childLayoutParams);
            horizontalLayout.setGravity(Gravity.CENTER);
            parentLinearLayout.addView(horizontalLayout);
        }
        vw_collage_frame_Freestyle.addView(parentLinearLayout);
    }
}
