package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;
import java.util.ArrayList;

/**
 * Activity that builds fixed freestyle collage frames into vw_collage_frame_Freestyle. Each cell
 * is a layout holding one CollageView that can be dragged, scaled and rotated through
 * MultiTouchListener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private int editedImage;
    private ScaleAnimation fade_in;
    int width;
    private CollageView[] touchImageViews;
    private int selectedImage = 0;
    private ArrayList<Image> images = new ArrayList<>();

    //"6.5"
    private void frame6_5(int pos){
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout main=new LinearLayout(this);
        main.setLayoutParams(new LinearLayout.LayoutParams(this.width,this.width));
        main.setOrientation(LinearLayout.HORIZONTAL);
        // frame6_5 fills indices 0 to 5, so pos must be at least 5 and images must hold at least
        // six entries, or the array or the list access goes out of range.
        touchImageViews = new CollageView[pos+1];
        // k == 0 builds the left column and k == 1 the right one. The cell index is k+j+i on the
        // left top row (0, 1), k+j+1 on the left bottom (2) and k+j+2 on the right (3, 4, 5), so
        // each index is used exactly once.
        for (int k = 0; k <=1; k++) {
            final LinearLayout layout1=new LinearLayout(this);
            LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
            llp.weight=1;
            if(k==0) {
                // The left column has weight 2 against the right column's 1, so it takes two
                // thirds of the frame width.
                llp.weight=2;
                layout1.setOrientation(LinearLayout.VERTICAL);
                layout1.setBackgroundColor(Color.TRANSPARENT);
                layout1.setLayoutParams(llp);
                for (int j = 0; j <=1; j++) {
                    LinearLayout layout=new LinearLayout(this);

                    LinearLayout.LayoutParams llp2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                    if(j==0) {
                        llp2.weight=1;
                        layout.setLayoutParams(llp2);
                        // The margins still apply although they are set after setLayoutParams,
                        // because the layout holds this same params object and reads it at layout
                        // time.
                        llp2.setMargins(0,0,10,10);
                        layout.setBackgroundColor(Color.TRANSPARENT);
                        layout.setOrientation(LinearLayout.HORIZONTAL);

                        for (int i = 0; i <=1; i++) {
                            LinearLayout layout22=new LinearLayout(this);

                            LinearLayout.LayoutParams llp3=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                            llp3.weight=1;
                            if (i==0)
                                llp3.setMargins(0,0,10,0);
                            layout22.setLayoutParams(llp3);
                            layout22.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            // The cell's tag equals its index in touchImageViews. The click
                            // handler reads it back from the clicked cell to know which image view
                            // to replace.
                            layout22.setTag(k+j+i);
                            touchImageViews[k+j+i]=new CollageView(this);
                            // Every image is resized to the full frame square and center-cropped
                            // whatever the cell size, so the picture is larger than its cell and
                            // can be moved inside it.
                            Picasso.with(this)
                                    .load("file:" + images.get(k+j+i).getPath().toString())
                                    .resize(width, width).centerCrop()
                                    .into(touchImageViews[k+j+i]);
                            editedImage = -1;
                            touchImageViews[k + j + i].startAnimation(fade_in);
                            touchImageViews[k+j+i].setTag(k+j+i);
                            touchImageViews[k+j+i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                            // Set the onclick listner on layout
                            layout22.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Here v is the cell layout, not the image view, so this reads
                                    // the index stored on the layout.
                                    selectedImage=(int) v.getTag();

                                    // Replace the cell's image view with a fresh one
                                    layout22.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams llp3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage]=new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(llp3);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {

                                            // The new view's long click does nothing and returns
                                            // false, so the press is not consumed.
                                            return false;
                                        }
                                    });
                                    layout22.addView(touchImageViews[selectedImage]);
                                    // The fresh, empty view is already in the cell and in
                                    // touchImageViews[selectedImage] when start() runs.
                                    start();
                                }
                            });



                            //set the long click listner of image view
                            touchImageViews[k+j+i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // Here v is the image view, whose tag holds the same index as
                                    // its cell.
                                    int pos=(int)v.getTag();


                                    CollageView imageView = (CollageView) v;
                                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                    longClick(imageView, bitmap_FreeStyle,pos);
                                    return false;
                                }
                            });

                            layout1.setLayoutParams(llp);
                            layout22.addView(touchImageViews[k+j+i]);
                            layout.addView(layout22);
                        }
                    }else {

                        llp2.setMargins(0,0,10,0);
                        // The bottom cell has weight 2 against the top row's 1, so it takes two
                        // thirds of the column height.
                        llp2.weight = 2;
                        layout.setLayoutParams(llp2);
                        layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        // k+j+1 is 2 here, since this branch only runs for k == 0 and j == 1.
                        layout.setTag(k+j+1);

                        touchImageViews[k+j+1]=new CollageView(this);
                        Picasso.with(this)
                                .load("file:" + images.get(k+j+1).getPath().toString())
                                .resize(width, width).centerCrop()
                                .into(touchImageViews[k+j+1]);
                        editedImage = -1;
                        touchImageViews[k + j + 1].startAnimation(fade_in);
                        touchImageViews[k+j+1].setTag(k+j+1);
                        touchImageViews[k+j+1].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                        // Set the onclick listner on layout
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage=(int) v.getTag();

                                // Replace the cell's image view with a fresh one
                                layout.removeView(touchImageViews[selectedImage]);
                                LinearLayout.LayoutParams llp3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage]=new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(llp3);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        return false;
                                    }
                                });
                                layout.addView(touchImageViews[selectedImage]);
                                start();
                            }
                        });

                        //set the long click listner of image view
                        touchImageViews[k+j+1].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int pos=(int)v.getTag();
                                CollageView imageView = (CollageView) v;
                                Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                longClick(imageView, bitmap_FreeStyle,pos);
                                return false;
                            }
                        });

                        layout1.setLayoutParams(llp);
                        layout.addView(touchImageViews[k+j+1]);
                    }
                    layout1.addView(layout);
                }
            }else{
                layout1.setOrientation(LinearLayout.VERTICAL);
                layout1.setBackgroundColor(Color.TRANSPARENT);
                layout1.setLayoutParams(llp);
                // Three equal rows in the right column, indices 3, 4 and 5.
                for (int j = 0; j <=2; j++) {
                    LinearLayout layout=new LinearLayout(this);

                    LinearLayout.LayoutParams llp2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                    llp2.weight=1;
                    // Only the first two rows get a bottom gap, so the last row ends flush with
                    // the frame.
                    if (j!=2)
                        llp2.setMargins(0,0,0,10);
                    layout.setLayoutParams(llp2);
                    layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    layout1.addView(layout);
                    layout.setTag(k+j+2);

                    touchImageViews[k+j+2]=new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(k+j+2).getPath().toString())
                            .resize(width, width).centerCrop()
                            .into(touchImageViews[k+j+2]);
                    editedImage = -1;
                    touchImageViews[k + j + 2].startAnimation(fade_in);
                    touchImageViews[k+j+2].setTag(k+j+2);
                    touchImageViews[k+j+2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    // Set the onclick listner on layout
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage=(int) v.getTag();

                            // Replace the cell's image view with a fresh one
                            layout.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams llp3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage]=new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(llp3);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {

                                    return false;
                                }
                            });
                            layout.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });

                    //set the long click listner of image view
                    touchImageViews[k+j+2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos=(int)v.getTag();
                            CollageView imageView = (CollageView) v;
                            Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            longClick(imageView, bitmap_FreeStyle,pos);
                            return false;
                        }
                    });

                    layout1.setLayoutParams(llp);
                    layout.addView(touchImageViews[k+j+2]);
                }
            }
            main.addView(layout1);
        }
        vw_collage_frame_Freestyle.addView(main);
    }

    private void frame6_6(int pos){
        vw_collage_frame_Freestyle.removeAllViews();

        // This local width hides the field; this.width still means the full frame size. With
        // this.width = 1000 the sizes are 200, 800 and 580. Multiplying before dividing keeps
        // precision, e.g. 1080*20/100 = 216.
        int width=this.width*20/100;
        int secwidth=this.width*80/100;
        int thrdWidth=this.width*58/100;

        RelativeLayout main=new RelativeLayout(this);
        main.setLayoutParams(new RelativeLayout.LayoutParams(this.width,this.width));


        // Cells are created for indices 0 to pos, and images must hold at least pos+1 entries.
        touchImageViews = new CollageView[pos+1];

        // Only k from 0 to 5 gets a size and position. Any cell past 5 keeps default params and is
        // stacked at the top left.
        for (int k = 0; k <=pos; k++) {

            RelativeLayout layout=new RelativeLayout(this);
            Log.i("pos "+k, "");
            if(k==0) {
                // Cell 0 is a tall strip down the left edge: 20% wide and 80% high.
                RelativeLayout.LayoutParams llp2=new RelativeLayout.LayoutParams(width,secwidth);
                Log.i("pos "+k, "");
                // The ids let later cells place themselves with RIGHT_OF, BELOW and LEFT_OF, so
                // each id must stay unique within main.
                layout.setId(R.id.layout1);
                llp2.setMargins(0,0,10,10);
                layout.setGravity(Gravity.TOP | Gravity.LEFT);
                layout.setLayoutParams(llp2);
            }else if(k==1){
                Log.e("pos "+k, "");
                layout.setId(R.id.layout2);
                // Cell 1 is a wide band along the top, right of cell 0: 80% wide and 20% high.
                RelativeLayout.LayoutParams llp3=new RelativeLayout.LayoutParams(secwidth,width);
                llp3.setMargins(0,10,10,10);
                llp3.addRule(RelativeLayout.RIGHT_OF,R.id.layout1);
                layout.setLayoutParams(llp3);

            }else if(k==2){
                Log.e("pos "+k, "");
                layout.setId(R.id.layout3);

                // Cell 2 is a 58% square under cell 1 and right of cell 0.
                RelativeLayout.LayoutParams llp5=new RelativeLayout.LayoutParams(thrdWidth,thrdWidth);
                llp5.setMargins(0,0,0,10);
                layout.setGravity(Gravity.CENTER);
                llp5.addRule(RelativeLayout.RIGHT_OF,R.id.layout1);
                llp5.addRule(RelativeLayout.BELOW,R.id.layout2);
                layout.setLayoutParams(llp5);
            }else  if(k==3)  {
                Log.e("pos "+k, "");

                layout.setId(R.id.layout4);

                // Cell 3 is another 20% by 80% strip, right of cell 2 and under cell 1.
                RelativeLayout.LayoutParams llp4=new RelativeLayout.LayoutParams(width,secwidth);
                llp4.setMargins(10,0,0,0);
                llp4.addRule(RelativeLayout.RIGHT_OF,R.id.layout3);
                llp4.addRule(RelativeLayout.BELOW,R.id.layout2);
                layout.setLayoutParams(llp4);

            }else if(k==4){
                Log.e("pos "+k, "");
                layout.setId(R.id.layout5);
                // Cell 4 is 20% high and (80% - 20% - 20px) wide, which is 580 when the frame is
                // 1000, lined up left of cell 3.
                RelativeLayout.LayoutParams llp6=new RelativeLayout.LayoutParams((secwidth-width-20),width);
                llp6.addRule(RelativeLayout.BELOW,R.id.layout1);
                llp6.addRule(RelativeLayout.LEFT_OF,R.id.layout4);
                // A second BELOW rule replaces the first one in RelativeLayout.LayoutParams, so
                // the cell sits under layout3 only.
                llp6.addRule(RelativeLayout.BELOW,R.id.layout3);
                layout.setLayoutParams(llp6);
            }else if(k==5){
                Log.e("pos "+k, "");
                layout.setId(R.id.layout6);
                // Cell 5 fills the bottom left corner under cell 0 and left of cell 4, 10px wider
                // than the strip so it covers the 10px right margin set here.
                RelativeLayout.LayoutParams llp7=new RelativeLayout.LayoutParams((width+10),width);
                llp7.setMargins(0,0,10,0);
                llp7.addRule(RelativeLayout.BELOW,R.id.layout1);
                llp7.addRule(RelativeLayout.LEFT_OF,R.id.layout5);
                layout.setLayoutParams(llp7);
            }

            layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            layout.setTag(k);

            touchImageViews[k]=new CollageView(this);
            Picasso.with(this)
                    .load("file:" + images.get(k).getPath().toString())
                    .resize(this.width, this.width).centerCrop()
                    .into(touchImageViews[k]);
            editedImage = -1;
            touchImageViews[k].startAnimation(fade_in);
            touchImageViews[k].setTag(k);
            touchImageViews[k].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

            // Set the onclick listner on layout
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag comes from the cell layout and matches the index in touchImageViews.
                    selectedImage=(int) v.getTag();

                    // Replace the cell's image view with a fresh one
                    layout.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams llp3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                    touchImageViews[selectedImage]=new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(llp3);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            return false;
                        }
                    });
                    layout.addView(touchImageViews[selectedImage]);
                    start();
                }
            });



            //set the long click listner of image view
            touchImageViews[k].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The index comes from the image view's own tag, which is the same as its
                    // cell's.
                    int pos=(int)v.getTag();


                    CollageView imageView = (CollageView) v;
                    Bitmap bitmap_FreeStyle = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    longClick(imageView, bitmap_FreeStyle,pos);
                    return false;
                }
            });

            layout.addView(touchImageViews[k]);
            main.addView(layout);
        }

        vw_collage_frame_Freestyle.addView(main);

    }

}
