/*
 * Binds a date filter form from layout kyc_filter_data; apply, clear and close controls and the
 * from and to date views are found by id in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerFormBinding extends ViewDataBinding {
  public final android.widget.TextView btnApply;
  public final android.widget.TextView btnClear;
  public final android.widget.ImageView ivClose;
  public final android.widget.TextView tvFromDate;
  public final android.widget.TextView tvToDate;

  protected BrokerFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // The field names differ from the ids: btnApply reads btApply, btnClear reads btReset and
    // ivClose reads icClose.
    this.btnApply = root.findViewById(com.iw.jksecurities.R.id.btApply);
    this.btnClear = root.findViewById(com.iw.jksecurities.R.id.btReset);
    this.ivClose = root.findViewById(com.iw.jksecurities.R.id.icClose);
    this.tvFromDate = root.findViewById(com.iw.jksecurities.R.id.tvFromDate);
    this.tvToDate = root.findViewById(com.iw.jksecurities.R.id.tvToDate);
  }

  public static BrokerFormBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.kyc_filter_data, null, false);
  }
}
