package com.renrenex.imageeditor.photocollage.Adjustment.processing;

import android.graphics.Bitmap;

import rx.Observable;

/**
 * Rx counterpart of ImageProcessor: the calls that produce a bitmap return an Observable instead
 * of a Bitmap.
 */
public interface ImageProcessingApi {

  /**
   * Initializes the filter to deal with bitmaps of given size
   *
   * @param width width of the bitmap
   * @param height height of the bitmap
   */
  void initialize(int width ,int height);

  /**
   * @param progress brightness value
   */
  void setBrightness(float progress);

  /**
   * @param contrast contrast ratio
   */
  void setContrast(float contrast);

  /**
   * Equalizes histogram of an image ie. improves contrast
   */
  Observable<Bitmap> equalizeHist(Bitmap bitmap);

  /**
   * Resets filter to its initial or default configuration
   */
  void reset();

  /**
   * Release the resources acquired
   */
  void release();

  /**
   * Hands back the result as an Observable rather than directly.
   */
  Observable<Bitmap> process(Bitmap bitmap);
}
