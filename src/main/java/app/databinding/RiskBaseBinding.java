/*
 * Abstract binding for a risk screen: a subclass looks up seven views and hands them to the
 * constructor, which stores each in a public final field for screen code to read. The count of 0
 * passed to the base means no local observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RiskBaseBinding extends ViewDataBinding {
  public final android.widget.Button btnAssesAgain;
  public final android.widget.ImageView imageView38;
  public final android.widget.ImageView ivBackRisk;
  public final android.widget.TextView textView72;
  public final android.widget.TextView tvClientName;
  public final android.widget.TextView tvValidUpto;
  public final android.view.View view7;

  protected RiskBaseBinding(Object bindingComponent, View root, android.widget.Button btnAssesAgain, android.widget.ImageView imageView38, android.widget.ImageView ivBackRisk, android.widget.TextView textView72, android.widget.TextView tvClientName, android.widget.TextView tvValidUpto, android.view.View view7) {
    super(bindingComponent, root, 0);
    this.btnAssesAgain = btnAssesAgain;
    this.imageView38 = imageView38;
    this.ivBackRisk = ivBackRisk;
    this.textView72 = textView72;
    this.tvClientName = tvClientName;
    this.tvValidUpto = tvValidUpto;
    this.view7 = view7;
  }
}
