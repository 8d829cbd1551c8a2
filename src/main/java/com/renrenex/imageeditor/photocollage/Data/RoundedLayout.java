/*
 * Clips a LinearLayout and everything drawn inside it to a rounded rectangle with a fixed corner
 * radius of 12 density-independent pixels.
 */
package com.renrenex.imageeditor.photocollage.Data;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose background and children are clipped to rounded corners.
 */
public class RoundedLayout extends LinearLayout {

    public RoundedLayout(Context context) {
        this(context, null);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 12 dp converted to pixels, so it is 24 px at density 2.0. It is computed
        // once and captured by the provider.
        final float radius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // The outline alone only shapes the shadow. Clipping to it is what trims the background
        // and the children.
        setClipToOutline(true);
    }
}
