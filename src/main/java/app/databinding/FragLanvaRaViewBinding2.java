/*
 * Concrete binding for the frag_capital_gain_view layout. Its seven ids fill slots 1–7 of an
 * eight-slot array from mapBindings, and each slot is cast and passed to the
 * FragLanvaRaViewBinding constructor in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_capital_gain_view. */
public class FragLanvaRaViewBinding2 extends FragLanvaRaViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clientSpinner, 1);
    sViewsWithIds.put(R.id.memberListLayout, 2);
    sViewsWithIds.put(R.id.nextButton, 3);
    sViewsWithIds.put(R.id.previousButton, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.yearText, 7);
  }

  public FragLanvaRaViewBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragLanvaRaViewBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // nextButton and previousButton are both Buttons, in slots 3 and 4, so their order here
    // decides which field each one lands in. A view of the wrong widget class fails the cast.
    super(bindingComponent, root, (android.widget.Spinner) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[6], (android.widget.TextView) bindings[7]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
