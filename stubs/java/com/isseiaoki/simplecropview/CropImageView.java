// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview): an ImageView that
// shows a bitmap fitted to the view with a square crop frame over it. The frame is always the
// largest centred square of the current bitmap (it cannot be moved or resized by touch);
// rotateImage really rotates the held bitmap, cumulatively, and getCroppedBitmap copies the
// frame's region out of the current (rotated) bitmap.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        /**
         * SQUARE is the only mode here, while the library's CropMode also has free, circle and
         * fixed-ratio modes such as RATIO_4_3.
         */
        SQUARE
    }

    public enum ShowMode {
        /**
         * The library's ShowMode also has NOT_SHOW, which hides the guides or handles entirely;
         * this stub lacks that value.
         */
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    public enum RotateDegrees {
        /**
         * Only the clockwise 90-degree step exists here, while the library also offers 180, 270
         * and counter-clockwise steps.
         */
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = 0xFFFFFFFF;
    private int handleColor = 0xFFFFFFFF;
    private int guideColor = 0xAAFFFFFF;
    private static final int OVERLAY_COLOR = 0xAA1C1C1C;
    private boolean touching;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Path overlayPath = new Path();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode == null ? CropMode.SQUARE : mode;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Rotates the held bitmap clockwise by the given angle, on top of earlier rotations. */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null || degrees == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, false);
        setImageBitmap(rotated);
    }

    /**
     * A new bitmap holding the crop frame's region of the current bitmap: its largest centred
     * square. Null when no bitmap is set.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap source = bitmap;
        if (source == null) {
            return null;
        }
        // The library crops whatever frame the user has dragged or resized. In this stub, the
        // region is always the fixed centred square from frameInBitmap.
        Rect crop = frameInBitmap(source);
        Bitmap cropped = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(),
                crop.height());
        if (cropped == source) {
            // createBitmap hands back the source itself when the region is the whole bitmap.
            Bitmap.Config config = source.getConfig() != null ? source.getConfig()
                    : Bitmap.Config.ARGB_8888;
            cropped = source.copy(config, true);
        }
        return cropped;
    }

    /**
     * A copy of square with everything outside its inscribed circle transparent (anti-aliased
     * edge). Null when square is null.
     */
    public Bitmap getCircularBitmap(Bitmap square) {
        if (square == null) {
            return null;
        }
        int width = square.getWidth();
        int height = square.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xFF000000);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, circlePaint);
        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(square, 0, 0, imagePaint);
        return output;
    }

    private static Rect frameInBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Touches here only flip touching for the SHOW_ON_TOUCH modes and swallow every other
        // action, whereas the library's handler drags the frame and resizes it by its corner
        // handles.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap source = bitmap;
        if (source == null || getDrawable() == null) {
            return;
        }
        // Where the bitmap lands on screen: its bounds through the ImageView's matrix.
        imageRect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (imageRect.width() <= 0 || imageRect.height() <= 0) {
            return;
        }
        float scaleX = imageRect.width() / source.getWidth();
        float scaleY = imageRect.height() / source.getHeight();
        Rect crop = frameInBitmap(source);
        frameRect.set(imageRect.left + crop.left * scaleX, imageRect.top + crop.top * scaleY,
                imageRect.left + crop.right * scaleX, imageRect.top + crop.bottom * scaleY);

        float density = getResources().getDisplayMetrics().density;

        // Dim the image outside the frame.
        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageRect, Path.Direction.CW);
        overlayPath.addRect(frameRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(OVERLAY_COLOR);
        canvas.drawPath(overlayPath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(frameColor);
        canvas.drawRect(frameRect, paint);

        if (isVisible(guideShowMode)) {
            paint.setStrokeWidth(1 * density);
            paint.setColor(guideColor);
            float thirdW = frameRect.width() / 3f;
            float thirdH = frameRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                float x = frameRect.left + thirdW * i;
                float y = frameRect.top + thirdH * i;
                canvas.drawLine(x, frameRect.top, x, frameRect.bottom, paint);
                canvas.drawLine(frameRect.left, y, frameRect.right, y, paint);
            }
        }

        if (isVisible(handleShowMode)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            float radius = 7 * density;
            canvas.drawCircle(frameRect.left, frameRect.top, radius, paint);
            canvas.drawCircle(frameRect.right, frameRect.top, radius, paint);
            canvas.drawCircle(frameRect.left, frameRect.bottom, radius, paint);
            canvas.drawCircle(frameRect.right, frameRect.bottom, radius, paint);
        }
    }

    private boolean isVisible(ShowMode mode) {
        if (mode == ShowMode.SHOW_ALWAYS) {
            return true;
        }
        return mode == ShowMode.SHOW_ON_TOUCH && touching;
    }
}
