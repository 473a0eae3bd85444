/*
 * Looks up a holder card's views by id on the root at construction, so each field is null when the
 * inflated layout lacks that id. Nothing is observed, since the local field count is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FatcaHolder1Binding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout cardHolder;
  public final android.widget.ImageView imageView431;
  public final android.widget.ImageView statusIndicator;
  public final android.widget.TextView nameText;
  public final android.widget.TextView panValue;


  protected FatcaHolder1Binding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The field is named cardHolder but reads the id clFatcaHolder1.
    this.cardHolder = root.findViewById(com.iw.jksecurities.R.id.clFatcaHolder1);
    this.imageView431 = root.findViewById(com.iw.jksecurities.R.id.imageView431);
    this.statusIndicator = root.findViewById(com.iw.jksecurities.R.id.statusIndicator);
      this.nameText = root.findViewById(com.iw.jksecurities.R.id.nameText);
      this.panValue = root.findViewById(com.iw.jksecurities.R.id.panValue);
  }
}
