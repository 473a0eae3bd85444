/*
 * Binds layout frag_main_external_fund on top of FragPeltaRenBinding. mapBindings sees an empty id
 * map and fills only the root slot. Six views are then fetched by id, and layoutLoading is pointed
 * at the inherited loaderLayout. The inflate methods create the binding through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_main_external_fund. */
public class FragMainExternalFundBinding extends FragPeltaRenBinding {
  public final android.widget.Button btImport;
  public final android.widget.EditText etFamilyMember;
  public final ImportLoaderBinding layoutLoading;
  public final android.widget.RadioGroup rgChooseClientType;
  public final android.widget.RadioGroup rgLoginType;
  public final android.widget.TextView tvErrorPan;
  public final android.widget.TextView tvInformation;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragMainExternalFundBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragMainExternalFundBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btImport = root.findViewById(R.id.btImport);
    this.etFamilyMember = root.findViewById(R.id.etFamilyMember);
    // No lookup happens here: layoutLoading becomes a second name for the loader binding the
    // superclass already holds. Both refer to the same object, whatever the superclass set, and
    // that may be null.
    this.layoutLoading = this.loaderLayout;
    this.rgChooseClientType = root.findViewById(R.id.rgChooseClientType);
    // The two radio groups are read separately, and findViewById returns null for any id the
    // layout lacks.
    this.rgLoginType = root.findViewById(R.id.rgLoginType);
    this.tvErrorPan = root.findViewById(R.id.tvErrorPan);
    this.tvInformation = root.findViewById(R.id.tvInformation);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragMainExternalFundBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragMainExternalFundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_main_external_fund, parent, attachToParent);
  }
}
