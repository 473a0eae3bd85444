/*
 * Behaves as a plain AppCompatEditText; its two constructors only hand their arguments to the
 * superclass.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text field. */
public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
  public CustomEditText(Context context) {
    super(context);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
