package lorvabex.utils.signature;

import android.content.Context;
import android.util.AttributeSet;

/** The app's signature pad. */
public class SignatureView extends android.view.View {
  public SignatureView(Context context) {
    super(context);
  }

  public SignatureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
