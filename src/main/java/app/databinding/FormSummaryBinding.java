/*
 * Abstract holder for a summary layout of three label and value TextView pairs inside a
 * LinearLayout root, each kept as a public final field. A subclass passes in the views it has
 * already found, and no variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormSummaryBinding
  extends ViewDataBinding
{
  public static final int defaultFlags = 0;
  public final TextView labelFirst;
  public final TextView labelSecond;
  public final TextView labelThird;
  public final LinearLayout rootLayout;
  public final TextView valueFirst;
  public final TextView valueSecond;
  public final TextView valueThird;
  
  public FormSummaryBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView valueFirst, TextView valueSecond, TextView valueThird)
  {
    // Zero is passed as the count of observable fields this binding tracks.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
  }
}
