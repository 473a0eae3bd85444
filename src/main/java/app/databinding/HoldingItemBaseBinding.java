/*
 * Takes the holding name and percentage views from the subclass and looks up only the net asset
 * view by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HoldingItemBaseBinding extends ViewDataBinding {
  public final android.widget.TextView tvNetAsset;

  public final android.widget.TextView tvHoldingName;
  public final android.widget.TextView tvHoldingPercentage;

  protected HoldingItemBaseBinding(Object bindingComponent, View root, android.widget.TextView tvHoldingName, android.widget.TextView tvHoldingPercentage) {
    super(bindingComponent, root, 0);
    this.tvHoldingName = tvHoldingName;
    this.tvHoldingPercentage = tvHoldingPercentage;
      // Null if root has no tvNetAsset id; the passed-in views are stored as given.
      this.tvNetAsset = root.findViewById(com.iw.jksecurities.R.id.tvNetAsset);
  }
}
