/*
 * Maps four ids to slots 1 to 4 and passes those views to the four-view constructor of
 * ActivityInitiateEmailverificationBinding, which also stores the loader and button under second
 * names.
 */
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
    // Slot order must match the constructor's parameter order: container, imageView7 as the icon,
    // loader, and button5 as the action button.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.button5, 4);
  }

  public ActivityInitiateEmailVerificationBinding(View root, DataBindingComponent bindingComponent) {
    // Size 5 is the four mapped ids plus slot 0 for the root.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityInitiateEmailVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.ImageView) bindings[2], (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[3],
        (android.widget.Button) bindings[4]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
