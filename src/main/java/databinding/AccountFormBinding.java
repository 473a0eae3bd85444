package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** The onboarding personal-info form as the date picker sees it: the field that shows the picked date. */
public abstract class AccountFormBinding extends ViewDataBinding {
  public final EditText dateField;

  protected AccountFormBinding(Object bindingComponent, View root, EditText dateField) {
    super(bindingComponent, root, 0);
    this.dateField = dateField;
  }
}
