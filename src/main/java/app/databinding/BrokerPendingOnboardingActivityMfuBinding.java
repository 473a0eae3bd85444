/*
 * Ties seven views of a layout to the fields of FundTabsBinding: three icons, a search view, a tab
 * layout, a pager and a bold title. The public constructor walks the root once through
 * mapBindings, which fills an array by the ids in sViewsWithIds. The private constructor casts
 * each slot to the type the superclass expects. It then tags the root with this binding and marks
 * every binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

/** Binding of layout/broker_pending_onboarding_activity_mfu: toolbar, search, tabs and pager. */
public class BrokerPendingOnboardingActivityMfuBinding extends FundTabsBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 7 are used and no id here maps
   * to slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconStart, 1);
    sViewsWithIds.put(R.id.iconEnd, 2);
    sViewsWithIds.put(R.id.iconFilter, 3);
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.titleText, 7);
  }

  public BrokerPendingOnboardingActivityMfuBinding(View root, DataBindingComponent bindingComponent) {
    // 8 is the array length, one more than the highest slot, 7, so every index in the table fits.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BrokerPendingOnboardingActivityMfuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the slot given in the static block. A view of another class there
    // throws ClassCastException, while a slot left null passes the cast as null.
    super(root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (SearchView) bindings[4],
        (TabLayout) bindings[5], (CustomViewPager) bindings[6], (CustomTextViewBold) bindings[7], bindingComponent);
    // The tag on the root lets data binding find this instance from the view later. invalidateAll
    // then requests a first bind pass over everything.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
