/*
 * Keeps the views of a dashboard layout for data binding. A subclass hands the constructor nine
 * views or included bindings, which it stores. It then points twelve more fields at those same
 * objects, so code written against either set of names reaches one view. No field is reassigned
 * after construction. With a local field count of zero, no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDashboardBinding extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomButton btnHomeInvest;
  public final app.databinding.HomeInvestContinueBinding includeDashboardAccountSummary;
  public final app.databinding.DashboardBaseBinding2 includeDashboardQuickSip;
  public final com.google.android.material.card.MaterialCardView cvInvestNow;
  public final app.databinding.IncludedFooterBinding includeFooter;
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  public final androidx.recyclerview.widget.RecyclerView rvMainBody;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final lorvabex.utils.TypeWriter textView15;

  /**
   * The twelve fields from here down are aliases. For example, messageLayout and
   * includeSpecialMessageLayout both hold includeDashboardQuickSip, and rvSections and rvDashboard
   * both hold rvMainBody, so a change made through one name shows through the others.
   */
  public final app.databinding.DashboardBaseBinding2 messageLayout;
  public final app.databinding.DashboardBaseBinding2 includeSpecialMessageLayout;
  public final app.databinding.HomeInvestContinueBinding profileLayout;
  public final app.databinding.HomeInvestContinueBinding includeProfileLayout;
  public final app.databinding.IncludedFooterBinding folioStatusLayout;
  public final androidx.recyclerview.widget.RecyclerView rvSections;
  public final androidx.recyclerview.widget.RecyclerView rvDashboard;
  public final com.google.android.material.card.MaterialCardView llNoInvestment;
  public final lorvabex.utils.TypeWriter tvTypeWriter;
  public final lorvabex.utils.customView.CustomButton btnStartInvesting;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final androidx.core.widget.NestedScrollView llDashboardContent;

  /**
   * The constructor does no lookup of its own: every view comes from the caller, and a null
   * argument leaves both the field and its aliases null.
   */
  protected BaseDashboardBinding(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnHomeInvest, app.databinding.HomeInvestContinueBinding includeDashboardAccountSummary, app.databinding.DashboardBaseBinding2 includeDashboardQuickSip, com.google.android.material.card.MaterialCardView cvInvestNow, app.databinding.IncludedFooterBinding includeFooter, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView rvMainBody, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, lorvabex.utils.TypeWriter textView15) {
    super(bindingComponent, root, 0);
    this.btnHomeInvest = btnHomeInvest;
    this.includeDashboardAccountSummary = includeDashboardAccountSummary;
    this.includeDashboardQuickSip = includeDashboardQuickSip;
    this.cvInvestNow = cvInvestNow;
    this.includeFooter = includeFooter;
    this.nestedScrollView = nestedScrollView;
    this.rvMainBody = rvMainBody;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView15 = textView15;
    // The aliases copy the parameters rather than the fields just set, so the order of these
    // assignments does not matter.
    this.messageLayout = includeDashboardQuickSip;
    this.includeSpecialMessageLayout = includeDashboardQuickSip;
    this.profileLayout = includeDashboardAccountSummary;
    this.includeProfileLayout = includeDashboardAccountSummary;
    this.folioStatusLayout = includeFooter;
    this.rvSections = rvMainBody;
    this.rvDashboard = rvMainBody;
    this.llNoInvestment = cvInvestNow;
    this.tvTypeWriter = textView15;
    this.btnStartInvesting = btnHomeInvest;
    this.shimmerLayout = shimmerViewContainer;
    this.llDashboardContent = nestedScrollView;
  }
}
