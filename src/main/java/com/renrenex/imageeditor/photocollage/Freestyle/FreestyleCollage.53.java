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
 * Activity that lays out the picked images as a grid of cells, each image view carrying a
 * multi-touch listener.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener {

    public static LinearLayout vw_collage_frame_Freestyle;
    int width;
    private ScaleAnimation fade_in;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Indexed by slot, matching the tags on the frames and image views.
     */
    private CollageView[] touchImageViews;
    /**
     * Slot index of the frame most recently clicked.
     */
    private int selectedImage = 0;
    private boolean is_editable = false;
    private int editedImage;
    /**
     * Builds a 3-column by 4-row grid of twelve image cells inside vw_collage_frame_Freestyle,
     * which must be set before this is called.
     */
    private void frame12_2(int no_of_images) {
        // Clearing first makes repeated calls replace the grid instead of adding another one.
        vw_collage_frame_Freestyle.removeAllViews();
        final LinearLayout mainLinear = new LinearLayout(this);
        // The whole grid is a width-by-width square.
        LinearLayout.LayoutParams params_new_mainLinear = new LinearLayout.LayoutParams(width,width);
        mainLinear.setLayoutParams(params_new_mainLinear);
        mainLinear.setOrientation(LinearLayout.HORIZONTAL);
        // The array is sized by the count passed in, yet indexed up to 11 below. So no_of_images
        // must be at least 11 and images must hold at least 12 entries, or an index exception is
        // thrown.
        touchImageViews = new CollageView[no_of_images + 1];
        // columns 0, 1 and 2 each hold four stacked images: 0-3, 4-7 and 8-11
        for (int j = 0; j <= no_of_images; j++) {
            LinearLayout wrapLinear = new LinearLayout(this);
            // Zero width plus weight 1 splits the row equally among the three columns. For j above
            // 2 the weight stays 0, so those extra wrappers take no width.
            final LinearLayout.LayoutParams linearLayout_Params = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
            if (j == 1) {
                linearLayout_Params.weight=1;
                // Columns 0 and 1 get a 10-pixel right margin and column 2 none, so gaps appear
                // only between columns.
                linearLayout_Params.setMargins(0,0,10,0);
                wrapLinear.setOrientation(LinearLayout.VERTICAL);
                wrapLinear.setBackgroundColor(0x00000000);
                for (int k = 0; k <= 3 ; k++) {
                    final LinearLayout mainFrame = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLP.weight=1;
                    // Rows 0 to 2 get a 10-pixel bottom margin and the last row none, so gaps
                    // appear only between rows.
                    if(k!=3)
                        linearLP.setMargins(0, 0, 0, 10);
                    mainFrame.setLayoutParams(linearLP);
                    // getColor takes a resource id, so the stored preference value must be a color
                    // resource id, not an ARGB value.
                    mainFrame.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    // The frame's tag equals the index of its image slot. The click handler reads
                    // it back to find which entry of touchImageViews to replace.
                    mainFrame.setTag(j + k+3);
                    touchImageViews[k + 3 + j] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(k + 3 + j).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[k + 3 + j]);
                    editedImage = -1;
                    touchImageViews[k + 3 + j].startAnimation(fade_in);
                    touchImageViews[k + 3 + j].setTag(j + k+3);
                    touchImageViews[k +3+ j].setOnTouchListener(new MultiTouchListener(this));
                    mainFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            // The old view is removed while the array still holds it. Overwriting
                            // the slot first would leave the old view attached and stack a second
                            // view in the frame.
                            mainFrame.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            // The replacement view gets no image, no tag and a long-click handler
                            // that does nothing, so a slot reset here no longer reaches longClick.
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            mainFrame.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[k + 3 + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView img = (CollageView) v;
                            // The cast requires the view's drawable to be a BitmapDrawable; any
                            // other drawable type throws ClassCastException.
                            Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                            longClick(img, bitmap, tag);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                    wrapLinear.setLayoutParams(linearLayout_Params);
                    mainFrame.addView(touchImageViews[k + 3 + j]);
                    wrapLinear.addView(mainFrame);
                }
            }else if (j == 0) {
                linearLayout_Params.weight=1;
                linearLayout_Params.setMargins(0,0,10,0);
                wrapLinear.setOrientation(LinearLayout.VERTICAL);
                wrapLinear.setBackgroundColor(0x00000000);
                for (int k = 0; k <= 3 ; k++) {
                    final LinearLayout mainFrame = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLP.weight=1;
                    if(k!=3)
                        linearLP.setMargins(0, 0, 0, 10);
                    mainFrame.setLayoutParams(linearLP);
                    mainFrame.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    mainFrame.setTag(j + k);
                    touchImageViews[j + k] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(j + k).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + k]);
                    editedImage = -1;
                    touchImageViews[j + k].startAnimation(fade_in);
                    touchImageViews[j + k].setTag(j + k);
                    touchImageViews[j + k].setOnTouchListener(new MultiTouchListener(this));
                    mainFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            mainFrame.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            mainFrame.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[j + k].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView img = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                            longClick(img, bitmap, tag);
                            return false;
                        }
                    });
                    wrapLinear.setLayoutParams(linearLayout_Params);
                    mainFrame.addView(touchImageViews[j + k]);
                    wrapLinear.addView(mainFrame);
                }
            }else if (j == 2) {
                linearLayout_Params.weight=1;
                wrapLinear.setOrientation(LinearLayout.VERTICAL);
                wrapLinear.setBackgroundColor(0x00000000);
                for (int k = 0; k <= 3; k++) {
                    final LinearLayout mainFrame = new LinearLayout(this);
                    LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    linearLP.weight=1;
                    if(k!=3)
                        linearLP.setMargins(0, 0, 0, 10);
                    mainFrame.setLayoutParams(linearLP);
                    mainFrame.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
                    mainFrame.setTag(j + k+6);
                    touchImageViews[j + k+6] = new CollageView(this);
                    Picasso.with(this)
                            .load("file:" + images.get(j + k+6).getPath().toString())
                            .resize(width, width)
                            .centerCrop()
                            .into(touchImageViews[j + k+6]);
                    editedImage = -1;
                    touchImageViews[j + k+6].startAnimation(fade_in);
                    touchImageViews[j + k+6].setTag(j + k+6);
                    touchImageViews[k +6+ j].setOnTouchListener(new MultiTouchListener(this));
                    mainFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedImage = (int) view.getTag();
                            is_editable = true;
                            mainFrame.removeView(touchImageViews[selectedImage]);
                            LinearLayout.LayoutParams params_ = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                            touchImageViews[selectedImage].setLayoutParams(params_);
                            touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    return false;
                                }
                            });
                            mainFrame.addView(touchImageViews[selectedImage]);
                            start();
                        }
                    });
                    touchImageViews[k + 6 + j].setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int tag = (int) v.getTag();
                            CollageView img = (CollageView) v;
                            Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                            longClick(img, bitmap, tag);
                            return false;
                        }
                    });
                    wrapLinear.setLayoutParams(linearLayout_Params);
                    mainFrame.addView(touchImageViews[k + 6 + j]);
                    wrapLinear.addView(mainFrame);
                }
            }
            wrapLinear.setLayoutParams(linearLayout_Params);
            wrapLinear.setGravity(Gravity.CENTER);
            mainLinear.addView(wrapLinear);
        }
        vw_collage_frame_Freestyle.addView(mainLinear);
    }
}
