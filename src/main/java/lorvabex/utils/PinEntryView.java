package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's PIN entry field. */
public class PinEntryView extends androidx.appcompat.widget.AppCompatEditText {
  /** The field the digits are typed into: the view itself. */
  public final android.widget.EditText editText = this;

  public PinEntryView(Context context) {
    super(context);
  }

  public PinEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
