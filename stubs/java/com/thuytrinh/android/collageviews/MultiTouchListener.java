// Stand-in for the collage views library (not served here): one finger drags the touched view,
// two fingers also pinch-scale and twist-rotate it, and a still long press reaches the view's
// OnLongClickListener.
package com.thuytrinh.android.collageviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 10f;

    private final GestureDetector gestureDetector;
    private View touchedView;
    // False from the moment a second finger lands until the next gesture starts.
    private boolean longPressPossible;

    // The last positions seen, in the parent's coordinates.
    private float lastFocusX, lastFocusY;
    private float lastSpan, lastAngle;

    public MultiTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (touchedView != null) {
                    touchedView.performLongClick();
                }
            }
        });
    }

    /**
     * Consumes every event, so the view's own onTouchEvent never runs; long press is detected
     * here instead and handed to performLongClick.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchedView = view;
        // The event comes in the view's own coordinates, which move, turn and scale with it.
        // Mapping it to the parent's keeps a finger that follows the view in one place.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());

        int action = parentEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            longPressPossible = true;
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && longPressPossible) {
            longPressPossible = false;
            MotionEvent cancel = MotionEvent.obtain(parentEvent);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            gestureDetector.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (longPressPossible) {
            gestureDetector.onTouchEvent(parentEvent);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                remember(parentEvent, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                remember(parentEvent, parentEvent.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                move(view, parentEvent);
                break;
        }
        parentEvent.recycle();
        return true;
    }

    private void move(View view, MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            float focusX = (event.getX(0) + event.getX(1)) / 2;
            float focusY = (event.getY(0) + event.getY(1)) / 2;
            float span = span(event, 0, 1);
            float angle = angle(event, 0, 1);

            if (lastSpan > 0 && span > 0) {
                float scale = view.getScaleX() * span / lastSpan;
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            float turn = angle - lastAngle;
            if (turn > 180) {
                turn -= 360;
            } else if (turn < -180) {
                turn += 360;
            }
            view.setRotation(view.getRotation() + turn);
            view.setTranslationX(view.getTranslationX() + focusX - lastFocusX);
            view.setTranslationY(view.getTranslationY() + focusY - lastFocusY);

            lastFocusX = focusX;
            lastFocusY = focusY;
            lastSpan = span;
            lastAngle = angle;
        } else {
            float x = event.getX(0);
            float y = event.getY(0);
            view.setTranslationX(view.getTranslationX() + x - lastFocusX);
            view.setTranslationY(view.getTranslationY() + y - lastFocusY);
            lastFocusX = x;
            lastFocusY = y;
        }
    }

    /**
     * Takes the fingers that stay down, all but the one at skipIndex (-1 for none), as the start
     * of the next move, so a finger landing or lifting does not make the view jump.
     */
    private void remember(MotionEvent event, int skipIndex) {
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
            if (i == skipIndex) {
                continue;
            }
            if (first < 0) {
                first = i;
            } else {
                second = i;
            }
        }
        if (first < 0) {
            return;
        }
        if (second < 0) {
            lastFocusX = event.getX(first);
            lastFocusY = event.getY(first);
            lastSpan = 0;
            lastAngle = 0;
        } else {
            lastFocusX = (event.getX(first) + event.getX(second)) / 2;
            lastFocusY = (event.getY(first) + event.getY(second)) / 2;
            lastSpan = span(event, first, second);
            lastAngle = angle(event, first, second);
        }
    }

    private static float span(MotionEvent event, int a, int b) {
        return (float) Math.hypot(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a));
    }

    private static float angle(MotionEvent event, int a, int b) {
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }
}
