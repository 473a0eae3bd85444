/*
 * Binds the SIP popup layout. The id table puts the close button, message text and popup layout in
 * slots 1 to 3, and mapBindings fills a four-slot array. The private constructor casts those slots
 * into final fields, tags the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/mpopup_my_sip. */
public class MpopupMySipBinding extends ViewDataBinding {
  public final android.widget.Button closeButton;
  public final android.widget.TextView messageText;
  public final android.widget.LinearLayout popupLayout;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.messageText, 2);
    sViewsWithIds.put(R.id.popupLayout, 3);
  }

  public MpopupMySipBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots because the highest slot used is 3; slot 0 is never read here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MpopupMySipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class in the layout, or construction fails with
    // ClassCastException.
    this.closeButton = (android.widget.Button) bindings[1];
    this.messageText = (android.widget.TextView) bindings[2];
    this.popupLayout = (android.widget.LinearLayout) bindings[3];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
