/*
 * Holds two nested bindings passed in by a subclass constructor and, through the Content class,
 * fifty order-form views looked up by id under the root. Content is built by a field initializer,
 * which Java runs right after the super call returns and before the two constructor assignments,
 * so getRoot() already returns the root. content and layoutContent point to the same Content
 * object, so reading through either gives the same views. Lookups happen once; views added or
 * replaced under the root afterwards are not picked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Left abstract, so the base class's abstract binding methods must come from a subclass.
 */
public abstract class DualIncludeBinding extends ViewDataBinding {

  public final RegistrationFormBinding headerInclude;

  public final ImageTitleBinding footerInclude;

  public DualIncludeBinding(Object _bindingComponent, View _root,
      RegistrationFormBinding headerInclude, ImageTitleBinding footerInclude) {
    // The 2 sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, 2);
    // These assignments run after the content initializer, so while Content is being built
    // headerInclude and footerInclude are still null.
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
  }

  /** The NSE order form's order and payment views, looked up under the root. */
  public final Content content = new Content(getRoot());

  /** The same order form views, under the name the target-scheme reply reads them by. */
  public final Content layoutContent = content;

  /**
   * Static nested class, so it holds no reference to the enclosing binding, only the views found
   * under the root it was given.
   */
  public static final class Content {
    public final android.view.View btnBuy;
    /**
     * Typed CompoundButton, so callers can read and set its checked state directly; fields typed
     * plain View, such as rbGrowth, need a cast first.
     */
    public final android.widget.CompoundButton cbPayNow;
    public final android.widget.CompoundButton cbStepUp;
    public final android.view.View detailsLayout;
    /**
     * etAmount and etStepUpAmount are EditTexts whose text is read with getText; no parsing or
     * validation of amounts happens in this class.
     */
    public final android.widget.EditText etAmount;
    public final android.widget.EditText etStepUpAmount;
    public final android.view.View ivBuyArrow;
    public final android.view.View llBottomSheet;
    public final android.view.View llInvestmentType;
    public final android.view.View llOtherModeFirst;
    public final android.view.View llOtherModeSecond;
    public final android.view.View llOtherModeThird;
    public final android.view.View llPaymentNote;
    public final android.view.View llStepUp;
    public final android.view.View llUpiBank;
    public final android.view.View llUpiPayment;
    /**
     * A ContentLoadingProgressBar from androidx.core, whose show and hide calls respect a minimum
     * delay and a minimum display time.
     */
    public final androidx.core.widget.ContentLoadingProgressBar loader;
    public final android.widget.TextView noDataText;
    public final android.view.View progressInvestmentType;
    public final android.view.View rbDividendPayout;
    public final android.view.View rbDividendReinvest;
    public final android.widget.CompoundButton rbFifthMode;
    public final android.widget.CompoundButton rbFourthMode;
    /**
     * rbGroup and the three rg fields are RadioGroups, so the one checked button in each can be
     * read with getCheckedRadioButtonId.
     */
    public final android.widget.RadioGroup rbGroup;
    public final android.view.View rbGrowth;
    public final android.widget.CompoundButton rbSecondMode;
    public final android.widget.CompoundButton rbThirdMode;
    public final android.widget.CompoundButton rbUpiMode;
    public final android.widget.RadioGroup rgInvestmentType;
    public final android.widget.RadioGroup rgPaymentAction;
    public final android.widget.RadioGroup rgSchemeType;
    public final android.view.View rlBottomSheet;
    public final android.view.View rlFifthMode;
    public final android.view.View rlFourthMode;
    public final android.view.View rlSecondMode;
    public final android.view.View rlSpecificDate;
    public final android.view.View rlThirdMode;
    public final android.view.View rlUpiMode;
    public final androidx.recyclerview.widget.RecyclerView rvFavFund;
    public final android.view.View schemeSelector;
    public final android.view.View sipLayout;
    public final android.widget.TextView tvBuy;
    public final android.widget.TextView tvChooseBank;
    public final android.widget.TextView tvInvestmentTypeError;
    public final android.widget.TextView tvPayNow;
    public final android.view.View tvSchemeTypeError;
    public final android.widget.TextView tvSendPayment;
    public final android.widget.TextView tvNoScheme;
    public final android.view.View schemeLayout;
    public final android.view.View dividendLayout;

