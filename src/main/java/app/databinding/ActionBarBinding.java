/*
 * Holds three views from a data-binding layout: a custom button, an image and a bold custom text
 * view. A concrete subclass finds these views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ActionBarBinding extends androidx.databinding.ViewDataBinding {

    public final CustomButton actionButton;
    public final ImageView imageView;
    public final CustomTextViewBold titleText;

    /**
     * The three views are stored as given. Being final, they cannot be replaced later.
     */
    public ActionBarBinding(Object bindingComponent, View view, CustomButton actionButton,
                            ImageView imageView,
                            CustomTextViewBold titleText) {
        // Zero tells ViewDataBinding that this binding has no observable local fields, so it sets
        // up no change listeners.
        super(bindingComponent, view, 0);

        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
