/*
 * Gives the order screen its views through two holders built from the root. Content looks every
 * form view up by id under the whole root, and Toolbar finds the back icon. The included form and
 * title bindings come in from the subclass and are stored as given. Many Content fields are second
 * names for a view already found, so both names share one object, and getLayoutPaymentMode wraps
 * the payment group under yet another name. A lookup returns null when the layout has no view with
 * that id, and nothing here checks for that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MfuTransactionBinding extends ViewDataBinding {
  public final Content content;

  public final Toolbar toolbar;

  /**
   * Stored as passed; Content does not read through these bindings but searches the root directly.
   */
  public final app.databinding.InvestmentFormBinding onBoardContent;
  public final app.databinding.ImageTitleBinding toolbarContent;

  protected MfuTransactionBinding(Object bindingComponent, View root, app.databinding.InvestmentFormBinding onBoardContent, app.databinding.ImageTitleBinding toolbarContent) {
    super(bindingComponent, root, 0);
    this.onBoardContent = onBoardContent;
    this.toolbarContent = toolbarContent;
    // Content and Toolbar both search the same root, after the included bindings are stored. Where
    // an id occurs more than once, as it can across included layouts, findViewById returns the
    // first match in the tree.
    this.content = new Content(root);
    this.toolbar = new Toolbar(root);
  }

  /** The MFU order form: investor, scheme, folio, amount, SIP period and payment. */
  public static final class Content {
    /**
     * Each field is found by the id of the same name, except the fields the constructor copies
     * from another field.
     */
    public final android.widget.AutoCompleteTextView arnDropdown;
    public final android.widget.AutoCompleteTextView dayDisplay;
    public final android.widget.AutoCompleteTextView dayDropdown;
    public final android.widget.AutoCompleteTextView dividendFreqDropdown;
    public final android.widget.AutoCompleteTextView endMonthDropdown;
    public final android.widget.AutoCompleteTextView endYearDropdown;
    public final android.widget.AutoCompleteTextView folioDropdown;
    public final android.widget.AutoCompleteTextView frequencyDropdown;
    public final android.widget.AutoCompleteTextView startDayDropdown;
    public final android.widget.AutoCompleteTextView startMonthDropdown;
    public final android.widget.EditText amountInput;
    public final android.widget.Button addToCartButton;
    public final android.widget.Button transactButton;
    public final android.widget.Button submitButton;
    public final android.widget.Button resetButton;
    public final android.widget.Button fundSelectButton;
    public final android.widget.TextView fundNameView;
    public final android.widget.TextView noDataText;
    public final android.widget.LinearLayout alertLayout;
    public final android.widget.LinearLayout arnLayout;
    public final android.widget.LinearLayout clientHomeLayout;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout dividendFreqLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout noteLayout;
    public final android.widget.LinearLayout otherSchemeLayout;
    public final android.widget.LinearLayout paymentOptionsLayout;
    public final android.widget.LinearLayout schemeLayout;
    public final android.widget.LinearLayout sipLayout;
    public final android.widget.RadioGroup investmentModeGroup;
    public final android.widget.RadioGroup paymentGroup;
    public final android.widget.RadioGroup rbGroup;
    public final android.widget.RadioGroup schemeTypeGroup;
    public final android.widget.ProgressBar progressBar;
    public final lorvabex.utils.indicator.AVLoadingIndicatorView progressBarLoader;
    public final androidx.core.widget.ContentLoadingProgressBar loader;
    public final android.widget.EditText etAmount;
    public final android.widget.LinearLayout llDividendFreq;
    public final android.widget.AutoCompleteTextView tvDividendFreq;
    public final android.widget.Button tvAddToCart;
    public final android.widget.TextView selectedName;
    public final android.widget.LinearLayout schemeSection;
    public final android.widget.EditText schemeInput;
    public final android.widget.RadioGroup frequencyGroup;
    public final android.widget.LinearLayout fundSection;
    public final android.widget.LinearLayout folioSection;
    public final android.widget.LinearLayout investorSection;
    public final android.widget.LinearLayout amountSection;
    public final android.widget.LinearLayout cartSection;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    public final android.widget.Button schemeSelector;
    public final android.widget.LinearLayout llInvestmentType;
    public final android.widget.RadioGroup rgInvestmentType;
    public final android.widget.RadioButton rbGrowth;
    public final android.widget.RadioButton rbDividendPayout;
    public final android.widget.RadioButton rbDividendReinvest;
    public final android.widget.TextView tvInvestmentTypeError;
    public final android.widget.ProgressBar progressInvestmentType;
    public final android.widget.RadioButton labelOne;
    public final android.widget.RadioButton labelTwo;

    /**
     * Runs once per binding, and the fields are final. A view added to the tree later is never
     * picked up, and a view replaced in the tree leaves the old object here.
     */
    Content(View root) {
      // findViewById is generic, so each assignment casts the found view to the field's type. A
      // view of another class under that id throws ClassCastException here, and a missing id
      // leaves null.
      arnDropdown = root.findViewById(com.iw.jksecurities.R.id.arnDropdown);
      dayDisplay = root.findViewById(com.iw.jksecurities.R.id.dayDisplay);
      dayDropdown = root.findViewById(com.iw.jksecurities.R.id.dayDropdown);
      dividendFreqDropdown = root.findViewById(com.iw.jksecurities.R.id.dividendFreqDropdown);
      endMonthDropdown = root.findViewById(com.iw.jksecurities.R.id.endMonthDropdown);
      endYearDropdown = root.findViewById(com.iw.jksecurities.R.id.endYearDropdown);
      folioDropdown = root.findViewById(com.iw.jksecurities.R.id.folioDropdown);
      frequencyDropdown = root.findViewById(com.iw.jksecurities.R.id.frequencyDropdown);
      startDayDropdown = root.findViewById(com.iw.jksecurities.R.id.startDayDropdown);
      startMonthDropdown = root.findViewById(com.iw.jksecurities.R.id.startMonthDropdown);
      amountInput = root.findViewById(com.iw.jksecurities.R.id.amountInput);
      addToCartButton = root.findViewById(com.iw.jksecurities.R.id.addToCartButton);
      transactButton = root.findViewById(com.iw.jksecurities.R.id.transactButton);
      submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
      resetButton = root.findViewById(com.iw.jksecurities.R.id.resetButton);
      fundSelectButton = root.findViewById(com.iw.jksecurities.R.id.fundSelectButton);
      fundNameView = root.findViewById(com.iw.jksecurities.R.id.fundNameView);
      noDataText = root.findViewById(com.iw.jksecurities.R.id.noDataText);
      alertLayout = root.findViewById(com.iw.jksecurities.R.id.alertLayout);
      arnLayout = root.findViewById(com.iw.jksecurities.R.id.arnLayout);
      clientHomeLayout = root.findViewById(com.iw.jksecurities.R.id.clientHomeLayout);
      detailsLayout = root.findViewById(com.iw.jksecurities.R.id.detailsLayout);
      dividendFreqLayout = root.findViewById(com.iw.jksecurities.R.id.dividendFreqLayout);
      infoLayout = root.findViewById(com.iw.jksecurities.R.id.infoLayout);
      noteLayout = root.findViewById(com.iw.jksecurities.R.id.noteLayout);
      otherSchemeLayout = root.findViewById(com.iw.jksecurities.R.id.otherSchemeLayout);
      paymentOptionsLayout = root.findViewById(com.iw.jksecurities.R.id.paymentOptionsLayout);
      schemeLayout = root.findViewById(com.iw.jksecurities.R.id.schemeLayout);
      sipLayout = root.findViewById(com.iw.jksecurities.R.id.sipLayout);
      investmentModeGroup = root.findViewById(com.iw.jksecurities.R.id.investmentModeGroup);
      paymentGroup = root.findViewById(com.iw.jksecurities.R.id.paymentGroup);
      schemeTypeGroup = root.findViewById(com.iw.jksecurities.R.id.schemeTypeGroup);
      // The growth or dividend choice, which the frequency reply reads as rbGroup.
      rbGroup = schemeTypeGroup;
      progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
      progressBarLoader = root.findViewById(com.iw.jksecurities.R.id.progressBarLoader);
      loader = root.findViewById(com.iw.jksecurities.R.id.loader);
      // From here, some fields give a view a second name: etAmount is amountInput, llDividendFreq
      // is dividendFreqLayout, tvDividendFreq is dividendFreqDropdown, tvAddToCart is
      // addToCartButton, selectedName is fundNameView and schemeSection is schemeLayout. Each copy
      // follows the lookup it reads, because Java rejects reading a blank final field before it is
      // assigned. A click listener set through one name replaces one set through the other.
      etAmount = amountInput;
      llDividendFreq = dividendFreqLayout;
      tvDividendFreq = dividendFreqDropdown;
      tvAddToCart = addToCartButton;
      selectedName = fundNameView;
      schemeSection = schemeLayout;
      // schemeInput, the frequency group and the five section layouts have their own ids and are
      // not copies.
      schemeInput = root.findViewById(com.iw.jksecurities.R.id.schemeInput);
      frequencyGroup = root.findViewById(com.iw.jksecurities.R.id.frequencyGroup);
      fundSection = root.findViewById(com.iw.jksecurities.R.id.fundSection);
      folioSection = root.findViewById(com.iw.jksecurities.R.id.folioSection);
      investorSection = root.findViewById(com.iw.jksecurities.R.id.investorSection);
      amountSection = root.findViewById(com.iw.jksecurities.R.id.amountSection);
      cartSection = root.findViewById(com.iw.jksecurities.R.id.cartSection);
      shimmerContainer = root.findViewById(com.iw.jksecurities.R.id.shimmerContainer);
      // schemeSelector is fundSelectButton, so both names share its click listener.
      schemeSelector = fundSelectButton;
      llInvestmentType = root.findViewById(com.iw.jksecurities.R.id.llInvestmentType);
      // rgInvestmentType, rbGroup and schemeTypeGroup are three names for one RadioGroup. A
      // check-change listener set through any of them replaces the one set through the others.
      rgInvestmentType = schemeTypeGroup;
      // The three option buttons are looked up on their own; whether they sit inside
      // schemeTypeGroup depends on the layout.
      rbGrowth = root.findViewById(com.iw.jksecurities.R.id.rbGrowth);
      rbDividendPayout = root.findViewById(com.iw.jksecurities.R.id.rbDividendPayout);
      rbDividendReinvest = root.findViewById(com.iw.jksecurities.R.id.rbDividendReinvest);
      tvInvestmentTypeError = root.findViewById(com.iw.jksecurities.R.id.tvInvestmentTypeError);
      progressInvestmentType = root.findViewById(com.iw.jksecurities.R.id.progressInvestmentType);
      // labelOne and labelTwo are typed as RadioButton, so the views with these ids must be radio
      // buttons or the assignment throws ClassCastException.
      labelOne = root.findViewById(com.iw.jksecurities.R.id.labelOne);
      labelTwo = root.findViewById(com.iw.jksecurities.R.id.labelTwo);
    }
  }

  /** The screen's toolbar. */
  public static final class Toolbar {
    public final android.widget.ImageView backButton;

    Toolbar(View root) {
      // Found by the id icon, and null if the root holds no view with that id.
      backButton = root.findViewById(com.iw.jksecurities.R.id.icon);
    }
  }

  /** The payment choice, under the names the order reply reads. */
  public PaymentMode getLayoutPaymentMode() {
    // Builds a new wrapper on every call, and every wrapper points at the same paymentGroup. Two
    // results are different objects, but their rgPaymentMode is the same view.
    return new PaymentMode(content.paymentGroup);
  }

  /**
   * A one-field holder that exposes the payment group as rgPaymentMode without copying it.
   */
  public static final class PaymentMode {
    public final android.widget.RadioGroup rgPaymentMode;

    PaymentMode(android.widget.RadioGroup paymentGroup) {
      rgPaymentMode = paymentGroup;
    }
  }
}
