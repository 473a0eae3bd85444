/*
 * Holds four text views of an amount summary as public final fields. The caller finds and passes
 * each view, and the superclass gets the root with zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class AmountDetailBinding extends ViewDataBinding {
    public final CustomTextViewRegular tvNoDueLabel;
    public final CustomTextViewRegular tvTotalDueAmount;
    public final CustomTextViewRegular tvTotalLongCapital;
    public final CustomTextViewRegular tvTotalOverDue;

    public AmountDetailBinding(Object _bindingComponent, View _root
        , CustomTextViewRegular tvNoDue, CustomTextViewRegular tvTotalDueAmount
        , CustomTextViewRegular tvTotalLongCapital, CustomTextViewRegular tvTotalOverDue) {
      super(_bindingComponent, _root, 0);
      // The parameter tvNoDue is stored as tvNoDueLabel; the other three keep their names.
      this.tvNoDueLabel = tvNoDue;
      this.tvTotalDueAmount = tvTotalDueAmount;
      this.tvTotalLongCapital = tvTotalLongCapital;
      this.tvTotalOverDue = tvTotalOverDue;
    }
}
