/*
 * Binds a success dialog layout. The title, content layout and subtitle ids map to slots 1 to 3,
 * mapBindings fills a four-slot array, and the private constructor passes the cast views to the
 * superclass, then tags the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/dialog_forgot_pwd_succes. */
public class DialogForgotPwdSuccessBinding extends CardHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
  }

  public DialogForgotPwdSuccessBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogForgotPwdSuccessBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 and 3 are both TextViews, so only the id table keeps the title and subtitle apart. A
    // wrong slot number there would compile and swap them.
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
