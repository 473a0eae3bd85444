/*
 * Holds the views of a profile header: account, amount and holder texts, a floating action button,
 * a tick icon and a delete icon. All fields but one come from the caller by position; overlayView
 * is looked up by id afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout overlayView;

    public final TextView tvAmount1;
    public final TextView tvAmount2;
    public final FloatingActionButton fab;
    public final ImageView imgTick;
    public final ImageView ivDeleteImage;
    public final TextView tvAccNo;
    public final TextView tvAccType;
    public final TextView tvAmcName;
    public final ConstraintLayout clMain;
    public final LinearLayout llTopBar;
    public final TextView tvAmount;
    public final TextView tvCurrentValue;
    public final TextView tvHolderName;
    public final TextView tvHolderName2;
    public final TextView tvInvestorName;
    public final TextView tvOurDt;
    public final TextView tvPanNo;

    public ProfileHeaderBinding(Object _bindingComponent, View _root
        , TextView amount1, TextView amount2, FloatingActionButton fab, ImageView imgTick
        , ImageView ivDeleteImage, TextView tv, TextView tv2, TextView tv3, ConstraintLayout
        clMain, LinearLayout llTopBar, TextView secondAmount, TextView secondDescription
        , TextView tvAmcName, TextView tvAmount, TextView tvAmountCaption, TextView tvCodeList
        , TextView tvCurrentValue) {
      super(_bindingComponent, _root, 0);
      // Assignment is by position, and several parameter names differ from their fields. The 17th
      // argument, named tvCurrentValue, is stored in tvPanNo, while field tvCurrentValue takes the
      // 12th argument, secondDescription.
      this.tvAmount1 = amount1;
      this.tvAmount2 = amount2;
      this.fab = fab;
      this.imgTick = imgTick;
      this.ivDeleteImage = ivDeleteImage;
      this.tvAccNo = tv;
      this.tvAccType = tv2;
      this.tvAmcName = tv3;
      this.clMain = clMain;
      this.llTopBar = llTopBar;
      this.tvAmount = secondAmount;
      this.tvCurrentValue = secondDescription;
      // In the same way, tvAmcName feeds tvHolderName, tvAmount feeds tvHolderName2 and
      // tvAmountCaption feeds tvInvestorName, while field tvAmcName comes from tv3.
      this.tvHolderName = tvAmcName;
      this.tvHolderName2 = tvAmount;
      this.tvInvestorName = tvAmountCaption;
      this.tvOurDt = tvCodeList;
      this.tvPanNo = tvCurrentValue;
        // Null if the root's tree has no view with this id.
        this.overlayView = _root.findViewById(com.iw.jksecurities.R.id.overlayView);
    }
}
