/*
 * Abstract binding holder for a text input, an included tab binding, a view pager and a tab
 * layout. The constructor stores the four and reserves one observable slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextInputEditText input;

  /**
   * The binding of an included layout rather than a view, so its views are reached through its own
   * fields.
   */
  public final IncludedTabsBinding includedTabs;

  public final EnhancedWrapContentViewPager viewPager;

  public final TabLayout tabLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewPagerTabBinding(Object _bindingComponent, View _root,
      TextInputEditText input, IncludedTabsBinding includedTabs,
      EnhancedWrapContentViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, 1);
    this.input = input;
    this.includedTabs = includedTabs;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
