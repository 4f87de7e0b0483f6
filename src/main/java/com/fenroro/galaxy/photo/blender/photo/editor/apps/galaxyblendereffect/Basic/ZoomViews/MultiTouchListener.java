package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.ZoomViews;

import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that lets the user move and zoom a view: one finger drags it (translationX/Y),
 * two fingers pinch-scale it (scaleX/scaleY, kept within {@value #MIN_SCALE}..{@value #MAX_SCALE})
 * and drag it by their midpoint. Pointer positions are taken in screen space so the view's own
 * movement does not feed back into the gesture. Every event is first passed to the callback and
 * is always consumed.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 6f;
    private static final float MIN_SPAN = 10f;

    private final MyTouchListener callback;
    private final float[] point = new float[2];
    private int pointers;
    private float focusX;
    private float focusY;
    private float span;

    public MultiTouchListener(MyTouchListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (callback != null) {
            callback.callback(view, event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                measure(view, event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                measure(view, event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE: {
                int lastPointers = pointers;
                float lastX = focusX;
                float lastY = focusY;
                float lastSpan = span;
                measure(view, event, -1);
                if (pointers == 0 || pointers != lastPointers) {
                    break;
                }
                view.setTranslationX(view.getTranslationX() + focusX - lastX);
                view.setTranslationY(view.getTranslationY() + focusY - lastY);
                if (pointers == 2 && lastSpan > MIN_SPAN && span > MIN_SPAN) {
                    float scale = view.getScaleX() * span / lastSpan;
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /** Stores focus point and span of the first two pointers, ignoring the one at skip. */
    private void measure(View view, MotionEvent event, int skip) {
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < 2; i++) {
            if (i == skip) {
                continue;
            }
            screenPoint(view, event, i);
            if (n == 0) {
                x0 = point[0];
                y0 = point[1];
            } else {
                x1 = point[0];
                y1 = point[1];
            }
            n++;
        }
        pointers = n;
        if (n == 2) {
            focusX = (x0 + x1) / 2f;
            focusY = (y0 + y1) / 2f;
            span = (float) Math.hypot(x1 - x0, y1 - y0);
        } else {
            focusX = x0;
            focusY = y0;
            span = 0f;
        }
    }

    /** Puts pointer i in a coordinate space that does not move with the view into point. */
    private void screenPoint(View view, MotionEvent event, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            point[0] = event.getRawX(i);
            point[1] = event.getRawY(i);
        } else {
            point[0] = event.getX(i);
            point[1] = event.getY(i);
            Matrix matrix = view.getMatrix();
            matrix.mapPoints(point);
            point[0] += view.getLeft();
            point[1] += view.getTop();
        }
    }
}
