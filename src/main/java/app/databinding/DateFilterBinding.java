/*
 * Concrete binding for a date filter layout that finds the layout's views and hands them to
 * DateFilterBaseBinding. The public constructor maps the view tree into an 11-slot array. The
 * private one casts chosen slots into the base fields, tags the root with this binding and marks
 * it dirty. No expressions are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class DateFilterBinding extends DateFilterBaseBinding  {
  public final android.widget.TextView tvFromDate;
  public final android.widget.TextView tvToDate;


  /**
   * Maps each view id to its slot index; slot 0 is unlisted and comes from the layout root's
   * binding tag.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.tvFilter, 1);
    viewIndexMap.put(R.id.icClose, 2);
    viewIndexMap.put(R.id.view, 3);
    viewIndexMap.put(R.id.llFromDate, 4);
    viewIndexMap.put(R.id.tvStartDate, 5);
    viewIndexMap.put(R.id.viewDev, 6);
    viewIndexMap.put(R.id.llToDate, 7);
    viewIndexMap.put(R.id.tvEndDate, 8);
    viewIndexMap.put(R.id.btReset, 9);
    viewIndexMap.put(R.id.btApply, 10);
  }

  public DateFilterBinding(View root, DataBindingComponent bindingComponent) {
    // 11 is one more than the highest slot, 10, and the null argument means no includes are
    // declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }
  private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
      // These two ids are absent from viewIndexMap, so they are found after super returns and are
      // null if the layout lacks them.
      this.tvFromDate = root.findViewById(com.iw.jksecurities.R.id.tvFromDate);
      this.tvToDate = root.findViewById(com.iw.jksecurities.R.id.tvToDate);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
