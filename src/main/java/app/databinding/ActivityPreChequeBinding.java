/*
 * Binds the activity_pre_cheque layout: the id table puts the button at slot 1 and the image at
 * slot 2, and mapBindings fills a three-slot array. The private constructor casts both views and
 * hands them to the ButtonImageBinding constructor, then tags the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_pre_cheque. */
public class ActivityPreChequeBinding extends ButtonImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.image, 2);
  }

  public ActivityPreChequeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityPreChequeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[1], (android.widget.ImageView) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
