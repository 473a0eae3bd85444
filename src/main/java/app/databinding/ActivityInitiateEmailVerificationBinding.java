package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_initiate_emailverification. */
public class ActivityInitiateEmailVerificationBinding extends ActivityInitiateEmailverificationBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressView, 1);
    sViewsWithIds.put(R.id.verifyButton, 2);
  }

  public ActivityInitiateEmailVerificationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityInitiateEmailVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ProgressBar) bindings[1], (android.widget.Button) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
