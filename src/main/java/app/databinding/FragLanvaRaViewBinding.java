/*
 * Keeps a spinner, a member list layout, next and previous buttons, a tab layout, a view pager and
 * a year text as final fields, all supplied by a subclass constructor. It looks nothing up itself
 * and passes zero local fields, so no observable variables are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragLanvaRaViewBinding extends ViewDataBinding {
  public final android.widget.Spinner clientSpinner;
  public final android.widget.LinearLayout memberListLayout;
  public final android.widget.Button nextButton;
  public final android.widget.Button previousButton;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;
  public final android.widget.TextView yearText;

  /**
   * Any argument may be null if the subclass's mapping did not find that view; the fields store
   * exactly what they receive.
   */
  protected FragLanvaRaViewBinding(Object bindingComponent, View root, android.widget.Spinner clientSpinner, android.widget.LinearLayout memberListLayout, android.widget.Button nextButton, android.widget.Button previousButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView yearText) {
    super(bindingComponent, root, 0);
    this.clientSpinner = clientSpinner;
    this.memberListLayout = memberListLayout;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.yearText = yearText;
  }
}
