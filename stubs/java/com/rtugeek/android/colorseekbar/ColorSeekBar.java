// Stand-in for the ColorSeekBar library (not served here): a horizontal bar running through a list of colours, with a thumb that picks one.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ArrayRes;

/**
 * Positions run from 0 to the max position, left to right; the colour at a position blends the
 * two nearest seeds. There is no alpha bar: its position is only kept and reported, and the
 * colours keep the seeds' alpha.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private int[] mColorSeeds;
    private int mMaxPosition = 100;
    private int mColorBarPosition;
    private int mAlphaBarPosition;
    /** In pixels. */
    private float mBarHeight;
    /** In pixels. */
    private float mThumbHeight;
    private OnColorChangeListener mOnColorChangeListener;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mThumbHeight = 16 * density;
        mThumbBorderPaint.setStyle(Paint.Style.STROKE);
        mThumbBorderPaint.setStrokeWidth(2 * density);
        mThumbBorderPaint.setColor(Color.WHITE);
        mColorSeeds = readColors(R.array.material_colors);
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        mOnColorChangeListener = onColorChangeListener;
    }

    /** Reads the colours of an array resource, an array of colours or an integer-array. */
    public void setColorSeeds(@ArrayRes int resId) {
        mColorSeeds = readColors(resId);
        mBarPaint.setShader(null);
        invalidate();
    }

    public void setMaxPosition(int value) {
        mMaxPosition = Math.max(1, value);
        mColorBarPosition = Math.min(mColorBarPosition, mMaxPosition);
        mAlphaBarPosition = Math.min(mAlphaBarPosition, mMaxPosition);
        invalidate();
    }

    public void setColorBarPosition(int value) {
        mColorBarPosition = Math.max(0, Math.min(mMaxPosition, value));
        invalidate();
        notifyColorChange();
    }

    public void setAlphaBarPosition(int value) {
        mAlphaBarPosition = Math.max(0, Math.min(mMaxPosition, value));
    }

    /** In dp. */
    public void setBarHeight(float dp) {
        mBarHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    /** In dp. */
    public void setThumbHeight(float dp) {
        mThumbHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    private int[] readColors(int resId) {
        TypedArray array = getResources().obtainTypedArray(resId);
        int[] colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, Color.BLACK);
        }
        array.recycle();
        return colors.length > 0 ? colors : new int[]{Color.BLACK};
    }

    private int colorAt(int position) {
        if (mColorSeeds.length == 1) {
            return mColorSeeds[0];
        }
        float scaled = (float) position / mMaxPosition * (mColorSeeds.length - 1);
        int index = Math.min((int) scaled, mColorSeeds.length - 2);
        float fraction = scaled - index;
        int from = mColorSeeds[index];
        int to = mColorSeeds[index + 1];
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    private void notifyColorChange() {
        if (mOnColorChangeListener != null) {
            mOnColorChangeListener.onColorChangeListener(mColorBarPosition, mAlphaBarPosition, colorAt(mColorBarPosition));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(Math.max(mBarHeight, mThumbHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBarPaint.setShader(null);
    }

    private void updateBarRect() {
        float radius = mThumbHeight / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mBarRect.set(getPaddingLeft() + radius, centerY - mBarHeight / 2,
                getWidth() - getPaddingRight() - radius, centerY + mBarHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateBarRect();
        if (mBarRect.width() <= 0) {
            return;
        }
        if (mBarPaint.getShader() == null) {
            if (mColorSeeds.length == 1) {
                mBarPaint.setColor(mColorSeeds[0]);
            } else {
                mBarPaint.setShader(new LinearGradient(mBarRect.left, 0, mBarRect.right, 0,
                        mColorSeeds, null, Shader.TileMode.CLAMP));
            }
        }
        canvas.drawRoundRect(mBarRect, mBarHeight / 2, mBarHeight / 2, mBarPaint);

        float thumbX = mBarRect.left + mBarRect.width() * mColorBarPosition / mMaxPosition;
        float radius = mThumbHeight / 2;
        mThumbPaint.setColor(colorAt(mColorBarPosition));
        canvas.drawCircle(thumbX, mBarRect.centerY(), radius, mThumbPaint);
        canvas.drawCircle(thumbX, mBarRect.centerY(), radius - mThumbBorderPaint.getStrokeWidth() / 2, mThumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                updateBarRect();
                if (mBarRect.width() > 0) {
                    float fraction = (event.getX() - mBarRect.left) / mBarRect.width();
                    int position = Math.round(Math.max(0f, Math.min(1f, fraction)) * mMaxPosition);
                    if (position != mColorBarPosition) {
                        setColorBarPosition(position);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
