package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view in its regular weight. */
public class CustomTextViewRegular extends androidx.appcompat.widget.AppCompatTextView {
  public CustomTextViewRegular(Context context) {
    super(context);
  }

  public CustomTextViewRegular(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
