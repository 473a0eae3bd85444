/*
 * Runs when the issuer-creation dialog is confirmed. It reads the issuer name from cityField,
 * chooses the broker or client endpoint, and posts fixedAssetType "FD" with that sub-asset through
 * ApiClient. ShowProgressCallback shows progressTwo while the request runs. IssuerCreatedHandler
 * reads the JSON reply. HideProgressErrorCallback and HideProgressIntCallback hide progressTwo on
 * the two failure paths. The dialog is dismissed on every path that does not throw.
 */
package app.fixeddeposit;

import android.app.AlertDialog;

import org.json.JSONObject;

import app.core.ApiConstants;
import session.SessionUtils;
import network.ApiClient;

public final class FdSubmitDialogListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public FdSubmitDialogListener(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        try {
            AlertDialog dialog = (AlertDialog) it;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
            String fixedSubAsset = AddFixedDepositFragment.bindingOf(owner).cityField.getText().toString();
            String url;
            // A broker activity takes priority. Without one, a session level of "1" sends nothing
            // and only closes the dialog. Every other level uses the client path.
            if (owner.brokerActivity != null) {
                url = com.google.android.material.datepicker.BuilderHelper.appendToString(new StringBuilder(), "https://",
                        owner.mSession.getHost(), owner.mSession.getBasePath(), ApiConstants.FD_BROKER_PATH);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getLevelNo(owner.mSession), "1")) {
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            } else {
                url = com.google.android.material.datepicker.BuilderHelper.appendToString(new StringBuilder(), "https://",
                        owner.mSession.getHost(), owner.mSession.getBasePath(), ApiConstants.FD_CLIENT_PATH);
            }
            JSONObject params = new JSONObject();
            params.put("fixedAssetType", "FD");
            params.put("fixedSubAsset", fixedSubAsset);
            // The investor uid is sent twice, as investorUid and selectedUser, and only when a
            // client activity is set.
            if (owner.clientActivity != null) {
                params.put("investorUid", SessionUtils.getInvestorUid(owner.mSession));
                params.put("selectedUser", SessionUtils.getInvestorUid(owner.mSession));
            }
            new ApiClient(owner.requireContext(), owner.mSession).sendJsonRequest(url, params,
                    new ShowProgressCallback(owner),
                    new IssuerCreatedHandler(owner),
                    new HideProgressErrorCallback(owner),
                    new HideProgressIntCallback(owner));
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as JSONException from put, leave unwrapped. In that case
            // the dialog is not dismissed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
