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
 * Activity that builds fixed photo grids into the static frame. Each slot is a CollageView with a
 * multi-touch listener. Tapping a slot's container swaps in a fresh view and calls start().
 * Long-pressing an image passes its bitmap and slot index to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Indexed by slot tag. Each layout call replaces the array, so earlier views are no longer
     * reachable through it.
     */
    private CollageView[] touchImageViews;
    int width;

    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;

    /**
     * Builds a four-row grid with 11 slots: one wide top row, two rows of three, and a last row of
     * three columns whose third column is split in two. Slot numbers run top to bottom and left to
     * right, and they double as view tags and indices into images.
     */
    private void frame11_4(int numImage) {
        // The shared frame is cleared first, so a layout call replaces any earlier grid instead of
        // stacking below it.
        vw_collage_frame_Freestyle.removeAllViews();
        // The whole collage is a square of width by width pixels. All row and cell sizes are
        // weight shares of it.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(this.width, this.width);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(layoutParam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The array is indexed by slot tag, and this layout fills slots 0 to 10. So numImage must
        // be at least 10, and images must hold at least 11 entries, or get() throws.
        this.touchImageViews = new CollageView[(numImage + 1)];
        int i = 0;
        while (true) {
            // Only i from 0 to 3 creates cells. Any later row gets no children and keeps weight 0
            // and height 0, so it takes no space but is still added to the column.
            if (i <= numImage) {
                final LinearLayout row = new LinearLayout(this);
                // A height of 0 plus a weight lets the rows share the square's height after
                // margins. Weights are 2, 1, 1, 1, with 10 px bottom margins on rows 0 to 2. For
                // width 1080 that leaves 1050, so the top row gets 420 and each other row 210.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, 0);
                if (i == 0) {
                    rowParams.weight = 2.0f;
                    rowParams.setMargins(0, 0, 0, 10);
                    row.setLayoutParams(rowParams);
                    // The top row holds its image directly, so the row itself takes the cell
                    // color. The preference value is passed to getColor as a color resource id,
                    // not as a raw color.
                    row.setBackgroundColor(
                        getResources().getColor(
                            ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    row.setTag(i);
                    this.touchImageViews[i] = new CollageView(this);
                    // The "file:" prefix turns the local path into a file URI for Picasso. Every
                    // image is decoded at width by width and center-cropped, whatever the size of
                    // its cell, so a 1080 px frame yields 1080×1080 bitmaps for even the smallest
                    // slot.
                    RequestCreator creator = Picasso.with(this)
                        .load("file:" + this.images.get(i).getPath().toString());
                    creator.resize(this.width, this.width)
                        .centerCrop()
                        .into(this.touchImageViews[i]);
                    // Every rebuild sets editedImage back to -1, so no slot counts as edited after
                    // the grid is rebuilt.
                    this.editedImage = -1;
                    this.touchImageViews[i].startAnimation(this.fade_in);
                    this.touchImageViews[i].setTag(i);
                    this.touchImageViews[i].setOnTouchListener(new MultiTouchListener(this));
                    row.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The slot index comes from the tag on the tapped container, not on
                            // the image view. It must be an Integer equal to the slot, or the
                            // unboxing throws.
                            FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                            FreestyleCollage.this.is_editable = true;
                            // The tapped slot's view is swapped for a fresh CollageView that fills
                            // the container. No image is loaded into it and no tag is set here.
                            // Its long press returns false without calling longClick.
                            row.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                            FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                            FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            row.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                            start();
                        }
                    });
                    this.touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            int idu = ((Integer) view.getTag()).intValue();
                            CollageView vev = (CollageView) view;
                            // The cast needs the drawable to be a BitmapDrawable, so this works
                            // only once an image has been set on the view. Returning false leaves
                            // the long press unconsumed.
                            Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                .getBitmap();
                            longClick(vev, bit, idu);
                            return false;
                        }
                    });
                    row.setLayoutParams(rowParams);
                    row.addView(this.touchImageViews[i]);
                } else if (i == 1 || i == 2) {
                    rowParams.weight = 1.0f;
                    rowParams.setMargins(0, 0, 0, 10);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    // The row stays transparent, so the gutters between the colored cells show
                    // whatever lies behind the grid.
                    row.setBackgroundColor(0);
                    int i3 = 0;
                    while (true) {
                        if (i3 > 2) {
                            break;
                        }
                        final LinearLayout cell = new LinearLayout(this);
                        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                        cellParams.weight = 1.0f;
                        // Every cell except the last gets a 10 px right margin as a gutter. For
                        // width 1080 the three cells share 1060 px, about 353 px each.
                        if (i3 != 2) {
                            cellParams.setMargins(0, 0, 10, 0);
                        }
                        cell.setLayoutParams(cellParams);
                        cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        if (i == 1) {
                            // Row 1 holds slots 1 to 3 (i + i3), and row 2 holds slots 4 to 6 (i +
                            // i3 + 2). The cell tag has to equal the image view's tag, because the
                            // click handler uses it as the slot index.
                            cell.setTag(Integer.valueOf(i + i3));
                            this.touchImageViews[i + i3] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this)
                                .load("file:" + this.images.get(i + i3).getPath().toString());
                            creator.resize(this.width, this.width)
                                .centerCrop()
                                .into(this.touchImageViews[i + i3]);
                            this.editedImage = -1;
                            this.touchImageViews[i + i3].startAnimation(this.fade_in);
                            this.touchImageViews[i + i3].setTag(Integer.valueOf(i + i3));
                            this.touchImageViews[i + i3].setOnTouchListener(new MultiTouchListener(this));
                            cell.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                    FreestyleCollage.this.is_editable = true;
                                    cell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                    FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    cell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                    start();
                                }
                            });
                            this.touchImageViews[i + i3].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    int idu = ((Integer) view.getTag()).intValue();
                                    CollageView vev = (CollageView) view;
                                    Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                        .getBitmap();
                                    longClick(vev, bit, idu);
                                    return false;
                                }
                            });
                            row.setLayoutParams(rowParams);
                            cell.addView(this.touchImageViews[i + i3]);
                        } else {
                            cell.setTag(Integer.valueOf(i + i3 + 2));
                            this.touchImageViews[i + i3 + 2] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this)
                                .load("file:" + this.images.get(i + i3 + 2).getPath().toString());
                            creator.resize(this.width, this.width)
                                .centerCrop()
                                .into(this.touchImageViews[i + i3 + 2]);
                            this.editedImage = -1;
                            this.touchImageViews[i + i3 + 2].startAnimation(this.fade_in);
                            this.touchImageViews[i + i3 + 2].setTag(Integer.valueOf(i + i3 + 2));
                            this.touchImageViews[i + i3 + 2].setOnTouchListener(new MultiTouchListener(this));
                            cell.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                    FreestyleCollage.this.is_editable = true;
                                    cell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                    FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    cell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                    start();
                                }
                            });
                            this.touchImageViews[i + i3 + 2].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    int idu = ((Integer) view.getTag()).intValue();
                                    CollageView vev = (CollageView) view;
                                    Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                        .getBitmap();
                                    longClick(vev, bit, idu);
                                    return false;
                                }
                            });
                            row.setLayoutParams(rowParams);
                            cell.addView(this.touchImageViews[i + i3 + 2]);
                        }
                        row.addView(cell);
                        i3++;
                    }
                } else if (i == 3) {
                    // Row 3 sets no bottom margin, unlike rows 0 to 2.
                    rowParams.weight = 1.0f;
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setBackgroundColor(0);
                    int i4 = 0;
                    while (i4 <= 2) {
                        final LinearLayout cell = new LinearLayout(this);
                        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                        cellParams.weight = 1.0f;
                        if (i4 != 2) {
                            cellParams.setMargins(0, 0, 10, 0);
                            cell.setLayoutParams(cellParams);
                            cell.setBackgroundColor(
                                getResources().getColor(
                                    ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Columns 0 and 1 of row 3 hold slots 7 and 8 (i + i4 + 4).
                            cell.setTag(Integer.valueOf(((i + i4) + 4)));
                            this.touchImageViews[((i + i4) + 4)] = new CollageView(this);
                            RequestCreator creator = Picasso.with(this)
                                .load("file:" + this.images.get(((i + i4) + 4)).getPath().toString());
                            creator.resize(this.width, this.width)
                                .centerCrop()
                                .into(this.touchImageViews[((i + i4) + 4)]);
                            this.editedImage = -1;
                            this.touchImageViews[((i + i4) + 4)].startAnimation(this.fade_in);
                            this.touchImageViews[((i + i4) + 4)].setTag(Integer.valueOf(((i + i4) + 4)));
                            this.touchImageViews[((i + i4) + 4)].setOnTouchListener(new MultiTouchListener(this));
                            cell.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                    FreestyleCollage.this.is_editable = true;
                                    cell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                    FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    cell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                    start();
                                }
                            });
                            this.touchImageViews[((i + i4) + 4)].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    int idu = ((Integer) view.getTag()).intValue();
                                    CollageView vev = (CollageView) view;
                                    Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                        .getBitmap();
                                    longClick(vev, bit, idu);
                                    return false;
                                }
                            });
                            row.setLayoutParams(rowParams);
                            cell.addView(this.touchImageViews[((i + i4) + 4)]);
                        } else {
                            // last column is split into two side-by-side images
                            cell.setOrientation(LinearLayout.HORIZONTAL);
                            cell.setBackgroundColor(0);
                            cell.setLayoutParams(cellParams);
                            // The last column is about 353 px wide for width 1080. After the 10 px
                            // gutter each half gets about 171 px.
                            int i5 = 0;
                            while (i5 <= 1) {
                                final LinearLayout subCell = new LinearLayout(this);
                                LinearLayout.LayoutParams subCellParams = new LinearLayout.LayoutParams(0, -1);
                                subCellParams.weight = 1.0f;
                                // Only the left half gets the gutter, so the two halves split the
                                // remaining column width equally.
                                if (i5 == 0) {
                                    subCellParams.setMargins(0, 0, 10, 0);
                                }
                                subCell.setLayoutParams(subCellParams);
                                subCell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                // The split column holds slots 9 and 10 (3 + 2 + i5 + 4).
                                subCell.setTag(Integer.valueOf((((i + i4) + i5) + 4)));
                                this.touchImageViews[(((i + i4) + i5) + 4)] = new CollageView(this);
                                RequestCreator creator = Picasso.with(this)
                                    .load("file:" + this.images.get((((i + i4) + i5) + 4)).getPath().toString());
                                creator.resize(this.width, this.width)
                                    .centerCrop()
                                    .into(this.touchImageViews[(((i + i4) + i5) + 4)]);
                                // The same reset happens for every slot, so the last one built
                                // leaves editedImage at -1.
                                this.editedImage = -1;
                                this.touchImageViews[(((i + i4) + i5) + 4)].startAnimation(this.fade_in);
                                this.touchImageViews[(((i + i4) + i5) + 4)].setTag(Integer.valueOf((((i + i4) + i5) + 4)));
                                this.touchImageViews[(((i + i4) + i5) + 4)].setOnTouchListener(new MultiTouchListener(this));
                                subCell.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                        FreestyleCollage.this.is_editable = true;
                                        subCell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                        FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                        FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        subCell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                        start();
                                    }
                                });
                                this.touchImageViews[(((i + i4) + i5) + 4)].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        int idu = ((Integer) view.getTag()).intValue();
                                        CollageView vev = (CollageView) view;
                                        Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                            .getBitmap();
                                        longClick(vev, bit, idu);
                                        return false;
                                    }
                                });
                                row.setLayoutParams(rowParams);
                                subCell.addView(this.touchImageViews[(((i + i4) + i5) + 4)]);
                                cell.addView(subCell);
                                i5++;
                            }
                        }
                        row.addView(cell);
                        i4++;
                    }
                }
                row.setLayoutParams(rowParams);
                // 17 is Gravity.CENTER, which combines CENTER_HORIZONTAL (1) and CENTER_VERTICAL
                // (16).
                row.setGravity(17);
                linearLayout.addView(row);
                i++;
            } else {
                vw_collage_frame_Freestyle.addView(linearLayout);
                return;
            }
        }
    }

    /**
     * Builds a four-row grid with 11 slots: a top row of two images at 2:1 width, then three rows
     * of three. Slot numbers run top to bottom and left to right, and they double as view tags and
     * indices into images.
     */
    private void frame11_5(int numImage) {
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(this.width, this.width);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(layoutParam);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // This layout also fills slots 0 to 10: two in the top row, then three in each of rows 1
        // to 3. numImage must be at least 10, and images must hold at least 11 entries.
        this.touchImageViews = new CollageView[(numImage + 1)];
        int i = 0;
        while (true) {
            // As in frame11_4, rows after i == 3 stay empty with weight 0 and take no height.
            if (i <= numImage) {
                LinearLayout row = new LinearLayout(this);
                // Weights are 2, 1, 1, 1 again, but all four rows carry a 10 px bottom margin. For
                // width 1080 the remaining 1040 gives 416 to the top row and 208 to each other
                // row.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, 0);
                if (i == 0) {
                    rowParams.weight = 2.0f;
                    rowParams.setMargins(0, 0, 0, 10);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setBackgroundColor(0);
                    row.setLayoutParams(rowParams);
                    int i3 = 0;
                    while (i3 <= 1) {
                        final LinearLayout cell = new LinearLayout(this);
                        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                        if (i3 == 0) {
                            // The 2:1 weights give the first image two thirds of the width left
                            // after its 10 px gutter. For width 1080 that is about 713 px against
                            // 357 px.
                            cellParams.weight = 2.0f;
                            cellParams.setMargins(0, 0, 10, 0);
                        } else {
                            cellParams.weight = 1.0f;
                        }
                        cell.setLayoutParams(cellParams);
                        cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        cell.setTag(Integer.valueOf((i + i3)));
                        this.touchImageViews[(i + i3)] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this)
                            .load("file:" + this.images.get((i + i3)).getPath().toString());
                        creator.resize(this.width, this.width)
                            .centerCrop()
                            .into(this.touchImageViews[(i + i3)]);
                        this.editedImage = -1;
                        this.touchImageViews[(i + i3)].startAnimation(this.fade_in);
                        this.touchImageViews[(i + i3)].setTag(Integer.valueOf((i + i3)));
                        this.touchImageViews[(i + i3)].setOnTouchListener(new MultiTouchListener(this));
                        cell.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                FreestyleCollage.this.is_editable = true;
                                cell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                cell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                start();
                            }
                        });
                        this.touchImageViews[(i + i3)].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {
                                int idu = ((Integer) view.getTag()).intValue();
                                CollageView vev = (CollageView) view;
                                Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                    .getBitmap();
                                longClick(vev, bit, idu);
                                return false;
                            }
                        });
                        row.setLayoutParams(rowParams);
                        cell.addView(this.touchImageViews[(i + i3)]);
                        row.addView(cell);
                        i3++;
                    }
                } else if (i == 1 || i == 2 || i == 3) {
                    rowParams.weight = 1.0f;
                    rowParams.setMargins(0, 0, 0, 10);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setBackgroundColor(0);
                    int i4 = 0;
                    while (i4 <= 2) {
                        final LinearLayout cell = new LinearLayout(this);
                        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -1);
                        cellParams.weight = 1.0f;
                        if (i4 != 2) {
                            cellParams.setMargins(0, 0, 10, 0);
                        }
                        cell.setLayoutParams(cellParams);
                        cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        int index;
                        if (i == 1) {
                            // Row 1 maps to slots 2 to 4, row 2 to slots 5 to 7, and row 3 to
                            // slots 8 to 10. The offsets 1, 3 and 5 keep the numbering contiguous
                            // after the two top slots.
                            index = (i + i4) + 1;
                            cell.setTag(Integer.valueOf(index));
                        } else {
                            if (i == 2) {
                                index = (i + i4) + 3;
                                cell.setTag(Integer.valueOf(index));
                            } else {
                                if (i == 3) {
                                    index = (i + i4) + 5;
                                    cell.setTag(Integer.valueOf(index));
                                } else {
                                    index = 0;
                                }
                            }
                        }
                        this.touchImageViews[index] = new CollageView(this);
                        RequestCreator creator = Picasso.with(this)
                            .load("file:" + this.images.get(index).getPath().toString());
                        creator.resize(this.width, this.width)
                            .centerCrop()
                            .into(this.touchImageViews[index]);
                        // As in frame11_4, every rebuilt slot leaves editedImage at -1.
                        this.editedImage = -1;
                        this.touchImageViews[index].startAnimation(this.fade_in);
                        this.touchImageViews[index].setTag(Integer.valueOf(index));
                        this.touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));
                        cell.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                                FreestyleCollage.this.is_editable = true;
                                cell.removeView(FreestyleCollage.this.touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -1);
                                FreestyleCollage.this.touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                FreestyleCollage.this.touchImageViews[selectedImage].setLayoutParams(layoutParam);
                                FreestyleCollage.this.touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                FreestyleCollage.this.touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                cell.addView(FreestyleCollage.this.touchImageViews[selectedImage]);

                                start();
                            }
                        });
                        this.touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {
                                int idu = ((Integer) view.getTag()).intValue();
                                CollageView vev = (CollageView) view;
                                Bitmap bit = ((BitmapDrawable) vev.getDrawable())
                                    .getBitmap();
                                longClick(vev, bit, idu);
                                return false;
                            }
                        });
                        row.setLayoutParams(rowParams);
                        cell.addView(this.touchImageViews[index]);
                        row.addView(cell);
                        i4++;
                    }
                }
                row.setLayoutParams(rowParams);
                row.setGravity(17);
                linearLayout.addView(row);
                i++;
            } else {
                vw_collage_frame_Freestyle.addView(linearLayout);
                return;
            }
        }
    }

}
