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
import com.squareup.picasso.RequestCreator;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame_Freestyle;
    private int editedImage;
    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage = 0;
    private boolean is_editable = false;
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    int width;


    // Builds four columns of 3, 3, 3 and 2 image cells; each cell's tag is the index of its image.
    private void frame11_1(int count) {
        // Rebuilding replaces everything in the frame, and touchImageViews is reallocated below,
        // so views from an earlier layout are no longer referenced from this array.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout ll = new LinearLayout(FreestyleCollage.this);
        LinearLayout ll11;
        // The frame is a square whose side is width, so width must be set before this is called.
        // The columns share that width equally, since each has width 0 and weight 1.
        ll.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // The array is indexed by image index, and the last column writes index 10, so count must
        // be at least 10 and images must hold at least 11 entries. Any r from 4 to count matches
        // no branch and builds an empty column.
        touchImageViews = new CollageView[count + 1];
                for (int r = 0; r <= count; r++) {

                    ll11 = new LinearLayout(FreestyleCollage.this);
                    LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // Columns 0 and 1 carry a 10 px right margin. The offsets r + i, r + 2 + i, r
                    // + 4 + i and r + 6 + i give image indices 0-2, 3-5, 6-8 and 9-10, so the four
                    // branches must keep these offsets in step with the cell counts.
                    if(r==1) {
                        parentParams.weight = 1;
                        parentParams.setMargins(0,0,10,0);
                        ll11.setOrientation(LinearLayout.VERTICAL);
                        ll11.setBackgroundColor(Color.TRANSPARENT);

                        for (int i = 0; i <= 2; i++) {
                            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                            // Cells get height 0 with weight 1, so they split the column height
                            // equally after the 10 px gaps between them. With width 1000 each cell
                            // in a three-cell column is (1000 - 20) / 3, about 327 px tall.
                            ivParams.weight = 1;
                            if(i!=2)
                                ivParams.setMargins(0,0,0,10);
                            LinearLayout lin = new LinearLayout(FreestyleCollage.this);
                            lin.setLayoutParams(ivParams);
                            // The stored preference value is passed to getColor as a color
                            // resource id, so the preference must hold a resource id rather than a
                            // packed color value.
                            lin.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // The cell layout and its image view carry the same tag, so the click
                            // handler and the long-click handler resolve to the same index.
                            lin.setTag(r + 2 + i);
                           touchImageViews[r + 2 + i] = new CollageView(FreestyleCollage.this);
                            // The "file:" prefix turns the local path into a file URI. Every cell
                            // decodes to a width x width square and centre-crops it, whatever the
                            // cell's actual size.
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(r + 2 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[r + 2 + i]);
                            // This is reset for every cell, so editedImage is -1 once the frame is
                            // built.
                            editedImage = -1;
                            touchImageViews[r + 2 + i].startAnimation(fade_in);
                            touchImageViews[r + 2 + i].setTag(r + 2 + i);
                           // The touch listener is attached per image view, so each image can be
                           // moved or scaled inside its own cell independently.
                           touchImageViews[r + 2 + i].setOnTouchListener(new MultiTouchListener(this));
                            final LinearLayout finalLin = lin;
                            lin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // v is the cell layout, whose tag equals the image index, so
                                    // selectedImage addresses the same slot in touchImageViews as
                                    // the view being removed.
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    finalLin.removeView( touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams mImageParams =
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    // The replacement view fills the cell. It gets no tag and no
                                    // image load here, and its own long-click listener does
                                    // nothing, so a long press on it never reaches longClick.
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(mImageParams);
                                    touchImageViews[selectedImage].
                                            setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalLin.addView(touchImageViews[selectedImage]);
                                    // start() runs only after the new view is in the cell, so it
                                    // sees the replacement in touchImageViews and in the layout.
                                    start();
                                }
                            });
                            touchImageViews[r + 2 + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    // A long press expects the view to already hold a
                                    // bitmap-backed drawable from the Picasso load. The bitmap is
                                    // read straight from it and passed with the view's tag.
                                    BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                    longClick(collageView,bitmap_FreeStyle,tag);
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            ll11.setLayoutParams(parentParams);
                            lin.addView(touchImageViews[r + 2 + i]);
                            ll11.addView(lin);
                        }
                    }
                    else if(r==0) {
                        parentParams.weight = 1;
                        parentParams.setMargins(0,0,10,0);
                        ll11.setOrientation(LinearLayout.VERTICAL);
                        ll11.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <= 2; i++) {
                            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                            ivParams.weight = 1;
                            if(i!=2)
                            ivParams.setMargins(0,0,0,10);
                            LinearLayout lin = new LinearLayout(FreestyleCollage.this);

                            lin.setLayoutParams(ivParams);
                            lin.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            lin.setTag(r + i);
                          touchImageViews[r + i] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(r + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[r + i]);
                            editedImage = -1;
                            touchImageViews[r + i].startAnimation(fade_in);
                            touchImageViews[r + i].setTag(r + i);
                            touchImageViews[r + i].setOnTouchListener(new MultiTouchListener(this));
                            final LinearLayout finalLin = lin;
                            lin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    finalLin.removeView( touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams mImageParams =
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(mImageParams);
                                    touchImageViews[selectedImage].
                                            setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalLin.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                          touchImageViews[r + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                    longClick(collageView,bitmap_FreeStyle,tag);
                                    return false;
                                }
                            });

                            ll11.setLayoutParams(parentParams);
                            lin.addView(touchImageViews[r + i]);
                            ll11.addView(lin);
                         }
                    }
                    else if(r==2) {
                        parentParams.weight = 1;
                        ll11.setOrientation(LinearLayout.VERTICAL);
                        ll11.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <= 2; i++) {
                            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                            ivParams.weight = 1;
                            if(i!=2)
                            ivParams.setMargins(0,0,10,10);
                            else
                                ivParams.setMargins(0,0,10,0);
                            LinearLayout lin = new LinearLayout(FreestyleCollage.this);
                            lin.setLayoutParams(ivParams);
                            lin.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            lin.setTag(r + 4 + i);
                          touchImageViews[r  + 4 + i]= new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(r + 4 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[r + 4 + i]);
                            editedImage = -1;
                           touchImageViews[r + 4 + i].startAnimation(fade_in);
                           touchImageViews[r + 4 + i].setTag(r + 4 + i);
                           touchImageViews[r + 4 + i].setOnTouchListener(new MultiTouchListener(this));
                            final LinearLayout finalLin = lin;
                            lin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    finalLin.removeView( touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams mImageParams =
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(mImageParams);
                                    touchImageViews[selectedImage].
                                            setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalLin.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                            touchImageViews[r + 4 + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                    longClick(collageView,bitmap_FreeStyle,tag);
                                    return false;
                                }
                            });
                            ll11.setLayoutParams(parentParams);
                            lin.addView(touchImageViews[r + 4 + i]);
                            ll11.addView(lin);
                        }
                    }
                   else if(r==3) {
                        parentParams.weight = 1;
                        ll11.setOrientation(LinearLayout.VERTICAL);
                        ll11.setBackgroundColor(Color.TRANSPARENT);
                        for (int i = 0; i <2; i++) {
                            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                            // The second cell of the last column has weight 2, so it gets two
                            // thirds of the height left after the 10 px gap. With width 900 the
                            // two cells are about 297 and 593 px tall.
                            if(i!=1)
                                ivParams.weight=1;
                            else
                                ivParams.weight=2;
                            if(i!=1)
                                ivParams.setMargins(0,0,0,10);
                            LinearLayout lin = new LinearLayout(FreestyleCollage.this);
                            lin.setLayoutParams(ivParams);
                            lin.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            lin.setTag(r + 6 + i);
                        touchImageViews[r + 6 + i]= new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(r + 6 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[r + 6 + i]);
                            editedImage = -1;
                            touchImageViews[r + 6 + i].startAnimation(fade_in);
                            touchImageViews[r + 6 + i].setTag(r + 6 + i);
                            touchImageViews[r + 6 + i].setOnTouchListener(new MultiTouchListener(this));
                            final LinearLayout finalLin = lin;
                            lin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    finalLin.removeView( touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams mImageParams =
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(mImageParams);
                                    touchImageViews[selectedImage].
                                            setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalLin.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });

                          touchImageViews[r + 6 + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag = (int) v.getTag();
                                    CollageView collageView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) collageView.getDrawable();
                                    Bitmap bitmap_FreeStyle = drawable.getBitmap();
                                    longClick(collageView,bitmap_FreeStyle,tag);
                                    return false;
                                }
                            });
                            ll11.setLayoutParams(parentParams);
                            lin.addView(touchImageViews[r + 6 + i]);
                            ll11.addView(lin);
                        }
                    }


                    // For r of 4 or more this is the only place the column gets params: width 0
                    // and no weight, so that column takes no space.
                    ll11.setLayoutParams(parentParams);

                    ll11.setGravity(Gravity.CENTER);
                    ll.addView(ll11);

            }

        vw_collage_frame_Freestyle.addView(ll);
    }

}
