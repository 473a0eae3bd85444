/*
 * Holds an order-status screen's authorisation section (button, info text and container), a
 * proceed button and a holders list. The constructor finds each one by id under root and passes
 * the subclass's localFieldCount through unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseOrderStatusBinding extends ViewDataBinding {
  public final android.widget.Button authButton;
  public final android.widget.TextView authInfoText;
  public final android.widget.LinearLayout authSection;
  public final android.widget.Button proceedButton;
  public final androidx.recyclerview.widget.RecyclerView rvHoldersList;

  protected BseOrderStatusBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // A missing id leaves its field null, because findViewById returns null rather than throwing.
    this.authButton = root.findViewById(com.iw.jksecurities.R.id.authButton);
    this.authInfoText = root.findViewById(com.iw.jksecurities.R.id.authInfoText);
    this.authSection = root.findViewById(com.iw.jksecurities.R.id.authSection);
    this.proceedButton = root.findViewById(com.iw.jksecurities.R.id.proceedButton);
    this.rvHoldersList = root.findViewById(com.iw.jksecurities.R.id.rvHoldersList);
  }
}
