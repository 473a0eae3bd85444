package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_fact_sheet. */
public class ActivityFactSheetBinding extends FactSheetBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCreateProfile, 1);
    sViewsWithIds.put(R.id.btnInvest, 2);
    sViewsWithIds.put(R.id.cvViewFundManager, 3);
    sViewsWithIds.put(R.id.layoutRisk, 4);
    sViewsWithIds.put(R.id.lineChart, 5);
    sViewsWithIds.put(R.id.pieChart, 6);
    sViewsWithIds.put(R.id.rvCalendarReturn, 7);
    sViewsWithIds.put(R.id.rvHolding, 8);
    sViewsWithIds.put(R.id.rvSector, 9);
    sViewsWithIds.put(R.id.rvTopHolding, 10);
    sViewsWithIds.put(R.id.shimmerChart, 11);
    sViewsWithIds.put(R.id.shimmerFactSheet, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.tvFiveYear, 14);
    sViewsWithIds.put(R.id.tvFundManager, 15);
    sViewsWithIds.put(R.id.tvMax, 16);
    sViewsWithIds.put(R.id.tvOneYear, 17);
    sViewsWithIds.put(R.id.tvSchemeObjective, 18);
    sViewsWithIds.put(R.id.tvSecondTab, 19);
    sViewsWithIds.put(R.id.tvThirdTab, 20);
    sViewsWithIds.put(R.id.tvThreeYear, 21);
  }

  public ActivityFactSheetBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ActivityFactSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (androidx.cardview.widget.CardView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.facebook.shimmer.ShimmerFrameLayout) bindings[11], (com.facebook.shimmer.ShimmerFrameLayout) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
