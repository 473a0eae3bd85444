package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerNseBinding extends ViewDataBinding {

  public final android.widget.Spinner addressTypeSpinner;
  public final androidx.recyclerview.widget.RecyclerView etCountry1;
  public final androidx.recyclerview.widget.RecyclerView etCountry2;
  public final androidx.recyclerview.widget.RecyclerView etCountry3;
  public final androidx.recyclerview.widget.RecyclerView etIdType1;
  public final androidx.recyclerview.widget.RecyclerView etIdType2;
  public final androidx.recyclerview.widget.RecyclerView etIdType3;
  public final com.google.android.material.textfield.TextInputEditText etPlaceOfBirth;
  public final android.widget.LinearLayout firstErrorView;
  public final android.widget.Spinner occupationSpinner;
  public final android.widget.RadioGroup radioGroupPep;
  public final android.widget.LinearLayout secondErrorView;
  public final android.widget.Spinner spCountryOfBirth;
  public final android.widget.Spinner spinnerSourceWealth;
  public final android.widget.TextView textViewPepLabelOne;
  public final android.widget.TextView textViewPepLabelTwo;
  public final android.widget.LinearLayout thirdErrorView;
  public final com.google.android.material.textfield.TextInputLayout tilInput;
  public final com.google.android.material.textfield.TextInputLayout tilPlaceOfBirth;
  public final android.widget.TextView tvCountry1Error;
  public final android.widget.TextView tvCountry2Error;
  public final android.widget.TextView tvCountry3Error;
  public final android.widget.TextView tvIdType1Error;
  public final android.widget.TextView tvIdType2Error;
  public final android.widget.TextView tvIdType3Error;
  public final android.widget.TextView tvTin1Error;
  public final android.widget.TextView tvTin2Error;
  public final android.widget.TextView tvTin3Error;

  protected BrokerNseBinding(Object bindingComponent, View root, android.widget.Spinner addressTypeSpinner, androidx.recyclerview.widget.RecyclerView etCountry1, androidx.recyclerview.widget.RecyclerView etCountry2, androidx.recyclerview.widget.RecyclerView etCountry3, androidx.recyclerview.widget.RecyclerView etIdType1, androidx.recyclerview.widget.RecyclerView etIdType2, androidx.recyclerview.widget.RecyclerView etIdType3, com.google.android.material.textfield.TextInputEditText etPlaceOfBirth, android.widget.LinearLayout firstErrorView, android.widget.Spinner occupationSpinner, android.widget.RadioGroup radioGroupPep, android.widget.LinearLayout secondErrorView, android.widget.Spinner spCountryOfBirth, android.widget.Spinner spinnerSourceWealth, android.widget.TextView textViewPepLabelOne, android.widget.TextView textViewPepLabelTwo, android.widget.LinearLayout thirdErrorView, com.google.android.material.textfield.TextInputLayout tilInput, com.google.android.material.textfield.TextInputLayout tilPlaceOfBirth, android.widget.TextView tvCountry1Error, android.widget.TextView tvCountry2Error, android.widget.TextView tvCountry3Error, android.widget.TextView tvIdType1Error, android.widget.TextView tvIdType2Error, android.widget.TextView tvIdType3Error, android.widget.TextView tvTin1Error, android.widget.TextView tvTin2Error, android.widget.TextView tvTin3Error) {
    super(0, root, bindingComponent);
    this.addressTypeSpinner = addressTypeSpinner;
    this.etCountry1 = etCountry1;
    this.etCountry2 = etCountry2;
    this.etCountry3 = etCountry3;
    this.etIdType1 = etIdType1;
    this.etIdType2 = etIdType2;
    this.etIdType3 = etIdType3;
    this.etPlaceOfBirth = etPlaceOfBirth;
    this.firstErrorView = firstErrorView;
    this.occupationSpinner = occupationSpinner;
    this.radioGroupPep = radioGroupPep;
    this.secondErrorView = secondErrorView;
    this.spCountryOfBirth = spCountryOfBirth;
    this.spinnerSourceWealth = spinnerSourceWealth;
    this.textViewPepLabelOne = textViewPepLabelOne;
    this.textViewPepLabelTwo = textViewPepLabelTwo;
    this.thirdErrorView = thirdErrorView;
    this.tilInput = tilInput;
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
  }

  public static BrokerNseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrokerNseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step5_facta_broker_nse, parent, attachToParent);
  }
}
