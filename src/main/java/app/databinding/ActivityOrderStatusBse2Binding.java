/*
 * Gives typed access to the views of the activity_order_status_bse2 layout. A static table gives
 * each view id a slot number from 1 to 24. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 25-slot array using that table. The private constructor casts each slot
 * into its public field, then tags the root with this binding and calls invalidateAll, so every
 * field must be set before that last call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_order_status_bse2. */
public class ActivityOrderStatusBse2Binding extends BseOrderStatusBinding {
  /**
   * Each view field below is set once, from the bindings slot that sViewsWithIds gives its id; if
   * the layout has no view with that id, the slot stays null and so does the field.
   */
  public final android.widget.Button btnBack;
  public final android.widget.Button btnViewDetails;
  public final android.widget.ImageView ivStatus;
  public final android.widget.LinearLayout llDurationRow;
  public final android.widget.LinearLayout llFrequencyRow;
  public final android.widget.LinearLayout llOrderConfirmation;
  public final android.widget.LinearLayout llOrderNoRow;
  public final android.widget.LinearLayout llOrderSummaryAction;
  public final android.widget.LinearLayout llSwpRow;
  public final androidx.recyclerview.widget.RecyclerView rvOrders;
  public final android.widget.TextView tvAmountLabel;
  public final android.widget.TextView tvAmountValue;
  public final android.widget.TextView tvDurationValue;
  public final android.widget.TextView tvFailMessage;
  public final android.widget.TextView tvFrequencyValue;
  public final android.widget.TextView tvOrderDate;
  public final android.widget.TextView tvOrderMessage;
  public final android.widget.TextView tvOrderNoValue;
  public final android.widget.TextView tvOrderTitle;
  public final android.widget.TextView tvPayNow;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvSchemeNameValue;
  public final android.widget.TextView tvSubType;
  public final android.widget.TextView tvTargetSchemeValue;
  /**
   * Maps a view id to its slot in the bindings array; every slot must stay below the count 25
   * passed to mapBindings, so tvTargetSchemeValue at 24 is the last one that fits, and slot 0 is
   * given to no id here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnViewDetails, 2);
    sViewsWithIds.put(R.id.ivStatus, 3);
    sViewsWithIds.put(R.id.llDurationRow, 4);
    sViewsWithIds.put(R.id.llFrequencyRow, 5);
    sViewsWithIds.put(R.id.llOrderConfirmation, 6);
    sViewsWithIds.put(R.id.llOrderNoRow, 7);
    sViewsWithIds.put(R.id.llOrderSummaryAction, 8);
    sViewsWithIds.put(R.id.llSwpRow, 9);
    sViewsWithIds.put(R.id.rvOrders, 10);
    sViewsWithIds.put(R.id.tvAmountLabel, 11);
    sViewsWithIds.put(R.id.tvAmountValue, 12);
    sViewsWithIds.put(R.id.tvDurationValue, 13);
    sViewsWithIds.put(R.id.tvFailMessage, 14);
    sViewsWithIds.put(R.id.tvFrequencyValue, 15);
    sViewsWithIds.put(R.id.tvOrderDate, 16);
    sViewsWithIds.put(R.id.tvOrderMessage, 17);
    sViewsWithIds.put(R.id.tvOrderNoValue, 18);
    sViewsWithIds.put(R.id.tvOrderTitle, 19);
    sViewsWithIds.put(R.id.tvPayNow, 20);
    sViewsWithIds.put(R.id.tvSchemeName, 21);
    sViewsWithIds.put(R.id.tvSchemeNameValue, 22);
    sViewsWithIds.put(R.id.tvSubType, 23);
    sViewsWithIds.put(R.id.tvTargetSchemeValue, 24);
  }

  public ActivityOrderStatusBse2Binding(View root, DataBindingComponent bindingComponent) {
    // 25 is one more than the highest slot, 24; there are no included layouts, hence the null.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private ActivityOrderStatusBse2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view whose id matches but whose type differs throws ClassCastException here, so the id
    // table, these casts and the layout must agree slot by slot.
    this.btnBack = (android.widget.Button) bindings[1];
    this.btnViewDetails = (android.widget.Button) bindings[2];
    this.ivStatus = (android.widget.ImageView) bindings[3];
    this.llDurationRow = (android.widget.LinearLayout) bindings[4];
    this.llFrequencyRow = (android.widget.LinearLayout) bindings[5];
    this.llOrderConfirmation = (android.widget.LinearLayout) bindings[6];
    this.llOrderNoRow = (android.widget.LinearLayout) bindings[7];
    this.llOrderSummaryAction = (android.widget.LinearLayout) bindings[8];
    this.llSwpRow = (android.widget.LinearLayout) bindings[9];
    this.rvOrders = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.tvAmountLabel = (android.widget.TextView) bindings[11];
    this.tvAmountValue = (android.widget.TextView) bindings[12];
    this.tvDurationValue = (android.widget.TextView) bindings[13];
    this.tvFailMessage = (android.widget.TextView) bindings[14];
    this.tvFrequencyValue = (android.widget.TextView) bindings[15];
    this.tvOrderDate = (android.widget.TextView) bindings[16];
    this.tvOrderMessage = (android.widget.TextView) bindings[17];
    this.tvOrderNoValue = (android.widget.TextView) bindings[18];
    this.tvOrderTitle = (android.widget.TextView) bindings[19];
    this.tvPayNow = (android.widget.TextView) bindings[20];
    this.tvSchemeName = (android.widget.TextView) bindings[21];
    this.tvSchemeNameValue = (android.widget.TextView) bindings[22];
    this.tvSubType = (android.widget.TextView) bindings[23];
    this.tvTargetSchemeValue = (android.widget.TextView) bindings[24];
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
    // later from the root view.
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned, so whatever binding pass it schedules sees all
    // fields set.
    invalidateAll();
  }
}
