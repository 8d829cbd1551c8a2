/*
 * Clips a FrameLayout and its children to a pill whose rounded ends are sized from the view's
 * height each time the outline is read.
 */
package com.renrenex.imageeditor.photocollage.Data;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout clipped to a pill shape: the corner radius is half its height.
 */
public class RoundedLayoutnew extends FrameLayout {

    public RoundedLayoutnew(Context context) {
        this(context, null);
    }

    public RoundedLayoutnew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is half the height at the moment of the query. For example, a view 40
                // px tall gets 20 px corners, so each end is a full semicircle.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        setClipToOutline(true);
    }
}
