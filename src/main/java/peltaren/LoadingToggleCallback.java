/*
 * Switches CasOtpAuthenticateFragment between its mobileVerifyParent view and a loading overlay
 * while a request runs. It reacts only when built with action "verify": true hides that view and
 * starts a looping Lottie animation with progress texts, false brings the view back and hides
 * every overlay part. Other actions leave the screen untouched.
 */
package peltaren;

import android.view.View;

import app.callbacks.CallbackDispatcher2;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.iw.jksecurities.R;

import app.databinding.FragCasOtpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingToggleCallback extends Lambda implements Function1 {
    /**
     * Request kind passed by the caller; only "verify" changes the UI.
     */
    public final String action;
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final Object invoke(Object result) {
        boolean loading = (Boolean) result;
        // areEqual compares strings and tolerates null, so a null action simply fails the test.
        if (Intrinsics.areEqual(action, "verify")) {
            if (loading) {
                View mobileVerifyParent = ((FragCasOtpBinding) fragment.getBinding()).mobileVerifyParent;
                mobileVerifyParent.setVisibility(View.GONE);
                View rlLoading = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.rlLoading;
                rlLoading.setVisibility(View.VISIBLE);
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.animationView.setAnimation(R.raw.import_funds);
                // Each key path listed in the fragment's uploadAnimationSteps gets a colour-filter
                // value callback built from the fragment; an empty list leaves the animation's own
                // colours.
                for (KeyPath keyPath : fragment.uploadAnimationSteps) {
                    ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.animationView
                            .addValueCallback(keyPath, com.airbnb.lottie.LottieProperty.COLOR_FILTER, new CallbackDispatcher2(9, fragment));
                }
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.animationView.setRepeatMode(LottieDrawable.RESTART);
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.animationView.setRepeatCount(LottieDrawable.INFINITE);
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.animationView.playAnimation();
                // The done button stays hidden while loading; only the heading and description are
                // shown, set to the in-progress texts.
                View btDone = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.btDone;
                btDone.setVisibility(View.GONE);
                View textViewHeading = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewHeading;
                textViewHeading.setVisibility(View.VISIBLE);
                View textViewDesc = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewDesc;
                textViewDesc.setVisibility(View.VISIBLE);
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewDesc
                        .setText(fragment.getString(R.string.txt_it_may_take_about_15_seconds));
                ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewHeading
                        .setText(fragment.getString(R.string.txt_mutual_funds_import_in_progress));
            } else {
                // Loading finished: the view returns and the overlay with its done button and
                // texts is hidden.
                View mobileVerifyParent = ((FragCasOtpBinding) fragment.getBinding()).mobileVerifyParent;
                mobileVerifyParent.setVisibility(View.VISIBLE);
                View btDone = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.btDone;
                btDone.setVisibility(View.GONE);
                View textViewHeading = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewHeading;
                textViewHeading.setVisibility(View.GONE);
                View textViewDesc = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.textViewDesc;
                textViewDesc.setVisibility(View.GONE);
                View rlLoading = ((FragCasOtpBinding) fragment.getBinding()).loadingLayout.rlLoading;
                rlLoading.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    public LoadingToggleCallback(CasOtpAuthenticateFragment casOtpAuthenticateFragment, String action) {
        // super(1) declares the one argument, the loading flag, that invoke casts to Boolean.
        super(1);
        this.action = action;
        this.fragment = casOtpAuthenticateFragment;
    }
}
