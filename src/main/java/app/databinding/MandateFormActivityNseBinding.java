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
    sViewsWithIds.put(R.id.contentLayout, 6);
    sViewsWithIds.put(R.id.endDateLayout, 7);
    sViewsWithIds.put(R.id.endDateText, 8);
    sViewsWithIds.put(R.id.holderName, 9);
    sViewsWithIds.put(R.id.holderSecondName, 10);
    sViewsWithIds.put(R.id.holderThirdName, 11);
    sViewsWithIds.put(R.id.iinView, 12);
    sViewsWithIds.put(R.id.investorName, 13);
    sViewsWithIds.put(R.id.modeToggle, 14);
    sViewsWithIds.put(R.id.nachLayout, 15);
    sViewsWithIds.put(R.id.pan, 16);
    sViewsWithIds.put(R.id.shimmerLayout, 17);
    sViewsWithIds.put(R.id.shimmerView, 18);
    sViewsWithIds.put(R.id.startDateLayout, 19);
    sViewsWithIds.put(R.id.startDateText, 20);
    sViewsWithIds.put(R.id.submitButton, 21);
    sViewsWithIds.put(R.id.taxStatus, 22);
    sViewsWithIds.put(R.id.toolbar, 23);
  }

  public MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private MandateFormActivityNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.view.View) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.Button) bindings[4], (android.widget.CheckBox) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.CheckBox) bindings[14], (android.widget.LinearLayout) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[16], (com.facebook.shimmer.ShimmerFrameLayout) bindings[17], (com.facebook.shimmer.ShimmerFrameLayout) bindings[18], (android.widget.LinearLayout) bindings[19], (android.widget.TextView) bindings[20], (android.widget.Button) bindings[21], (android.widget.TextView) bindings[22], (androidx.appcompat.widget.Toolbar) bindings[23]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
