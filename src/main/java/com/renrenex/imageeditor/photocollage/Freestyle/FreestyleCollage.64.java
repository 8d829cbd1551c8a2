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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    private CollageView[] touchImageViews;
    private int selectedImage = 0;
    int width;
    private boolean is_editable = false;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int editedImage;
    public static LinearLayout vw_collage_frame_Freestyle;

    // Row 0: one single cell beside a 2x2 grid; row 1: two 2x2 grids side by side.
    private void frame13_7(int size) {
        // Clearing the shared frame first makes a repeated call replace the earlier layout instead
        // of stacking a second one under it. Only the passes with i equal to 0 and 1 add cells.
        // Any later pass adds a row whose params keep height 0 and no weight.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout mainParent = new LinearLayout(this);
        // The frame is a width x width square and margins are raw pixels, not dp. With width 1080,
        // the 10 px top margin on row 1 leaves 1070, so each row is 535 tall. In row 0 the single
        // cell is 535 wide and each grid column is (535 - 10) / 2 = 262.5.
        mainParent.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        mainParent.setOrientation(LinearLayout.VERTICAL);

        // One slot per cell index. Indices run from 0 to 12, so size must be at least 12. images
        // must also hold at least 13 entries, or images.get throws for the missing ones.
        touchImageViews = new CollageView[size + 1];

        for (int i = 0; i <= size; i++) {

            final LinearLayout mainlinearLayout = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);

            // Only row 1 gets a top margin, giving the 10 px gutter between the two rows.
            if(i==1)
            {
                mainParam.weight=1.0f;
                mainParam.setMargins(0,10,0,0);
                mainlinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                mainlinearLayout.setBackgroundColor(0);


                for(int j = 0;j<2;j++)
                {
                    // This is final so the anonymous click listener below can capture it.
                    final LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams subParam = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                    subParam.weight = 1.0f;
                    // Only the left grid gets a right margin, giving a 10 px gutter between the
                    // two grids.
                    if(j!=1)
                    {
                        subParam.setMargins(0,0,10,0);
                    }


                    for(int k = 0;k<2;k++)
                    {
                        LinearLayout linearLayout1 = new LinearLayout(this);
                        LinearLayout.LayoutParams sub2Param =new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                        linearLayout1.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.setBackgroundColor(0);
                        // The first column gets a right margin as the gutter to the second. Its
                        // bottom margin also shortens it by 10 px.
                        if(k==0)
                        {
                            sub2Param.weight = 1.0f;
                            sub2Param.setMargins(0,0,10,10);
                            linearLayout1.setLayoutParams(sub2Param);


                            for(int l = 0;l<2;l++)
                            {
                                LinearLayout linearLayout2 = new LinearLayout(this);
                                LinearLayout.LayoutParams sub3Param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                                // Only the upper cell carries a bottom margin, so the two cells
                                // split the column height minus 10 px.
                                if(l==0)
                                {
                                    sub3Param.weight = 1.0f;
                                    sub3Param.setMargins(0,0,0,10);
                                }
                                else
                                {
                                    sub3Param.weight = 1.0f;
                                }

                                linearLayout2.setLayoutParams(sub3Param);

                                // The stored preference value is used as a colour resource id and
                                // resolved here. It must be a valid id, or getColor throws.
                                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                int index;
                                // The offsets keep indices unique across the whole frame. With i =
                                // 1 the left grid's first column gives 1+0+0+l+4 = 5, 6 and the
                                // right grid's gives 1+1+0+l+7 = 9, 10. Row 0 already uses 0 to 4.
                                if(j==0)
                                    index = i+j+k+l+4;
                                else
                                    index = i+j+k+l+7;
                                linearLayout2.setTag(index);



                                touchImageViews[index] = new CollageView(FreestyleCollage.this);
                                // Each image is decoded at width x width whatever the size of its
                                // cell, then centre-cropped to that square. With width 1080 at 4
                                // bytes per pixel that is about 4.7 MB per cell, or about 61 MB
                                // for all 13. The "file:" prefix turns the stored path into a file
                                // URI.
                                Picasso.with(this).load("file:"+images.get(index).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[index]);
                                // This is reset to -1 for every cell, so after the build no cell
                                // index is held in editedImage.
                                this.editedImage = -1;
                                // The same fade_in instance is started on every cell.
                                touchImageViews[index].startAnimation(this.fade_in);
                                touchImageViews[index].setTag(Integer.valueOf(index));
                                touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                                // This listener sits on the outer container, not on the cell, and
                                // each inner pass sets it again. Only the last one set stays
                                // attached. The index it acts on comes from the tag of the view
                                // that was clicked, which is this container.
                                linearLayout.setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View view) {
                                        selectedImage = ((Integer) view.getTag()).intValue();

                                        is_editable = true;
                                        // The cell is swapped for a fresh, empty CollageView that
                                        // fills the container (-1 is MATCH_PARENT). Its long press
                                        // does nothing. The new view is appended at the end of the
                                        // container, and start() runs after it is attached.
                                        linearLayout.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp);

                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        int dragDrop= (Integer) view.getTag();
                                        CollageView collageView = (CollageView) view;

                                        // The cast requires the drawable to be a BitmapDrawable.
                                        // This only holds once Picasso has set the image into the
                                        // view. The tag read above must be the Integer index set
                                        // when the cell was built.
                                        Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                        longClick(collageView,bitmap,dragDrop);
                                        // Returning false reports the long press as not consumed.
                                        return false;
                                    }
                                });


                                mainlinearLayout.setLayoutParams(mainParam);
                                linearLayout2.addView(touchImageViews[index]);
                                linearLayout1.addView(linearLayout2);                       }
                        }
                        else
                        {
                            sub2Param.weight = 1.0f;
                            sub2Param.setMargins(0,0,0,10);
                            linearLayout1.setLayoutParams(sub2Param);

                            for(int m = 0;m<2;m++)
                            {
                                LinearLayout linearLayout2 = new LinearLayout(this);
                                LinearLayout.LayoutParams sub4Param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                                if(m==0)
                                {
                                    sub4Param.weight = 1.0f;
                                    sub4Param.setMargins(0,0,0,10);
                                }
                                else
                                {
                                    sub4Param.weight = 1.0f;
                                }

                                linearLayout2.setLayoutParams(sub4Param);
                                linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                int index;
                                // The second columns come after the first ones in numbering:
                                // 1+0+1+m+5 = 7, 8 for the left grid and 1+1+1+m+8 = 11, 12 for
                                // the right grid.
                                if(j==0)
                                    index = i+j+k+m+5;
                                else
                                    index = i+j+k+m+8;
                                linearLayout2.setTag(index);



                                touchImageViews[index] = new CollageView(FreestyleCollage.this);
                                Picasso.with(this).load("file:"+images.get(index).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[index]);
                                this.editedImage = -1;
                                touchImageViews[index].startAnimation(this.fade_in);
                                touchImageViews[index].setTag(Integer.valueOf(index));
                                touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                                // This again replaces the container's click listener, so the last
                                // cell built in this grid decides which listener remains.
                                linearLayout.setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View view) {
                                        selectedImage = ((Integer) view.getTag()).intValue();

                                        is_editable = true;
                                        linearLayout.removeView(touchImageViews[selectedImage]);

                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                        touchImageViews[selectedImage].setLayoutParams(lp);

                                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                            public boolean onLongClick(View view) {
                                                return false;
                                            }
                                        });
                                        linearLayout.addView(touchImageViews[selectedImage]);
                                        start();
                                    }
                                });

                                touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        int dragDrop= (Integer) view.getTag();
                                        CollageView collageView = (CollageView) view;

                                        Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                        longClick(collageView,bitmap,dragDrop);
                                        return false;
                                    }
                                });

                                mainlinearLayout.setLayoutParams(mainParam);
                                linearLayout2.addView(touchImageViews[index]);
                                linearLayout1.addView(linearLayout2);            }
                        }

                        linearLayout.setLayoutParams(subParam);
                        linearLayout.addView(linearLayout1);
                    }
                    mainlinearLayout.addView(linearLayout);


                }
            }
            else if(i==0)
            {
                mainParam.weight=1.0f;
                mainlinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                mainlinearLayout.setBackgroundColor(0);


                for(int j = 0;j<2;j++)
                {
                    final LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams subParam = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                    subParam.weight = 1.0f;
                    // The single cell sits directly in the container, with no nested column.
                    // removeView in its click listener therefore finds the cell as a direct child.
                    if(j==0)
                    {
                        subParam.setMargins(0,0,10,0);
                        linearLayout.setLayoutParams(subParam);
                        linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        int index = i+j;
                        linearLayout.setTag(index);

                        touchImageViews[index] = new CollageView(FreestyleCollage.this);
                        Picasso.with(this).load("file:"+images.get(index).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[index]);
                        this.editedImage = -1;
                        touchImageViews[index].startAnimation(this.fade_in);
                        touchImageViews[index].setTag(Integer.valueOf(index));
                        touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                        linearLayout.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View view) {
                                selectedImage = ((Integer) view.getTag()).intValue();

                                is_editable = true;
                                linearLayout.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(lp);

                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                linearLayout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View view) {
                                int dragDrop= (Integer) view.getTag();
                                CollageView collageView = (CollageView) view;

                                Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                longClick(collageView,bitmap,dragDrop);
                                return false;
                            }
                        });

                        mainlinearLayout.setLayoutParams(mainParam);
                        linearLayout.addView(touchImageViews[index]);
                        mainlinearLayout.addView(linearLayout);
                    }
                    else
                    {
                        linearLayout.setLayoutParams(subParam);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setBackgroundColor(0);

                        for(int k = 0;k<2;k++)
                        {
                            LinearLayout linearLayout1 = new LinearLayout(this);
                            LinearLayout.LayoutParams sub2Param =new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout1.setOrientation(LinearLayout.VERTICAL);
                            linearLayout1.setBackgroundColor(0);
                            if(k==0)
                            {
                                sub2Param.weight = 1.0f;
                                // The right margin separates the two columns of row 0's grid.
                                // Unlike row 1, there is no bottom margin here.
                                sub2Param.setMargins(0,0,10,0);
                                linearLayout1.setLayoutParams(sub2Param);


                                for(int l = 0;l<2;l++)
                                {
                                    LinearLayout linearLayout2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams sub3Param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                                    if(l==0)
                                    {
                                        sub3Param.weight = 1.0f;
                                        sub3Param.setMargins(0,0,0,10);
                                    }
                                    else
                                    {
                                        sub3Param.weight = 1.0f;
                                    }

                                    linearLayout2.setLayoutParams(sub3Param);

                                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    // Row 0 numbering starts with the single cell at 0. This first
                                    // column of the grid then takes 0+1+0+l = 1, 2.
                                    int index = i+j+k+l;
                                    linearLayout2.setTag(index);



                                    touchImageViews[index] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(this).load("file:"+images.get(index).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[index]);
                                    this.editedImage = -1;
                                    touchImageViews[index].startAnimation(this.fade_in);
                                    touchImageViews[index].setTag(Integer.valueOf(index));
                                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                                    linearLayout.setOnClickListener(new View.OnClickListener() {

                                        public void onClick(View view) {
                                            selectedImage = ((Integer) view.getTag()).intValue();

                                            is_editable = true;
                                            linearLayout.removeView(touchImageViews[selectedImage]);

                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(lp);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            int dragDrop= (Integer) view.getTag();
                                            CollageView collageView = (CollageView) view;

                                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView,bitmap,dragDrop);
                                            return false;
                                        }
                                    });


                                    mainlinearLayout.setLayoutParams(mainParam);
                                    linearLayout2.addView(touchImageViews[index]);
                                    linearLayout1.addView(linearLayout2);                       }
                            }
                            else
                            {
                                sub2Param.weight = 1.0f;
                                linearLayout1.setLayoutParams(sub2Param);

                                for(int m = 0;m<2;m++)
                                {
                                    LinearLayout linearLayout2 = new LinearLayout(this);
                                    LinearLayout.LayoutParams sub4Param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                                    if(m==0)
                                    {
                                        sub4Param.weight = 1.0f;
                                        sub4Param.setMargins(0,0,0,10);
                                    }
                                    else
                                    {
                                        sub4Param.weight = 1.0f;
                                    }

                                    linearLayout2.setLayoutParams(sub4Param);
                                    linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    // The extra +1 moves this column past the first: 0+1+1+m+1 =
                                    // 3, 4. Row 0 therefore ends at 4 and row 1 starts at 5.
                                    int index = i+j+k+m+1;
                                    linearLayout2.setTag(index);



                                    touchImageViews[index] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(this).load("file:"+images.get(index).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[index]);
                                    this.editedImage = -1;
                                    touchImageViews[index].startAnimation(this.fade_in);
                                    touchImageViews[index].setTag(Integer.valueOf(index));
                                    touchImageViews[index].setOnTouchListener(new MultiTouchListener(this));

                                    linearLayout.setOnClickListener(new View.OnClickListener() {

                                        public void onClick(View view) {
                                            selectedImage = ((Integer) view.getTag()).intValue();

                                            is_editable = true;
                                            linearLayout.removeView(touchImageViews[selectedImage]);

                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(lp);

                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                public boolean onLongClick(View view) {
                                                    return false;
                                                }
                                            });
                                            linearLayout.addView(touchImageViews[selectedImage]);
                                            start();
                                        }
                                    });

                                    touchImageViews[index].setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View view) {
                                            int dragDrop= (Integer) view.getTag();
                                            CollageView collageView = (CollageView) view;

                                            Bitmap bitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                                            longClick(collageView,bitmap,dragDrop);
                                            return false;
                                        }
                                    });

                                    mainlinearLayout.setLayoutParams(mainParam);
                                    linearLayout2.addView(touchImageViews[index]);
                                    linearLayout1.addView(linearLayout2);            }
                            }

                            linearLayout.addView(linearLayout1);
                        }
                        mainlinearLayout.addView(linearLayout);
                    }
                }
            }

            mainlinearLayout.setLayoutParams(mainParam);
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1).
            mainlinearLayout.setGravity(17);
            mainParent.addView(mainlinearLayout);
        }

        // The whole frame is attached in one step after every row is built.
        vw_collage_frame_Freestyle.addView(mainParent);

    }

}
