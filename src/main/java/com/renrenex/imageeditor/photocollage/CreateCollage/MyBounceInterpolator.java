package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.view.animation.Interpolator;

/**
 * Damped spring: overshoots the end value, swings back and settles on it. A smaller amplitude
 * damps the swing faster; a higher frequency swings more often.
 */
public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    /**
     * Starts at 0 and tends to 1; at t = 1 it is within e^(-1 / amplitude) of 1.
     */
    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
