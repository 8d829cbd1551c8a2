package com.renrenex.imageeditor.photocollage.Shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

/**
 * Cuts the bitmap held by CreateCollage to a shape: the part outside the shape becomes
 * transparent. The check button hands the result back and sets isCheckedInShape; back leaves
 * both untouched.
 */
public class ShapeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read by CreateCollage and FreestyleCollage in onStart, which then put CreateCollage's bitmap
     * into the edited slot. They clear it in onCreate; only the check button here sets it.
     */
    public static boolean isCheckedInShape = false;

    /**
     * The shapes of the strip, in order. Each is black where the photo is kept and transparent
     * elsewhere.
     */
    public static final int[] SHAPES = {
            R.drawable.circle, R.drawable.circle_1, R.drawable.circle_2, R.drawable.circle_3,
            R.drawable.circle_4, R.drawable.circle_5, R.drawable.circle_6, R.drawable.circle_7,
            R.drawable.circle_8, R.drawable.circle_9, R.drawable.hearts, R.drawable.hexagon,
            R.drawable.star, R.drawable.triangle, R.drawable.rectangle
    };

    private LinearLayout ll_Header_Main, ll_shape_main, ll_hz_shape;
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;
    private ImageView img_shape_view, img_shap;

    private Bitmap original, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape);

        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(ShapeActivity.this);
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        ll_shape_main = findViewById(R.id.ll_shape_main);
        ll_hz_shape = findViewById(R.id.ll_hz_shape);
        img_shape_view = findViewById(R.id.img_shape_view);
        img_shap = findViewById(R.id.img_shap);

        Button btn_select = findViewById(R.id.btn_select);
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_shape_main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            ll_hz_shape.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);
        img_shap.setOnClickListener(this);

        original = CreateCollage.getBitmap();
        result = original;
        img_shape_view.setImageBitmap(result);

        // One item per shape after img_shap, sized like it.
        for (int i = 0; i < SHAPES.length; i++) {
            final int shape = SHAPES[i];
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new LinearLayout.LayoutParams((LinearLayout.LayoutParams) img_shap.getLayoutParams()));
            iv.setPadding(img_shap.getPaddingLeft(), img_shap.getPaddingTop(), img_shap.getPaddingRight(), img_shap.getPaddingBottom());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(shape);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    result = cutToShape(original, ContextCompat.getDrawable(ShapeActivity.this, shape));
                    img_shape_view.setImageBitmap(result);
                }
            });
            ll_hz_shape.addView(iv);
        }
    }

    @Override
    protected void onStart() {
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(getString(R.string.str_Shape));
        super.onStart();
    }

    /**
     * Returns a new bitmap of the photo's size: the shape stretched over the whole picture, then
     * the photo drawn with SRC_IN, so the photo is kept where the shape is opaque and the rest is
     * transparent. Neither argument is changed apart from the drawable's bounds.
     */
    public static Bitmap cutToShape(Bitmap photo, Drawable shape) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        shape.setBounds(0, 0, width, height);
        shape.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(photo, 0, 0, paint);
        return out;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_round:
                onBackPressed();
                break;
            case R.id.ll_header_round_check:
                ConstantData.inBitmap = result;
                CreateCollage.setBitmap(ConstantData.inBitmap);
                isCheckedInShape = true;
                finish();
                break;
            case R.id.img_shap:
                // Back to the uncut photo.
                result = original;
                img_shape_view.setImageBitmap(result);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
