/*
 * Binds the activity_reset_password layout. Slots 1 to 5 and slot 7 hold views found by id, and
 * slot 6 holds the binding of an included password_text_input_layout. The private constructor
 * casts all seven and passes them to FormInputBinding, then links the included binding back to
 * this one before tagging the root and calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_reset_password. */
public class ActivityResetPasswordBinding extends FormInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, for binding indexes 0 to 7; setIncludes at index 0 places the include in the
    // root and puts its binding in slot 6, which is why no id maps to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new int[] {6}, new int[] {R.layout.password_text_input_layout}, new String[] {"password_text_input_layout"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changePsw, 1);
    sViewsWithIds.put(R.id.primaryInput, 2);
    sViewsWithIds.put(R.id.secondaryInput, 3);
    sViewsWithIds.put(R.id.primaryLayout, 4);
    sViewsWithIds.put(R.id.secondaryLayout, 5);
    sViewsWithIds.put(R.id.ivBack, 7);
  }

  public ActivityResetPasswordBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[5], (app.databinding.IncludedFormBinding) bindings[6], (android.widget.ImageView) bindings[7]);
    // The slot is null when the include is absent, so the link back is made only when the include
    // was found.
    if (bindings[6] != null) {
      ((ViewDataBinding) bindings[6]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
