/*
 * Base binding for a logo and title header. A subclass passes in the logo and two title views. The
 * constructor also finds an icon and two text views by id on the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogoTitleBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView iconView;
  public final android.widget.TextView labelText;
  public final android.widget.TextView valueText;

  public final android.widget.ImageView ivMainLogo;
  public final android.widget.TextView tvTopDesc;
  public final android.widget.TextView tvTopTitle;

  /**
   * iconView, labelText and valueText are looked up with findViewById instead of being passed in.
   * Each one is null when its id is missing under the root.
   */
  protected LogoTitleBaseBinding(Object bindingComponent, View root, android.widget.ImageView ivMainLogo, android.widget.TextView tvTopDesc, android.widget.TextView tvTopTitle) {
    super(bindingComponent, root, 0);
    this.ivMainLogo = ivMainLogo;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
      this.iconView = root.findViewById(com.iw.jksecurities.R.id.iconView);
      this.labelText = root.findViewById(com.iw.jksecurities.R.id.labelText);
      this.valueText = root.findViewById(com.iw.jksecurities.R.id.valueText);
  }
}
