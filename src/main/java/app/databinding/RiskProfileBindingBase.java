/*
 * Abstract binding that gets its views from two sources: six are passed in by a subclass, and five
 * more are looked up by id from the root in the constructor. The data binding base gets a local
 * field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RiskProfileBindingBase extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText etFrom;
  public final com.google.android.material.textfield.TextInputEditText etSearch;

  public final android.widget.TextView btnSubmitRisk;
  public final android.widget.ImageView ivBackRiskProfile;
  public final android.widget.LinearLayout llLoader;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView loadRisk;
  public final androidx.recyclerview.widget.RecyclerView rvRiskAssesAns;
  public final androidx.recyclerview.widget.RecyclerView rvRiskAssesQues;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
  public final View progressView;
  public final View contentView;

  protected RiskProfileBindingBase(Object bindingComponent, View root, android.widget.TextView btnSubmitRisk, android.widget.ImageView ivBackRiskProfile, android.widget.LinearLayout llLoader, lorvabex.utils.indicator.AVLoadingIndicatorView loadRisk, androidx.recyclerview.widget.RecyclerView rvRiskAssesAns, androidx.recyclerview.widget.RecyclerView rvRiskAssesQues) {
    super(bindingComponent, root, 0);
    this.btnSubmitRisk = btnSubmitRisk;
    this.ivBackRiskProfile = ivBackRiskProfile;
    this.llLoader = llLoader;
    this.loadRisk = loadRisk;
    this.rvRiskAssesAns = rvRiskAssesAns;
    this.rvRiskAssesQues = rvRiskAssesQues;
      // These lookups run after the passed-in views are stored. findViewById returns null for any
      // id the inflated layout lacks, so code reading etFrom, etSearch, shimmerView, progressView
      // or contentView must allow for null.
      this.etFrom = root.findViewById(com.iw.jksecurities.R.id.etFrom);
      this.etSearch = root.findViewById(com.iw.jksecurities.R.id.etSearch);
      this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
      this.progressView = root.findViewById(com.iw.jksecurities.R.id.progressView);
      this.contentView = root.findViewById(com.iw.jksecurities.R.id.contentView);
  }
}
