/*
 * Holds six text views that show two rows of amount, type and units. Each is found by id in the
 * root while the constructor runs, after ViewDataBinding is set up, and is null if the layout has
 * no view with that id. The subclass passes the count of observable fields it watches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwpBinding extends ViewDataBinding {
  public final android.widget.TextView tvFirstAmount;
  public final android.widget.TextView tvFirstType;
  public final android.widget.TextView tvFirstUnits;
  public final android.widget.TextView tvSecondAmount;
  public final android.widget.TextView tvSecondType;
  public final android.widget.TextView tvSecondUnits;

  protected SwpBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.tvFirstAmount = root.findViewById(com.iw.jksecurities.R.id.tvFirstAmount);
    this.tvFirstType = root.findViewById(com.iw.jksecurities.R.id.tvFirstType);
    this.tvFirstUnits = root.findViewById(com.iw.jksecurities.R.id.tvFirstUnits);
    this.tvSecondAmount = root.findViewById(com.iw.jksecurities.R.id.tvSecondAmount);
    this.tvSecondType = root.findViewById(com.iw.jksecurities.R.id.tvSecondType);
    this.tvSecondUnits = root.findViewById(com.iw.jksecurities.R.id.tvSecondUnits);
  }
}
