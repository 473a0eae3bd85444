/*
 * Adds two fixed references, an outer object and a content view, to a ViewDataBinding, passing the
 * caller's local field count straight to the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding {
    public final Object parent;
    public final View contentView;

    public IncludeBinding(Object component, View view, int localFieldCount, Object parent, View contentView) {
        super(component, view, localFieldCount);
        this.parent = parent;
        this.contentView = contentView;
    }
}
