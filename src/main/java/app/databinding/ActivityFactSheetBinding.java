/*
 * Binds the fund fact sheet screen: 54 view ids and two included layouts are mapped into a 58-slot
 * array, whose entries are cast and passed in slot order to FactSheetBinding. The two included
 * bindings are then linked back to this one, after which the root is tagged and a first rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_fact_sheet. */
public class ActivityFactSheetBinding extends FactSheetBinding {
  /**
   * sIncludes says which layouts are included and which slots their bindings land in;
   * sViewsWithIds maps each plain view id to its slot.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 58 slots: slot 0 for the root, slots 1 and 17 for the two included bindings, slots 2 to 16
    // and 18 to 56 (15 + 39 = 54 views) from the id table, and slot 57 for the view under which
    // both layouts are included.
    sIncludes = new ViewDataBinding.IncludedLayouts(58);
    // toolbar_back_and_title binds into slot 1 and layout_factsheet_riskometer into slot 17; the
    // three arrays are read position by position, so their orders must stay aligned.
    sIncludes.setIncludes(57, new int[] {1, 17}, new int[] {R.layout.toolbar_back_and_title, R.layout.layout_factsheet_riskometer},
        new String[] {"toolbar_back_and_title", "layout_factsheet_riskometer"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDownload, 2);
    sViewsWithIds.put(R.id.progressDownload, 3);
    sViewsWithIds.put(R.id.shimmerFactSheet, 4);
    sViewsWithIds.put(R.id.ivFundLogo, 5);
    sViewsWithIds.put(R.id.tvFundName, 6);
    sViewsWithIds.put(R.id.tvCurrentNav, 7);
    sViewsWithIds.put(R.id.tvNavDate, 8);
    sViewsWithIds.put(R.id.tvCategory, 9);
    sViewsWithIds.put(R.id.tvSchemeType, 10);
    sViewsWithIds.put(R.id.tvCorpus, 11);
    sViewsWithIds.put(R.id.tvExpenseRatio, 12);
    sViewsWithIds.put(R.id.tvBenchmark, 13);
    sViewsWithIds.put(R.id.tvExitLoad, 14);
    sViewsWithIds.put(R.id.tvLaunchDate, 15);
    sViewsWithIds.put(R.id.tvFactSheetDate, 16);
    // Slot 17 is skipped in this run because the riskometer include occupies it.
    sViewsWithIds.put(R.id.tvOneYear, 18);
    sViewsWithIds.put(R.id.tvThreeYear, 19);
    sViewsWithIds.put(R.id.tvFiveYear, 20);
    sViewsWithIds.put(R.id.tvMax, 21);
    sViewsWithIds.put(R.id.shimmerChart, 22);
    sViewsWithIds.put(R.id.lineChart, 23);
    sViewsWithIds.put(R.id.tv1DayValue, 24);
    sViewsWithIds.put(R.id.tv30DayValue, 25);
    sViewsWithIds.put(R.id.tv3MonthValue, 26);
    sViewsWithIds.put(R.id.tv6MonthValue, 27);
    sViewsWithIds.put(R.id.tv1YearValue, 28);
    sViewsWithIds.put(R.id.tv2YearValue, 29);
    sViewsWithIds.put(R.id.tv3YearValue, 30);
    sViewsWithIds.put(R.id.tv5YearValue, 31);
    sViewsWithIds.put(R.id.tv10YearValue, 32);
    sViewsWithIds.put(R.id.rvCalendarReturn, 33);
    sViewsWithIds.put(R.id.pieChart, 34);
    sViewsWithIds.put(R.id.tvEquity, 35);
    sViewsWithIds.put(R.id.tvDebt, 36);
    sViewsWithIds.put(R.id.tvGold, 37);
    sViewsWithIds.put(R.id.tvGlobalEquity, 38);
    sViewsWithIds.put(R.id.tvOther, 39);
    sViewsWithIds.put(R.id.tvYtm, 40);
    sViewsWithIds.put(R.id.tvModifiedDuration, 41);
    sViewsWithIds.put(R.id.tvAvgMaturity, 42);
    sViewsWithIds.put(R.id.tvAlpha, 43);
    sViewsWithIds.put(R.id.tvSharpeRatio, 44);
    sViewsWithIds.put(R.id.tvMean, 45);
    sViewsWithIds.put(R.id.tvStandardDeviation, 46);
    sViewsWithIds.put(R.id.tvBeta, 47);
    sViewsWithIds.put(R.id.cvViewFundManager, 48);
    sViewsWithIds.put(R.id.tvFundManager, 49);
    sViewsWithIds.put(R.id.tvSchemeObjective, 50);
    sViewsWithIds.put(R.id.rvHolding, 51);
    sViewsWithIds.put(R.id.tvViewMoreHolding, 52);
    sViewsWithIds.put(R.id.rvSector, 53);
    sViewsWithIds.put(R.id.tvViewMoreSector, 54);
    sViewsWithIds.put(R.id.btnCreateProfile, 55);
    sViewsWithIds.put(R.id.btnInvest, 56);
  }

  public ActivityFactSheetBinding(View root, DataBindingComponent bindingComponent) {
    // Passing sIncludes here is what makes mapBindings bind the two included layouts into slots 1
    // and 17.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }

  private ActivityFactSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 arrives as CardItemBinding2 and slot 17 as LayoutFactsheetRiskometerBinding; every
    // other slot is a view cast to the exact type FactSheetBinding expects, in index order, so a
    // type mismatch at any id throws ClassCastException here.
    super(bindingComponent, root, (app.databinding.CardItemBinding2) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[3], (com.facebook.shimmer.ShimmerFrameLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (app.databinding.LayoutFactsheetRiskometerBinding) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (com.facebook.shimmer.ShimmerFrameLayout) bindings[22], (com.github.mikephil.charting.charts.LineChart) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (androidx.recyclerview.widget.RecyclerView) bindings[33], (com.github.mikephil.charting.charts.PieChart) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (androidx.cardview.widget.CardView) bindings[48], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[50], (androidx.recyclerview.widget.RecyclerView) bindings[51], (android.widget.TextView) bindings[52], (androidx.recyclerview.widget.RecyclerView) bindings[53], (android.widget.TextView) bindings[54], (android.widget.Button) bindings[55], (android.widget.Button) bindings[56]);
    // Setting mContainingBinding ties each included binding to this one; the null checks let
    // construction go on when an include's slot is empty.
    if (bindings[1] != null) {
      ((ViewDataBinding) bindings[1]).mContainingBinding = this;
    }
    if (bindings[17] != null) {
      ((ViewDataBinding) bindings[17]).mContainingBinding = this;
    }
    // The tag is set only after both includes are linked, and invalidateAll then marks the
    // bindings dirty and schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
