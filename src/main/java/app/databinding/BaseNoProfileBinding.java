package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoProfileBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout noProfileLayout;
  public final android.widget.TextView tvCreateProfile;
  public final android.widget.TextView tvDoItLater;

  protected BaseNoProfileBinding(Object bindingComponent, View root, android.widget.RelativeLayout noProfileLayout, android.widget.TextView tvCreateProfile, android.widget.TextView tvDoItLater) {
    super(0, root, bindingComponent);
    this.noProfileLayout = noProfileLayout;
    this.tvCreateProfile = tvCreateProfile;
    this.tvDoItLater = tvDoItLater;
  }
}
