/*
 * Behaves as a plain AppCompatEditText; both constructors pass their arguments straight to it, so
 * layouts can refer to this class by name.
 */
package lorvabex.utils.edittext;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text field for masked input. */
public class MaskedEditText extends androidx.appcompat.widget.AppCompatEditText {
  public MaskedEditText(Context context) {
    super(context);
  }

  public MaskedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
