/*
 * Binds layout frag_step5_facta_broker_bse on top of OrderFormBinding. A static table gives 52
 * view ids the slots 1 to 52, and mapBindings fills a 53-slot array from the inflated tree. The
 * private constructor splits those slots: some go to the superclass constructor, with null in the
 * positions this binding does not fill, and the FATCA-specific ones land in this class's own final
 * fields. Four radio slots go to both places. Last, it tags the root and schedules the first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step5_facta_broker_bse: the views of OrderFormBinding that the FATCA step shows, and its own. */
public class FragStep5FactaBrokerBseBinding extends OrderFormBinding {
  /**
   * Fields suffixed 2 and 3 repeat the unsuffixed row's country, document and tax-id views. Each
   * row has its own error TextViews, separate from its inputs.
   */
  public final android.widget.TextView countryError;
  public final android.widget.TextView countryError2;
  public final android.widget.TextView countryError3;
  public final android.widget.AutoCompleteTextView countryInput;
  public final android.widget.AutoCompleteTextView countryInput2;
  public final android.widget.AutoCompleteTextView countryInput3;
  public final android.widget.TextView docError;
  public final android.widget.TextView docError2;
  public final android.widget.TextView docError3;
  public final android.widget.AutoCompleteTextView docInput;
  public final android.widget.AutoCompleteTextView docInput2;
  public final android.widget.AutoCompleteTextView docInput3;
  /**
   * Slots 24 to 27 hold these four radio buttons and are also passed to the superclass
   * constructor, so both sets of names refer to the same four views.
   */
  public final android.widget.RadioButton otherCountryNoRadio;
  public final android.widget.RadioButton otherCountryYesRadio;
  public final android.widget.RadioButton pepNoRadio;
  public final android.widget.RadioButton pepYesRadio;
  public final android.widget.TextView placeError;
  public final android.widget.TextView placeOfBirth;
  public final android.widget.Button saveButton;
  public final android.widget.TextView taxIdError;
  public final com.google.android.material.textfield.TextInputEditText taxIdInput;
  public final android.widget.TextView taxIdInput2;
  public final android.widget.TextView taxIdInput3;
  public final android.widget.TextView tinError;
  public final android.widget.TextView tinError2;
  public final android.widget.TextView tinError3;
  public final android.widget.LinearLayout zoneLayout;
  public final android.widget.TextView tvSelected;
  public final android.widget.LinearLayout viewLayout;
  public final android.widget.LinearLayout editLayout;
  /**
   * Unlike the other fields, shimmer is not taken from a mapped slot; the constructor looks it up
   * by the id shimmer.
   */
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  /** The loading bar, under the name the error path hides it by. */
  public final android.view.View loadingView;
  /**
   * Keys are view ids and values are indexes into the array built by mapBindings; no id is given
   * slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bankGroup, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.countryError, 3);
    sViewsWithIds.put(R.id.countryError2, 4);
    sViewsWithIds.put(R.id.countryError3, 5);
    sViewsWithIds.put(R.id.countryInput, 6);
    sViewsWithIds.put(R.id.countryInput2, 7);
    sViewsWithIds.put(R.id.countryInput3, 8);
    sViewsWithIds.put(R.id.countrySpinner, 9);
    sViewsWithIds.put(R.id.detailBlock, 10);
    sViewsWithIds.put(R.id.docError, 11);
    sViewsWithIds.put(R.id.docError2, 12);
    sViewsWithIds.put(R.id.docError3, 13);
    sViewsWithIds.put(R.id.docInput, 14);
    sViewsWithIds.put(R.id.docInput2, 15);
    sViewsWithIds.put(R.id.docInput3, 16);
    sViewsWithIds.put(R.id.footerBlock, 17);
    sViewsWithIds.put(R.id.frequencySpinner, 18);
    sViewsWithIds.put(R.id.headerBlock, 19);
    sViewsWithIds.put(R.id.loadingBar, 20);
    sViewsWithIds.put(R.id.logoImage, 21);
    sViewsWithIds.put(R.id.nomineeGroup, 22);
    sViewsWithIds.put(R.id.optionalGroup, 23);
    sViewsWithIds.put(R.id.otherCountryNoRadio, 24);
    sViewsWithIds.put(R.id.otherCountryYesRadio, 25);
    sViewsWithIds.put(R.id.pepNoRadio, 26);
    sViewsWithIds.put(R.id.pepYesRadio, 27);
    sViewsWithIds.put(R.id.periodSpinner, 28);
    sViewsWithIds.put(R.id.placeError, 29);
    sViewsWithIds.put(R.id.placeOfBirth, 30);
    sViewsWithIds.put(R.id.primaryButton, 31);
    sViewsWithIds.put(R.id.primaryRadioGroup, 32);
    sViewsWithIds.put(R.id.saveButton, 33);
    sViewsWithIds.put(R.id.secondaryButton, 34);
    sViewsWithIds.put(R.id.secondaryRadioGroup, 35);
    sViewsWithIds.put(R.id.stateSpinner, 36);
    sViewsWithIds.put(R.id.taxIdError, 37);
    sViewsWithIds.put(R.id.taxIdInput, 38);
    sViewsWithIds.put(R.id.taxIdInput2, 39);
    sViewsWithIds.put(R.id.taxIdInput3, 40);
    sViewsWithIds.put(R.id.tertiaryButton, 41);
    sViewsWithIds.put(R.id.tinError, 42);
    sViewsWithIds.put(R.id.tinError2, 43);
    sViewsWithIds.put(R.id.tinError3, 44);
    sViewsWithIds.put(R.id.typeSpinner, 45);
    sViewsWithIds.put(R.id.zoneLayout, 46);
    sViewsWithIds.put(R.id.tvSelected, 47);
    sViewsWithIds.put(R.id.viewLayout, 48);
    sViewsWithIds.put(R.id.editLayout, 49);
    sViewsWithIds.put(R.id.amountInput, 50);
    sViewsWithIds.put(R.id.shimmerLayout, 51);
    sViewsWithIds.put(R.id.cardContainer, 52);
  }

  public FragStep5FactaBrokerBseBinding(View root, DataBindingComponent bindingComponent) {
    // 53 is one more than the highest slot index, 52 (cardContainer). Adding an id means giving it
    // slot 53 and raising this count to 54.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
  }

  private FragStep5FactaBrokerBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are positional. The superclass receives three CustomButtons (slots 31, 34 and 41),
    // then binding objects that DataBindingUtil.bind creates for the header, detail and footer
    // blocks (slots 19, 10 and 17). Spinners, groups, radios and the remaining views follow. Each
    // null leaves a superclass parameter without a view here, so the argument order must match the
    // superclass parameter list exactly.
    super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[31],
        (lorvabex.utils.customView.CustomButton) bindings[34], (lorvabex.utils.customView.CustomButton) bindings[41],
        androidx.databinding.DataBindingUtil.bind((View) bindings[19]), androidx.databinding.DataBindingUtil.bind((View) bindings[10]),
        androidx.databinding.DataBindingUtil.bind((View) bindings[17]), (androidx.cardview.widget.CardView) bindings[52], (android.widget.Spinner) bindings[45],
        null, null, null, (android.widget.Spinner) bindings[9], (android.widget.Spinner) bindings[36],
        (lorvabex.utils.customView.CustomEditText) bindings[50], null, null, null, null, null, null,
        (android.widget.Spinner) bindings[28], (androidx.constraintlayout.widget.Group) bindings[23],
        (androidx.constraintlayout.widget.Group) bindings[1], (androidx.constraintlayout.widget.Group) bindings[22],
        (android.widget.ImageView) bindings[21], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[20],
        (android.widget.RadioButton) bindings[27], (android.widget.RadioButton) bindings[24], null,
        (android.widget.RadioButton) bindings[26], (android.widget.RadioButton) bindings[25],
        (android.widget.RadioGroup) bindings[32], (android.widget.RadioGroup) bindings[35], (com.facebook.shimmer.ShimmerFrameLayout) bindings[51], (android.widget.Spinner) bindings[18],
        null, null, null, null, null, null, null, null, null, null);
    // The remaining slots are cast for this class's own fields. Each cast must match the layout's
    // widget type, or construction throws ClassCastException.
    this.countryError = (android.widget.TextView) bindings[3];
    this.countryError2 = (android.widget.TextView) bindings[4];
    this.countryError3 = (android.widget.TextView) bindings[5];
    this.countryInput = (android.widget.AutoCompleteTextView) bindings[6];
    this.countryInput2 = (android.widget.AutoCompleteTextView) bindings[7];
    this.countryInput3 = (android.widget.AutoCompleteTextView) bindings[8];
    this.docError = (android.widget.TextView) bindings[11];
    this.docError2 = (android.widget.TextView) bindings[12];
    this.docError3 = (android.widget.TextView) bindings[13];
    this.docInput = (android.widget.AutoCompleteTextView) bindings[14];
    this.docInput2 = (android.widget.AutoCompleteTextView) bindings[15];
    this.docInput3 = (android.widget.AutoCompleteTextView) bindings[16];
    this.otherCountryNoRadio = (android.widget.RadioButton) bindings[24];
    this.otherCountryYesRadio = (android.widget.RadioButton) bindings[25];
    this.pepNoRadio = (android.widget.RadioButton) bindings[26];
    this.pepYesRadio = (android.widget.RadioButton) bindings[27];
    this.placeError = (android.widget.TextView) bindings[29];
    this.placeOfBirth = (android.widget.TextView) bindings[30];
    this.saveButton = (android.widget.Button) bindings[33];
    this.taxIdError = (android.widget.TextView) bindings[37];
    this.taxIdInput = (com.google.android.material.textfield.TextInputEditText) bindings[38];
    this.taxIdInput2 = (android.widget.TextView) bindings[39];
    this.taxIdInput3 = (android.widget.TextView) bindings[40];
    this.tinError = (android.widget.TextView) bindings[42];
    this.tinError2 = (android.widget.TextView) bindings[43];
    this.tinError3 = (android.widget.TextView) bindings[44];
    this.zoneLayout = (android.widget.LinearLayout) bindings[46];
    this.tvSelected = (android.widget.TextView) bindings[47];
    this.viewLayout = (android.widget.LinearLayout) bindings[48];
    this.editLayout = (android.widget.LinearLayout) bindings[49];
    // The lookup searches the tree under root by id and yields null when no view has the id
    // shimmer. The ShimmerFrameLayout in slot 51 is a separate view, the one handed to the
    // superclass.
    this.shimmer = root.findViewById(R.id.shimmer);
    // This runs after super returns, so it copies whatever loadingBar holds once the superclass
    // constructor has run, and both names then refer to one view.
    this.loadingView = this.loadingBar;
    // Tagging the root first means the binding can be recovered from the view before invalidateAll
    // schedules the first rebind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
