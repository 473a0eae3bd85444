/*
 * Stores the views of a PIN entry screen for the subclasses that extend it. The constructor takes
 * the submit button, PinEntryView, logo, layout, both loaders and both message texts from the
 * caller, and looks up mobileVerifyParent in _root itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class PinEntryBinding extends MobileVerificationBinding {
    public final android.view.View mobileVerifyParent;

    @NonNull
    public final Button submitButton;
    @NonNull
    public final PinEntryView pinEntry;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AVLoadingIndicatorView loaderFirst;
    @NonNull
    public final AVLoadingIndicatorView loaderSecond;
    @NonNull
    public final TextView messageFirst, messageSecond;

    public PinEntryBinding(Object _bindingComponent, View _root
            , Button submitButton, PinEntryView pinEntry, ImageView logoImage, RelativeLayout rootLayout,
                              AVLoadingIndicatorView loaderFirst, AVLoadingIndicatorView loaderSecond, TextView messageFirst, TextView messageSecond) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.pinEntry = pinEntry;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.loaderFirst = loaderFirst;
        this.loaderSecond = loaderSecond;
        this.messageFirst = messageFirst;
        this.messageSecond = messageSecond;
        this.mobileVerifyParent = _root.findViewById(com.iw.jksecurities.R.id.mobileVerifyParent);
    }
}
