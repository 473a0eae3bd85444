/*
 * Abstract binding for a share or bond list row: a subclass resolves nine views and passes them to
 * the constructor in a fixed order, which stores each in a public final field. The base gets a
 * local field count of 0, so nothing is observed. Several parameters share the TextView type, so a
 * swapped argument compiles yet puts the view in the wrong field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBondListItemBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText amount;
  public final android.widget.TextView clientName;
  public final android.widget.ImageView icon;
  public final android.widget.ImageView menuIcon;
  public final android.widget.TextView nav;
  public final android.widget.TextView navDate;
  public final android.widget.TextView schemeName;
  public final android.widget.TextView txnType;
  public final android.widget.TextView units;

  protected ShareBondListItemBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText amount, android.widget.TextView clientName, android.widget.ImageView icon, android.widget.ImageView menuIcon, android.widget.TextView nav, android.widget.TextView navDate, android.widget.TextView schemeName, android.widget.TextView txnType, android.widget.TextView units) {
    super(bindingComponent, root, 0);
    this.amount = amount;
    this.clientName = clientName;
    this.icon = icon;
    this.menuIcon = menuIcon;
    this.nav = nav;
    this.navDate = navDate;
    this.schemeName = schemeName;
    this.txnType = txnType;
    this.units = units;
  }
}
