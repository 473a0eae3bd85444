/*
 * Abstract binding that stores two Object references beside the root view.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleItemBinding extends androidx.databinding.ViewDataBinding {

    public final Object leftItem;
    public final Object rightItem;

    public SimpleItemBinding(Object bindingComponent, View view, int initialFlags,
                             Object leftItem,
                             Object rightItem) {
        // Unlike the other abstract bindings in these files, the observable field count comes from
        // the caller instead of being fixed at 0.
        super(bindingComponent, view, initialFlags);

        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }
}
