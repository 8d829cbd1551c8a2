package com.renrenex.imageeditor.photocollage.Crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;
import com.yalantis.ucrop.view.UCropView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the picture the crop screen wrote. Its layout has no check button, so the picture goes
 * back to CreateCollage as soon as it is read; back then returns to the edit screen, whose
 * onStart shows it.
 */
public class ResultActivity extends AppCompatActivity {

    public static void startWithUri(@NonNull Context context, @NonNull Uri uri) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        // Zero means no theme colour has been stored, so the screen keeps its default look.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        UCropView uCropView = findViewById(R.id.ucrop);
        Bitmap bitmap = readBitmap(getIntent().getData());
        // A picture that cannot be read leaves CreateCollage's bitmap as it was.
        if (bitmap != null) {
            uCropView.getImageView().setImageBitmap(bitmap);
            setTitle(getString(R.string.format_crop_result_d_d, bitmap.getWidth(), bitmap.getHeight()));

            // Handed back the same way the other tool screens do on their check button.
            ConstantData.inBitmap = bitmap;
            CreateCollage.setBitmap(ConstantData.inBitmap);
        }
    }

    private Bitmap readBitmap(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Log.e("ResultActivity", "Reading " + uri + " failed", e);
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
