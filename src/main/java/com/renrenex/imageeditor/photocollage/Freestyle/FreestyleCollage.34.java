package com.renrenex.imageeditor.photocollage.Freestyle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
 * Activity that builds nine-image freestyle frames inside the static vw_collage_frame_Freestyle
 * container. Each slot is a cell LinearLayout holding one CollageView. The cell and its view carry
 * the slot number as their tag, and that number is also the index into touchImageViews and images.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Each frame builder reads images.get(0) to images.get(8), so this list must hold at least
     * nine entries before one is called.
     */
    private ArrayList<Image> images = new ArrayList<>();
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Reset to -1 each time a slot's load is started.
     */
    private int editedImage;
    /**
     * Slot index of the cell last tapped, read from the cell's tag.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;
    /**
     * Indexed by slot number. Every frame builder allocates a new array, so views from an earlier
     * frame are no longer referenced here.
     */
    private CollageView[] touchImageViews;
    /**
     * Side length in pixels of the square frame, also used as the Picasso decode size for every
     * slot.
     */
    int width;
    private ScaleAnimation fade_in;

    /**
     * Builds a 1:2:1 three-column frame. The left column holds slots 0-3, the middle holds one
     * tall slot 4, and the right holds slots 5-8. Slot 8 is written, so i must be at least 8 or
     * the array store throws. Columns for j > 2 get no branch and keep weight 0 and width 0, so
     * they are added with zero width and no children.
     */
    private void frame9_5(int i)
    {
        // Clears the previous frame so that calling this again replaces the layout instead of
        // stacking a second one.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout lin = new LinearLayout(this);
        // With width = 1000, the two 10px right margins leave 980px. Weights 1:2:1 then give
        // columns of 245, 490 and 245px.
        LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(width, width);
        lin.setLayoutParams(llps);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews=new CollageView[i + 1];

        for (int j = 0; j <= i; j++)
        {
            final LinearLayout lyt = new LinearLayout(this);
            // Width 0 plus a weight lets the horizontal parent split the leftover space by weight
            // alone.
            LinearLayout.LayoutParams lEllps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            // Middle column: slot index is 3 + j = 4.
            if (j == 1)
            {
                lEllps.weight = 2;
                lEllps.setMargins(0, 0, 10, 0);
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);

                final LinearLayout cell = new LinearLayout(this);
                LinearLayout.LayoutParams cEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                // This is the column's only child, so the weight makes it fill the column height
                // less its 10px bottom margin.
                cEllps.weight = 2;
                cEllps.setMargins(0, 0, 0, 10);
                cell.setLayoutParams(cEllps);
                // The stored preference value is passed to getColor as a color resource id, not as
                // a color value.
                cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                cell.setTag((3) + j);

                touchImageViews[3 + j] = new CollageView(this);
                // The "file:" prefix makes Picasso treat the stored path as a local file URI.
                RequestCreator creator = Picasso.with(this).load("file:" + images.get(3 + j).getPath().toString());
                // Every slot is decoded to a width x width square and center-cropped, whatever the
                // size of its cell.
                creator.resize(width, width).centerCrop().into(touchImageViews[3 + j]);
                editedImage = -1;
                // Started before the view is attached. The animation begins on the view's first
                // drawn frame.
                touchImageViews[3 + j].startAnimation(fade_in);
                touchImageViews[3 + j].setTag((3) + j);
                touchImageViews[3 + j].setOnTouchListener(new MultiTouchListener(this));

                // Tapping a cell discards its current view and puts in an empty CollageView. No
                // Picasso load is made for the new view here, and it is given no tag.
                cell.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        // Removes the view from this particular cell. The cell is captured by the
                        // listener, so each cell only swaps its own child.
                        cell.removeView(touchImageViews[selectedImage]);
                        // The first view added to the cell got the cell's default WRAP_CONTENT
                        // params. This one is made to fill the cell.
                        LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(llps);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        // The replacement's long-click does nothing, so longClick is only
                        // reachable from the view created when the frame was built.
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                        {
                            @Override
                            public boolean onLongClick(View v)
                            {
                                return false;
                            }
                        });

                        cell.addView(touchImageViews[selectedImage]);

                        // Runs after the new view is in the cell, with selectedImage and
                        // is_editable already set.
                        start();
                    }
                });

                // The tag read here is the slot index set on the view when it was created.
                touchImageViews[j + 3].setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View view)
                    {
                        int imageIndex = (int) view.getTag();
                        CollageView touchImage = (CollageView) view;
                        // The cast assumes Picasso has already set a BitmapDrawable on the view.
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                        longClick(touchImage, bitmap_FreeStyle, imageIndex);

                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });

                lyt.setLayoutParams(lEllps);
                cell.addView(touchImageViews[3 + j]);
                lyt.addView(cell);
            } else if (j == 0)
            {
                // Left column: slots j + k = 0..3.
                lEllps.weight = 1;
                lEllps.setMargins(0, 0, 10, 0);
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);
                // Four equal-weight cells. The last one has no bottom margin, so it reaches the
                // column's bottom edge. With a 1000px column: (1000 - 3*10) / 4 = 242.5px per
                // cell.
                for (int k = 0; k <= 3; k++)
                {
                    LinearLayout.LayoutParams cellEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    final LinearLayout cell = new LinearLayout(this);
                    cellEllps.weight = 1;
                    if (k != 3)
                        cellEllps.setMargins(0, 0, 0, 10);
                    cell.setLayoutParams(cellEllps);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Tag and array index must match, because the click handler uses the tag to
                    // find the view it removes.
                    cell.setTag(j + k);

                    touchImageViews[j + k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(j + k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[j + k]);
                    editedImage = -1;
                    touchImageViews[j + k].startAnimation(fade_in);
                    touchImageViews[j + k].setTag(j + k);
                    touchImageViews[j + k].setOnTouchListener(new MultiTouchListener(this));

                    cell.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            selectedImage = (int) v.getTag();
                            is_editable = true;

                            cell.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(llps);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                            {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });

                            cell.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    touchImageViews[j + k].setOnLongClickListener(new View.OnLongClickListener()
                    {
                        @Override
                        public boolean onLongClick(View view)
                        {
                            int imageIndex = (int) view.getTag();
                            CollageView touchImage = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                            longClick(touchImage, bitmap_FreeStyle, imageIndex);


                            return false;
                        }
                    });

                    lyt.setLayoutParams(lEllps);
                    cell.addView(touchImageViews[j + k]);
                    lyt.addView(cell);
                }
            } else if (j == 2)
            {
                // Right column: no right margin, so it meets the frame's right edge.
                lEllps.weight = 1;
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 3; k++)
                {
                    LinearLayout.LayoutParams cellEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    final LinearLayout cell = new LinearLayout(this);
                    cellEllps.weight = 1;
                    if (k != 3)
                        cellEllps.setMargins(0, 0, 0, 10);
                    cell.setLayoutParams(cellEllps);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // (j + 3) + k with j = 2 gives slots 5..8.
                    cell.setTag((j + 3) + k);

                    touchImageViews[(j + 3) + k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get((j + 3) + k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[(j + 3) + k]);
                    editedImage = -1;
                    touchImageViews[(j + 3) + k].startAnimation(fade_in);
                    touchImageViews[(j + 3) + k].setTag((j + 3) + k);
                    touchImageViews[(j + 3) + k].setOnTouchListener(new MultiTouchListener(this));

                    cell.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            cell.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(llps);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                            {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });

                            cell.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    touchImageViews[(j + 3) + k].setOnLongClickListener(new View.OnLongClickListener()
                    {
                        @Override
                        public boolean onLongClick(View view)
                        {
                            int imageIndex = (int) view.getTag();
                            CollageView touchImage = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                            longClick(touchImage, bitmap_FreeStyle, imageIndex);


                            return false;
                        }
                    });


                    lyt.setLayoutParams(lEllps);
                    cell.addView(touchImageViews[(j + 3) + k]);
                    lyt.addView(cell);
                }
            }

            lyt.setLayoutParams(lEllps);
            // 17 is Gravity.CENTER (CENTER_VERTICAL | CENTER_HORIZONTAL).
            lyt.setGravity(17);
            lin.addView(lyt);
        }

        // Nothing built above is attached until this call, so the whole frame appears in one step.
        vw_collage_frame_Freestyle.addView(lin);
    }

    /**
     * Same construction as frame9_5 with the tall slot moved to the left. Weights are 2:1:1: slot
     * 0 is the big cell, the middle column holds slots 1-4, and the right column holds slots 5-8.
     * i must again be at least 8. With width = 1000, columns come out at 490, 245 and 245px.
     */
    private void frame9_6(int i)
    {
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout lin = new LinearLayout(this);
        LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(width, width);
        lin.setLayoutParams(llps);
        lin.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[i + 1];

        for (int j = 0; j <= i; j++)
        {
            final LinearLayout lyt = new LinearLayout(this);
            LinearLayout.LayoutParams lEllps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

            // Left column: a single slot, index 0 + j = 0.
            if (j == 0)
            {
                lEllps.weight = 2;
                lEllps.setMargins(0, 0, 10, 0);
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);

                final LinearLayout cell = new LinearLayout(this);
                LinearLayout.LayoutParams cEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                cEllps.weight = 2;
                cEllps.setMargins(0, 0, 0, 10);
                cell.setLayoutParams(cEllps);
                cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                cell.setTag(0 + j);

                touchImageViews[0 + j] = new CollageView(this);
                RequestCreator creator = Picasso.with(this).load("file:" + images.get(0 + j).getPath().toString());
                creator.resize(width, width).centerCrop().into(touchImageViews[0 + j]);
                editedImage = -1;
                touchImageViews[0 + j].startAnimation(fade_in);
                touchImageViews[0 + j].setTag(0 + j);
                touchImageViews[0 + j].setOnTouchListener(new MultiTouchListener(this));

                cell.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        selectedImage = (int) v.getTag();
                        is_editable = true;
                        cell.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(llps);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                        {
                            @Override
                            public boolean onLongClick(View v)
                            {
                                return false;
                            }
                        });


                        cell.addView(touchImageViews[selectedImage]);

                        start();
                    }
                });

                touchImageViews[0 + j].setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View view)
                    {
                        int imageIndex = (int) view.getTag();
                        CollageView touchImage = (CollageView) view;
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                        longClick(touchImage, bitmap_FreeStyle, imageIndex);


                        return false;
                    }
                });

                lyt.setLayoutParams(lEllps);
                cell.addView(touchImageViews[0 + j]);
                lyt.addView(cell);
            } else if (j == 1)
            {
                // Middle column: slots j + k with j = 1 give 1..4, so they do not overlap slot 0
                // or the right column's 5..8.
                lEllps.weight = 1;
                lEllps.setMargins(0, 0, 10, 0);
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 3; k++)
                {
                    LinearLayout.LayoutParams cellEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    final LinearLayout cell = new LinearLayout(this);
                    cellEllps.weight = 1;
                    if (k != 3)
                        cellEllps.setMargins(0, 0, 0, 10);
                    cell.setLayoutParams(cellEllps);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    cell.setTag(j + k);

                    touchImageViews[j + k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get(j + k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[j + k]);
                    editedImage = -1;
                    touchImageViews[j + k].startAnimation(fade_in);
                    touchImageViews[j + k].setTag(j + k);
                    touchImageViews[j + k].setOnTouchListener(new MultiTouchListener(this));

                    cell.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            cell.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(llps);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                            {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });


                            cell.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    touchImageViews[j + k].setOnLongClickListener(new View.OnLongClickListener()
                    {
                        @Override
                        public boolean onLongClick(View view)
                        {
                            int imageIndex = (int) view.getTag();
                            CollageView touchImage = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                            longClick(touchImage, bitmap_FreeStyle, imageIndex);


                            return false;
                        }
                    });

                    lyt.setLayoutParams(lEllps);
                    cell.addView(touchImageViews[j + k]);
                    lyt.addView(cell);
                }
            } else if (j == 2)
            {
                lEllps.weight = 1;
                lyt.setOrientation(LinearLayout.VERTICAL);
                lyt.setBackgroundColor(Color.TRANSPARENT);
                for (int k = 0; k <= 3; k++)
                {
                    LinearLayout.LayoutParams cellEllps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    final LinearLayout cell = new LinearLayout(this);
                    cellEllps.weight = 1;
                    if (k != 3)
                        cellEllps.setMargins(0, 0, 0, 10);
                    cell.setLayoutParams(cellEllps);
                    cell.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // (j + 3) + k with j = 2 gives slots 5..8, the same numbering as in frame9_5.
                    cell.setTag((j + 3) + k);

                    touchImageViews[(j + 3) + k] = new CollageView(this);
                    RequestCreator creator = Picasso.with(this).load("file:" + images.get((j + 3) + k).getPath().toString());
                    creator.resize(width, width).centerCrop().into(touchImageViews[(j + 3) + k]);
                    editedImage = -1;
                    touchImageViews[(j + 3) + k].startAnimation(fade_in);
                    touchImageViews[(j + 3) + k].setTag((j + 3) + k);
                    touchImageViews[(j + 3) + k].setOnTouchListener(new MultiTouchListener(this));

                    cell.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            selectedImage = (int) v.getTag();
                            is_editable = true;
                            cell.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(llps);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener()
                            {
                                @Override
                                public boolean onLongClick(View v)
                                {
                                    return false;
                                }
                            });

                            cell.addView(touchImageViews[selectedImage]);

                            start();
                        }
                    });

                    touchImageViews[(j + 3) + k].setOnLongClickListener(new View.OnLongClickListener()
                    {
                        @Override
                        public boolean onLongClick(View view)
                        {
                            int imageIndex = (int) view.getTag();
                            CollageView touchImage = (CollageView) view;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) touchImage.getDrawable()).getBitmap();

                            longClick(touchImage, bitmap_FreeStyle, imageIndex);


                            return false;
                        }
                    });


                    lyt.setLayoutParams(lEllps);
                    cell.addView(touchImageViews[(j + 3) + k]);
                    lyt.addView(cell);
                }
            }

            lyt.setLayoutParams(lEllps);
            lyt.setGravity(17);
            lin.addView(lyt);
        }

        vw_collage_frame_Freestyle.addView(lin);
    }
}
