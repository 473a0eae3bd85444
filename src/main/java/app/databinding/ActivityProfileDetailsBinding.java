/*
 * Binds the activity_profile_details layout without using the slot table: the id table is empty,
 * and every field, including the two views of the Toolbar holder, comes from findViewById on the
 * root rather than from the mapBindings array. All fields are set before the root is tagged and
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_profile_details. */
public class ActivityProfileDetailsBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  /** The included toolbar: title and back button. */
  public static final class Toolbar {
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivBack;

    /**
     * Searches from the whole root passed in, not from an included sub-view, and leaves a field
     * null when no view has that id.
     */
    Toolbar(View root) {
      tvTitle = root.findViewById(R.id.tvTitle);
      ivBack = root.findViewById(R.id.ivBack);
    }
  }

  public final Toolbar toolbar;
  public final android.view.View cvNominee;
  public final androidx.recyclerview.widget.RecyclerView rvBanks;
  public final android.widget.TextView tvBankLabel;
  public final android.widget.TextView tvClientId;
  public final android.widget.TextView tvEmail;
  public final android.widget.TextView tvHolding;
  public final android.widget.TextView tvMobile;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvNominee;
  public final android.widget.TextView tvPan;
  public final android.widget.TextView tvPanLabel;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public ActivityProfileDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityProfileDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Built first, so toolbar is set before the root is tagged; each lookup below returns null if
    // its id is absent from the inflated layout.
    toolbar = new Toolbar(root);
    cvNominee = root.findViewById(R.id.cvNominee);
    rvBanks = root.findViewById(R.id.rvBanks);
    tvBankLabel = root.findViewById(R.id.tvBankLabel);
    tvClientId = root.findViewById(R.id.tvClientId);
    tvEmail = root.findViewById(R.id.tvEmail);
    tvHolding = root.findViewById(R.id.tvHolding);
    tvMobile = root.findViewById(R.id.tvMobile);
    tvName = root.findViewById(R.id.tvName);
    tvNominee = root.findViewById(R.id.tvNominee);
    tvPan = root.findViewById(R.id.tvPan);
    tvPanLabel = root.findViewById(R.id.tvPanLabel);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
