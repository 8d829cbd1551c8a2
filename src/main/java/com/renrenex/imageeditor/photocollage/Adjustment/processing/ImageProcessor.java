/*
 * Declares a bitmap adjustment contract that works on bitmaps directly: size setup, brightness,
 * contrast, histogram equalization, processing, reset and release.
 */
package com.renrenex.imageeditor.photocollage.Adjustment.processing;

import android.graphics.Bitmap;

public interface ImageProcessor {

    Bitmap getBitmap();

    void initialize(int width , int height) ;

    void setBrightness(float progress);

    void setContrast(float contrast);

    Bitmap equalizeHistogram(Bitmap bitmap);

    void reset();

    void process(Bitmap bitmap);

    void release();
}
