package com.renrenex.imageeditor.photocollage.Freestyle;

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
 * Activity for the freestyle collage. Each photo cell holds a CollageView that can be dragged and
 * scaled through MultiTouchListener. A long press on a cell passes its bitmap to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static frame that frame9_4 clears and refills. It must be assigned before frame9_4 runs.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    int width;
    private ScaleAnimation fade_in;
    /**
     * Indexed by a cell's integer tag, so touchImageViews[tag] is the view shown in the cell with
     * that tag.
     */
    private CollageView[] touchImageViews;
    /**
     * Every cell built by frame9_4 resets editedImage to -1. selectedImage takes the tag of the
     * last clicked container.
     */
    private int editedImage, selectedImage = 0;
    /**
     * Set to true by the container click handlers before start() runs.
     */
    private boolean is_editable = false;

    // Builds a two-column grid of image cells, each with click and long-click handlers.
    private void frame9_4(int row) {

        // Preconditions: width must be positive, because Picasso's resize rejects a zero size.
        // fade_in must already exist, and images must hold at least 7 entries, since the highest
        // index read is 6. The old frame is cleared first so that a rebuild does not stack a
        // second grid on the first.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(this);
        // The whole collage is a width x width square, and every photo is also cropped to width x
        // width, whatever the final cell size.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The array is sized by row, but the indices used reach 6, so row must be at least 6 or
        // the writes below run past the end. Slot row (and any slot above 6) is never filled here.
        touchImageViews = new CollageView[row + 1];

        // Only m == 0 and m == 1 build photo cells. Each is one column of equal weight next to the
        // other.
        for (int m = 0; m < row; m++) {

            LinearLayout llChild = new LinearLayout(this);
            LinearLayout.LayoutParams llChildParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            llChildParam.weight = 1.0f;


            // Column 1 mirrors column 0: the top half is a 2x2 block of cells and the bottom half
            // is one large cell. Only its index offsets differ.
            if (m == 1) {

                llChild.setOrientation(LinearLayout.VERTICAL);
                llChild.setBackgroundColor(Color.TRANSPARENT);

                // n == 0 builds the top 2x2 block and n == 1 builds the single bottom cell. Both
                // halves have weight 1, so they split the column height equally.
                for (int n = 0; n <= 1; n++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp.weight = 1.0f;

                    if (n == 1) {
                        linearLayout_container_.setLayoutParams(lp);
                        // The stored preference value is passed to getColor as a color resource
                        // id, not used as a color value. It must name an existing color resource.
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        // For column 1's bottom cell: m = 1, n = 1, so imgLayer = 1 + 1 + 4 = 6.
                        int imgLayer = m + n + 4;

                        linearLayout_container_.setTag(imgLayer);


                        touchImageViews[imgLayer] = new CollageView(this);

                        // The "file:" prefix makes Picasso read the path as a local file. Loading
                        // is asynchronous, so the view has no bitmap until the request completes.
                        // centerCrop only works together with the resize call.
                        Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                        // Reset for every cell built, so after frame9_4 finishes editedImage is
                        // -1.
                        editedImage = -1;
                        // Each cell plays the shared fade_in animation as it is created.
                        touchImageViews[imgLayer].startAnimation(fade_in);
                        touchImageViews[imgLayer].setTag(imgLayer);
                        touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The tag on this container is the cell index, so it selects which
                                // touchImageViews slot gets replaced.
                                selectedImage = (int) view.getTag();
                                is_editable = true;
                                // The old view must be removed from the container before its array
                                // slot is overwritten. Once the slot holds the new view, the old
                                // one can no longer be found to remove.
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                // The replacement is a new, empty CollageView that fills the whole
                                // cell. It gets a fresh MultiTouchListener and a long-click
                                // handler that does nothing but return false.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                // start() runs only after the new view is attached, so it sees the
                                // replaced cell in place.
                                start();
                            }
                        });
                        touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int tag_touch = (int) view.getTag();
                                CollageView collageView = (CollageView) view;
                                // Assumes the Picasso load has finished and the drawable is a
                                // BitmapDrawable. The cast is unchecked.
                                Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                longClick(collageView, bitmap_Collage, tag_touch);
                                // Returning false leaves the long press unconsumed, so Android
                                // does not treat it as handled.
                                return false;
                            }
                        });
                        // Assigning llChildParam again is harmless: it is the same params object
                        // each time.
                        llChild.setLayoutParams(llChildParam);
                        linearLayout_container_.addView(touchImageViews[imgLayer]);
                    } else {


                        linearLayout_container_.setLayoutParams(lp);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int p = 0; p <= 1; p++) {
                            LinearLayout linearLayout_container = new LinearLayout(this);
                            LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                            linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                            if (p == 0) {
                                lP.weight = 1.0f;
                                // The 10 px right and bottom margins make the gutter between the
                                // left and right halves of the 2x2 block and the gutter above the
                                // bottom cell.
                                lP.setMargins(0, 0, 10, 10);
                                linearLayout_container.setLayoutParams(lP);

                                for (int q = 0; q <= 1; q++) {
                                    LinearLayout linearLayout_child = new LinearLayout(this);
                                    LinearLayout.LayoutParams lp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (q == 0) {
                                        lp_child.weight = 1.0f;
                                        // A 10 px bottom margin on only the upper cell gives a
                                        // single gutter between the two stacked cells.
                                        lp_child.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_child.weight = 1.0f;
                                    }
                                    linearLayout_child.setLayoutParams(lp_child);
                                    linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                    // Left sub-column of column 1's top block: m = 1, n = 0, p =
                                    // 0, so imgLayer = 5 for q = 0 and 6 for q = 1.
                                    int imgLayer = m + n + p + q + 4;

                                    linearLayout_child.setTag(imgLayer);


                                    touchImageViews[imgLayer] = new CollageView(this);

                                    Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                                    editedImage = -1;
                                    touchImageViews[imgLayer].startAnimation(fade_in);
                                    touchImageViews[imgLayer].setTag(imgLayer);
                                    touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                                    // Set once per q on the same container, so the later
                                    // assignment replaces the earlier one. The handler body is the
                                    // same either way.
                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (int) view.getTag();
                                            is_editable = true;
                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int tag_touch = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_Collage, tag_touch);
                                            return false;
                                        }
                                    });
                                    llChild.setLayoutParams(llChildParam);
                                    linearLayout_child.addView(touchImageViews[imgLayer]);
                                    linearLayout_container.addView(linearLayout_child);
                                }
                            } else {
                                lP.weight = 1.0f;
                                lP.setMargins(0, 0, 0, 10);
                                linearLayout_container.setLayoutParams(lP);

                                for (int q = 0; q <= 1; q++) {
                                    LinearLayout linearLayout_child = new LinearLayout(this);
                                    LinearLayout.LayoutParams lp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (q == 0) {
                                        lp_child.weight = 1.0f;
                                        lp_child.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_child.weight = 1.0f;
                                    }
                                    linearLayout_child.setLayoutParams(lp_child);
                                    linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                    // Right sub-column of column 1's top block: m = 1, n = 0, p =
                                    // 1, so imgLayer = 1 + 0 + 1 + q + 1, which gives 3 for q = 0
                                    // and 4 for q = 1.
                                    int imgLayer = m + n + p + q + 1;

                                    linearLayout_child.setTag(imgLayer);


                                    touchImageViews[imgLayer] = new CollageView(this);

                                    Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                                    editedImage = -1;
                                    touchImageViews[imgLayer].startAnimation(fade_in);
                                    touchImageViews[imgLayer].setTag(imgLayer);
                                    touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (int) view.getTag();
                                            is_editable = true;
                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int tag_touch = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_Collage, tag_touch);
                                            return false;
                                        }
                                    });
                                    llChild.setLayoutParams(llChildParam);
                                    linearLayout_child.addView(touchImageViews[imgLayer]);
                                    linearLayout_container.addView(linearLayout_child);
                                }
                            }
                            // Each sub-column is added to the horizontal top-half container only
                            // after both of its cells are in place.
                            linearLayout_container_.addView(linearLayout_container);
                        }
                    }
                    llChild.addView(linearLayout_container_);
                }
                llChild.setLayoutParams(llChildParam);
            } else if (m == 0) {
                // Column 0 gets a 10 px right margin, which forms the vertical gutter between the
                // two columns. Column 1 has none, so it meets the frame edge.
                llChildParam.setMargins(0, 0, 10, 0);
                llChild.setOrientation(LinearLayout.VERTICAL);
                llChild.setBackgroundColor(Color.TRANSPARENT);

                for (int n = 0; n <= 1; n++) {
                    LinearLayout linearLayout_container_ = new LinearLayout(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    lp.weight = 1.0f;
                    if (n == 1) {
                        linearLayout_container_.setLayoutParams(lp);
                        linearLayout_container_.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                        // Column 0's bottom cell: m = 0, n = 1, so imgLayer = 1.
                        int imgLayer = m + n;

                        linearLayout_container_.setTag(imgLayer);


                        touchImageViews[imgLayer] = new CollageView(this);

                        // Same load as the other cells: a local file centre-cropped to width x
                        // width, arriving asynchronously.
                        Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                        editedImage = -1;
                        touchImageViews[imgLayer].startAnimation(fade_in);
                        touchImageViews[imgLayer].setTag(imgLayer);
                        touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                        linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                selectedImage = (int) view.getTag();
                                is_editable = true;
                                linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout_container_.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int tag_touch = (int) view.getTag();
                                CollageView collageView = (CollageView) view;
                                Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                longClick(collageView, bitmap_Collage, tag_touch);
                                return false;
                            }
                        });
                        llChild.setLayoutParams(llChildParam);
                        linearLayout_container_.addView(touchImageViews[imgLayer]);
                    } else {


                        linearLayout_container_.setLayoutParams(lp);
                        linearLayout_container_.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout_container_.setBackgroundColor(Color.TRANSPARENT);

                        for (int p = 0; p <= 1; p++) {
                            LinearLayout linearLayout_container = new LinearLayout(this);
                            LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout_container.setOrientation(LinearLayout.VERTICAL);
                            linearLayout_container.setBackgroundColor(Color.TRANSPARENT);
                            if (p == 0) {
                                lP.weight = 1.0f;
                                lP.setMargins(0, 0, 10, 10);
                                linearLayout_container.setLayoutParams(lP);

                                for (int q = 0; q <= 1; q++) {
                                    LinearLayout linearLayout_child = new LinearLayout(this);
                                    LinearLayout.LayoutParams lp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (q == 0) {
                                        lp_child.weight = 1.0f;
                                        lp_child.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_child.weight = 1.0f;
                                    }
                                    linearLayout_child.setLayoutParams(lp_child);
                                    linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                    // Left sub-column of column 0's top block: m = n = p = 0, so
                                    // imgLayer = q, which gives 0 and 1.
                                    int imgLayer = m + n + p + q;

                                    linearLayout_child.setTag(imgLayer);


                                    touchImageViews[imgLayer] = new CollageView(this);

                                    Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                                    editedImage = -1;
                                    touchImageViews[imgLayer].startAnimation(fade_in);
                                    touchImageViews[imgLayer].setTag(imgLayer);
                                    touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (int) view.getTag();
                                            is_editable = true;
                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int tag_touch = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_Collage, tag_touch);
                                            return false;
                                        }
                                    });
                                    llChild.setLayoutParams(llChildParam);
                                    linearLayout_child.addView(touchImageViews[imgLayer]);
                                    linearLayout_container.addView(linearLayout_child);
                                }
                            } else {
                                lP.weight = 1.0f;
                                lP.setMargins(0, 0, 0, 10);
                                linearLayout_container.setLayoutParams(lP);

                                for (int q = 0; q <= 1; q++) {
                                    LinearLayout linearLayout_child = new LinearLayout(this);
                                    LinearLayout.LayoutParams lp_child = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                    if (q == 0) {
                                        lp_child.weight = 1.0f;
                                        lp_child.setMargins(0, 0, 0, 10);
                                    } else {
                                        lp_child.weight = 1.0f;
                                    }
                                    linearLayout_child.setLayoutParams(lp_child);
                                    linearLayout_child.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                                    // Right sub-column of column 0's top block: m = 0, n = 0, p =
                                    // 1, so imgLayer = 0 + 0 + 1 + q + 1, which gives 2 for q = 0
                                    // and 3 for q = 1.
                                    int imgLayer = m + n + p + q + 1;

                                    linearLayout_child.setTag(imgLayer);


                                    touchImageViews[imgLayer] = new CollageView(this);

                                    Picasso.with(this).load("file:" + images.get(imgLayer).getPath().toString()).centerCrop().resize(width, width).into(touchImageViews[imgLayer]);
                                    editedImage = -1;
                                    touchImageViews[imgLayer].startAnimation(fade_in);
                                    touchImageViews[imgLayer].setTag(imgLayer);
                                    touchImageViews[imgLayer].setOnTouchListener(new MultiTouchListener(this));

                                    // Replaces the listener set for q = 0 on the same container.
                                    // The body is identical.
                                    linearLayout_container_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            selectedImage = (int) view.getTag();
                                            is_editable = true;
                                            linearLayout_container_.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams multiTouchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(multiTouchParams);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout_container_.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });
                                    touchImageViews[imgLayer].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            int tag_touch = (int) view.getTag();
                                            CollageView collageView = (CollageView) view;
                                            Bitmap bitmap_Collage = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView, bitmap_Collage, tag_touch);
                                            return false;
                                        }
                                    });
                                    llChild.setLayoutParams(llChildParam);
                                    linearLayout_child.addView(touchImageViews[imgLayer]);
                                    linearLayout_container.addView(linearLayout_child);
                                }
                            }
                            linearLayout_container_.addView(linearLayout_container);
                        }
                    }
                    llChild.addView(linearLayout_container_);
                }
                llChild.setLayoutParams(llChildParam);
            }
            // Every column, including those for m of 2 and above that get no cells, is centred and
            // added in order.
            llChild.setGravity(Gravity.CENTER);
            linearLayout.addView(llChild);
        }
        // The grid is attached to the frame only once it is fully built, so the frame never shows
        // a partial layout.
        vw_collage_frame_Freestyle.addView(linearLayout);
    }
}
