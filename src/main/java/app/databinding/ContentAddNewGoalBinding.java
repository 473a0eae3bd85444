/*
 * Concrete binding for content_add_new_goal: mapBindings fills a four-slot array from the ID
 * table, and the constructor passes slots 1 to 3, cast to RecyclerView and TextView, up to
 * AddNewGoalBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_add_new_goal. */
public class ContentAddNewGoalBinding extends AddNewGoalBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryRecyclerView, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.textView6, 3);
  }

  public ContentAddNewGoalBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ContentAddNewGoalBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2 and 3 are both TextViews, so their order here must match the superclass parameters;
    // a mismatch compiles silently.
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
