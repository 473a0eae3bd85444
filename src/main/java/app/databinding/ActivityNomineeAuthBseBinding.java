/*
 * Binds the nominee screen: eight ids map to slots 1 to 8, and the cast views are passed in slot
 * order to NomineeFormBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_nominee_auth_bse. */
public class ActivityNomineeAuthBseBinding extends NomineeFormBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are put in alphabetical order, so this table ties slot order to the parent's parameter
    // order: slot 1 firstSpinner, 2 fourthSpinner, 3 investorNameText, through 8 toolbar.
    sViewsWithIds.put(R.id.firstSpinner, 1);
    sViewsWithIds.put(R.id.fourthSpinner, 2);
    sViewsWithIds.put(R.id.investorNameText, 3);
    sViewsWithIds.put(R.id.mainSpinner, 4);
    sViewsWithIds.put(R.id.secondSpinner, 5);
    sViewsWithIds.put(R.id.submitButton, 6);
    sViewsWithIds.put(R.id.thirdSpinner, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  public ActivityNomineeAuthBseBinding(View root, DataBindingComponent bindingComponent) {
    // Size 9 is the eight ids plus the root in slot 0.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityNomineeAuthBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Spinner) bindings[1], (android.widget.Spinner) bindings[2], (android.widget.TextView) bindings[3], (android.widget.Spinner) bindings[4], (android.widget.Spinner) bindings[5], (android.widget.Button) bindings[6], (android.widget.Spinner) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[8]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
