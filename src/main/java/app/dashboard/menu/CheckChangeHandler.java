package app.dashboard.menu;

import android.view.View;
import android.widget.CompoundButton;

import app.dashboard.HomeFragment;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Checked-change listener for three screens selected by kind. owner must be the type that the
 * matching case casts to.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (kind) {
            case 0: {
                BrokerSipFragment this0 = (BrokerSipFragment) this.owner;

                // The path is saved only when checked. Unchecking does not clear it.
                if (b) this0.userSession.savePopupImagePath(this0.popupImagePath);
                return;
            }
            case 1: {
                HomeFragment this2 = (HomeFragment) this.owner;

                if (b) {
                    this2.userSession.savePopupImagePath(this2.popupImagePath);
                }
                return;
            }
            // Any kind other than 0 or 1 takes this branch.
            default: {
                final NseTransactionActivity this4 = (NseTransactionActivity) this.owner;

                // The extra input is cleared on every toggle, so its text is lost both when the
                // layout is shown and when it is hidden.
                this4.viewBinding.headerInclude.extraInput.setText(null);
                if (b) {
                    this4.viewBinding.headerInclude.extraLayout.setVisibility(View.VISIBLE);
                } else {
                    this4.viewBinding.headerInclude.extraLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
