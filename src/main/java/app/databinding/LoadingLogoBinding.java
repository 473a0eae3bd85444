/*
 * Abstract holder for a loading screen's logo ImageView, ProgressBar and title TextView, stored
 * from the constructor as public final fields. It passes zero to ViewDataBinding, tracking no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingLogoBinding
  extends ViewDataBinding
{
  public static final int defaultFlags = 0;
  public final ImageView logoImage;
  public final ProgressBar progressBar;
  public final TextView titleText;
  
  public LoadingLogoBinding(Object bindingComponent, View root, ImageView logoImage, ProgressBar progressBar, TextView titleText)
  {
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
