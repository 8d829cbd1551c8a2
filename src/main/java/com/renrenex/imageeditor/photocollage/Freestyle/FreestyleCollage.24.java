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
 * Activity that lays out seven photos from images as fixed grids inside
 * vw_collage_frame_Freestyle. Tapping a cell empties it, and long-pressing an image passes its
 * bitmap and index to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{

    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    int width;
    private int editedImage;
    private int selectedImage = 0;



    /**
     * Builds two rows: four cells on top and three below on a double-height row, filled from
     * images 0 to 6.
     */
    private void frame7_9( int count) {
        // Clearing the frame first means each call replaces the previous layout instead of
        // stacking on it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout main= new LinearLayout(this);
        // This is a square frame of width by width. width must be positive before this runs,
        // because Picasso's resize below throws when both sides are 0.
        main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        main.setOrientation(LinearLayout.VERTICAL);
        // The array has count+1 slots, but the two sections write indices 0 to 6. So count must be
        // at least 6 and images must hold at least 7 entries, or this method throws an index
        // exception.
        touchImageViews = new CollageView[count+1];
        // Only the passes with i equal to 0 and 1 add cells. Any later pass adds an empty
        // LinearLayout with wrap-content height, which takes no space.
        for (int i = 0; i < count; i++)
        {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lparam12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0)
            {
                lparam12.weight = 1;
                lparam12.setMargins(0, 0, 10, 10);
                linearLayout.setLayoutParams(lparam12);

                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Four cells, indices 0 to 3. With width 1000, row 0 is 990 wide after its right
                // margin, and three 10px gaps leave 240 per cell.
                for (int j = 0; j <= 3; j++)
                {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams lparamm = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lparamm.weight = 1;

                    if (j != 3) {
                        lparamm.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(lparamm);
                    // The COLOR_DARK preference must hold a color resource id, not a color value,
                    // since it goes through getColor(int id).
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int k = i + j;
                    // The index is carried in tags on both the cell and its image view, because
                    // the handlers cannot read the loop variable. The click handler reads the
                    // cell's tag and the long-click handler reads the view's tag.
                    linearLayout_container_.setTag(k);

                    touchImageViews[k] = new CollageView(this);
                    // The "file:" prefix turns the stored path into a file URI for Picasso.
                    // resize(width, width) with centerCrop decodes every image as a width-square
                    // crop, whatever the size of its cell; the load finishes after this method
                    // returns.
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[k]);

                    // Building a layout leaves editedImage at -1.
                    editedImage= -1;
                    // The animation is set before the view is attached; it plays when the view is
                    // first drawn.
                    touchImageViews[k].startAnimation(fade_in);
                    touchImageViews[k].setTag(k);

                    touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        // A tap swaps the cell's image view for a new, empty CollageView at the
                        // same index, so the array keeps pointing at the view that is in the cell.
                        // The new view gets no tag and no image, and its long-click handler does
                        // nothing.
                        public void onClick(View v) {
                            int m = (int) v.getTag();
                            selectedImage = m;
                            // The old view is removed before its array slot is overwritten; after
                            // the overwrite it could no longer be found to remove.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams lparam11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lparam11);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                            {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });

                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            // selectedImage already holds the tapped index when start() is called.
                            start();
                        }
                    });
                    touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v)
                        {
                            // The cast needs the drawable to be a BitmapDrawable, so the long
                            // press relies on Picasso having set the image into this view.
                            int j = (int) v.getTag();
                            CollageView selectedImageView = (CollageView) v;
                            Bitmap selectedImage = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();
                            longClick(selectedImageView, selectedImage, j);

                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(lparam12);

                    linearLayout_container_.addView(touchImageViews[k]);
                    linearLayout.addView(linearLayout_container_);
                }
            }
            else if (i == 1)
            {
                // Weight 2 against row 0's weight 1 splits the height 1:2. With width 1000, row
                // 0's 10px bottom margin leaves 990, so row 0 is 330 tall and this row is 660.
                lparam12.weight = 2;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(lparam12);

                // Three cells, indices 4 to 6 (k = 1 + j + 3). With width 1000, two 10px gaps
                // leave about 327 per cell.
                for (int j = 0; j <= 2; j++)
                {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams lparamm = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lparamm.weight = 1;

                    if (j != 2) lparamm.setMargins(0, 0, 10, 0);

                    linearLayout_container_.setLayoutParams(lparamm);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int k = i + j + 3;
                    linearLayout_container_.setTag(k);

                    touchImageViews[k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[k]);
                    editedImage= -1;
                    touchImageViews[k].startAnimation(fade_in);
                    touchImageViews[k].setTag(k);

                    touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {
                            int m = (int) v.getTag();
                            selectedImage = m;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams lparam11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lparam11);

                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });

                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener()
                    {
                        @Override
                        public boolean onLongClick(View v)
                        {
                            int j = (int) v.getTag();
                            CollageView selectedImageView = (CollageView) v;
                            Bitmap selectedImage = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();
                            longClick(selectedImageView, selectedImage, j);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(lparam12);

                    linearLayout_container_.addView(touchImageViews[k]);
                    linearLayout.addView(linearLayout_container_);
                }
            }

            main.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(main);


    }

    /**
     * Builds two columns: four stacked cells on the left, and on the right one cell above a pair,
     * filled from images 0 to 6.
     */
    private void frame7_10( int count) {
        // Clearing the frame first means each call replaces the previous layout instead of
        // stacking on it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout main= new LinearLayout(this);
        main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // Columns sit side by side with weight 1 each, so with width 1000 each column is 500 wide.
        main.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[count+1];

        for (int i = 0; i < count; i++)
        {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lparam12 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lparam12.weight = 1;

            if (i == 0)
            {
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(lparam12);

                // Column 0 stacks four cells, indices 0 to 3. With width 1000, three 10px bottom
                // gaps leave 242.5 per cell in height, and each cell's 10px right margin leaves
                // 490 in width.
                for (int j = 0; j <= 3; j++)
                {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);

                    LinearLayout.LayoutParams lparamm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    lparamm.weight = 1;

                    if (j != 3)
                    {
                        lparamm.setMargins(0, 0, 10, 10);
                    }
                    else
                    {
                        lparamm.setMargins(0, 0, 10, 0);
                    }

                    linearLayout_container_.setLayoutParams(lparamm);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    int k = i + j;
                    linearLayout_container_.setTag(k);

                    touchImageViews[k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[k]);
                    editedImage= -1;
                    touchImageViews[k].startAnimation(fade_in);
                    touchImageViews[k].setTag(k);
                    touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v) {
                            int m = (int) v.getTag();
                            selectedImage = m;
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams lparam11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(lparam11);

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
                    touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int j = (int) v.getTag();
                            CollageView selectedImageView = (CollageView) v;
                            Bitmap selectedImage = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();
                            longClick(selectedImageView, selectedImage, j);
                            return false;
                        }
                    });

                    linearLayout.setLayoutParams(lparam12);

                    linearLayout_container_.addView(touchImageViews[k]);
                    linearLayout.addView(linearLayout_container_);
                }
            }
            else if (i == 1)
            {
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                linearLayout.setLayoutParams(lparam12);

                // Column 1 has two rows of equal weight. j 0 is a single cell at index 4, and j 1
                // is a horizontal pair at indices 5 and 6. With width 1000, each row gets (1000 -
                // 20) / 2 = 490 in height.
                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams lparamm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0)
                    {
                        lparamm.weight = 1;
                        lparamm.setMargins(0, 0, 0, 10);
                        linearLayout_container_.setLayoutParams(lparamm);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        int k = i + j + 3;
                        linearLayout_container_.setTag(k);

                        touchImageViews[k] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this).load("file:" + images.get(k).getPath().toString());
                        creator.resize(width, width).centerCrop().into(touchImageViews[k]);
                        editedImage= -1;
                        touchImageViews[k].startAnimation(fade_in);
                        touchImageViews[k].setTag(i + j);

                        touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                int m = (int) v.getTag();
                                selectedImage = m;
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams lparam11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(lparam11);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                                {
                                    @Override
                                    public boolean onLongClick(View v)
                                    {
                                        return false;
                                    }
                                });

                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener()
                        {
                            @Override
                            public boolean onLongClick(View v)
                            {
                                int j = (int) v.getTag();
                                CollageView selectedImageView = (CollageView) v;
                                Bitmap selectedImage = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();
                                longClick(selectedImageView, selectedImage, j);
                                return false;
                            }
                        });

                        linearLayout.setLayoutParams(lparam12);

                        linearLayout_container_.addView(touchImageViews[k]);
                    }
                    else if (j == 1)
                    {
                        lparamm.setMargins(0, 0, 0, 10);
                        lparamm.weight = 1;
                        linearLayout_container_.setLayoutParams(lparamm);
                        // This row holds no image itself and has no click handler; its two inner
                        // cells carry the images and handlers.
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        // k here is the inner loop counter, not an image index; the index is l = 1
                        // + 1 + k + 3, so 5 or 6. With width 1000, each inner cell is (500 - 20) /
                        // 2 = 240 wide.
                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout linearLayout_ = new LinearLayout(this);
                            LinearLayout.LayoutParams lparam1111 = new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            lparam1111.weight = 1;

                            if (k != 2) lparam1111.setMargins(0, 0, 10, 0);
                            linearLayout_.setLayoutParams(lparam1111);
                            linearLayout_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            int l = i + j + k + 3;
                            linearLayout_.setTag(l);

                            touchImageViews[l] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this)
                                    .load("file:" + images.get(l).getPath().toString());
                            creator.resize(width, width).centerCrop().into(touchImageViews[l]);
                            editedImage= -1;
                            touchImageViews[l].startAnimation(fade_in);
                            touchImageViews[l].setTag(l);

                            touchImageViews[l].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            linearLayout_.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    int m = (int) v.getTag();
                                    selectedImage = m;
                                    linearLayout_.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams lparam11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(lparam11);

                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    linearLayout_.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[l].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int j = (int) v.getTag();
                                    CollageView selectedImageView = (CollageView) v;
                                    Bitmap selectedImage = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();
                                    longClick(selectedImageView, selectedImage, j);
                                    return false;
                                }
                            });
                            linearLayout.setLayoutParams(lparam12);
                            linearLayout_.addView(touchImageViews[l]);
                            linearLayout_container_.addView(linearLayout_);
                        }
                    }
                    linearLayout.addView(linearLayout_container_);
                }
            }

            main.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(main);
    }


}
