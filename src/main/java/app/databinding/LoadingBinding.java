/*
 * Binds a loading screen layout: the left and right images, the loading indicator and the message
 * text are handed in by the caller, while the app bar, back controls, home icon and title views
 * are looked up by id under the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final android.view.View appBar;
    public final android.widget.Button btnBack;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivHome;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView tvTitle;


    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final AVLoadingIndicatorView loadingIndicator;

    public final CustomTextViewBold messageText;

    public LoadingBinding(Object dataBindingComponent, View root, ImageView imageLeft, ImageView imageRight, AVLoadingIndicatorView loadingIndicator, CustomTextViewBold messageText) {
        // A local field count of 0 means this binding observes no data variables.
        super(dataBindingComponent, root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
        // findViewById returns null for any id absent from the inflated layout, so these six
        // fields may be null.
        this.appBar = root.findViewById(com.iw.jksecurities.R.id.appBar);
        this.btnBack = root.findViewById(com.iw.jksecurities.R.id.btnBack);
        this.ivBack = root.findViewById(com.iw.jksecurities.R.id.ivBack);
        this.ivHome = root.findViewById(com.iw.jksecurities.R.id.ivHome);
        this.titleLabel = root.findViewById(com.iw.jksecurities.R.id.titleLabel);
        this.tvTitle = root.findViewById(com.iw.jksecurities.R.id.tvTitle);
    }


}
