// Stand-in for the crop screen of the app's fork of uCrop (not served here): crops the picture at the input uri with a draggable frame and writes the part inside it to the output uri.
package com.yalantis.ucrop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.databinding.UcropActivityPhotoboxBinding;
import com.yalantis.ucrop.databinding.UcropControlsBinding;
import com.yalantis.ucrop.view.OverlayView;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opened by UCrop.start. The toolbar's done item (R.id.menu_crop) crops and returns RESULT_OK with
 * the output uri; back sets UCrop.isback and returns RESULT_CANCELED. The picture is read and
 * written on the main thread.
 */
public class UCropActivity extends AppCompatActivity {

    private static final String TAG = "UCropActivity";

    /** Larger pictures are read at a power-of-two fraction of their size. */
    private static final int MAX_BITMAP_SIZE = 2048;
    /**
     * PNG at quality 100 is the default in this stub; uCrop's own UCropActivity defaults to JPEG
     * at quality 90.
     */
    private static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    private static final int DEFAULT_COMPRESS_QUALITY = 100;

    /** Aspect ratio entry that takes the picture's own shape. */
    private static final float RATIO_ORIGINAL = -1f;

    private UcropActivityPhotoboxBinding mBinding;
    @Nullable
    private UcropControlsBinding mControlsBinding;
    private OverlayView mOverlayView;

    private Uri mOutputUri;
    private Bitmap mBitmap;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    private int mWidgetColor;
    private int mInactiveColor;

