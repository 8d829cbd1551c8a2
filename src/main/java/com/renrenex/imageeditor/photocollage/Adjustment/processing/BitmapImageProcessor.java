package com.renrenex.imageeditor.photocollage.Adjustment.processing;

import android.graphics.Bitmap;

/**
 * ImageProcessor done in plain Java on ARGB pixels. Brightness is added to each colour channel
 * and contrast scales each channel around the mid grey 128; both keep alpha. The result of the
 * last process call is read with getBitmap.
 */
public class BitmapImageProcessor implements ImageProcessor {

    /**
     * Values that leave a picture unchanged.
     */
    public static final float DEFAULT_BRIGHTNESS = 0f;
    public static final float DEFAULT_CONTRAST = 1f;

    private float brightness = DEFAULT_BRIGHTNESS;
    private float contrast = DEFAULT_CONTRAST;

    private int width, height;
    private int[] pixels;
    private Bitmap output;

    /**
     * The result of the last process call, or null before the first one and after release.
     */
    @Override
    public Bitmap getBitmap() {
        return output;
    }

    /**
     * Sizes the pixel buffer. process calls this by itself when the bitmap size differs.
     */
    @Override
    public void initialize(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
        output = null;
    }

    /**
     * Amount added to every colour channel (0..255 scale); 0 leaves it unchanged.
     */
    @Override
    public void setBrightness(float progress) {
        brightness = progress;
    }

    /**
     * Factor applied to each channel's distance from 128; 1 leaves it unchanged, 0 gives flat grey.
     */
    @Override
    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    /**
     * Returns a new bitmap whose luminance histogram is spread over 0..255. Each pixel is taken to
     * YCbCr, its Y is mapped through the cumulative histogram, and the colour is rebuilt from the
     * new Y and the old Cb and Cr. Alpha is kept. The argument is not changed.
     */
    @Override
    public Bitmap equalizeHistogram(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int total = w * h;
        int[] px = new int[total];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);

        int[] histogram = new int[256];
        for (int i = 0; i < total; i++) {
            histogram[luminance(px[i])]++;
        }

        // Standard mapping: the lowest luminance present goes to 0, the highest to 255.
        int cdfMin = 0;
        for (int i = 0; i < 256; i++) {
            if (histogram[i] != 0) {
                cdfMin = histogram[i];
                break;
            }
        }
        int[] lut = new int[256];
        int cdf = 0;
        for (int i = 0; i < 256; i++) {
            cdf += histogram[i];
            if (total == cdfMin) {
                // One luminance only: nothing to spread.
                lut[i] = i;
            } else {
                lut[i] = clamp(Math.round((cdf - cdfMin) * 255f / (total - cdfMin)));
            }
        }

        for (int i = 0; i < total; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float cb = -0.168736f * r - 0.331264f * g + 0.5f * b;
            float cr = 0.5f * r - 0.418688f * g - 0.081312f * b;
            float ny = lut[luminance(c)];
            int nr = clamp(Math.round(ny + 1.402f * cr));
            int ng = clamp(Math.round(ny - 0.344136f * cb - 0.714136f * cr));
            int nb = clamp(Math.round(ny + 1.772f * cb));
            px[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }

        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Back to no brightness change and unit contrast; the last result stays until the next
     * process call.
     */
    @Override
    public void reset() {
        brightness = DEFAULT_BRIGHTNESS;
        contrast = DEFAULT_CONTRAST;
    }

    /**
     * Applies contrast, then brightness, to every pixel of bitmap and keeps the result for
     * getBitmap. The argument is not changed.
     */
    @Override
    public void process(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (pixels == null || w != width || h != height) {
            initialize(w, h);
        }
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // The same mapping serves all three channels.
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = clamp(Math.round((i - 128) * contrast + 128 + brightness));
        }

        int total = w * h;
        int[] out = new int[total];
        for (int i = 0; i < total; i++) {
            int c = pixels[i];
            out[i] = (c & 0xff000000)
                    | (lut[(c >> 16) & 0xff] << 16)
                    | (lut[(c >> 8) & 0xff] << 8)
                    | lut[c & 0xff];
        }
        output = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void release() {
        pixels = null;
        output = null;
        width = 0;
        height = 0;
    }

    public static int luminance(int c) {
        int r = (c >> 16) & 0xff;
        int g = (c >> 8) & 0xff;
        int b = c & 0xff;
        return clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
    }

    public static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
