/*
 * Holds a transaction form's payment-mode checkbox, place-order and not-available texts, dividend
 * section and frequency spinner, mandate list, period radio group, and installment and date
 * sections. Most views are searched under the binding's root. Four are searched from
 * root.getRootView(), so they can sit outside this layout in the surrounding hierarchy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseTransactionBinding extends ViewDataBinding {
  public final android.widget.CheckBox cbPaymentMode;
  public final android.widget.TextView tvPlaceOrder;
  public final android.widget.TextView tvNotAvailable;
  public final android.widget.LinearLayout layoutDividend;
  public final android.widget.Spinner spDividendFrequency;
  public final androidx.recyclerview.widget.RecyclerView rvMandate;
  /** The form's own sections around these options: amount, SIP, frequency and SIP day. */
  public final View layoutNrp;
  public final View layoutSip;
  public final View layoutFrequency;
  public final View layoutDates;
  public final android.widget.RadioGroup rgPeriod;
  public final android.widget.LinearLayout installmentLayout;
  public final android.widget.LinearLayout dateLayout;

  protected BseTransactionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.cbPaymentMode = root.findViewById(com.iw.jksecurities.R.id.cbPaymentMode);
    this.tvPlaceOrder = root.findViewById(com.iw.jksecurities.R.id.tvPlaceOrder);
    this.tvNotAvailable = root.findViewById(com.iw.jksecurities.R.id.tvNotAvailable);
    this.layoutDividend = root.findViewById(com.iw.jksecurities.R.id.layoutDividend);
    this.spDividendFrequency = root.findViewById(com.iw.jksecurities.R.id.spDividendFrequency);
    this.rvMandate = root.findViewById(com.iw.jksecurities.R.id.rvMandate);
    // getRootView climbs to the topmost ancestor. If root is not yet attached, that is the top of
    // its detached tree, possibly root itself, so the four lookups below can return null when the
    // binding is built before attaching.
    View form = root.getRootView();
    // These four fields are typed as plain View and take whatever class the found view has. Three
    // of the ids (etAmount, spFrequency, spSipDay) name input widgets rather than layouts.
    this.layoutNrp = form.findViewById(com.iw.jksecurities.R.id.etAmount);
    this.layoutSip = form.findViewById(com.iw.jksecurities.R.id.layoutSip);
    this.layoutFrequency = form.findViewById(com.iw.jksecurities.R.id.spFrequency);
    this.layoutDates = form.findViewById(com.iw.jksecurities.R.id.spSipDay);
    this.rgPeriod = root.findViewById(com.iw.jksecurities.R.id.rgPeriod);
    this.installmentLayout = root.findViewById(com.iw.jksecurities.R.id.installmentLayout);
    this.dateLayout = root.findViewById(com.iw.jksecurities.R.id.dateLayout);
  }
}
