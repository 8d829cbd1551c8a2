package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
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
 * Activity that lays out up to count + 1 picked photos as freestyle collage cells, each a pannable
 * CollageView inside a tappable LinearLayout.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Rebuilt by each frame2_* call, indexed by the same tag value set on a cell and its image
     * view.
     */
    private CollageView[] touchImageViews;

    private int selectedImage = 0;
    private boolean is_editable=false;

    private ScaleAnimation fade_in;
    int width;

    /**
     * Must be assigned before any frame2_* call; every layout is cleared from and added into this
     * container.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    private int editedImage;

    /**
     * Vertical stack: one tall top cell, then count shorter cells below it, inside a width × width
     * square.
     */
    private void frame2_2(int count) {
        // Clears the previous layout so only one arrangement is shown at a time; the old views go
        // with the old array.
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout collageMainLayout = new LinearLayout(FreestyleCollage.this);
        // The outer square and the decode size both use width, so it must be a positive size
        // before this runs.
        final LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayout.setLayoutParams(collageMainLayoutParams);
        collageMainLayout.setOrientation(LinearLayout.VERTICAL);

        // Cells run from 0 to count inclusive, so count is one less than the number of photos
        // shown.
        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        // Needs images to hold at least count + 1 entries, since get(i) is called for every cell.
        for (int i = 0; i <= count; i++) {
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);
            // Height 0 lets the weight alone decide each row's share of the vertical space.
            LinearLayout.LayoutParams linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // With count 1 and width 1080, 1070 px remain after the 10 px gap, so the rows
                // split 2 : 1.3, about 648 px and 422 px.
                linearLayoutsParams.weight = 2f;
                // Only the first cell gets a bottom margin, giving one gap between it and the
                // rest.
                linearLayoutsParams.setMargins(0, 0, 0, 10);
            } else {
                linearLayoutsParams.weight = 1.3f;
            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            // The stored int is passed to getColor, so it has to be a color resource id, not a
            // color value.
            linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The click handler reads this tag back to find which image view to replace.
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            // The "file:" prefix turns the local path into a file URI for Picasso.
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            // Every cell decodes to a width × width square, cropped from the centre, whatever the
            // cell's own size.
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            // Marks that no cell has been edited since this layout was built.
            editedImage = -1;

            // fade_in must already be created; it is started on every new image view.
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            // Captured so the listener removes from and adds to this cell, not the last one the
            // loop built.
            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Equals i for this cell, so it indexes touchImageViews directly.
                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    // The replacement fills the whole cell, while the first view used default
                    // sizing.
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    // The replacement gets no tag and a long press that does nothing, so the
                    // bitmap lookup below never runs for it.
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    // Relies on the view holding a BitmapDrawable by the time it is long-pressed,
                    // as when the Picasso load has finished.
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);
    }

    /**
     * Same as frame2_2 with the weights reversed: a short top cell and taller cells below.
     */
    private void frame2_3(int count) {
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout collageMainLayout = new LinearLayout(FreestyleCollage.this);
        final LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayout.setLayoutParams(collageMainLayoutParams);
        collageMainLayout.setOrientation(LinearLayout.VERTICAL);

        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if (i == 0) {
                // With count 1 and width 1080, the 1070 px left split 1 : 2, about 357 px and 713
                // px.
                linearLayoutsParams.weight = 1f;
                linearLayoutsParams.setMargins(0, 0, 0, 10);
            } else {
                linearLayoutsParams.weight = 2f;
            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            editedImage = -1;

            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);
    }

    /**
     * Stacked frame: cell 0 fills the square as a backdrop, and the other cells are drawn over it,
     * inset near the top.
     */
    private void frame2_4(int count) {
        vw_collage_frame_Freestyle.removeAllViews();

        // A FrameLayout overlays its children, so every cell after 0 sits in the same place and
        // later ones cover earlier ones.
        final FrameLayout collageMainLayout = new FrameLayout(FreestyleCollage.this);
        // LinearLayout params because the parent container is a LinearLayout; gravity centres the
        // square in it.
        LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayoutParams.gravity = Gravity.CENTER;

        collageMainLayout.setLayoutParams(collageMainLayoutParams);

        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            final LinearLayout.LayoutParams linearLayoutsParams;
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);

            if (i == 0) {
                // Cell 0 fills the whole square and uses the dark color as the backdrop.
                linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayoutsParams.gravity = Gravity.CENTER;
            } else {
                // For width 1080 the inner cell is 880 px tall and, after 100 px side margins, 880
                // px wide, giving a square inset 100 px from the top and sides.
                linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width - 200);
                linearLayoutsParams.gravity = Gravity.CENTER;
                // No bottom margin, so the inner square ends 100 px above the bottom edge of the
                // outer square.
                linearLayoutsParams.setMargins(100, 100, 100, 0);
                // The light color sets the inner cells apart from the dark backdrop.
                linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            editedImage = -1;

            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);

    }

    /**
     * Like frame2_4 with a smaller inner square, held 200 px in from each side.
     */
    private void frame2_5(int count) {
        vw_collage_frame_Freestyle.removeAllViews();

        final FrameLayout collageMainLayout = new FrameLayout(FreestyleCollage.this);
        LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayoutParams.gravity = Gravity.CENTER;

        collageMainLayout.setLayoutParams(collageMainLayoutParams);

        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            final LinearLayout.LayoutParams linearLayoutsParams;
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);

            if (i == 0) {
                linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                linearLayoutsParams.gravity = Gravity.CENTER;
            } else {
                // For width 1080 the inner cell is 680 px tall and, after 200 px side margins, 680
                // px wide, so it is a centred square.
                linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width - 400);
                linearLayoutsParams.gravity = Gravity.CENTER;
                // The 200 px top and bottom margins match the 400 px taken from the height, so the
                // inner square fits exactly.
                linearLayoutsParams.setMargins(200, 200, 200, 200);
                linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            editedImage = -1;

            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);
    }

    /**
     * Side-by-side columns: a narrower first column, then count wider columns, inside a width ×
     * width square.
     */
    private void frame2_6(int count) {
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout collageMainLayout = new LinearLayout(FreestyleCollage.this);
        final LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayout.setLayoutParams(collageMainLayoutParams);
        collageMainLayout.setOrientation(LinearLayout.HORIZONTAL);

        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);
            // Width 0 lets the weight alone decide each column's share of the horizontal space.
            LinearLayout.LayoutParams linearLayoutsParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            // This 1f default is always overwritten by one of the branches below.
            linearLayoutsParams.weight = 1f;
            if (i == 0) {
                // With count 1 and width 1080, the 1070 px left after the 10 px gap split 1.3 : 2,
                // about 422 px and 648 px.
                linearLayoutsParams.weight = 1.3f;
                // A right margin on the first column gives one vertical gap between it and the
                // rest.
                linearLayoutsParams.setMargins(0, 0, 10, 0);

            } else {
                linearLayoutsParams.weight = 2f;

            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            editedImage = -1;

            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);
    }

    /**
     * Same as frame2_6 with the weights reversed: a wide first column and narrower columns after
     * it.
     */
    private void frame2_7(int count) {
        vw_collage_frame_Freestyle.removeAllViews();

        final LinearLayout collageMainLayout = new LinearLayout(FreestyleCollage.this);
        final LinearLayout.LayoutParams collageMainLayoutParams = new LinearLayout.LayoutParams(width, width);
        collageMainLayout.setLayoutParams(collageMainLayoutParams);
        collageMainLayout.setOrientation(LinearLayout.HORIZONTAL);

        final LinearLayout[] linearLayouts = new LinearLayout[count + 1];
        touchImageViews = new CollageView[count + 1];

        for (int i = 0; i <= count; i++) {
            linearLayouts[i] = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams linearLayoutsParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

            linearLayoutsParams.weight = 1f;
            if (i == 0) {
                // With count 1 and width 1080, the 1070 px left split 2 : 1.3, about 648 px and
                // 422 px.
                linearLayoutsParams.weight = 2f;
                linearLayoutsParams.setMargins(0, 0, 10, 0);

            } else {
                linearLayoutsParams.weight = 1.3f;

            }

            linearLayouts[i].setLayoutParams(linearLayoutsParams);
            linearLayouts[i].setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            linearLayouts[i].setTag(i);
            linearLayouts[i].setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            RequestCreator creator = Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString());
            creator.resize(width, width).centerCrop().into(touchImageViews[i]);

            editedImage = -1;

            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            final LinearLayout finalLinearLayout = linearLayouts[i];
            linearLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedImage= (int) view.getTag();

                    is_editable=true;

                    // Replace the cell's image with a fresh, empty view
                    finalLinearLayout.removeView(touchImageViews[selectedImage]);
                    final LinearLayout.LayoutParams linearLayoutsParams;
                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    linearLayoutsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage].setLayoutParams(linearLayoutsParams);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                    finalLinearLayout.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    final CollageView imageView = (CollageView) view;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                    longClick(imageView, bitmap_FreeStyle, position);
                    return false;
                }
            });

            linearLayouts[i].addView(touchImageViews[i]);
            collageMainLayout.addView(linearLayouts[i]);
        }
        vw_collage_frame_Freestyle.addView(collageMainLayout);
    }

}
