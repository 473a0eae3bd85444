package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClientHomeBinding extends ViewDataBinding {
  public final android.widget.LinearLayout content;
  public final android.widget.TextView header;

  protected ClientHomeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.content = root.findViewById(com.iw.jksecurities.R.id.content);
    this.header = root.findViewById(com.iw.jksecurities.R.id.header);
  }
}
