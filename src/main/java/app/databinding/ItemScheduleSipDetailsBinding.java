package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_schedule_sip_details. */
public class ItemScheduleSipDetailsBinding extends ItemSipDetailsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clItem, 1);
    sViewsWithIds.put(R.id.cvItem, 2);
    sViewsWithIds.put(R.id.ivNext, 3);
    sViewsWithIds.put(R.id.llMain, 4);
    sViewsWithIds.put(R.id.llShowDetails, 5);
    sViewsWithIds.put(R.id.tvActiveLabel, 6);
    sViewsWithIds.put(R.id.tvAmount, 7);
    sViewsWithIds.put(R.id.tvApplicantName, 8);
    sViewsWithIds.put(R.id.tvArnNo, 9);
    sViewsWithIds.put(R.id.tvDebitDate, 10);
    sViewsWithIds.put(R.id.tvEndDate, 11);
    sViewsWithIds.put(R.id.tvFolioNo, 12);
    sViewsWithIds.put(R.id.tvFrequency, 13);
    sViewsWithIds.put(R.id.tvNextDate, 14);
    sViewsWithIds.put(R.id.tvNextDateLabel, 15);
    sViewsWithIds.put(R.id.tvRunningSip, 16);
    sViewsWithIds.put(R.id.tvSchemeName, 17);
    sViewsWithIds.put(R.id.tvShowDetails, 18);
    sViewsWithIds.put(R.id.tvStartDate, 19);
    sViewsWithIds.put(R.id.tvTotalAmount, 20);
    sViewsWithIds.put(R.id.tvTotalLabel, 21);
  }

  public ItemScheduleSipDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ItemScheduleSipDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
