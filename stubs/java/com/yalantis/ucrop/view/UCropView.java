// Stand-in for the picture view of the app's fork of uCrop (not served here): the picture fit-centred, with the crop frame over it.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a picture only until the crop frame is given the picture's size with
 * getOverlayView().setImageSize.
 */
public class UCropView extends FrameLayout {

    private final ImageView mImageView;
    private final OverlayView mOverlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mOverlayView = new OverlayView(context);
        addView(mOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public ImageView getImageView() {
        return mImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return mOverlayView;
    }
}
