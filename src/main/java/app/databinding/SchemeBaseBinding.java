/*
 * Binding for the frag_additional_sip_mfu layout that exposes views through two routes: one group
 * passed in by a subclass through the constructor, and another group looked up by id from the root
 * at the end of that constructor. The two static inflate methods go through DataBindingUtil, which
 * builds the concrete binding registered for that layout and returns it typed as this base. Screen
 * code then reads views straight from the public final fields. Fields filled by lookup may be
 * null, while fields from arguments hold whatever the subclass supplied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchemeBaseBinding extends ViewDataBinding {
  /**
   * Fields from here to tvSchemeName are not constructor arguments. They are filled by the id
   * lookups at the end of the constructor, and each is null when the inflated layout has no view
   * with that id.
   */
  public final android.widget.LinearLayout arnLayout;
  public final android.widget.Button btnAddToCart;
  public final android.widget.Button btnCancel;
  public final android.widget.Button btnChangeScheme;
  public final android.widget.Button btnPlaceOrder;
  public final android.widget.Button btnTransact;
  public final android.widget.CheckBox cbUntilCancelled;
  public final com.google.android.material.textfield.TextInputEditText dateInput;
  public final com.google.android.material.textfield.TextInputEditText etAmount;
  public final android.widget.LinearLayout extraLayout;
  public final android.widget.CheckBox growthButton;
  public final android.widget.LinearLayout llDividendFrequency;
  public final android.widget.LinearLayout llHeader;
  public final android.widget.LinearLayout llInvestmentDetails;
  public final android.widget.LinearLayout llPeriodicStartDate;
  public final android.widget.LinearLayout llStartDate;
  public final android.widget.RadioGroup radioGroup;
  public final android.widget.RadioButton rbDividendPayout;
  public final android.widget.RadioButton rbDividendReinvestment;
  public final android.widget.Spinner spEndDay;
  public final android.widget.Spinner spEndMonth;
  public final android.widget.Spinner spEndYear;
  public final android.widget.Spinner spFrequency;
  public final android.widget.Spinner spStartDay;
  public final android.widget.Spinner spStartMonth;
  public final android.widget.Spinner spStartYear;
  public final android.widget.TextView tvApplicantName;
  public final android.widget.TextView tvCanNumber;
  public final android.widget.TextView tvFolioNo;
  public final android.widget.TextView tvSchemeName;

  /**
   * Fields from here to userName are assigned from the constructor's arguments. Many of them share
   * a type, such as spDate and spDate2 or spMonth and spMonth2, so a subclass that passes two
   * same-typed views in swapped order still compiles but stores each view in the other's field.
   */
  public final android.widget.EditText amount;
  public final android.widget.ImageView ivEdit;
  public final android.widget.LinearLayout linerSipEndDate;
  public final android.widget.LinearLayout llArn;
  public final android.widget.LinearLayout llDatePicker;
  public final android.widget.LinearLayout llDividendFreq;
  public final android.widget.LinearLayout llDropDownDate;
  public final android.widget.LinearLayout llOtherPart;
  public final android.widget.LinearLayout llPaymentOptions;
  public final android.widget.RadioButton rbDivPayout;
  public final android.widget.RadioButton rbDivReinvest;
  public final android.widget.RadioButton rbGrowth;
  public final android.widget.RadioGroup rgPaymentOptions;
  public final android.widget.RadioGroup rgSchemeType;
  public final android.widget.Spinner selectFrequently;
  public final android.widget.Spinner spArn;
  public final android.widget.Spinner spDate;
  public final android.widget.Spinner spDate2;
  public final android.widget.Spinner spDividendFrequency;
  public final android.widget.Spinner spMonth;
  public final android.widget.Spinner spMonth2;
  public final android.widget.Spinner spYear;
  public final android.widget.Spinner spYear2;
  public final android.widget.TextView tvCan;
  public final android.widget.TextView tvCart;
  public final android.widget.TextView tvErrorSchemeType;
  public final android.widget.TextView tvFolio;
  public final android.widget.TextView tvLavelSelectionDate;
  public final android.widget.TextView tvSchemeNameInCard;
  public final android.widget.TextView tvSetDate;
  public final android.widget.TextView tvTransactNow;
  public final android.widget.TextView tvWordAnnual;
  public final android.widget.CheckBox untilCancel;
  public final android.widget.TextView userName;

  /**
   * The passed-in views are stored first and the lookups run afterwards. Every final field must be
   * assigned exactly once in this body, including the three declared after the inflate methods, or
   * the class does not compile.
   */
  protected SchemeBaseBinding(Object bindingComponent, View root, android.widget.EditText amount, android.widget.ImageView ivEdit, android.widget.LinearLayout linerSipEndDate, android.widget.LinearLayout llArn, android.widget.LinearLayout llDatePicker, android.widget.LinearLayout llDividendFreq, android.widget.LinearLayout llDropDownDate, android.widget.LinearLayout llOtherPart, android.widget.LinearLayout llPaymentOptions, android.widget.RadioButton rbDivPayout, android.widget.RadioButton rbDivReinvest, android.widget.RadioButton rbGrowth, android.widget.RadioGroup rgPaymentOptions, android.widget.RadioGroup rgSchemeType, android.widget.Spinner selectFrequently, android.widget.Spinner spArn, android.widget.Spinner spDate, android.widget.Spinner spDate2, android.widget.Spinner spDividendFrequency, android.widget.Spinner spMonth, android.widget.Spinner spMonth2, android.widget.Spinner spYear, android.widget.Spinner spYear2, android.widget.TextView tvCan, android.widget.TextView tvCart, android.widget.TextView tvErrorSchemeType, android.widget.TextView tvFolio, android.widget.TextView tvLavelSelectionDate, android.widget.TextView tvSchemeNameInCard, android.widget.TextView tvSetDate, android.widget.TextView tvTransactNow, android.widget.TextView tvWordAnnual, android.widget.CheckBox untilCancel, android.widget.TextView userName) {
    super(bindingComponent, root, 0);
    this.amount = amount;
    this.ivEdit = ivEdit;
    this.linerSipEndDate = linerSipEndDate;
    this.llArn = llArn;
    this.llDatePicker = llDatePicker;
    this.llDividendFreq = llDividendFreq;
    this.llDropDownDate = llDropDownDate;
    this.llOtherPart = llOtherPart;
    this.llPaymentOptions = llPaymentOptions;
    this.rbDivPayout = rbDivPayout;
    this.rbDivReinvest = rbDivReinvest;
    this.rbGrowth = rbGrowth;
    this.rgPaymentOptions = rgPaymentOptions;
    this.rgSchemeType = rgSchemeType;
    this.selectFrequently = selectFrequently;
    this.spArn = spArn;
    this.spDate = spDate;
    this.spDate2 = spDate2;
    this.spDividendFrequency = spDividendFrequency;
    this.spMonth = spMonth;
    this.spMonth2 = spMonth2;
    this.spYear = spYear;
    this.spYear2 = spYear2;
    this.tvCan = tvCan;
    this.tvCart = tvCart;
    this.tvErrorSchemeType = tvErrorSchemeType;
    this.tvFolio = tvFolio;
    this.tvLavelSelectionDate = tvLavelSelectionDate;
    this.tvSchemeNameInCard = tvSchemeNameInCard;
    this.tvSetDate = tvSetDate;
    this.tvTransactNow = tvTransactNow;
    this.tvWordAnnual = tvWordAnnual;
    this.untilCancel = untilCancel;
    this.userName = userName;
      // Each lookup searches the whole subtree under root and takes the first view with that id.
      // Some ids resemble names of passed-in fields, such as cbUntilCancelled against untilCancel,
      // rbDividendPayout against rbDivPayout, or spFrequency against selectFrequently. They are
      // still separate ids, so these fields may hold different views from the passed-in ones, or
      // null.
      this.arnLayout = root.findViewById(com.iw.jksecurities.R.id.arnLayout);
      this.btnAddToCart = root.findViewById(com.iw.jksecurities.R.id.btnAddToCart);
      this.btnCancel = root.findViewById(com.iw.jksecurities.R.id.btnCancel);
      this.btnChangeScheme = root.findViewById(com.iw.jksecurities.R.id.btnChangeScheme);
      this.btnPlaceOrder = root.findViewById(com.iw.jksecurities.R.id.btnPlaceOrder);
      this.btnTransact = root.findViewById(com.iw.jksecurities.R.id.btnTransact);
      this.cbUntilCancelled = root.findViewById(com.iw.jksecurities.R.id.cbUntilCancelled);
      this.dateInput = root.findViewById(com.iw.jksecurities.R.id.dateInput);
      this.etAmount = root.findViewById(com.iw.jksecurities.R.id.etAmount);
      this.extraLayout = root.findViewById(com.iw.jksecurities.R.id.extraLayout);
      this.growthButton = root.findViewById(com.iw.jksecurities.R.id.growthButton);
      this.llDividendFrequency = root.findViewById(com.iw.jksecurities.R.id.llDividendFrequency);
      this.llHeader = root.findViewById(com.iw.jksecurities.R.id.llHeader);
      this.llInvestmentDetails = root.findViewById(com.iw.jksecurities.R.id.llInvestmentDetails);
      this.llPeriodicStartDate = root.findViewById(com.iw.jksecurities.R.id.llPeriodicStartDate);
      this.llStartDate = root.findViewById(com.iw.jksecurities.R.id.llStartDate);
      this.radioGroup = root.findViewById(com.iw.jksecurities.R.id.radioGroup);
      this.rbDividendPayout = root.findViewById(com.iw.jksecurities.R.id.rbDividendPayout);
      this.rbDividendReinvestment = root.findViewById(com.iw.jksecurities.R.id.rbDividendReinvestment);
      this.spEndDay = root.findViewById(com.iw.jksecurities.R.id.spEndDay);
      this.spEndMonth = root.findViewById(com.iw.jksecurities.R.id.spEndMonth);
      this.spEndYear = root.findViewById(com.iw.jksecurities.R.id.spEndYear);
      this.spFrequency = root.findViewById(com.iw.jksecurities.R.id.spFrequency);
      this.spStartDay = root.findViewById(com.iw.jksecurities.R.id.spStartDay);
      this.spStartMonth = root.findViewById(com.iw.jksecurities.R.id.spStartMonth);
      this.spStartYear = root.findViewById(com.iw.jksecurities.R.id.spStartYear);
      this.tvApplicantName = root.findViewById(com.iw.jksecurities.R.id.tvApplicantName);
      this.tvCanNumber = root.findViewById(com.iw.jksecurities.R.id.tvCanNumber);
      this.tvFolioNo = root.findViewById(com.iw.jksecurities.R.id.tvFolioNo);
      this.tvSchemeName = root.findViewById(com.iw.jksecurities.R.id.tvSchemeName);
      // These three fields are declared at the bottom of the class. Because they are final, they
      // still have to be assigned here alongside the other lookups.
      this.searchSchemeLayout = root.findViewById(com.iw.jksecurities.R.id.searchSchemeLayout);
      this.selectedSchemeLayout = root.findViewById(com.iw.jksecurities.R.id.selectedSchemeLayout);
      this.btnProceed = root.findViewById(com.iw.jksecurities.R.id.btnProceed);
  }

  /**
   * Convenience overload that inflates without a parent and without attaching, so the caller must
   * add the returned binding's root to a view hierarchy itself.
   */
  public static SchemeBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * DataBindingUtil.inflate is generic, and its result is returned as SchemeBaseBinding. The
   * binding that DataBindingUtil creates for frag_additional_sip_mfu must therefore be a subclass
   * of this class, or the implicit cast throws ClassCastException. A non-null parent also supplies
   * layout params for the root.
   */
  public static SchemeBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_additional_sip_mfu, parent, attachToParent);
  }
  /**
   * These are assigned by the lookups at the end of the constructor. Declaring them after the
   * methods does not change when they are set.
   */
  public final android.widget.LinearLayout searchSchemeLayout;
  public final android.widget.LinearLayout selectedSchemeLayout;
  public final android.widget.Button btnProceed;
}
