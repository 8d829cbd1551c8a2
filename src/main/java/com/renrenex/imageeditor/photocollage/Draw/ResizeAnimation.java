/*
 * An animation that grows or shrinks a view as a square, moving from its width at construction
 * time to a target side length; each frame writes the layout params and requests a new layout.
 */
package com.renrenex.imageeditor.photocollage.Draw;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    final int startWidth;
    final int targetWidth;
    View view;
    final int targetheight;

    public ResizeAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.targetheight = targetWidth;
        this.startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        int size = this.startWidth;
        // Linear interpolation: with a start of 20, a target of 60 and interpolatedTime 0.5, size
        // = 20 + 40 × 0.5 = 40, which is applied to both width and height.
        size = (int) (((float) size) + (((float) (this.targetWidth - size)) * interpolatedTime));
        this.view.getLayoutParams().width = size;
        this.view.getLayoutParams().height = size;
        this.view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
