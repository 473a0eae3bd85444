/*
 * Holds the views of a tabbed detail screen: layouts, an account card, a pager with a tab layout
 * and a progress bar, and many label texts. Every field is assigned from the constructor arguments
 * by position, and nothing is looked up by id. The constructor therefore expects all 23 views in
 * the declared order. It builds on FragGoalDetailsBinding, whose three-argument constructor
 * receives the root and zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ViewPagerTabsBinding extends FragGoalDetailsBinding {
    /**
     * Set to 0 once in the static block and never changed in this class.
     */
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout clMain;
    public final ConstraintLayout clOuter;
    public final CardView cvAccInfo;
    public final ImageView ivPdfIcon;
    public final LinearLayout llBack;
    public final LinearLayout llBottom;
    public final LinearLayout llCpvBack;
    public final LinearLayout llInfo;
    public final CustomViewPager mainContent;
    public final RelativeLayout rlTypeLabel;
    public final CustomProgressBar rvHorizontal;
    public final TabLayout rvList;
    public final CustomTextViewRegular tvAccNo;
    public final TextView tvAccType;
    public final TextView tvAllHolders;
    public final TextView tvAmcName;
    public final CustomTextViewRegular tvAmount;
    public final CustomTextViewRegular tvAmountCaption;
    public final CustomTextViewRegular tvCodeList;
    public final CustomTextViewRegular tvDate;
    public final TextView tvHolderName;
    public final CustomTextViewRegular tvInvestorName;
    public final TextView tvLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewPagerTabsBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout, ConstraintLayout content, CardView card2, ImageView imageView
        , LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3
        , LinearLayout linearLayout4, CustomViewPager customViewPager
        , RelativeLayout relativeLayout508, CustomProgressBar pbHorizontal, TabLayout tabLayout
        , CustomTextViewRegular lyt_holder_name, TextView txtHeader, TextView txtValue
        , TextView txtValueInfo, CustomTextViewRegular txtPreAmount, CustomTextViewRegular txtPreHeder
        , CustomTextViewRegular txtPreHederInfo, CustomTextViewRegular txtPreValue
        , TextView txtPreValuePer, CustomTextViewRegular
         txtCurrentAmount, TextView tvTemp) {
      super(_bindingComponent, _root, 0);
      this.clMain = constraintLayout;
      this.clOuter = content;
      this.cvAccInfo = card2;
      this.ivPdfIcon = imageView;
      this.llBack = linearLayout;
      this.llBottom = linearLayout2;
      this.llCpvBack = linearLayout3;
      this.llInfo = linearLayout4;
      this.mainContent = customViewPager;
      this.rlTypeLabel = relativeLayout508;
      // Field names do not follow the types: rvHorizontal holds the CustomProgressBar
      // pbHorizontal, and rvList holds the TabLayout tabLayout.
      this.rvHorizontal = pbHorizontal;
      this.rvList = tabLayout;
      // The text fields take the remaining arguments in order. For example, txtHeader becomes
      // tvAccType, and txtCurrentAmount, the 22nd argument, becomes tvInvestorName.
      this.tvAccNo = lyt_holder_name;
      this.tvAccType = txtHeader;
      this.tvAllHolders = txtValue;
      this.tvAmcName = txtValueInfo;
      this.tvAmount = txtPreAmount;
      this.tvAmountCaption = txtPreHeder;
      this.tvCodeList = txtPreHederInfo;
      this.tvDate = txtPreValue;
      this.tvHolderName = txtPreValuePer;
      this.tvInvestorName = txtCurrentAmount;
      // The last argument, tvTemp, fills tvLabel.
      this.tvLabel = tvTemp;
    }
}
