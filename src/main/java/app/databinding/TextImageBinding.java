/*
 * Abstract binding that stores an ImageView and a CustomTextViewRegular passed in by a subclass,
 * with zero observable fields. The image comes first among the constructor arguments, so a
 * subclass must pass the two views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class TextImageBinding extends ViewDataBinding {

    public final CustomTextViewRegular regularText;

    public final ImageView imageView;

    public TextImageBinding(Object aBindingComponent, View aRoot
            , ImageView ivImageCardiewId
            , CustomTextViewRegular tvMsgCardviewId
    ) {
        super(aBindingComponent, aRoot, 0);
        this.regularText = tvMsgCardviewId;
        this.imageView = ivImageCardiewId;
    }

}
