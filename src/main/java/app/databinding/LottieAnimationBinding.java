/*
 * Abstract holder for five views of an animation layout: a LottieAnimationView, a RelativeLayout
 * and three TextViews, which a concrete subclass fills from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final RelativeLayout container;
    public final TextView detailText;
    public final TextView messageText;
    public final TextView title;

    public LottieAnimationBinding(Object bindingComponent, View root,
                                  TextView title,
                                  LottieAnimationView animation,
                                  RelativeLayout container,
                                  TextView messageText,
                                  TextView detailText) {
        // Zero observed fields are passed, so the base ViewDataBinding tracks no observable data
        // for this binding.
        super(bindingComponent, root, 0);
        this.title = title;
        this.animation = animation;
        this.container = container;
        this.messageText = messageText;
        this.detailText = detailText;
    }
}
