/*
 * Holds the views of layout frag_goal_details, each found with findViewById on the root after the
 * superclass constructor runs. Most field names differ from the ids they are read from, so the id,
 * not the name, tells which view a field holds. The static inflate methods get the binding for
 * that layout through DataBindingUtil; because this class is abstract, that binding must be a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragGoalDetailsBinding extends ViewDataBinding {
  // The goal card and tabs under the names the goal details screen reads them by.
  public final androidx.viewpager.widget.ViewPager viewPager;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.cardview.widget.CardView cvMain;
  public final android.view.View rootLayout;
  public final android.widget.ImageView ivImage;
  public final android.widget.TextView subHeaderText;
  public final android.widget.TextView captionText;
  public final android.widget.TextView headerText;
  public final android.widget.TextView dateText;
  public final android.widget.TextView amountText;
  public final android.widget.LinearLayout relativeLayout;
  public final android.widget.TextView detailText;
  public final android.view.View fourthLayout;
  public final android.widget.TextView noteText;
  public final android.widget.TextView footerText;
  public final android.view.View contentLayout;
  public final lorvabex.utils.CustomProgressBar progressBar;
  public final android.view.View firstLayout;
  public final android.widget.TextView titleText;
  public final android.view.View secondLayout;
  public final android.widget.TextView projectedValueText;
  public final android.view.View thirdLayout;
  public final android.widget.TextView nameText;

  /**
   * localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected FragGoalDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = root.findViewById(com.iw.jksecurities.R.id.pager);
    this.tabLayout = root.findViewById(com.iw.jksecurities.R.id.tabLayout);
    this.cvMain = root.findViewById(com.iw.jksecurities.R.id.cv_main);
    // For example, rootLayout is read from clMonthly and contentLayout from clOneTime, while
    // dateText comes from tvOneTimeValue and amountText from tvMonthlyValue.
    this.rootLayout = root.findViewById(com.iw.jksecurities.R.id.clMonthly);
    this.ivImage = root.findViewById(com.iw.jksecurities.R.id.ivImage);
    // subHeaderText holds tvGoalName, captionText holds tv_targetamount, headerText holds
    // tv_currentamount, and footerText (further down) holds tvGoalTarget.
    this.subHeaderText = root.findViewById(com.iw.jksecurities.R.id.tvGoalName);
    this.captionText = root.findViewById(com.iw.jksecurities.R.id.tv_targetamount);
    this.headerText = root.findViewById(com.iw.jksecurities.R.id.tv_currentamount);
    this.dateText = root.findViewById(com.iw.jksecurities.R.id.tvOneTimeValue);
    this.amountText = root.findViewById(com.iw.jksecurities.R.id.tvMonthlyValue);
    // The shortfall views are spread across ly_shortfal (relativeLayout, typed as LinearLayout),
    // tv_shorttitle (detailText), tv_shortfalamount (noteText), ll_ShortFall (thirdLayout) and
    // tvShortFall (nameText).
    this.relativeLayout = root.findViewById(com.iw.jksecurities.R.id.ly_shortfal);
    this.detailText = root.findViewById(com.iw.jksecurities.R.id.tv_shorttitle);
    this.fourthLayout = root.findViewById(com.iw.jksecurities.R.id.ll_invest);
    this.noteText = root.findViewById(com.iw.jksecurities.R.id.tv_shortfalamount);
    this.footerText = root.findViewById(com.iw.jksecurities.R.id.tvGoalTarget);
    this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.clOneTime);
    // findViewById is generic, so the field type drives the cast. A view of another class under
    // seekBar0, or under any other id here, throws ClassCastException, and a missing id leaves the
    // field null.
    this.progressBar = root.findViewById(com.iw.jksecurities.R.id.seekBar0);
    this.firstLayout = root.findViewById(com.iw.jksecurities.R.id.ll_completed);
    this.titleText = root.findViewById(com.iw.jksecurities.R.id.tvComplete);
    this.secondLayout = root.findViewById(com.iw.jksecurities.R.id.ll_Projected);
    this.projectedValueText = root.findViewById(com.iw.jksecurities.R.id.tvProjected);
    this.thirdLayout = root.findViewById(com.iw.jksecurities.R.id.ll_ShortFall);
    this.nameText = root.findViewById(com.iw.jksecurities.R.id.tvShortFall);
  }

  public static FragGoalDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragGoalDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_goal_details, parent, attachToParent);
  }
}
