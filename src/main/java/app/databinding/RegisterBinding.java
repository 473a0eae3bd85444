/*
 * Abstract binding whose only exposed view is the register button, looked up by id from the root
 * view when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {
  public final android.widget.Button btnRegister;

  protected RegisterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.btnRegister = root.findViewById(com.iw.jksecurities.R.id.btnRegister);
  }
}
