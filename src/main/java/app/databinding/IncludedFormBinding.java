/*
 * Looks up two sets of five rule text views by id in root, once, at construction: the rule fields
 * and the tv-prefixed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedFormBinding extends ViewDataBinding {
  /**
   * Each of these five reads an id of its own name, distinct from the tvRule ids, so the two sets
   * can be different views.
   */
  public final android.widget.TextView rule1LengthMin;
  public final android.widget.TextView rule2SpecialChar;
  public final android.widget.TextView rule3LowerCase;
  public final android.widget.TextView rule4UpperCase;
  public final android.widget.TextView rule5Number;
  /**
   * The tv-prefixed set, found by ids tvRule1LengthMin to tvRule5Number; a layout with only one
   * set leaves the other five null.
   */
  public final android.widget.TextView tvRule1LengthMin;
  public final android.widget.TextView tvRule2SpecialChar;
  public final android.widget.TextView tvRule3LowerCase;
  public final android.widget.TextView tvRule4UpperCase;
  public final android.widget.TextView tvRule5Number;


  protected IncludedFormBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
      // Null is returned for any id root lacks, with no error raised here.
      this.rule1LengthMin = root.findViewById(com.iw.jksecurities.R.id.rule1LengthMin);
      this.rule2SpecialChar = root.findViewById(com.iw.jksecurities.R.id.rule2SpecialChar);
      this.rule3LowerCase = root.findViewById(com.iw.jksecurities.R.id.rule3LowerCase);
      this.rule4UpperCase = root.findViewById(com.iw.jksecurities.R.id.rule4UpperCase);
      this.rule5Number = root.findViewById(com.iw.jksecurities.R.id.rule5Number);
      this.tvRule1LengthMin = root.findViewById(com.iw.jksecurities.R.id.tvRule1LengthMin);
      this.tvRule2SpecialChar = root.findViewById(com.iw.jksecurities.R.id.tvRule2SpecialChar);
      this.tvRule3LowerCase = root.findViewById(com.iw.jksecurities.R.id.tvRule3LowerCase);
      this.tvRule4UpperCase = root.findViewById(com.iw.jksecurities.R.id.tvRule4UpperCase);
      this.tvRule5Number = root.findViewById(com.iw.jksecurities.R.id.tvRule5Number);
  }
}
