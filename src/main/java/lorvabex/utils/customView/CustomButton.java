/*
 * Behaves as a plain AppCompatButton; both constructors only hand their arguments to it.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The app's button. */
public class CustomButton extends androidx.appcompat.widget.AppCompatButton {
  public CustomButton(Context context) {
    super(context);
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
