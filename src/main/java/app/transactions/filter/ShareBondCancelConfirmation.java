/*
 * Carries out the answer of a cancel confirmation for one share or bond transaction row: on true
 * it posts a delete request for the row's txnid, and otherwise it just returns Unit. It does
 * nothing when the fragment is not added. The fragment's session must be set, or an
 * uninitialized-property exception is thrown. Broker and non-broker paths differ in endpoint and
 * body, and a non-broker user type of "1" ends without a request. Checked exceptions from building
 * the JSON propagate unchanged through sneakyThrow.
 */
package app.transactions.filter;

import android.content.Context;

import app.core.ApiConstants;
import app.core.UserSession;
import app.fixeddeposit.RemoveItemHandler;
import app.fixeddeposit.NoOpErrorCallback;
import app.fixeddeposit.NoOpIntCallback;
import app.fixeddeposit.IgnoreBooleanAction2;
import app.fixeddeposit.ShareBondsFragment;
import network.ApiClient;
import session.SessionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ShareBondCancelConfirmation extends Lambda implements Function1 {
    public final ShareBondListAdapter adapter;
    public final int position;
    public final JSONObject json;

    public ShareBondCancelConfirmation(ShareBondListAdapter adapter, int position, JSONObject json) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.json = json;
    }

    @Override
    public final Object invoke(Object confirmed) {
        try {
            if ((Boolean) confirmed) {
                ShareBondsFragment fragment = this.adapter.fragment;
                int position = this.position;
                String txnId = this.json.optString("txnid");
                Intrinsics.checkNotNullExpressionValue(txnId, "optString(...)");
                JSONObject request = new JSONObject();
                // The isAdded guard keeps requireContext below from throwing when the fragment is
                // no longer attached.
                if (fragment.isAdded()) {
                    UserSession session = fragment.session;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String url;
                    JSONObject selectedUser;
                    if (fragment.brokerActivity != null) {
                        url = androidx.activity.JoinAndInflateRoutines.concat("https://", session.getHost(), session.getBasePath(), ApiConstants.BROKER_DELETE_SHARE_BOND_TXN);
                        request.put("txnid", txnId);
                        // Broker requests still send a selectedUser key, holding an empty object.
                        selectedUser = new JSONObject();
                    } else {
                        if (Intrinsics.areEqual(SessionUtils.getUserType(session), "1")) {
                            return Unit.INSTANCE;
                        }
                        url = androidx.activity.JoinAndInflateRoutines.concat("https://", session.getHost(), session.getBasePath(), ApiConstants.DELETE_SHARE_BOND_TXN);
                        request.put("txnid", txnId);
                        request.put("investorUid", SessionUtils.getInvestorUid(session));
                        // Non-broker requests send a JSONObject built from the session's selected
                        // user, plus the investor uid.
                        selectedUser = new JSONObject(SessionUtils.getSelectedUser(session));
                    }
                    request.put("selectedUser", selectedUser);
                    Context context = fragment.requireContext();
                    // Only RemoveItemHandler receives the fragment and row position; the other
                    // callbacks are shared no-op instances.
                    new ApiClient(context, session).sendJsonRequest(url, request, IgnoreBooleanAction2.INSTANCE, new RemoveItemHandler(fragment, position), NoOpErrorCallback.INSTANCE, NoOpIntCallback.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
