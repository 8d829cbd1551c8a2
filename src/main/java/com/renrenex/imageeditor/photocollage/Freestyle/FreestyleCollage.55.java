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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * This activity builds a square grid of twelve photo cells. Each cell can be dragged by touch and
 * replaced by a click.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<Image> images = new ArrayList<>();
    private CollageView[] touchImageViews;
    public static LinearLayout vw_collage_frame_Freestyle;

    private ScaleAnimation fade_in;
    private int editedImage;
    int width;
    private int selectedImage=0;
    private boolean is_editable = false;

    /**
     * Builds the grid of image cells: rows 0 and 2 hold two cells, rows 1 and 3 hold four,
     * and wires up their click and long-click handling.
     */
    private void frame12_4(int count) {
        LinearLayout.LayoutParams layoutParams;
        LinearLayout.LayoutParams layoutParams1;
        int temp;
        // Rebuilding clears any earlier frame first, so cells are never stacked twice.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout newlayout = new LinearLayout(this);
        // The frame is a width by width square, and each of the four rows has weight 1. For width
        // 1000, the three 10px row gaps leave (1000 - 30) / 4 = 242.5px per row. Two-cell rows
        // give cells of (1000 - 10) / 2 = 495px, and four-cell rows give cells of (1000 - 30) / 4
        // = 242.5px.
        newlayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        newlayout.setOrientation(LinearLayout.VERTICAL);
        // Indices 0 to 11 are written, so count must be at least 11 and images must hold at least
        // 12 entries.
        touchImageViews = new CollageView[count + 1];
        // Only rows 0 to 3 get cells; any later row keeps weight 0 and height 0 and takes no
        // space.
        for (int i = 0; i <= count; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            if (i == 0 || i == 2) {
                layoutParams.weight = 1;
                // Rows 0, 1 and 2 get a 10px bottom gap. Row 3, the last, gets none.
                layoutParams.setMargins(0, 0, 0, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j < 2; j++) {
                    LinearLayout linear5 = new LinearLayout(this);
                    layoutParams1 = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (j != 1) {
                        // Every cell but the last in a row gets a 10px right gap.
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    linear5.setLayoutParams(layoutParams1);
                    // The preference holds a colour resource id, which getResources() turns into a
                    // colour.
                    linear5.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    if (i == 0) {
                        // Cell numbering runs row by row. Row 0 holds 0 and 1, row 1 holds 2 to 5,
                        // row 2 holds 6 and 7, and row 3 holds 8 to 11.
                        temp = i + j;
                        // The container's tag matches its image view's tag, so the click handler
                        // can find the image view in touchImageViews.
                        linear5.setTag(temp);
                    } else {
                        temp = i + j + 4;
                        linear5.setTag(temp);
                    }
                    touchImageViews[temp] = new CollageView(this);
                    // The "file:" prefix makes Picasso read the path as a local file URI.
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(temp).getPath().toString());
                    // Every image is decoded at width by width and center-cropped, so it fills its
                    // cell whatever its source size.
                    creator.resize(width, width).centerCrop().into(touchImageViews[temp]);
                    editedImage = -1;
                    touchImageViews[temp].startAnimation(fade_in);
                    touchImageViews[temp].setTag(temp);
                    touchImageViews[temp].setOnTouchListener(new MultiTouchListener(this));

                    linear5.setOnClickListener(new View.OnClickListener() {
                        private LinearLayout linear;

                        @Override
                        public void onClick(View v) {
                            // The click arrives on the cell container. The tag set on it selects
                            // the array slot to replace.
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linear.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            // This swaps in a fresh, empty view filling the cell. It gets no tag
                            // and no image.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            linear.addView(touchImageViews[selectedImage]);

                            start();
                        }

                        // init keeps a reference to this cell's container and returns the
                        // listener, so it can be passed straight to setOnClickListener.
                        View.OnClickListener init(LinearLayout linear) {
                            this.linear = linear;
                            return this;
                        }
                    }.init(linear5));
                    touchImageViews[temp].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int image = (int) v.getTag();
                            CollageView imageView = (CollageView) v;
                            // This cast expects the view's drawable to be a BitmapDrawable.
                            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            longClick(imageView, bmp, image);
                            // Returning false leaves the long press unconsumed, so other handlers
                            // still see it.
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(layoutParams);
                    linear5.addView(touchImageViews[temp]);
                    linearLayout.addView(linear5);
                }
            } else if (i == 1 || i == 3) {
                layoutParams.weight = 1;
                if (i == 1) {
                    layoutParams.setMargins(0, 0, 0, 10);
                }
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for (int j = 0; j <= 3; j++) {
                    LinearLayout linear5 = new LinearLayout(this);
                    layoutParams1 = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                    layoutParams1.weight = 1;
                    if (j != 3) {
                        layoutParams1.setMargins(0, 0, 10, 0);
                    }
                    linear5.setLayoutParams(layoutParams1);
                    linear5.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    if (i == 1) {
                        // For row 1, 1 + j + 1 gives 2 to 5. For row 3 below, 3 + j + 5 gives 8 to
                        // 11.
                        temp = i + j + 1;
                        linear5.setTag(temp);
                    } else if (i == 3) {
                        temp = i + j + 5;
                        linear5.setTag(temp);
                    } else {
                        temp = 0;
                    }
                    touchImageViews[temp] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(temp).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[temp]);
                    editedImage = -1;
                    touchImageViews[temp].startAnimation(fade_in);
                    touchImageViews[temp].setTag(temp);
                    touchImageViews[temp].setOnTouchListener(new MultiTouchListener(this));

                    linear5.setOnClickListener(new View.OnClickListener() {
                        private LinearLayout linear1;

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            linear1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParams2);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            linear1.addView(touchImageViews[selectedImage]);

                            start();
                        }

                        View.OnClickListener init(LinearLayout linear1) {
                            this.linear1 = linear1;
                            return this;
                        }
                    }.init(linear5));
                    touchImageViews[temp].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int image = (int) v.getTag();
                            CollageView imageView = (CollageView) v;
                            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            longClick(imageView, bmp, image);
                            return false;
                        }
                    });
                    linearLayout.setLayoutParams(layoutParams);
                    linear5.addView(touchImageViews[temp]);
                    linearLayout.addView(linear5);
                }
            }
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            newlayout.addView(linearLayout);
        }
        vw_collage_frame_Freestyle.addView(newlayout);
    }
}
