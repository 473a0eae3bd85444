/*
 * Concrete binding for a mandate form whose app bar contains an included toolbar layout. The
 * public constructor builds a 28-slot array from viewIndexMap plus the include table. The private
 * one casts the slots into MandateFormBase fields, clears binding tags, links the included toolbar
 * binding to this one and requests a first rebind. Each dirty-flag method also forwards to
 * toolbarBinding, so the parent and its include rebind and report pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MandateFormBinding extends MandateFormBase  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIndexMap;

  public long mDirtyFlags = -1L;

  static {
    // Sized to the same 28 slots that mapBindings fills.
    includedLayouts =
        new ViewDataBinding.IncludedLayouts(28);
    // The view in slot 1, the AppBarLayout, holds one include placed at slot 3 and inflated from
    // toolbar_on_boarding; that slot arrives as the LoadingBinding passed to super.
    includedLayouts
        .setIncludes(1, new int[] {3}, new int[] {com.iw.jksecurities.R.layout.toolbar_on_boarding}, new String[] {"toolbar_on_boarding"});
    viewIndexMap = new SparseIntArray();
    // Slots 0 to 3 are unlisted; they are filled from binding tags and from the include table.
    viewIndexMap.put(com.iw.jksecurities.R.id.shimmer_view_container, 4);
    viewIndexMap.put(com.iw.jksecurities.R.id.relMain, 5);
    viewIndexMap.put(com.iw.jksecurities.R.id.linerMarket, 6);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvName, 7);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvIIN, 8);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvPAN, 9);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvTaxStatus, 10);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvListLavel, 11);
    viewIndexMap.put(com.iw.jksecurities.R.id.cl_scheme_name, 12);
    viewIndexMap.put(com.iw.jksecurities.R.id.til_bank, 13);
    viewIndexMap.put(com.iw.jksecurities.R.id.spBankList, 14);
    viewIndexMap.put(com.iw.jksecurities.R.id.etFirstName, 15);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvMandateLavel, 16);
    viewIndexMap.put(com.iw.jksecurities.R.id.etAmount, 17);
    viewIndexMap.put(com.iw.jksecurities.R.id.llDatePicker, 18);
    viewIndexMap.put(com.iw.jksecurities.R.id.llStartDate, 19);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvLavelSelectionDate, 20);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvstartDate, 21);
    viewIndexMap.put(com.iw.jksecurities.R.id.llEndDate, 22);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvEndDate, 23);
    viewIndexMap.put(com.iw.jksecurities.R.id.cbuntil_cancel, 24);
    viewIndexMap.put(com.iw.jksecurities.R.id.relbuttom, 25);
    viewIndexMap.put(com.iw.jksecurities.R.id.btCancel, 26);
    viewIndexMap.put(com.iw.jksecurities.R.id.btSubmit, 27);
  }

  public MandateFormBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIndexMap));
  }
  private MandateFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.Button) bindings[26]
      , (android.widget.Button) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[15]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
      , (android.widget.AutoCompleteTextView) bindings[14]
      , (LoadingBinding) bindings[3]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[21]
      );
    // The three tag-found views have their binding tags cleared once mapping is done.
    appBar.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[2]).setTag(null);
    // Register this binding as the container of the included toolbar binding
    ViewDataBinding binding = toolbarBinding;
    // Slot 3 is null when mapBindings found no include there, and the link is then skipped.
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs the included toolbar's pending bindings in the same pass.
    toolbarBinding.executeBindingsInternal();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well keeps its first rebind in step with the parent's.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work that is pending only in the included toolbar still counts for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

}
