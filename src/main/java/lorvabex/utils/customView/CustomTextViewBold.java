/*
 * Behaves as a plain AppCompatTextView; its two constructors only pass their arguments to the
 * superclass.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view in bold. */
public class CustomTextViewBold extends androidx.appcompat.widget.AppCompatTextView {
  public CustomTextViewBold(Context context) {
    super(context);
  }

  public CustomTextViewBold(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
