// Stand-in for the crop frame of the app's fork of uCrop (not served here): a rectangle over the fit-centred picture, moved by dragging inside it and resized by dragging a corner.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws nothing until setImageSize is called. The frame is kept in picture pixels, so it does not
 * depend on the view's size; the view maps it onto the picture the way an ImageView with
 * FIT_CENTER over the same bounds draws it.
 */
public class OverlayView extends View {

    /** The frame's shorter side never goes below this part of the picture's shorter side. */
    private static final float MIN_CROP_FRACTION = 0.1f;

    private static final int TOUCH_NONE = -1;
    private static final int TOUCH_MOVE = 4;
    // 0 to 3 are the corners, clockwise from top-left.

    private int mImageWidth;
    private int mImageHeight;
    /** In picture pixels. */
    private final RectF mCropRect = new RectF();
    /** Width over height; 0 lets the frame take any shape. */
    private float mTargetAspectRatio;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mCornerLength;

    private int mTouchMode = TOUCH_NONE;
    private float mLastX;
    private float mLastY;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mCornerLength = 16 * density;

        mDimPaint.setColor(0x99000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(density);
        mFramePaint.setColor(Color.WHITE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(density / 2);
        mGridPaint.setColor(0x80FFFFFF);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(3 * density);
        mCornerPaint.setColor(Color.WHITE);
    }

    /**
     * The size of the picture under the frame; the frame starts as the largest one that fits.
     */
    public void setImageSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        resetCropRect();
    }

    /**
     * Width over height, or 0 for any shape. The frame starts again as the largest one that fits.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        resetCropRect();
    }

    /**
     * Resizes the frame about its centre to this part (0.1 to 1) of the largest frame of the same
     * shape that fits, shifting it back inside the picture where needed.
     */
    public void setCropScale(float scale) {
        if (!hasImage()) {
            return;
        }
        scale = Math.max(MIN_CROP_FRACTION, Math.min(1f, scale));
        float ratio = mTargetAspectRatio > 0 ? mTargetAspectRatio : mCropRect.width() / mCropRect.height();
        float[] max = largestSize(ratio);
        float width = max[0] * scale;
        float height = max[1] * scale;
        float left = clamp(mCropRect.centerX() - width / 2, 0, mImageWidth - width);
        float top = clamp(mCropRect.centerY() - height / 2, 0, mImageHeight - height);
        mCropRect.set(left, top, left + width, top + height);
        invalidate();
    }

    /**
     * The frame in picture pixels, at least one pixel each way and inside the picture.
     */
    @NonNull
    public Rect getCropRect() {
        int left = clampInt(Math.round(mCropRect.left), 0, Math.max(0, mImageWidth - 1));
        int top = clampInt(Math.round(mCropRect.top), 0, Math.max(0, mImageHeight - 1));
        int right = clampInt(Math.round(mCropRect.right), left + 1, Math.max(left + 1, mImageWidth));
        int bottom = clampInt(Math.round(mCropRect.bottom), top + 1, Math.max(top + 1, mImageHeight));
        return new Rect(left, top, right, bottom);
    }

    public void setFrameColor(int color) {
        mCornerPaint.setColor(color);
        invalidate();
    }

    private boolean hasImage() {
        return mImageWidth > 0 && mImageHeight > 0;
    }

    private void resetCropRect() {
        if (!hasImage()) {
            mCropRect.setEmpty();
        } else {
            float ratio = mTargetAspectRatio > 0 ? mTargetAspectRatio : (float) mImageWidth / mImageHeight;
            float[] size = largestSize(ratio);
            float left = (mImageWidth - size[0]) / 2;
            float top = (mImageHeight - size[1]) / 2;
            mCropRect.set(left, top, left + size[0], top + size[1]);
        }
        invalidate();
    }

    /** Width and height of the largest frame of this shape that fits in the picture. */
    private float[] largestSize(float ratio) {
        if ((float) mImageWidth / mImageHeight > ratio) {
            return new float[]{mImageHeight * ratio, mImageHeight};
        }
        return new float[]{mImageWidth, mImageWidth / ratio};
    }

    // Mapping between picture pixels and view pixels, as FIT_CENTER lays the picture out.

    private float viewScale() {
        return Math.min((float) getWidth() / mImageWidth, (float) getHeight() / mImageHeight);
    }

    private float offsetX() {
        return (getWidth() - mImageWidth * viewScale()) / 2;
    }

