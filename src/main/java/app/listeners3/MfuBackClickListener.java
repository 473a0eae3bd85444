/*
 * Click listener whose type value picks the action on the MfuTransactionActivity: 0 runs the
 * activity's back handling, and any other value opens the fund search.
 */
package app.listeners3;

import android.view.View;

import lorvabex.common.alltransactions.MfuTransactionActivity;

public final class MfuBackClickListener implements View.OnClickListener {
    public final int type;
    public final MfuTransactionActivity activity;

    public MfuBackClickListener(MfuTransactionActivity mfuTransactionActivity, int type) {
        this.type = type;
        this.activity = mfuTransactionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0 fall to the default branch, so no type is ignored.
        switch (this.type) {
            case 0:
                MfuTransactionActivity mfuTransactionActivity = this.activity;
                mfuTransactionActivity.onBackPressed();
                return;
            default:
                this.activity.openFundSearch();
                return;
        }
    }
}
