/*
 * Abstract binding holding the KYC check screen's views: a subclass passes eight of them in, two
 * more are looked up by id on the root, and the static inflate methods build a concrete instance
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonCheckKycBinding extends ViewDataBinding {
  public final com.airbnb.lottie.LottieAnimationView animationView;
  public final android.view.View btRetry;

  public final android.widget.Button btProceed;
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
  public final android.widget.ImageView ivBack;
  public final android.widget.LinearLayout llPrep;
  public final com.airbnb.lottie.LottieAnimationView lottiefiles;
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
  public final android.widget.RelativeLayout rlContent;
  public final androidx.recyclerview.widget.RecyclerView rvKyc;

  protected ActivityCommonCheckKycBinding(Object bindingComponent, View root, android.widget.Button btProceed, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.LinearLayout llPrep, com.airbnb.lottie.LottieAnimationView lottiefiles, androidx.constraintlayout.widget.ConstraintLayout mainLayout, android.widget.RelativeLayout rlContent, androidx.recyclerview.widget.RecyclerView rvKyc) {
    super(bindingComponent, root, 0);
    this.btProceed = btProceed;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llPrep = llPrep;
    this.lottiefiles = lottiefiles;
    this.mainLayout = mainLayout;
    this.rlContent = rlContent;
    this.rvKyc = rvKyc;
      // animationView and btRetry are not constructor arguments but are found with findViewById on
      // the root, so each is null when the inflated layout has no view with that id.
      this.animationView = root.findViewById(com.iw.jksecurities.R.id.animationView);
      this.btRetry = root.findViewById(com.iw.jksecurities.R.id.btRetry);
  }

  public static ActivityCommonCheckKycBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCommonCheckKycBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.activity_common_check_kyc, parent, attachToParent);
  }
}
