// Stand-in for the faisalkhan BiDirectionalSeekBar library: a horizontal seek bar with progress
// 0..max (max from the layout's android:max, default 100; progress starts at 0). A touch maps
// the finger's x onto the track: DOWN starts tracking, DOWN/MOVE/UP set the rounded, clamped
// progress (onProgressChanged with fromUser = true whenever the value changes), UP and CANCEL
// stop tracking. It draws a plain track, the stretch between its centre and the thumb, and the
// thumb.
package com.android.faisalkhan.seekbar.bidirectionalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class BiDirectionalSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(BiDirectionalSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(BiDirectionalSeekBar seekBar);

        void onStopTrackingTouch(BiDirectionalSeekBar seekBar);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int max;
    private int progress;
    private boolean tracking;
    private OnSeekBarChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BiDirectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFBDBDBD);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setColor(0xFF3F51B5);
        activePaint.setStrokeWidth(3 * density);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFF3F51B5);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    private void setProgressFromTouch(int value) {
        int clamped = Math.max(0, Math.min(max, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, true);
        }
    }

    private float thumbRadius() {
        return 9 * getResources().getDisplayMetrics().density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private int progressAt(float x) {
        float left = trackLeft();
        float width = trackRight() - left;
        if (width <= 0) {
            return progress;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left) / width));
        return Math.round(fraction * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int desiredWidth = Math.round(200 * density) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = Math.round(2 * thumbRadius() + 8 * density) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = max == 0 ? 0f : progress / (float) max;
        float thumbX = left + fraction * (right - left);
        float centerX = (left + right) / 2f;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(Math.min(centerX, thumbX), cy, Math.max(centerX, thumbX), cy, activePaint);
        canvas.drawCircle(thumbX, cy, thumbRadius(), thumbPaint);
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
                setPressed(true);
                tracking = true;
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressFromTouch(progressAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    setProgressFromTouch(progressAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    setProgressFromTouch(progressAt(event.getX()));
                    stopTracking();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    stopTracking();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void stopTracking() {
        tracking = false;
        setPressed(false);
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }
}
