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

public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener{
	
	public static LinearLayout vw_collage_frame_Freestyle;
	
	
	private CollageView touchImageViews[];
	private ArrayList<Image> images = new ArrayList<Image>();
	
	private int selectedImage = 0;
	private int editedImage;
	private boolean is_editable = false;
	
	int width;
	
	private ScaleAnimation fade_in;
	
	
	// Builds the freestyle frame: three columns of three image cells each,
	// loading every picture and wiring click and long-click handlers.
	private void frame9_2(final int layer) {
		// Clears any earlier build so that calling this again replaces the frame instead of
		// stacking a second one.
		vw_collage_frame_Freestyle.removeAllViews();
		
		
		final LinearLayout l_main = new LinearLayout(this);		
		// The frame is a square, width by width.
		l_main.setLayoutParams(new LinearLayout.LayoutParams(width, width));
		l_main.setOrientation(LinearLayout.HORIZONTAL);
		
		
		touchImageViews = new CollageView[layer + 1];

		for (int i = 0; i <= layer; i++) {
			
			LinearLayout l = new LinearLayout(this);			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.MATCH_PARENT);
			
			
			if (i == 1) {
				params.weight = 1.0f;
				// The right margin on columns 0 and 1 puts a gap only between columns, not on the
				// outer edge.
				params.setMargins(0, 0, 10, 0);
				l.setOrientation(LinearLayout.VERTICAL);
				// A fully transparent column lets the gaps between cells show what lies behind it.
				l.setBackgroundColor(Color.parseColor("#00000000"));
				
				for (int j = 0; j <= 2; j++) {
					final LinearLayout l_sub = new LinearLayout(this);						
					LinearLayout.LayoutParams params_sub = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 0);

						
					
					params_sub.weight = 1.0f;
					
					// Only the first two rows get a bottom margin, so gaps fall between cells and
					// not below the last one.
					if (j != 2) {
						params_sub.setMargins(0, 0, 0, 10);
					}

					l_sub.setLayoutParams(params_sub);
					
					// The stored preference is passed to getColor, so it must hold a color
					// resource id rather than a color value.
					l_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));					

					// For column 1, i + j + 2 is 3 + j, which gives 3, 4 and 5. The click handler
					// reads this tag to find the matching slot in touchImageViews.
					l_sub.setTag(i + j + 2);
					
					touchImageViews[i + j + 2] = new CollageView(this);
					
					
					// The "file:" prefix turns the bare path into a file URI. Every image is
					// decoded at width by width and center-cropped, whatever the cell's real size.
					Picasso.with(FreestyleCollage.this).load("file:"+ images.get(i + (j + 2)).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j + 2]);
					editedImage = -1;
					
					
					touchImageViews[i + j + 2].startAnimation(fade_in);
					touchImageViews[i + j + 2].setTag(i + j + 2);
					touchImageViews[i + j + 2].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));					
					
					l_sub.setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View v) {
							selectedImage = (Integer) v.getTag();
							is_editable = true;
							// Swaps the cell's view for a new, empty CollageView in the same slot.
							// The old picture is dropped, and the new view has a long-click
							// handler that does nothing.
							l_sub.removeView(touchImageViews[selectedImage]);
							
							LinearLayout.LayoutParams param_split_edit = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
							touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
							touchImageViews[selectedImage].setLayoutParams(param_split_edit);
							
							touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
							
							touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
								
								@Override
								public boolean onLongClick(View arg0) {
									return false;
								}
							});
							l_sub.addView(touchImageViews[selectedImage]);
							start();
						}
					});

					touchImageViews[i + j + 2].setOnLongClickListener(new View.OnLongClickListener() {						
						@Override
						public boolean onLongClick(View v) {
							int tag = (Integer) v.getTag();
							CollageView c = (CollageView) v;							
							// This needs the view to hold a BitmapDrawable. That holds only after
							// the Picasso load has finished.
							Bitmap bmp = ((BitmapDrawable) c.getDrawable()).getBitmap();
							longClick(c, bmp, tag);
							// Returning false leaves the long press unconsumed, so other handlers
							// still see it.
							return false;
						}
					});
					
										
					l.setLayoutParams(params);
					l_sub.addView(touchImageViews[i + j + 2]);

					l.addView(l_sub);					
				}

			}			
			else if (i == 2) {
				params.weight = 1.0f;
				
				l.setOrientation(LinearLayout.VERTICAL);
				l.setBackgroundColor(Color.parseColor("#00000000"));
				
				for (int j = 0; j <= 2; j++) {

					final LinearLayout l_sub = new LinearLayout(this);				
					LinearLayout.LayoutParams params_sub = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

					
					params_sub.weight = 1.0f;
					
					if (j != 2) {
						params_sub.setMargins(0, 0, 0, 10);
					}
					
					l_sub.setLayoutParams(params_sub);
					
					l_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));					
					
					// For column 2, i + j + 4 is 6 + j, which gives 6, 7 and 8. It must match the
					// array index used below.
					l_sub.setTag(i + j + 4);
					
					touchImageViews[j + 4 + i] = new CollageView(this);
					
					Picasso.with(FreestyleCollage.this).load("file:"+ images.get(j + 4 + i).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[j + 4 + i]);
					editedImage = -1;
					
		
					touchImageViews[j + 4 + i].startAnimation(fade_in);
					touchImageViews[j + 4 + i].setTag(i + j + 4);
					touchImageViews[j + 4 + i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));					
					
					l_sub.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							selectedImage = (Integer) v.getTag();
							is_editable = true;
							l_sub.removeView(touchImageViews[selectedImage]);
							
							LinearLayout.LayoutParams param_split_edit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
							touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
							touchImageViews[selectedImage].setLayoutParams(param_split_edit);
							
							touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
							
							touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
								
								@Override
								public boolean onLongClick(View arg0) {
									return false;
								}
							});
							l_sub.addView(touchImageViews[selectedImage]);
							start();
						}
					});
					
					touchImageViews[j + 4 + i].setOnLongClickListener(new View.OnLongClickListener() {						
						@Override
						public boolean onLongClick(View v) {
							int tag = (Integer) v.getTag();
							CollageView c = (CollageView) v;							
							Bitmap bmp = ((BitmapDrawable) c.getDrawable()).getBitmap();
							longClick(c, bmp, tag);
							return false;
						}
					});

					
					l.setLayoutParams(params);
					l_sub.addView(touchImageViews[j + 4 + i]);

					l.addView(l_sub);

				}
			}			
			else if (i == 0) {
				params.weight = 1.0f;
				params.setMargins(0, 0, 10, 0);
				l.setOrientation(LinearLayout.VERTICAL);
				l.setBackgroundColor(Color.parseColor("#00000000"));

				for (int j = 0; j <= 2; j++) {

					final LinearLayout l_sub = new LinearLayout(this);
					LinearLayout.LayoutParams params_sub = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 0);

					params_sub.weight = 1.0f;
					
					if (j != 2) {
						params_sub.setMargins(0, 0, 0, 10);
					}
					l_sub.setLayoutParams(params_sub);
					
					l_sub.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

					// For column 0 the index is just j, which gives 0, 1 and 2.
					l_sub.setTag(j + i);
										
					touchImageViews[i + j] = new CollageView(this);
					
					Picasso.with(FreestyleCollage.this).load("file:"+ images.get(i + j).getPath().toString()).resize(width, width).centerCrop().into(touchImageViews[i + j]);
					editedImage = -1;

					
					touchImageViews[i + j].startAnimation(fade_in);
					touchImageViews[i + j].setTag(i + j);
					touchImageViews[i + j].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
					
					l_sub.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							selectedImage = (Integer) v.getTag();
							is_editable = true;
							l_sub.removeView(touchImageViews[selectedImage]);
							
							LinearLayout.LayoutParams param_split_edit = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
							touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
							touchImageViews[selectedImage].setLayoutParams(param_split_edit);
							
							touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
							
							touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {								
								@Override
								public boolean onLongClick(View arg0) {
									return false;
								}
							});
							
							l_sub.addView(touchImageViews[selectedImage]);
							
							start();
						}
					});
					
					touchImageViews[i + j].setOnLongClickListener(new View.OnLongClickListener() {						
						@Override
						public boolean onLongClick(View v) {
							int tag = (Integer) v.getTag();
							CollageView c = (CollageView) v;							
							Bitmap bmp = ((BitmapDrawable) c.getDrawable()).getBitmap();
							longClick(c, bmp, tag);
							return false;
						}
					});
					
					l.setLayoutParams(params);
					
					l_sub.addView(touchImageViews[i + j]);					
					l.addView(l_sub);					
				}
			}
			
			l.setLayoutParams(params);
			// Centers the column's cells both ways.
			l.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			l_main.addView(l);
		}
		
		FreestyleCollage.vw_collage_frame_Freestyle.addView(l_main);
		
	}
	

}
