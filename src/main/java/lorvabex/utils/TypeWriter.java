package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view that types its text out. */
public class TypeWriter extends androidx.appcompat.widget.AppCompatTextView {
  public TypeWriter(Context context) {
    super(context);
  }

  public TypeWriter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
