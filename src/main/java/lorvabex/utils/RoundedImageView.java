/*
 * Draws as a plain AppCompatImageView; both constructors only pass their arguments on to it.
 */
package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's rounded image view. */
public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
  public RoundedImageView(Context context) {
    super(context);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
