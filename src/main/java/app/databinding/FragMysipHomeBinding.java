/*
 * Binds the SIP home layout's action button, tab strip and pager. mapBindings fills slots 1 to 3
 * from sViewsWithIds, and the constructor stores them in the final fields before tagging the root
 * and invalidating all bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_mysip_home. */
public class FragMysipHomeBinding extends ViewDataBinding {
  public final android.widget.Button btnAction;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public FragMysipHomeBinding(View root, DataBindingComponent bindingComponent) {
    // Length 4 covers slots 0 to 3; slot 0 is not read here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragMysipHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(bindingComponent, root, 0);
    this.btnAction = (android.widget.Button) bindings[1];
    this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
    this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
