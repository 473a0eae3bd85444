/*
 * Binds a toolbar layout with an icon and a title. Their ids map to slots 1 and 2, mapBindings
 * fills a three-slot array, and the private constructor hands both views to the superclass before
 * tagging the root and calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_tool_bar_transactions. */
public class ContentToolBarTransactionsBinding extends ImageTitleBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.titleView, 2);
  }

  public ContentToolBarTransactionsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: index 0 plus the icon at 1 and the title at 2.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ContentToolBarTransactionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 must hold an ImageView and slot 2 the bold text view, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (lorvabex.utils.customView.CustomTextViewBold) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
