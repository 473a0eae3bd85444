/*
 * Circular progress view that draws a full gray ring as its track and overlays a primary-colored
 * arc whose sweep follows the progress value. onSizeChanged derives the center, radius and arc
 * bounds from the view size, and onDraw reads them. setProgress invalidates the view so the arc is
 * redrawn with the new value.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.iw.jksecurities.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircleProgressBar extends View {
    public final Paint backgroundPaint;
    public final RectF arcBounds;
    public float centerX;
    public float centerY;
    public final float strokeWidth;
    public final Paint progressPaint;
    public float radius;
    /**
     * Fraction of the circle to fill, where 1.0 sweeps a full 360 degrees.
     */
    public float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {

        super(context, attrs, 0);
        this.strokeWidth = 20.0F;
        Paint paint = new Paint();
        Context viewContext = this.getContext();
        paint.setColor(androidx.core.content.ContextCompat.getColor(viewContext,  R.color.light_gray2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        this.backgroundPaint = paint;
        paint = new Paint();
        paint.setColor(androidx.core.content.ContextCompat.getColor(this.getContext(),  R.color.colorPrimary));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        this.progressPaint = paint;
        this.arcBounds = new RectF();
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.backgroundPaint);
        // Angle 270 starts the arc at the top of the circle, and it sweeps clockwise. For example,
        // progress 0.25 gives a 90 degree sweep that ends at the right side.
        canvas.drawArc(this.arcBounds, 270.0F, this.progress * (float) 360, false, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.centerX = (float) width / (float) 2;
        this.centerY = (float) height / (float) 2;
        // The radius depends only on the width and is inset by the stroke width. A view 200 pixels
        // wide gets center 100, radius 80 and arc bounds from 20 to 180.
        this.radius = this.centerX - this.strokeWidth;
        this.arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
