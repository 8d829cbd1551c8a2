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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private int selectedImage = 0;
    private int editedImage;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    int width;
    public static LinearLayout vw_collage_frame_Freestyle;
    private CollageView[] touchImageViews;
    private boolean is_editable = false;

    // Rows: one image, then two, three and four images side by side.
    private void frame10_10(int lastIndex) {
        // lastIndex is the last row to build, from 0 to 3. images must hold an entry for every
        // index a built row uses, up to 9 once row 3 is built, or images.get throws
        // IndexOutOfBoundsException. Clearing first makes a repeat call replace the previous
        // layout instead of stacking a second one.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout container = new LinearLayout(this);
        // The container is a square of width by width pixels.
        container.setLayoutParams(new LinearLayout.LayoutParams(width, this.width));
        container.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[(lastIndex + 1)];
        for (int row = 0; row <= lastIndex; row++) {
            final LinearLayout rowLayout = new LinearLayout(this);
            // A zero height with a weight lets LinearLayout share the container's height among the
            // rows in proportion to their weights.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (row == 1) {
                rowParams.weight = 1.0f;
                // Rows 0 to 2 get a 10 px gap below them. Row 3 sets no bottom margin, so the grid
                // ends flush with the container.
                rowParams.setMargins(0, 0, 0, 10);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The row stays transparent and only its cells carry the dark color, so the 10 px
                // gaps between cells show through.
                rowLayout.setBackgroundColor(0);
                int column = 0;
                while (column < 2) {
                    final LinearLayout cell = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    cellParams.weight = 1.0f;
                    // Only cells other than the last get a right margin, so gaps fall between
                    // cells and not at the row's right edge.
                    if (column != 1) {
                        cellParams.setMargins(0, 0, 10, 0);
                    }
                    cell.setLayoutParams(cellParams);
                    // The value stored in the preference is passed to getColor as a color resource
                    // id.
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 1 follows image 0 directly, so row + column already gives 1 and 2 with
                    // no offset. The cell tag is the array slot that the click handler reads.
                    final int index = row + column;
                    cell.setTag(index);
                    CollageView[] views = this.touchImageViews;
                    views[index] = new CollageView(this);
                    // Every image is decoded at the full collage width and center-cropped to a
                    // square, whatever the size of its cell.
                    Picasso.with(this).load("file:" + this.images.get(index).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[index]);
                    // editedImage is left at -1 after any rebuild of the layout.
                    this.editedImage = -1;
                    this.touchImageViews[index].startAnimation(this.fade_in);
                    this.touchImageViews[index].setTag(index);
                    this.touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cell's tag equals its array index, so this selects the view
                            // inside the tapped cell.
                            FreestyleCollage.this.selectedImage = (Integer) view.getTag();
                            FreestyleCollage.this.is_editable = true;
                            // The old view is detached before its slot is overwritten. After the
                            // reassignment nothing here refers to it. The replacement view is
                            // empty, because no image is loaded into it.
                            cell.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // A long press on the replacement view does nothing and is not
                            // consumed.
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cell.addView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            // start runs only after the replacement view has been attached to the
                            // cell.
                            FreestyleCollage.this.start();
                        }
                    });
                    this.touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int intValue = (Integer) view.getTag();
                            CollageView collageView = (CollageView) view;
                            // This assumes the image has finished loading and the view holds a
                            // BitmapDrawable. Otherwise the cast or the getBitmap call fails.
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            FreestyleCollage.this.longClick(collageView, bitmap, intValue);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    rowLayout.setLayoutParams(rowParams);
                    cell.addView(this.touchImageViews[index]);
                    rowLayout.addView(cell);
                    column++;
                }
            } else if (row == 0) {
                rowParams.weight = 1.0f;
                rowParams.setMargins(0, 0, 0, 10);
                rowLayout.setLayoutParams(rowParams);
                rowLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                // Row 0 has no cells. The row itself takes tag 0 and the click listener, and that
                // tag matches slot 0 in the array.
                rowLayout.setTag(Integer.valueOf(row));
                this.touchImageViews[row] = new CollageView(this);
                Picasso.with(this).load("file:" + this.images.get(row).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[row]);
                this.editedImage = -1;
                this.touchImageViews[row].startAnimation(this.fade_in);
                this.touchImageViews[row].setTag(Integer.valueOf(row));
                this.touchImageViews[row].setOnTouchListener(new MultiTouchListener(this));
                rowLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                        FreestyleCollage.this.is_editable = true;
                        rowLayout.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                        FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                        FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {
                                return false;
                            }
                        });
                        rowLayout.addView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                        FreestyleCollage.this.start();
                    }
                });
                this.touchImageViews[row].setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View view) {
                        int intValue = ((Integer) view.getTag()).intValue();
                        CollageView collageView = (CollageView) view;
                        Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                        FreestyleCollage.this.longClick(collageView, bitmap, intValue);
                        return false;
                    }
                });
                rowLayout.setLayoutParams(rowParams);
                rowLayout.addView(this.touchImageViews[row]);
            } else if (row == 2) {
                rowParams.weight = 1.0f;
                rowParams.setMargins(0, 0, 0, 10);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                int column = 0;
                while (column <= 2) {
                    final LinearLayout cell = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    cellParams.weight = 1.0f;
                    if (column != 2) {
                        cellParams.setMargins(0, 0, 10, 0);
                    }
                    cell.setLayoutParams(cellParams);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 2 comes after the three images of rows 0 and 1, so it needs an offset of
                    // 1: row 2 + column 0 + 1 = 3, up to 5 at column 2. The tag must equal the
                    // array index, because the click handler looks up the view by the tag.
                    final int tag = row + column + 1;
                    cell.setTag(Integer.valueOf(tag));
                    CollageView[] views = this.touchImageViews;
                    int index = column + 1 + row;
                    views[index] = new CollageView(this);
                    Picasso.with(this).load("file:" + this.images.get(index).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[index]);
                    this.editedImage = -1;
                    this.touchImageViews[index].startAnimation(this.fade_in);
                    this.touchImageViews[index].setTag(Integer.valueOf(tag));
                    this.touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FreestyleCollage.this.selectedImage = (Integer) view.getTag();
                            FreestyleCollage.this.is_editable = true;
                            cell.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cell.addView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });
                    this.touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            int intValue = (Integer) view.getTag();
                            CollageView collageView = (CollageView) view;
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            FreestyleCollage.this.longClick(collageView, bitmap, intValue);
                            return false;
                        }
                    });
                    rowLayout.setLayoutParams(rowParams);
                    cell.addView(this.touchImageViews[index]);
                    rowLayout.addView(cell);
                    column++;
                }
            } else if (row == 3) {
                rowParams.weight = 1.0f;
                // Row 3 has no bottom margin because it is the last row.
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setBackgroundColor(0);
                for (int column = 0; column <= 3; column++) {
                    final LinearLayout cell = new LinearLayout(this);
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    cellParams.weight = 1.0f;
                    if (column != 3) {
                        cellParams.setMargins(0, 0, 10, 0);
                    }
                    cell.setLayoutParams(cellParams);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 3 comes after the six images above it: row 3 + column 0 + 3 = 6, up to 9
                    // at column 3. The tag and the index must stay equal.
                    final int tag = row + column + 3;
                    cell.setTag(Integer.valueOf(tag));
                    CollageView[] views = this.touchImageViews;
                    int index = column + 3 + row;
                    views[index] = new CollageView(this);
                    Picasso.with(this).load("file:" + this.images.get(index).getPath().toString()).resize(this.width, this.width).centerCrop().into(this.touchImageViews[index]);
                    this.editedImage = -1;
                    this.touchImageViews[index].startAnimation(this.fade_in);
                    this.touchImageViews[index].setTag(Integer.valueOf(tag));
                    this.touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));
                    cell.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            FreestyleCollage.this.selectedImage = ((Integer) view.getTag()).intValue();
                            FreestyleCollage.this.is_editable = true;
                            cell.removeView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage] = new CollageView(FreestyleCollage.this);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setLayoutParams(layoutParams);
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            cell.addView(FreestyleCollage.this.touchImageViews[FreestyleCollage.this.selectedImage]);
                            FreestyleCollage.this.start();
                        }
                    });
                    this.touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            int intValue = ((Integer) view.getTag()).intValue();
                            CollageView collageView = (CollageView) view;
                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                            FreestyleCollage.this.longClick(collageView, bitmap, intValue);
                            return false;
                        }
                    });
                    rowLayout.setLayoutParams(rowParams);
                    cell.addView(this.touchImageViews[index]);
                    rowLayout.addView(cell);
                }
            }
            // This applies to every row. A row past 3 gets no content, and with zero height and no
            // weight it takes no space.
            rowLayout.setLayoutParams(rowParams);
            // 17 is Gravity.CENTER, which centers the row's content both horizontally and
            // vertically.
            rowLayout.setGravity(17);
            container.addView(rowLayout);
        }
        vw_collage_frame_Freestyle.addView(container);
    }
}
