package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that builds three-photo freestyle collage frames inside a square container. Each frame
 * method fills touchImageViews by slot index 0, 1 and 2, and tags every cell and image view with
 * its slot so the click and long-click handlers can find the view again.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Static, so it is shared by every instance. Each frame method clears it and adds one square
     * layout.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    /**
     * Side length in pixels of the square frame, and the size photos are decoded at.
     */
    int width;
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    /**
     * Slot of the last tapped cell, read from that cell's tag.
     */
    private int selectedImage = 0;
    private int editedImage;
    private boolean is_editable = false;
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Two equal rows. The top row is split into two equal cells for slots 0 and 1, and the bottom
     * row holds slot 2. Only the passes with i of 0 and 1 place photos. Once noOfLoadImage reaches
     * 2, images must hold at least three entries or images.get throws.
     */
    private void frame3_8(int noOfLoadImage) {
        // Clears the previous frame so repeated calls do not stack layouts.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_container_main = new LinearLayout(this);
        linearLayout_container_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container_main.setOrientation(LinearLayout.VERTICAL);

        // Sized noOfLoadImage + 1, but only slots 0 to 2 are ever written. With noOfLoadImage of 3
        // the array has four entries and the last stays null. A new array on every call drops the
        // views of the previous frame.
        touchImageViews = new CollageView[noOfLoadImage + 1];

        for (int i = 0; i < noOfLoadImage; i++) {

            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            linearLayout_param.weight = 1;

            if (i == 0) {
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                // The row itself is transparent and only the cells take the dark colour, so the
                // 10-pixel gap between them shows whatever lies behind the frame.
                linearLayout_container.setBackgroundColor(0);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_horizental_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearLayout_horizental_param.weight = 1;
                    if (j == 0) {
                        // The gap sits only to the right of the left cell. Margins are taken off
                        // before weights are shared, so with width 1000 each cell is (1000 − 10) /
                        // 2 = 495 pixels wide.
                        linearLayout_horizental_param.setMargins(0, 0, 10, 0);
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_horizental_param);
                    // The stored preference is passed to getColor, so it must be a colour resource
                    // id, not an ARGB value.
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    // Slot of this cell. i is 0 here, so j alone picks slot 0 or 1. The click
                    // handler uses this tag to index touchImageViews, so it must match the index
                    // used for the image view below.
                    linearLayout_container_.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    // The "file:" prefix turns the path into a file URI. The photo is decoded to a
                    // width × width square and cropped from the centre.
                    Picasso.with(this).load("file:" + images.get((i + j)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);

                    // Reset for every slot placed, so no photo counts as edited after a frame is
                    // rebuilt.
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // v is the cell, not the image, so the slot comes from the cell's tag.
                            selectedImage = (int) v.getTag();

                            // Tapping a cell swaps its photo for a fresh, empty CollageView that
                            // fills the cell. No image is loaded into it and it carries no tag.
                            // Its long-click handler does nothing, so longClick is never reached
                            // from the replacement view.
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageparms);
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

                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = (int) v.getTag();
                            CollageView collageImageEditableView = (CollageView) v;
                            // The cast expects the drawable Picasso set to be a BitmapDrawable.
                            // longClick receives that view, its bitmap and its slot.
                            Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                            longClick(collageImageEditableView, bmp, pos);

                            // Returning false leaves the long press unconsumed.
                            return false;
                        }

                    });

                    linearLayout_container.setLayoutParams(linearLayout_param);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                }

            } else if (i == 1) {
                // A 10-pixel gap above the bottom row matches the gap between the top cells. The
                // weights are equal, so with width 1000 each row is 495 pixels tall.
                linearLayout_param.setMargins(0, 10, 0, 0);
                linearLayout_container.setLayoutParams(linearLayout_param);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                // Slot 2. i is 1 here, so i + 1 skips past the two slots used by the top row.
                linearLayout_container.setTag(i + 1);
                touchImageViews[i + 1] = new CollageView(this);
                Picasso.with(this).load("file:" + images.get((i + 1)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 1]);

                editedImage = -1;
                touchImageViews[i + 1].startAnimation(fade_in);
                touchImageViews[i + 1].setTag(i + 1);
                touchImageViews[i + 1].setOnTouchListener(new MultiTouchListener(this));
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        // Only a tap on the bottom cell sets is_editable. Taps on the top cells
                        // leave it as it was.
                        is_editable = true;

                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imageparms);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

                touchImageViews[i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = (int) v.getTag();
                        CollageView collageImageEditableView = (CollageView) v;
                        Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                        longClick(collageImageEditableView, bmp, pos);

                        return false;
                    }
                });


                linearLayout_container.setLayoutParams(linearLayout_param);
                linearLayout_container.addView(touchImageViews[i + 1]);
            }

            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container_main.addView(linearLayout_container);
        }
        // Added only after all rows are built.
        vw_collage_frame_Freestyle.addView(linearLayout_container_main);
    }

    /**
     * Same three slots as frame3_8, but the top row gets twice the height of the bottom row and
     * its two cells are unequal.
     */
    private void frame3_9(int noOfLoadImage) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_container_main = new LinearLayout(this);
        linearLayout_container_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container_main.setOrientation(LinearLayout.VERTICAL);

        touchImageViews = new CollageView[noOfLoadImage + 1];

        for (int i = 0; i < noOfLoadImage; i++) {

            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // Weight 2 against the bottom row's 1. With width 1000, the top row gets (1000 −
                // 10) × 2/3 = 660 pixels and the bottom row 330.
                linearLayout_param.weight = 2;
                linearLayout_container.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout_container.setBackgroundColor(0);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_horizental_param = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Weights 0.9 and 1.5 split the top row 37.5 % to 62.5 %. With width 1000,
                        // less the 10-pixel gap, the cells are about 371 and 619 pixels wide.
                        linearLayout_horizental_param.weight = .9f;
                        linearLayout_horizental_param.setMargins(0, 0, 10, 0);
                    } else {
                        linearLayout_horizental_param.weight = 1.5f;
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_horizental_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);
                    // The tag must equal the slot index used for the image view, as in frame3_8.
                    linearLayout_container_.setTag(i + j);

                    touchImageViews[i + j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get((i + j)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);

                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageparms);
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

                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = (int) v.getTag();
                            CollageView collageImageEditableView = (CollageView) v;
                            Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                            longClick(collageImageEditableView, bmp, pos);

                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(linearLayout_param);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                }
            } else if (i == 1) {
                // The bottom row takes one third of the height, less its 10-pixel top margin.
                linearLayout_param.weight = 1;
                linearLayout_param.setMargins(0, 10, 0, 0);
                linearLayout_container.setLayoutParams(linearLayout_param);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                linearLayout_container.setTag(i + 1);
                touchImageViews[i + 1] = new CollageView(this);
                Picasso.with(this).load("file:" + images.get((i + 1)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 1]);

                editedImage = -1;
                touchImageViews[i + 1].startAnimation(fade_in);
                touchImageViews[i + 1].setTag(i + 1);
                touchImageViews[i + 1].setOnTouchListener(new MultiTouchListener(this));
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        is_editable = true;

                        linearLayout_container.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imageparms);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

                touchImageViews[i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = (int) v.getTag();
                        CollageView collageImageEditableView = (CollageView) v;
                        Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                        longClick(collageImageEditableView, bmp, pos);

                        return false;
                    }
                });


                linearLayout_container.setLayoutParams(linearLayout_param);
                linearLayout_container.addView(touchImageViews[i + 1]);
            }

            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container_main.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_container_main);

    }

    /**
     * Columns instead of rows. A left column stacks slots 0 and 1, and a right column holds slot
     * 2.
     */
    private void frame3_10(int noOfLoadImage) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_container_main = new LinearLayout(this);
        linearLayout_container_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout_container_main.setOrientation(LinearLayout.HORIZONTAL);

        touchImageViews = new CollageView[noOfLoadImage + 1];

        for (int i = 0; i < noOfLoadImage; i++) {

            final LinearLayout linearLayout_container = new LinearLayout(this);
            LinearLayout.LayoutParams linearLayout_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                // Left column weight 1 against the right column's 2. With width 1000, the columns
                // are 330 and 660 pixels wide after the 10-pixel gap.
                linearLayout_param.weight = 1;
                linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                linearLayout_container.setBackgroundColor(0);

                for (int j = 0; j <= 1; j++) {
                    final LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLayout_horizental_param = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    if (j == 0) {
                        // Top cell weight 2 against the bottom cell's 1, with the 10-pixel gap
                        // below the top cell. With width 1000, the cells are 660 and 330 pixels
                        // tall.
                        linearLayout_horizental_param.weight = 2;
                        linearLayout_horizental_param.setMargins(0, 0, 0, 10);
                    } else {
                        linearLayout_horizental_param.weight = 1;
                    }
                    linearLayout_container_.setLayoutParams(linearLayout_horizental_param);
                    linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    linearLayout_container.addView(linearLayout_container_);

                    linearLayout_container_.setTag(i + j);
                    touchImageViews[i + j] = new CollageView(this);
                    Picasso.with(this).load("file:" + images.get((i + j)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);

                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(i + j);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(this));
                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            linearLayout_container_.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(imageparms);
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

                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = (int) v.getTag();
                            CollageView collageImageEditableView = (CollageView) v;
                            Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                            longClick(collageImageEditableView, bmp, pos);
                            return false;
                        }
                    });

                    linearLayout_container.setLayoutParams(linearLayout_param);
                    linearLayout_container_.addView(touchImageViews[i + j]);
                }

            } else if (i == 1) {
                linearLayout_param.weight = 2;
                // Gap on the left of the right column, matching the gap below slot 0.
                linearLayout_param.setMargins(10, 0, 0, 0);
                linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                linearLayout_container.setTag(i + 1);
                touchImageViews[i + 1] = new CollageView(this);
                Picasso.with(this).load("file:" + images.get((i + 1)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + 1]);

                editedImage = -1;
                touchImageViews[i + 1].startAnimation(fade_in);
                touchImageViews[i + 1].setTag(i + 1);
                touchImageViews[i + 1].setOnTouchListener(new MultiTouchListener(this));
                linearLayout_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        linearLayout_container.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(imageparms);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                return false;
                            }
                        });
                        linearLayout_container.addView(touchImageViews[selectedImage]);
                        start();
                    }
                });

                touchImageViews[i + 1].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = (int) v.getTag();
                        CollageView collageImageEditableView = (CollageView) v;
                        Bitmap bmp = ((BitmapDrawable) collageImageEditableView.getDrawable()).getBitmap();
                        longClick(collageImageEditableView, bmp, pos);
                        return false;
                    }
                });


                // The params applied here carry the weight and margin set at the top of this
                // branch.
                linearLayout_container.setLayoutParams(linearLayout_param);
                linearLayout_container.addView(touchImageViews[i + 1]);
            }

            linearLayout_container.setGravity(Gravity.CENTER);
            linearLayout_container_main.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_container_main);
    }
}
