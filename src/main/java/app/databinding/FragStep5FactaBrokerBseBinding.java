package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step5_facta_broker_bse. */
public class FragStep5FactaBrokerBseBinding extends ViewDataBinding {
  public final android.view.View bankGroup;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.TextView countryError;
  public final android.widget.TextView countryError2;
  public final android.widget.TextView countryError3;
  public final android.widget.AutoCompleteTextView countryInput;
  public final android.widget.AutoCompleteTextView countryInput2;
  public final android.widget.AutoCompleteTextView countryInput3;
  public final android.widget.Spinner countrySpinner;
  public final app.databinding.GoalItemBinding detailBlock;
  public final android.widget.TextView docError;
  public final android.widget.TextView docError2;
  public final android.widget.TextView docError3;
  public final android.widget.AutoCompleteTextView docInput;
  public final android.widget.AutoCompleteTextView docInput2;
  public final android.widget.AutoCompleteTextView docInput3;
  public final app.databinding.CardItemBinding footerBlock;
  public final android.widget.Spinner frequencySpinner;
  public final app.databinding.FatcaHolder1Binding headerBlock;
  public final android.widget.ProgressBar loadingBar;
  public final android.widget.ImageView logoImage;
  public final android.view.View nomineeGroup;
  public final android.view.View optionalGroup;
  public final android.widget.RadioButton otherCountryNoRadio;
  public final android.widget.RadioButton otherCountryYesRadio;
  public final android.widget.RadioButton pepNoRadio;
  public final android.widget.RadioButton pepYesRadio;
  public final android.widget.Spinner periodSpinner;
  public final android.widget.TextView placeError;
  public final android.widget.TextView placeOfBirth;
  public final android.widget.Button primaryButton;
  public final android.widget.RadioGroup primaryRadioGroup;
  public final android.widget.Button saveButton;
  public final android.widget.Button secondaryButton;
  public final android.widget.RadioGroup secondaryRadioGroup;
  public final android.widget.Spinner stateSpinner;
  public final android.widget.TextView taxIdError;
  public final com.google.android.material.textfield.TextInputEditText taxIdInput;
  public final android.widget.TextView taxIdInput2;
  public final android.widget.TextView taxIdInput3;
  public final android.widget.Button tertiaryButton;
  public final android.widget.TextView tinError;
  public final android.widget.TextView tinError2;
  public final android.widget.TextView tinError3;
  public final android.widget.Spinner typeSpinner;
  public final android.widget.LinearLayout zoneLayout;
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
  }

  public FragStep5FactaBrokerBseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
  }

  private FragStep5FactaBrokerBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bankGroup = (android.view.View) bindings[1];
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.countryError = (android.widget.TextView) bindings[3];
    this.countryError2 = (android.widget.TextView) bindings[4];
    this.countryError3 = (android.widget.TextView) bindings[5];
    this.countryInput = (android.widget.AutoCompleteTextView) bindings[6];
    this.countryInput2 = (android.widget.AutoCompleteTextView) bindings[7];
    this.countryInput3 = (android.widget.AutoCompleteTextView) bindings[8];
    this.countrySpinner = (android.widget.Spinner) bindings[9];
    this.detailBlock = androidx.databinding.DataBindingUtil.bind((View) bindings[10]);
    this.docError = (android.widget.TextView) bindings[11];
    this.docError2 = (android.widget.TextView) bindings[12];
    this.docError3 = (android.widget.TextView) bindings[13];
    this.docInput = (android.widget.AutoCompleteTextView) bindings[14];
    this.docInput2 = (android.widget.AutoCompleteTextView) bindings[15];
    this.docInput3 = (android.widget.AutoCompleteTextView) bindings[16];
    this.footerBlock = androidx.databinding.DataBindingUtil.bind((View) bindings[17]);
    this.frequencySpinner = (android.widget.Spinner) bindings[18];
    this.headerBlock = androidx.databinding.DataBindingUtil.bind((View) bindings[19]);
    this.loadingBar = (android.widget.ProgressBar) bindings[20];
    this.logoImage = (android.widget.ImageView) bindings[21];
    this.nomineeGroup = (android.view.View) bindings[22];
    this.optionalGroup = (android.view.View) bindings[23];
    this.otherCountryNoRadio = (android.widget.RadioButton) bindings[24];
    this.otherCountryYesRadio = (android.widget.RadioButton) bindings[25];
    this.pepNoRadio = (android.widget.RadioButton) bindings[26];
    this.pepYesRadio = (android.widget.RadioButton) bindings[27];
    this.periodSpinner = (android.widget.Spinner) bindings[28];
    this.placeError = (android.widget.TextView) bindings[29];
    this.placeOfBirth = (android.widget.TextView) bindings[30];
    this.primaryButton = (android.widget.Button) bindings[31];
    this.primaryRadioGroup = (android.widget.RadioGroup) bindings[32];
    this.saveButton = (android.widget.Button) bindings[33];
    this.secondaryButton = (android.widget.Button) bindings[34];
    this.secondaryRadioGroup = (android.widget.RadioGroup) bindings[35];
    this.stateSpinner = (android.widget.Spinner) bindings[36];
    this.taxIdError = (android.widget.TextView) bindings[37];
    this.taxIdInput = (com.google.android.material.textfield.TextInputEditText) bindings[38];
    this.taxIdInput2 = (android.widget.TextView) bindings[39];
    this.taxIdInput3 = (android.widget.TextView) bindings[40];
    this.tertiaryButton = (android.widget.Button) bindings[41];
    this.tinError = (android.widget.TextView) bindings[42];
    this.tinError2 = (android.widget.TextView) bindings[43];
    this.tinError3 = (android.widget.TextView) bindings[44];
    this.typeSpinner = (android.widget.Spinner) bindings[45];
    this.zoneLayout = (android.widget.LinearLayout) bindings[46];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
