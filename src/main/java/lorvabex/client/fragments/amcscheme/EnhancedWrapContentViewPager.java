/*
 * A ViewPager subclass that adds no behaviour of its own: both constructors pass their arguments
 * straight to the ViewPager superclass.
 */
package lorvabex.client.fragments.amcscheme;

import android.content.Context;
import android.util.AttributeSet;

/** The app's view pager that wraps its content. */
public class EnhancedWrapContentViewPager extends androidx.viewpager.widget.ViewPager {
  public EnhancedWrapContentViewPager(Context context) {
    super(context);
  }

  public EnhancedWrapContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
