// Stand-in for the SignaturePad library (not served here): a view the user draws strokes on over a picture, with undo of the last stroke.
package com.github.gcacace.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes are kept in view pixels and drawn over the signature bitmap, which is stretched over
 * the whole view. A stroke is thinner the faster it is drawn, between the min and max width.
 */
public class SignaturePad extends View {

    /** At this speed (pixels per millisecond) and above a stroke is at its min width. */
    private static final float VELOCITY_FOR_MIN_WIDTH = 3f;
    /** Share of the new width in each point, so the width changes smoothly. */
    private static final float WIDTH_SMOOTHING = 0.3f;

    private static class Stroke {
        final int color;
        /** x, y and width of each point. */
        final List<float[]> points = new ArrayList<>();

        Stroke(int color) {
            this.color = color;
        }
    }

    private final List<Stroke> mStrokes = new ArrayList<>();
    private Stroke mCurrentStroke;
    private Bitmap mSignatureBitmap;
    private int mPenColor = Color.BLACK;
    private float mMinWidth = 3f;
    private float mMaxWidth = 7f;

    private float mLastX;
    private float mLastY;
    private long mLastTime;
    private float mLastWidth;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The colour of the strokes drawn from now on. */
    public void setPenColor(int color) {
        mPenColor = color;
    }

    /** In pixels. */
    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    /** In pixels. */
    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    /** Removes the last stroke; does nothing when there is none. */
    public void undo() {
        if (!mStrokes.isEmpty()) {
            mStrokes.remove(mStrokes.size() - 1);
            mCurrentStroke = null;
            invalidate();
        }
    }

    /** The picture under the strokes. The strokes drawn so far stay. */
    public void setSignatureBitmap(Bitmap signature) {
        mSignatureBitmap = signature;
        invalidate();
    }

    /**
     * A new bitmap of the signature bitmap's size (of the view's without one) holding the picture
     * and the strokes, mapped from the view onto it.
     */
    public Bitmap getSignatureBitmap() {
        int width = mSignatureBitmap != null ? mSignatureBitmap.getWidth() : getWidth();
        int height = mSignatureBitmap != null ? mSignatureBitmap.getHeight() : getHeight();
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, mPaint);
        }
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale((float) result.getWidth() / getWidth(), (float) result.getHeight() / getHeight());
        }
        drawStrokes(canvas);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        for (Stroke stroke : mStrokes) {
            mPaint.setColor(stroke.color);
            List<float[]> points = stroke.points;
            if (points.size() == 1) {
                float[] point = points.get(0);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(point[0], point[1], point[2] / 2, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                continue;
            }
            for (int i = 1; i < points.size(); i++) {
                float[] from = points.get(i - 1);
                float[] to = points.get(i);
                mPaint.setStrokeWidth((from[2] + to[2]) / 2);
                canvas.drawLine(from[0], from[1], to[0], to[1], mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mCurrentStroke = new Stroke(mPenColor);
                mStrokes.add(mCurrentStroke);
                mLastWidth = (Math.min(mMinWidth, mMaxWidth) + Math.max(mMinWidth, mMaxWidth)) / 2;
                mLastX = event.getX();
                mLastY = event.getY();
                mLastTime = event.getEventTime();
                mCurrentStroke.points.add(new float[]{mLastX, mLastY, mLastWidth});
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mCurrentStroke == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addPoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
                }
                addPoint(event.getX(), event.getY(), event.getEventTime());
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mCurrentStroke = null;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mCurrentStroke = null;
                return true;
        }
        return false;
    }

    private void addPoint(float x, float y, long time) {
        if (x == mLastX && y == mLastY) {
            return;
        }
        float min = Math.min(mMinWidth, mMaxWidth);
        float max = Math.max(mMinWidth, mMaxWidth);
        float velocity = (float) Math.hypot(x - mLastX, y - mLastY) / Math.max(1, time - mLastTime);
        float target = max - (max - min) * Math.min(1f, velocity / VELOCITY_FOR_MIN_WIDTH);
        mLastWidth = mLastWidth + (target - mLastWidth) * WIDTH_SMOOTHING;
        mLastWidth = Math.max(min, Math.min(max, mLastWidth));
        mCurrentStroke.points.add(new float[]{x, y, mLastWidth});
        mLastX = x;
        mLastY = y;
        mLastTime = time;
    }
}
