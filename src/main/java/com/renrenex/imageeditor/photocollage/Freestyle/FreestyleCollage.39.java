package com.renrenex.imageeditor.photocollage.Freestyle;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that lays photos out in a fixed ten-cell freestyle grid. Each cell's image view is kept
 * in touchImageViews at the index stored in its tag.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<Image> images = new ArrayList<>();

    public static LinearLayout vw_collage_frame_Freestyle;

    private int editedImage;

    int width;
    private ScaleAnimation fade_in;
    private CollageView touchImageViews[];
    private int selectedImage = 0;
    private boolean is_editable = false;

    /*
     * Builds the freestyle grid of photo cells in three rows (four cells, two cells,
     * four cells), wires up touch, click and long-click handling for each cell,
     * and adds the finished rows to the collage frame.
     */
    private void frame10_1(int n) {
        // Clearing first keeps a second call from stacking a new grid under the old one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout finalParent = new LinearLayout(this);
        // The grid is a width by width square. The row weights 1, 2 and 1 give the middle row half
        // its height; with width 1000, that is roughly 250, 500 and 250, less the 10 px gaps.
        LinearLayout.LayoutParams finalParent_params = new LinearLayout.LayoutParams(width, width);
        finalParent.setLayoutParams(finalParent_params);
        finalParent.setOrientation(LinearLayout.VERTICAL);
        // Cells are indexed 0 to 9 across the three rows, so the array needs n of at least 9 and
        // images needs at least ten entries. Only i values 0, 1 and 2 add cells; any later i adds
        // an empty row with no weight and zero height.
        touchImageViews = new CollageView[n + 1];

        for (int i = 0; i <= n; i++) {
            LinearLayout lyt_parent = new LinearLayout(this);
            LinearLayout.LayoutParams lyt_parent_params = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            if (i == 1) {

                lyt_parent_params.weight = 2;
                lyt_parent_params.setMargins(0, 0, 0, 10);
                lyt_parent.setOrientation(LinearLayout.HORIZONTAL);
                lyt_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k < 2; k++) {
                    LinearLayout column1 = new LinearLayout(this);
                    final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                    column1_params.weight = 1;

                    if (k != 1) {
                        column1_params.setMargins(0, 0, 10, 0);
                    }
                    column1.setLayoutParams(column1_params);
                    // The stored preference value is passed to getColor, so it must be a color
                    // resource id, not a packed color.
                    column1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 1 runs k over 0 and 1, so i + k + 3 gives indices 4 and 5. These follow
                    // the four cells of row 0.
                    final int tag = i + k + 3;
                    column1.setTag(k + i + 3);
                    touchImageViews[i + k + 3] = new CollageView(this);
                    // The "file:" prefix makes the local path a URI that Picasso can load. resize
                    // plus centerCrop fills a width by width square and trims the overflow, so the
                    // image is square whatever the cell's shape.
                    Picasso.with(this).load("file:" + images.get(i + k + 3).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[i + k + 3]);
                    editedImage = -1;
                    touchImageViews[i + k + 3].startAnimation(fade_in);

                    touchImageViews[i + k + 3].setTag(tag);

                    touchImageViews[i + k + 3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    column1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The column's tag equals its cell index, so it picks the matching
                            // entry in touchImageViews.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            // The current image view is dropped and replaced in the same array
                            // slot and column. The new view has no tag and no image, and its
                            // long-click handler does nothing.
                            column1.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(column1_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            column1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i + k + 3].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The tag read here is the cell index set when the cell was built.
                            int tag = (int) v.getTag();
                            CollageView vw = (CollageView) v;
                            // The cast needs the view to hold a BitmapDrawable already, so the
                            // long press depends on Picasso having delivered the image.
                            Bitmap bitmap = ((BitmapDrawable) vw.getDrawable()).getBitmap();
                            longClick(vw, bitmap, tag);
                            // Returning false leaves the long press unconsumed, so other handlers
                            // still see it.
                            return false;
                        }
                    });
                    lyt_parent.setLayoutParams(lyt_parent_params);
                    column1.addView(touchImageViews[i + k + 3]);


                    lyt_parent.addView(column1);
                }
            } else if (i == 0) {
                lyt_parent_params.weight = 1;
                lyt_parent_params.setMargins(0, 0, 0, 10);
                lyt_parent.setOrientation(LinearLayout.HORIZONTAL);
                lyt_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 3; k++) {
                    LinearLayout column1 = new LinearLayout(this);
                    final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                    column1_params.weight = 1;

                    // Every column but the last gets a 10 px right gap, so the row has no trailing
                    // gap.
                    if (k != 3) {
                        column1_params.setMargins(0, 0, 10, 0);
                    }
                    column1.setLayoutParams(column1_params);
                    column1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 0 uses indices 0 to 3 directly, since i is 0.
                    final int tag = i + k;
                    column1.setTag(k + i);
                    touchImageViews[i + k] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + k).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[i + k]);
                    editedImage = -1;
                    touchImageViews[i + k].startAnimation(fade_in);

                    touchImageViews[i + k].setTag(tag);

                    touchImageViews[i + k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    column1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            column1.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(column1_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            column1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView vw = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) vw.getDrawable()).getBitmap();
                            longClick(vw, bitmap, tag);
                            return false;
                        }
                    });
                    lyt_parent.setLayoutParams(lyt_parent_params);
                    column1.addView(touchImageViews[i + k]);


                    lyt_parent.addView(column1);
                }
            } else if (i == 2) {
                lyt_parent_params.weight = 1;
                lyt_parent.setOrientation(LinearLayout.HORIZONTAL);
                lyt_parent.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 3; k++) {
                    LinearLayout column1 = new LinearLayout(this);
                    final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                    column1_params.weight = 1;

                    if (k != 3) {
                        column1_params.setMargins(0, 0, 10, 0);
                    }
                    column1.setLayoutParams(column1_params);
                    column1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 2 runs k over 0 to 3, so i + k + 4 gives indices 6 to 9. These follow
                    // the cells of rows 0 and 1.
                    final int tag = i + k + 4;
                    column1.setTag(k + i + 4);
                    touchImageViews[i + k + 4] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + k + 4).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[i + k + 4]);
                    // editedImage is reset to -1 for every cell built, so after the grid is built
                    // it is always -1.
                    editedImage = -1;

                    touchImageViews[i + k + 4].startAnimation(fade_in);

                    touchImageViews[i + k + 4].setTag(tag);

                    touchImageViews[i + k + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    column1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            column1.removeView(touchImageViews[selectedImage]);
                            final LinearLayout.LayoutParams column1_params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(column1_params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            column1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    touchImageViews[i + k + 4].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView vw = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) vw.getDrawable()).getBitmap();
                            longClick(vw, bitmap, tag);
                            return false;
                        }
                    });
                    lyt_parent.setLayoutParams(lyt_parent_params);
                    column1.addView(touchImageViews[i + k + 4]);


                    lyt_parent.addView(column1);
                }
            }
            // This is also applied to rows past index 2, which keep the zero-height params with no
            // weight.
            lyt_parent.setLayoutParams(lyt_parent_params);
            lyt_parent.setGravity(Gravity.CENTER);
            finalParent.addView(lyt_parent);
        }
        vw_collage_frame_Freestyle.addView(finalParent);
    }

}
