/*
 * Binds the fund picks screen, whose root includes a toolbar layout and a content layout;
 * mapBindings builds both included bindings plus one plain view, and all three go to
 * FavFundBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_manage_fund_pick. */
public class ActivityManageFundPickBinding extends FavFundBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0, the root, is the parent of both includes: toolbar_back_and_title lands in slot 3
    // and content_manage_fund_picks in slot 1.
    sIncludes.setIncludes(0, new int[] {3, 1}, new int[] {R.layout.toolbar_back_and_title, R.layout.content_manage_fund_picks}, new String[] {"toolbar_back_and_title", "content_manage_fund_picks"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includedItem, 2);
  }

  public ActivityManageFundPickBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityManageFundPickBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The four-slot array holds the root, the content binding, the includedItem view and the
    // toolbar binding, in that order.
    super(bindingComponent, root, (ContentManageFundPicksBinding) bindings[1], (android.view.View) bindings[2], (ToolbarBinding3) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
