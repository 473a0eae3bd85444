/*
 * Abstract binding holding two groups of views. A subclass passes twenty-one views to the
 * constructor, which stores them; afterwards sixteen more fields are looked up by id under the
 * root. The groups name parallel texts differently: for example, tvFourMonth is passed in while
 * tvFourthMonth is looked up. Both fields can therefore exist side by side and hold different
 * views, or either can be null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must pass the views in the constructor's parameter order; swapping two TextView
 * arguments still compiles but binds each field to the wrong view.
 */
public abstract class ApplicantBaseBinding extends ViewDataBinding {
  /**
   * These sixteen fields are found with findViewById on the root at the end of the constructor; a
   * layout lacking an id leaves that field null. For example, a layout with tvFirstValue but no
   * tvTotalFirstValue gets the first field set and the second null.
   */
  public final android.widget.LinearLayout layoutItem;
  public final android.widget.TextView tvFirstValue;
  public final android.widget.TextView tvFourthMonth;
  public final android.widget.TextView tvFourthValue;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvSecondValue;
  public final android.widget.TextView tvThirdValue;
  public final android.widget.TextView tvTotalFirstMonth;
  public final android.widget.TextView tvTotalFirstValue;
  public final android.widget.TextView tvTotalFourthMonth;
  public final android.widget.TextView tvTotalFourthValue;
  public final android.widget.TextView tvTotalLabel;
  public final android.widget.TextView tvTotalSecondMonth;
  public final android.widget.TextView tvTotalSecondValue;
  public final android.widget.TextView tvTotalThirdMonth;
  public final android.widget.TextView tvTotalThirdValue;

  /**
   * These twenty-one fields come from the constructor's parameters, as the subclass resolved them;
   * the constructor stores each one as given, without a null check.
   */
  public final android.widget.TextView firstValue;
  public final android.widget.TextView firstValueApplicant;
  public final android.widget.TextView fourthValue;
  public final android.widget.TextView fourthValueApplicant;
  public final android.widget.TextView investorName;
  public final android.widget.ImageView ivNext;
  public final android.widget.LinearLayout llMainView;
  public final android.widget.RelativeLayout rlTypeLabel;
  public final android.widget.TextView secondValue;
  public final android.widget.TextView secondValueApplicant;
  public final android.widget.TextView thirdValue;
  public final android.widget.TextView thirdValueApplicant;
  public final android.widget.TextView tvFirstMonth;
  public final android.widget.TextView tvFirstMonthApplicant;
  public final android.widget.TextView tvFourMonth;
  public final android.widget.TextView tvFourMonthApplicant;
  public final android.widget.TextView tvLabel;
  public final android.widget.TextView tvSecondMonth;
  public final android.widget.TextView tvSecondMonthApplicant;
  public final android.widget.TextView tvThirdMonth;
  public final android.widget.TextView tvThirdMonthApplicant;

  protected ApplicantBaseBinding(Object bindingComponent, View root, android.widget.TextView firstValue, android.widget.TextView firstValueApplicant, android.widget.TextView fourthValue, android.widget.TextView fourthValueApplicant, android.widget.TextView investorName, android.widget.ImageView ivNext, android.widget.LinearLayout llMainView, android.widget.RelativeLayout rlTypeLabel, android.widget.TextView secondValue, android.widget.TextView secondValueApplicant, android.widget.TextView thirdValue, android.widget.TextView thirdValueApplicant, android.widget.TextView tvFirstMonth, android.widget.TextView tvFirstMonthApplicant, android.widget.TextView tvFourMonth, android.widget.TextView tvFourMonthApplicant, android.widget.TextView tvLabel, android.widget.TextView tvSecondMonth, android.widget.TextView tvSecondMonthApplicant, android.widget.TextView tvThirdMonth, android.widget.TextView tvThirdMonthApplicant) {
    // 0 tells ViewDataBinding there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.firstValue = firstValue;
    this.firstValueApplicant = firstValueApplicant;
    this.fourthValue = fourthValue;
    this.fourthValueApplicant = fourthValueApplicant;
    this.investorName = investorName;
    this.ivNext = ivNext;
    this.llMainView = llMainView;
    this.rlTypeLabel = rlTypeLabel;
    this.secondValue = secondValue;
    this.secondValueApplicant = secondValueApplicant;
    this.thirdValue = thirdValue;
    this.thirdValueApplicant = thirdValueApplicant;
    this.tvFirstMonth = tvFirstMonth;
    this.tvFirstMonthApplicant = tvFirstMonthApplicant;
    this.tvFourMonth = tvFourMonth;
    this.tvFourMonthApplicant = tvFourMonthApplicant;
    this.tvLabel = tvLabel;
    this.tvSecondMonth = tvSecondMonth;
    this.tvSecondMonthApplicant = tvSecondMonthApplicant;
    this.tvThirdMonth = tvThirdMonth;
    this.tvThirdMonthApplicant = tvThirdMonthApplicant;
      // Looked up after the parameter fields are stored, and always from the root passed in;
      // findViewById returns the first matching view below it, so if an id repeats in the layout,
      // the first view found is used.
      this.layoutItem = root.findViewById(com.iw.jksecurities.R.id.layoutItem);
      this.tvFirstValue = root.findViewById(com.iw.jksecurities.R.id.tvFirstValue);
      this.tvFourthMonth = root.findViewById(com.iw.jksecurities.R.id.tvFourthMonth);
      this.tvFourthValue = root.findViewById(com.iw.jksecurities.R.id.tvFourthValue);
      this.tvName = root.findViewById(com.iw.jksecurities.R.id.tvName);
      this.tvSecondValue = root.findViewById(com.iw.jksecurities.R.id.tvSecondValue);
      this.tvThirdValue = root.findViewById(com.iw.jksecurities.R.id.tvThirdValue);
      this.tvTotalFirstMonth = root.findViewById(com.iw.jksecurities.R.id.tvTotalFirstMonth);
      this.tvTotalFirstValue = root.findViewById(com.iw.jksecurities.R.id.tvTotalFirstValue);
      this.tvTotalFourthMonth = root.findViewById(com.iw.jksecurities.R.id.tvTotalFourthMonth);
      this.tvTotalFourthValue = root.findViewById(com.iw.jksecurities.R.id.tvTotalFourthValue);
      this.tvTotalLabel = root.findViewById(com.iw.jksecurities.R.id.tvTotalLabel);
      this.tvTotalSecondMonth = root.findViewById(com.iw.jksecurities.R.id.tvTotalSecondMonth);
      this.tvTotalSecondValue = root.findViewById(com.iw.jksecurities.R.id.tvTotalSecondValue);
      this.tvTotalThirdMonth = root.findViewById(com.iw.jksecurities.R.id.tvTotalThirdMonth);
      this.tvTotalThirdValue = root.findViewById(com.iw.jksecurities.R.id.tvTotalThirdValue);
  }
}
