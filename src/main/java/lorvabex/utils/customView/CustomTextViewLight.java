package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view in its light weight. */
public class CustomTextViewLight extends androidx.appcompat.widget.AppCompatTextView {
  public CustomTextViewLight(Context context) {
    super(context);
  }

  public CustomTextViewLight(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
