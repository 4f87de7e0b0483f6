/*
 * Horizontal colour picker in which onSizeChanged fits the bar between the padding and builds its
 * gradient, onDraw paints the bar and a thumb filled with the colour under it, and touches turn an
 * x position into a 0..100 value. Both touches and outside callers go through setColorBarPosition,
 * which clamps the value, stores it in the one shared field position, redraws and notifies the
 * listener. Until the first size change the bar rectangle is empty, so drawing is skipped and
 * touches are ignored.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar with a round thumb. The bar is a cool-to-warm spectrum with stops
 * blue (0), cyan (25), white (50), yellow (66.7), orange (83.3) and red (100), so the middle
 * position is neutral white. Positions run 0..100; the colour at a position is interpolated from
 * the stops (alpha 255) and reported to the listener whenever the position is set or touched.
 */
public class ColorSeekBar extends View {

    /** Receives the bar position, the alpha bar position (always 0) and the colour there. */
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    /**
     * Index-aligned with STOPS and shared by the drawn gradient and colorAt, so the reported
     * colour matches what is shown; both arrays must keep the same length and STOPS must rise from
     * 0 to 1.
     */
    private static final int[] COLORS = {
            0xFF0000FF, 0xFF00FFFF, 0xFFFFFFFF, 0xFFFFFF00, 0xFFFF8000, 0xFFFF0000};
    private static final float[] STOPS = {0f, 0.25f, 0.5f, 2f / 3f, 5f / 6f, 1f};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;
    private OnColorChangeListener listener;
    /**
     * Thumb position in 0..100; starts at 0, the blue end.
     */
    private int position;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f * density);
        strokePaint.setColor(0xFF9E9E9E);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to position (clamped to 0..100) and reports the colour there. */
    public void setColorBarPosition(int position) {
        // For example, 130 becomes 100 and -5 becomes 0.
        this.position = Math.max(0, Math.min(100, position));
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(this.position, 0, colorAt(this.position / 100f));
        }
    }

    /** Interpolates the bar colour at fraction (0..1) between the surrounding stops. */
    private static int colorAt(float fraction) {
        // Finds the first stop at or past fraction. For 0.6 this is i = 3 (0.5 < 0.6 <= 0.667), t
        // = 0.1 / 0.1667 = 0.6, and white to yellow gives blue = round(255 - 255 * 0.6) = 102, so
        // the result is rgb(255, 255, 102).
        for (int i = 1; i < STOPS.length; i++) {
            if (fraction <= STOPS[i]) {
                float t = (fraction - STOPS[i - 1]) / (STOPS[i] - STOPS[i - 1]);
                int from = COLORS[i - 1];
                int to = COLORS[i];
                return Color.rgb(mix(Color.red(from), Color.red(to), t),
                        mix(Color.green(from), Color.green(to), t),
                        mix(Color.blue(from), Color.blue(to), t));
            }
        }
        // Reached only for a fraction above 1.
        return COLORS[COLORS.length - 1];
    }

    private static int mix(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    private float thumbRadius() {
        return 10f * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height asked for is the thumb diameter plus 4dp and the vertical padding; at density 2
        // that is 40 + 8 = 48px before padding, while the width takes whatever the parent offers.
        int wanted = Math.round(2 * thumbRadius() + 4 * density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(wanted, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = thumbRadius();
        float centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = radius / 2.5f;
        // The bar is inset by the thumb radius at each end so the whole thumb fits at 0 and at
        // 100, and its thickness is 0.8 of the radius (8dp).
        barRect.set(getPaddingLeft() + radius, centerY - half,
                w - getPaddingRight() - radius, centerY + half);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0,
                COLORS, STOPS, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (barRect.width() <= 0) {
            return;
        }
        float corner = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, corner, corner, barPaint);
        // Position 50 puts the thumb at the horizontal centre of the bar.
        float x = barRect.left + barRect.width() * position / 100f;
        // Shrunk by the stroke width so the grey ring stays within thumbRadius.
        float radius = thumbRadius() - strokePaint.getStrokeWidth();
        thumbPaint.setColor(colorAt(position / 100f));
        canvas.drawCircle(x, barRect.centerY(), radius, thumbPaint);
        canvas.drawCircle(x, barRect.centerY(), radius, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over a horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger does not move the thumb; it only reports a click.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        float width = barRect.width();
        if (width <= 0) {
            return;
        }
        // With barRect.left 20 and width 200, a touch at x = 120 gives 50; touches past either end
        // are clamped by setColorBarPosition.
        setColorBarPosition(Math.round((x - barRect.left) / width * 100f));
    }
}
