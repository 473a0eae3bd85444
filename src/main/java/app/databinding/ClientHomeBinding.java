/*
 * Abstract binding that extends OptionFormBinding and builds its content and header parts from the
 * same root after the superclass constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClientHomeBinding extends OptionFormBinding {
  public final HomeParts.Summary content;
  public final HomeParts.Header header;

  protected ClientHomeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.content = new HomeParts.Summary(root);
    this.header = new HomeParts.Header(root);
  }
}
