/*
 * Thin ViewDataBinding base with two constructors. Both give the superclass the root and zero
 * observable local fields, whatever count is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
    }

    // The int argument is not used.
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, 0);
    }
}
