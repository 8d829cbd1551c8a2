package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Activity that arranges picked images into a fixed collage grid. Each image view gets its own
 * MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Side length in pixels of the square frame, also used as the decode size of each image.
     */
    int width;
    /**
     * This is static, so it holds whichever container was last assigned, across all instances of
     * this activity.
     */
    public static android.widget.LinearLayout vw_collage_frame_Freestyle;
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int editedImage;
    private int selectedImage = 0;
    /**
     * False until a cell is tapped. The tap handlers set it before calling start().
     */
    private boolean is_editable = false;

    /**
     * Builds a square 14-cell frame in three rows and fills slot n with images.get(n). Row 0 holds
     * slots 0, 1, 2, 3. Row 1 holds 4 over 5, then 6 at double width, then 7 over 8. Row 2 holds
     * 9, 10, then 11 beside 12 in one split column, then 13. Each slot index is also set as the
     * tag of its image view and of most cell containers, so touchImageViews[n] shows
     * images.get(n). lastIndex must be at least 13 and images must hold at least 14 entries, or
     * the indexing below goes out of range.
     */
    private void frame14_3(final int lastIndex) {
        // Clears the previous frame so a rebuild replaces it instead of stacking below it.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout linearLayout = new LinearLayout(this);
        // The frame is a width-by-width square, so width must be set before this runs.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // One slot per image index. Slots past 13 stay null.
        touchImageViews = new CollageView[lastIndex + 1];
        for (int k = 0; k <= lastIndex; k++) {
            LinearLayout linearLayout1 = new LinearLayout(this);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // The middle row weighs 2 against 1 for each outer row, so it takes half the height.
            // Its top and bottom margins make both row gaps. With width 1080 the 1060 px left over
            // split into 265, 530 and 265.
            if (k == 1) {
                lp2.weight = 2.0f;
                lp2.setMargins(0, 10, 0, 10);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                for (int l = 0; l <= 2; l++) {
                    final LinearLayout linearLayout2 = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // Every column but the last gets a 10 px right margin, so gaps fall between
                    // cells and none at the right edge.
                    if (l != 2) {
                        layoutParams3.setMargins(0, 0, 10, 0);
                    }

                    if (l == 1) {
                        layoutParams3.weight = 2.0f;
                        linearLayout2.setLayoutParams(layoutParams3);
                        // The stored preference value is passed to getColor as a resource id, so
                        // it must be a color resource id, not an ARGB value.
                        linearLayout2.setBackgroundColor(getResources()
                                .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // k and l are both 1, so the middle cell is slot 1 + 1 + 4 = 6.
                        linearLayout2.setTag(k + l + 4);
                        touchImageViews[k + l + 4] = new CollageView(this);

                        // Each image is decoded to a width-by-width square and center-cropped,
                        // whatever the cell size. Picasso loads asynchronously, so the view can
                        // still be empty when the frame first shows.
                        Picasso.with(this).load
                                ("file:" + images.get(k + l + 4).getPath().toString())
                                .resize(width, width)
                                .centerCrop().into(touchImageViews[k + l + 4]);

                        // This is reset for every cell, so once the frame is built editedImage is
                        // -1.
                        editedImage = -1;
                        touchImageViews[k + l + 4].startAnimation(fade_in);
                        touchImageViews[k + l + 4].setTag(k + l + 4);
                        touchImageViews[k + l + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        linearLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For this cell the container tag equals the slot index set above,
                                // so it picks which touchImageViews entry to replace.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                // The old view is removed before the new one is added, so the cell
                                // keeps a single image view.
                                linearLayout2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);

                                // The empty replacement goes into the same slot so later lookups
                                // by index find it. It has no tag and no image, and its long-click
                                // listener does nothing.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(lp1);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout2.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });
                        touchImageViews[k + l + 4].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {  // user press on any image for longtime
                                // The tag set when this view was built is the slot index passed to
                                // longClick.
                                int tag = (int) view.getTag();
                                CollageView imageView = (CollageView) view;
                                Drawable d = imageView.getDrawable();
                                // The cast expects the view to be showing a bitmap already.
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                longClick(imageView, bitmap_FreeStyle, tag);
                                return false;
                            }
                        });


                        linearLayout1.setLayoutParams(lp2);
                        linearLayout2.addView(touchImageViews[k + l + 4]);

                    } else {
                        // Side columns weigh 1 and the middle one 2. With width 1080 and two 10 px
                        // gaps, that gives 265, 530 and 265 px.
                        layoutParams3.weight = 1.0f;
                        linearLayout2.setLayoutParams(layoutParams3);
                        linearLayout2.setOrientation(LinearLayout.VERTICAL);
                        linearLayout2.setBackgroundColor(Color.TRANSPARENT);
                        for (int subRow = 0; subRow <= 1; subRow++) {
                            LinearLayout linearLayout3 = new LinearLayout(this);
                            LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            // Both sub-cells weigh 1. Only the upper one has a bottom margin,
                            // which gives a single 10 px gap between them.
                            if (subRow == 0) {
                                lp5.weight = 1.0f;
                                lp5.setMargins(0, 0, 0, 10);
                            } else {
                                lp5.weight = 1.0f;
                            }
                            linearLayout3.setLayoutParams(lp5);
                            linearLayout3
                                    .setBackgroundColor(getResources()
                                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            if (l == 0) {
                                // l is 0 here, so the left column of row 1 gets 1 + 0 + subRow +
                                // 3, which is 4 on top and 5 below.
                                linearLayout3.setTag(k + l + subRow + 3);
                                touchImageViews[k + l + subRow + 3] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + l + subRow + 3).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + l + subRow + 3]);

                                editedImage = -1;
                                touchImageViews[k + l + subRow + 3].startAnimation(fade_in);
                                touchImageViews[k + l + subRow + 3].setTag(k + l + subRow + 3);
                                touchImageViews[k + l + subRow + 3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout2.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout2.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + l + subRow + 3].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout3.addView(touchImageViews[k + l + subRow + 3]);

                                linearLayout2.addView(linearLayout3);
                            } else {

                                // Only the right column of row 1 (l = 2) reaches here: 1 + 2 +
                                // subRow + 4 gives 7 on top and 8 below.
                                linearLayout3.setTag(k + l + subRow + 4);
                                touchImageViews[k + l + subRow + 4] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + l + subRow + 4).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + l + subRow + 4]);

                                editedImage = -1;
                                touchImageViews[k + l + subRow + 4].startAnimation(fade_in);
                                touchImageViews[k + l + subRow + 4].setTag(k + l + subRow + 4);
                                touchImageViews[k + l + subRow + 4].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout2.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout2.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + l + subRow + 4].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout3.addView(touchImageViews[k + l + subRow + 4]);

                                linearLayout2.addView(linearLayout3);
                            }

                        }
                    }
                    // Columns are added in l order, so left to right matches l = 0, 1, 2.
                    linearLayout1.addView(linearLayout2);

                }

            } else {
                // Rows with k above 2 skip both branches and keep lp2 with height 0 and weight 0,
                // so they are added but take no space.
                if (k == 0 || k == 2) {
                    lp2.weight = 1.0f;
                    if (k == 1) {
                        lp2.setMargins(0, 0, 0, 10);
                    }
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                    // Four equal columns per outer row. With width 1080, three 10 px gaps leave
                    // 1050 px, so each column is 262.5 px.
                    for (int column = 0; column <= 3; column++) {
                        final LinearLayout linearLayout6 = new LinearLayout(this);
                        LinearLayout.LayoutParams lp7 = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT);
                        lp7.weight = 1.0f;
                        if (column != 3) {
                            lp7.setMargins(0, 0, 10, 0);
                        }
                        // Only row 2 column 2 is split, into two side-by-side cells.
                        if (k == 2 && column == 2) {
                            linearLayout6.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout6.setBackgroundColor(Color.TRANSPARENT);
                            linearLayout6.setLayoutParams(lp7);
                            for (int subColumn = 0; subColumn <= 1; subColumn++) {
                                final LinearLayout linearLayout9 = new LinearLayout(this);
                                LinearLayout.LayoutParams lp10 = new LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                                lp10.weight = 1.0f;
                                // The left half carries the 10 px gap. In a 262.5 px column each
                                // half is about 126 px wide.
                                if (subColumn == 0) {
                                    lp10.setMargins(0, 0, 10, 0);
                                }
                                linearLayout9.setLayoutParams(lp10);
                                linearLayout9.setBackgroundColor(getResources()
                                        .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // Row 2 column 2 halves: 2 + 2 + 0 + 7 = 11 and 2 + 2 + 1 + 7 =
                                // 12.
                                linearLayout9.setTag(k + column + subColumn + 7);
                                touchImageViews[k + column + subColumn + 7] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + column + subColumn + 7).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + column + subColumn + 7]);

                                editedImage = -1;
                                touchImageViews[k + column + subColumn + 7].startAnimation(fade_in);
                                touchImageViews[k + column + subColumn + 7].setTag(k + column + subColumn + 7);
                                touchImageViews[k + column + subColumn + 7].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout6.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout6.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + column + subColumn + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout9.addView(touchImageViews[k + column + subColumn + 7]);
                                linearLayout6.addView(linearLayout9);
                            }
                        } else {
                            linearLayout6.setLayoutParams(lp7);
                            linearLayout6
                                    .setBackgroundColor(getResources()
                                            .getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // The top-row test comes before the column 3 test, so row 0 column 3
                            // uses k + column = 3 and never reaches the +8 formula below.
                            if (k == 0) {
                                // k is 0, so each slot equals its column, 0 to 3.
                                linearLayout6.setTag(k + column);
                                touchImageViews[k + column] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + column).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + column]);

                                editedImage = -1;
                                touchImageViews[k + column].startAnimation(fade_in);
                                touchImageViews[k + column].setTag(k + column);
                                touchImageViews[k + column].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout6.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout6.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + column].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout6.addView(touchImageViews[k + column]);
                            } else if (column == 3) {

                                // Only row 2 reaches here, giving 2 + 3 + 8 = 13. The offset is 8
                                // rather than 7 because the split column before it already takes
                                // slots 11 and 12.
                                linearLayout6.setTag(k + column + 8);
                                touchImageViews[k + column + 8] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + column + 8).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + column + 8]);

                                editedImage = -1;
                                touchImageViews[k + column + 8].startAnimation(fade_in);
                                touchImageViews[k + column + 8].setTag(k + column + 8);
                                touchImageViews[k + column + 8].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout6.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout6.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + column + 8].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout6.addView(touchImageViews[k + column + 8]);
                            } else {

                                // Row 2 columns 0 and 1 land here: 2 + 0 + 7 = 9 and 2 + 1 + 7 =
                                // 10.
                                linearLayout6.setTag(k + column + 7);
                                touchImageViews[k + column + 7] = new CollageView(this);

                                Picasso.with(this).load
                                        ("file:" + images.get(k + column + 7).getPath().toString())
                                        .resize(width, width)
                                        .centerCrop().into(touchImageViews[k + column + 7]);

                                editedImage = -1;
                                touchImageViews[k + column + 7].startAnimation(fade_in);
                                touchImageViews[k + column + 7].setTag(k + column + 7);
                                touchImageViews[k + column + 7].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                linearLayout6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        is_editable = true;
                                        linearLayout6.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT);

                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp1);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout6.addView(touchImageViews[selectedImage]);
                                        start();

                                    }
                                });
                                touchImageViews[k + column + 7].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {  // user press on any image for longtime
                                        int tag = (int) view.getTag();
                                        CollageView imageView = (CollageView) view;
                                        Drawable d = imageView.getDrawable();
                                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) d).getBitmap();
                                        longClick(imageView, bitmap_FreeStyle, tag);
                                        return false;
                                    }
                                });

                                linearLayout1.setLayoutParams(lp2);
                                linearLayout6.addView(touchImageViews[k + column + 7]);
                            }
                        }
                        // Columns are added in column order, so slots run left to right within the
                        // row.
                        linearLayout1.addView(linearLayout6);
                    }
                }
            }
            linearLayout1.setLayoutParams(lp2);
            linearLayout1.setGravity(17);
            // Rows are added in k order, top to bottom.
            linearLayout.addView(linearLayout1);
        }
        vw_collage_frame_Freestyle.addView(linearLayout);
    }

}
