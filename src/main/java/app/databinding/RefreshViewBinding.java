/*
 * Holds the views of a transaction status row with a refresh icon: order number, scheme, amount,
 * date, type, status, level, name, remarks and an authenticate action. A subclass passes them in,
 * and they are stored as public final fields with no observed data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshViewBinding extends ViewDataBinding {
  public final android.widget.ImageView ivRefreshIcon;
  public final android.widget.LinearLayout llAuth;
  public final android.widget.LinearLayout llStatus;
  public final android.widget.RelativeLayout rlRemarks;
  public final android.widget.TextView tvAmount;
  /**
   * tvAuthenticate is a CustomTextViewBold rather than a plain TextView, unlike the other text
   * fields here.
   */
  public final lorvabex.utils.customView.CustomTextViewBold tvAuthenticate;
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvLevel;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvOrderNo;
  public final android.widget.TextView tvRemarks;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvStatus;
  public final android.widget.TextView tvTransType;

  /**
   * The parameter order is fixed: the icon, three containers, then the text views. tvAuthenticate
   * sits between tvAmount and tvDate, so a subclass must pass it in that place.
   */
  protected RefreshViewBinding(Object bindingComponent, View root, android.widget.ImageView ivRefreshIcon, android.widget.LinearLayout llAuth, android.widget.LinearLayout llStatus, android.widget.RelativeLayout rlRemarks, android.widget.TextView tvAmount, lorvabex.utils.customView.CustomTextViewBold tvAuthenticate, android.widget.TextView tvDate, android.widget.TextView tvLevel, android.widget.TextView tvName, android.widget.TextView tvOrderNo, android.widget.TextView tvRemarks, android.widget.TextView tvSchemeName, android.widget.TextView tvStatus, android.widget.TextView tvTransType) {
    // Zero observed fields are passed, so the row holds views only and watches no data.
    super(bindingComponent, root, 0);
    this.ivRefreshIcon = ivRefreshIcon;
    this.llAuth = llAuth;
    this.llStatus = llStatus;
    this.rlRemarks = rlRemarks;
    this.tvAmount = tvAmount;
    this.tvAuthenticate = tvAuthenticate;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvRemarks = tvRemarks;
    this.tvSchemeName = tvSchemeName;
    this.tvStatus = tvStatus;
    this.tvTransType = tvTransType;
  }
}
