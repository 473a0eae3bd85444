/*
 * Binds a card layout of applicant and investor month labels and their values, and hands the typed
 * views up to the superclass. The public constructor maps the root's view tree into an array. The
 * private one casts array slots in the superclass's parameter order, tags the root and marks the
 * binding dirty. dirtyFlags, guarded by this object's monitor, is the only state: invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iw.jksecurities.R;

public final class ApplicantMonthsBinding extends ApplicantBaseBinding {
  /**
   * Maps each view id to a fixed slot in the bindings array. Slot 0 is not listed; the constructor
   * reads it separately as the card.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTypeLabel, 1);
    sViewsWithIds.put(R.id.rlTypeLabelAction, 2);
    sViewsWithIds.put(R.id.tvLabel, 3);
    sViewsWithIds.put(R.id.llMain, 4);
    sViewsWithIds.put(R.id.tvFirstMonthApplicant, 5);
    sViewsWithIds.put(R.id.first_valueApplicant, 6);
    sViewsWithIds.put(R.id.tvSecondMonthApplicant, 7);
    sViewsWithIds.put(R.id.second_valueApplicant, 8);
    sViewsWithIds.put(R.id.tvThirdMonthApplicant, 9);
    sViewsWithIds.put(R.id.third_valueApplicant, 10);
    sViewsWithIds.put(R.id.tvFourMonthApplicant, 11);
    sViewsWithIds.put(R.id.fourth_valueApplicant, 12);
    sViewsWithIds.put(R.id.ll_main_view, 13);
    sViewsWithIds.put(R.id.investor_name, 14);
    sViewsWithIds.put(R.id.ivNext, 15);
    sViewsWithIds.put(R.id.tvFirstMonth, 16);
    sViewsWithIds.put(R.id.first_value, 17);
    sViewsWithIds.put(R.id.tvSecondMonth, 18);
    sViewsWithIds.put(R.id.second_value, 19);
    sViewsWithIds.put(R.id.tvThirdMonth, 20);
    sViewsWithIds.put(R.id.third_value, 21);
    sViewsWithIds.put(R.id.tvFourMonth, 22);
    sViewsWithIds.put(R.id.fourth_value, 23);
  }

  /**
   * Every bit is set at first. The constructor's invalidateAll() then leaves only 0x1, so the binding starts
   * dirty either way.
   */
  public long dirtyFlags = -1L;

  public ApplicantMonthsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 24 slots cover the 23 listed ids plus slot 0, so this count must grow along with the
    // largest index in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private ApplicantMonthsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are picked by index, not in id order: the first argument is slot 17, the view with
    // R.id.first_value, and the second is slot 6, R.id.first_valueApplicant.
    super(bindingComponent, root, (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[13], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[9]);
    ((MaterialCardView) bindings[0]).setTag(null);

    // Stores this binding on the root under R.id.dataBinding so the library can return it for that
    // root later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Returns true while any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  // Marks every binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, so this monitor is not held while the rebind is
    // requested.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only clears the flags and writes no view. Example: after construction the flags are 0x1,
      // after this call they are 0, and hasPendingBindings() stays false until invalidateAll()
      // sets 0x1 again.
      this.dirtyFlags = 0;
    }
  }
}
