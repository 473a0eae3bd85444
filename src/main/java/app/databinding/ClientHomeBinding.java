package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClientHomeBinding extends ViewDataBinding {
  public final HomeParts.Summary content;
  public final HomeParts.Header header;

  protected ClientHomeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.content = new HomeParts.Summary(root);
    this.header = new HomeParts.Header(root);
  }
}
