/*
 * Lets the user rotate or mirror the current collage bitmap from CreateCollage, then hands the
 * result back through CreateCollage.setBitmap. Mirroring runs on a GLSurfaceView: on the first
 * frame, onDrawFrame uploads the bitmap to texture 0, applies the selected flip effect into
 * texture 1 and draws one of them. It then reads the drawn pixels back into the static inBitmap.
 * Rotation skips GL: each tap rotates the original bitmap with a Matrix into img_rotate_view and
 * hides the GL view. The UI thread picks the effect by setting mCurrentEffect and calling
 * requestRender, and the GL thread reads that field. The check button saves the rotated image if
 * it is on screen, and otherwise the last GL frame.
 */
package com.renrenex.imageeditor.photocollage.Rotate;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.effect.Effect;
import android.media.effect.EffectContext;
import android.media.effect.EffectFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Filter.mediaeffects.GLToolbox;
import com.renrenex.imageeditor.photocollage.Filter.mediaeffects.TextureRenderer;
import com.renrenex.imageeditor.photocollage.R;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RotateActivity extends AppCompatActivity implements View.OnClickListener, GLSurfaceView.Renderer {
    private RoundedLayout roundedLayout, ll_header_round_check;
    private TextView txt_Header_Name;
    private LinearLayout ll_rotate, ll_fragment, ll_glview, ll_Header_Main;
    private GLSurfaceView mEffectView;
    private ImageView img_rotate, img_flip1, img_flip2, img_rotate_view;
    private EffectContext mEffectContext;
    private Effect mEffect;

    private int mImageWidth;
    private int mImageHeight;
    /**
     * Index 0 holds the uploaded source bitmap and index 1 receives the flip effect's output.
     */
    private int[] mTextures = new int[2];
    /**
     * R.id.effect_1 means no effect, 1 means a horizontal flip and 2 a vertical flip. The same
     * codes are saved across recreation.
     */
    private int mCurrentEffect;
    private TextureRenderer mTexRenderer = new TextureRenderer();
    /**
     * Set on the GL thread after the effect context, renderer and textures exist, so setup runs on
     * the first frame only.
     */
    private boolean mInitialized = false;

    private static final String STATE_CURRENT_EFFECT_Rotate = "current_effect_rotate";
    private Bitmap bitmap;
    /**
     * Every tap rotates the original by the running total: four taps give 360, which looks the
     * same as the original.
     */
    private int isrotate = 0;

    /**
     * Static so it outlives the activity. onDrawFrame refills it after every frame, and the check
     * button hands it to CreateCollage.
     */
    public static Bitmap inBitmap;
    private boolean isFilp1 = false, isFilp2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);

        bitmap = CreateCollage.getBitmap();

        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        ll_rotate = findViewById(R.id.ll_rotate);
        img_rotate_view = findViewById(R.id.img_rotate_view);
        // The rotate preview starts hidden, so the GL view is what is shown until the first rotate
        // tap.
        img_rotate_view.setImageBitmap(CreateCollage.getBitmap());
        img_rotate_view.setVisibility(View.GONE);
        Button button = findViewById(R.id.btn_select);
        button.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_rotate.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        img_flip1 = findViewById(R.id.img_flip1);
        img_flip2 = findViewById(R.id.img_flip2);
        img_rotate = findViewById(R.id.img_rotate);
        ll_fragment = findViewById(R.id.ll_fragment_rotate);
        ll_glview = findViewById(R.id.ll_glview_rotate);
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            ll_fragment.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            ll_glview.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
        }
        mEffectView = findViewById(R.id.effectsview_rotate);
        mEffectView.setEGLContextClientVersion(2);
        mEffectView.setRenderer(this);
        // Frames are drawn only on requestRender or surface changes, so every button tap asks for
        // one at the end of onClick.
        mEffectView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Restores the effect code after recreation. With no saved state it starts with no effect.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CURRENT_EFFECT_Rotate))
            setCurrentEffect(savedInstanceState.getInt(STATE_CURRENT_EFFECT_Rotate));
        else
            setCurrentEffect(R.id.effect_1);

        img_rotate.setOnClickListener(this);
        img_flip1.setOnClickListener(this);
        img_flip2.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        ll_header_round_check.setVisibility(View.VISIBLE);
        txt_Header_Name.setText(this.getString(R.string.str_editPhoto));
        super.onStart();
    }

    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The final flag turns on bitmap filtering. For right-angle turns createBitmap sizes the
        // output to the rotated bounds, so a 400×300 source turned by 90 comes back 300×400.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_flip1:
                mEffectView.setVisibility(View.VISIBLE);
                // Each flip toggles between itself and no effect. Only one effect is ever active,
                // so choosing one replaces the other and clears its flag.
                if (isFilp1) {
                    setCurrentEffect(R.id.effect_1);
                    mCurrentEffect = R.id.effect_1;
                    isFilp1 = false;
                } else {
                    setCurrentEffect(1);
                    mCurrentEffect = 1;
                    isFilp1 = true;
                    isFilp2 = false;
                }
                img_rotate_view.setVisibility(View.GONE);
                break;
            case R.id.img_flip2:
                mEffectView.setVisibility(View.VISIBLE);
                if (isFilp2) {
                    setCurrentEffect(R.id.effect_1);
                    mCurrentEffect = R.id.effect_1;
                    isFilp2 = false;
                } else {
                    setCurrentEffect(2);
                    mCurrentEffect = 2;
                    isFilp2 = true;
                    isFilp1 = false;
                }
                img_rotate_view.setVisibility(View.GONE);
                break;
            case R.id.img_rotate:
                // Rotate swaps the views: the GL view is hidden, so the effect state still held in
                // mCurrentEffect is not what the user sees.
                img_rotate_view.setVisibility(View.VISIBLE);
                mEffectView.setVisibility(View.GONE);

                isrotate += 90;
                img_rotate_view.setImageBitmap(RotateBitmap(CreateCollage.getBitmap(), isrotate));
                break;
            case R.id.ll_header_round_check:
                // When the rotate preview is showing, its bitmap wins. Otherwise inBitmap keeps
                // whatever the last GL frame produced.
                if (img_rotate_view.getVisibility() == View.VISIBLE) {
                    inBitmap = ((BitmapDrawable) img_rotate_view.getDrawable()).getBitmap();
                }
                CreateCollage.setBitmap(inBitmap);
                finish();
                break;
            case R.id.ll_header_round:
                onBackPressed();
                break;
        }
        // Requested after the switch, so the GL thread draws the mCurrentEffect set above.
        mEffectView.requestRender();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Only the effect code is stored; the flip toggle flags start over as false.
        savedInstanceState.putInt(STATE_CURRENT_EFFECT_Rotate, mCurrentEffect);

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (mTexRenderer != null) {
            // The renderer needs the surface size to place the image, and this is called again
            // whenever the surface size changes.
            mTexRenderer.updateViewSize(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        try {

            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            // EffectContext.createWithCurrentGlContext must run on a thread with a current GL
            // context, which is why this setup happens here and not in onCreate.
            if (!mInitialized) {
// Only need to do this once
                mEffectContext = EffectContext.createWithCurrentGlContext();
                mTexRenderer.init();
                loadTextures();
                mInitialized = true;
            }

            // For either flip the effect is rebuilt and re-applied on every drawn frame, always
            // from the untouched texture 0.
            if (mCurrentEffect != R.id.effect_1) {
                initEffect();
                applyEffect();
            }

            renderResult();

            // The whole view is read back, so the buffers hold width × height ints; a 1080×1080
            // view needs 1,166,400 of each.
            int viewportHeight = mEffectView.getHeight();
            int viewportWidth = mEffectView.getWidth();
            int bufferSize = viewportWidth * viewportHeight;
            int inputBuffer[] = new int[bufferSize];
            int outputBuffer[] = new int[bufferSize];
            IntBuffer inputIntBuffer = IntBuffer.wrap(inputBuffer);
            inputIntBuffer.position(0);
            GLES20.glReadPixels(0, 0, viewportWidth, viewportHeight,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, inputIntBuffer);
            // Flip rows vertically and swap red/blue channels
            for (int x = 0; x < viewportHeight; x++)
                for (int y = 0; y < viewportWidth; y++) {
                    // This swaps the byte at bits 16–23 with the byte at bits 0–7 and leaves the
                    // other two bytes alone. For example, 0xFF3366CC gives blue 0x33, red<<16
                    // gives 0x00CC0000, the kept mask gives 0xFF006600, and the result is
                    // 0xFFCC6633.
                    int color = inputBuffer[x * viewportWidth + y];
                    int blue = (color >> 16) & 0xff;
                    int red = color & 0x00ff00ff;
                    int newColor = (color & 0xff00ff00) | (red << 16) | blue;
                    // GL rows start at the bottom of the view and bitmap rows at the top, so
                    // source row x goes to row height − x − 1. With a height of 4, row 0 lands in
                    // row 3.
                    outputBuffer[(viewportHeight - x - 1) * viewportWidth + y] = newColor;
                }

            if (inBitmap == null || !inBitmap.isMutable()
                    || inBitmap.getWidth() != viewportWidth
                    || inBitmap.getHeight() != viewportHeight) {
                inBitmap = Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888);
            }
            inBitmap.copyPixelsFromBuffer(inputIntBuffer);

            // inBitmap ends up holding a new bitmap built from the flipped, channel-swapped
            // outputBuffer, replacing the one filled just above.
            inBitmap = Bitmap.createBitmap(outputBuffer, viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
        }
    }

    private void setCurrentEffect(int effect) {

        mCurrentEffect = effect;
    }

    private void loadTextures() {

        // Both texture names are created at once; only texture 0 gets image data here, and texture
        // 1 gets the effect output.
        GLES20.glGenTextures(2, mTextures, 0);
        mImageWidth = bitmap.getWidth();
        mImageHeight = bitmap.getHeight();
        mTexRenderer.updateTextureSize(mImageWidth, mImageHeight);

// Upload to texture
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
        // Texture 0 stays the unmodified source, with the same size as the bitmap, so each effect
        // starts from the original.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLToolbox.initTexParams();
    }

    private void initEffect() {
        try {

            EffectFactory effectFactory = mEffectContext.getFactory();
            // An effect is created on every frame, so the previous one is released first to free
            // its GL resources.
            if (mEffect != null) {
                mEffect.release();
            }
/**
 * Initialize the correct effect based on the selected menu/action
 * item
 */
            switch (mCurrentEffect) {

                // Both flips use the same effect type, and the boolean parameter picks the axis.
                case 1:
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FLIP);
                    mEffect.setParameter("horizontal", true);
                    break;
                case 2:
                    mEffect = effectFactory
                            .createEffect(EffectFactory.EFFECT_FLIP);
                    mEffect.setParameter("vertical", true);
                    break;
            }
        } catch (Exception e) {

        }
    }

    private void applyEffect() {
        try {

            // Reads texture 0 at the full image size and writes the flipped result into texture 1.
            mEffect.apply(mTextures[0], mImageWidth, mImageHeight, mTextures[1]);
        } catch (Exception e) {

        }
    }

    private void renderResult() {

        // Draws the effect output when a flip is selected and the source otherwise, using the same
        // code test as onDrawFrame.
        if (mCurrentEffect != R.id.effect_1) {
            mTexRenderer.renderTexture(mTextures[1]);
        } else {
            mTexRenderer.renderTexture(mTextures[0]);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
