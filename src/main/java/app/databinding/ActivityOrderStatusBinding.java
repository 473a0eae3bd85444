/*
 * Binds the order status screen: sixteen ids map to slots 1 to 16, and the constructor casts each
 * slot straight into its own public field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_order_status. */
public class ActivityOrderStatusBinding extends ViewDataBinding {
  /**
   * Each field holds the view found at the id of the same name and is null if mapBindings found no
   * view with that id.
   */
  public final android.widget.Button btnAction;
  public final android.widget.Button btnOrderDetails;
  public final android.widget.Button btnPayNow;
  public final android.widget.Button btnTransactMore;
  public final android.widget.LinearLayout failureLayout;
  public final android.widget.ImageView ivStatus;
  public final android.widget.LinearLayout payNowLayout;
  public final android.widget.LinearLayout paymentInfoLayout;
  public final android.widget.LinearLayout pendingValidationView;
  public final android.widget.TextView tvConfirmationMessage;
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvErrorMessage;
  public final android.widget.TextView tvOrderNumber;
  public final android.widget.TextView tvOrderStatus;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvTransactionType;
  /**
   * Filled once in the static block and shared by every instance of this binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are put in alphabetical order of their names, which fixes each slot: btnAction is slot 1
    // and tvTransactionType is slot 16.
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.btnOrderDetails, 2);
    sViewsWithIds.put(R.id.btnPayNow, 3);
    sViewsWithIds.put(R.id.btnTransactMore, 4);
    sViewsWithIds.put(R.id.failureLayout, 5);
    sViewsWithIds.put(R.id.ivStatus, 6);
    sViewsWithIds.put(R.id.payNowLayout, 7);
    sViewsWithIds.put(R.id.paymentInfoLayout, 8);
    sViewsWithIds.put(R.id.pendingValidationView, 9);
    sViewsWithIds.put(R.id.tvConfirmationMessage, 10);
    sViewsWithIds.put(R.id.tvDate, 11);
    sViewsWithIds.put(R.id.tvErrorMessage, 12);
    sViewsWithIds.put(R.id.tvOrderNumber, 13);
    sViewsWithIds.put(R.id.tvOrderStatus, 14);
    sViewsWithIds.put(R.id.tvSchemeName, 15);
    sViewsWithIds.put(R.id.tvTransactionType, 16);
  }

  public ActivityOrderStatusBinding(View root, DataBindingComponent bindingComponent) {
    // Size 17 gives one slot per id plus slot 0 for the root, which mapBindings fills but this
    // class does not store.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityOrderStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Field assignments run before setTag and invalidateAll, so every field is set by the time the
    // binding is registered on the root and a first pass is scheduled.
    this.btnAction = (android.widget.Button) bindings[1];
    this.btnOrderDetails = (android.widget.Button) bindings[2];
    this.btnPayNow = (android.widget.Button) bindings[3];
    this.btnTransactMore = (android.widget.Button) bindings[4];
    // The layout groups and pendingValidationView are cast to LinearLayout, so a different
    // container type at those ids throws ClassCastException here.
    this.failureLayout = (android.widget.LinearLayout) bindings[5];
    this.ivStatus = (android.widget.ImageView) bindings[6];
    this.payNowLayout = (android.widget.LinearLayout) bindings[7];
    this.paymentInfoLayout = (android.widget.LinearLayout) bindings[8];
    this.pendingValidationView = (android.widget.LinearLayout) bindings[9];
    this.tvConfirmationMessage = (android.widget.TextView) bindings[10];
    this.tvDate = (android.widget.TextView) bindings[11];
    this.tvErrorMessage = (android.widget.TextView) bindings[12];
    this.tvOrderNumber = (android.widget.TextView) bindings[13];
    this.tvOrderStatus = (android.widget.TextView) bindings[14];
    this.tvSchemeName = (android.widget.TextView) bindings[15];
    this.tvTransactionType = (android.widget.TextView) bindings[16];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
