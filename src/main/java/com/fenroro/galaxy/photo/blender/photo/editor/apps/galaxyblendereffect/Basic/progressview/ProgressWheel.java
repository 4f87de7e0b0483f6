/*
 * Indeterminate spinner that draws a fixed 270-degree arc in a square centred in the padded area
 * and rotates it over time. Between frames it keeps only the current angle and the time of the
 * last frame. onSizeChanged must run to give the arc a size, and onVisibilityChanged clears the
 * clock so that, after being hidden, spinning resumes from the held angle.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate spinner: an arc that turns at a fixed speed while the view is shown. Each frame
 * advances the arc by the elapsed time and asks for the next frame.
 */
public class ProgressWheel extends View {
    private static final float SPIN_SPEED = 230f; // degrees per second
    private static final float SWEEP = 270f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private float barWidth;
    private float rotation = 0f;
    /**
     * 0 means no previous frame, so the next frame draws without advancing.
     */
    private long lastTime = 0;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 4 * context.getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setColor(Color.WHITE);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // For w = 100 and h = 60 with no padding, size is 60 and the square starts at x = 20; the
        // extra half stroke width keeps the thick stroke from being clipped at the edges.
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f + barWidth / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f + barWidth / 2f;
        circleBounds.set(left, top, left + size - barWidth, top + size - barWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        if (lastTime != 0) {
            // A 16ms frame turns the arc by 230 * 0.016 = 3.68 degrees; the modulo keeps the angle
            // within 0..360.
            rotation = (rotation + SPIN_SPEED * (now - lastTime) / 1000f) % 360f;
        }
        lastTime = now;
        // Offset by -90 so that at rotation 0 the arc starts at the top.
        canvas.drawArc(circleBounds, rotation - 90f, SWEEP, false, barPaint);
        // The redraw loop stops once the view or an ancestor is hidden.
        if (isShown()) {
            invalidate();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Restart timing so the arc does not jump after being hidden.
        lastTime = 0;
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
