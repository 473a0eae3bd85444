/*
 * Holds the SIP schedule list, found by the id recycleView in the constructor and null if the
 * layout lacks it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragSipScheduleBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  protected FragSipScheduleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.recycleView = root.findViewById(com.iw.jksecurities.R.id.recycleView);
  }
}
