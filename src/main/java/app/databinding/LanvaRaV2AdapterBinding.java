/*
 * Gives typed access to a container and four text views in the capital_gain_v2_adapter layout.
 * Unlike the slot-based bindings, this constructor looks each view up by id with findViewById on
 * the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LanvaRaV2AdapterBinding extends ViewDataBinding {
  public final android.widget.LinearLayout llSchemesUnderCategory;
  public final android.widget.TextView textFour;
  public final android.widget.TextView textOne;
  public final android.widget.TextView textThree;
  public final android.widget.TextView textTwo;

  /**
   * Subclasses choose localFieldCount. Each lookup searches the whole root tree. A field is null
   * when its id is not in the inflated tree, so every caller has to accept a missing view.
   */
  protected LanvaRaV2AdapterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.llSchemesUnderCategory = root.findViewById(com.iw.jksecurities.R.id.llSchemesUnderCategory);
    this.textFour = root.findViewById(com.iw.jksecurities.R.id.textFour);
    this.textOne = root.findViewById(com.iw.jksecurities.R.id.textOne);
    this.textThree = root.findViewById(com.iw.jksecurities.R.id.textThree);
    this.textTwo = root.findViewById(com.iw.jksecurities.R.id.textTwo);
  }

  public static LanvaRaV2AdapterBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  public static LanvaRaV2AdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Builds capital_gain_v2_adapter and returns the binding that data binding creates for it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.capital_gain_v2_adapter, parent, attachToParent);
  }
}
