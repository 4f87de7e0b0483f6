package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are visible only where its mask drawable is opaque. The children
 * are drawn into a layer, then the mask, stretched over the view bounds, is applied with
 * {@link PorterDuff.Mode#DST_IN} so each pixel keeps the mask's alpha. Without a mask the
 * children draw normally. Works on screen and when the view is drawn into a Bitmap.
 */
public class MaskableFrameLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Drawable mask;
    private Bitmap maskBitmap;
    private boolean maskDirty;

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Sets the mask (null removes it) and redraws. */
    public void setMask(Drawable drawable) {
        mask = drawable;
        maskDirty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskDirty = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (mask == null || w <= 0 || h <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        Bitmap bitmap = obtainMaskBitmap(w, h);
        float left = getScrollX();
        float top = getScrollY();
        int count = canvas.saveLayer(left, top, left + w, top + h, null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(bitmap, left, top, maskPaint);
        canvas.restoreToCount(count);
    }

    /** Renders the mask drawable at view size, reusing the cached bitmap while nothing changed. */
    private Bitmap obtainMaskBitmap(int w, int h) {
        if (maskBitmap == null || maskBitmap.getWidth() != w || maskBitmap.getHeight() != h) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskDirty = true;
        }
        if (maskDirty) {
            maskBitmap.eraseColor(0);
            mask.setBounds(0, 0, w, h);
            mask.draw(new Canvas(maskBitmap));
            maskDirty = false;
        }
        return maskBitmap;
    }
}
