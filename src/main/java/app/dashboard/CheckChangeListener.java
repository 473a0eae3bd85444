/*
 * Dispatches a checked-state change to one of three fragment types, chosen by kind and reached by
 * casting owner. Kind 0 stores a DashboardScreen's selected value as the popup image path when
 * checked. Kind 1 shows or hides an AppConstants form's options container and saves the state in
 * its session. Any other kind rechecks whether a FormFragment's issuance control should be
 * disabled, then sets its enabled flag and background colour. The owner's runtime type must match
 * kind, or the cast throws ClassCastException.
 */
package app.dashboard;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.core.UserSession;
import app.databinding.FormContentBinding;
import app.databinding.OptionFormBinding;
import app.forms.FormFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stored as a plain Fragment and cast inside each branch, so the constructor does not check
     * that its type suits kind.
     */
    public final Fragment owner;
    public final int kind;

    public CheckChangeListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                DashboardScreen screen = (DashboardScreen) owner;
                // Unchecking stores nothing, since the else branch only calls getClass, so a path
                // saved earlier stays in the session.
                if (isChecked) {
                    screen.userSession.savePopupImagePath(screen.selectedValue);
                } else {
                    screen.getClass();
                }
                break;
            case 1:
                AppConstants options = (AppConstants) owner;
                Intrinsics.checkNotNullParameter(options, "this$0");
                // binding must be set before the first toggle, or
                // UninitializedPropertyAccessException is thrown.
                if (isChecked) {
                    OptionFormBinding formBinding = options.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Checked gives View.VISIBLE and unchecked gives View.GONE for the options
                    // container of the form's binding.
                    formBinding.contentLayout.optionsLayout.optionsContainer.setVisibility(View.VISIBLE);
                } else {
                    OptionFormBinding formBinding2 = options.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding2.contentLayout.optionsLayout.optionsContainer.setVisibility(View.GONE);
                }
                // The session write follows the visibility update, so a null session throws after
                // the container has already changed.
                UserSession session = options.session;
                Intrinsics.checkNotNull(session);
                session.setToggleState(isChecked);
                break;
            default:
                FormFragment formFragment = (FormFragment) owner;
                Intrinsics.checkNotNullParameter(formFragment, "this$0");
                // This branch takes its state from shouldDisableIssuance rather than from
                // isChecked; the method is read once into thisChecked and again for setEnabled
                // just below.
                boolean thisChecked = formFragment.shouldDisableIssuance();
                FormContentBinding formContentBinding = formFragment.binding;
                if (formContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Enabled is the inverse of the disable flag: a true result gives
                // setEnabled(false) here and a gray background in the branch below.
                formContentBinding.v1stIssuance.setEnabled(!formFragment.shouldDisableIssuance());
                if (thisChecked) {
                    FormContentBinding formContentBinding2 = formFragment.binding;
                    if (formContentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formContentBinding2.v1stIssuance.setBackgroundColor(Color.GRAY);
                } else {
                    FormContentBinding formContentBinding3 = formFragment.binding;
                    if (formContentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When issuance is allowed, the background comes from the colorPrimary colour
                    // resource of the fragment's resources.
                    formContentBinding3.v1stIssuance.setBackgroundColor(formFragment.getResources().getColor(R.color.colorPrimary));
                }
                break;
        }
    }
}
