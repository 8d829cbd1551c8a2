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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    private ArrayList<Image> images = new ArrayList<>();
    private ScaleAnimation fade_in;

    private int selectedImage = 0;
    private CollageView[] touchImageViews;

    private boolean is_editable = false;
    private int editedImage = 0;

    int width;

    // Builds a frame with one large cell on the left and four stacked cells on the right.
    private void frame5_8(int no) {

        // The shared frame is cleared first so a rebuild replaces the previous layout instead of
        // adding beside it.
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout mainVg = new LinearLayout(FreestyleCollage.this);
        LinearLayout.LayoutParams pg = new LinearLayout.LayoutParams(width, width);
        mainVg.setLayoutParams(pg);
        mainVg.setOrientation(LinearLayout.HORIZONTAL);
        // Slots 0 to 4 are written below, whatever no is, so no must be at least 4 and images must
        // hold at least five entries, or indexing throws.
        touchImageViews = new CollageView[no + 1];

        for (int i = 0; i < no; i++) {
            LinearLayout layout = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Each column has zero width and weight 1, so the frame width is split evenly and the
            // large cell takes half of it.
            param.weight = (float) 1.0;
            if (i == 0) {
                // The preference holds a color resource id, not a color value, and getColor throws
                // if the stored int names no resource.
                layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                // Margins are raw pixels. There is a 10 px gap right of the large cell and below
                // each stacked cell except the last, so no gap sits on the outer edges.
                param.setMargins(0, 0, 10, 0);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setTag(i);

                touchImageViews[i] = new CollageView(FreestyleCollage.this);
                // Every cell decodes its image at the full frame size, width by width, not at the
                // cell size, and centerCrop fills that square. The "file:" prefix turns the local
                // path into a file URI for Picasso.
                Picasso.with(FreestyleCollage.this).load("file:" + images.get(i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i]);
                editedImage = -1;
                touchImageViews[i].startAnimation(fade_in);
                touchImageViews[i].setTag(i);
                touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));


                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked layout's tag is the index of the CollageView it holds, so
                        // the unboxing cast needs the Integer tag set when the cell was built.
                        selectedImage = (int) v.getTag();
                        is_editable = true;

                        // The cell's image view is swapped for a fresh, empty CollageView, and the
                        // old view leaves the tree together with its long-click handler.
                        layout.removeView(touchImageViews[selectedImage]);

                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                        touchImageViews[selectedImage].setLayoutParams(param);
                        touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        // The replacement gets no tag, so it gets a no-op long-click listener
                        // instead of the handler that casts getTag to int.
                        touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                return false;
                            }
                        });
                        layout.addView(touchImageViews[selectedImage]);

                        //click and start
                        start();

                    }
                });

                touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int i1 = (int) v.getTag();
                        CollageView imgView = (CollageView) v;
                        // This assumes Picasso has already set a BitmapDrawable on the view, and
                        // that the tag read above is the Integer index set at build time.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
                        Bitmap bitmap = bitmapDrawable.getBitmap();

                        longClick(imgView, bitmap, i1);
                        // Returning false leaves the long press unconsumed, so other handling of
                        // the event still runs.
                        return false;
                    }
                });


                layout.setGravity(Gravity.CENTER);
                layout.setLayoutParams(param);
                layout.addView(touchImageViews[i]);

            } else if (i == 1) {
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundColor(Color.TRANSPARENT);
                layout.setLayoutParams(param);
                // Four equally weighted cells are stacked here and fill indices 1 to 4, because
                // the index is i + j with i fixed at 1.
                for (int j = 0; j <= 3; j++) {
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    param2.weight = (float) 1.0;
                    if (j != 3) {
                        param2.setMargins(0, 0, 0, 10);
                    }
                    final LinearLayout layoutf = new LinearLayout(FreestyleCollage.this);
                    layoutf.setLayoutParams(param2);
                    layoutf.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The container tag and the CollageView tag are the same index, which ties a
                    // click on the container to its slot in touchImageViews.
                    layoutf.setTag(j + i);

                    touchImageViews[i + j] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                    editedImage = -1;
                    touchImageViews[i + j].startAnimation(fade_in);
                    touchImageViews[i + j].setTag(j + i);
                    touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    layoutf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            layoutf.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layoutf.addView(touchImageViews[selectedImage]);

                            //click and start
                            start();

                        }
                    });
                    touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int i1 = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();

                            longClick(imgView, bitmap, i1);
                            return false;
                        }
                    });
                    layout.setLayoutParams(param);
                    layoutf.addView(touchImageViews[i + j]);
                    layout.addView(layoutf);

                }
            }
            // Only i equal to 0 or 1 builds cells. Any later pass adds an empty layout with
            // default params.
            mainVg.addView(layout);
        }

        vw_collage_frame_Freestyle.addView(mainVg);
    }

    // Builds a frame with a large top row (one cell plus two stacked cells) and a bottom row of two cells.
    private void frame5_9(int no) {

        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout mainVg = new LinearLayout(FreestyleCollage.this);
        LinearLayout.LayoutParams pg = new LinearLayout.LayoutParams(width, width);
        mainVg.setLayoutParams(pg);
        mainVg.setOrientation(LinearLayout.VERTICAL);
        // Same rule as in frame5_8: slots 0 to 4 are written, so no must be at least 4 and images
        // needs at least five entries.
        touchImageViews = new CollageView[no + 1];

        for (int i = 0; i < no; i++) {
            LinearLayout layout = new LinearLayout(FreestyleCollage.this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            if (i == 0) {
                // The top row has weight 2 against the bottom row's 1.2. With width 1000 and the
                // two 10 px bottom margins, the remaining 980 px split into about 612 and 368.
                param.weight = (float) 2.0;
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundColor(Color.TRANSPARENT);


                for (int j = 0; j <= 1; j++) {

                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

                    // This runs on every pass of j and gives the top row a 10 px gap above the
                    // bottom row.
                    param.setMargins(0, 0, 0, 10);

                    if (j == 0) {
                        param2.weight = (float) 1.0;
                        param2.setMargins(0, 0, 10, 0);
                        final LinearLayout layoutf = new LinearLayout(FreestyleCollage.this);
                        layoutf.setTag(j + i);

                        touchImageViews[i + j] = new CollageView(FreestyleCollage.this);
                        Picasso.with(FreestyleCollage.this).load("file:" + images.get(j + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
                        editedImage = -1;
                        touchImageViews[i + j].startAnimation(fade_in);
                        touchImageViews[i + j].setTag(j + i);
                        touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                        layoutf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedImage = (int) v.getTag();

                                layoutf.removeView(touchImageViews[selectedImage]);

                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                touchImageViews[selectedImage].setLayoutParams(param);
                                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        return false;
                                    }
                                });
                                layoutf.addView(touchImageViews[selectedImage]);

                                //click and start
                                start();

                            }
                        });


                        touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                int i1 = (int) v.getTag();
                                CollageView imgView = (CollageView) v;
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
                                Bitmap bitmap = bitmapDrawable.getBitmap();

                                longClick(imgView, bitmap, i1);
                                return false;
                            }
                        });
                        layout.setLayoutParams(param);
                        layoutf.addView(touchImageViews[i + j]);

                        layoutf.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                        layoutf.setLayoutParams(param2);
                        layout.addView(layoutf);

                    } else {
                        param2.weight = (float) 1.0;

                        // The right part of the top row is itself a vertical pair holding indices
                        // 1 and 2, from k + j + i with j at 1 and i at 0.
                        final LinearLayout innear_layout = new LinearLayout(FreestyleCollage.this);
                        innear_layout.setBackgroundColor(Color.TRANSPARENT);
                        innear_layout.setLayoutParams(param2);
                        innear_layout.setOrientation(LinearLayout.VERTICAL);
                        for (int k = 0; k <= 1; k++) {
                            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            if (k == 0) {
                                param3.weight = (float) 1.0;
                                param3.setMargins(0, 0, 0, 10);
                            } else {
                                param3.weight = (float) 1.0;
                            }

                            final LinearLayout layoutf = new LinearLayout(FreestyleCollage.this);
                            layoutf.setLayoutParams(param3);
                            layoutf.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                            layoutf.setTag(k + j + i);


                            touchImageViews[k + j + i] = new CollageView(FreestyleCollage.this);
                            Picasso.with(FreestyleCollage.this).load("file:" + images.get(k + j + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[k + j + i]);
                            editedImage = -1;
                            touchImageViews[k + j + i].startAnimation(fade_in);
                            touchImageViews[k + j + i].setTag(k + j + i);
                            touchImageViews[k + j + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            // This is registered on the pair's container on each k pass, so the
                            // listener from k = 1 replaces the one from k = 0.
                            innear_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedImage = (int) v.getTag();

                                    innear_layout.removeView(touchImageViews[selectedImage]);

                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                                    touchImageViews[selectedImage].setLayoutParams(param);
                                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                                    touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            return false;
                                        }
                                    });
                                    innear_layout.addView(touchImageViews[selectedImage]);

                                    //click and start
                                    start();

                                }
                            });

                            touchImageViews[k + j + i].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int i1 = (int) v.getTag();
                                    CollageView imgView = (CollageView) v;
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
                                    Bitmap bitmap = bitmapDrawable.getBitmap();

                                    longClick(imgView, bitmap, i1);
                                    return false;
                                }
                            });

                            layout.setLayoutParams(param);

                            layoutf.addView(touchImageViews[k + j + i]);
                            innear_layout.addView(layoutf);

                        }
                        layout.addView(innear_layout);
                    }
                }

            } else if (i == 1) {

                param.weight = (float) 1.2;
                // The bottom row also keeps a 10 px bottom margin, which leaves a strip below it
                // inside the square frame.
                param.setMargins(0, 0, 0, 10);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundColor(Color.TRANSPARENT);
                layout.setLayoutParams(param);
                for (int j = 0; j <= 1; j++) {
                    LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (j == 0) {
                        // Weights 0.5 and 1.5 split the bottom row into a quarter-width cell on
                        // the left and a three-quarter cell on the right, less the 10 px gap.
                        param3.weight = (float) 0.5;
                        param3.setMargins(0, 0, 10, 0);
                    } else {
                        param3.weight = (float) 1.5;
                    }

                    final LinearLayout layoutf = new LinearLayout(FreestyleCollage.this);
                    layoutf.setLayoutParams(param3);
                    layoutf.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The + 2 offset continues the numbering after the top row's three cells, so
                    // the bottom row uses indices 3 and 4.
                    layoutf.setTag(i + j + 2);


                    touchImageViews[i + j + 2] = new CollageView(FreestyleCollage.this);
                    Picasso.with(FreestyleCollage.this).load("file:" + images.get(i + j + 2).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 2]);
                    editedImage = -1;
                    touchImageViews[i + j + 2].startAnimation(fade_in);
                    touchImageViews[i + j + 2].setTag(i + j + 2);
                    touchImageViews[i + j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                    layoutf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedImage = (int) v.getTag();

                            layoutf.removeView(touchImageViews[selectedImage]);

                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(param);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    return false;
                                }
                            });
                            layoutf.addView(touchImageViews[selectedImage]);

                            //click and start
                            start();

                        }
                    });

                    touchImageViews[i + j + 2].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int i1 = (int) v.getTag();
                            CollageView imgView = (CollageView) v;
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();

                            longClick(imgView, bitmap, i1);
                            return false;
                        }
                    });

                    layout.setLayoutParams(param);

                    layoutf.addView(touchImageViews[i + j + 2]);
                    layout.addView(layoutf);
                }
            }
            // For i beyond 1 the row gets no params set and no children, so it adds no height.
            layout.setGravity(Gravity.CENTER);
            mainVg.addView(layout);


        }

        vw_collage_frame_Freestyle.addView(mainVg);


    }

}
