/*
 * Concrete binding for content_loading_for_pagination: mapBindings puts rootLayout in slot 1 and
 * loader in slot 2, and both are cast and passed to LoaderLayoutBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_loading_for_pagination. */
public class ContentLoadingForPaginationBinding extends LoaderLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }

  public ContentLoadingForPaginationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ContentLoadingForPaginationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 must be a ConstraintLayout and slot 2 an AVLoadingIndicatorView, or the cast throws
    // ClassCastException; an absent ID passes null.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
