/*
 * Keeps a list, tabs and a pager, all passed in by a subclass constructor, with no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {

  public final RecyclerView itemList;

  public final TabLayout tabLayout;

  public final CustomViewPager pager;

  /**
   * Arguments are stored as given; linking the tabs to the pager is not done here.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root,
      RecyclerView itemList, TabLayout tabLayout, CustomViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
