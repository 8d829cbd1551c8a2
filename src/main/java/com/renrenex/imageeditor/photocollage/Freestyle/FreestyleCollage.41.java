package com.renrenex.imageeditor.photocollage.Freestyle;

import android.graphics.Bitmap;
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
 * Activity that places the picked images in a fixed grid of CollageView slots inside
 * vw_collage_frame_Freestyle. Each slot gets a touch listener, a tap handler that swaps in a fresh
 * view, and a long-press handler that passes the shown bitmap to longClick.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{
    /**
     * Indexed by image number, the same position the image has in images. The tap handlers replace
     * entries in place, so a lookup always finds the view currently on screen.
     */
    private CollageView[] touchImageViews;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;
    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;
    public static LinearLayout vw_collage_frame_Freestyle;

    /**
     * Side of the square frame in pixels. It is also the size every image is decoded to, whatever
     * the size of its slot.
     */
    int width;

    // Builds two rows, each a wide middle image between two columns of two stacked images.
    private void frame10_3(int imageCount) {

        // Clears any earlier layout so that repeated calls do not stack frames.
        vw_collage_frame_Freestyle.removeAllViews();

        LinearLayout myLayout = new LinearLayout(this);
        // A square of width pixels whose two content rows share the height equally, each less its
        // 10 px bottom margin.
        myLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        myLayout.setOrientation(LinearLayout.VERTICAL);


        // Slots are numbered 0 to 9 across the two rows, so imageCount must be at least 9 and
        // images must hold at least ten entries. Otherwise the writes and the images.get calls
        // below throw.
        touchImageViews = new CollageView[imageCount + 1];

        // Only passes 0 and 1 build content. On later passes the row keeps weight 0 and height 0,
        // so it takes no space in the square.
        for (int i = 0; i <=imageCount ; i++) {
            LinearLayout myRow = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams_mainRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {

                layoutParams_mainRow.weight = 1.0f;
                // Margins are raw pixels and do not scale with screen density. The last column
                // gets no right margin, so the gaps fall only between columns.
                layoutParams_mainRow.setMargins(0, 0, 0, 10);
                myRow.setOrientation(LinearLayout.HORIZONTAL);
                // 0 is fully transparent, so the gaps show whatever lies behind the row.
                myRow.setBackgroundColor(0);
                for (int j = 0; j <=2; j++) {
                    final LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_rowChild = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 2) {
                    } else {
                        layoutParams_rowChild.setMargins(0, 0, 10, 0);
                    }
                    if (j == 1) {

                        // Weight 2 against 1 for each side column gives the middle half of what
                        // remains after the two 10 px gaps. With width 1080 the columns are 265,
                        // 530 and 265 px.
                        layoutParams_rowChild.weight = 4.0f / 2;

                        container.setLayoutParams(layoutParams_rowChild);
                        int colordrakgreen = ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK);
                        // getColor takes a resource id, so the COLOR_DARK preference must hold a
                        // color resource id, not an ARGB value.
                        container.setBackgroundColor(getResources().getColor(colordrakgreen));
                        // The tap handler reads the image number back from this tag, so it must
                        // equal the index used in touchImageViews and images.
                        container.setTag(i + j + 1);
                        touchImageViews[i + j + 1] = new CollageView(this);
                        // The "file:" prefix turns the stored path into a file URI. Decoding at
                        // width by width with a center crop fills the square before the view
                        // scales it.
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + j + 1).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 1]);


                        editedImage = -1;
                        // Started before the view is attached; the animation plays once the view
                        // is first drawn.
                        touchImageViews[i + j + 1].startAnimation(fade_in); // start animation
                        touchImageViews[i + j + 1].setTag(i + j + 1);
                        touchImageViews[i + j + 1].setOnTouchListener(new MultiTouchListener(this));
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                             // Replaces the slot with a new, empty CollageView that fills the
                             // container and stores it at the same index. The new view gets no tag
                             // and a long-press handler that does nothing, so longClick is not
                             // reached from it.
                             selectedImage = (int) v.getTag();
                             is_editable = true;
                             container.removeView(touchImageViews[selectedImage]);
                             LinearLayout.LayoutParams layoutParams_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                             touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                             touchImageViews[selectedImage].setLayoutParams(layoutParams_View);
                             touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                             touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                                                 @Override
                                                                                 public boolean onLongClick(View v)
                                                                                 {

                                                                                     return false;
                                                                                 }
                                                                             });
                             container.addView(touchImageViews[selectedImage]);


                            start();


                            }
                        });

                        touchImageViews[i + j + 1].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int imageid = (int) v.getTag();

                                CollageView profileView = (CollageView) v;
                                // Assumes the view already holds a BitmapDrawable. getDrawable
                                // returns null until Picasso has set the image.
                                BitmapDrawable drawable = (BitmapDrawable) profileView.getDrawable();
                                Bitmap bitmap_Freestyle = drawable.getBitmap();
                                longClick(profileView, bitmap_Freestyle, imageid);
                                // Returning false leaves the long press unconsumed.
                                return false;

                            }
                        });
                        myRow.setLayoutParams(layoutParams_mainRow);
                        container.addView(touchImageViews[i + j + 1]);

                    } else {
                        layoutParams_rowChild.weight = 1.0f;
                        container.setLayoutParams(layoutParams_rowChild);
                        container.setOrientation(LinearLayout.VERTICAL);
                        container.setBackgroundColor(0);
                        // Two stacked cells of equal weight split the column height; only the
                        // upper one has the 10 px bottom margin.
                        for (int k = 0; k <=1; k++) {
                            final LinearLayout container1 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_childinParent1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {

                                layoutParams_childinParent1.weight = 1.0f;
                                layoutParams_childinParent1.setMargins(0, 0, 0, 10);

                            } else {
                                layoutParams_childinParent1.weight = 1.0f;
                            }
                            container1.setLayoutParams(layoutParams_childinParent1);
                            int colordrakgreen = ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK);
                            container1.setBackgroundColor(getResources().getColor(colordrakgreen));
                            int imagenumber;
                            if (j == 0){
                                // In the top row the left column gets 0 and 1. The right column
                                // adds 1 to skip 2, which the middle image uses, and gets 3 and 4.
                                imagenumber = i + j + k;

                                container1.setTag(imagenumber);
                            }else{
                                imagenumber = i + j + k + 1;
                                container1.setTag(imagenumber);
                            }

                            touchImageViews[imagenumber] = new CollageView(this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(imagenumber).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[imagenumber]);
                            editedImage = -1;
                            touchImageViews[imagenumber].startAnimation(fade_in); // start animation
                            touchImageViews[imagenumber].setTag(imagenumber);
                            touchImageViews[imagenumber].setOnTouchListener(new MultiTouchListener(this));
                            // Registered on the whole column, not on container1, so the pass for k
                            // == 1 replaces the listener set for k == 0. Here v is the column
                            // container, not a single cell.
                            container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_View);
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


                            touchImageViews[imagenumber].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int imageid = (int) v.getTag();

                                    CollageView profileView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) profileView.getDrawable();
                                    Bitmap bitmap_Freestyle = drawable.getBitmap();
                                    // The tag read above is the image number, the same index into
                                    // touchImageViews and images.
                                    longClick(profileView, bitmap_Freestyle, imageid);
                                    return false;

                                }
                            });
                            myRow.setLayoutParams(layoutParams_mainRow);
                            container1.addView(touchImageViews[imagenumber]);
                            container.addView(container1);
                        }

                    }

                    myRow.addView(container);
                }
            } else if (i == 1) {

                layoutParams_mainRow.weight = 1.0f;
                layoutParams_mainRow.setMargins(0, 0, 0, 10);
                myRow.setOrientation(LinearLayout.HORIZONTAL);
                myRow.setBackgroundColor(0);
                for (int j = 0; j <=2; j++) {
                    final LinearLayout container = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams_rowChild = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 2) {
                    } else {
                        layoutParams_rowChild.setMargins(0, 0, 10, 0);
                    }
                    if (j == 1) {

                        layoutParams_rowChild.weight = 4.0f / 2;

                        container.setLayoutParams(layoutParams_rowChild);
                        int colordrakgreen = ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK);
                        container.setBackgroundColor(getResources().getColor(colordrakgreen));
                        // Row 1 continues after row 0's numbers 0 to 4. With i = 1 and j = 1 the
                        // middle image is 7.
                        container.setTag(i + j + 5);
                        touchImageViews[i + j + 5] = new CollageView(this);
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + j + 5).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 5]);
                        editedImage = -1;
                        touchImageViews[i + j + 5].startAnimation(fade_in); // start animation
                        touchImageViews[i + j + 5].setTag(i + j + 5);
                        touchImageViews[i + j + 5].setOnTouchListener(new MultiTouchListener(this));
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                             selectedImage = (int) v.getTag();
                             is_editable = true;
                             container.removeView(touchImageViews[selectedImage]);
                             LinearLayout.LayoutParams layoutParams_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                             touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                             touchImageViews[selectedImage].setLayoutParams(layoutParams_View);
                             touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                             touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                                                                 @Override
                                                                                 public boolean onLongClick(View v)
                                                                                 {

                                                                                     return false;
                                                                                 }
                                                                             });
                             container.addView(touchImageViews[selectedImage]);


                                start();

                            }
                        });

                        touchImageViews[i + j + 5].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int imageid = (int) v.getTag();
                                CollageView profileView = (CollageView) v;
                                BitmapDrawable drawable = (BitmapDrawable) profileView.getDrawable();
                                Bitmap bitmap_Freestyle = drawable.getBitmap();
                                longClick(profileView, bitmap_Freestyle, imageid);
                                return false;

                            }
                        });
                        myRow.setLayoutParams(layoutParams_mainRow);
                        container.addView(touchImageViews[i + j + 5]);

                    } else {
                        layoutParams_rowChild.weight = 1.0f;
                        container.setLayoutParams(layoutParams_rowChild);
                        container.setOrientation(LinearLayout.VERTICAL);
                        container.setBackgroundColor(0);
                        for (int k = 0; k <=1; k++) {
                            final LinearLayout container1 = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams_childinParent1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {

                                layoutParams_childinParent1.weight = 1.0f;
                                layoutParams_childinParent1.setMargins(0, 0, 0, 10);

                            } else {
                                layoutParams_childinParent1.weight = 1.0f;
                            }
                            container1.setLayoutParams(layoutParams_childinParent1);
                            int colordrakgreen = ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK);
                            container1.setBackgroundColor(getResources().getColor(colordrakgreen));
                            int imagenumber;
                            if (j == 0){
                                // Row 1 left column: 1 + 0 + k + 4 gives 5 and 6. Right column: 1
                                // + 2 + k + 5 gives 8 and 9.
                                imagenumber = i + j + k + 4;
                                container1.setTag(imagenumber);
                            }else{
                                imagenumber = i + j + k + 5;
                                container1.setTag(imagenumber);
                            }

                            touchImageViews[imagenumber] = new CollageView(this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(imagenumber).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[imagenumber]);
                            editedImage = -1;
                            touchImageViews[imagenumber].startAnimation(fade_in); // start animation
                            touchImageViews[imagenumber].setTag(imagenumber);
                            touchImageViews[imagenumber].setOnTouchListener(new MultiTouchListener(this));
                            // As in the top row, this listener sits on the column container, and
                            // the pass for k == 1 replaces the earlier one.
                            container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();
                                    is_editable = true;
                                    container.removeView(touchImageViews[selectedImage]);
                                    LinearLayout.LayoutParams layoutParams_View = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(layoutParams_View);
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

                            touchImageViews[imagenumber].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int imageid = (int) v.getTag();

                                    CollageView profileView = (CollageView) v;
                                    BitmapDrawable drawable = (BitmapDrawable) profileView.getDrawable();
                                    Bitmap bitmap_Freestyle = drawable.getBitmap();
                                    longClick(profileView, bitmap_Freestyle, imageid);
                                    return false;

                                }
                            });

                            myRow.setLayoutParams(layoutParams_mainRow);
                            container1.addView(touchImageViews[imagenumber]);
                            container.addView(container1);
                        }

                    }
                    myRow.addView(container);
                }
            }

            // Rows past the second reach here with weight 0 and a height of 0, so adding them
            // leaves the visible grid unchanged.
            myRow.setLayoutParams(layoutParams_mainRow);
            myRow.setGravity(Gravity.CENTER);
            myLayout.addView(myRow);

        }
        vw_collage_frame_Freestyle.addView(myLayout);

    }

}
