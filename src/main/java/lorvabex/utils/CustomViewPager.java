/*
 * Adds nothing to ViewPager; its two constructors pass their arguments on, so layouts can use this
 * class name.
 */
package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's view pager. */
public class CustomViewPager extends androidx.viewpager.widget.ViewPager {
  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
