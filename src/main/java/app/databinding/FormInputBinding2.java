/*
 * Exposes the views of a form screen: three text inputs, titles, a spinner, a list, a progress
 * bar, two submit buttons and a nested amount summary binding. Thirteen fields are taken from the
 * constructor arguments in order. Nine more are looked up by id in the root's tree once the
 * superclass is set up. The two groups are filled independently, so a field found by id and a
 * passed one may refer to different views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormInputBinding2 extends ViewDataBinding {
    public final android.widget.LinearLayout contentLayout;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final android.widget.TextView firstLabel;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final android.widget.TextView secondLabel;
    public final android.widget.Spinner spinner;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;

    public final TextView tvHeader;
    public final CustomButton btnSubmit;
    public final CustomButton btnSubmitSFRG;
    public final ConstraintLayout clMain;
    public final AmountDetailBinding clPopup;
    public final CustomEditText etFirst;
    public final CustomEditText etSecond;
    public final CustomEditText etThird;
    public final Spinner customSpinner;
    public final ProgressBar pbHorizontal;
    public final RecyclerView rvList;
    public final CustomTextViewRegular tvFirstTitle;
    public final CustomTextViewRegular tvSecondTitle;

    public FormInputBinding2(Object _bindingComponent, View _root, TextView tvHeaderText, CustomButton btnSubmit, CustomButton btnSubmitSFRG, ConstraintLayout clMain, AmountDetailBinding clPopupBinding, CustomEditText etFirst, CustomEditText etSecond, CustomEditText etThird, Spinner customSpinner, ProgressBar pbHorizontal, RecyclerView rvList, CustomTextViewRegular tvFirstTitle, CustomTextViewRegular tvSecondTitle) {
      // Declares one observable local field to the superclass, where AmountDetailBinding and
      // ProgressCardBinding pass zero.
      super(_bindingComponent, _root, 1);
      this.tvHeader = tvHeaderText;
      this.btnSubmit = btnSubmit;
      this.btnSubmitSFRG = btnSubmitSFRG;
      this.clMain = clMain;
      // clPopup is the nested AmountDetailBinding, so its amount text views are reached through
      // this field, as in clPopup.tvTotalDueAmount.
      this.clPopup = clPopupBinding;
      this.etFirst = etFirst;
      this.etSecond = etSecond;
      this.etThird = etThird;
      this.customSpinner = customSpinner;
      this.pbHorizontal = pbHorizontal;
      this.rvList = rvList;
      this.tvFirstTitle = tvFirstTitle;
      this.tvSecondTitle = tvSecondTitle;
        // findViewById infers the field's type. A view with a matching id but another class throws
        // ClassCastException here, during construction, and an id absent from the tree leaves the
        // field null.
        this.contentLayout = _root.findViewById(com.iw.jksecurities.R.id.contentLayout);
        this.firstInput = _root.findViewById(com.iw.jksecurities.R.id.firstInput);
        this.firstLabel = _root.findViewById(com.iw.jksecurities.R.id.firstLabel);
        this.progressBar = _root.findViewById(com.iw.jksecurities.R.id.progressBar);
        this.recyclerView = _root.findViewById(com.iw.jksecurities.R.id.recyclerView);
        this.secondInput = _root.findViewById(com.iw.jksecurities.R.id.secondInput);
        this.secondLabel = _root.findViewById(com.iw.jksecurities.R.id.secondLabel);
        this.spinner = _root.findViewById(com.iw.jksecurities.R.id.spinner);
        this.thirdInput = _root.findViewById(com.iw.jksecurities.R.id.thirdInput);
    }
}
