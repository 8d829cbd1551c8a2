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
 * Activity that lays six picked images out in fixed grids inside the shared static container. Each
 * image sits in its own cell as a CollageView driven by a MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and shared. Each frame builder clears it before adding its grid, so calling a builder
     * again replaces the old layout instead of stacking a new one.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Side of the square frame in pixels. It is also the size Picasso decodes every image to.
     */
    int width;
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Indexed by cell tag, so the same index picks the view, its container's tag and the entry in
     * images.
     */
    private CollageView[] touchImageViews;
    /**
     * Tag of the cell tapped last, read from the container rather than the image view.
     */
    private int selectedImage = 0;

    private ScaleAnimation fade_in;

    private int editedImage;

    /**
     * Builds two side-by-side columns of three cells each. The first column holds images 0 to 2
     * and the second holds images 3 to 5. The array is sized no_of_images + 1 but written up to
     * index 5, and images is read up to index 5. So this needs no_of_images of at least 5 and at
     * least six images, or it throws IndexOutOfBounds.
     */
    private void frame6_1(int no_of_images) {

        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout frame = new LinearLayout(this);
        frame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        frame.setOrientation(LinearLayout.HORIZONTAL);

        // This rebuild drops every view reference from the previous layout.
        touchImageViews = new CollageView[no_of_images + 1];

        // Only i == 0 and i == 1 fill a column. Later passes still add an empty, unweighted child
        // to the frame. Such a child wraps nothing, so the two weighted columns still split the
        // width evenly.
        for (int i = 0; i < no_of_images; i++) {

            LinearLayout frameLayout = new LinearLayout(this);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params1.weight = 1.0f;

            if (i == 0) {
                frameLayout.setOrientation(LinearLayout.VERTICAL);
                frameLayout.setBackgroundColor(0);
                frameLayout.setLayoutParams(params1);

                for (int j = 0; j <= 2; j++) {

                    final LinearLayout cellContainer = new LinearLayout(this);

                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    cellParams.weight = 1.0f;

                    // The first column's cells get 10px right and bottom margins, which gives the
                    // gutter between the columns. With width 1080, each column is 540 wide and
                    // each cell is 530 by 350, since (1080 - 3 * 10) / 3 = 350.
                    if (j != 3)
                        cellParams.setMargins(0, 0, 10, 10);

                    cellContainer.setLayoutParams(cellParams);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource id, not a color value.
                    cellContainer.setBackgroundColor(getResources()
                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.addView(cellContainer);

                    // Gives tags 0, 1 and 2 for the first column.
                    final int tag = i + j ;
                    cellContainer.setTag(tag);

                    touchImageViews[tag] = new CollageView(this);

                    // The "file:" prefix turns the stored path into a file URI. Each image is
                    // decoded as a width-by-width square cropped from the center, so a cell shows
                    // only part of it. With width 1080 the bitmap is 1080 by 1080 in a 530 by 350
                    // cell.
                    Picasso.with(this)
                            .load("file:" + images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[tag]);

                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(this));

                    cellContainer.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The tag comes from the container, whose tag matches the index of the
                            // view it holds.
                            selectedImage = (int) v.getTag();
                            cellContainer.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_touch =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                            // Swaps the cell's image view for a fresh one that has no image load,
                            // no tag and a long-click listener that does nothing. After this the
                            // cell no longer reaches longClick.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_touch);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            cellContainer.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The view's tag is the same index as its array slot and its image.
                            int temp = (int) v.getTag();
                            CollageView collage = (CollageView) v;
                            // Valid only once Picasso has set a drawable. Before the load finishes
                            // getDrawable() is null, and the cast fails.
                            Bitmap bitmap = ((BitmapDrawable) collage.getDrawable()).getBitmap();
                            longClick(collage, bitmap, temp);
                            return false;
                        }
                    });


                    frameLayout.setLayoutParams(params1);
                    cellContainer.addView(touchImageViews[tag]);
                }
            } else if (i == 1) {
                frameLayout.setOrientation(LinearLayout.VERTICAL);
                frameLayout.setBackgroundColor(0);
                frameLayout.setLayoutParams(params1);

                for (int j = 0; j <= 2; j++) {

                    final LinearLayout cellContainer = new LinearLayout(this);

                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    cellParams.weight = 1.0f;

                    // The second column only gets bottom margins because it has no column to its
                    // right.
                    if (j != 3)
                        cellParams.setMargins(0, 0, 0, 10);

                    cellContainer.setLayoutParams(cellParams);
                    cellContainer.setBackgroundColor(getResources()
                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.addView(cellContainer);

                    // second column continues after the first column's cells
                    final int tag = i + j + 2;
                    cellContainer.setTag(tag);

                    touchImageViews[tag] = new CollageView(this);

                    Picasso.with(this)
                            .load("file:" + images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[tag]);

                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(this));

                    cellContainer.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            cellContainer.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_touch =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_touch);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            cellContainer.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int temp = (int) v.getTag();
                            CollageView collage = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) collage.getDrawable()).getBitmap();
                            longClick(collage, bitmap, temp);
                            return false;
                        }
                    });


                    frameLayout.setLayoutParams(params1);
                    cellContainer.addView(touchImageViews[tag]);
                }
            }

            // Called on every pass, including the passes that build no column.
            frame.addView(frameLayout);
        }
        vw_collage_frame_Freestyle.addView(frame);
    }
    /**
     * Same cells and tags as frame6_1 but turned sideways: two stacked rows of three cells. The
     * first row holds images 0 to 2 and the second holds images 3 to 5. It has the same
     * preconditions: no_of_images of at least 5 and at least six images.
     */
    private void frame6_2(int no_of_images)
    {
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout frame = new LinearLayout(this);
        // The frame is vertical, so each row's height 0 with weight 1 splits the square into two
        // rows of width / 2.
        frame.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        frame.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[no_of_images +1];
        for(int i=0;i<no_of_images;i++)
        {
            LinearLayout frameLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            params1.weight = 1.0f;
            if(i==0)
            {
                frameLayout.setOrientation(LinearLayout.HORIZONTAL);
                frameLayout.setBackgroundColor(0);

                frameLayout.setLayoutParams(params1);


                for(int j =0;j<=2;j++)
                {
                    final LinearLayout cellContainer = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    cellParams.weight = 1.0f;

                    // The first row's cells get 10px right and bottom margins; the bottom margin
                    // makes the gap between the rows. With width 1080, each cell is 350 wide by
                    // 530 tall, since (1080 - 3 * 10) / 3 = 350.
                    if(j != 3)
                        cellParams.setMargins(0,0,10,10);
                    cellContainer.setLayoutParams(cellParams);
                    cellContainer.setBackgroundColor(getResources()
                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.addView(cellContainer);

                    // Gives tags 0, 1 and 2 for the first row.
                    final int tag = i+j ;
                    cellContainer.setTag(tag);
                    touchImageViews[tag] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:"+images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[tag]);
                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(this));

                    cellContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            cellContainer.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_touch =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_touch);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            cellContainer.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });

                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int temp = (int)v.getTag();
                            CollageView collage = (CollageView)v;
                            Bitmap bitmap = ((BitmapDrawable) collage.getDrawable()).getBitmap();
                            longClick(collage,bitmap,temp);
                            return false;
                        }
                    });

                    frameLayout.setLayoutParams(params1);
                    cellContainer.addView(touchImageViews[tag]);
                }

            }
            else if(i==1)
            {
                frameLayout.setOrientation(LinearLayout.HORIZONTAL);
                frameLayout.setBackgroundColor(0);

                frameLayout.setLayoutParams(params1);


                for(int j =0;j<=2;j++)
                {
                    final LinearLayout cellContainer = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    cellParams.weight = 1.0f;

                    // The second row has no row below it, so its cells get only right margins. Its
                    // cells are a full 540 tall.
                    if(j != 3)
                        cellParams.setMargins(0,0,10,0);
                    cellContainer.setLayoutParams(cellParams);
                    cellContainer.setBackgroundColor(getResources()
                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    frameLayout.addView(cellContainer);

                    // second row continues after the first row's cells
                    final int tag = i+j+2 ;
                    cellContainer.setTag(tag);

                    touchImageViews[tag] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:"+images.get(tag).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[tag]);
                    editedImage = -1;
                    touchImageViews[tag].startAnimation(fade_in);
                    touchImageViews[tag].setTag(tag);
                    touchImageViews[tag].setOnTouchListener(new MultiTouchListener(this));

                    cellContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (int) v.getTag();
                            cellContainer.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams params_touch =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_touch);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {

                                    return false;
                                }
                            });
                            cellContainer.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[tag].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int temp = (int)v.getTag();
                            CollageView collage = (CollageView)v;
                            Bitmap bitmap = ((BitmapDrawable) collage.getDrawable()).getBitmap();
                            longClick(collage,bitmap,temp);
                            return false;
                        }
                    });

                    frameLayout.setLayoutParams(params1);
                    cellContainer.addView(touchImageViews[tag]);
                }

            }
            frame.addView(frameLayout);

        }
        vw_collage_frame_Freestyle.addView(frame);
    }
}
