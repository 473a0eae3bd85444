/*
 * Binds a goal-detail screen of 40 indexed views with no included layouts and no bound variables.
 * mapBindings fills slots 2 to 39 from the 38 ids in sViewsWithIds and slots 0 and 1 from the
 * views' binding tags, which the constructor then clears. The private constructor passes 23 of
 * those slots, cast to their view types, to the base constructor. With nothing to evaluate,
 * executeBindings() only clears mDirtyFlags, and hasPendingBindings() turns false once it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.iw.jksecurities.R;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class GoalDetailBinding extends ViewPagerTabsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the mapped array; for example tabLayout lands in slot 37 and pager
    // in slot 39, the same numbers the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_available_goal, 2);
    sViewsWithIds.put(R.id.shimmer_scheme_container, 3);
    sViewsWithIds.put(R.id.cv_main, 4);
    sViewsWithIds.put(R.id.ll, 5);
    sViewsWithIds.put(R.id.ivImage, 6);
    sViewsWithIds.put(R.id.tvGoalName, 7);
    sViewsWithIds.put(R.id.tvGoalTarget, 8);
    sViewsWithIds.put(R.id.next_arrow, 9);
    sViewsWithIds.put(R.id.ly_targetamount, 10);
    sViewsWithIds.put(R.id.tvTargetTitle, 11);
    sViewsWithIds.put(R.id.tv_targetamount, 12);
    sViewsWithIds.put(R.id.relCurrentInvestment, 13);
    sViewsWithIds.put(R.id.tv_currentamount, 14);
    sViewsWithIds.put(R.id.ly_shortfal, 15);
    sViewsWithIds.put(R.id.tv_shorttitle, 16);
    sViewsWithIds.put(R.id.tv_shortfalamount, 17);
    sViewsWithIds.put(R.id.ly_progress, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
    sViewsWithIds.put(R.id.seekBar0, 20);
    sViewsWithIds.put(R.id.ll_completed, 21);
    sViewsWithIds.put(R.id.tvComplete, 22);
    sViewsWithIds.put(R.id.ll_Projected, 23);
    sViewsWithIds.put(R.id.tvProjected, 24);
    sViewsWithIds.put(R.id.ll_ShortFall, 25);
    sViewsWithIds.put(R.id.tvShortFall, 26);
    sViewsWithIds.put(R.id.tvStartClickTo, 27);
    sViewsWithIds.put(R.id.ll_invest, 28);
    sViewsWithIds.put(R.id.clOneTime, 29);
    sViewsWithIds.put(R.id.tvOneTime, 30);
    sViewsWithIds.put(R.id.tvOneTimeValue, 31);
    sViewsWithIds.put(R.id.clMonthly, 32);
    sViewsWithIds.put(R.id.tvMonthlyTime, 33);
    sViewsWithIds.put(R.id.tvMonthlyValue, 34);
    sViewsWithIds.put(R.id.cl_tabs, 35);
    sViewsWithIds.put(R.id.textView82, 36);
    sViewsWithIds.put(R.id.tabLayout, 37);
    sViewsWithIds.put(R.id.view, 38);
    sViewsWithIds.put(R.id.pager, 39);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() zeroes it.
   */
  public long mDirtyFlags = -1;

  public GoalDetailBinding(View root, DataBindingComponent bindingComponent) {
    // 40 is the array length, one more than the highest slot (39); null means there are no
    // includes.
    this(root, bindingComponent, ViewDataBinding
        .mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base constructor.
  private GoalDetailBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Order must match the base constructor's parameters: slots 32 and 29 come first as
    // ConstraintLayouts, and slot 39 is cast to CustomViewPager and slot 20 to CustomProgressBar,
    // so a slot holding another view type fails here with ClassCastException.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[32],
        (ConstraintLayout) bindings[29],
        (CardView) bindings[4],
        (ImageView) bindings[6],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[23],
        (LinearLayout) bindings[25],
        (LinearLayout) bindings[15],
        (CustomViewPager) bindings[39],
        (RelativeLayout) bindings[13],
        (CustomProgressBar) bindings[20],
        (TabLayout) bindings[37],
        (CustomTextViewRegular) bindings[22],
        (TextView) bindings[14],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (CustomTextViewRegular) bindings[34],
        (CustomTextViewRegular) bindings[31],
        (CustomTextViewRegular) bindings[24],
        (CustomTextViewRegular) bindings[26],
        (TextView) bindings[17],
        (CustomTextViewRegular) bindings[16],
        (TextView) bindings[12]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and schedules the first pass through requestRebind().
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock keeps this write ordered with the read in hasPendingBindings() on
    // another thread.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks the binding dirty; 1 replaces whatever bits were set, including
      // the initial -1.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
