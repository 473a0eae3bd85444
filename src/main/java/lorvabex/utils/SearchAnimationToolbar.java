package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's search tool bar. */
public class SearchAnimationToolbar extends android.widget.FrameLayout {
  public SearchAnimationToolbar(Context context) {
    super(context);
  }

  public SearchAnimationToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
