/*
 * Abstract binding that stores an app bar layout and two include bindings passed in by a subclass,
 * and also finds a view with id appbar on the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding3 extends ViewDataBinding {
    public final AppBarLayout appbar;


    public final AppBarLayout appBarLayout;

    public final ToolbarFabBinding contentInclude;

    public final LoadingBinding loaderInclude;

    public AppBarContentBinding3(Object aBindingComponent, View aRoot
            , AppBarLayout appBarLayoutId
            , ToolbarFabBinding contentIncludeId
            , LoadingBinding loaderIncludeId
    ) {
        // The third argument, 2, is the local observable field count given to ViewDataBinding.
        super(aBindingComponent, aRoot, 2);
        this.appBarLayout = appBarLayoutId;
        this.contentInclude = contentIncludeId;
        this.loaderInclude = loaderIncludeId;
        // Found by id rather than passed in, so it is null when the root has no view with that id.
        this.appbar = aRoot.findViewById(com.iw.jksecurities.R.id.appbar);
    }

}
