package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<Image> images=new ArrayList<>();
    public static LinearLayout vw_collage_frame_Freestyle;
    private CollageView[] touchImageViews;
    private ScaleAnimation fade_in;
    private int editedImage;
    private boolean is_editable=false;
    int width;
    private int selectedImage=0;


    /**
     * Builds the freestyle frame as a width x width row of threshold equal-weight columns. Only
     * columns 0 and 1 get cells. Column 0 has cell 0 on top and cells 1-2 and 3-4 stacked in two
     * sub-columns below. Column 1 has cell 5 on top and cells 6 and 7 side by side below. Indices
     * run 0..7, so images must hold at least 8 entries and threshold must be at least 7, since the
     * view array has threshold + 1 slots.
     */
    private void frame8_9( int threshold) {


        // Clears the shared frame first, so calling this again replaces the layout instead of
        // stacking a second one under it.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout Main = new LinearLayout(this);
        // A square of the screen-derived width; width must be set before this runs, or the frame
        // collapses to 0 x 0.
        Main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        Main.setOrientation(LinearLayout.HORIZONTAL);


        // Slot i holds the view for images.get(i); the same number is used as the view's tag, so
        // listeners can map a tapped view back to its slot.
        touchImageViews = new CollageView[threshold + 1];


        // Columns with j of 2 or more get no children, but still take an equal weighted share of
        // the row width.
        for (int j = 0; j < threshold; j++) {

            LinearLayout ll = new LinearLayout(this);
            // Zero width plus weight 1 lets LinearLayout split the space left after margins
            // equally. With width 1080, threshold 7 and the 10 px margin on column 0, each column
            // gets (1080 - 10) / 7, about 152 px.
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            Params.weight = 1.0f;
            if (j==1){
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 1; i++) {

                    final LinearLayout ll2 = new LinearLayout(this);
                    LinearLayout.LayoutParams Params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    Params2.weight = 1.0f;

                    if(i==0) {
                        // The 10 px bottom margin is the gap between the top cell and the lower
                        // row; margins are raw pixels, not dp.
                        Params2.setMargins(0,0,0,10);
                        ll2.setLayoutParams(Params2);
                        ll2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Column 1's top cell: 1 + 0 + 4 = 5, the first index after the five cells
                        // of column 0.
                        final int collageViewNo = j + i + 4;
                        ll2.setTag(collageViewNo);

                        CollageView collageView = new CollageView(this);
                        touchImageViews[collageViewNo] = collageView;
                        // Each image is decoded at the full frame size whatever the cell size, and
                        // centerCrop fills that square by cropping. The load is asynchronous, so
                        // the view may still be empty when this method returns.
                        Picasso.with(this).load("file:" + images.get(collageViewNo).getPath().toString()).resize(width, width).centerCrop().into(collageView);
                        // Reset for every cell built, so once the frame is built editedImage is
                        // always -1.
                        editedImage = -1;

                        // fade_in must already be created before this method runs.
                        touchImageViews[collageViewNo].startAnimation(fade_in);
                        // The tag must be an Integer, because the listeners read it back with an
                        // (int) cast.
                        touchImageViews[collageViewNo].setTag(collageViewNo);
                        touchImageViews[collageViewNo].setOnTouchListener(new MultiTouchListener(this));

                        ll2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The container carries the same tag as its image, so the tap
                                // resolves to the slot of the image inside it.
                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                ll2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                                // The tapped slot is replaced by a new, empty CollageView that
                                // fills the container. Its long-click does nothing, so the bitmap
                                // long-press path is not re-attached to the replacement.
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Reports the long press as not consumed.
                                        return false;
                                    }
                                });
                                ll2.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });


                        touchImageViews[collageViewNo].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int index = (int) v.getTag();
                                CollageView collageView1 = (CollageView) v;
                                // Reads the bitmap straight from the drawable. This relies on
                                // Picasso having already set a BitmapDrawable on this view.
                                Bitmap myBitmap = ((BitmapDrawable) collageView1.getDrawable()).getBitmap();
                                longClick(collageView1, myBitmap, index);


                                // The long press is reported as not consumed even after longClick
                                // has been handed the bitmap.
                                return false;
                            }
                        });
                        ll.setLayoutParams(Params);
                        ll2.addView(touchImageViews[collageViewNo]);

                    }

                    else {


                        ll2.setLayoutParams(Params2);
                        ll2.setOrientation(LinearLayout.HORIZONTAL);
                        ll2.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll3 = new LinearLayout(this);
                            LinearLayout.LayoutParams Params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

                            if (k == 0) {
                                Params3.weight = 1.0f;
                                // The left half of the lower row keeps a 10 px gap to its right
                                // neighbour and to whatever lies below. The right half has no
                                // margins.
                                Params3.setMargins(0, 0, 10, 10);
                                ll3.setLayoutParams(Params3);

                            } else {

                                Params3.weight = 1.0f;
                                ll3.setLayoutParams(Params3);
                            }

                            ll3.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                            // Lower row of column 1: 1 + 1 + k + 4 gives 6 and 7.
                            final int collageViewNo = j + i + k + 4;
                            ll3.setTag(collageViewNo);

                            CollageView collageView = new CollageView(this);
                            touchImageViews[collageViewNo] = collageView;
                            Picasso.with(this).load("file:" + images.get(collageViewNo).getPath().toString()).resize(width, width).centerCrop().into(collageView);
                            editedImage = -1;

                            touchImageViews[collageViewNo].startAnimation(fade_in);
                            touchImageViews[collageViewNo].setTag(collageViewNo);
                            touchImageViews[collageViewNo].setOnTouchListener(new MultiTouchListener(this));

                            ll2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    ll2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    ll2.addView(touchImageViews[selectedImage]);
                                    start();

                                }
                            });


                            touchImageViews[collageViewNo].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    int index = (int) v.getTag();
                                    CollageView collageView1 = (CollageView) v;
                                    Bitmap myBitmap = ((BitmapDrawable) collageView1.getDrawable()).getBitmap();
                                    longClick(collageView1, myBitmap, index);


                                    return false;
                                }
                            });
                            ll.setLayoutParams(Params);
                            ll3.addView(touchImageViews[collageViewNo]);
                            ll2.addView(ll3);


                        }
                    }
                    ll.addView(ll2);
                }
                ll.setLayoutParams(Params);


        }

            else if(j==0){
                // The 10 px right margin separates column 0 from column 1 and is subtracted before
                // the weights split the row.
                Params.setMargins(0,0,10,0);

                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundColor(Color.TRANSPARENT);

                for (int i = 0; i <= 1; i++) {

                    final LinearLayout ll2 = new LinearLayout(this);
                    LinearLayout.LayoutParams Params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    Params2.weight = 1.0f;

                    if(i==0) {
                        Params2.setMargins(0,0,0,10);
                        ll2.setLayoutParams(Params2);
                        ll2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                        // Column 0's top cell is always index 0.
                        final int collageViewNo = j + i ;
                        ll2.setTag(collageViewNo);

                        CollageView collageView = new CollageView(this);
                        touchImageViews[collageViewNo] = collageView;
                        Picasso.with(this).load("file:" + images.get(collageViewNo).getPath().toString()).resize(width, width).centerCrop().into(collageView);
                        editedImage = -1;

                        touchImageViews[collageViewNo].startAnimation(fade_in);
                        touchImageViews[collageViewNo].setTag(collageViewNo);
                        touchImageViews[collageViewNo].setOnTouchListener(new MultiTouchListener(this));

                        ll2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                selectedImage = (int) v.getTag();
                                is_editable = true;
                                ll2.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return false;
                                    }
                                });
                                ll2.addView(touchImageViews[selectedImage]);
                                start();

                            }
                        });


                        touchImageViews[collageViewNo].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int index = (int) v.getTag();
                                CollageView collageView1 = (CollageView) v;
                                Bitmap myBitmap = ((BitmapDrawable) collageView1.getDrawable()).getBitmap();
                                longClick(collageView1, myBitmap, index);


                                return false;
                            }
                        });
                        ll.setLayoutParams(Params);
                        ll2.addView(touchImageViews[collageViewNo]);

                    }

                    else {


                        ll2.setLayoutParams(Params2);
                        ll2.setOrientation(LinearLayout.HORIZONTAL);
                        ll2.setBackgroundColor(Color.TRANSPARENT);

                        for (int k = 0; k <= 1; k++) {
                            LinearLayout ll3 = new LinearLayout(this);
                            LinearLayout.LayoutParams Params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            ll3.setOrientation(LinearLayout.VERTICAL);
                            ll3.setBackgroundColor(Color.TRANSPARENT);

                            if (k == 0) {
                                Params3.weight = 1.0f;
                                Params3.setMargins(0, 0, 10, 10);
                                ll3.setLayoutParams(Params3);

                                // The left sub-column of column 0's lower half holds two stacked
                                // cells, with a 10 px gap between them.
                                for (int l=0;l<=1;l++){
                                    LinearLayout ll4=new LinearLayout(this);
                                    LinearLayout.LayoutParams Params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);


                                    if (l==0){
                                        Params4.weight=1.0f;
                                        Params4.setMargins(0,0,0,10);
                                        ll4.setLayoutParams(Params4);
                                    }
                                    else {


                                        Params4.weight = 1.0f;
                                        ll4.setLayoutParams(Params4);
                                    }

                                    ll4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    // 0 + 1 + 0 + l gives 1 and 2 for the left sub-column.
                                    final int collageViewNo = j + i + k + l;
                                    ll4.setTag(collageViewNo);

                                    CollageView collageView = new CollageView(this);
                                    touchImageViews[collageViewNo] = collageView;
                                    Picasso.with(this).load("file:" + images.get(collageViewNo).getPath().toString()).resize(width, width).centerCrop().into(collageView);
                                    editedImage = -1;

                                    touchImageViews[collageViewNo].startAnimation(fade_in);
                                    touchImageViews[collageViewNo].setTag(collageViewNo);
                                    touchImageViews[collageViewNo].setOnTouchListener(new MultiTouchListener(this));

                                    ll2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            ll2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            ll2.addView(touchImageViews[selectedImage]);
                                            start();

                                        }
                                    });


                                    touchImageViews[collageViewNo].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            int index = (int) v.getTag();
                                            CollageView collageView1 = (CollageView) v;
                                            Bitmap myBitmap = ((BitmapDrawable) collageView1.getDrawable()).getBitmap();
                                            longClick(collageView1, myBitmap, index);


                                            return false;
                                        }
                                    });
                                    ll.setLayoutParams(Params);
                                    ll4.addView(touchImageViews[collageViewNo]);
                                    ll3.addView(ll4);

                                }

                            } else {

                                Params3.weight = 1.0f;
                                // The right sub-column of column 0 also keeps a 10 px bottom
                                // margin, matching the left one.
                                Params3.setMargins(0, 0, 0, 10);
                                ll3.setLayoutParams(Params3);

                                for (int l=0;l<=1;l++){
                                    LinearLayout ll4=new LinearLayout(this);
                                    LinearLayout.LayoutParams Params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                        Params4.weight = 1.0f;

                                        if (l==0){
                                            Params4.setMargins(0,0,0,10);
                                            ll4.setLayoutParams(Params4);
                                        }
                                        else {


                                            Params4.weight=1.0f;
                                            ll4.setLayoutParams(Params4);
                                        }

                                    ll4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

                                    // 0 + 1 + 1 + l gives 2 and 3, so the extra + 1 shifts these
                                    // to 3 and 4 and avoids reusing slot 2 from the left
                                    // sub-column.
                                    final int collageViewNo = j + i + k + l + 1;
                                    ll4.setTag(collageViewNo);

                                    CollageView collageView = new CollageView(this);
                                    touchImageViews[collageViewNo] = collageView;
                                    Picasso.with(this).load("file:" + images.get(collageViewNo).getPath().toString()).resize(width, width).centerCrop().into(collageView);
                                    editedImage = -1;

                                    touchImageViews[collageViewNo].startAnimation(fade_in);
                                    touchImageViews[collageViewNo].setTag(collageViewNo);
                                    touchImageViews[collageViewNo].setOnTouchListener(new MultiTouchListener(this));

                                    ll2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            selectedImage = (int) v.getTag();
                                            is_editable = true;
                                            ll2.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage].setLayoutParams(params);
                                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            ll2.addView(touchImageViews[selectedImage]);
                                            start();

                                        }
                                    });


                                    touchImageViews[collageViewNo].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            int index = (int) v.getTag();
                                            CollageView collageView1 = (CollageView) v;
                                            Bitmap myBitmap = ((BitmapDrawable) collageView1.getDrawable()).getBitmap();
                                            longClick(collageView1, myBitmap, index);


                                            return false;
                                        }
                                    });
                                    ll.setLayoutParams(Params);
                                    ll4.addView(touchImageViews[collageViewNo]);
                                    ll3.addView(ll4);

                                }
                            }


                            ll2.addView(ll3);
                        }
                    }
                    ll.addView(ll2);
                }
                ll.setLayoutParams(Params);

    }
            // Centers each column's content inside its share of the row.
            ll.setGravity(Gravity.CENTER);

            Main.addView(ll);

    }
        // Main is attached only after all columns are filled, so the shared frame receives the
        // finished tree in one add.
        vw_collage_frame_Freestyle.addView(Main);

}

}
