/*
 * Base for bindings with no view fields; it reserves no observed-field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }
}
