/*
 * Resolves the two onboarding views by id and hands them to ActivityInitiateOnBoardingBinding in
 * slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_initiate_on_boarding. */
public class ActivityInitiateOnBoardingBinding2 extends ActivityInitiateOnBoardingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, btn_ini_on_board, becomes actionButton and slot 2, tv_request_video_kyc, becomes
    // container, so the view behind tv_request_video_kyc must be a LinearLayout.
    sViewsWithIds.put(R.id.btn_ini_on_board, 1);
    sViewsWithIds.put(R.id.tv_request_video_kyc, 2);
  }

  public ActivityInitiateOnBoardingBinding2(View root, DataBindingComponent bindingComponent) {
    // Size 3 covers the root in slot 0 plus the two ids.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityInitiateOnBoardingBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
