/*
 * Abstract binding that stores one view handed in by a subclass as contentView, with no observable
 * fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View contentView;

    public SingleViewBinding(Object aBindingComponent, View aRoot
            , View viewFilterId
    ) {
        super(aBindingComponent, aRoot, 0);
        this.contentView = viewFilterId;
    }

}
