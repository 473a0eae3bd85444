/*
 * Base binding that stores a toolbar and a logo image passed in by a subclass, reserving no
 * observed-field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImageBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final ImageView logoImage;

    public ToolbarImageBinding(Object _bindingComponent, View _root, Toolbar toolbar, ImageView logoImage) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.logoImage = logoImage;
    }
}
