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
 * Activity that shows a freestyle collage: each photo sits in a CollageView that can be moved and
 * scaled by touch, inside a grid of nested LinearLayouts built in code.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it outlives any single activity instance; frame9_8 clears it before adding a new
     * layout so rebuilds never stack.
     */
    public static LinearLayout vw_collage_frame_Freestyle;

    private int editedImage;

    /**
     * Holds the picked photos in order; cell index n always shows images.get(n), so this list must
     * hold one entry for every cell index used.
     */
    private ArrayList<Image> images= new ArrayList<>();

    private int selectedImage=0;

    private boolean is_editable = false;

    /**
     * Indexed by cell tag, so a view's tag, its array slot and its image index are the same
     * number.
     */
    private CollageView[] touchImageViews;

    int width;
    private ScaleAnimation fade_in;


    // Builds the freestyle collage layout: a top row with one photo and a bottom row split
    // into a grid of six cells and a column of two cells, each holding a touchable image view.
    private void frame9_8(int i){

        // Drops the previous collage so a second call replaces the layout instead of adding a
        // second one below it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout innerLayout = new LinearLayout(this);
        // The collage area is a square of width by width; the row weights below split its height.
        LinearLayout.LayoutParams layoutParams1  = new LinearLayout.LayoutParams(width,width);
        innerLayout.setLayoutParams(layoutParams1);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        // Cell indices run 0 to 8 once the bottom row is built (m reaches 1). That needs i >= 8
        // here and at least nine images, or an index exception is thrown. With i == 1 only the top
        // cell 0 is built.
        touchImageViews=new CollageView[i+1];

        // Only m == 0 (top row) and m == 1 (bottom row) add photo cells.
        for(int m=0;m<i;m++){
            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
            LinearLayout linearLayout = new LinearLayout(FreestyleCollage.this);
            if(m==0){
                // Weights 0.8 and 1.2 give the top row 40% and the bottom row 60% of the height.
                // With width 1000 and this 10 px gap, 990 px remain: 396 for the top and 594 for
                // the bottom.
                layoutParams2.weight=0.8f;
                layoutParams2.setMargins(0,0,0,10);
                linearLayout.setLayoutParams(layoutParams2);
                // The stored preference value is passed to getColor as a color resource id, so it
                // must be a valid resource id or Resources throws.
                linearLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));


                linearLayout.setTag(m);
                touchImageViews[m] = new CollageView(FreestyleCollage.this);
                // The "file:" prefix makes Picasso read the path as a local file. Every cell
                // decodes a width-by-width center crop, whatever the cell's size.
                Picasso.with(FreestyleCollage.this).load("file:"+images.get(m).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[m]);
                editedImage=-1;
                touchImageViews[m].startAnimation(fade_in);
                touchImageViews[m].setTag(m);
                touchImageViews[m].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                // Copied into a final local so the anonymous listener below can capture it.
                final LinearLayout finalLinearLayout1 = linearLayout;
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The tag on the tapped row gives the index of the image slot to replace.
                        selectedImage = (int) view.getTag();
                        is_editable = true;

                        // Swaps the loaded photo for a new, empty CollageView that fills the row.
                        // The new view has no tag, and its long-click does nothing.
                        finalLinearLayout1.removeView(touchImageViews[selectedImage]);
                        LinearLayout.LayoutParams layoutParamsFLY = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage] .setLayoutParams(layoutParamsFLY);
                        touchImageViews[selectedImage] .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        touchImageViews[selectedImage] .setOnLongClickListener(new View.OnLongClickListener() {
                            public boolean onLongClick(View v) {
                                // Returning false leaves the long-press unconsumed, so other
                                // handlers still receive the event.
                                return false;
                            }
                        });
                        finalLinearLayout1.addView(touchImageViews[selectedImage] );
                        start();
                    }
                });
                touchImageViews[m].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(final View view) {
                        // The view's tag is its index in touchImageViews and images.
                        final int position = (int) view.getTag();
                        final CollageView item = (CollageView) view;
                        // The cast requires the view's drawable to be a BitmapDrawable; any other
                        // drawable type throws ClassCastException.
                        Bitmap bitmap_FreeStyle = ((BitmapDrawable) item.getDrawable()).getBitmap();
                        longClick(item, bitmap_FreeStyle, position);
                        return false;
                    }
                });
                linearLayout.setLayoutParams(layoutParams2);
                linearLayout.addView(touchImageViews[m]);
            }else  if(m==1){
                // Weight must be set before layoutParams2 is applied to linearLayout further down.
                layoutParams2.weight=1.2f;
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                for(int j=0;j<=1;j++){
                    LinearLayout linearLayout1 = new LinearLayout(this);
                    final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                    if(j==1){
                        // The right column takes weight 1.0 against 1.5 for the grid, i.e. 40% of
                        // the bottom row's width versus 60%.
                        layoutParams3.weight=1.0f;
                        layoutParams3.setMargins(0,0,0,10);
                        linearLayout1.setLayoutParams(layoutParams3);
                        linearLayout1.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                        for(int p=0;p<=1;p++){
                            LinearLayout linearLayout2 = new LinearLayout(FreestyleCollage.this);
                            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                            if(p==0){
                                // Weights 1.0 and 2.0 give the upper right cell one third of the
                                // column height and the lower one two thirds.
                                layoutParams5.weight=1.0f;
                                layoutParams5.setMargins(0,0,0,10);
                            }else {
                                layoutParams5.weight=2.0f;
                            }
                            linearLayout2.setLayoutParams(layoutParams5);
                            linearLayout2.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // With m = 1 and j = 1 this yields k = 7 for p = 0 and k = 8 for p =
                            // 1.
                            int k=m+j+p+5;

                            linearLayout2.setTag(k);
                            touchImageViews[k] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:"+images.get(k).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[k]);
                            editedImage=-1;
                            touchImageViews[k].startAnimation(fade_in);
                            touchImageViews[k].setTag(k);
                            touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            final LinearLayout finalLinearLayout2 = linearLayout1;
                            // Set on the column, not on the cell, and set again on every pass;
                            // only the listener from the last pass (p = 1) stays.
                            linearLayout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    selectedImage = (int) view.getTag();
                                    is_editable = true;

                                    finalLinearLayout2.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParamsFLY = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage] .setLayoutParams(layoutParamsFLY);
                                    touchImageViews[selectedImage] .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage] .setOnLongClickListener(new View.OnLongClickListener() {
                                        public boolean onLongClick(View v) {
                                            return false;
                                        }
                                    });
                                    finalLinearLayout2.addView(touchImageViews[selectedImage] );
                                    start();
                                }
                            });
                            touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(final View view) {
                                    final int position = (int) view.getTag();
                                    final CollageView item = (CollageView) view;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) item.getDrawable()).getBitmap();
                                    longClick(item, bitmap_FreeStyle, position);
                                    return false;
                                }
                            });
                            // Reapplies the same params on every pass; the weight was already set
                            // above, so the result does not change.
                            linearLayout.setLayoutParams(layoutParams2);
                            linearLayout2.addView(touchImageViews[k]);
                            linearLayout1.addView(linearLayout2);
                        }
                    }else {
                        // The grid's share of the bottom row: 1.5 of a total weight of 2.5.
                        layoutParams3.weight=1.5f;
                        linearLayout1.setLayoutParams(layoutParams3);
                        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout1.setBackgroundColor(Color.TRANSPARENT);
                        for(int l=0;l<=1;l++){
                            LinearLayout linearLayout3 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams4  = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                            linearLayout3.setOrientation(LinearLayout.VERTICAL);
                            linearLayout3.setBackgroundColor(Color.TRANSPARENT);
                            layoutParams4.weight=1.0f;
                            // The right and bottom margins leave a 10 px gutter after each grid
                            // column.
                            layoutParams4.setMargins(0,0,10,10);
                            linearLayout3.setLayoutParams(layoutParams4);
                            for(int n=0;n<=2;n++){
                                LinearLayout linearLayout4 = new LinearLayout(this);
                                LinearLayout.LayoutParams layoutParams6  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                                layoutParams6.weight=1.0f;
                                // The last cell in each column has no bottom gap, so the column
                                // ends flush with the row.
                                if(n!=2)
                                    layoutParams6.setMargins(0,0,0,10);
                                linearLayout4.setLayoutParams(layoutParams6);
                                linearLayout4.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                                int o;
                                if(l==0){
                                    // Left grid column: m = 1, j = 0, l = 0, so o = 1 + n, giving
                                    // cells 1, 2 and 3.
                                    o=m+j+l+n;

                                    linearLayout4.setTag(o);
                                    touchImageViews[o] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(FreestyleCollage.this).load("file:"+images.get(o).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[o]);
                                    editedImage=-1;
                                    touchImageViews[o].startAnimation(fade_in);
                                    touchImageViews[o].setTag(o);
                                    touchImageViews[o].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    final LinearLayout finalLinearLayout3 = linearLayout1;
                                    // Like the right column, this listener sits on linearLayout1
                                    // and is replaced on each pass; the last one set wins.
                                    linearLayout1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            selectedImage = (int) view.getTag();
                                            is_editable = true;

                                            finalLinearLayout3.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParamsFLY = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage] .setLayoutParams(layoutParamsFLY);
                                            touchImageViews[selectedImage] .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage] .setOnLongClickListener(new View.OnLongClickListener() {
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            finalLinearLayout3.addView(touchImageViews[selectedImage] );
                                            start();
                                        }
                                    });
                                    touchImageViews[o].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(final View view) {
                                            final int position = (int) view.getTag();
                                            final CollageView item = (CollageView) view;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) item.getDrawable()).getBitmap();
                                            longClick(item, bitmap_FreeStyle, position);
                                            return false;
                                        }
                                    });

                                }else {
                                    // Right grid column: m = 1, j = 0, l = 1, so o = 4 + n, giving
                                    // cells 4, 5 and 6. The +2 keeps these indices clear of the
                                    // left column's 1 to 3.
                                    o=m+j+l+n+2;

                                    linearLayout4.setTag(o);
                                    touchImageViews[o] = new CollageView(FreestyleCollage.this);
                                    Picasso.with(FreestyleCollage.this).load("file:"+images.get(o).getPath().toString()).resize(width,width).centerCrop().into(touchImageViews[o]);
                                    editedImage=-1;
                                    touchImageViews[o].startAnimation(fade_in);
                                    touchImageViews[o].setTag(o);
                                    touchImageViews[o].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    final LinearLayout finalLinearLayout3 = linearLayout1;
                                    linearLayout1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            selectedImage = (int) view.getTag();
                                            is_editable = true;

                                            finalLinearLayout3.removeView(touchImageViews[selectedImage]);
                                            LinearLayout.LayoutParams layoutParamsFLY = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                            touchImageViews[selectedImage] .setLayoutParams(layoutParamsFLY);
                                            touchImageViews[selectedImage] .setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                            touchImageViews[selectedImage] .setOnLongClickListener(new View.OnLongClickListener() {
                                                public boolean onLongClick(View v) {
                                                    return false;
                                                }
                                            });
                                            finalLinearLayout3.addView(touchImageViews[selectedImage] );
                                            start();
                                        }
                                    });
                                    touchImageViews[o].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(final View view) {
                                            final int position = (int) view.getTag();
                                            final CollageView item = (CollageView) view;
                                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) item.getDrawable()).getBitmap();
                                            longClick(item, bitmap_FreeStyle, position);
                                            return false;
                                        }
                                    });

                                }
                                linearLayout.setLayoutParams(layoutParams2);
                                linearLayout4.addView(touchImageViews[o]);
                                linearLayout3.addView(linearLayout4);
                            }
                            linearLayout1.addView(linearLayout3);
                        }
                    }
                    linearLayout.addView(linearLayout1);
                }
                // Applies the bottom row's 1.2 weight; this is the call that counts when no cell
                // loop ran.
                linearLayout.setLayoutParams(layoutParams2);
            }
            // Centers each row's content within the row.
            linearLayout.setGravity(Gravity.CENTER);
            innerLayout.addView(linearLayout);
        }

        // innerLayout is attached only after every cell is built, so the finished collage is added
        // in one step.
        vw_collage_frame_Freestyle.addView(innerLayout);
    }

}
