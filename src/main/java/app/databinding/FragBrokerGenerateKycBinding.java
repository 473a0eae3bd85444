/*
 * Binds layout frag_broker_generate_kyc: mapBindings maps seven ids to slots 1–7 of an eight-slot
 * array, with slot 0 for the root. Each slot is cast and passed in order to the
 * CancelSearchBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_broker_generate_kyc. */
public class FragBrokerGenerateKycBinding extends CancelSearchBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btGenerateKyc, 1);
    sViewsWithIds.put(R.id.editSearchClients, 2);
    // ivCancel and ivcancel are two separate ids that differ only in case and go to slots 3 and 4.
    // Slot 3 is later cast to ImageView, while slot 4 is cast only to View.
    sViewsWithIds.put(R.id.ivCancel, 3);
    sViewsWithIds.put(R.id.ivcancel, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.tvNoDate, 7);
  }

  public FragBrokerGenerateKycBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragBrokerGenerateKycBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view whose id is absent leaves its slot null, and the cast passes that null through; a
    // view of another class throws ClassCastException here.
    super(bindingComponent, root, (android.view.View) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6], (android.widget.TextView) bindings[7]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
