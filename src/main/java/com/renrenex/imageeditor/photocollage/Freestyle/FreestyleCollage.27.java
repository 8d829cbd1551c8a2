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

/**
 * Activity that builds the eight-image freestyle frames into vw_collage_frame_Freestyle. Each cell
 * index serves at once as a view tag, a slot in touchImageViews and a position in images, so the
 * three must stay in step.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout vw_collage_frame_Freestyle;
    private ScaleAnimation fade_in;
    private ArrayList<Image> images = new ArrayList<>();
    private int selectedImage = 0;
    private CollageView[] touchImageViews;
    int width;
    private int editedImage;

    /**
     * Builds three stacked rows of equal weight: two cells (indices 0 and 1), then two cells (2
     * and 3), then four cells (4 to 7). It needs at least eight images and a frameCount of at
     * least 7, because the array has frameCount+1 slots and index 7 is written. For example, at
     * width 900 px the rows share 880 px after two 10 px gaps, so each is about 293 px tall. Cells
     * in the first two rows are 445 px wide, and cells in the last row are 217.5 px wide.
     */
    private void frame8_5(int frameCount){
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout frameLayout = new LinearLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        touchImageViews = new CollageView[frameCount+1];
        for (int i = 0; i <= frameCount; i++) {
            final LinearLayout row = new LinearLayout(this);
            final LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

            if(i==1){
                params2.weight=1;
                // The bottom margin is the 10 px gap to the next row.
                params2.setMargins(0,0,0,10);

                row.setOrientation(LinearLayout.HORIZONTAL);
                // A transparent row, so the 10 px gaps between cells show whatever lies behind it.
                row.setBackgroundColor(0);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight=1;
                    if (j==0){
                        params.setMargins(0,0,10,0);
                    }
                    container.setLayoutParams(params);
                    // The preference value is passed to getColor, so it must hold a color resource
                    // id, not a color value.
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The container and its image carry the same index as tag. The click handler
                    // reads the container's tag, and the long-press handler reads the image's tag.
                    // This row adds 1 so its cells land on 2 and 3, after row 0's 0 and 1.
                    container.setTag(i+j+1);

                    touchImageViews[i+j+1] = new CollageView(FreestyleCollage.this);
                    // The "file:" prefix turns the stored path into a file URI. Resizing to width
                    // by width with centerCrop gives every cell a square bitmap as large as the
                    // whole frame, cut from the middle of the photo.
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(i+j+1).getPath().toString())
                            .resize(width,width).centerCrop().into(touchImageViews[i+j+1]);
                    editedImage=-1;
                    touchImageViews[i+j+1].startAnimation(fade_in);
                    touchImageViews[i+j+1].setTag(i+j+1);
                    touchImageViews[i+j+1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    container.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // A tap discards the cell's current view and puts an empty
                            // CollageView, filling the container, into the same slot before
                            // start() runs. The replacement's long press does nothing.
                            selectedImage = (int) v.getTag();
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[i+j+1].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            int tag = (int) v.getTag();
                            CollageView services = (CollageView) v;
                            // The cast needs the view to hold a BitmapDrawable, so the Picasso
                            // load must have finished. Returning false leaves the long press
                            // unconsumed.
                            Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                            longClick(services, returnedBitmap, tag);

                            return false;
                        }

                    });
                    row.setLayoutParams(params2);
                    container.addView(touchImageViews[i+j+1]);

                    row.addView(container);

                }
            }else if(i==0){
                params2.weight=1;
                params2.setMargins(0,0,0,10);

                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setBackgroundColor(0);

                for (int j = 0; j <= 1; j++) {
                    LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight=1;
                    if (j==0){
                        params.setMargins(0,0,10,0);
                    }
                    container.setLayoutParams(params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Row 0 uses i+j directly, giving indices 0 and 1.
                    container.setTag(i+j);

                    touchImageViews[i+j] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(i+j).getPath().toString())
                            .resize(width,width).centerCrop().into(touchImageViews[i+j]);
                    editedImage=-1;
                    touchImageViews[i+j].startAnimation(fade_in);
                    touchImageViews[i+j].setTag(i+j);
                    touchImageViews[i+j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    container.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[i+j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView services = (CollageView) v;
                            Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                            longClick(services, returnedBitmap, tag);
                            return false;
                        }

                    });
                    row.setLayoutParams(params2);
                    container.addView(touchImageViews[i+j]);

                    row.addView(container);

                }
            }else if(i==2){
                // The last row gets no bottom margin, so it sits flush with the frame's bottom
                // edge.
                params2.weight=1;

                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setBackgroundColor(0);
                for (int j = 0; j <=3; j++) {
                    LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight=1;
                    // Every cell but the last gets a 10 px right margin, which makes three gaps
                    // between the four cells.
                    if (j!=3){
                        params.setMargins(0,0,10,0);
                    }
                    container.setLayoutParams(params);
                    container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Here i is 2, so i+j+2 gives indices 4 to 7.
                    container.setTag(i+j+2);

                    touchImageViews[i+j+2] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(i+j+2).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[i+j+2]);
                    editedImage=-1;
                    touchImageViews[i+j+2].startAnimation(fade_in);
                    touchImageViews[i+j+2].setTag(i+j+2);
                    touchImageViews[i+j+2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    container.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            container.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            container.addView(touchImageViews[selectedImage]);
                            start();

                        }
                    });
                    touchImageViews[i+j+2].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView services = (CollageView) v;
                            Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                            longClick(services, returnedBitmap, tag);
                            return false;
                        }

                    });
                    row.setLayoutParams(params2);
                    container.addView(touchImageViews[i+j+2]);

                    row.addView(container);

                }
            }
            // This is applied to every row, including the empty ones past i == 2. Those rows keep
            // height 0 and weight 0, so they take no space.
            row.setLayoutParams(params2);

            // 17 is Gravity.CENTER.
            row.setGravity(17);

            frameLayout.addView(row);

        }
        vw_collage_frame_Freestyle.addView(frameLayout);
    }

    /**
     * Builds two columns in a 2:1 width ratio. The left column stacks one large cell (index 0)
     * over a strip of three cells (1 to 3), in a 2:0.65 height ratio. The right column stacks four
     * equal cells (4 to 7). It needs at least eight images and a frameCount of at least 7. For
     * example, at width 900 px the columns are 600 and 300 px wide. On the left, the large cell is
     * about 672 px tall, the strip about 218 px, and strip cells are 190 px wide. Right-hand cells
     * are 217.5 px tall.
     */
    private void frame8_6(int frameCount){
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout frameLayout = new LinearLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        frameLayout.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[frameCount+1];
        // Only columns 0 and 1 receive params3. Later columns keep the default wrap-content params
        // and, having no children, take no width.
        for (int j = 0; j <frameCount; j++) {

            final LinearLayout column = new LinearLayout(this);
            final LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params3.weight=1;
            if(j==0){
                params3.weight=2;
                column.setOrientation(LinearLayout.VERTICAL);
                column.setBackgroundColor(0);
                column.setLayoutParams(params3);

                for (int i = 0; i <=1; i++) {
                    final LinearLayout row = new LinearLayout(this);
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if(i==0){
                        params.weight=2;
                        // The right margin forms the gap to the right column, and the bottom
                        // margin forms the gap above the strip.
                        params.setMargins(0,0,10,10);
                        row.setLayoutParams(params);
                        row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        row.setTag(j+i);

                        touchImageViews[j+i] = new CollageView(FreestyleCollage.this);
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + images.get(j + i).getPath().toString())
                                .resize(width, width).centerCrop().into(touchImageViews[j+i]);
                        editedImage=-1;
                        touchImageViews[j+i].startAnimation(fade_in);
                        touchImageViews[j+i].setTag(j+i);
                        touchImageViews[j+i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        row.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Here the tapped view is the row itself, which holds its image
                                // directly, with no inner container.
                                selectedImage = (int) v.getTag();
                                row.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(params);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                row.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });
                        touchImageViews[j+i].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                int tag = (int) v.getTag();
                                CollageView services = (CollageView) v;
                                Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                                longClick(services, returnedBitmap, tag);

                                return false;
                            }

                        });

                        column.setLayoutParams(params3);
                        row.addView(touchImageViews[j+i]);
                    }else {
                        params.weight=0.65f;
                        // The right margin again forms the gap to the right column. The strip is
                        // last in its column, so it has no bottom margin.
                        params.setMargins(0,0,10,0);
                        row.setLayoutParams(params);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        row.setBackgroundColor(0);

                        for (int i1 = 0; i1 <=2; i1++) {
                            LinearLayout container = new LinearLayout(this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                            params2.weight=1;
                            if (i1!=2){
                                params2.setMargins(0,0,10,0);
                            }
                            container.setLayoutParams(params2);
                            container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // Here j is 0 and i is 1, so j+i+i1 gives indices 1 to 3.
                            container.setTag(j+i+i1);

                            touchImageViews[j+i+i1] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this)
                                    .load("file:" + images.get(j + i+i1).getPath().toString())
                                    .resize(width, width).centerCrop().into(touchImageViews[j+i+i1]);
                            editedImage=-1;
                            touchImageViews[j+i+i1].startAnimation(fade_in);
                            touchImageViews[j+i+i1].setTag(j+i+i1);
                            touchImageViews[j+i+i1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            container.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(params);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            return false;
                                        }
                                    });
                                    container.addView(touchImageViews[selectedImage]);
                                    start();
                                }
                            });
                            touchImageViews[j+i+i1].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int tag = (int) v.getTag();
                                    CollageView services = (CollageView) v;
                                    Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                                    longClick(services, returnedBitmap, tag);

                                    return false;
                                }

                            });
                            column.setLayoutParams(params3);
                            container.addView(touchImageViews[j+i+i1]);
                            row.addView(container);

                        }

                    }
                    column.addView(row);
                }


            }else if(j==1){
                column.setOrientation(LinearLayout.VERTICAL);
                column.setBackgroundColor(0);
                column.setLayoutParams(params3);

                for (int i = 0; i <=3; i++) {
                    final LinearLayout row = new LinearLayout(this);
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    params.weight=1;
                    // Only the last of the four rows goes without a bottom margin, which leaves
                    // three 10 px gaps.
                    if (i!=3){
                        params.setMargins(0,0,0,10);
                    }
                    row.setLayoutParams(params);
                    row.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // Here j is 1, so j+i+3 gives indices 4 to 7.
                    row.setTag(j+i+3);

                    touchImageViews[j+i+3] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + images.get(j + i+3).getPath().toString())
                            .resize(width, width).centerCrop().into(touchImageViews[j+i+3]);
                    editedImage=-1;
                    touchImageViews[j+i+3].startAnimation(fade_in);
                    touchImageViews[j+i+3].setTag(j+i+3);
                    touchImageViews[j+i+3].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    row.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();
                            row.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            row.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j+i+3].setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {

                            int tag = (int) v.getTag();
                            CollageView services = (CollageView) v;
                            Bitmap returnedBitmap = ((BitmapDrawable) services.getDrawable()).getBitmap();
                            longClick(services, returnedBitmap, tag);
                            return false;
                        }

                    });
                    column.setLayoutParams(params3);
                    row.addView(touchImageViews[j+i+3]);
                    column.addView(row);
                }
            }

            frameLayout.addView(column);

        }

        vw_collage_frame_Freestyle.addView(frameLayout);
    }
}
