package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_additional_swp_nse. */
public class FragAdditionalSwpNseBinding extends BalanceBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arnSection, 1);
    sViewsWithIds.put(R.id.layoutSpecificDates, 2);
    sViewsWithIds.put(R.id.schemeNameText, 3);
    sViewsWithIds.put(R.id.selectionText, 4);
    sViewsWithIds.put(R.id.spinnerDates, 5);
    sViewsWithIds.put(R.id.spinnerFrequency, 6);
    sViewsWithIds.put(R.id.tvEndDate, 7);
    sViewsWithIds.put(R.id.tvStartDate, 8);
    sViewsWithIds.put(R.id.tvWeeklyDates, 9);
  }

  public FragAdditionalSwpNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragAdditionalSwpNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.Spinner) bindings[5], (android.widget.Spinner) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
