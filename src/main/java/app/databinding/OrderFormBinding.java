/*
 * Holds final references to an order form's views and three nested bindings, all supplied by a
 * subclass constructor and stored unchanged in declaration order. No lookups, null checks or
 * binding logic happen here. The class is abstract, so the ViewDataBinding methods that compute
 * and apply values come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class OrderFormBinding extends ViewDataBinding {

  public final CustomButton primaryButton;

  public final CustomButton secondaryButton;

  public final CustomButton tertiaryButton;

  /**
   * headerBlock, detailBlock and footerBlock are typed as other binding classes, so the views
   * inside them are reached through these fields.
   */
  public final FatcaHolder1Binding headerBlock;

  public final GoalItemBinding detailBlock;

  public final CardItemBinding footerBlock;

  public final CardView cardContainer;

  /**
   * One of five Spinner fields; this class sets no adapter or selection on any of them.
   */
  public final Spinner typeSpinner;

  /**
   * nameInput, codeInput, cityInput, emailInput, phoneInput and panInput are
   * AutoCompleteTextViews, which show suggestions only once an adapter is set on them.
   */
  public final AutoCompleteTextView nameInput;

  public final AutoCompleteTextView codeInput;

  public final AutoCompleteTextView cityInput;

  public final Spinner countrySpinner;

  public final Spinner stateSpinner;

  public final CustomEditText amountInput;

  public final AutoCompleteTextView emailInput;

  public final AutoCompleteTextView phoneInput;

  public final AutoCompleteTextView panInput;

  public final CustomEditText addressInput;

  public final CustomEditText extraInput;

  public final CustomEditText referralInput;

  public final Spinner periodSpinner;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once, so hiding
   * optionalGroup, bankGroup or nomineeGroup hides every view it references together.
   */
  public final Group optionalGroup;

  public final Group bankGroup;

  public final Group nomineeGroup;

  public final ImageView logoImage;

  public final LinearLayout contentLayout;

  public final ProgressBar loadingBar;

  /**
   * Five RadioButtons sit alongside two RadioGroups; this class does not link any button to a
   * group.
   */
  public final RadioButton radioOptionA;

  public final RadioButton radioOptionB;

  public final RadioButton radioOptionC;

  public final RadioButton radioOptionD;

  public final RadioButton radioOptionE;

  public final RadioGroup primaryRadioGroup;

  public final RadioGroup secondaryRadioGroup;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library, whose effect runs between startShimmer
   * and stopShimmer calls.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final Spinner frequencySpinner;

  /**
   * textLabel1 to textLabel10 take the last ten arguments in order; the numbers only mark
   * position.
   */
  public final CustomTextViewRegular textLabel1;

  public final CustomTextViewRegular textLabel2;

  public final CustomTextViewRegular textLabel3;

  public final CustomTextViewRegular textLabel4;

  public final CustomTextViewRegular textLabel5;

  public final CustomTextViewRegular textLabel6;

  public final CustomTextViewRegular textLabel7;

  public final CustomTextViewRegular textLabel8;

  public final CustomTextViewRegular textLabel9;

  public final CustomTextViewRegular textLabel10;

  /**
   * Parameters are assigned by position. Types repeat heavily: three CustomButton, five Spinner,
   * six AutoCompleteTextView, four CustomEditText, three Group, five RadioButton, two RadioGroup
   * and ten CustomTextViewRegular. A swapped pair of the same type therefore compiles and binds
   * the wrong view.
   */
  public OrderFormBinding(Object _bindingComponent, View _root,
      CustomButton primaryButton, CustomButton secondaryButton,
      CustomButton tertiaryButton, FatcaHolder1Binding headerBlock, GoalItemBinding detailBlock,
      CardItemBinding footerBlock, CardView cardContainer, Spinner typeSpinner,
      AutoCompleteTextView nameInput, AutoCompleteTextView codeInput,
      AutoCompleteTextView cityInput, Spinner countrySpinner, Spinner stateSpinner,
      CustomEditText amountInput, AutoCompleteTextView emailInput, AutoCompleteTextView phoneInput,
      AutoCompleteTextView panInput, CustomEditText addressInput, CustomEditText extraInput,
      CustomEditText referralInput, Spinner periodSpinner, Group optionalGroup, Group bankGroup,
      Group nomineeGroup, ImageView logoImage, LinearLayout contentLayout, ProgressBar loadingBar,
      RadioButton radioOptionA, RadioButton radioOptionB, RadioButton radioOptionC,
      RadioButton radioOptionD, RadioButton radioOptionE, RadioGroup primaryRadioGroup,
      RadioGroup secondaryRadioGroup, ShimmerFrameLayout shimmerLayout, Spinner frequencySpinner,
      CustomTextViewRegular textLabel1, CustomTextViewRegular textLabel2,
      CustomTextViewRegular textLabel3, CustomTextViewRegular textLabel4,
      CustomTextViewRegular textLabel5, CustomTextViewRegular textLabel6,
      CustomTextViewRegular textLabel7, CustomTextViewRegular textLabel8,
      CustomTextViewRegular textLabel9, CustomTextViewRegular textLabel10) {
    // The 3 sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, 3);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.headerBlock = headerBlock;
    this.detailBlock = detailBlock;
    this.footerBlock = footerBlock;
    this.cardContainer = cardContainer;
    this.typeSpinner = typeSpinner;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.cityInput = cityInput;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.amountInput = amountInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.panInput = panInput;
    this.addressInput = addressInput;
    this.extraInput = extraInput;
    this.referralInput = referralInput;
    this.periodSpinner = periodSpinner;
    this.optionalGroup = optionalGroup;
    this.bankGroup = bankGroup;
    this.nomineeGroup = nomineeGroup;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.radioOptionC = radioOptionC;
    this.radioOptionD = radioOptionD;
    this.radioOptionE = radioOptionE;
    this.primaryRadioGroup = primaryRadioGroup;
    this.secondaryRadioGroup = secondaryRadioGroup;
    this.shimmerLayout = shimmerLayout;
    this.frequencySpinner = frequencySpinner;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
  }
}
