/*
 * Runs a crop step for the shared collage bitmap. On creation it applies saved theme colors to the
 * header and writes the bitmap returned by CreateCollage.getBitmap() into the media store to get a
 * uri. It then launches the UCrop cropper with a PNG file in the cache directory as the
 * destination. A successful crop result passes the output uri to ResultActivity and closes this
 * screen. The check button instead stores ConstantData.inBitmap as the collage bitmap and closes.
 */
package com.renrenex.imageeditor.photocollage.Crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView img_crop;
    private LinearLayout ll_Header_Main ,ll_glview_crop;
    private RoundedLayout roundedLayout;
    private RoundedLayout ll_header_round_check;
    private TextView txt_Header_Name;
    /**
     * Base name only; startCropActivity appends ".png" and places the file in the cache directory.
     */
    private String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Set inside startCropActivity to the crop destination file.
     */
    File flie = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // Stored in a static field, so the other ConstantData readers share this instance and its
        // saved colors.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        // A zero dark color means no theme was saved, so the default window and header colors are
        // kept.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        // Cleared before the cropper starts; onStart finishes this screen once it is true.
        UCrop.isback = false;

        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        ll_glview_crop = findViewById(R.id.ll_glview_crop);
        Button btn_select = findViewById(R.id.btn_select);

        btn_select.setVisibility(View.GONE);
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_glview_crop.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        img_crop = findViewById(R.id.img_crop_view);

        // A null uri means the media store insert failed, so the screen closes without launching
        // the cropper.
        Uri uri = getImageUri(this, CreateCollage.getBitmap());
        if (uri == null) {
            finish();
            return;
        }

        startCropActivity(uri);
    }

    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        destinationFileName += ".png";

        // The Uri.fromFile argument also assigns flie. All three color arguments come from the
        // saved dark color resource.
        UCrop.of(uri, Uri.fromFile(flie = new File(getCacheDir(), destinationFileName)), getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)),
                getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)),
                getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK))).start(CropActivity.this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A cancel or any other request code is ignored, and this screen stays open.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(result);
        }
    }

    private void handleCropResult(@NonNull Intent result) {
        // If the result carries no output uri, ResultActivity is not started and this screen is
        // not finished.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            ResultActivity.startWithUri(CropActivity.this, resultUri);
            finish();
        }
    }

    /**
     * Locks the crop frame to a square, 1:1 ratio.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        uCrop = uCrop.withAspectRatio(1, 1);
        return uCrop;
    }

    /**
     * Sets PNG output at quality 98, shows the bottom controls and disables free-style cropping,
     * then returns the builder with these options.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(98);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        return uCrop.withOptions(options);
    }

    // Stores the bitmap in the media store and returns its uri, or null when the insert fails
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Each call inserts a new gallery entry titled "Title". The returned string is the entry's
        // content uri, or null on failure.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path != null ? Uri.parse(path) : null;
    }

    @Override
    protected void onStart() {
        // finish() only marks the activity to close, so the header and image setup below still run
        // first.
        if (UCrop.isback) {
            finish();
        }

        ll_header_round_check.setVisibility(View.VISIBLE);

        txt_Header_Name.setText(getString(R.string.str_editPhoto));

        // Shows the current collage bitmap in the view behind the cropper.
        Bitmap bitmap = CreateCollage.getBitmap();
        img_crop.setImageBitmap(bitmap);
        super.onStart();
    }

    @Override
    public void onClick(View view) { 
        switch (view.getId()) {
            case R.id.ll_header_round:
                onBackPressed();
                break;
            case R.id.ll_header_round_check:
                // Replaces the shared collage bitmap with ConstantData.inBitmap, so the collage
                // screen reads that image after this one closes.
                CreateCollage.setBitmap(ConstantData.inBitmap);
                finish();
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Both finish() and super.onBackPressed() close this activity, so back never returns to
        // the cropper.
        finish();
        super.onBackPressed();
    }
}
