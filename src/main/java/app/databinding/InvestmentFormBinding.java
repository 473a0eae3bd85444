/*
 * Abstract base that holds 38 views of an investment form for a subclass that maps the layout:
 * dropdowns, text inputs, layouts, radio controls, a loading indicator, a progress bar, input
 * layouts and labels. The constructor only stores each argument in the field of the same name. It
 * looks up no views itself and declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class InvestmentFormBinding extends ViewDataBinding {

  /**
   * Six layouts told apart only by letter; which container fills which field is fixed by the
   * subclass's argument order.
   */
  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final AVLoadingIndicatorView loadingIndicator;

  public final ProgressBar progressBar;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioButton radioFive;

  public final LinearLayout radioLayout;

  /**
   * Groups and buttons arrive as separate arguments; nothing in this class ties a button to a
   * group.
   */
  public final RadioGroup radioGroupA;

  public final RadioGroup radioGroupB;

  public final RadioGroup radioGroupC;

  public final TextView labelA;

  public final TextView labelB;

  public final TextView labelC;

  public final TextView labelD;

  /**
   * Arguments are taken by position, so a subclass must pass them in exactly this order. The two
   * leading dropdowns and dropdownC to dropdownJ all share one type, so swapping any of them still
   * compiles and binds the wrong view.
   */
  public InvestmentFormBinding(Object bindingComponent, View v,
      AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown,
      TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, LinearLayout layoutA, LinearLayout layoutB,
      LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE,
      LinearLayout layoutF, AVLoadingIndicatorView loadingIndicator,
      ProgressBar progressBar, RadioButton radioOne, RadioButton radioTwo,
      RadioButton radioThree, RadioButton radioFour, RadioButton radioFive,
      LinearLayout radioLayout, RadioGroup radioGroupA, RadioGroup radioGroupB,
      RadioGroup radioGroupC, AutoCompleteTextView dropdownC,
      AutoCompleteTextView dropdownD, AutoCompleteTextView dropdownE,
      AutoCompleteTextView dropdownF, AutoCompleteTextView dropdownG,
      AutoCompleteTextView dropdownH, AutoCompleteTextView dropdownI,
      AutoCompleteTextView dropdownJ, TextInputLayout inputLayoutA,
      TextInputLayout inputLayoutB, TextInputLayout inputLayoutC,
      TextInputLayout inputLayoutD, TextView labelA, TextView labelB,
      TextView labelC, TextView labelD) {
    // The third argument is the base class's count of observed local fields; 0 reserves none.
    super(bindingComponent, v, 0);
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.loadingIndicator = loadingIndicator;
    this.progressBar = progressBar;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioLayout = radioLayout;
    this.radioGroupA = radioGroupA;
    this.radioGroupB = radioGroupB;
    this.radioGroupC = radioGroupC;
    this.dropdownC = dropdownC;
    this.dropdownD = dropdownD;
    this.dropdownE = dropdownE;
    this.dropdownF = dropdownF;
    this.dropdownG = dropdownG;
    this.dropdownH = dropdownH;
    this.dropdownI = dropdownI;
    this.dropdownJ = dropdownJ;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutC = inputLayoutC;
    this.inputLayoutD = inputLayoutD;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
  }

  /**
   * Declared after the constructor but still final: Java requires the constructor to assign each
   * of these exactly once, which the assignments above do.
   */
  public final AutoCompleteTextView firstDropdown;

  public final AutoCompleteTextView secondDropdown;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final AutoCompleteTextView dropdownC;

  public final AutoCompleteTextView dropdownD;

  public final AutoCompleteTextView dropdownE;

  public final AutoCompleteTextView dropdownF;

  public final AutoCompleteTextView dropdownG;

  public final AutoCompleteTextView dropdownH;

  public final AutoCompleteTextView dropdownI;

  public final AutoCompleteTextView dropdownJ;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextInputLayout inputLayoutC;

  public final TextInputLayout inputLayoutD;
}
