/*
 * Binds layout frag_step3_nominee_client_broker_nse. Six view ids get slots 1 to 6, and
 * mapBindings collects them into a seven-slot array. The private constructor hands them in slot
 * order to CheckboxFormBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step3_nominee_client_broker_nse. */
public class FragStep3NomineeClientBrokerNseBinding extends CheckboxFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.cbAddNominee, 3);
    sViewsWithIds.put(R.id.llNomineeCount, 4);
    sViewsWithIds.put(R.id.rgNomineeCount, 5);
    sViewsWithIds.put(R.id.rvNominees, 6);
  }

  public FragStep3NomineeClientBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots cover indexes 0 to 6. A view whose id is absent from the inflated tree leaves
    // its slot null, and that null is what gets passed on.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragStep3NomineeClientBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.CheckBox) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.RadioGroup) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    // The root tag makes the binding retrievable from the view, and invalidateAll then schedules
    // the first evaluation of the layout's binding expressions.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
