package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_reset_password. */
public class ActivityResetPasswordBinding extends FormInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.primaryInput, 2);
    sViewsWithIds.put(R.id.secondaryInput, 3);
    sViewsWithIds.put(R.id.primaryLayout, 4);
    sViewsWithIds.put(R.id.secondaryLayout, 5);
    sViewsWithIds.put(R.id.iconView, 6);
  }

  public ActivityResetPasswordBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityResetPasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[5], null, (android.widget.ImageView) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
