/*
 * Holds a tabbed screen's action field, tab strip and pager, all set from the constructor. Both
 * inflate helpers go through DataBindingUtil with the frag_transaction_home layout. The concrete
 * binding they return is the one DataBindingUtil has registered for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {

  public final android.widget.AutoCompleteTextView actionButton;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final lorvabex.utils.CustomViewPager viewPager;

  protected TabsBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView actionButton, com.google.android.material.tabs.TabLayout tabLayout, lorvabex.utils.CustomViewPager viewPager) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabsBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_transaction_home, parent, attachToParent);
  }
}
