package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/mandate_form_activity_nse. */
public class MandateFormActivityNseBinding extends MandateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount, 1);
    sViewsWithIds.put(R.id.analyticsEvent, 2);
    sViewsWithIds.put(R.id.bankSpinner, 3);
    sViewsWithIds.put(R.id.cancelButton, 4);
    sViewsWithIds.put(R.id.channelGroup, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.contentLayout, 7);
    sViewsWithIds.put(R.id.endDateLayout, 8);
    sViewsWithIds.put(R.id.endDateText, 9);
    sViewsWithIds.put(R.id.holderName, 10);
    sViewsWithIds.put(R.id.holderSecondName, 11);
    sViewsWithIds.put(R.id.holderThirdName, 12);
    sViewsWithIds.put(R.id.iinView, 13);
    sViewsWithIds.put(R.id.investorName, 14);
    sViewsWithIds.put(R.id.modeToggle, 15);
    sViewsWithIds.put(R.id.nachLayout, 16);
    sViewsWithIds.put(R.id.pan, 17);
    sViewsWithIds.put(R.id.shimmerLayout, 18);
    sViewsWithIds.put(R.id.shimmerView, 19);
    sViewsWithIds.put(R.id.startDateLayout, 20);
    sViewsWithIds.put(R.id.startDateText, 21);
    sViewsWithIds.put(R.id.submitButton, 22);
    sViewsWithIds.put(R.id.taxStatus, 23);
    sViewsWithIds.put(R.id.toolbar, 24);
  }

  public MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.view.View) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.Button) bindings[4], (android.widget.CheckBox) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.CheckBox) bindings[15], (android.widget.LinearLayout) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.facebook.shimmer.ShimmerFrameLayout) bindings[18], (com.facebook.shimmer.ShimmerFrameLayout) bindings[19], (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[21], (android.widget.Button) bindings[22], (android.widget.TextView) bindings[23], (androidx.appcompat.widget.Toolbar) bindings[24]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
