/*
 * Holds the views of a share or bond transaction entry screen: investor and scrip pickers with
 * their load progress, price and unit inputs, radio groups, date fields and an add button. A
 * subclass passes most views to the constructor. Three more, etTransactionDate, header and
 * shareOption, are looked up from the root after the parameter fields are stored, and header is
 * turned into its own binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseTypeBinding extends SchemeFormBinding {
  /**
   * These three fields are not constructor parameters; they are filled by id lookup at the end of
   * the constructor and are null if their ids are absent.
   */
  public final com.google.android.material.textfield.TextInputEditText etTransactionDate;
  /**
   * header is a full BankListBinding for an included layout, not a plain view.
   */
  public final app.databinding.BankListBinding header;
  public final android.widget.CheckBox shareOption;

  public final android.widget.AutoCompleteTextView acScrip;
  public final android.widget.AutoCompleteTextView acSelectInvestor;
  /**
   * acTransactionDate comes from the caller while etTransactionDate is found by id, so the two can
   * be different views.
   */
  public final android.widget.AutoCompleteTextView acTransactionDate;
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final android.widget.CheckBox cbBuyBack;
  public final com.google.android.material.textfield.TextInputEditText etPrice;
  public final com.google.android.material.textfield.TextInputEditText etUnit;
  /**
   * toolbar is the binding of an included layout, typed CardItemBinding2, so its views are reached
   * through it.
   */
  public final app.databinding.CardItemBinding2 toolbar;
  public final android.widget.LinearLayout llTransactionType;
  public final com.google.android.material.button.MaterialButton mbAddTransaction;
  /**
   * pbAvl is an AVLoadingIndicatorView, separate from the two ProgressBars below that are named
   * for the investor and scrip loads.
   */
  public final lorvabex.utils.indicator.AVLoadingIndicatorView pbAvl;
  public final android.widget.ProgressBar pbLoadInvestor;
  public final android.widget.ProgressBar pbLoadScrip;
  public final android.widget.RadioButton rbBond;
  public final android.widget.RadioButton rbPurchase;
  public final android.widget.RadioButton rbSell;
  public final android.widget.RadioButton rbShare;
  public final android.widget.RadioGroup rgChooseShareOrBond;
  public final android.widget.RadioGroup rgTransactionType;
  public final com.google.android.material.textfield.TextInputLayout tilPrice;
  public final com.google.android.material.textfield.TextInputLayout tilScrip;
  public final com.google.android.material.textfield.TextInputLayout tilSelectInvestor;
  public final com.google.android.material.textfield.TextInputLayout tilUnit;

  protected PurchaseTypeBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView acScrip, android.widget.AutoCompleteTextView acSelectInvestor, android.widget.AutoCompleteTextView acTransactionDate, com.google.android.material.appbar.AppBarLayout appBar, android.widget.CheckBox cbBuyBack, com.google.android.material.textfield.TextInputEditText etPrice, com.google.android.material.textfield.TextInputEditText etUnit, app.databinding.CardItemBinding2 toolbar, android.widget.LinearLayout llTransactionType, com.google.android.material.button.MaterialButton mbAddTransaction, lorvabex.utils.indicator.AVLoadingIndicatorView pbAvl, android.widget.ProgressBar pbLoadInvestor, android.widget.ProgressBar pbLoadScrip, android.widget.RadioButton rbBond, android.widget.RadioButton rbPurchase, android.widget.RadioButton rbSell, android.widget.RadioButton rbShare, android.widget.RadioGroup rgChooseShareOrBond, android.widget.RadioGroup rgTransactionType, com.google.android.material.textfield.TextInputLayout tilPrice, com.google.android.material.textfield.TextInputLayout tilScrip, com.google.android.material.textfield.TextInputLayout tilSelectInvestor, com.google.android.material.textfield.TextInputLayout tilUnit) {
    // SchemeFormBinding receives zero observed fields.
    super(bindingComponent, root, 0);
    this.acScrip = acScrip;
    this.acSelectInvestor = acSelectInvestor;
    this.acTransactionDate = acTransactionDate;
    this.appBar = appBar;
    this.cbBuyBack = cbBuyBack;
    this.etPrice = etPrice;
    this.etUnit = etUnit;
    this.toolbar = toolbar;
    this.llTransactionType = llTransactionType;
    this.mbAddTransaction = mbAddTransaction;
    this.pbAvl = pbAvl;
    this.pbLoadInvestor = pbLoadInvestor;
    this.pbLoadScrip = pbLoadScrip;
    this.rbBond = rbBond;
    this.rbPurchase = rbPurchase;
    this.rbSell = rbSell;
    this.rbShare = rbShare;
    this.rgChooseShareOrBond = rgChooseShareOrBond;
    this.rgTransactionType = rgTransactionType;
    this.tilPrice = tilPrice;
    this.tilScrip = tilScrip;
    this.tilSelectInvestor = tilSelectInvestor;
    this.tilUnit = tilUnit;
      // These lookups run after the parameter fields are stored. Because findViewById is generic,
      // each result is cast to its field's type, and a view of the wrong class throws here.
      this.etTransactionDate = root.findViewById(com.iw.jksecurities.R.id.etTransactionDate);
      // DataBindingUtil.bind returns the binding already attached to the header view or creates
      // one from that view's layout, and the result is cast to BankListBinding.
      this.header = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.header));
      this.shareOption = root.findViewById(com.iw.jksecurities.R.id.shareOption);
  }
}
