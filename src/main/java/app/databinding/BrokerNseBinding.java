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

  protected BrokerNseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.addressTypeSpinner = root.findViewById(com.iw.jksecurities.R.id.addressTypeSpinner);
    this.etCountry1 = root.findViewById(com.iw.jksecurities.R.id.etCountry1);
    this.etCountry2 = root.findViewById(com.iw.jksecurities.R.id.etCountry2);
    this.etCountry3 = root.findViewById(com.iw.jksecurities.R.id.etCountry3);
    this.etIdType1 = root.findViewById(com.iw.jksecurities.R.id.etIdType1);
    this.etIdType2 = root.findViewById(com.iw.jksecurities.R.id.etIdType2);
    this.etIdType3 = root.findViewById(com.iw.jksecurities.R.id.etIdType3);
    this.etPlaceOfBirth = root.findViewById(com.iw.jksecurities.R.id.etPlaceOfBirth);
    this.firstErrorView = root.findViewById(com.iw.jksecurities.R.id.firstErrorView);
    this.occupationSpinner = root.findViewById(com.iw.jksecurities.R.id.occupationSpinner);
    this.radioGroupPep = root.findViewById(com.iw.jksecurities.R.id.radioGroupPep);
    this.secondErrorView = root.findViewById(com.iw.jksecurities.R.id.secondErrorView);
    this.spCountryOfBirth = root.findViewById(com.iw.jksecurities.R.id.spCountryOfBirth);
    this.spinnerSourceWealth = root.findViewById(com.iw.jksecurities.R.id.spinnerSourceWealth);
    this.textViewPepLabelOne = root.findViewById(com.iw.jksecurities.R.id.textViewPepLabelOne);
    this.textViewPepLabelTwo = root.findViewById(com.iw.jksecurities.R.id.textViewPepLabelTwo);
    this.thirdErrorView = root.findViewById(com.iw.jksecurities.R.id.thirdErrorView);
    this.tilInput = root.findViewById(com.iw.jksecurities.R.id.tilInput);
    this.tilPlaceOfBirth = root.findViewById(com.iw.jksecurities.R.id.tilPlaceOfBirth);
    this.tvCountry1Error = root.findViewById(com.iw.jksecurities.R.id.tvCountry1Error);
    this.tvCountry2Error = root.findViewById(com.iw.jksecurities.R.id.tvCountry2Error);
    this.tvCountry3Error = root.findViewById(com.iw.jksecurities.R.id.tvCountry3Error);
    this.tvIdType1Error = root.findViewById(com.iw.jksecurities.R.id.tvIdType1Error);
    this.tvIdType2Error = root.findViewById(com.iw.jksecurities.R.id.tvIdType2Error);
    this.tvIdType3Error = root.findViewById(com.iw.jksecurities.R.id.tvIdType3Error);
    this.tvTin1Error = root.findViewById(com.iw.jksecurities.R.id.tvTin1Error);
    this.tvTin2Error = root.findViewById(com.iw.jksecurities.R.id.tvTin2Error);
    this.tvTin3Error = root.findViewById(com.iw.jksecurities.R.id.tvTin3Error);
  }
}
