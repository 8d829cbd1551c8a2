/*
 * Lets the user change the brightness and contrast of the bitmap CreateCollage holds, optionally
 * equalize its histogram, and hand the result back. onCreate reads the bitmap, sizes the processor
 * to it, and wires a click listener and a seek bar listener. Both listeners end in
 * applyAdjustments, which always rebuilds from the untouched original, so edits never stack. mode,
 * the two progress fields and isAutoEnhance are the state the listeners share; the bar reads and
 * writes whichever progress field mode selects. The forward button stores result for
 * CreateCollage, and onDestroy releases the processor.
 */
package com.renrenex.imageeditor.photocollage.Adjustment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import com.renrenex.imageeditor.photocollage.Adjustment.processing.BitmapImageProcessor;
import com.renrenex.imageeditor.photocollage.Adjustment.processing.ImageProcessor;
import com.renrenex.imageeditor.photocollage.Adjustment.processing.ProcessingUtils;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

/**
 * Brightness, contrast and auto enhance for the bitmap held by CreateCollage. One seek bar serves
 * whichever of brightness and contrast is selected; each keeps its own position. Auto enhance
 * equalizes the histogram of the adjusted picture. The forward button hands the result back;
 * back discards it.
 */
public class AdjustmentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * setMode and the seek bar listener test only for MODE_BRIGHTNESS, so any other value behaves
     * as contrast.
     */
    private static final int MODE_BRIGHTNESS = 0;
    private static final int MODE_CONTRAST = 1;

    /**
     * Seek bar range; the middle leaves the picture unchanged.
     */
    private static final int SEEK_MAX = 100;
    /**
     * Both progress fields start here, and reset puts them back here.
     */
    private static final int SEEK_DEFAULT = 50;

    /**
     * Brightness is added to each channel, in -100..100. Contrast scales around mid grey, in 0..2.
     */
    private static final float BRIGHTNESS_MIN = -100f, BRIGHTNESS_MAX = 100f;
    private static final float CONTRAST_MIN = 0f, CONTRAST_MAX = 2f;

    private LinearLayout ll_Header_Main, sample_main_layout, ll_adjust, control_group, seekbar_seeker;
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;
    private ImageView imageview, prop_imageview, reset_button;
    private ImageView brightness_button, contrast_button, auto_en_button;
    private SeekBar seekbar;

    private ImageProcessor imageProcessor;
    /**
     * original is only read; result is what the view shows and what forward hands back, and it is
     * original itself until the first adjustment and again after reset.
     */
    private Bitmap original, result;

    private int mode = MODE_BRIGHTNESS;
    private int brightnessProgress = SEEK_DEFAULT;
    private int contrastProgress = SEEK_DEFAULT;
    /**
     * Off at start, which the auto enhance button shows with alpha 0.5.
     */
    private boolean isAutoEnhance = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjustment);

        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(AdjustmentActivity.this);
        // A stored value of 0 means no theme colour was saved, so the window and views keep their
        // layout defaults.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        sample_main_layout = findViewById(R.id.sample_main_layout);
        ll_adjust = findViewById(R.id.ll_adjust);
        // activity_adjustment holds the header and the empty ll_adjust; the photo, the seek bar
        // and the tool row come from adjust.
        LayoutInflater.from(this).inflate(R.layout.adjust, ll_adjust, true);

        roundedLayout = findViewById(R.id.ll_header_round_backtoback);
        ll_header_round_check = findViewById(R.id.ll_header_round_forward);
        ll_Header_Main = findViewById(R.id.ll_header_main_adjust);
        txt_Header_Name = findViewById(R.id.txt_header_name_adjust);

        imageview = findViewById(R.id.imageview);
        seekbar_seeker = findViewById(R.id.seekbar_seeker);
        control_group = findViewById(R.id.control_group);
        prop_imageview = findViewById(R.id.prop_imageview);
        reset_button = findViewById(R.id.reset_button);
        seekbar = findViewById(R.id.seekbar);
        brightness_button = findViewById(R.id.brightness_button);
        contrast_button = findViewById(R.id.contrast_button);
        auto_en_button = findViewById(R.id.auto_en_button);

        Button btn_select = findViewById(R.id.btn_select);
        // The adjust layout's select button has no role on this screen.
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            sample_main_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            seekbar_seeker.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            control_group.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);
        brightness_button.setOnClickListener(this);
        contrast_button.setOnClickListener(this);
        auto_en_button.setOnClickListener(this);
        reset_button.setOnClickListener(this);

        // CreateCollage must hold a bitmap before this screen starts; a null original makes
        // getWidth throw a NullPointerException.
        original = CreateCollage.getBitmap();
        result = original;
        imageProcessor = new BitmapImageProcessor();
        imageProcessor.initialize(original.getWidth(), original.getHeight());
        imageview.setImageBitmap(result);

        seekbar.setMax(SEEK_MAX);
        // Runs before the listener is attached, so moving the bar to 50 here triggers no
        // processing.
        setMode(MODE_BRIGHTNESS);
        auto_en_button.setAlpha(0.5f);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setMode moves the bar to the value already stored, which changes nothing.
                if (mode == MODE_BRIGHTNESS) {
                    if (progress == brightnessProgress) {
                        return;
                    }
                    // The position is stored per mode, so switching away and back restores it.
                    brightnessProgress = progress;
                } else {
                    if (progress == contrastProgress) {
                        return;
                    }
                    contrastProgress = progress;
                }
                // Every change reprocesses the whole original, not the last result.
                applyAdjustments();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onStart() {
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(getString(R.string.str_adjust));
        super.onStart();
    }

    /**
     * Selects which value the seek bar controls and moves the bar to that value's position.
     */
    private void setMode(int mode) {
        // This must come before setProgress. The listener compares the new position with the field
        // of the current mode, so setting mode first makes the move match and return without
        // reprocessing. For example, with contrast stored at 70 and the bar at 30, switching to
        // contrast fires onProgressChanged(70), which equals contrastProgress.
        this.mode = mode;
        if (mode == MODE_BRIGHTNESS) {
            prop_imageview.setImageResource(R.drawable.ic_brightness_low_grey_600_24dp);
            seekbar.setProgress(brightnessProgress);
        } else {
            prop_imageview.setImageResource(R.drawable.ic_tonality_grey_600_24dp);
            seekbar.setProgress(contrastProgress);
        }
        // The unselected tool is dimmed to half alpha.
        brightness_button.setAlpha(mode == MODE_BRIGHTNESS ? 1f : 0.5f);
        contrast_button.setAlpha(mode == MODE_CONTRAST ? 1f : 0.5f);
    }

    /**
     * Rebuilds the result from the original: brightness and contrast from the two bar positions,
     * then histogram equalization when auto enhance is on.
     */
    private void applyAdjustments() {
        // Both values are recomputed from their stored positions on every call, so moving one bar
        // keeps the other's effect. Each is passed as position, bar maximum, 0, then the range's
        // max and min.
        imageProcessor.setBrightness(ProcessingUtils.getNormalizedProgress(brightnessProgress, SEEK_MAX, 0, BRIGHTNESS_MAX, BRIGHTNESS_MIN));
        imageProcessor.setContrast(ProcessingUtils.getNormalizedProgress(contrastProgress, SEEK_MAX, 0, CONTRAST_MAX, CONTRAST_MIN));
        // Processing original rather than result keeps changes from stacking: moving brightness to
        // 80 and then to 60 applies only 60's value once.
        imageProcessor.process(original);
        result = imageProcessor.getBitmap();
        if (isAutoEnhance) {
            // Equalization runs on the brightness and contrast output, so it follows them. Turning
            // it off and reprocessing yields the unequalized picture.
            result = imageProcessor.equalizeHistogram(result);
        }
        imageview.setImageBitmap(result);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_round_backtoback:
                onBackPressed();
                break;
            case R.id.ll_header_round_forward:
                // When nothing was adjusted, this hands back original itself.
                ConstantData.inBitmap = result;
                CreateCollage.setBitmap(ConstantData.inBitmap);
                finish();
                break;
            case R.id.brightness_button:
                setMode(MODE_BRIGHTNESS);
                break;
            case R.id.contrast_button:
                setMode(MODE_CONTRAST);
                break;
            case R.id.auto_en_button:
                // Reprocesses straight away, even with both bars at the middle, so the view
                // matches the new toggle state.
                isAutoEnhance = !isAutoEnhance;
                auto_en_button.setAlpha(isAutoEnhance ? 1f : 0.5f);
                Toast.makeText(this, isAutoEnhance ? R.string.auto_enhance_active : R.string.auto_enhance_inactive, Toast.LENGTH_SHORT).show();
                applyAdjustments();
                break;
            case R.id.reset_button:
                // Back to the original picture: both bars to the middle, auto enhance off.
                imageProcessor.reset();
                brightnessProgress = SEEK_DEFAULT;
                contrastProgress = SEEK_DEFAULT;
                isAutoEnhance = false;
                auto_en_button.setAlpha(0.5f);
                // Keeps the current tool and moves the bar to 50. The listener finds 50 already
                // stored and returns, so the view is reset below instead.
                setMode(mode);
                // No processing is needed: the original is shown directly.
                result = original;
                imageview.setImageBitmap(result);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the processor's pixel buffer and last output.
        imageProcessor.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
