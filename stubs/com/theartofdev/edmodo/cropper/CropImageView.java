/*
 * Decodes a Uri off the main thread, lets a drag mark a crop rectangle in image pixels, outlines
 * it, and cuts it out in getCroppedImage; this drag stands where the library has a crop window
 * with handles.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the image cropper's CropImageView (not served): shows an image and crops it. The
 * crop window is the whole image until a finger drags one out over it; getCroppedImage cuts the
 * window out of the image.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    /** In image pixels; null means the whole image. */
    private Rect cropWindow;
    private Uri loadingUri;
    private float startX;
    private float startY;
    private final Paint windowPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Decodes the image off the main thread; a bitmap set meanwhile wins over it. */
    public void setImageUriAsync(final Uri uri) {
        loadingUri = uri;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    Log.w("CropImageView", "Cannot load " + uri, e);
                }
                final Bitmap loaded = decoded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null && uri.equals(loadingUri)) {
                            setImageBitmap(loaded);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        loadingUri = null;
        bitmap = bm;
        cropWindow = null;
        super.setImageBitmap(bm);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropWindow != null ? cropWindow : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // The touch point goes through the inverted image matrix into bitmap pixels and is clamped
        // to the bitmap, so the window never leaves the image.
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        toImage.mapPoints(point);
        float x = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = x;
            startY = y;
        } else {
            Rect window = new Rect(Math.round(Math.min(startX, x)), Math.round(Math.min(startY, y)),
                    Math.round(Math.max(startX, x)), Math.round(Math.max(startY, y)));
            // A drag with no width or height keeps the earlier window.
            if (window.width() > 0 && window.height() > 0) {
                cropWindow = window;
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow != null) {
            RectF shown = new RectF(cropWindow);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(shown, windowPaint);
        }
    }
}
