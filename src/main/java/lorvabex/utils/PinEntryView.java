package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's PIN entry field. */
public class PinEntryView extends androidx.appcompat.widget.AppCompatEditText {
  public PinEntryView(Context context) {
    super(context);
  }

  public PinEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
