/*
 * Abstract holder for four header views: a CustomTextViewRegular, an ImageView and two TextViews,
 * set once by the constructor for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class TextImageHeaderBinding extends ViewDataBinding {
    public final CustomTextViewRegular caption;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView detail;

    public TextImageHeaderBinding(Object bindingComponent, View root, CustomTextViewRegular caption, ImageView icon, TextView subtitle, TextView detail) {
        // Passes zero observed fields to ViewDataBinding, so no observable data is tracked.
        super(bindingComponent, root, 0);
        this.caption = caption;
        this.icon = icon;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
