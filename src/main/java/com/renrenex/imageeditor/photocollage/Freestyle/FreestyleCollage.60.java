package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Activity that arranges picked images into a freestyle collage inside a shared frame layout.
 * Every cell is a CollageView that can be dragged and scaled through MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Indexed by image slot. Slot n shows images.get(n), and the view's tag holds n so handlers
     * can map a view back to its slot.
     */
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Slot last tapped. The long-click handlers read their own local copy instead of this field.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;
    /**
     * Reset to -1 each time a cell is built, so a fresh layout starts with no image marked as
     * edited.
     */
    private int editedImage;
    private ScaleAnimation fade_in;
    /**
     * Static, so it is shared by every instance of this activity. Frame builders clear and refill
     * it.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Side length in pixels of the square collage, and also the size each image is decoded to.
     */
    int width;



    /**
     * Builds a three-column grid of 13 slots (0..12) inside a width x width row. Column 0 holds
     * slots 0-3 and column 1 holds 4-7. Column 2 holds 8-10, plus 11 and 12 side by side in its
     * last row. Needs at least 13 images and count of at least 12, or the index lookups throw.
     */
    private void frame13_3(int count) {

        // Clears any earlier frame so repeated calls replace the layout instead of stacking it.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout vw_sas = new LinearLayout(this);

        vw_sas.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        vw_sas.setOrientation(LinearLayout.HORIZONTAL);

        // Size count + 1 so that the highest slot used, 12, fits when count is 12.
        touchImageViews = new CollageView[count + 1];

        // Only j values 0, 1 and 2 build a column. Any higher j adds a child with zero width and
        // zero weight, which takes no space.
        for (int j = 0; j <= count; j++) {

            LinearLayout vw_child = new LinearLayout(this);


            // Width 0 with weight 1 splits the row evenly after margins. With width 1080 and two
            // 10 px gaps, each column is (1080 - 20) / 3, about 353 px.
            LinearLayout.LayoutParams linear_params_3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            if (j == 1) {

                linear_params_3.weight = 1.0f;


                // A 10 px right margin separates this column from the next. The last column has
                // none, so the grid ends flush with the frame edge.
                linear_params_3.setMargins(0, 0, 10, 0);
                vw_child.setOrientation(LinearLayout.VERTICAL);
                vw_child.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 3; i++) {
                    final LinearLayout container = new LinearLayout(this);

                    // Height 0 with weight 1 shares the column height across four rows. With width
                    // 1080 and three 10 px gaps, each row is (1080 - 30) / 4, about 262 px.
                    LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    linear_params.weight = 1.0f;

                    // Every row except the last gets a 10 px bottom gap.
                    if (i != 3)
                        linear_params.setMargins(0, 0, 0, 10);
                    container.setLayoutParams(linear_params);
                    // The stored preference value is passed as a color resource id, so it must be
                    // a resource id rather than an ARGB value.
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                    // Column 1 slots are i + 3 + j with j == 1, giving 4..7 and continuing after
                    // column 0's 0..3.
                    container.setTag(i + 3 + j);

                    touchImageViews[i + 3 + j] = new CollageView(this);
                    // The "file:" prefix turns the local path into a file URI. resize plus
                    // centerCrop decodes each image to a width x width square and crops the
                    // overflow, regardless of the smaller cell size.
                    Picasso.with(this).load("file:" + images.get(i + 3 + j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i + 3 + j]);
                    editedImage = -1;
                    touchImageViews[i + 3 + j].startAnimation(fade_in);
                    touchImageViews[i + 3 + j].setTag(i + 3 + j);
                    touchImageViews[i + 3 + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The container's tag is the slot index, stored as an Integer, and the
                            // cast unboxes it.
                            selectedImage = (Integer) v.getTag();
                            is_editable = true;


                            // Swaps the slot's image for an empty CollageView that fills the cell,
                            // then runs start(). The new view has no tag and a long click that
                            // does nothing.
                            container.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams linear_params_child = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(linear_params_child);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + 3 + j].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            // Shadows the field. The slot comes from the image view's own tag.
                            int selectedImage = (Integer) v.getTag();

                            CollageView view = (CollageView) v;
                            // The cast requires the drawable to be a BitmapDrawable. The bitmap
                            // and the slot are passed on to longClick.
                            Bitmap bm = ((BitmapDrawable) view.getDrawable()).getBitmap();
                            longClick(view, bm, selectedImage);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });

                    vw_child.setLayoutParams(linear_params_3);


                    container.addView(touchImageViews[i + 3 + j]);
                    vw_child.addView(container);


                }
            } else if (j == 0) {
                linear_params_3.weight = 1.0f;

                linear_params_3.setMargins(0, 0, 10, 0);
                vw_child.setOrientation(LinearLayout.VERTICAL);
                vw_child.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 3; i++) {
                    final LinearLayout container = new LinearLayout(this);

                    LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    linear_params.weight = 1.0f;

                    if (i != 3)
                        linear_params.setMargins(0, 0, 0, 10);
                    container.setLayoutParams(linear_params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                    // Column 0 slots are simply i, since j is 0.
                    container.setTag(i + j);

                    touchImageViews[i + j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get(i + j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[i + j]);
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedImage = (Integer) v.getTag();
                            is_editable = true;


                            container.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams linear_params_child = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(linear_params_child);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            int selectedImage = (Integer) v.getTag();

                            CollageView view = (CollageView) v;
                            Bitmap bm = ((BitmapDrawable) view.getDrawable()).getBitmap();
                            longClick(view, bm, selectedImage);
                            return false;
                        }
                    });

                    vw_child.setLayoutParams(linear_params_3);


                    container.addView(touchImageViews[i + j]);
                    vw_child.addView(container);


                }
            }
            else if (j == 2) {
                linear_params_3.weight = 1.0f;

                vw_child.setOrientation(LinearLayout.VERTICAL);
                vw_child.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 3; i++) {
                    final LinearLayout container = new LinearLayout(this);

                    LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    linear_params.weight = 1.0f;

                    if (i != 3)
                        linear_params.setMargins(0, 0, 0, 10);
                    container.setLayoutParams(linear_params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    if (i == 3) {
                        // the last row of this column holds two images side by side
                        container.setOrientation(LinearLayout.HORIZONTAL);
                        container.setBackgroundColor(Color.TRANSPARENT);
                        container.setLayoutParams(linear_params);

                        for (int k = 0; k <= 1; k++) {
                            final LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams linear_params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            linear_params1.weight = 1.0f;
                            // Only the left half gets a right margin, so the pair is split by the
                            // same 10 px gap as the columns. At width 1080 each half is about (353
                            // - 10) / 2 = 171 px.
                            if (k == 0)
                                linear_params1.setMargins(0, 0, 10, 0);
                            linearLayout.setLayoutParams(linear_params1);
                            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // Slots 11 and 12 come from i + k + j + 6 with i = 3, j = 2 and k = 0
                            // or 1.
                            linearLayout.setTag(i + k + j + 6);

                            touchImageViews[i + k + j + 6] = new CollageView(this);
                            Picasso.with(this).load("file:" + images.get(i + k + j + 6).getPath().toString())
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[i + k + j + 6]);
                            editedImage = -1;
                            touchImageViews[i + k + j + 6].startAnimation(fade_in);
                            touchImageViews[i + k + j + 6].setTag(i + k + j + 6);
                            touchImageViews[i + k + j + 6].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            // This listener is set on the row container once per k, so only the
                            // one set for k == 1 stays.
                            container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    selectedImage = (Integer) v.getTag();
                                    is_editable = true;


                                    container.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams linear_params_child = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(linear_params_child);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    container.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[i + k + j + 6].setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {
                                    int selectedImage = (Integer) v.getTag();

                                    CollageView view = (CollageView) v;
                                    Bitmap bm = ((BitmapDrawable) view.getDrawable()).getBitmap();
                                    longClick(view, bm, selectedImage);
                                    return false;
                                }
                            });

                            vw_child.setLayoutParams(linear_params_3);

                            linearLayout.addView(touchImageViews[i + k + j + 6]);
                            container.addView(linearLayout);

                        }


                    } else {
                        // Rows 0-2 of column 2 take slots i + 2 + 6, which is 8..10.
                        container.setTag(i + j + 6);

                        touchImageViews[i + j + 6] = new CollageView(this);
                        Picasso.with(this).load("file:" + images.get(i + j + 6).getPath().toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[i + j + 6]);
                        editedImage = -1;
                        touchImageViews[i + j + 6].startAnimation(fade_in);
                        touchImageViews[i + j + 6].setTag(i + j + 6);
                        touchImageViews[i + j + 6].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                selectedImage = (Integer) v.getTag();
                                is_editable = true;


                                container.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams linear_params_child = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(linear_params_child);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                container.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[i + j + 6].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                int selectedImage = (Integer) v.getTag();

                                CollageView view = (CollageView) v;
                                Bitmap bm = ((BitmapDrawable) view.getDrawable()).getBitmap();
                                longClick(view, bm, selectedImage);
                                return false;
                            }
                        });

                        vw_child.setLayoutParams(linear_params_3);


                        container.addView(touchImageViews[i + j + 6]);
                    }
                    vw_child.addView(container);
                }
            }
            // Applied for every j, including the values that build no column.
            vw_child.setLayoutParams(linear_params_3);
            vw_child.setGravity(Gravity.CENTER);

            vw_sas.addView(vw_child);

        }
        vw_collage_frame_Freestyle.addView(vw_sas);
    }
}
