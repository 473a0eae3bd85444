package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FactSheetBinding extends ViewDataBinding {
  public final android.widget.Button btnCreateProfile;
  public final android.widget.Button btnInvest;
  public final androidx.cardview.widget.CardView cvViewFundManager;
  public final android.widget.LinearLayout layoutRisk;
  public final android.widget.LinearLayout lineChart;
  public final android.view.View pieChart;
  public final androidx.recyclerview.widget.RecyclerView rvCalendarReturn;
  public final androidx.recyclerview.widget.RecyclerView rvHolding;
  public final androidx.recyclerview.widget.RecyclerView rvSector;
  public final androidx.recyclerview.widget.RecyclerView rvTopHolding;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerChart;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFactSheet;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.TextView tvFiveYear;
  public final android.widget.TextView tvFundManager;
  public final android.widget.TextView tvMax;
  public final android.widget.TextView tvOneYear;
  public final android.widget.TextView tvSchemeObjective;
  public final android.widget.TextView tvSecondTab;
  public final android.widget.TextView tvThirdTab;
  public final android.widget.TextView tvThreeYear;

  protected FactSheetBinding(Object bindingComponent, View root, android.widget.Button btnCreateProfile, android.widget.Button btnInvest, androidx.cardview.widget.CardView cvViewFundManager, android.widget.LinearLayout layoutRisk, android.widget.LinearLayout lineChart, android.view.View pieChart, androidx.recyclerview.widget.RecyclerView rvCalendarReturn, androidx.recyclerview.widget.RecyclerView rvHolding, androidx.recyclerview.widget.RecyclerView rvSector, androidx.recyclerview.widget.RecyclerView rvTopHolding, com.facebook.shimmer.ShimmerFrameLayout shimmerChart, com.facebook.shimmer.ShimmerFrameLayout shimmerFactSheet, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvFiveYear, android.widget.TextView tvFundManager, android.widget.TextView tvMax, android.widget.TextView tvOneYear, android.widget.TextView tvSchemeObjective, android.widget.TextView tvSecondTab, android.widget.TextView tvThirdTab, android.widget.TextView tvThreeYear) {
    super(0, root, bindingComponent);
    this.btnCreateProfile = btnCreateProfile;
    this.btnInvest = btnInvest;
    this.cvViewFundManager = cvViewFundManager;
    this.layoutRisk = layoutRisk;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.rvCalendarReturn = rvCalendarReturn;
    this.rvHolding = rvHolding;
    this.rvSector = rvSector;
    this.rvTopHolding = rvTopHolding;
    this.shimmerChart = shimmerChart;
    this.shimmerFactSheet = shimmerFactSheet;
    this.toolbar = toolbar;
    this.tvFiveYear = tvFiveYear;
    this.tvFundManager = tvFundManager;
    this.tvMax = tvMax;
    this.tvOneYear = tvOneYear;
    this.tvSchemeObjective = tvSchemeObjective;
    this.tvSecondTab = tvSecondTab;
    this.tvThirdTab = tvThirdTab;
    this.tvThreeYear = tvThreeYear;
  }
}
