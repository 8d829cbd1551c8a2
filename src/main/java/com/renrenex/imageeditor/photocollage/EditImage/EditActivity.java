/*
 * A hub screen that previews the current collage image and opens one tool activity per icon:
 * filter, adjustment, effect, rotate, crop and draw. The image travels between screens only
 * through CreateCollage's static bitmap, so onStart reloads the preview each time a tool screen
 * closes. The static flag isCheckedInEdit tells other code whether the user left with the check
 * button (true) or the back button (false). onCreate also resets the filter and effect flags kept
 * by those tool activities.
 */
package com.renrenex.imageeditor.photocollage.EditImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.Adjustment.AdjustmentActivity;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Crop.CropActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Draw.DrawActivity;
import com.renrenex.imageeditor.photocollage.Effect.EffectActivity;
import com.renrenex.imageeditor.photocollage.Filter.FilterActivity;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Rotate.RotateActivity;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_Header_Main, content_create_collage;
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;

    private HorizontalScrollView hzl_edit;
    private FrameLayout sample_content_fragment;
    private ImageView img_edit, img_filter, img_adjustment, img_effect, img_rotate, img_crop, img_draw;
    /**
     * Static and shared: onCreate sets it to false, the check button sets it to true, and the
     * header back button sets it to false before leaving.
     */
    public static boolean isCheckedInEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // As in the other screens, a non-zero stored COLOR_DARK turns on the theme, and the stored
        // values are colour resource ids.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(EditActivity.this);
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        content_create_collage = findViewById(R.id.ll_editactivity);
        txt_Header_Name = findViewById(R.id.txt_header_name);

        hzl_edit = findViewById(R.id.hzl_edit);

        img_edit = findViewById(R.id.img_edit);
        img_filter = findViewById(R.id.img_filter);
        img_adjustment = findViewById(R.id.img_adjustment);
        img_effect = findViewById(R.id.img_effect);
        img_rotate = findViewById(R.id.img_rotate);
        img_crop = findViewById(R.id.img_crop);
        img_draw = findViewById(R.id.img_draw);

        // The shared header layout includes a select button that this screen hides.
        Button btn_select = findViewById(R.id.btn_select);
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            content_create_collage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            hzl_edit.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }


        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        // img_edit gets no listener; it only shows the preview, and only the six tool icons open
        // other screens.
        img_filter.setOnClickListener(this);
        img_adjustment.setOnClickListener(this);
        img_effect.setOnClickListener(this);
        img_rotate.setOnClickListener(this);
        img_crop.setOnClickListener(this);
        img_draw.setOnClickListener(this);

        // Clears the flags kept by FilterActivity and EffectActivity, as well as this screen's own
        // flag, so state from an earlier visit does not carry into a new one.
        FilterActivity.isFilter = false;
        EffectActivity.isEffected = false;
        isCheckedInEdit = false;
    }

    @Override
    protected void onStart() {
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(getString(R.string.str_editPhoto));
        // Runs on every return from a tool activity, so any bitmap a tool stored through
        // CreateCollage.setBitmap appears here without extra signalling.
        Bitmap bitmap = CreateCollage.getBitmap();
        img_edit.setImageBitmap(bitmap);
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_round:
                // Marks the exit as cancelled before closing, so other code reading
                // isCheckedInEdit sees false.
                isCheckedInEdit = false;
                onBackPressed();
                break;
            case R.id.ll_header_round_check:
                // Marks the exit as confirmed and closes the screen; any changes already live in
                // CreateCollage's bitmap.
                isCheckedInEdit = true;
                finish();
                break;

            case R.id.img_filter:
                // Each tool is launched without extras or a request code; it reads and writes the
                // shared bitmap itself.
                startActivity(new Intent(EditActivity.this,FilterActivity.class));
                break;
            case R.id.img_draw:
                startActivity(new Intent(EditActivity.this,DrawActivity.class));
                break;
            case R.id.img_adjustment:
                startActivity(new Intent(EditActivity.this,AdjustmentActivity.class));
                break;
            case R.id.img_effect:
                startActivity(new Intent(EditActivity.this,EffectActivity.class));
                break;
            case R.id.img_rotate:
                startActivity(new Intent(EditActivity.this,RotateActivity.class));
                break;
            case R.id.img_crop:
                startActivity(new Intent(EditActivity.this,CropActivity.class));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly; when the header back button is used, this runs after it has
        // cleared isCheckedInEdit.
        finish();
        super.onBackPressed();
    }


}
