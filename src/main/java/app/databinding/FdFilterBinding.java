/*
 * Finds five filter-bar views by id on the root at construction, and each field is null if the
 * layout has no such id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FdFilterBinding extends ViewDataBinding {
  public final android.widget.Button btnFilter;
  public final android.widget.CheckBox checkBox;
  public final android.widget.ProgressBar loaderView;
  public final androidx.appcompat.widget.SwitchCompat tabSwitch;
  public final android.widget.TextView tvBadge;

  /**
   * Unlike the other bases here, this constructor forwards the caller's localFieldCount to
   * ViewDataBinding rather than fixing it at 0.
   */
  protected FdFilterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.btnFilter = root.findViewById(com.iw.jksecurities.R.id.btnFilter);
    this.checkBox = root.findViewById(com.iw.jksecurities.R.id.checkBox);
    this.loaderView = root.findViewById(com.iw.jksecurities.R.id.loaderView);
    this.tabSwitch = root.findViewById(com.iw.jksecurities.R.id.tabSwitch);
    this.tvBadge = root.findViewById(com.iw.jksecurities.R.id.tvBadge);
  }
}
