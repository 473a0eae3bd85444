/*
 * Seekbar whose track is painted as consecutive colored segments before the normal seekbar is
 * drawn on top. In each entry, count gives a color resource and ratio gives a width as a
 * percentage of the view width. The segments run left to right, each starting where the previous
 * one ended.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.core.NumericPair;

import java.util.ArrayList;

public class CustomProgressBar extends AppCompatSeekBar {
    public ArrayList<NumericPair> segments;
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (segments.size() >0) {
            int workingWidth = getWidth();
            int workingHeight = getHeight();
            int spaceLeft = 0;
            int thumbOffset = getThumbOffset();
            for (int i = 0; i < segments.size(); i++) {
                NumericPair segment = segments.get(i);
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(segment.count));

                // The right edge is cumulative. With width 400 and ratios 25 and 75, the first
                // segment ends at 100, and the second ends at 75% of 400 plus 100, which is 400.
                int segmentWidth = (int) ((segment.ratio * workingWidth / 100.0) +
                        spaceLeft);

                // if this is last segment, make sure we go to very end of seekbar
                if (i == segments.size() - 1 && segmentWidth != workingWidth) {
                    segmentWidth = workingWidth;
                }

                Rect segmentRect = new Rect();
                segmentRect.set(spaceLeft, thumbOffset / 2, segmentWidth, workingHeight - thumbOffset / 2);
                canvas.drawRect(segmentRect, paint);
                spaceLeft = segmentWidth;
            }

            // draw the seekbar itself over the segments
            super.onDraw(canvas);
        }
    }

    @Override
    public final synchronized void onMeasure(int width, int height) {
        super.onMeasure(width, height);
    }
}
