package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Collage editing screen: the per-image popup menu, saving the collage to
 * storage, the camera permission result, and the helpers for camera image
 * files and their saved state.
 */
public class CreateCollage extends AppCompatActivity implements OnClickListener {

    private CollageView[] touchImageViews;
    public static LinearLayout vw_collage_frame;
    private LinearLayout ll_setbackground;
    private static Bitmap bitmap;
    int width, height;
    private int i = 0;
    private String mCurrentPhotoPath = "";
    private Uri outFileUri;
    private int REQUEST_PERMISSION_CAMERA = 1011;
    private Dialog dialog;
    private int editedImage;

    /**
     * <p>This function is display the popup menu Image edit</p>
     */
    private void longClick(CollageView view, Bitmap bitmap, int i) {

        // The static bitmap ends up holding the long-pressed image passed in, because the
        // assignment on line 66 replaces both earlier values. The "back" and "fav" actions read
        // it.
        CreateCollage.setBitmap(null);
        CreateCollage.setBitmap(ConstantData.inBitmap);

        // The parameter shadows the static field, so the class-qualified name is needed to write
        // the field.
        CreateCollage.bitmap = bitmap;
        // This is the index into touchImageViews that the delete action clears. It must be set
        // before the dialog is shown.
        editedImage = i;

        dialog = new Dialog(CreateCollage.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_edit_popup);
        // A transparent window background lets the rounded popup layout show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LinearLayout ll_ll = dialog.findViewById(R.id.ll_dlg_edit_main);
        RoundedLayout edit = dialog.findViewById(R.id.dlg_edit_image);
        RoundedLayout cut = dialog.findViewById(R.id.dlg_cut_image);
        RoundedLayout clr = dialog.findViewById(R.id.dlg_back_color_image);
        RoundedLayout back = dialog.findViewById(R.id.dlg_back_image);
        RoundedLayout fav = dialog.findViewById(R.id.dlg_fav_image);
        RoundedLayout delete = dialog.findViewById(R.id.dlg_delete_image);


        //Set Theme
        ll_ll.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        // The theme preferences hold color resource ids rather than color values, so each one goes
        // through getColor.
        edit.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        cut.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        clr.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        back.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        fav.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        delete.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        edit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent editimage_intent = new Intent(CreateCollage.this,
                        EditActivity.class);
                startActivity(editimage_intent);
            }
        });

        cut.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent shape_intent = new Intent(CreateCollage.this,
                        ShapeActivity.class);
                startActivity(shape_intent);

            }
        });

        clr.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The picker opens on the current theme's dark color. Only the positive button
                // applies a color, and it colors the whole collage frame. Live selection and
                // cancel leave the frame unchanged.
                ColorPickerDialogBuilder
                        .with(CreateCollage.this)
                        .setTitle("Choose color")
                        .initialColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)))
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                vw_collage_frame.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The frame background becomes the long-pressed image that longClick stored.
                BitmapDrawable background = new BitmapDrawable(getBitmap());
                vw_collage_frame.setBackground(background);
            }
        });

        fav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                File myDir = new File(Environment.getExternalStorageDirectory()
                        .toString() + ConstantData.PATH_FAV);
                FileOutputStream outsave = null;

                if (!myDir.exists())
                    myDir.mkdirs();

                // A millisecond timestamp keeps repeated saves from reusing a file name.
                String fname = "Collection" + System.currentTimeMillis()
                        + ".png";
                File savefile = new File(myDir.toString(), fname);

                try {

                    outsave = new FileOutputStream(savefile);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    CreateCollage.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outsave);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outsave != null)
                            outsave.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Toast.makeText(
                        CreateCollage.this,
                        getResources().getString(
                                R.string.str_Photosavedcollection),
                        Toast.LENGTH_SHORT).show();
            }
        });
        delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This clears the picture but keeps the cell, so the layout of the collage does
                // not change.
                touchImageViews[editedImage]
                        .setImageResource(android.R.color.transparent);
                Toast.makeText(
                        CreateCollage.this,
                        getResources().getString(
                                R.string.str_Selectedphotodeleted),
                        Toast.LENGTH_SHORT).show();
            }
        });


        dialog.show();
        animateButton(ll_ll);
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns its argument so the caller can assign and use the bitmap in one expression.
     */
    public static Bitmap setBitmap(Bitmap bitmap){
        CreateCollage.bitmap = bitmap;
        return bitmap;
    }

    /**
     * Saves the collage as an image file to storage.
     */
    public void saveAsCollage() {
        try {
            // The drawing cache must be enabled first, or getDrawingCache has no rendering of the
            // layout to return.
            ll_setbackground.setDrawingCacheEnabled(true);
            Bitmap bitmap = ll_setbackground.getDrawingCache();

            File file = null;

            // The file is written only while external storage is mounted. Otherwise file stays
            // null and only a log entry results.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Use the app-specific external storage directory to save an image file
                File myDir = new File(getExternalFilesDir(null).toString() + ConstantData.PATH_COLLAGE);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                String fname = System.currentTimeMillis() + ".png";
                file = new File(myDir, fname);
            }

            if (file != null) {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

                // The counter only advances after compress and close return. Any exception skips
                // it.
                ConstantData.infocounter++;
            } else {
                Log.e("SaveAsCollage", "File is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class WidthHeight {
        public int width, height;

        WidthHeight(int w, int h) {
            width = w;
            height = h;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the result for the camera request code 1011 is handled. Other results are ignored.
        if (requestCode == REQUEST_PERMISSION_CAMERA)
            try {
                // The camera is launched once for every granted entry in the result.
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        // The camera app writes the full-size photo to this URI instead of
                        // returning a thumbnail.
                        outFileUri = Uri.fromFile(photoFile);

                        //create intent for open camera
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outFileUri);
                        // 1888 is the request code the camera result comes back with.
                        startActivityForResult(cameraIntent, 1888);
                    }
                }


            } catch (Exception e) {

            }
    }

    File imageFile = null;

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The camera file path is stored as a URI string so that it survives recreation of the
        // activity while the camera app is in front.
        if (imageFile != null) {
            Uri pictureUri = Uri.fromFile(imageFile);
            savedInstanceState.putString("cameraImageUri", pictureUri.toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("cameraImageUri")) {
            Uri imageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
            // getPath drops the file scheme and gives back the plain path for File.
            imageFile = new File(imageUri.getPath());
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // createTempFile inserts a generated number between prefix and suffix, so two calls in the
        // same second still get distinct files. The prefix must be at least three characters long.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

}
