package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ApplicantBaseBinding extends ViewDataBinding {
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
    super(0, root, bindingComponent);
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
  }
}