    private float offsetY() {
        return (getHeight() - mImageHeight * viewScale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasImage() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = viewScale();
        float left = offsetX() + mCropRect.left * scale;
        float top = offsetY() + mCropRect.top * scale;
        float right = offsetX() + mCropRect.right * scale;
        float bottom = offsetY() + mCropRect.bottom * scale;
        int width = getWidth();
        int height = getHeight();

        canvas.drawRect(0, 0, width, top, mDimPaint);
        canvas.drawRect(0, bottom, width, height, mDimPaint);
        canvas.drawRect(0, top, left, bottom, mDimPaint);
        canvas.drawRect(right, top, width, bottom, mDimPaint);

        for (int i = 1; i < 3; i++) {
            float x = left + (right - left) * i / 3;
            float y = top + (bottom - top) * i / 3;
            canvas.drawLine(x, top, x, bottom, mGridPaint);
            canvas.drawLine(left, y, right, y, mGridPaint);
        }
        canvas.drawRect(left, top, right, bottom, mFramePaint);

        float length = Math.min(mCornerLength, Math.min(right - left, bottom - top) / 2);
        canvas.drawLine(left, top, left + length, top, mCornerPaint);
        canvas.drawLine(left, top, left, top + length, mCornerPaint);
        canvas.drawLine(right, top, right - length, top, mCornerPaint);
        canvas.drawLine(right, top, right, top + length, mCornerPaint);
        canvas.drawLine(right, bottom, right - length, bottom, mCornerPaint);
        canvas.drawLine(right, bottom, right, bottom - length, mCornerPaint);
        canvas.drawLine(left, bottom, left + length, bottom, mCornerPaint);
        canvas.drawLine(left, bottom, left, bottom - length, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasImage() || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float scale = viewScale();
        float x = (event.getX() - offsetX()) / scale;
        float y = (event.getY() - offsetY()) / scale;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = findTouchMode(event.getX(), event.getY(), x, y);
                if (mTouchMode == TOUCH_NONE) {
                    return false;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MOVE) {
                    float dx = clamp(x - mLastX, -mCropRect.left, mImageWidth - mCropRect.right);
                    float dy = clamp(y - mLastY, -mCropRect.top, mImageHeight - mCropRect.bottom);
                    mCropRect.offset(dx, dy);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                } else if (mTouchMode != TOUCH_NONE) {
                    resizeFromCorner(mTouchMode, x, y);
                    invalidate();
                }
                return mTouchMode != TOUCH_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mTouchMode != TOUCH_NONE;
                mTouchMode = TOUCH_NONE;
                return handled;
        }
        return mTouchMode != TOUCH_NONE;
    }

    /**
     * The nearest corner within reach of the finger, else moving when the finger is inside the
     * frame, else nothing.
     */
    private int findTouchMode(float viewX, float viewY, float imageX, float imageY) {
        float scale = viewScale();
        float[] cornersX = {mCropRect.left, mCropRect.right, mCropRect.right, mCropRect.left};
        float[] cornersY = {mCropRect.top, mCropRect.top, mCropRect.bottom, mCropRect.bottom};
        int nearest = TOUCH_NONE;
        float nearestDistance = mTouchRadius;
        for (int i = 0; i < 4; i++) {
            float distance = (float) Math.hypot(offsetX() + cornersX[i] * scale - viewX,
                    offsetY() + cornersY[i] * scale - viewY);
            if (distance <= nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        if (nearest != TOUCH_NONE) {
            return nearest;
        }
        return mCropRect.contains(imageX, imageY) ? TOUCH_MOVE : TOUCH_NONE;
    }

    /**
     * The opposite corner stays put and the dragged one follows the finger without crossing it,
     * keeping the aspect ratio when one is set and staying inside the picture.
     */
    private void resizeFromCorner(int corner, float x, float y) {
        boolean right = corner == 1 || corner == 2;
        boolean bottom = corner == 2 || corner == 3;
        float anchorX = right ? mCropRect.left : mCropRect.right;
        float anchorY = bottom ? mCropRect.top : mCropRect.bottom;
        float maxWidth = right ? mImageWidth - anchorX : anchorX;
        float maxHeight = bottom ? mImageHeight - anchorY : anchorY;
        float width = right ? x - anchorX : anchorX - x;
        float height = bottom ? y - anchorY : anchorY - y;
        float minSide = Math.max(1f, Math.min(mImageWidth, mImageHeight) * MIN_CROP_FRACTION);

        if (mTargetAspectRatio > 0) {
            float ratio = mTargetAspectRatio;
            width = Math.max(width, ratio >= 1 ? minSide * ratio : minSide);
            height = Math.max(height, ratio >= 1 ? minSide : minSide / ratio);
            if (width > height * ratio) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        } else {
            width = clamp(width, Math.min(minSide, maxWidth), maxWidth);
            height = clamp(height, Math.min(minSide, maxHeight), maxHeight);
        }

        float left = right ? anchorX : anchorX - width;
        float top = bottom ? anchorY : anchorY - height;
        mCropRect.set(left, top, left + width, top + height);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
