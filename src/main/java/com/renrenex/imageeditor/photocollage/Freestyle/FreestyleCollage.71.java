package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Activity that lays the picked images out as a fixed square collage inside
 * vw_collage_frame_Freestyle. Each cell's index is stored as its view tag, and that same number
 * indexes both touchImageViews and images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    int width;
    private int editedImage;
    private ScaleAnimation fade_in;

    /**
     * Indexed by cell tag (0..13 for the layout built in frame14_7). A slot is swapped for a new
     * CollageView when its container is clicked.
     */
    private CollageView[] touchImageViews;

    /**
     * Entry i is shown in the cell tagged i, so it must hold at least 14 images before frame14_7
     * runs.
     */
    private ArrayList<Image> images = new ArrayList<>();

    // this is index for selected container to
    // add image in that container
    private int selectedImage = 0;
    // set when a container is selected for editing
    private boolean is_editable = false;

    /**
     * Must be assigned before frame14_7 runs. Its old children are removed there, so each call
     * rebuilds the collage from scratch.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Builds three rows inside a square: row 0 has 2 cells, row 1 has 1 cell + a 2x2 grid + 1
     * cell, and row 2 has 2 stacked cells + 2 cells + 2 stacked cells. That makes 14 cells tagged
     * 0..13. imageCount must be at least 13, or the tag indexing runs past touchImageViews (size
     * imageCount + 1). width, fade_in and images have to be ready before the call.
     */
    private void frame14_7(int imageCount) {
        // This method create collage of image...

        vw_collage_frame_Freestyle.removeAllViews();

        // Create Main container for setting actual 1:1 ratio...
        final LinearLayout layout = new LinearLayout(this);
        // A width x width square. Row heights are shared out of this height by weight 1:2:1 (rows
        // 0, 1, 2).
        layout.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.width));
        layout.setOrientation(LinearLayout.VERTICAL);

        // Allocate the number of images need for showing in Collage view
        touchImageViews = new CollageView[imageCount + 1];

        // Create Row for collage view
        for (int r = 0; r <= imageCount; r++) {

            // Rows with r >= 3 match none of the branches below. They are added with height 0 and
            // weight 0, so they take no space.
            final LinearLayout rowContainer = new LinearLayout(this);
            LinearLayout.LayoutParams rowContainer_lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);


            // Middle row, weight 2, with 10px above and below. Worked example for width 1080:
            // (1080 - 20) / 4 = 265 per weight, giving row heights 265, 530, 265.
            if (r == 1) {
                rowContainer_lp.weight = 2;
                rowContainer_lp.setMargins(0, 10, 0, 10);
                rowContainer.setOrientation(LinearLayout.HORIZONTAL);
                rowContainer.setBackgroundColor(0); // No color default...
                // we create 3 containers in this row:
                // a single cell, a 2x2 grid of cells and another single cell

                for (int l = 0; l <= 2; l++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_lp = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // 10px gap to the right of every container except the last one in this row.
                    if (l != 2)
                        linearLayout_container_lp.setMargins(0, 0, 10, 0);

                    if (l == 1) {
                        // The grid gets weight 2 against 1 for each side cell. With width 1080 and
                        // two 10px gaps: (1080 - 20) / 4 = 265, so the columns are 265, 530, 265.
                        linearLayout_container_lp.weight = 2;

                        linearLayout_container_.setLayoutParams(linearLayout_container_lp);
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(0); // No color default...

                        for (int ll = 0; ll <= 1; ll++) {

                            final LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams linearLayout_lp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);

                            if (ll == 0) {
                                linearLayout_lp.weight = 1;
                                // 10px gap between the two grid rows. In a 530px grid each row is
                                // (530 - 10) / 2 = 260px high, and the cells split the same way
                                // across.
                                linearLayout_lp.setMargins(0, 0, 0, 10);
                            } else {
                                linearLayout_lp.weight = 1;
                            }

                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setBackgroundColor(0); // No color default...

                            for (int lll = 0; lll <= 1; lll++) {

                                // Final layout inside the linear layout
                                final LinearLayout minCollage_LL = new LinearLayout(this);
                                LinearLayout.LayoutParams minCollage_LL_lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                minCollage_LL_lp.weight = 1;
                                if (lll != 1)
                                    minCollage_LL_lp.setMargins(0, 0, 10, 0);
                                minCollage_LL.setLayoutParams(minCollage_LL_lp);
                                // The stored int is passed to getColor, so the preference has to
                                // hold a color resource id, not a color value.
                                minCollage_LL.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                if (ll == 0) {
                                    // Grid tags: the top row gives 1+1+lll+0+1 = 3, 4 and the
                                    // bottom row gives 1+1+lll+1+2 = 5, 6.
                                    int m = r + l + lll + ll + 1;
                                    minCollage_LL.setTag(m);
                                } else {
                                    int m = r + l + lll + ll + 2;
                                    minCollage_LL.setTag(m);
                                }

                                // The tag is an autoboxed Integer, so (int) unboxes it. It is used
                                // as the index into touchImageViews and images.
                                touchImageViews[(int) minCollage_LL.getTag()] = new CollageView(this);

                                // The path is turned into a file: URI. Each image is decoded to
                                // width x width and center-cropped, which fills the cell without
                                // distortion.
                                Picasso.with(this).load("file:" + (images.get((int) minCollage_LL.getTag())).getPath().toString())
                                        .resize(this.width, this.width).centerCrop().into(touchImageViews[(int) minCollage_LL.getTag()]);

                                // Set to -1 for every cell built, so it ends at -1 once the
                                // collage is built.
                                editedImage = -1;

                                // fade_in must be non-null by now. It starts on a view that is not
                                // attached yet, so it plays once the view is laid out.
                                touchImageViews[(int) minCollage_LL.getTag()].startAnimation(fade_in);

                                // take the tag of each minCollage_LL and assign it to touchImageViews....
                                touchImageViews[(int) minCollage_LL.getTag()].setTag(minCollage_LL.getTag());
                                touchImageViews[(int) minCollage_LL.getTag()].setOnTouchListener(new MultiTouchListener(this));

                                // for click listener...
                                linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;

                                        linearLayout_container_.removeView(touchImageViews[selectedImage]);  // remove View = CollageView ....
                                        LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                                        touchImageViews[selectedImage].setLayoutParams(ivLp);
                                        touchImageViews[selectedImage].setOnTouchListener
                                                (new MultiTouchListener(FreestyleCollage.this));

                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {

                                            @Override
                                            public boolean onLongClick(View v) {
                                                return false;
                                            }
                                        });

                                        linearLayout_container_.addView(touchImageViews[selectedImage]);

                                        FreestyleCollage.this.start();
                                    }

                                });

                                // for long click
                                touchImageViews[(int) minCollage_LL.getTag()].setOnLongClickListener(new View.OnLongClickListener() {

                                    @Override
                                    public boolean onLongClick(View v) {
                                        int currentImageTag = (int) v.getTag();
                                        CollageView collageView_fromTag = (CollageView) v;
                                        // Precondition: the image has finished loading, because
                                        // the drawable is cast to BitmapDrawable to read its
                                        // bitmap.
                                        Bitmap bitmap_fromTag = ((BitmapDrawable) collageView_fromTag.getDrawable()).getBitmap();

                                        longClick(collageView_fromTag, bitmap_fromTag, currentImageTag);
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });

                                rowContainer.setLayoutParams(rowContainer_lp);

                                // add view at last...
                                minCollage_LL.addView(touchImageViews[(int) minCollage_LL.getTag()]);
                                linearLayout.addView(minCollage_LL);

                            }

                            linearLayout.setLayoutParams(linearLayout_lp);
                            linearLayout_container_.addView(linearLayout);


                        }

                    } else {
                        linearLayout_container_.setLayoutParams(linearLayout_container_lp);
                        // This is the same params object that was just set on the view, so
                        // changing the weight afterwards still applies on the next layout pass.
                        linearLayout_container_lp.weight = 1;
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Side cell tags: l = 0 gives 1+0+1 = 2 and l = 2 gives 1+2+4 = 7. This
                        // leaves 3..6 for the grid between them.
                        int m = 0;
                        if (l == 0) {
                            m = r + l + 1;
                            linearLayout_container_.setTag(m);
                        } else {
                            m = r + l + 4;
                            linearLayout_container_.setTag(m);
                        }

                        touchImageViews[(int) linearLayout_container_.getTag()] = new CollageView(this);
                        Picasso.with(this).load("file:" + (images.get((int) linearLayout_container_.getTag())).getPath().toString())
                                .resize(this.width, this.width).centerCrop().into(touchImageViews[(int) linearLayout_container_.getTag()]);

                        editedImage = -1;

                        touchImageViews[(int) linearLayout_container_.getTag()].startAnimation(fade_in);

                        // take the tag of the container and assign it to touchImageViews....
                        touchImageViews[(int) linearLayout_container_.getTag()].setTag(linearLayout_container_.getTag());
                        touchImageViews[(int) linearLayout_container_.getTag()].setOnTouchListener(new MultiTouchListener(this));

                        // for click listener...
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;

                                linearLayout_container_.removeView(touchImageViews[selectedImage]);  // remove View = CollageView ....
                                LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                                touchImageViews[selectedImage].setLayoutParams(ivLp);
                                touchImageViews[selectedImage].setOnTouchListener
                                        (new MultiTouchListener(FreestyleCollage.this));
                                // for long click
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {

                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }

                                });

                                linearLayout_container_.addView(touchImageViews[selectedImage]);

                                FreestyleCollage.this.start();
                            }

                        });

                        // for long click
                        touchImageViews[(int) linearLayout_container_.getTag()].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                int clckdimagemap = (int) v.getTag();
                                CollageView clckimag = (CollageView) v;
                                Drawable d = clckimag.getDrawable();
                                Bitmap b = ((BitmapDrawable) d).getBitmap();

                                longClick(clckimag, b, clckdimagemap);
                                return false;
                            }
                        });

                        rowContainer.setLayoutParams(rowContainer_lp);

                        // add view at last...
                        linearLayout_container_.addView(touchImageViews[(int) linearLayout_container_.getTag()]);

                    }

                    rowContainer.addView(linearLayout_container_);

                }

            } else if (r == 2) {
                // Bottom row, weight 1, with four equal columns and three 10px gaps. Width 1080
                // gives (1080 - 30) / 4 = 262.5px per column.
                rowContainer_lp.weight = 1;
                rowContainer.setOrientation(LinearLayout.HORIZONTAL);
                rowContainer.setBackgroundColor(0); // No color default...

                for (int l = 0; l <= 3; l++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_lp = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout_container_lp.weight = 1;
                    if (l != 3)
                        linearLayout_container_lp.setMargins(0, 0, 10, 0);

                    if (l == 0 || l == 3) {
                        linearLayout_container_.setOrientation(LinearLayout.VERTICAL);
                        linearLayout_container_.setBackgroundColor(0);

                        for (int ll = 0; ll <= 1; ll++) {

                            final LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams linearLayout_container_lp1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (ll == 0) {
                                linearLayout_container_lp1.weight = 1;
                                linearLayout_container_lp1.setMargins(0, 0, 0, 10);
                            } else {
                                linearLayout_container_lp1.weight = 1;
                            }
                            linearLayout.setLayoutParams(linearLayout_container_lp1);
                            linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            int m = 0;
                            if (l == 0) {
                                // Stacked cell tags: l = 0 gives 2+0+ll+6 = 8, 9 and l = 3 gives
                                // 2+3+ll+7 = 12, 13.
                                m = r + l + ll + 6;
                                linearLayout.setTag(m);
                            } else {
                                m = r + l + ll + 7;
                                linearLayout.setTag(m);
                            }

                            touchImageViews[(int) linearLayout.getTag()] = new CollageView(this);
                            Picasso.with(this).load("file:" + (images.get((int) linearLayout.getTag())).getPath().toString())
                                    .resize(this.width, this.width).centerCrop().into(touchImageViews[(int) linearLayout.getTag()]);

                            editedImage = -1;

                            touchImageViews[(int) linearLayout.getTag()].startAnimation(fade_in);

                            // take the tag of each cell and assign it to touchImageViews....
                            touchImageViews[(int) linearLayout.getTag()].setTag(linearLayout.getTag());
                            touchImageViews[(int) linearLayout.getTag()].setOnTouchListener(new MultiTouchListener(this));

                            // for click listener...
                            linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;

                                    linearLayout_container_.removeView(touchImageViews[selectedImage]);  // remove View = CollageView ....
                                    LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                                    touchImageViews[selectedImage].setLayoutParams(ivLp);
                                    touchImageViews[selectedImage].setOnTouchListener
                                            (new MultiTouchListener(FreestyleCollage.this));
                                    // for long click
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {

                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }

                                    });

                                    linearLayout_container_.addView(touchImageViews[selectedImage]);

                                    FreestyleCollage.this.start();
                                }

                            });

                            // for long click
                            touchImageViews[(int) linearLayout.getTag()].setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {
                                    int clckdimagemap = (int) v.getTag();
                                    CollageView clckimag = (CollageView) v;
                                    Drawable d = clckimag.getDrawable();
                                    Bitmap b = ((BitmapDrawable) d).getBitmap();

                                    longClick(clckimag, b, clckdimagemap);
                                    return false;
                                }
                            });

                            rowContainer.setLayoutParams(rowContainer_lp);


                            // add view at last...
                            linearLayout.addView(touchImageViews[(int) linearLayout.getTag()]);
                            linearLayout_container_.addView(linearLayout);

                        }

                        // we set the layout params at last when child get added in container.
                        linearLayout_container_.setLayoutParams(linearLayout_container_lp);
                        // Added after both stacked cells are in place, so the column goes into the
                        // row complete.
                        rowContainer.addView(linearLayout_container_);

                    } else {
                        linearLayout_container_.setLayoutParams(linearLayout_container_lp);

                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // The container goes into the row before its tag and image are set. That
                        // order is fine because the row is not attached to the window until line
                        // 576.
                        rowContainer.addView(linearLayout_container_);

                        int m = 0;
                        // Middle columns: l = 1 gives 2+1+7 = 10 and l = 2 gives 11.
                        m = r + l + 7;
                        linearLayout_container_.setTag(m);

                        touchImageViews[(int) linearLayout_container_.getTag()] = new CollageView(this);
                        Picasso.with(this).load("file:" + (images.get((int) linearLayout_container_.getTag())).getPath().toString())
                                .resize(this.width, this.width).centerCrop().into(touchImageViews[(int) linearLayout_container_.getTag()]);

                        editedImage = -1;

                        touchImageViews[(int) linearLayout_container_.getTag()].startAnimation(fade_in);

                        // take the tag of the container and assign it to touchImageViews....
                        touchImageViews[(int) linearLayout_container_.getTag()].setTag(linearLayout_container_.getTag());
                        touchImageViews[(int) linearLayout_container_.getTag()].setOnTouchListener(new MultiTouchListener(this));

                        // for click listener...
                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                is_editable = true;

                                linearLayout_container_.removeView(touchImageViews[selectedImage]);  // remove View = CollageView ....
                                LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                                touchImageViews[selectedImage].setLayoutParams(ivLp);
                                touchImageViews[selectedImage].setOnTouchListener
                                        (new MultiTouchListener(FreestyleCollage.this));
                                // for long click
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {

                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }

                                });

                                linearLayout_container_.addView(touchImageViews[selectedImage]);

                                FreestyleCollage.this.start();
                            }

                        });

                        // for long click
                        touchImageViews[(int) linearLayout_container_.getTag()].setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                int clckdimagemap = (int) v.getTag();
                                CollageView clckimag = (CollageView) v;
                                Drawable d = clckimag.getDrawable();
                                Bitmap b = ((BitmapDrawable) d).getBitmap();

                                longClick(clckimag, b, clckdimagemap);
                                return false;
                            }
                        });

                        rowContainer.setLayoutParams(rowContainer_lp);

                        // add view at last...
                        linearLayout_container_.addView(touchImageViews[(int) linearLayout_container_.getTag()]);

                    }

                }
            } else if (r == 0) {
                // Top row, weight 1, with two equal cells tagged 0 and 1. Width 1080 gives (1080 -
                // 20) / 2 = 530px each.
                rowContainer_lp.weight = 1;
                rowContainer.setOrientation(LinearLayout.HORIZONTAL);
                rowContainer.setBackgroundColor(0); // No color default...

                for (int l = 0; l <= 1; l++) {

                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_container_lp = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout_container_lp.weight = 1;
                    if (l != 3)
                        linearLayout_container_lp.setMargins(0, 0, 10, 0);

                    linearLayout_container_.setLayoutParams(linearLayout_container_lp);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                    int m = 0;
                    if (r == 0) {
                        // r is 0 in this branch, so the tag is just l.
                        m = r + l;
                        linearLayout_container_.setTag(m);
                    } else {
                        m = r + l + 8;
                        linearLayout_container_.setTag(m);
                    }

                    touchImageViews[(int) linearLayout_container_.getTag()] = new CollageView(this);
                    Picasso.with(this).load("file:" + (images.get((int) linearLayout_container_.getTag())).getPath().toString())
                            .resize(this.width, this.width).centerCrop().into(touchImageViews[(int) linearLayout_container_.getTag()]);

                    editedImage = -1;

                    touchImageViews[(int) linearLayout_container_.getTag()].startAnimation(fade_in);

                    // take the tag of the container and assign it to touchImageViews....
                    touchImageViews[(int) linearLayout_container_.getTag()].setTag(linearLayout_container_.getTag());
                    touchImageViews[(int) linearLayout_container_.getTag()].setOnTouchListener(new MultiTouchListener(this));

                    // for click listener...
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The container's own tag picks the slot to replace. is_editable then
                            // marks that a container has been picked.
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            // Drops the current CollageView from this container so that the new
                            // one can take its place.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);  // remove View = CollageView ....
                            LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            // The replacement starts without an image and without the fade
                            // animation. It fills the container through MATCH_PARENT params.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);

                            touchImageViews[selectedImage].setLayoutParams(ivLp);
                            touchImageViews[selectedImage].setOnTouchListener
                                    (new MultiTouchListener(FreestyleCollage.this));
                            // for long click
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {

                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }

                            });

                            linearLayout_container_.addView(touchImageViews[selectedImage]);

                            // Runs only after the new view has been added, so anything start()
                            // does with touchImageViews[selectedImage] sees the attached view.
                            FreestyleCollage.this.start();
                        }

                    });

                    // for long click
                    touchImageViews[(int) linearLayout_container_.getTag()].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            int clckdimagemap = (int) v.getTag();
                            CollageView clckimag = (CollageView) v;
                            Drawable d = clckimag.getDrawable();
                            Bitmap b = ((BitmapDrawable) d).getBitmap();

                            longClick(clckimag, b, clckdimagemap);
                            return false;
                        }
                    });

                    rowContainer.setLayoutParams(rowContainer_lp);

                    // add view at last...
                    linearLayout_container_.addView(touchImageViews[(int) linearLayout_container_.getTag()]);

                    rowContainer.addView(linearLayout_container_);

                }

            }

            // Applied again here so every row has its params, including rows r >= 3 that skipped
            // all branches. Those rows keep height 0 and weight 0.
            rowContainer.setLayoutParams(rowContainer_lp);
            // Centres the cells within each row.
            rowContainer.setGravity(Gravity.CENTER);
            layout.addView(rowContainer);
        }

        // The whole tree is built off-screen and attached once at the end, so the frame never
        // shows a half-built collage.
        vw_collage_frame_Freestyle.addView(layout);
    }

}
