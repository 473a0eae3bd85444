package lorvabex.utils.richtext;

import android.content.Context;
import android.util.AttributeSet;

/** The app's rich-text editor view. */
public class RichEditor extends android.webkit.WebView {
  public RichEditor(Context context) {
    super(context);
  }

  public RichEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
