/*
 * Keeps one matrix and a running scale: each pinch step multiplies both by the same clamped factor
 * around the gesture's focus point.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image the user can pinch to zoom (1x to 5x) around the fingers. */
public class ZoomClass extends AppCompatImageView {
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomClass(Context context) {
        this(context, null);
    }

    public ZoomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target scale is clamped, then divided back: at scale 4, a step of 1.5 aims
                // at 6 and is cut to 5, so factor is 1.25.
                float factor = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the gesture's later events coming to this view.
        return true;
    }
}
