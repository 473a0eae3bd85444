/*
 * Abstract binding that exposes one CustomViewPager, found by id from the root; the field is null
 * if the layout lacks that id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchedulePagerBinding extends ViewDataBinding {
  public final lorvabex.utils.CustomViewPager viewPager;

  protected SchedulePagerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = root.findViewById(com.iw.jksecurities.R.id.viewPager);
  }
}
