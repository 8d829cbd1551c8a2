package com.renrenex.imageeditor.photocollage.Adjustment.processing;

public class ProcessingUtils {

  // maps progress from [rangeMin, rangeMax] linearly onto [filterRangeMin, filterRangeMax]
  public static float getNormalizedProgress(int progress, int rangeMax, int rangeMin, float filterRangeMax,
      float filterRangeMin) {
    // Note the argument order: max before min. Example: progress 50 on [0, 100] onto [-1, 1] gives
    // 50*2/100 - 1 = 0. Equal range bounds divide by zero, giving Infinity or NaN.
    return ((progress - rangeMin) * (filterRangeMax - filterRangeMin)) / (rangeMax - rangeMin)
        + filterRangeMin;
  }
}