    /**
     * Package-private, so only code in app.databinding can build one. Each lookup searches root
     * and its descendants. A missing id leaves that field null. A view whose type differs from the
     * field throws ClassCastException here, which stops construction of the whole enclosing
     * binding.
     */
    Content(View root) {
      // Lookup order has no effect on the result; each field depends only on its own id.
      btnBuy = root.findViewById(com.iw.jksecurities.R.id.btnBuy);
      cbPayNow = root.findViewById(com.iw.jksecurities.R.id.cbPayNow);
      cbStepUp = root.findViewById(com.iw.jksecurities.R.id.cbStepUp);
      detailsLayout = root.findViewById(com.iw.jksecurities.R.id.detailsLayout);
      etAmount = root.findViewById(com.iw.jksecurities.R.id.etAmount);
      etStepUpAmount = root.findViewById(com.iw.jksecurities.R.id.etStepUpAmount);
      ivBuyArrow = root.findViewById(com.iw.jksecurities.R.id.ivBuyArrow);
      llBottomSheet = root.findViewById(com.iw.jksecurities.R.id.llBottomSheet);
      llInvestmentType = root.findViewById(com.iw.jksecurities.R.id.llInvestmentType);
      llOtherModeFirst = root.findViewById(com.iw.jksecurities.R.id.llOtherModeFirst);
      llOtherModeSecond = root.findViewById(com.iw.jksecurities.R.id.llOtherModeSecond);
      llOtherModeThird = root.findViewById(com.iw.jksecurities.R.id.llOtherModeThird);
      llPaymentNote = root.findViewById(com.iw.jksecurities.R.id.llPaymentNote);
      llStepUp = root.findViewById(com.iw.jksecurities.R.id.llStepUp);
      llUpiBank = root.findViewById(com.iw.jksecurities.R.id.llUpiBank);
      llUpiPayment = root.findViewById(com.iw.jksecurities.R.id.llUpiPayment);
      loader = root.findViewById(com.iw.jksecurities.R.id.loader);
      noDataText = root.findViewById(com.iw.jksecurities.R.id.noDataText);
      progressInvestmentType = root.findViewById(com.iw.jksecurities.R.id.progressInvestmentType);
      rbDividendPayout = root.findViewById(com.iw.jksecurities.R.id.rbDividendPayout);
      rbDividendReinvest = root.findViewById(com.iw.jksecurities.R.id.rbDividendReinvest);
      rbFifthMode = root.findViewById(com.iw.jksecurities.R.id.rbFifthMode);
      rbFourthMode = root.findViewById(com.iw.jksecurities.R.id.rbFourthMode);
      rbGroup = root.findViewById(com.iw.jksecurities.R.id.rbGroup);
      rbGrowth = root.findViewById(com.iw.jksecurities.R.id.rbGrowth);
      rbSecondMode = root.findViewById(com.iw.jksecurities.R.id.rbSecondMode);
      rbThirdMode = root.findViewById(com.iw.jksecurities.R.id.rbThirdMode);
      rbUpiMode = root.findViewById(com.iw.jksecurities.R.id.rbUpiMode);
      rgInvestmentType = root.findViewById(com.iw.jksecurities.R.id.rgInvestmentType);
      rgPaymentAction = root.findViewById(com.iw.jksecurities.R.id.rgPaymentAction);
      rgSchemeType = root.findViewById(com.iw.jksecurities.R.id.rgSchemeType);
      rlBottomSheet = root.findViewById(com.iw.jksecurities.R.id.rlBottomSheet);
      rlFifthMode = root.findViewById(com.iw.jksecurities.R.id.rlFifthMode);
      rlFourthMode = root.findViewById(com.iw.jksecurities.R.id.rlFourthMode);
      rlSecondMode = root.findViewById(com.iw.jksecurities.R.id.rlSecondMode);
      rlSpecificDate = root.findViewById(com.iw.jksecurities.R.id.rlSpecificDate);
      rlThirdMode = root.findViewById(com.iw.jksecurities.R.id.rlThirdMode);
      rlUpiMode = root.findViewById(com.iw.jksecurities.R.id.rlUpiMode);
      rvFavFund = root.findViewById(com.iw.jksecurities.R.id.rvFavFund);
      schemeSelector = root.findViewById(com.iw.jksecurities.R.id.schemeSelector);
      sipLayout = root.findViewById(com.iw.jksecurities.R.id.sipLayout);
      tvBuy = root.findViewById(com.iw.jksecurities.R.id.tvBuy);
      tvChooseBank = root.findViewById(com.iw.jksecurities.R.id.tvChooseBank);
      tvInvestmentTypeError = root.findViewById(com.iw.jksecurities.R.id.tvInvestmentTypeError);
      tvPayNow = root.findViewById(com.iw.jksecurities.R.id.tvPayNow);
      tvSchemeTypeError = root.findViewById(com.iw.jksecurities.R.id.tvSchemeTypeError);
      tvSendPayment = root.findViewById(com.iw.jksecurities.R.id.tvSendPayment);
      tvNoScheme = root.findViewById(com.iw.jksecurities.R.id.tvNoScheme);
      schemeLayout = root.findViewById(com.iw.jksecurities.R.id.schemeLayout);
      // The last lookup; a null root would already have failed at the first call with
      // NullPointerException.
      dividendLayout = root.findViewById(com.iw.jksecurities.R.id.dividendLayout);
    }
  }
}
