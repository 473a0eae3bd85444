/*
 * Stores three nested bindings and asks ViewDataBinding for three local field slots. The two
 * constructors take the same arguments with titleView and toolbar swapped, and both leave
 * identical state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBinding extends ViewDataBinding {
    public final PlainBinding titleView;
    public final LoaderLayoutBinding toolbar;
    public final BaseNoProfileBinding footerView;

    public CommonBinding(Object _bindingComponent, View _root, LoaderLayoutBinding toolbar, PlainBinding titleView, BaseNoProfileBinding noProfileView) {
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.footerView = noProfileView;
    }

    /**
     * Both overloads compile because their first two parameter types appear in opposite order; a
     * call passing null literals for both needs a cast to pick one.
     */
    public CommonBinding(Object _bindingComponent, View _root, PlainBinding titleView, LoaderLayoutBinding toolbar, BaseNoProfileBinding noProfileView) {
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.footerView = noProfileView;
    }

}
