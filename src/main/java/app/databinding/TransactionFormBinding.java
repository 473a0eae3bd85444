/*
 * Abstract base for a transaction form that collects its views in two ways. The subclass passes 34
 * views, which the constructor stores in fields of the same name. Then 28 more fields are filled
 * by id lookups on the root. Nothing in this class checks whether a looked-up view is also one of
 * the passed ones. It declares no observed fields and has no method besides its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionFormBinding extends ViewDataBinding {
  /**
   * Filled only in the constructor by root.findViewById; an id absent from the layout leaves null,
   * and a view of a different type throws ClassCastException at assignment, so each declared type
   * must match the layout.
   */
  public final com.google.android.material.textfield.TextInputEditText edit;
  public final com.google.android.material.textfield.TextInputEditText etAmount;
  public final android.widget.LinearLayout llDates;
  public final android.widget.LinearLayout llEndDate;
  public final android.widget.LinearLayout llExtraInfo;
  public final android.widget.LinearLayout llSourceSchemeType;
  public final android.widget.LinearLayout llStartDate;
  public final android.widget.RadioButton radioSourceGrowth;
  public final android.widget.RadioGroup rgSchemeType;
  public final android.widget.RadioGroup rgSourceSchemeType;
  public final android.widget.RelativeLayout rlSpecificDate;
  public final android.widget.Spinner spinnerArn;
  public final android.widget.Spinner spinnerFrequency;
  public final android.widget.Spinner spinnerScheme;
  public final android.widget.Spinner spinnerSpecificDates;
  public final android.widget.Spinner spinnerTargetScheme;
  public final android.widget.LinearLayout schemeListLayout;
  public final android.widget.TextView textSchemeName;
  public final android.widget.Button transactBtn;
  public final android.widget.TextView tvAmountInWords;
  public final android.widget.TextView tvApplicantName;
  public final android.widget.TextView tvCurrentValue;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvPurchaseValue;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvSchemeTypeLabel;
  public final android.widget.TextView tvSpecificDates;
  public final android.widget.TextView tvStartDate;


  /**
   * Passed to the base constructor as its count of observed local fields; zero reserves none.
   */
  public static final int ROOT_INDEX = 0;

  public final EditText editText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final TextView labelThree;

  public final TextView labelFour;

  public final RadioGroup radioGroupA;

  public final RadioButton radioButton;

  public final RadioGroup radioGroupB;

  public final RelativeLayout relativeLayout;

  /**
   * Four spinners told apart only by letter; which spinner fills which field is fixed by the
   * subclass's argument order.
   */
  public final Spinner spinnerA;

  public final Spinner spinnerB;

  public final Spinner spinnerC;

  public final Spinner spinnerD;

  public final Button submitButton;

  /**
   * labelFive to labelSeventeen are thirteen TextView parameters in a row, so any reordering still
   * compiles and binds the wrong view.
   */
  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  public final TextView labelTwelve;

  public final TextView labelThirteen;

  public final TextView labelFourteen;

  public final TextView labelFifteen;

  public final TextView labelSixteen;

  public final TextView labelSeventeen;

  /**
   * Takes 34 views by position after the binding component and root. Many parameters share the
   * TextView, LinearLayout or Spinner type, so the subclass call must keep exactly this order.
   */
  public TransactionFormBinding(Object bindingComponent, View root,
      AutoCompleteTextView dropdown, EditText editText, TextView labelOne,
      TextView labelTwo, LinearLayout layoutA, LinearLayout layoutB,
      LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE,
      LinearLayout layoutF, TextView labelThree, TextView labelFour,
      RadioGroup radioGroupA, RadioButton radioButton, RadioGroup radioGroupB,
      RelativeLayout relativeLayout, Spinner spinnerA, Spinner spinnerB,
      Spinner spinnerC, Spinner spinnerD, Button submitButton,
      TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen,
      TextView labelFourteen, TextView labelFifteen, TextView labelSixteen,
      TextView labelSeventeen) {
    // The root given here is the same view that the id lookups below search.
    super(bindingComponent, root, ROOT_INDEX);
    // dropdown is declared at the end of the class, yet as a final field it must still be assigned
    // here exactly once.
    this.dropdown = dropdown;
    this.editText = editText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.radioGroupA = radioGroupA;
    this.radioButton = radioButton;
    this.radioGroupB = radioGroupB;
    this.relativeLayout = relativeLayout;
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.spinnerD = spinnerD;
    this.submitButton = submitButton;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
      // These run after all passed views are stored and each searches the whole tree under root;
      // no lookup depends on another, so their order does not matter.
      this.edit = root.findViewById(com.iw.jksecurities.R.id.edit);
      this.etAmount = root.findViewById(com.iw.jksecurities.R.id.etAmount);
      this.llDates = root.findViewById(com.iw.jksecurities.R.id.llDates);
      this.llEndDate = root.findViewById(com.iw.jksecurities.R.id.llEndDate);
      this.llExtraInfo = root.findViewById(com.iw.jksecurities.R.id.llExtraInfo);
      this.llSourceSchemeType = root.findViewById(com.iw.jksecurities.R.id.llSourceSchemeType);
      this.llStartDate = root.findViewById(com.iw.jksecurities.R.id.llStartDate);
      this.radioSourceGrowth = root.findViewById(com.iw.jksecurities.R.id.radioSourceGrowth);
      this.rgSchemeType = root.findViewById(com.iw.jksecurities.R.id.rgSchemeType);
      this.rgSourceSchemeType = root.findViewById(com.iw.jksecurities.R.id.rgSourceSchemeType);
      this.rlSpecificDate = root.findViewById(com.iw.jksecurities.R.id.rlSpecificDate);
      this.spinnerArn = root.findViewById(com.iw.jksecurities.R.id.spinnerArn);
      this.spinnerFrequency = root.findViewById(com.iw.jksecurities.R.id.spinnerFrequency);
      this.spinnerScheme = root.findViewById(com.iw.jksecurities.R.id.spinnerScheme);
      this.spinnerSpecificDates = root.findViewById(com.iw.jksecurities.R.id.spinnerSpecificDates);
      this.spinnerTargetScheme = root.findViewById(com.iw.jksecurities.R.id.spinnerTargetScheme);
      this.schemeListLayout = root.findViewById(com.iw.jksecurities.R.id.schemeListLayout);
      this.textSchemeName = root.findViewById(com.iw.jksecurities.R.id.textSchemeName);
      // transactBtn is found by id while submitButton was passed in; both are Buttons, and this
      // class does not relate them.
      this.transactBtn = root.findViewById(com.iw.jksecurities.R.id.transactBtn);
      this.tvAmountInWords = root.findViewById(com.iw.jksecurities.R.id.tvAmountInWords);
      this.tvApplicantName = root.findViewById(com.iw.jksecurities.R.id.tvApplicantName);
      this.tvCurrentValue = root.findViewById(com.iw.jksecurities.R.id.tvCurrentValue);
      this.tvEndDate = root.findViewById(com.iw.jksecurities.R.id.tvEndDate);
      this.tvPurchaseValue = root.findViewById(com.iw.jksecurities.R.id.tvPurchaseValue);
      this.tvSchemeName = root.findViewById(com.iw.jksecurities.R.id.tvSchemeName);
      this.tvSchemeTypeLabel = root.findViewById(com.iw.jksecurities.R.id.tvSchemeTypeLabel);
      this.tvSpecificDates = root.findViewById(com.iw.jksecurities.R.id.tvSpecificDates);
      this.tvStartDate = root.findViewById(com.iw.jksecurities.R.id.tvStartDate);
  }

  /**
   * Declared last but assigned first in the constructor, from the first view argument.
   */
  public final AutoCompleteTextView dropdown;
}
