/*
 * Abstract binding for a form of text inputs, a submit button and a loading indicator that stores
 * views in two ways. Twenty-two references are passed in by a subclass constructor, and ten more
 * are found by id under the root in the same constructor. It extends RegisterBinding, passing 1 to
 * that constructor, and keeps no binding logic of its own, so other code reads and changes the
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class SignInBinding extends RegisterBinding {
    /**
     * These ten fields are filled by findViewById on the root, not from parameters. Each is null
     * if its id is absent under the root, and a view of another type under the id makes the
     * assignment throw ClassCastException.
     */
    public final android.widget.Button btnSignUp;
    public final com.google.android.material.textfield.TextInputEditText etConfirmPassword;
    /**
     * etPassword is found by id, while passwordEditText is supplied by the caller; nothing here
     * checks whether they refer to the same view.
     */
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    public final android.widget.TextView headerSignUp;
    public final android.widget.ProgressBar loadingView;
    /**
     * registerParent and scrollView are likewise one lookup and one parameter of the same type,
     * set independently of each other.
     */
    public final android.widget.ScrollView registerParent;
    public final com.google.android.material.textfield.TextInputLayout tilConfirmPassword;
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    public final com.google.android.material.textfield.TextInputLayout tilUserName;
    public final lorvabex.utils.customView.CustomTextViewRegular tvErrorPan;


    public final Button submitButton;

    public final TextInputEditText
            usernameEditText,
            passwordEditText,
            captchaEditText,
            emailEditText,
            mobileEditText,
            pinEditText;

    /**
     * includedSubmit is stored exactly as the subclass passes it, null included. Unlike the ten
     * fields above, it is not found by id.
     */
    public final IncludedFormBinding includedSubmit;

    public final ImageView
            logoImage,
            closeIcon;

    public final AVLoadingIndicatorView loadingIndicator;

    public final ScrollView scrollView;

    public final TextInputLayout
            usernameLayout,
            passwordLayout,
            captchaLayout,
            emailLayout,
            mobileLayout,
            pinLayout;

    public final TextView pinHintText;

    public final CustomTextViewRegular footerText;

    public final TextView
            forgotPasswordText,
            signUpText;

    /**
     * Parameter order follows the declaration order of these fields, and many neighbours share a
     * type: six text fields, six layouts, two images and the trailing TextViews. A shifted
     * argument in a subclass therefore compiles and stores views under the wrong names.
     */
    public SignInBinding(Object _bindingComponent, View _root,
                            Button submitButton,
                            TextInputEditText usernameEditText,
                            TextInputEditText passwordEditText,
                            TextInputEditText captchaEditText,
                            TextInputEditText emailEditText,
                            TextInputEditText mobileEditText,
                            TextInputEditText pinEditText,
                            IncludedFormBinding includedSubmit,
                            ImageView logoImage,
                            ImageView closeIcon,
                            AVLoadingIndicatorView loadingIndicator,
                            ScrollView scrollView,
                            TextInputLayout usernameLayout,
                            TextInputLayout passwordLayout,
                            TextInputLayout captchaLayout,
                            TextInputLayout emailLayout,
                            TextInputLayout mobileLayout,
                            TextInputLayout pinLayout,
                            TextView pinHintText,
                            CustomTextViewRegular footerText,
                            TextView forgotPasswordText,
                            TextView signUpText
    ) {
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.captchaEditText = captchaEditText;
        this.emailEditText = emailEditText;
        this.mobileEditText = mobileEditText;
        this.pinEditText = pinEditText;
        this.includedSubmit = includedSubmit;
        this.logoImage = logoImage;
        this.closeIcon = closeIcon;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.captchaLayout = captchaLayout;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.pinLayout = pinLayout;
        this.pinHintText = pinHintText;
        this.footerText = footerText;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;

        // The lookups run after all the assignments and depend on none of them, so their order
        // among themselves can change freely.
        this.btnSignUp = _root.findViewById(com.iw.jksecurities.R.id.btn_sign_up);
        this.etConfirmPassword = _root.findViewById(com.iw.jksecurities.R.id.et_confirm_password);
        this.etPassword = _root.findViewById(com.iw.jksecurities.R.id.et_password);
        this.headerSignUp = _root.findViewById(com.iw.jksecurities.R.id.headerSignUp);
        this.loadingView = _root.findViewById(com.iw.jksecurities.R.id.loadingView);
        this.registerParent = _root.findViewById(com.iw.jksecurities.R.id.register_parent);
        this.tilConfirmPassword = _root.findViewById(com.iw.jksecurities.R.id.til_confirm_password);
        this.tilPassword = _root.findViewById(com.iw.jksecurities.R.id.til_password);
        // tilUserName is found by id, while usernameLayout comes from the caller; the two are held
        // side by side and never compared.
        this.tilUserName = _root.findViewById(com.iw.jksecurities.R.id.til_user_name);
        this.tvErrorPan = _root.findViewById(com.iw.jksecurities.R.id.tv_error_pan);
    }
}
