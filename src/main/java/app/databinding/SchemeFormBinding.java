/*
 * Binding for the frag_add_transaction layout in which every view is looked up by id from the root
 * inside the constructor, with no views passed in by a subclass. Several fields are aliases: they
 * read the same id or copy a field assigned earlier, so different names reach one view. The header
 * and toolbar includes become bindings of their own through DataBindingUtil.bind. inflate builds
 * the concrete binding through DataBindingUtil and returns it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchemeFormBinding extends ViewDataBinding {
  public final android.widget.CheckBox cbBuyBack;
  public final android.widget.TextView etNavDate;
  public final com.google.android.material.textfield.TextInputEditText etPrice;
  public final android.widget.AutoCompleteTextView etScrip;
  public final android.widget.AutoCompleteTextView etSelectInvestor;
  public final com.google.android.material.textfield.TextInputEditText etUnit;
  public final app.databinding.BankListBinding header;
  public final android.widget.CheckBox purchaseOption;
  public final android.widget.RadioButton rbPurchase;
  public final android.widget.RadioButton rbShare;
  public final com.google.android.material.textfield.TextInputLayout tilPrice;
  public final com.google.android.material.textfield.TextInputLayout tilScrip;
  public final com.google.android.material.textfield.TextInputLayout tilSelectInvestor;
  public final com.google.android.material.textfield.TextInputLayout tilUnit;
  /** The same views under the names the Kotlin form reads them by. */
  public final app.databinding.CardItemBinding2 toolbar;
  public final android.widget.ScrollView scrollView;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RadioGroup typeGroup;
  public final android.widget.RadioButton rbShareType;
  public final android.widget.RadioButton rbBondType;
  public final android.widget.RadioGroup sideGroup;
  public final android.widget.RadioButton rbBuy;
  public final android.widget.RadioButton rbSell;
  public final android.widget.AutoCompleteTextView acSelectInvestor;
  public final android.view.View investorHeader;
  public final android.widget.TextView tvDate;
  public final android.view.View listContainer;
  public final android.view.View schemeLayout;
  public final android.view.View schemeHeader;
  public final android.widget.AutoCompleteTextView acScrip;
  public final com.google.android.material.button.MaterialButton submitButton;
  public final com.google.android.material.button.MaterialButton tvSubmit;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView submitProgress;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView progressView;
  public final com.google.android.material.textfield.TextInputLayout investorInput;
  public final android.widget.ProgressBar investorProgress;
  public final android.widget.ProgressBar loadingProgress;
  public final android.widget.ProgressBar loadingView;
  public final android.widget.TextView dateField;

  protected SchemeFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.cbBuyBack = root.findViewById(com.iw.jksecurities.R.id.cbBuyBack);
    // etNavDate reads R.id.tvDate, the same id as tvDate, and dateField later copies tvDate, so
    // all three name one TextView. For example, setting text through etNavDate changes what tvDate
    // and dateField show.
    this.etNavDate = root.findViewById(com.iw.jksecurities.R.id.tvDate);
    this.etPrice = root.findViewById(com.iw.jksecurities.R.id.etPrice);
    // etScrip and acScrip both come from R.id.acScrip. etSelectInvestor and acSelectInvestor both
    // come from R.id.acSelectInvestor.
    this.etScrip = root.findViewById(com.iw.jksecurities.R.id.acScrip);
    this.etSelectInvestor = root.findViewById(com.iw.jksecurities.R.id.acSelectInvestor);
    this.etUnit = root.findViewById(com.iw.jksecurities.R.id.etUnit);
    // DataBindingUtil.bind returns the binding for the view under R.id.header, typed here as
    // BankListBinding. That view must belong to a data binding layout whose binding has that type.
    this.header = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.header));
    this.purchaseOption = root.findViewById(com.iw.jksecurities.R.id.purchaseOption);
    this.rbPurchase = root.findViewById(com.iw.jksecurities.R.id.rbPurchase);
    this.rbShare = root.findViewById(com.iw.jksecurities.R.id.rbShare);
    this.tilPrice = root.findViewById(com.iw.jksecurities.R.id.tilPrice);
    this.tilScrip = root.findViewById(com.iw.jksecurities.R.id.tilScrip);
    this.tilSelectInvestor = root.findViewById(com.iw.jksecurities.R.id.tilSelectInvestor);
    this.tilUnit = root.findViewById(com.iw.jksecurities.R.id.tilUnit);
    // The toolbar include is bound the same way, and its result is typed as CardItemBinding2.
    this.toolbar = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.toolbar));
    this.scrollView = root.findViewById(com.iw.jksecurities.R.id.scrollView);
    // progressBar reads R.id.pb_load_Investor. investorProgress and loadingProgress below copy
    // this field, while loadingView reads a different id, pbLoadScrip.
    this.progressBar = root.findViewById(com.iw.jksecurities.R.id.pb_load_Investor);
    this.typeGroup = root.findViewById(com.iw.jksecurities.R.id.rg_choose_share_or_bond);
    // rbShareType repeats the rbShare lookup and rbBuy repeats rbPurchase, so each pair names one
    // radio button. rbBondType and rbSell each read their own ids.
    this.rbShareType = root.findViewById(com.iw.jksecurities.R.id.rbShare);
    this.rbBondType = root.findViewById(com.iw.jksecurities.R.id.rbBond);
    this.sideGroup = root.findViewById(com.iw.jksecurities.R.id.rgTransactionType);
    this.rbBuy = root.findViewById(com.iw.jksecurities.R.id.rbPurchase);
    this.rbSell = root.findViewById(com.iw.jksecurities.R.id.rbSell);
    this.acSelectInvestor = root.findViewById(com.iw.jksecurities.R.id.acSelectInvestor);
    // tilSelectInvestor, investorHeader and investorInput all resolve to the view under
    // R.id.tilSelectInvestor. tilScrip, schemeLayout and schemeHeader all resolve to the view
    // under R.id.tilScrip.
    this.investorHeader = root.findViewById(com.iw.jksecurities.R.id.tilSelectInvestor);
    this.tvDate = root.findViewById(com.iw.jksecurities.R.id.tvDate);
    this.listContainer = root.findViewById(com.iw.jksecurities.R.id.llTransactionType);
    this.schemeLayout = root.findViewById(com.iw.jksecurities.R.id.tilScrip);
    this.schemeHeader = root.findViewById(com.iw.jksecurities.R.id.tilScrip);
    this.acScrip = root.findViewById(com.iw.jksecurities.R.id.acScrip);
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.mbAddTransaction);
    // From here the aliases copy fields assigned above instead of repeating a lookup, so they
    // depend on those assignments coming first. tvSubmit names the same MaterialButton as
    // submitButton under mbAddTransaction, and progressView names the same indicator as
    // submitProgress under pb_avl.
    this.tvSubmit = this.submitButton;
    this.submitProgress = root.findViewById(com.iw.jksecurities.R.id.pb_avl);
    this.progressView = this.submitProgress;
    this.investorInput = root.findViewById(com.iw.jksecurities.R.id.tilSelectInvestor);
    this.investorProgress = this.progressBar;
    this.loadingProgress = this.progressBar;
    this.loadingView = root.findViewById(com.iw.jksecurities.R.id.pbLoadScrip);
    this.dateField = this.tvDate;
  }

  public static SchemeFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The result of the generic DataBindingUtil.inflate is returned as SchemeFormBinding. This
   * requires the binding created for frag_add_transaction to be a subclass of this class, or the
   * implicit cast throws ClassCastException.
   */
  public static SchemeFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_add_transaction, parent, attachToParent);
  }
}
