// Stand-in for the QuadFlask colorpicker library's ColorPickerView: a hue/saturation colour wheel
// at full value (hue by angle, counter-clockwise from the right with red at 0 degrees; saturation
// by distance from the centre, white in the middle). Touching or dragging picks the colour under
// the finger, shown by a marker: listeners hear onColorChanged while the finger moves and
// onColorSelected when it lifts. Both wheel types draw the same continuous wheel here.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private static final int DEFAULT_SIZE_DP = 240;

    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int selectedColor = 0xFFFFFFFF;
    private int lastChangedColor = 0xFFFFFFFF;
    private float hue;
    private float saturation;

    private final List<OnColorChangedListener> changedListeners =
            new ArrayList<OnColorChangedListener>();
    private final List<OnColorSelectedListener> selectedListeners =
            new ArrayList<OnColorSelectedListener>();

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap wheelBitmap;
    private float wheelBitmapRadius;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setWheelType(WHEEL_TYPE type) {
        wheelType = type == null ? WHEEL_TYPE.FLOWER : type;
        invalidate();
    }

    public WHEEL_TYPE getWheelType() {
        return wheelType;
    }

    /** Makes color the picked colour and moves the marker to its hue and saturation. */
    public void setColor(int color) {
        float[] hs = hueSaturation(color);
        hue = hs[0];
        saturation = hs[1];
        selectedColor = color;
        lastChangedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        if (listener != null) {
            changedListeners.add(listener);
        }
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        if (listener != null) {
            selectedListeners.add(listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int side;
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            side = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            side = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            side = widthSize;
        } else {
            side = Math.min(widthSize, heightSize);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : side;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : side;
        setMeasuredDimension(width, height);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float markerRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    /** Radius of the wheel: half the smaller content side, less room for the marker. */
    private float wheelRadius() {
        int contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(contentW, contentH) / 2f - markerRadius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = wheelRadius();
        if (radius < 1f) {
            return;
        }
        int diameter = (int) Math.ceil(radius * 2);
        if (wheelBitmap == null || wheelBitmapRadius != radius) {
            wheelBitmap = renderWheel(diameter, radius);
            wheelBitmapRadius = radius;
        }
        float cx = centerX();
        float cy = centerY();
        canvas.drawBitmap(wheelBitmap, cx - diameter / 2f, cy - diameter / 2f, bitmapPaint);

        double angle = Math.toRadians(hue);
        float mx = cx + (float) (Math.cos(angle) * saturation * radius);
        float my = cy - (float) (Math.sin(angle) * saturation * radius);
        float markerRadius = markerRadius();
        float density = getResources().getDisplayMetrics().density;
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(selectedColor | 0xFF000000);
        canvas.drawCircle(mx, my, markerRadius, markerPaint);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * density);
        markerPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(mx, my, markerRadius, markerPaint);
        markerPaint.setStrokeWidth(1 * density);
        markerPaint.setColor(0xFF404040);
        canvas.drawCircle(mx, my, markerRadius + 1.5f * density, markerPaint);
    }

    /**
     * Draws a wheel of the given radius, centred in a diameter x diameter bitmap, with an
     * anti-aliased rim. Each pixel gets the colour pickAt would give for its centre.
     */
    private static Bitmap renderWheel(int diameter, float r) {
        int[] pixels = new int[diameter * diameter];
        float c = diameter / 2f;
        for (int y = 0; y < diameter; y++) {
            float dy = y + 0.5f - c;
            for (int x = 0; x < diameter; x++) {
                float dx = x + 0.5f - c;
                float dist = (float) Math.sqrt(dx * dx + dy * dy);
                float coverage = Math.min(1f, r - dist + 0.5f);
                if (coverage <= 0f) {
                    continue;
                }
                float h = angleOf(dx, dy);
                float s = Math.min(1f, dist / r);
                int rgb = hsvToColor(h, s) & 0x00FFFFFF;
                pixels[y * diameter + x] = (Math.round(coverage * 255) << 24) | rgb;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, diameter, 0, 0, diameter, diameter);
        return bitmap;
    }

    /** Hue angle in degrees [0, 360) of an offset from the centre, with screen y pointing down. */
    private static float angleOf(float dx, float dy) {
        float degrees = (float) Math.toDegrees(Math.atan2(-dy, dx));
        if (degrees < 0) {
            degrees += 360f;
        }
        return degrees >= 360f ? 0f : degrees;
    }

    /** Opaque colour for a hue in degrees and a saturation in 0..1, at full value. */
    private static int hsvToColor(float h, float s) {
        float hh = (h % 360f) / 60f;
        float x = s * (1f - Math.abs(hh % 2f - 1f));
        float m = 1f - s;
        float r;
        float g;
        float b;
        if (hh < 1f) {
            r = s; g = x; b = 0f;
        } else if (hh < 2f) {
            r = x; g = s; b = 0f;
        } else if (hh < 3f) {
            r = 0f; g = s; b = x;
        } else if (hh < 4f) {
            r = 0f; g = x; b = s;
        } else if (hh < 5f) {
            r = x; g = 0f; b = s;
        } else {
            r = s; g = 0f; b = x;
        }
        return 0xFF000000 | (Math.round((r + m) * 255) << 16) | (Math.round((g + m) * 255) << 8)
                | Math.round((b + m) * 255);
    }

    /** Hue (degrees) and saturation (0..1) of a colour. */
    private static float[] hueSaturation(int color) {
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float h;
        if (delta == 0f) {
            h = 0f;
        } else if (max == r) {
            h = 60f * (((g - b) / delta) % 6f);
        } else if (max == g) {
            h = 60f * ((b - r) / delta + 2f);
        } else {
            h = 60f * ((r - g) / delta + 4f);
        }
        if (h < 0) {
            h += 360f;
        }
        float s = max == 0f ? 0f : delta / max;
        return new float[] {h, s};
    }

    /** Moves the marker to (x, y), clamped to the wheel, and picks the colour there. */
    private void pickAt(float x, float y) {
        float radius = wheelRadius();
        if (radius < 1f) {
            return;
        }
        // Every point inside the wheel gives its own exact colour in this stub, whereas the
        // library's view snaps a touch to the nearest of the colour circles it draws and reports
        // that circle's colour.
        float dx = x - centerX();
        float dy = y - centerY();
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        hue = angleOf(dx, dy);
        saturation = Math.min(1f, dist / radius);
        selectedColor = hsvToColor(hue, saturation);
        invalidate();
    }

    private void notifyChanged() {
        if (selectedColor == lastChangedColor) {
            return;
        }
        lastChangedColor = selectedColor;
        for (OnColorChangedListener listener : new ArrayList<OnColorChangedListener>(
                changedListeners)) {
            listener.onColorChanged(selectedColor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                pickAt(event.getX(), event.getY());
                notifyChanged();
                return true;
            case MotionEvent.ACTION_UP:
                pickAt(event.getX(), event.getY());
                notifyChanged();
                for (OnColorSelectedListener listener : new ArrayList<OnColorSelectedListener>(
                        selectedListeners)) {
                    listener.onColorSelected(selectedColor);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
