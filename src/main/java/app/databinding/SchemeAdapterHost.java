/*
 * Abstract binding for a row holding a CustomTextViewRegular, an image and two text views. All
 * four are passed in by a subclass and kept in public final fields, and the base gets a local
 * field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchemeAdapterHost extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomTextViewRegular customEditText;
  public final android.widget.ImageView imageView43;
  public final android.widget.TextView textView75;
  public final android.widget.TextView textView76;

  protected SchemeAdapterHost(Object bindingComponent, View root, lorvabex.utils.customView.CustomTextViewRegular customEditText, android.widget.ImageView imageView43, android.widget.TextView textView75, android.widget.TextView textView76) {
    super(bindingComponent, root, 0);
    this.customEditText = customEditText;
    this.imageView43 = imageView43;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }
}
