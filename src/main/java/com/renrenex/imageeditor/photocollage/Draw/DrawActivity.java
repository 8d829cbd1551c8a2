/*
 * A drawing screen: the shared collage bitmap is loaded into a SignaturePad, the user paints
 * strokes on it, and the result is written back. Each time the screen starts, onStart pulls the
 * image from CreateCollage and sets it as both the pad's content and its background. A
 * ColorSeekBar sets the pen colour, a SeekBar sets the pen width, and both are mirrored on a round
 * pointer preview (rlOne) that ResizeAnimation resizes. The forward button stores the pad's bitmap
 * in ConstantData.inBitmap and CreateCollage and closes the screen. The helper methods write JPG
 * or SVG files to the public Pictures folder and ask the media scanner to index them.
 */
package com.renrenex.imageeditor.photocollage.Draw;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class DrawActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_Header_Main, content_create_collage, ll_size;
    private RoundedLayout roundedLayout, ll_header_round_check, rnd_undo;
    private SignaturePad mSignaturePad;
    private TextView txt_Header_Name;
    private SeekBar sb_widthof_pointer;
    ImageView rlOne;
    /**
     * Holds the image taken from CreateCollage in onStart; the pad and its background drawable
     * both show this bitmap.
     */
    private Bitmap bitmap;
    private ImageView btn_undo;
    private ColorSeekBar colorSeekBar;



    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult only reacts when
     * this value comes back.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission prompt is asynchronous, so layout setup continues while it is shown; the
        // answer arrives later in onRequestPermissionsResult.
        verifyStoragePermissions(this);
        setContentView(R.layout.activity_draw);


        // A non-zero COLOR_DARK means a colour theme has been stored; the stored ints are colour
        // resource ids, which are resolved through getResources().getColor rather than used as raw
        // ARGB values.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(DrawActivity.this);
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }


        roundedLayout = findViewById(R.id.ll_header_round_backtoback);
        rnd_undo = findViewById(R.id.rnd_undo);
        ll_header_round_check = findViewById(R.id.ll_header_round_forward);
        ll_Header_Main = findViewById(R.id.ll_header_main_adjust);
        ll_size = findViewById(R.id.ll_size);
        content_create_collage = findViewById(R.id.ll_main_draw);
        txt_Header_Name = findViewById(R.id.txt_header_name_adjust);
        rlOne = findViewById(R.id.rlOne);
        mSignaturePad = findViewById(R.id.signature_pad);
        sb_widthof_pointer = findViewById(R.id.sb_widthof_pointer);
        btn_undo = findViewById(R.id.btn_undo);
        colorSeekBar = findViewById(R.id.colorSlider);

        Button btn_select = findViewById(R.id.btn_select);
        btn_select.setVisibility(View.GONE);
        txt_Header_Name.setVisibility(View.INVISIBLE);

        // Same theme check as above: the dark colour goes on the header buttons, the size bar and
        // the undo button, the light colour on the header bar, and the back colour on the page
        // body.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            content_create_collage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            sb_widthof_pointer.getBackground().setColorFilter(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)), PorterDuff.Mode.SRC_ATOP);
            ll_size.getBackground().setColorFilter(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)), PorterDuff.Mode.SRC_ATOP);
            rnd_undo.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        }



        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);
        // The colour bar runs over positions 0 to 100 through the material colour seeds; it starts
        // at position 10 with the alpha bar at 5.
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setColorSeeds(com.rtugeek.android.colorseekbar.R.array.material_colors);
        colorSeekBar.setColorBarPosition(10);
        colorSeekBar.setAlphaBarPosition(5);
        colorSeekBar.setBarHeight(5);
        colorSeekBar.setThumbHeight(35);

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The pen colour and the tint of the pointer preview change together, so the
                // preview always shows the colour of the next stroke.
                mSignaturePad.setPenColor(color);

                rlOne.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            }
        });


        // Sets the starting pen width from the seek bar's initial progress, using integer division
        // by four; for example, progress 40 gives width 10. Unlike the listener below, this path
        // does not raise small values.
        mSignaturePad.setMinWidth(sb_widthof_pointer.getProgress()/4);
        mSignaturePad.setMaxWidth(sb_widthof_pointer.getProgress()/4);
        // The views are not laid out yet during onCreate, so the animation's start width is read
        // while the view reports 0. No duration is set, so the preview takes the target size at
        // once.
        ResizeAnimation resizeAnimation1 = new ResizeAnimation(rlOne, sb_widthof_pointer.getProgress());
        rlOne.startAnimation(resizeAnimation1);

        sb_widthof_pointer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int size, boolean b) {

                // very small sizes are raised to a minimum brush size
                if (size<5){
                    size = 7;
                }
                // After the clamp, progress 3 becomes 7, giving pen width 7/4 = 1 and a 7-pixel
                // preview. Progress 40 gives width 10 and a 40-pixel preview. Min and max width
                // are set equal so the stroke keeps a constant width.
                mSignaturePad.setMinWidth(size/4);
                mSignaturePad.setMaxWidth(size/4);
                ResizeAnimation resizeAnimation = new ResizeAnimation(rlOne, size);
                // A short 100 ms animation lets the preview follow the thumb smoothly while
                // dragging.
                resizeAnimation.setDuration(100);
                rlOne.startAnimation(resizeAnimation);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });





        btn_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only strokes drawn in this session can be undone; the loaded image came in
                // through setSignatureBitmap.
                mSignaturePad.undo();
            }
        });

    }



        /**
         * An interrupted request delivers an empty grantResults array, so the length check comes
         * before index 0 is read; in either a denial or an empty result a toast warns that saving
         * is not possible.
         */
        @Override
        public void onRequestPermissionsResult ( int requestCode, String[] permissions,
        int[] grantResults){
            try {
                if (requestCode == REQUEST_EXTERNAL_STORAGE) {
                    if (grantResults.length <= 0
                            || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(DrawActivity.this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
            }
        }


    /**
     * Creates the named album under the public Pictures directory. If mkdirs returns false, only a
     * log line is written and the File is still returned.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * JPEG has no alpha channel, so the drawing is first painted over a white ARGB_8888 canvas of
     * the same size. Transparent areas therefore come out white.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 on the 0 to 100 JPEG scale. An IOException from opening or writing the file
        // propagates to the caller.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Returns true only when both the write and the scan request finish without an IOException;
     * otherwise it prints the stack trace and returns false.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            // The name carries the current time in milliseconds, so saves made at different
            // moments do not overwrite each other.
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the media scanner to index
     * the new file so it shows up in gallery apps.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        DrawActivity.this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Writes the SVG text as-is into a timestamped .svg file in the same album. It returns true on
     * success and false after any IOException.
     */
    public boolean addSvgSignatureToGallery(String signatureSvg) {
        boolean result = false;
        try {
            File svgFile = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.svg", System.currentTimeMillis()));
            OutputStream stream = new FileOutputStream(svgFile);
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.write(signatureSvg);
            // Closing the writer flushes the text into the underlying stream before the stream
            // itself is flushed and closed.
            writer.close();
            stream.flush();
            stream.close();
            scanMediaFile(svgFile);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Static so it can be called with any Activity. It prompts only while WRITE_EXTERNAL_STORAGE
     * is not yet granted.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


    @Override
    protected void onStart() {

        ll_header_round_check.setVisibility(View.VISIBLE);
        // Reloaded on every start, so returning to this screen always shows the current shared
        // image rather than a copy kept from onCreate.
        bitmap = CreateCollage.getBitmap();
        mSignaturePad.setSignatureBitmap(bitmap);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),bitmap);
        mSignaturePad.setBackground(bitmapDrawable);


        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_header_round_backtoback:
                onBackPressed();
                break;
            case R.id.ll_header_round_forward:
                // getSignatureBitmap returns the pad's current content, which includes the loaded
                // image plus the new strokes; it is stored both in ConstantData and through
                // CreateCollage.setBitmap.
                ConstantData.inBitmap = mSignaturePad.getSignatureBitmap();
                CreateCollage.setBitmap(ConstantData.inBitmap);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }



}
