/*
 * Reacts to a checked-state change in one of two ways, chosen by kind. Kind 0 shows or hides the
 * summary details on the AppConstants screen to match the switch, then saves the state in the user
 * session. Any other kind hides the extra layout of a SipPurchaseFragment2 when checked and shows
 * it when unchecked.
 */
package app.dashboard;

import android.view.View;
import android.widget.CompoundButton;

import lorvabex.utils.BaseFragment;

import app.clicks.SipPurchaseFragment2;
import app.core.UserSession;
import app.databinding.ClientHomeBinding;
import app.databinding.SchemeBaseBinding;

import kotlin.jvm.internal.Intrinsics;

final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final int kind;

    private final BaseFragment fragment;

    ToggleCheckListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:

                // The cast requires kind 0 to be paired with an AppConstants instance; other kinds
                // need a SipPurchaseFragment2.
                AppConstants fragment = (AppConstants) this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (isChecked) {
                    ClientHomeBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.content.summary.detailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ClientHomeBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.content.summary.detailsLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The state is saved only after the view is updated; an unset binding throws
                // first, so nothing is saved.
                UserSession userSession = fragment.mSession;
                Intrinsics.checkNotNull(userSession);
                userSession.setToggleState(isChecked);

                break;

            default:
               SipPurchaseFragment2 fragment2 = (SipPurchaseFragment2) this.fragment;

               Intrinsics.checkNotNullParameter(fragment2, "this$0");

               View view = fragment2.getBinding().extraLayout;
               // The mapping is the reverse of kind 0: checked hides the layout, unchecked shows
               // it.
               int visibility = isChecked ? View.GONE : View.VISIBLE;
               view.setVisibility(visibility);

        }
    }
}
