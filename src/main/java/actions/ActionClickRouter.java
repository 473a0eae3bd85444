package actions;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

import kyc.KycCheckFragment;

/**
 * Proceed buttons of confirmation sheets. Kind 11 (KYC sheet): the sheet closes and the investor
 * goes on to the profile with what the KYC check has.
 */
public final class ActionClickRouter implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;
    public final Object target;

    public ActionClickRouter(Dialog dialog, int kind, Object target) {
        this.dialog = dialog;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 11) {
            KycCheckFragment fragment = (KycCheckFragment) target;
            fragment.openProfile(fragment.hostActivity,
                    fragment.profileJson != null ? fragment.profileJson : new JSONObject());
        }
    }
}
