/*
 * Zoom and pan live in one Matrix that onDraw applies on top of the fitted image; update resets it
 * to identity, so scale 1 means the fitted view. Every touch event goes to both the scale and the
 * scroll detector, whose listeners change the matrix, re-centre or clamp it with keepInView and
 * redraw.
 */
package com.cyrolia.jtCar.ui.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A photo fitted into the view that can be zoomed with two fingers (up to 3x) and dragged while
 * zoomed. update() takes the image size and returns to the fitted view.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        super(context);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        dragDetector = new GestureDetector(context, new DragListener());
    }

    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        matrix.reset();
        invalidate();
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Scaling here is always uniform, so the X scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // Only ever set: the parent clears it itself when the gesture ends.
        if (scaleDetector.isInProgress() || getScale() > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    /**
     * Keeps the zoomed photo over the view: centred where it is smaller, edge to edge where larger.
     */
    private void keepInView() {
        float width = getWidth();
        float height = getHeight();
        // Starts from the image bounds at scale 1: the whole view until update has given a size,
        // otherwise the FIT_CENTER box.
        RectF rect = new RectF(0, 0, width, height);
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min(width / imageWidth, height / imageHeight);
            float w = imageWidth * fit;
            float h = imageHeight * fit;
            rect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        }
        // Maps the box to where the current zoom and pan put it on the screen.
        matrix.mapRect(rect);
        matrix.postTranslate(shift(rect.left, rect.right, width), shift(rect.top, rect.bottom, height));
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            // Example: size 1000, start 100, end 700 gives 500 − 400 = 100, which centres the
            // 600-wide span.
            return size / 2 - (start + end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        // When the span is larger than the view, a start above 0 pulls it back to the left edge
        // and an end short of size pushes it out. For example, start −200, end 900, size 1000
        // gives 100.
        return end < size ? size - end : 0;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            // Clamps the step so the scale stays within 1..3: at 2.5 a factor of 1.4 becomes 3/2.5
            // = 1.2, and at 1.2 a factor of 0.5 becomes 1/1.2 ≈ 0.83.
            float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            keepInView();
            invalidate();
            return true;
        }
    }

    private class DragListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The detector's distance is the old position minus the new one, hence the minus
            // signs.
            matrix.postTranslate(-distanceX, -distanceY);
            keepInView();
            invalidate();
            return true;
        }
    }
}