    /** Width over height; 0 is free, RATIO_ORIGINAL follows the picture. */
    private float mAspectRatio;
    /** Total quarter turns shown in the rotate panel, 0 to 270. */
    private int mRotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen brings its own toolbar, so any action bar from the theme is dropped.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = UcropActivityPhotoboxBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        mWidgetColor = intent.getIntExtra(UCrop.EXTRA_WIDGET_COLOR,
                ContextCompat.getColor(this, R.color.ucrop_color_widget_active));
        mInactiveColor = ContextCompat.getColor(this, R.color.ucrop_color_widget_inactive);

        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) {
            try {
                mCompressFormat = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Unknown compression format " + formatName, e);
            }
        }
        mCompressQuality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);

        boolean freeStyle = intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        mAspectRatio = !freeStyle && ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0;

        setupToolbar(intent);
        mOverlayView = mBinding.ucrop.getOverlayView();
        mOverlayView.setFrameColor(mWidgetColor);

        if (!intent.getBooleanExtra(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false)) {
            setupControls(ratioX, ratioY);
        }

        mBitmap = inputUri == null ? null : decodeBitmap(inputUri);
        // A missing input or output uri, or a picture that cannot be read, gives a toast and
        // RESULT_CANCELED in this stub; uCrop instead finishes with UCrop.RESULT_ERROR and puts
        // the error in the result intent.
        if (mBitmap == null || mOutputUri == null) {
            Toast.makeText(this, R.string.ucrop_error_loading, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        showBitmap();
    }

    private void setupToolbar(Intent intent) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR,
                ContextCompat.getColor(this, R.color.ucrop_color_statusbar)));

        Toolbar toolbar = mBinding.toolbar;
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR,
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar)));
        toolbar.setNavigationIcon(R.drawable.ucrop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.ucrop_menu_activity);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_crop) {
                    cropAndSaveImage();
                    return true;
                }
                return false;
            }
        });
    }

    private void setupControls(float ratioX, float ratioY) {
        mControlsBinding = UcropControlsBinding.inflate(getLayoutInflater(), mBinding.ucropPhotobox);
        final UcropControlsBinding controls = mControlsBinding;

        View.OnClickListener stateListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedState(view.getId());
            }
        };
        controls.stateAspectRatio.setOnClickListener(stateListener);
        controls.stateRotate.setOnClickListener(stateListener);
        controls.stateScale.setOnClickListener(stateListener);

        // The ratio given to the builder comes first, unless it is one of the usual ones.
        String[] labels = {getString(R.string.ucrop_label_free), "1:1", "3:4",
                getString(R.string.ucrop_label_original), "4:3", "16:9"};
        float[] ratios = {0f, 1f, 3f / 4f, RATIO_ORIGINAL, 4f / 3f, 16f / 9f};
        boolean listed = mAspectRatio == 0;
        for (float ratio : ratios) {
            listed |= ratio > 0 && Math.abs(ratio - mAspectRatio) < 0.001f;
        }
        if (!listed) {
            addAspectRatioOption(formatRatioPart(ratioX) + ":" + formatRatioPart(ratioY), mAspectRatio);
        }
        for (int i = 0; i < labels.length; i++) {
            addAspectRatioOption(labels[i], ratios[i]);
        }

        controls.layoutRotateWheel.imageViewRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotateByAngle(-90);
            }
        });
        controls.layoutRotateWheel.imageViewRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotateByAngle(90);
            }
        });
        controls.layoutRotateWheel.textViewRotate.setText(getString(R.string.ucrop_format_rotation, mRotation));

        SeekBar seekBar = controls.layoutScaleWheel.seekBarScale;
        seekBar.setProgressTintList(ColorStateList.valueOf(mWidgetColor));
        seekBar.setThumbTintList(ColorStateList.valueOf(mWidgetColor));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int percent = progress + 10;
                controls.layoutScaleWheel.textViewScale.setText(getString(R.string.ucrop_format_scale, percent));
                mOverlayView.setCropScale(percent / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        resetScale();

        setSelectedState(R.id.state_aspect_ratio);
    }

    private static String formatRatioPart(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void addAspectRatioOption(String label, final float ratio) {
        TextView option = new TextView(this);
        option.setText(label);
        option.setGravity(Gravity.CENTER);
        option.setTag(ratio);
        option.setClickable(true);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAspectRatio = ratio;
                applyAspectRatio();
                updateAspectRatioOptions();
            }
        });
        mControlsBinding.layoutAspectRatio.addView(option,
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateAspectRatioOptions() {
        LinearLayout layout = mControlsBinding.layoutAspectRatio;
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView option = (TextView) layout.getChildAt(i);
            boolean selected = (Float) option.getTag() == mAspectRatio;
            option.setTextColor(selected ? mWidgetColor
                    : ContextCompat.getColor(this, R.color.ucrop_color_widget_text));
        }
    }

    private void setSelectedState(int stateId) {
        UcropControlsBinding controls = mControlsBinding;
        controls.layoutAspectRatio.setVisibility(stateId == R.id.state_aspect_ratio ? View.VISIBLE : View.GONE);
        controls.layoutRotateWheel.getRoot().setVisibility(stateId == R.id.state_rotate ? View.VISIBLE : View.GONE);
        controls.layoutScaleWheel.getRoot().setVisibility(stateId == R.id.state_scale ? View.VISIBLE : View.GONE);
        tintState(controls.imageViewStateAspectRatio, stateId == R.id.state_aspect_ratio);
        tintState(controls.imageViewStateRotate, stateId == R.id.state_rotate);
        tintState(controls.imageViewStateScale, stateId == R.id.state_scale);
        updateAspectRatioOptions();
    }

    private void tintState(ImageView imageView, boolean selected) {
        imageView.setColorFilter(selected ? mWidgetColor : mInactiveColor, PorterDuff.Mode.SRC_IN);
    }

    private void showBitmap() {
        mBinding.imageViewLogo.setVisibility(View.GONE);
        mBinding.ucrop.getImageView().setImageBitmap(mBitmap);
        mOverlayView.setImageSize(mBitmap.getWidth(), mBitmap.getHeight());
        applyAspectRatio();
    }

    private void applyAspectRatio() {
        float ratio = mAspectRatio == RATIO_ORIGINAL
                ? (float) mBitmap.getWidth() / mBitmap.getHeight() : mAspectRatio;
        mOverlayView.setTargetAspectRatio(ratio);
        resetScale();
    }

    private void resetScale() {
        if (mControlsBinding != null) {
            SeekBar seekBar = mControlsBinding.layoutScaleWheel.seekBarScale;
            seekBar.setProgress(seekBar.getMax());
        }
    }

    /**
     * Turns the picture itself, so the frame starts again over the turned picture.
     */
    private void rotateByAngle(int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mRotation = ((mRotation + angle) % 360 + 360) % 360;
        if (mControlsBinding != null) {
            mControlsBinding.layoutRotateWheel.textViewRotate.setText(getString(R.string.ucrop_format_rotation, mRotation));
        }
        showBitmap();
    }

    /**
     * Writes the part of the picture inside the frame to the output uri in the chosen format and
     * quality, then returns RESULT_OK with that uri. On a write failure the screen stays open.
     */
    public void cropAndSaveImage() {
        Rect cropRect = mOverlayView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(mBitmap, cropRect.left, cropRect.top,
                cropRect.width(), cropRect.height());
        OutputStream outputStream = null;
        try {
            outputStream = openOutputStream(mOutputUri);
            if (outputStream == null || !cropped.compress(mCompressFormat, mCompressQuality, outputStream)) {
                throw new IOException("Cannot write " + mOutputUri);
            }
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "Saving the cropped picture failed", e);
            Toast.makeText(this, R.string.ucrop_error_saving, Toast.LENGTH_SHORT).show();
            // On a write failure this stub shows a toast and keeps the screen open; uCrop instead
            // finishes with UCrop.RESULT_ERROR and the error in the result.
            return;
        } finally {
            closeQuietly(outputStream);
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri));
        finish();
    }

    @Override
    public void onBackPressed() {
        UCrop.isback = true;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Nullable
    private Bitmap decodeBitmap(@NonNull Uri uri) {
        byte[] data;
        InputStream inputStream = null;
        try {
            inputStream = "file".equals(uri.getScheme())
                    ? new FileInputStream(new File(uri.getPath()))
                    : getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            data = bytes.toByteArray();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Reading " + uri + " failed", e);
            return null;
        } finally {
            closeQuietly(inputStream);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_BITMAP_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    @Nullable
    private OutputStream openOutputStream(@NonNull Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        return getContentResolver().openOutputStream(uri);
    }

    private static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
