/*
 * Checked-change listener whose behavior depends on kind. Kinds 0 and 1 save the owning fragment's
 * popup image path to its user session when the box becomes checked. Any other kind clears the
 * extra input of an NseTransactionActivity header and shows or hides its layout. The owner is cast
 * per kind, so it must match the kind given.
 */
package app.dashboard.menu;

import android.view.View;
import android.widget.CompoundButton;

import app.dashboard.HomeFragment;

import lorvabex.common.alltransactions.NseTransactionActivity;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                BrokerSipFragment brokerSipFragment = (BrokerSipFragment) this.owner;

                // Unchecking does nothing here, so a path saved by an earlier check stays saved.
                if (isChecked) brokerSipFragment.userSession.savePopupImagePath(brokerSipFragment.popupImagePath);
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.owner;

                if (isChecked) {
                    homeFragment.userSession.savePopupImagePath(homeFragment.popupImagePath);
                }
                return;
            }
            default: {
                final NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.owner;

                // The input is cleared on every change, before the visibility switch, so toggling
                // either way discards whatever was typed.
                nseTransactionActivity.viewBinding.headerInclude.extraInput.setText(null);
                if (isChecked) {
                    nseTransactionActivity.viewBinding.headerInclude.extraLayout.setVisibility(View.VISIBLE);
                } else {
                    // GONE also removes the layout's space from the screen, unlike INVISIBLE.
                    nseTransactionActivity.viewBinding.headerInclude.extraLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
