package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchemeBaseBinding extends ViewDataBinding {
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

  protected SchemeBaseBinding(Object bindingComponent, View root, android.widget.EditText amount, android.widget.ImageView ivEdit, android.widget.LinearLayout linerSipEndDate, android.widget.LinearLayout llArn, android.widget.LinearLayout llDatePicker, android.widget.LinearLayout llDividendFreq, android.widget.LinearLayout llDropDownDate, android.widget.LinearLayout llOtherPart, android.widget.LinearLayout llPaymentOptions, android.widget.RadioButton rbDivPayout, android.widget.RadioButton rbDivReinvest, android.widget.RadioButton rbGrowth, android.widget.RadioGroup rgPaymentOptions, android.widget.RadioGroup rgSchemeType, android.widget.Spinner selectFrequently, android.widget.Spinner spArn, android.widget.Spinner spDate, android.widget.Spinner spDate2, android.widget.Spinner spDividendFrequency, android.widget.Spinner spMonth, android.widget.Spinner spMonth2, android.widget.Spinner spYear, android.widget.Spinner spYear2, android.widget.TextView tvCan, android.widget.TextView tvCart, android.widget.TextView tvErrorSchemeType, android.widget.TextView tvFolio, android.widget.TextView tvLavelSelectionDate, android.widget.TextView tvSchemeNameInCard, android.widget.TextView tvSetDate, android.widget.TextView tvTransactNow, android.widget.TextView tvWordAnnual, android.widget.CheckBox untilCancel, android.widget.TextView userName) {
    super(0, root, bindingComponent);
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
  }
}
