/*
 * Abstract binding base for a large form layout. A subclass supplies every view by position, and
 * the constructor stores each one in a public final field. The three nested HolderNamePanBinding
 * objects are kept as given. Each of the three FATCA holder layouts is instead wrapped in a small
 * holder class, whose constructor looks up the card and edit icon inside that layout. Those
 * lookups run during construction, so the layouts must already contain their children when the
 * subclass calls this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {
  /**
   * The numbered groups (actvCountry, actvDocType, etTin, tvErrorCountry, tvErrorDoc and
   * tvErrorTin, each 1 to 3) are separate fields with no link in this code. Any pairing by number
   * is up to the caller.
   */
  public final android.widget.AutoCompleteTextView actvCountry1;
  public final android.widget.AutoCompleteTextView actvCountry2;
  public final android.widget.AutoCompleteTextView actvCountry3;
  public final android.widget.AutoCompleteTextView actvDocType1;
  public final android.widget.AutoCompleteTextView actvDocType2;
  public final android.widget.AutoCompleteTextView actvDocType3;
  public final android.widget.Button btnAddHolder;
  public final android.widget.Button btnBack;
  /**
   * btnEdit is typed TextInputEditText, not Button, so code must treat it as an editable text
   * field.
   */
  public final com.google.android.material.textfield.TextInputEditText btnEdit;
  public final android.widget.Button btnNext;
  public final android.widget.Button btnPrevious;
  public final android.widget.Button btnSkip;
  public final android.widget.Button btnSubmit;
  public final android.widget.LinearLayout canDetailsLayout;
  public final android.widget.ProgressBar countryLoader;
  public final android.widget.Spinner countrySpinner;
  public final android.widget.TextView errorText;
  public final android.widget.LinearLayout errorView;
  public final com.google.android.material.textfield.TextInputEditText etNetWorth;
  public final com.google.android.material.textfield.TextInputEditText etPlaceOfBirthSpinner;
  public final com.google.android.material.textfield.TextInputEditText etTin1;
  public final com.google.android.material.textfield.TextInputEditText etTin2;
  public final com.google.android.material.textfield.TextInputEditText etTin3;
  /**
   * The nested HolderNamePanBinding instances are stored exactly as passed, with no wrapping or
   * lookup here, so their views are reached through those bindings.
   */
  public final HolderNamePanBinding holder1Layout;
  public final HolderNamePanBinding holder2Layout;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final HolderNamePanBinding investorLayout;
  public final android.widget.LinearLayout jointHoldersView;
  public final android.widget.TextView labelOption1;
  public final android.widget.TextView labelOption2;
  public final android.widget.TextView labelOption3;
  public final com.google.android.material.textfield.TextInputEditText layoutEdit;
  /**
   * The FATCA fields hold wrapper objects, not views. The LinearLayout the subclass passes is used
   * only to build the wrapper and is not kept in any field.
   */
  public final FatcaHolder1 layoutFatcaHolder1;
  public final FatcaHolder2 layoutFatcaHolder2;
  public final FatcaHolder3 layoutFatcaHolder3;
  public final android.widget.LinearLayout layoutView;
  public final android.widget.LinearLayout nameErrorView;
  public final android.widget.Button nextButton;
  public final android.widget.LinearLayout nonIinLayout;
  public final android.widget.TextView placeOfBirthError;
  public final com.google.android.material.textfield.TextInputEditText placeOfBirthInput;
  public final android.widget.ProgressBar progressBar;
  /**
   * ContentLoadingProgressBar delays showing until a short wait has passed and keeps a shown bar
   * up for a minimum time, so its visibility can lag behind calls to show and hide.
   */
  public final androidx.core.widget.ContentLoadingProgressBar progressIndicator;
  public final android.widget.ProgressBar progressLayout;
  public final android.widget.ProgressBar progressView;
  public final android.widget.RadioGroup radioGroup;
  public final android.widget.RadioButton rbPepNo;
  public final android.widget.RadioButton rbPepYes;
  public final android.widget.RadioButton rbTaxResidenceNo;
  public final android.widget.RadioButton rbTaxResidenceYes;
  public final android.widget.LinearLayout relationErrorView;
  /**
   * rgPep, rgTaxResidence and the four rb fields are set independently; this class does not check
   * that each RadioButton sits inside either group.
   */
  public final android.widget.RadioGroup rgPep;
  public final android.widget.RadioGroup rgTaxResidence;
  /**
   * saveButton, selectButton and nextButton are Buttons, but alphabetical order places them away
   * from the btn-prefixed Buttons in the argument list. Check each one's position, not the
   * grouping, when passing them.
   */
  public final android.widget.Button saveButton;
  public final android.widget.Button selectButton;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final android.widget.LinearLayout singleHolderView;
  public final android.widget.Spinner spinnerAddressType;
  public final android.widget.Spinner spinnerBirthCountry;
  public final android.widget.Spinner spinnerIncome;
  public final android.widget.Spinner spinnerOccupation;
  public final android.widget.Spinner spinnerWealthScore;
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final android.view.View taxDetailsGroup;
  public final android.widget.LinearLayout taxDetailsLayout;
  public final android.widget.TextView tvDetails;
  public final android.widget.TextView tvErrorCountry1;
  public final android.widget.TextView tvErrorCountry2;
  public final android.widget.TextView tvErrorCountry3;
  public final android.widget.TextView tvErrorDoc1;
  public final android.widget.TextView tvErrorDoc2;
  public final android.widget.TextView tvErrorDoc3;
  public final android.widget.TextView tvErrorPlaceOfBirth;
  public final android.widget.TextView tvErrorTin1;
  public final android.widget.TextView tvErrorTin2;
  public final android.widget.TextView tvErrorTin3;

  /**
   * Every argument is positional and ordered by field name alphabetically, and many neighbours
   * share a type, such as three AutoCompleteTextViews for the countries and then three for the
   * document types. Swapping two same-typed arguments compiles and silently binds each field to
   * the other's view, so a subclass must follow this exact order.
   */
  protected ContactFormBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView actvCountry1, android.widget.AutoCompleteTextView actvCountry2, android.widget.AutoCompleteTextView actvCountry3, android.widget.AutoCompleteTextView actvDocType1, android.widget.AutoCompleteTextView actvDocType2, android.widget.AutoCompleteTextView actvDocType3, android.widget.Button btnAddHolder, android.widget.Button btnBack, com.google.android.material.textfield.TextInputEditText btnEdit, android.widget.Button btnNext, android.widget.Button btnPrevious, android.widget.Button btnSkip, android.widget.Button btnSubmit, android.widget.LinearLayout canDetailsLayout, android.widget.ProgressBar countryLoader, android.widget.Spinner countrySpinner, android.widget.TextView errorText, android.widget.LinearLayout errorView, com.google.android.material.textfield.TextInputEditText etNetWorth, com.google.android.material.textfield.TextInputEditText etPlaceOfBirthSpinner, com.google.android.material.textfield.TextInputEditText etTin1, com.google.android.material.textfield.TextInputEditText etTin2, com.google.android.material.textfield.TextInputEditText etTin3, HolderNamePanBinding holder1Layout, HolderNamePanBinding holder2Layout, com.google.android.material.textfield.TextInputLayout inputLayout, HolderNamePanBinding investorLayout, android.widget.LinearLayout jointHoldersView, android.widget.TextView labelOption1, android.widget.TextView labelOption2, android.widget.TextView labelOption3, com.google.android.material.textfield.TextInputEditText layoutEdit, android.widget.LinearLayout layoutFatcaHolder1, android.widget.LinearLayout layoutFatcaHolder2, android.widget.LinearLayout layoutFatcaHolder3, android.widget.LinearLayout layoutView, android.widget.LinearLayout nameErrorView, android.widget.Button nextButton, android.widget.LinearLayout nonIinLayout, android.widget.TextView placeOfBirthError, com.google.android.material.textfield.TextInputEditText placeOfBirthInput, android.widget.ProgressBar progressBar, androidx.core.widget.ContentLoadingProgressBar progressIndicator, android.widget.ProgressBar progressLayout, android.widget.ProgressBar progressView, android.widget.RadioGroup radioGroup, android.widget.RadioButton rbPepNo, android.widget.RadioButton rbPepYes, android.widget.RadioButton rbTaxResidenceNo, android.widget.RadioButton rbTaxResidenceYes, android.widget.LinearLayout relationErrorView, android.widget.RadioGroup rgPep, android.widget.RadioGroup rgTaxResidence, android.widget.Button saveButton, android.widget.Button selectButton, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.LinearLayout singleHolderView, android.widget.Spinner spinnerAddressType, android.widget.Spinner spinnerBirthCountry, android.widget.Spinner spinnerIncome, android.widget.Spinner spinnerOccupation, android.widget.Spinner spinnerWealthScore, android.view.View taxDetailsGroup, android.widget.LinearLayout taxDetailsLayout, android.widget.TextView tvDetails, android.widget.TextView tvErrorCountry1, android.widget.TextView tvErrorCountry2, android.widget.TextView tvErrorCountry3, android.widget.TextView tvErrorDoc1, android.widget.TextView tvErrorDoc2, android.widget.TextView tvErrorDoc3, android.widget.TextView tvErrorPlaceOfBirth, android.widget.TextView tvErrorTin1, android.widget.TextView tvErrorTin2, android.widget.TextView tvErrorTin3) {
    // The 0 declares no observable local fields, so this binding tracks nothing for change on its
    // own.
    super(bindingComponent, root, 0);
    // Each field is final and assigned once here, so pointing the binding at new views means
    // building a new binding.
    this.actvCountry1 = actvCountry1;
    this.actvCountry2 = actvCountry2;
    this.actvCountry3 = actvCountry3;
    this.actvDocType1 = actvDocType1;
    this.actvDocType2 = actvDocType2;
    this.actvDocType3 = actvDocType3;
    this.btnAddHolder = btnAddHolder;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.canDetailsLayout = canDetailsLayout;
    this.countryLoader = countryLoader;
    this.countrySpinner = countrySpinner;
    this.errorText = errorText;
    this.errorView = errorView;
    this.etNetWorth = etNetWorth;
    this.etPlaceOfBirthSpinner = etPlaceOfBirthSpinner;
    this.etTin1 = etTin1;
    this.etTin2 = etTin2;
    this.etTin3 = etTin3;
    this.holder1Layout = holder1Layout;
    // holder1Layout and holder2Layout arrive next to each other and share a type, so the same swap
    // risk applies to them.
    this.holder2Layout = holder2Layout;
    this.inputLayout = inputLayout;
    this.investorLayout = investorLayout;
    this.jointHoldersView = jointHoldersView;
    this.labelOption1 = labelOption1;
    this.labelOption2 = labelOption2;
    this.labelOption3 = labelOption3;
    this.layoutEdit = layoutEdit;
    // Each wrapper runs its findViewById lookups now. A null layout argument throws
    // NullPointerException here, and an ID missing from that layout leaves the wrapper's field
    // null.
    this.layoutFatcaHolder1 = new FatcaHolder1(layoutFatcaHolder1);
    this.layoutFatcaHolder2 = new FatcaHolder2(layoutFatcaHolder2);
    this.layoutFatcaHolder3 = new FatcaHolder3(layoutFatcaHolder3);
    this.layoutView = layoutView;
    this.nameErrorView = nameErrorView;
    this.nextButton = nextButton;
    this.nonIinLayout = nonIinLayout;
    this.placeOfBirthError = placeOfBirthError;
    this.placeOfBirthInput = placeOfBirthInput;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.rbPepNo = rbPepNo;
    this.rbPepYes = rbPepYes;
    this.rbTaxResidenceNo = rbTaxResidenceNo;
    this.rbTaxResidenceYes = rbTaxResidenceYes;
    this.relationErrorView = relationErrorView;
    this.rgPep = rgPep;
    this.rgTaxResidence = rgTaxResidence;
    this.saveButton = saveButton;
    this.selectButton = selectButton;
    this.shimmerLayout = shimmerLayout;
    this.singleHolderView = singleHolderView;
    this.spinnerAddressType = spinnerAddressType;
    this.spinnerBirthCountry = spinnerBirthCountry;
    this.spinnerIncome = spinnerIncome;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerWealthScore = spinnerWealthScore;
    this.taxDetailsGroup = taxDetailsGroup;
    this.taxDetailsLayout = taxDetailsLayout;
    this.tvDetails = tvDetails;
    this.tvErrorCountry1 = tvErrorCountry1;
    this.tvErrorCountry2 = tvErrorCountry2;
    this.tvErrorCountry3 = tvErrorCountry3;
    this.tvErrorDoc1 = tvErrorDoc1;
    this.tvErrorDoc2 = tvErrorDoc2;
    this.tvErrorDoc3 = tvErrorDoc3;
    this.tvErrorPlaceOfBirth = tvErrorPlaceOfBirth;
    this.tvErrorTin1 = tvErrorTin1;
    this.tvErrorTin2 = tvErrorTin2;
    this.tvErrorTin3 = tvErrorTin3;
  }

  /** The FATCA card of holder 1: the card and its edit icon. */
  public static final class FatcaHolder1 {
    /**
     * Typed as View, not a card class, so card-specific methods need a cast.
     */
    public final android.view.View cvFatcaHolder1;
    public final android.widget.ImageView ivEditHolder1;

    /**
     * Package-private, so only code in app.databinding can build a wrapper. Lookups cover only the
     * given layout and its descendants, not the whole form.
     */
    FatcaHolder1(android.view.View layout) {
      cvFatcaHolder1 = layout.findViewById(com.iw.jksecurities.R.id.cvFatcaHolder1);
      // The generic findViewById result is cast to ImageView on assignment, so a view with this ID
      // of another class throws ClassCastException.
      ivEditHolder1 = layout.findViewById(com.iw.jksecurities.R.id.ivEditHolder1);
    }
  }

  /** The FATCA card of holder 2: the card and its edit icon. */
  public static final class FatcaHolder2 {
    public final android.view.View cvFatcaHolder2;
    public final android.widget.ImageView ivEditHolder2;

    /**
     * Same lookup scheme as FatcaHolder1 but with the holder-2 IDs; a holder-1 ID placed inside
     * this layout is not picked up.
     */
    FatcaHolder2(android.view.View layout) {
      cvFatcaHolder2 = layout.findViewById(com.iw.jksecurities.R.id.cvFatcaHolder2);
      ivEditHolder2 = layout.findViewById(com.iw.jksecurities.R.id.ivEditHolder2);
    }
  }

  /** The FATCA card of holder 3: the card and its edit icon. */
  public static final class FatcaHolder3 {
    public final android.view.View cvFatcaHolder3;
    public final android.widget.ImageView ivEditHolder3;

    /**
     * Same scheme with the holder-3 IDs; if the layout has no view with either ID, both fields
     * stay null.
     */
    FatcaHolder3(android.view.View layout) {
      cvFatcaHolder3 = layout.findViewById(com.iw.jksecurities.R.id.cvFatcaHolder3);
      ivEditHolder3 = layout.findViewById(com.iw.jksecurities.R.id.ivEditHolder3);
    }
  }
}
