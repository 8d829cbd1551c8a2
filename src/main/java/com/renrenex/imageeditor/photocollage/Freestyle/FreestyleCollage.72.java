package com.renrenex.imageeditor.photocollage.Freestyle;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.CreateCollage.MyBounceInterpolator;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.Favorite.Favorite_Image;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Freestyle collage screen: each slot is filled from the gallery, saved favourites or the camera,
 * and a long press on a slot opens a popup to edit, cut, recolor the background, reuse the photo
 * as background, save it to favourites or clear it.
 */
public class FreestyleCollage extends AppCompatActivity implements View.OnClickListener
{
    private LinearLayout ll_dlg_main;
    private Uri outFileUri;
    private String mCurrentPhotoPath = "";

    // region Override
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled here; any other code gets just the superclass
        // handling.
        if (requestCode == REQUEST_PERMISSION_CAMERA)
        {
            try
            {
                // Each granted entry in grantResults starts its own capture; the request from
                // start() asks for camera and both storage permissions together.
                for (int i = 0; i < grantResults.length; i++)
                {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    {
                        File photoFile = null;
                        try
                        {
                            photoFile = createImageFile();
                        }
                        catch (IOException ex)
                        {
                            ex.printStackTrace();
                        }
                        // With EXTRA_OUTPUT set, the camera writes the full-size photo into this
                        // file and its result intent does not carry the image, so outFileUri is
                        // kept in a field for the result handler to read back.
                        outFileUri = Uri.fromFile(photoFile);
                        final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outFileUri);
                        // 2888 is the request code for the capture; the direct path in start()
                        // uses the same literal, so both launches reach the same result branch.
                        startActivityForResult(takePictureIntent, 2888);
                    }
                }
            }catch (Exception e){

            }
        }
    }

    // endregion

    // region Button Click
    private void setForTwo(int position)
    {
        // Maps a layout position to its frame2_* builder; every setFor_N passes N - 1 (here 1),
        // and a position past the last case does nothing.
        if (position == 0)
        {
            frame2_1(1);
        }else if (position == 1)
        {
            frame2_2(1);
        }else if (position == 2)
        {
            frame2_3(1);
        }else if (position == 3)
        {
            frame2_4(1);
        }else if (position == 4)
        {
            frame2_5(1);
        }else if (position == 5)
        {
            frame2_6(1);
        }else if (position == 6)
        {
            frame2_7(1);
        }

    }

    /**
     * Positions 0 to 9 map to frame3_1 to frame3_10; the chain is split at 5 but the cases never
     * overlap, so exactly one builder runs for an in-range position.
     */
    private void setForThree(int position)
    {
        if (position == 0)
        {
            frame3_1(2);
        }else if (position == 1)
        {
            frame3_2(2);
        }else if (position == 2)
        {
            frame3_3(2);
        }else if (position == 3)
        {
            frame3_4(2);
        }else if (position == 4)
        {
            frame3_5(2);
        }

        if (position == 5)
        {
            frame3_6(2);
        }else if (position == 6)
        {
            frame3_7(2);
        }else if (position == 7)
        {
            frame3_8(2);
        }else if (position == 8)
        {
            frame3_9(2);
        }else if (position == 9)
        {
            frame3_10(2);
        }


    }

    /**
     * Positions 0 to 8 map to frame4_1 to frame4_9; anything else does nothing.
     */
    private void setFor_Four(int position)
    {
        if (position == 0)
        {
            frame4_1(3);
        }else if (position == 1)
        {
            frame4_2(3);
        }else if (position == 2)
        {
            frame4_3(3);
        }else if (position == 3)
        {
            frame4_4(3);
        }else if (position == 4)
        {
            frame4_5(3);
        }

        if (position == 5)
        {
            frame4_6(3);
        }else if (position == 6)
        {
            frame4_7(3);
        }else if (position == 7)
        {
            frame4_8(3);
        }else if (position == 8)
        {
            frame4_9(3);
        }

    }

    /**
     * Positions 0 to 10 map to frame5_1 to frame5_11.
     */
    private void setFor_Five(int position)
    {
        if (position == 0)
        {
            frame5_1(4);
        }else if (position == 1)
        {
            frame5_2(4);
        }else if (position == 2)
        {
            frame5_3(4);
        }else if (position == 3)
        {
            frame5_4(4);
        }else if (position == 4)
        {
            frame5_5(4);
        }

        if (position == 5)
        {
            frame5_6(4);
        }else if (position == 6)
        {
            frame5_7(4);
        }else if (position == 7)
        {
            frame5_8(4);
        }else if (position == 8)
        {
            frame5_9(4);
        }else if (position == 9)
        {
            frame5_10(4);
        }else if (position == 10)
        {
            frame5_11(4);
        }

    }

    /**
     * Positions 0 to 9 map to frame6_1 to frame6_10; the same shape holds for seven to ten.
     */
    private void setFor_Six(int position)
    {
        if (position == 0)
        {
            frame6_1(5);
        }else if (position == 1)
        {
            frame6_2(5);
        }else if (position == 2)
        {
            frame6_3(5);
        }else if (position == 3)
        {
            frame6_4(5);
        }else if (position == 4)
        {
            frame6_5(5);
        }

        if (position == 5)
        {
            frame6_6(5);
        }else if (position == 6)
        {
            frame6_7(5);
        }else if (position == 7)
        {
            frame6_8(5);
        }else if (position == 8)
        {
            frame6_9(5);
        }else if (position == 9)
        {
            frame6_10(5);
        }

    }

    private void setFor_Seven(int position)
    {
        if (position == 0)
        {
            frame7_1(6);
        }else if (position == 1)
        {
            frame7_2(6);
        }else if (position == 2)
        {
            frame7_3(6);
        }else if (position == 3)
        {
            frame7_4(6);
        }else if (position == 4)
        {
            frame7_5(6);
        }

        if (position == 5)
        {
            frame7_6(6);
        }else if (position == 6)
        {
            frame7_7(6);
        }else if (position == 7)
        {
            frame7_8(6);
        }else if (position == 8)
        {
            frame7_9(6);
        }else if (position == 9)
        {
            frame7_10(6);
        }

    }

    private void setFor_Eight(int position)
    {
        if (position == 0)
        {
            frame8_1(7);
        }else if (position == 1)
        {
            frame8_2(7);
        }else if (position == 2)
        {
            frame8_3(7);
        }else if (position == 3)
        {
            frame8_4(7);
        }else if (position == 4)
        {
            frame8_5(7);
        }

        if (position == 5)
        {
            frame8_6(7);
        }else if (position == 6)
        {
            frame8_7(7);
        }else if (position == 7)
        {
            frame8_8(7);
        }else if (position == 8)
        {
            frame8_9(7);
        }else if (position == 9)
        {
            frame8_10(7);
        }

    }

    private void setFor_Nine(int position)
    {
        if (position == 0)
        {
            frame9_1(8);
        }else if (position == 1)
        {
            frame9_2(8);
        }else if (position == 2)
        {
            frame9_3(8);
        }else if (position == 3)
        {
            frame9_4(8);
        }else if (position == 4)
        {
            frame9_5(8);
        }

        if (position == 5)
        {
            frame9_6(8);
        }else if (position == 6)
        {
            frame9_7(8);
        }else if (position == 7)
        {
            frame9_8(8);
        }else if (position == 8)
        {
            frame9_9(8);
        }else if (position == 9)
        {
            frame9_10(8);
        }

    }

    private void setFor_Ten(int position)
    {
        if (position == 0)
        {
            frame10_1(9);
        }else if (position == 1)
        {
            frame10_2(9);
        }else if (position == 2)
        {
            frame10_3(9);
        }else if (position == 3)
        {
            frame10_4(9);
        }else if (position == 4)
        {
            frame10_5(9);
        }

        if (position == 5)
        {
            frame10_6(9);
        }else if (position == 6)
        {
            frame10_7(9);
        }else if (position == 7)
        {
            frame10_8(9);
        }else if (position == 8)
        {
            frame10_9(9);
        }else if (position == 9)
        {
            frame10_10(9);
        }

    }

    /**
     * Positions 0 to 6 map to frame11_1 to frame11_7.
     */
    private void setFor_Eleven(int position)
    {
        if (position == 0)
        {
            frame11_1(10);
        }else if (position == 1)
        {
            frame11_2(10);
        }else if (position == 2)
        {
            frame11_3(10);
        }else if (position == 3)
        {
            frame11_4(10);
        }else if (position == 4)
        {
            frame11_5(10);
        }

        if (position == 5)
        {
            frame11_6(10);
        }else if (position == 6)
        {
            frame11_7(10);
        }
    }

    /**
     * Positions 0 to 5 map to frame12_1 to frame12_6.
     */
    private void setFor_Twelve(int position)
    {
        if (position == 0)
        {
            frame12_1(11);
        }else if (position == 1)
        {
            frame12_2(11);
        }else if (position == 2)
        {
            frame12_3(11);
        }else if (position == 3)
        {
            frame12_4(11);
        }else if (position == 4)
        {
            frame12_5(11);
        }

        if (position == 5)
        {
            frame12_6(11);
        }
    }

    /**
     * Positions 0 and 4 both call frame13_1; from 5 on, position k calls frame13_k, so frame13_5
     * is reached through position 5, not 4.
     */
    private void setFor_Thirteen(int position)
    {
        if (position == 0)
        {
            frame13_1(12);
        }else if (position == 1)
        {
            frame13_2(12);
        }else if (position == 2)
        {
            frame13_3(12);
        }else if (position == 3)
        {
            frame13_4(12);
        }else if (position == 4)
        {
            frame13_1(12);
        }

        if (position == 5)
        {
            frame13_5(12);
        }else if (position == 6)
        {
            frame13_6(12);
        }

        if (position == 7)
        {
            frame13_7(12);
        }
    }

    /**
     * Positions 0 to 6 map to frame14_1 to frame14_7.
     */
    private void setFor_fourteen(int position)
    {
        if (position == 0)
        {
            frame14_1(13);
        }else if (position == 1)
        {
            frame14_2(13);
        }else if (position == 2)
        {
            frame14_3(13);
        }else if (position == 3)
        {
            frame14_4(13);
        }else if (position == 4)
        {
            frame14_5(13);
        }

        if (position == 5)
        {
            frame14_6(13);
        }else if (position == 6)
        {
            frame14_7(13);
        }

    }

    // endregion

    // region Properties
    private RoundedLayout dlg_gallery, dlg_fav, dlg_camera;
    /**
     * Static, so it is shared by every instance of this activity; the popup actions set its
     * background color or image.
     */
    public static LinearLayout vw_collage_frame_Freestyle;
    private CollageView touchImageViews[];
    /**
     * Set on each long press and read by the favourite action.
     */
    private static Bitmap bitmap_FreeStyle;

    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Request codes that tell results apart: picker 9000, camera permission 2011 and favourites
     * 3006, while the capture itself uses the literal 2888.
     */
    private int REQUEST_CODE_PICKER = 9000;
    private Dialog dialog;
    private int REQUEST_PERMISSION_CAMERA = 2011;
    private int REQUEST_CODE_COLLECTION = 3006;
    private boolean is_editable = false;
    private int editedImage;
    // endregion

    // region onGoing
    private void longClick(CollageView touchImageView, Bitmap bitmap, int i)
    {
        // The favourite action compresses whatever this static holds at click time, so a later
        // long press replaces what gets saved.
        bitmap_FreeStyle = bitmap;
        // The bitmap is also published to CreateCollage, because the background-image action below
        // reads it back through CreateCollage.getBitmap() rather than from the field.
        CreateCollage.setBitmap(bitmap);
        // Index into touchImageViews; the delete action clears the view at this index, so it must
        // be a valid slot of that array.
        editedImage = i;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_edit_popup);
        // A transparent window background leaves only the inflated layout visible instead of the
        // dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout ll_dlg_edit_main = dialog.findViewById(R.id.ll_dlg_edit_main);
        RoundedLayout dlg_edit_image = dialog.findViewById(R.id.dlg_edit_image);
        RoundedLayout dlg_cut_image = dialog.findViewById(R.id.dlg_cut_image);
        RoundedLayout dlg_back_color_image = dialog.findViewById(R.id.dlg_back_color_image);
        RoundedLayout dlg_back_image = dialog.findViewById(R.id.dlg_back_image);
        RoundedLayout dlg_fav_image = dialog.findViewById(R.id.dlg_fav_image);
        RoundedLayout dlg_delete_image = dialog.findViewById(R.id.dlg_delete_image);
        // The preference holds color resource ids, not ARGB values, so each one goes through
        // getResources().getColor before use; the popup frame takes COLOR_LIGHT and every action
        // button takes COLOR_DARK.
        ll_dlg_edit_main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        dlg_edit_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_cut_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_back_color_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_back_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_fav_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_delete_image.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_edit_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(FreestyleCollage.this, EditActivity.class);
                startActivity(intent);
            }
        });

        dlg_cut_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(FreestyleCollage.this, ShapeActivity.class);
                startActivity(intent);
            }
        });
        dlg_back_color_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                ColorPickerDialogBuilder
                    .with(FreestyleCollage.this)
                    .setTitle("Choose color")
                    .initialColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)))
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener()
                    {
                        @Override
                        public void onColorSelected(int selectedColor)
                        {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors)
                        {
                            vw_collage_frame_Freestyle.setBackgroundColor(selectedColor);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    })
                    .build()
                    .show();

            }
        });
        dlg_back_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Uses the long-pressed photo as the background of the whole collage frame, not of
                // the single slot.
                BitmapDrawable drawable = new BitmapDrawable(CreateCollage.getBitmap());
                vw_collage_frame_Freestyle.setBackground(drawable);
            }
        });
        dlg_fav_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

                // The folder is PATH_FAV appended to the external storage root and is created,
                // with any missing parents, on first save.
                File directory_fav = new File(Environment.getExternalStorageDirectory().toString() + ConstantData.PATH_FAV);

                if (!directory_fav.exists()) {
                    directory_fav.mkdirs();
                }
                String path_fav = directory_fav.toString();

                // The millisecond timestamp in the name keeps successive saves from writing to the
                // same file.
                File file = new File(path_fav,"Collection"+System.currentTimeMillis()+".png");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);

                    // PNG is lossless, so the quality argument 100 has no effect on the output;
                    // the .png file name matches the format.
                    bitmap_FreeStyle.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // The stream is closed in finally whether or not compress succeeded, so a
                    // failed save does not leave the file handle open.
                    try{
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }

                Toast.makeText(FreestyleCollage.this, getResources().getString(R.string.str_Photosavedcollection), Toast.LENGTH_SHORT).show();


            }
        });

        dlg_delete_image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Clearing sets a transparent resource instead of removing the view, so the slot
                // keeps its place in the layout and can be filled again.
                touchImageViews[editedImage].setImageResource(android.R.color.transparent);
                Toast.makeText(FreestyleCollage.this, getResources().getString(R.string.str_Selectedphotodeleted), Toast.LENGTH_SHORT).show();

            }
        });
        dialog.show();
        animateButton(ll_dlg_edit_main);
    }

    void animateButton(LinearLayout ll)
    {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        //Use bounce interpolator with amplitude 0.2 and frequency 20
        double amplitude = 0.2;
        double frequency = 20;
        // 2.0e3 is 2000 ms; setting it after loading overrides whatever duration R.anim.bounce
        // declares.
        myAnim.setDuration((long) 2.0e3);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(amplitude, frequency);
        myAnim.setInterpolator(interpolator);

        ll.startAnimation(myAnim);
    }


    public void start()
    {
        // is_editable is false while the chooser is open and turns true only when the gallery path
        // is taken.
        is_editable = false;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.get_image_from);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back press or an outside touch cannot close it; the user leaves only
        // through one of the three source buttons.
        dialog.setCancelable(false);
        dlg_gallery = dialog.findViewById(R.id.dlg_gallery);
        dlg_fav = dialog.findViewById(R.id.dlg_fav);
        dlg_camera = dialog.findViewById(R.id.dlg_camera);
        ll_dlg_main = dialog.findViewById(R.id.ll_dlg_main);
        ll_dlg_main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        dlg_gallery.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_fav.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_camera.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        dlg_gallery.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                is_editable = true;
                // Single selection with the picker's own camera tile hidden; capture goes through
                // the separate camera button instead. origin(images) passes the current list back
                // to the picker.
                ImagePicker.create(FreestyleCollage.this)
                    .folderMode(false)
                    .folderTitle("Folder")
                    .imageTitle(getResources().getString(R.string.str_SelectPhoto))
                    .single()
                    .color(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)))
                    .showCamera(false)
                    .imageDirectory("Camera")
                    .origin(images)
                    .start(REQUEST_CODE_PICKER);
            }
        });
        dlg_fav.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(FreestyleCollage.this, Favorite_Image.class);
                startActivityForResult(intent, REQUEST_CODE_COLLECTION);
            }
        });
        dlg_camera.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

                // Without camera permission, camera and both storage permissions are requested in
                // one call and the capture resumes in onRequestPermissionsResult; with it, the
                // capture starts at once.
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                {
                    requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION_CAMERA);
                }
                else
                {
                    File photoFile = null;
                    try
                    {
                        photoFile = createImageFile();
                    }
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }
                    // Same capture setup as in the permission callback; both places must keep the
                    // same file handling and request code.
                    outFileUri = Uri.fromFile(photoFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outFileUri);
                    startActivityForResult(intent, 2888);
                }

            }
        });
        dialog.show();
        animateButton(ll_dlg_main);

    }

    /**
     * Creates an empty, uniquely named .jpg in the public Pictures folder for the camera to fill.
     */
    private File createImageFile() throws IOException
    {
        // The name is "JPEG_", an 8-digit date, "_", a 6-digit time and "_"; createTempFile then
        // appends random digits before ".jpg", so two captures within the same second still get
        // distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */);

        // Holds the same file as a path string with a "file:" prefix, alongside outFileUri.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }



    // endregion

}
