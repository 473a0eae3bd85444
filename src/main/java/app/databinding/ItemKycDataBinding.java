/*
 * Binds a status row of eleven views, two images, one LinearLayout and eight text views, by
 * walking the inflated tree once and casting the collected slots into final fields. The binding is
 * then tagged onto the root and a refresh is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_kyc_data. */
public class ItemKycDataBinding extends ViewDataBinding {
  public final android.widget.ImageView ivComment;
  public final android.widget.ImageView ivMeatBall;
  public final android.widget.LinearLayout llRejection;
  public final android.widget.TextView tvCategory;
  public final android.widget.TextView tvComments;
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvRejectionReason;
  public final android.widget.TextView tvStatus;
  public final android.widget.TextView tvSubtitle;
  public final android.widget.TextView tvTitle;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run 1 to 11 in field order, so adding a view means a new slot here, a larger array
    // size and a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivComment, 1);
    sViewsWithIds.put(R.id.ivMeatBall, 2);
    sViewsWithIds.put(R.id.llRejection, 3);
    sViewsWithIds.put(R.id.tvCategory, 4);
    sViewsWithIds.put(R.id.tvComments, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.tvRejectionReason, 8);
    sViewsWithIds.put(R.id.tvStatus, 9);
    sViewsWithIds.put(R.id.tvSubtitle, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
  }

  public ItemKycDataBinding(View root, DataBindingComponent bindingComponent) {
    // Twelve slots: the eleven mapped ids use 1 to 11, and index 0 is not read.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ItemKycDataBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivComment = (android.widget.ImageView) bindings[1];
    this.ivMeatBall = (android.widget.ImageView) bindings[2];
    // Slot 3 is the only LinearLayout; the other casts are ImageView for slots 1 and 2 and
    // TextView for 4 to 11.
    this.llRejection = (android.widget.LinearLayout) bindings[3];
    this.tvCategory = (android.widget.TextView) bindings[4];
    this.tvComments = (android.widget.TextView) bindings[5];
    this.tvDate = (android.widget.TextView) bindings[6];
    this.tvDescription = (android.widget.TextView) bindings[7];
    this.tvRejectionReason = (android.widget.TextView) bindings[8];
    this.tvStatus = (android.widget.TextView) bindings[9];
    this.tvSubtitle = (android.widget.TextView) bindings[10];
    this.tvTitle = (android.widget.TextView) bindings[11];
    // Lets DataBindingUtil.getBinding return this instance when given the root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
