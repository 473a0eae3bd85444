package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RiskProfileBindingBase extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView actionButton;
  public final android.widget.LinearLayout contentView;
  public final android.widget.ProgressBar progressView;
  public final androidx.recyclerview.widget.RecyclerView rvHistory;
  public final androidx.recyclerview.widget.RecyclerView rvQuestions;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
  public final android.widget.Button submitButton;

  public final android.widget.TextView btnSubmitRisk;
  public final android.widget.ImageView ivBackRiskProfile;
  public final android.widget.LinearLayout llLoader;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView loadRisk;
  public final androidx.recyclerview.widget.RecyclerView rvRiskAssesAns;
  public final androidx.recyclerview.widget.RecyclerView rvRiskAssesQues;

  protected RiskProfileBindingBase(Object bindingComponent, View root, android.widget.TextView btnSubmitRisk, android.widget.ImageView ivBackRiskProfile, android.widget.LinearLayout llLoader, lorvabex.utils.indicator.AVLoadingIndicatorView loadRisk, androidx.recyclerview.widget.RecyclerView rvRiskAssesAns, androidx.recyclerview.widget.RecyclerView rvRiskAssesQues) {
    super(0, root, bindingComponent);
    this.btnSubmitRisk = btnSubmitRisk;
    this.ivBackRiskProfile = ivBackRiskProfile;
    this.llLoader = llLoader;
    this.loadRisk = loadRisk;
    this.rvRiskAssesAns = rvRiskAssesAns;
    this.rvRiskAssesQues = rvRiskAssesQues;
      this.actionButton = root.findViewById(com.iw.jksecurities.R.id.actionButton);
    this.contentView = root.findViewById(com.iw.jksecurities.R.id.contentView);
    this.progressView = root.findViewById(com.iw.jksecurities.R.id.progressView);
    this.rvHistory = root.findViewById(com.iw.jksecurities.R.id.rvHistory);
    this.rvQuestions = root.findViewById(com.iw.jksecurities.R.id.rvQuestions);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
}
}
