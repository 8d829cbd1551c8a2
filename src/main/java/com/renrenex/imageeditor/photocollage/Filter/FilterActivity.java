/*
 * Edits one photo with colour-matrix filters. onCreate inflates the body into the content frame,
 * takes the bitmap from CreateCollage and makes one scaled-down copy for the strip. FilterAdapter
 * draws each thumbnail through getColorMatrix the first time its position is bound. A tap draws
 * the full original through the chosen matrix into result, and the check button writes result to
 * ConstantData.inBitmap and to CreateCollage. The activity and adapter share original, result,
 * thumbnail and selectedFilter.
 */
package com.renrenex.imageeditor.photocollage.Filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Colour filters for the bitmap held by CreateCollage: the photo above a strip with one thumbnail
 * per filter. Tapping a thumbnail shows the photo with that filter; the check button hands it
 * back and sets isFilter. Each filter is a ColorMatrix drawn over the original, so filters never
 * stack.
 */
public class FilterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True once this screen was left through the check button. EditActivity clears it in onCreate.
     */
    public static boolean isFilter = false;

    /**
     * Each code doubles as a strip position and as the filter argument to applyFilter.
     */
    public static final int FILTER_NONE = 0;
    public static final int FILTER_GRAYSCALE = 1;
    public static final int FILTER_SEPIA = 2;
    public static final int FILTER_INVERT = 3;
    public static final int FILTER_WARM = 4;
    public static final int FILTER_COOL = 5;
    public static final int FILTER_VINTAGE = 6;
    /**
     * Number of filters, and of thumbnails in the strip; positions equal the FILTER_ codes.
     */
    public static final int FILTER_COUNT = 7;

    private LinearLayout ll_Header_Main, sample_main_layout, hidden_rcview;
    private FrameLayout sample_content_fragment;
    private View ll_filter_body;
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;
    private ImageView testimage;
    private RecyclerView rc_filter;

    /**
     * original is the bitmap on entry and result is what the check button hands back. thumbnail is
     * the small copy that the strip is drawn from.
     */
    private Bitmap original, result, thumbnail;
    private int selectedFilter = FILTER_NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // Replaces the shared ConstantData preference holder with one bound to this activity
        // before any colour is read.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(FilterActivity.this);
        // A stored dark colour of 0 means no theme is set. Otherwise the stored ints are used as
        // colour resource ids.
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
        sample_main_layout = findViewById(R.id.sample_main_layout);
        sample_content_fragment = findViewById(R.id.sample_content_fragment);

        // The body (photo above the filter strip) fills the content frame below the header.
        ll_filter_body = LayoutInflater.from(this).inflate(R.layout.imf_layer_drawable, sample_content_fragment, false);
        // The body is attached here, and only after this can the activity find the views inside
        // it.
        sample_content_fragment.addView(ll_filter_body);

        // testimage, hidden_rcview and rc_filter belong to the inflated body, so these lookups
        // must come after addView.
        testimage = findViewById(R.id.testimage);
        hidden_rcview = findViewById(R.id.hidden_rcview);
        rc_filter = findViewById(R.id.rc_filter);

        Button btn_select = findViewById(R.id.btn_select);
        // The layout's select button has no role on this screen and stays hidden.
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            sample_main_layout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            ll_filter_body.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            hidden_rcview.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        original = CreateCollage.getBitmap();
        result = original;
        // result starts as the same object as original, so confirming with no filter chosen hands
        // back the unchanged bitmap.
        testimage.setImageBitmap(result);

        // The strip's thumbnails are filtered from one small copy, not from the full photo.
        thumbnail = CreateCollage.scaleDown(original, getResources().getDimensionPixelSize(R.dimen.thumbnail_size), true);

        rc_filter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter draws from thumbnail while binding, so thumbnail must be set before the
        // adapter is attached.
        rc_filter.setAdapter(new FilterAdapter());
    }

    @Override
    protected void onStart() {
        // This runs on every start, so the check button and title are set again each time the
        // screen returns.
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(getString(R.string.str_filter));
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_round:
                // Leaving this way never writes result anywhere, so CreateCollage keeps its
                // current bitmap.
                onBackPressed();
                break;
            case R.id.ll_header_round_check:
                // The chosen bitmap is stored in both places, and isFilter is set before finish()
                // ends the screen.
                ConstantData.inBitmap = result;
                CreateCollage.setBitmap(ConstantData.inBitmap);
                isFilter = true;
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
     * The colour matrix of a FILTER_ code; an unknown code gives the identity.
     */
    public static ColorMatrix getColorMatrix(int filter) {
        // A new ColorMatrix is the identity, which is what FILTER_NONE and unknown codes get.
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case FILTER_GRAYSCALE:
                matrix.setSaturation(0f);
                break;
            case FILTER_SEPIA:
                // Grey first, then a brown tint.
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                // Scales the grey channels by 1, 0.95 and 0.82. For example, grey 200 becomes
                // (200, 190, 164).
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                // postConcat applies the tint after the desaturation, so the tint acts on grey
                // values.
                matrix.postConcat(tint);
                break;
            case FILTER_INVERT:
                // Each colour channel becomes 255 minus itself while alpha passes through. For
                // example, 30 becomes 225.
                matrix.set(new float[]{
                        -1f, 0f, 0f, 0f, 255f,
                        0f, -1f, 0f, 0f, 255f,
                        0f, 0f, -1f, 0f, 255f,
                        0f, 0f, 0f, 1f, 0f});
                break;
            case FILTER_WARM:
                // For example, (200, 100, 200) becomes (220, 100, 170), with ColorMatrix holding
                // results to 0..255.
                matrix.setScale(1.1f, 1f, 0.85f, 1f);
                break;
            case FILTER_COOL:
                // For example, (100, 100, 200) becomes (85, 100, 230).
                matrix.setScale(0.85f, 1f, 1.15f, 1f);
                break;
            case FILTER_VINTAGE:
                // Half the colour, lifted blacks and a yellowish cast.
                matrix.setSaturation(0.5f);
                // Applied after half saturation. A black pixel becomes (30, 20, 10) and grey 200
                // becomes (210, 190, 150).
                matrix.postConcat(new ColorMatrix(new float[]{
                        0.9f, 0f, 0f, 0f, 30f,
                        0f, 0.85f, 0f, 0f, 20f,
                        0f, 0f, 0.7f, 0f, 10f,
                        0f, 0f, 0f, 1f, 0f}));
                break;
        }
        return matrix;
    }

    /**
     * Returns source drawn through the filter's colour matrix into a new bitmap of the same size.
     * FILTER_NONE returns source itself.
     */
    public static Bitmap applyFilter(Bitmap source, int filter) {
        // Only FILTER_NONE is short-circuited. An unknown code such as 9 is drawn through the
        // identity matrix and still returns a new copy.
        if (filter == FILTER_NONE) {
            return source;
        }
        // The output is always ARGB_8888 at source's size. The source is drawn at 0,0 with no
        // scaling.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix(filter)));
        canvas.drawBitmap(source, 0, 0, paint);
        return out;
    }

    /**
     * One imf_filter_item per filter. The selected one is fully opaque, the others dimmed.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

        /**
         * A lazily filled cache indexed by position. Each filter is drawn onto thumbnail at most
         * once for the adapter's life, and position 0 holds thumbnail itself.
         */
        private final Bitmap[] thumbnails = new Bitmap[FILTER_COUNT];

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imf_filter_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (thumbnails[position] == null) {
                thumbnails[position] = applyFilter(thumbnail, position);
            }
            holder.effectsviewimage_item.setImageBitmap(thumbnails[position]);
            // The dimming goes on the item's ff_image frame, not directly on the ImageView.
            holder.ff_image.setAlpha(position == selectedFilter ? 1f : 0.6f);
        }

        @Override
        public int getItemCount() {
            return FILTER_COUNT;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout ff_image;
            ImageView effectsviewimage_item;

            ViewHolder(View itemView) {
                super(itemView);
                ff_image = itemView.findViewById(R.id.ff_image);
                effectsviewimage_item = itemView.findViewById(R.id.effectsviewimage_item);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        // Taps are ignored while the holder has no adapter position, such as
                        // during a pending data change.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        selectedFilter = position;
                        // Always drawn from the untouched original on the main thread, so choosing
                        // a new filter replaces the old one instead of stacking.
                        result = applyFilter(original, position);
                        testimage.setImageBitmap(result);
                        // Rebinds every item so only the selected frame stays opaque. The cached
                        // thumbnails are reused.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
