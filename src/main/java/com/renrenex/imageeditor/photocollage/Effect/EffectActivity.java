/*
 * Edits one photo with pixel effects. onCreate takes the bitmap from CreateCollage and makes one
 * scaled-down copy, and the inner adapter renders each effect onto that copy the first time its
 * position is bound. A tap renders the chosen effect onto the full-size original into result. The
 * check button writes result to ConstantData.inBitmap and to CreateCollage. The activity and its
 * adapter share original, result, thumbnail and selectedEffect, and the screen is tinted from
 * colour resource ids stored in the shared preferences.
 */
package com.renrenex.imageeditor.photocollage.Effect;

import static com.renrenex.imageeditor.photocollage.Adjustment.processing.BitmapImageProcessor.clamp;
import static com.renrenex.imageeditor.photocollage.Adjustment.processing.BitmapImageProcessor.luminance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

/**
 * Pixel effects for the bitmap held by CreateCollage: the photo above a strip of thumbnails of
 * that photo, one per effect. Tapping one shows the photo with that effect; the check button hands
 * it back and sets isEffected. Effects always start from the original, so they never stack.
 */
public class EffectActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True once this screen was left through the check button. EditActivity clears it in onCreate.
     */
    public static boolean isEffected = false;

    /**
     * Each code doubles as a strip position and as the effect argument to applyEffect.
     */
    public static final int EFFECT_NONE = 0;
    public static final int EFFECT_BRIGHT = 1;
    public static final int EFFECT_POSTERIZE = 2;
    public static final int EFFECT_SATURATE = 3;
    public static final int EFFECT_THRESHOLD = 4;
    public static final int EFFECT_EMBOSS = 5;
    /**
     * Number of effects, and of thumbnails in the strip; positions equal the EFFECT_ codes.
     */
    public static final int EFFECT_COUNT = 6;

    private LinearLayout ll_Header_Main;
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;
    private ImageView place_holder_imageview;
    private RecyclerView thumbnails;

    /**
     * original is the bitmap on entry and result is what the check button hands back. thumbnail is
     * the small copy that every strip entry is rendered from.
     */
    private Bitmap original, result, thumbnail;
    /**
     * Written by the item click listener and read by onBindViewHolder to decide which thumbnail is
     * fully opaque.
     */
    private int selectedEffect = EFFECT_NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);

        // Replaces the shared ConstantData preference holder with one bound to this activity
        // before any colour is read.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(EffectActivity.this);
        // A stored dark colour of 0 means no theme is set. Otherwise the stored ints are passed to
        // getColor as colour resource ids.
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
        place_holder_imageview = findViewById(R.id.place_holder_imageview);
        thumbnails = findViewById(R.id.thumbnails);

        Button btn_select = findViewById(R.id.btn_select);
        // The layout's select button has no role on this screen and stays hidden.
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            // activity_effect's root has no id; it is the photo's parent.
            ((View) place_holder_imageview.getParent()).setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            thumbnails.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        original = CreateCollage.getBitmap();
        result = original;
        // result starts as the same object as original, so confirming without picking an effect
        // hands back the unchanged bitmap.
        place_holder_imageview.setImageBitmap(result);

        // The thumbnails are made from one small copy, not from the full photo.
        thumbnail = CreateCollage.scaleDown(original, getResources().getDimensionPixelSize(R.dimen.thumbnail_size), true);

        // The adapter renders from thumbnail during binding, so thumbnail must be set before the
        // adapter is attached.
        thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnails.setAdapter(new ThumbnailAdapter());
    }

    @Override
    protected void onStart() {
        // This runs on every start, not only the first, so the check button and the title are set
        // again whenever the screen returns.
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(getString(R.string.str_effect));
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_round:
                // Leaving this way never writes result anywhere, so CreateCollage keeps the bitmap
                // it already had.
                onBackPressed();
                break;
            case R.id.ll_header_round_check:
                // The chosen bitmap is stored in both places, and isEffected is set before
                // finish() ends the screen.
                ConstantData.inBitmap = result;
                CreateCollage.setBitmap(ConstantData.inBitmap);
                isEffected = true;
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Returns a new bitmap with the effect applied to every pixel; alpha is kept. EFFECT_NONE, or
     * an unknown code, returns source itself.
     * <ul>
     * <li>EFFECT_BRIGHT adds 50 to each channel.</li>
     * <li>EFFECT_POSTERIZE keeps four levels per channel: 0, 85, 170, 255.</li>
     * <li>EFFECT_SATURATE doubles each channel's distance from the pixel's luminance.</li>
     * <li>EFFECT_THRESHOLD gives white where luminance is at least 128, black elsewhere.</li>
     * <li>EFFECT_EMBOSS gives grey 128 plus the luminance step from the upper-left neighbour to the
     * lower-right one (edge pixels use themselves for a missing neighbour).</li>
     * </ul>
     */
    public static Bitmap applyEffect(Bitmap source, int effect) {
        // Codes outside 1..5 return the same object rather than a copy. For example, effect 0 or 6
        // returns source itself.
        if (effect <= EFFECT_NONE || effect >= EFFECT_COUNT) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // out is a separate array so the emboss step always reads unmodified neighbours from in.
        // Each array holds width × height ints, so a 1000×1000 photo needs 4 MB per array.
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so (x, y) sits at y × width + x.
                int i = y * width + x;
                int c = in[i];
                // Alpha is masked in place rather than shifted, so it can be ORed straight back in
                // at the end.
                int alpha = c & 0xff000000;
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                switch (effect) {
                    case EFFECT_BRIGHT:
                        r = clamp(r + 50);
                        g = clamp(g + 50);
                        b = clamp(b + 50);
                        break;
                    case EFFECT_POSTERIZE:
                        // Integer division picks a band from 0 to 3, which is then scaled by 85.
                        // Values 0–63 map to 0, 64–127 to 85, 128–191 to 170, and 192–255 to 255.
                        // For example, 150 / 64 = 2, giving 170.
                        r = (r / 64) * 85;
                        g = (g / 64) * 85;
                        b = (b / 64) * 85;
                        break;
                    case EFFECT_SATURATE: {
                        int l = luminance(c);
                        // With l = 100, r = 130 passes 160 to clamp, and r = 70 passes 40,
                        // doubling the distance from l on either side.
                        r = clamp(l + (r - l) * 2);
                        g = clamp(l + (g - l) * 2);
                        b = clamp(l + (b - l) * 2);
                        break;
                    }
                    case EFFECT_THRESHOLD: {
                        int v = luminance(c) >= 128 ? 255 : 0;
                        r = v;
                        g = v;
                        b = v;
                        break;
                    }
                    case EFFECT_EMBOSS: {
                        // Neighbour coordinates are held inside the image, so at x = 0, y = 0 the
                        // upper-left neighbour is the pixel itself.
                        int before = in[Math.max(y - 1, 0) * width + Math.max(x - 1, 0)];
                        int after = in[Math.min(y + 1, height - 1) * width + Math.min(x + 1, width - 1)];
                        // Flat areas come out as 128. For example, luminance 90 before and 150
                        // after passes 188 to clamp.
                        int v = clamp(128 + luminance(after) - luminance(before));
                        r = v;
                        g = v;
                        b = v;
                        break;
                    }
                }
                out[i] = alpha | (r << 16) | (g << 8) | b;
            }
        }
        // The new bitmap is always ARGB_8888, whatever config source had.
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * One list_thumbnail_item per effect. The selected one is fully opaque, the others dimmed.
     */
    private class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

        /**
         * A lazily filled cache indexed by position. Since applyEffect never returns null, each
         * effect is rendered onto thumbnail at most once for the adapter's life.
         */
        private final Bitmap[] effectThumbnails = new Bitmap[EFFECT_COUNT];

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (effectThumbnails[position] == null) {
                // Position 0 stores thumbnail itself, because applyEffect returns its input for
                // EFFECT_NONE.
                effectThumbnails[position] = applyEffect(thumbnail, position);
            }
            holder.thumbnail.setImageBitmap(effectThumbnails[position]);
            holder.thumbnail.setAlpha(position == selectedEffect ? 1f : 0.6f);
        }

        @Override
        public int getItemCount() {
            return EFFECT_COUNT;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;

            ViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.thumbnail);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        // Taps are ignored while the holder has no adapter position, such as
                        // during a pending data change.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        selectedEffect = position;
                        // The effect is applied to the full-size original on the main thread. The
                        // previous result is simply replaced, which is why effects never stack.
                        result = applyEffect(original, position);
                        place_holder_imageview.setImageBitmap(result);
                        // Rebinds every item so the old choice dims and the new one turns opaque.
                        // Cached thumbnails are reused, not rendered again.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
