/*
 * Keeps the views of one onboarding form step built from layout frag_step5_facta_broker_nse.
 * Thirty-eight views come from the caller and are stored as given, and the loading shimmer is
 * exposed a second time as shimmer. Three HolderRow holders and a PAN view are found by id under
 * the root once, in the constructor. Each HolderRow looks only inside its own row, so the three
 * rows can reuse the same child ids without mixing. Nothing is checked or reassigned after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerNseBinding extends ViewDataBinding {
  public final android.widget.Button btnBack;
  public final android.widget.Button btnNext;
  public final android.widget.LinearLayout detailsLayout;
  /**
   * The country, ID type and TIN inputs are numbered one to three, and each has a matching error
   * text view further down, passed in the same order.
   */
  public final android.widget.AutoCompleteTextView etCountry1;
  public final android.widget.AutoCompleteTextView etCountry2;
  public final android.widget.AutoCompleteTextView etCountry3;
  public final android.widget.AutoCompleteTextView etIdType1;
  public final android.widget.AutoCompleteTextView etIdType2;
  public final android.widget.AutoCompleteTextView etIdType3;
  public final com.google.android.material.textfield.TextInputEditText etPlaceOfBirth;
  public final com.google.android.material.textfield.TextInputEditText etTin1;
  public final com.google.android.material.textfield.TextInputEditText etTin2;
  public final com.google.android.material.textfield.TextInputEditText etTin3;
  public final android.widget.LinearLayout layBroker;
  public final android.widget.LinearLayout layCom;
  public final android.widget.LinearLayout llSelectUser;
  public final com.facebook.shimmer.ShimmerFrameLayout loadingView;
  /**
   * The yes and no radio buttons are separate fields alongside their RadioGroup, so a caller can
   * read either the group's checked id or each button directly.
   */
  public final android.widget.RadioButton rbPepNo;
  public final android.widget.RadioButton rbPepYes;
  public final android.widget.RadioButton rbTaxResidentNo;
  public final android.widget.RadioButton rbTaxResidentYes;
  public final android.widget.RadioGroup rgPep;
  public final android.widget.RadioGroup rgTaxResidency;
  public final android.widget.Spinner spAddressType;
  public final android.widget.Spinner spCountryOfBirth;
  public final android.widget.Spinner spIncome;
  public final android.widget.Spinner spOccupation;
  public final android.widget.Spinner spWealthSource;
  public final com.google.android.material.textfield.TextInputLayout tilPlaceOfBirth;
  /**
   * The error views follow the inputs' numbering: tvCountry2Error pairs by name with etCountry2,
   * and likewise for the ID types and TINs.
   */
  public final android.widget.TextView tvCountry1Error;
  public final android.widget.TextView tvCountry2Error;
  public final android.widget.TextView tvCountry3Error;
  public final android.widget.TextView tvIdType1Error;
  public final android.widget.TextView tvIdType2Error;
  public final android.widget.TextView tvIdType3Error;
  public final android.widget.TextView tvTin1Error;
  public final android.widget.TextView tvTin2Error;
  public final android.widget.TextView tvTin3Error;
  /** The loading shimmer, under the name the holders reply stops it by. */
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  /**
   * Three rows share one holder type, and each holder's children are found only inside its own row
   * view.
   */
  public final HolderRow investorLayout;
  public final HolderRow jointHolder1Layout;
  public final HolderRow jointHolder2Layout;
  public final android.view.View layoutPan;

  /** One holder's row of the holder choice: the name and PAN the holders reply shows. */
  public static final class HolderRow {
    /**
     * tvName and tvHolderName are separate lookups, and either is null if the row has no view with
     * that id.
     */
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvHolderName;
    public final android.widget.TextView tvPan;

    /**
     * Searching from row rather than the screen root keeps each holder to its own row's children.
     * row must not be null, or the first lookup throws NullPointerException.
     */
    HolderRow(View row) {
      tvName = row.findViewById(com.iw.jksecurities.R.id.tvName);
      tvHolderName = row.findViewById(com.iw.jksecurities.R.id.tvHolderName);
      tvPan = row.findViewById(com.iw.jksecurities.R.id.tvPan);
    }
  }

  /**
   * No argument is checked; each is stored as passed, so a null view leaves its field null.
   */
  protected BrokerNseBinding(Object bindingComponent, View root, android.widget.Button btnBack, android.widget.Button btnNext, android.widget.LinearLayout detailsLayout, android.widget.AutoCompleteTextView etCountry1, android.widget.AutoCompleteTextView etCountry2, android.widget.AutoCompleteTextView etCountry3, android.widget.AutoCompleteTextView etIdType1, android.widget.AutoCompleteTextView etIdType2, android.widget.AutoCompleteTextView etIdType3, com.google.android.material.textfield.TextInputEditText etPlaceOfBirth, com.google.android.material.textfield.TextInputEditText etTin1, com.google.android.material.textfield.TextInputEditText etTin2, com.google.android.material.textfield.TextInputEditText etTin3, android.widget.LinearLayout layBroker, android.widget.LinearLayout layCom, android.widget.LinearLayout llSelectUser, com.facebook.shimmer.ShimmerFrameLayout loadingView, android.widget.RadioButton rbPepNo, android.widget.RadioButton rbPepYes, android.widget.RadioButton rbTaxResidentNo, android.widget.RadioButton rbTaxResidentYes, android.widget.RadioGroup rgPep, android.widget.RadioGroup rgTaxResidency, android.widget.Spinner spAddressType, android.widget.Spinner spCountryOfBirth, android.widget.Spinner spIncome, android.widget.Spinner spOccupation, android.widget.Spinner spWealthSource, com.google.android.material.textfield.TextInputLayout tilPlaceOfBirth, android.widget.TextView tvCountry1Error, android.widget.TextView tvCountry2Error, android.widget.TextView tvCountry3Error, android.widget.TextView tvIdType1Error, android.widget.TextView tvIdType2Error, android.widget.TextView tvIdType3Error, android.widget.TextView tvTin1Error, android.widget.TextView tvTin2Error, android.widget.TextView tvTin3Error) {
    // A local field count of zero means this binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.detailsLayout = detailsLayout;
    this.etCountry1 = etCountry1;
    this.etCountry2 = etCountry2;
    this.etCountry3 = etCountry3;
    this.etIdType1 = etIdType1;
    this.etIdType2 = etIdType2;
    this.etIdType3 = etIdType3;
    this.etPlaceOfBirth = etPlaceOfBirth;
    this.etTin1 = etTin1;
    this.etTin2 = etTin2;
    this.etTin3 = etTin3;
    this.layBroker = layBroker;
    this.layCom = layCom;
    this.llSelectUser = llSelectUser;
    this.loadingView = loadingView;
    this.rbPepNo = rbPepNo;
    this.rbPepYes = rbPepYes;
    this.rbTaxResidentNo = rbTaxResidentNo;
    this.rbTaxResidentYes = rbTaxResidentYes;
    this.rgPep = rgPep;
    this.rgTaxResidency = rgTaxResidency;
    this.spAddressType = spAddressType;
    this.spCountryOfBirth = spCountryOfBirth;
    this.spIncome = spIncome;
    this.spOccupation = spOccupation;
    this.spWealthSource = spWealthSource;
    this.tilPlaceOfBirth = tilPlaceOfBirth;
    this.tvCountry1Error = tvCountry1Error;
    this.tvCountry2Error = tvCountry2Error;
    this.tvCountry3Error = tvCountry3Error;
    this.tvIdType1Error = tvIdType1Error;
    this.tvIdType2Error = tvIdType2Error;
    this.tvIdType3Error = tvIdType3Error;
    this.tvTin1Error = tvTin1Error;
    this.tvTin2Error = tvTin2Error;
    this.tvTin3Error = tvTin3Error;
    // shimmer and loadingView are one object, so starting or stopping either name affects the same
    // view.
    this.shimmer = loadingView;
    // The layout must contain investorLayout, jointHolder1Layout and jointHolder2Layout, since
    // each HolderRow looks up children inside the view it is given.
    this.investorLayout = new HolderRow(root.findViewById(com.iw.jksecurities.R.id.investorLayout));
    this.jointHolder1Layout = new HolderRow(root.findViewById(com.iw.jksecurities.R.id.jointHolder1Layout));
    this.jointHolder2Layout = new HolderRow(root.findViewById(com.iw.jksecurities.R.id.jointHolder2Layout));
    // layoutPan is a plain lookup and is null where the layout lacks it.
    this.layoutPan = root.findViewById(com.iw.jksecurities.R.id.layoutPan);
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  public static BrokerNseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrokerNseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The returned binding is the class DataBindingUtil made for this layout, cast to
    // BrokerNseBinding by inference, so a binding of another class throws ClassCastException at
    // this return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step5_facta_broker_nse, parent, attachToParent);
  }
}
