package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that lays out a square collage frame of image slots and fills the tapped slot with an
 * image returned by another screen.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    //region widget declaration
    private Uri outFileUri;
    private ArrayList<Image> images = new ArrayList<>();
    public static LinearLayout vw_collage_frame;
    int width;
    private int REQUEST_CODE_PICKER = 2000;
    private int REQUEST_CODE_COLLECTION = 2006;

    private static Bitmap bitmap;

    private StringBuilder sb;
    private int editedImage;

    private CollageView[] touchImageViews;
    private PointF start = new PointF();
    /**
     * Index of the slot tapped last. Every result in onActivityResult is routed into
     * touchImageViews at this index, so it must be set before an image source is opened.
     */
    private int selectedImage = 0;
    private boolean fileIsSelected = false;
    //endregion


    // Builds a three-row frame; each cell holds one image slot, identified by its tag
    private void frame14_7(int depth) {
        LinearLayout ll_main_layout = new LinearLayout(this);
        // The frame is a width-by-width square. The same width is the Picasso resize target, so
        // loaded images match the frame size.
        LinearLayout.LayoutParams layoutParams_main_layout = new LinearLayout.LayoutParams(width, width);
        ll_main_layout.setLayoutParams(layoutParams_main_layout);
        ll_main_layout.setOrientation(LinearLayout.VERTICAL);
        // Slot tags run from 0 to 13, so depth must be at least 13 or tapping a slot with a higher
        // tag throws ArrayIndexOutOfBoundsException. Rows past index 2 match no branch and are
        // added empty, with zero height and no weight.
        touchImageViews = new CollageView[depth + 1];

        for (int i = 0; i <= depth; i++) {

            LinearLayout llh1 = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParamsh1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            // The middle row has weight 2 against 1 for the top and bottom rows, so it takes half
            // the frame height.
            if (i == 1) {

                layoutParamsh1.weight = 2f;
                // The 10 px margins here and below form the gaps between cells. The last cell in
                // each run gets no trailing margin.
                layoutParamsh1.setMargins(0, 10, 0, 10);
                llh1.setOrientation(LinearLayout.HORIZONTAL);
                llh1.setBackgroundColor(Color.TRANSPARENT);


                // Three columns: a single cell, a 2x2 grid at double width, and another single
                // cell.
                for (int j = 0; j <= 2; j++) {

                    LinearLayout llv1 = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParamsv1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j != 2) {
                        layoutParamsv1.setMargins(0, 0, 10, 0);
                    }

                    if (j == 1) {
                        layoutParamsv1.weight = 2f;
                        llv1.setLayoutParams(layoutParamsv1);
                        llv1.setOrientation(LinearLayout.VERTICAL);
                        llv1.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout llh2 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParamsh2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                layoutParamsh2.weight = 1f;
                                layoutParamsh2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParamsh2.weight = 1f;
                            }

                            llh2.setOrientation(LinearLayout.HORIZONTAL);
                            llh2.setBackgroundColor(Color.TRANSPARENT);

                            for (int l = 0; l <= 1; l++) {
                                final LinearLayout llh3 = new LinearLayout(this);
                                LinearLayout.LayoutParams layoutParamsh3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutParamsh3.weight = 1f;
                                if (l != 1) {
                                    layoutParamsh3.setMargins(0, 0, 10, 0);
                                }
                                llh3.setLayoutParams(layoutParamsh3);
                                llh3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                llh2.addView(llh3);
                                if (k == 0) {
                                    // Tags double as array indexes and must be unique across the
                                    // frame. With i = 1 and j = 1 the top pair gets 1+1+l+0+1 = 3
                                    // and 4, and the bottom pair gets 1+1+l+1+2 = 5 and 6.
                                    llh3.setTag(i + j + l + k + 1);
                                } else {
                                    llh3.setTag(i + j + l + k + 2);
                                }

                                // Each tap drops any earlier image view in this cell and adds a
                                // new CollageView with a MultiTouchListener, so a cell holds at
                                // most one image view. selectedImage is updated before start()
                                // runs.
                                llh3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedImage = (int) v.getTag();
                                        llh3.removeView(touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {

                                                // Returning false leaves the long press unconsumed.
                                                // The listener that reads the slot from the view tag
                                                // is installed only after an image result arrives.
                                                return false;
                                            }
                                        });
                                        llh3.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                            }
                            llh2.setLayoutParams(layoutParamsh2);
                            llv1.addView(llh2);
                        }

                    } else {
                        layoutParamsv1.weight = 1f;
                        llv1.setLayoutParams(layoutParamsv1);
                        llv1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        if (j == 0) {
                            // Side cells of the middle row get 1+0+1 = 2 on the left and 1+2+4 = 7
                            // on the right.
                            llv1.setTag(i + j + 1);
                        } else {
                            llv1.setTag(i + j + 4);
                        }
                        llv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                llv1.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                llv1.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });


                    }


                    llh1.addView(llv1);
                }

            } else if (i == 2) {
                layoutParamsh1.weight = 1f;

                llh1.setOrientation(LinearLayout.HORIZONTAL);
                llh1.setBackgroundColor(Color.TRANSPARENT);

                // Four equal columns. The outer two are each split into two stacked cells.
                for (int j = 0; j <= 3; j++) {

                    LinearLayout llv1 = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParamsv1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParamsv1.weight = 1f;
                    if (j != 3) {
                        layoutParamsv1.setMargins(0, 0, 10, 0);
                    }

                    if (j != 0 && j != 3) {

                        llv1.setLayoutParams(layoutParamsv1);
                        llv1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        llh1.addView(llv1);
                        // The two plain middle cells get 2+1+7 = 10 and 2+2+7 = 11.
                        llv1.setTag(i + j + 7);
                        llv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();
                                llv1.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                llv1.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                    } else {

                        llv1.setOrientation(LinearLayout.VERTICAL);
                        llv1.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout llh2 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParamsh2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                layoutParamsh2.weight = 1f;
                                layoutParamsh2.setMargins(0, 0, 0, 10);
                            } else {
                                layoutParamsh2.weight = 1f;
                            }

                            llh2.setLayoutParams(layoutParamsh2);
                            llh2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            llv1.addView(llh2);
                            if (j == 0) {
                                // The left stack gets 2+0+k+6 = 8 and 9, and the right stack gets
                                // 2+3+k+7 = 12 and 13, the highest tag in the frame.
                                llh2.setTag(i + j + k + 6);
                            } else {
                                llh2.setTag(i + j + k + 7);
                            }

                            llh2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    llh2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    llh2.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                        }

                        llv1.setLayoutParams(layoutParamsv1);
                        llh1.addView(llv1);
                    }
                }

            } else if (i == 0) {

                layoutParamsh1.weight = 1f;
                llh1.setOrientation(LinearLayout.HORIZONTAL);
                llh1.setBackgroundColor(Color.TRANSPARENT);


                // Two equal cells tagged 0 and 1.
                for (int j = 0; j <= 1; j++) {

                    LinearLayout llv1 = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParamsv1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParamsv1.weight = 1f;
                    if (j != 3) {
                        layoutParamsv1.setMargins(0, 0, 10, 0);
                    }

                    llv1.setLayoutParams(layoutParamsv1);
                    llv1.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    llh1.addView(llv1);
                    if (i == 0) {
                        llv1.setTag(i + j);
                    } else {
                        llv1.setTag(i + j + 8);
                    }
                    llv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            llv1.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            touchImageViews[selectedImage] = new CollageView(CreateCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(layoutParamsImage);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(CreateCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            llv1.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });


                }
            }
            llh1.setLayoutParams(layoutParamsh1);
            llh1.setGravity(Gravity.CENTER);
            ll_main_layout.addView(llh1);
        }
        // vw_collage_frame is static and must be non-null before this runs.
        vw_collage_frame.addView(ll_main_layout);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Zero is RESULT_CANCELED. A cancelled request leaves the slot and fileIsSelected
        // unchanged.
        if (resultCode != 0) {
            // Any exception during handling is swallowed and the result dropped. This includes a
            // null view at selectedImage or a missing extra.
            try {

                /**
                 * Gallery image set
                 */
                if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
                    images = data.getParcelableArrayListExtra("selectedImages");
                    sb = new StringBuilder();
                    // Paths are joined with no separator, so the file check passes only when the
                    // joined text names an existing file, as with a single selection.
                    for (int i = 0, l = images.size(); i < l; i++) {
                        sb.append(images.get(i).getPath());
                    }
                    File imgFile1 = new File(sb.toString());
                    if (imgFile1.exists() && touchImageViews[selectedImage] != null) {
                        // The "file:" prefix makes Picasso load the path as a local file. resize
                        // then centerCrop fills a width-by-width square without distortion.
                        Picasso.with(this)
                                .load("file:" + sb.toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[selectedImage]);
                        fileIsSelected = true;
                    }
                } else if (requestCode == 1888 && resultCode == RESULT_OK) {

                    if (touchImageViews[selectedImage] != null) {
                        Glide.with(this)
                                .load(outFileUri)
                                .placeholder(R.drawable.icon)
                                .into(touchImageViews[selectedImage]);
                        fileIsSelected = true;
                    }
                } else if (requestCode == REQUEST_CODE_COLLECTION && resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    File imgFile1 = new File(result);
                    if (imgFile1.exists()) {

                        Log.e("result", "" + result);
                        if (touchImageViews[selectedImage] != null) {

                            Picasso.with(this)
                                    .load("file:" + result)
                                    .resize(width, width)
                                    .centerCrop()
                                    .into(touchImageViews[selectedImage]);
                            fileIsSelected = true;

                        }
                    }
                } else {
                    // Any other request code, or a non-OK result, clears fileIsSelected.
                    fileIsSelected = false;
                }
                editedImage = -1;
                // The image view's own tag holds its slot index, separate from the cell's tag, so
                // the long-click handler can pass it to longClick. This runs after every
                // non-cancelled result, even when no image was loaded.
                touchImageViews[selectedImage].setTag(selectedImage);
                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        fileIsSelected = true;
                        int i = (int) v.getTag();
                        CollageView oldImage = (CollageView) v;
                        // The view must hold a BitmapDrawable when long-pressed. This runs later
                        // on the UI thread, outside the surrounding try block.
                        Bitmap bitmap = ((BitmapDrawable) oldImage.getDrawable()).getBitmap();

                        longClick(oldImage, bitmap, i);
                        return false;
                    }
                });
            } catch (Exception e) {

            }
        }
    }


}
