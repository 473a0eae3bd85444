/*
 * Binds a layout holding a refresh container, a list, a web view and one included layout. After
 * mapBindings fills a five-slot array, the views go to SwipeWebBinding. The included layout's
 * binding sits in slot 3 and is linked back to this binding as its container before the root is
 * tagged and a binding pass is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_faq. */
public class FragmentFaqBinding extends SwipeWebBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under the root and fills slot 3, which is why slot 3 has no id entry below.
    sIncludes.setIncludes(0, new int[] {3}, new int[] {R.layout.content_fatca_holder_3}, new String[] {"content_fatca_holder_3"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.rvDownloadView, 2);
    sViewsWithIds.put(R.id.webView2, 4);
  }

  public FragmentFaqBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFaqBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (app.databinding.CardItemBinding) bindings[3], (android.webkit.WebView) bindings[4]);
    if (bindings[3] != null) {
      ((ViewDataBinding) bindings[3]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
