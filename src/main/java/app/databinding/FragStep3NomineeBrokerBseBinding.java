/*
 * Binds layout frag_step3_nominee_broker_bse. A static table gives each of seven view ids a slot,
 * and mapBindings fills an eight-slot array from the inflated tree. The private constructor then
 * casts slots 1 to 7 to their widget types for the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step3_nominee_broker_bse. */
public class FragStep3NomineeBrokerBseBinding extends PaymentOptionsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // No id takes slot 0, so the size passed to mapBindings is the highest index plus one: 7 + 1 =
    // 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPrimary, 1);
    sViewsWithIds.put(R.id.btnSecondary, 2);
    sViewsWithIds.put(R.id.llBottom, 3);
    sViewsWithIds.put(R.id.radioGroup, 4);
    sViewsWithIds.put(R.id.recycleView, 5);
    sViewsWithIds.put(R.id.spinner, 6);
    sViewsWithIds.put(R.id.switchRedEmi, 7);
  }

  public FragStep3NomineeBrokerBseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragStep3NomineeBrokerBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[1], (lorvabex.utils.customView.CustomButton) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.RadioGroup) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.Spinner) bindings[6], (androidx.appcompat.widget.SwitchCompat) bindings[7]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
