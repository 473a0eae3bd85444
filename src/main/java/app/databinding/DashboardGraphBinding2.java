/*
 * Binds a graph panel layout. Eleven ids map to slots 1 to 11, mapBindings fills a twelve-slot
 * array, and the private constructor casts each slot and passes them in order to the superclass.
 * It then tags the root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/dashboard_graph. */
public class DashboardGraphBinding2 extends DashboardGraphBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 1);
    sViewsWithIds.put(R.id.chart, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.left, 4);
    sViewsWithIds.put(R.id.right, 5);
    sViewsWithIds.put(R.id.rvGraphDescription, 6);
    sViewsWithIds.put(R.id.darkMode, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.subtitle, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
  }

  public DashboardGraphBinding2(View root, DataBindingComponent bindingComponent) {
    // Twelve slots: index 0 plus indices 1 to 11.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DashboardGraphBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the slot numbers and must match the superclass parameter order. Slot
    // 2 must hold a LineChart and slot 11 the custom view pager, or a cast throws
    // ClassCastException. Views missing from the tree arrive as null.
    super(bindingComponent, root, (android.view.View) bindings[1], (com.github.mikephil.charting.charts.LineChart) bindings[2], (androidx.cardview.widget.CardView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.view.View) bindings[7], (com.google.android.material.tabs.TabLayout) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (lorvabex.utils.CustomViewPager) bindings[11]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
