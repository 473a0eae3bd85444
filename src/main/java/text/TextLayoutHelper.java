/*
 * Holds an untyped item list and a RectF bounds, both empty when the helper is created.
 */
package text;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;

public final class TextLayoutHelper {
    public ArrayList items = new ArrayList<>();

    public RectF bounds = new RectF();

    public TextLayoutHelper() {
        new Rect();
        new TextPaint().setStyle(Paint.Style.FILL);
    }
}
