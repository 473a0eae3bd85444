/*
 * Draws a light gray disc with a dark gray pointer and turns the finger's position into that
 * pointer's angle. The angle field is the only state. setRotorPercentage sets it from code,
 * onTouchEvent sets it from touches, and onDraw reads it; each setter calls invalidate so the next
 * frame shows the change. Only touches notify rotorListener; setting a percentage does not.
 */
package lorvabex.common.calculator.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A round dial the calculators turn with a finger. While it is dragged the rotor angle in whole
 * degrees (0 at the top, clockwise) goes to rotorListener; lifting the finger reports a release.
 */
public class RoundKnobButton extends View {

    public interface RotorListener {
        void onRotorChanged(int value);

        void onRotorReleased();
    }

    public RotorListener rotorListener;
    private int angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundKnobButton(Context context) {
        super(context);
    }

    public RoundKnobButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the dial to width x height pixels. */
    public void setUp(Context context, int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, or for a zero or negative size, nothing changes.
        if (params != null && width > 0 && height > 0) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    /** Turns the dial to percent of a full turn (0 is the top). */
    public void setRotorPercentage(int percent) {
        // Multiplying before dividing keeps integer precision: 25 gives 9000 / 100 = 90, 33 gives
        // 118 after truncation, and 100 gives 360 % 360 = 0, which is the top again.
        angle = (percent * 360 / 100) % 360;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                double dx = event.getX() - getWidth() / 2f;
                double dy = event.getY() - getHeight() / 2f;
                // Passing dx first and -dy second puts 0 at the top and makes the angle grow
                // clockwise, since screen y points down. A touch right of center gives 90, below
                // gives 180, and left gives -90 + 360 = 270.
                angle = ((int) Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360;
                invalidate();
                if (rotorListener != null) {
                    rotorListener.onRotorChanged(angle);
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (rotorListener != null) {
                    rotorListener.onRotorReleased();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Using the smaller half-side keeps the disc inside a non-square view, and taking off 4
        // pixels keeps its edge off the bounds.
        float radius = Math.min(cx, cy) - 4;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(6);
        double rad = Math.toRadians(angle);
        // Sine drives x and minus cosine drives y, matching the touch convention, so an angle of
        // 90 points the line straight right.
        canvas.drawLine(cx, cy, (float) (cx + radius * Math.sin(rad)), (float) (cy - radius * Math.cos(rad)), paint);
    }
}
