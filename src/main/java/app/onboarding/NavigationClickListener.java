/*
 * Handles a click on the FATCA form in one of two modes, fixed at construction by actionId. Any
 * non-zero actionId switches the form into editing: it fills the place-of-birth input with
 * birthCity3, sets detailCount to 2, shows inputLayout, hides selectButton and sets isEditing. A
 * zero actionId leaves the screen instead. It goes back when the fragment's arguments say it came
 * from "profile", and otherwise reports result 3 to the fragment's listener.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.databinding.ContactFormBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    public final FatcaFragment fragment;

    public NavigationClickListener(FatcaFragment fatcaFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fatcaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each binding read below repeats the uninitialized check, so the click throws if the
        // fragment's view binding is not yet set.
        if (this.actionId != 0) {
            FatcaFragment fatcaFragment = this.fragment;
            Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
            ContactFormBinding contactFormBinding = fatcaFragment.binding;
            if (contactFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding = null;
            }
            contactFormBinding.placeOfBirthInput.setText(fatcaFragment.birthCity3);
            fatcaFragment.detailCount = 2;
            ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
            if (contactFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding2 = null;
            }
            contactFormBinding2.inputLayout.setVisibility(View.VISIBLE);
            ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
            if (contactFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contactFormBinding3 = null;
            }
            contactFormBinding3.selectButton.setVisibility(View.GONE);
            fatcaFragment.isEditing = true;
            return;
        }
        FatcaFragment fatcaFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fatcaFragment2, "this$0");
        BaseBundle bundle = fatcaFragment2.getArguments();
        // The match is case-sensitive because ignoreCase is false. A missing bundle or key gives
        // null, which never equals "profile", so the code falls through to the listener.
        if (StringsKt.equals(bundle != null ? bundle.getString("cameFrom") : null, "profile", false)) {
            OnBoardingActivity onBoardingActivity = fatcaFragment2.getOnBoardingActivity();
            // With no OnBoardingActivity the click does nothing, and the listener is not called
            // either.
            if (onBoardingActivity != null) {
                onBoardingActivity.onBackPressed();
                return;
            }
            return;
        }
        lorvabex.utils.OnFragmentChangeListener fragmentListener = fatcaFragment2.fragmentListener;
        if (fragmentListener != null) {
            // The fragment's arguments are passed on unchanged, together with result code 3.
            fragmentListener.onResult(3, fatcaFragment2.getArguments());
        }
    }
}
