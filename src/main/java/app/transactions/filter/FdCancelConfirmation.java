/*
 * Carries out the answer of a cancel confirmation for one fixed-deposit row: on true it sends a
 * delete request for the row's fixedAssetTxnid, and on false it does nothing. The adapter, row
 * position and row JSON are captured at construction, and the position goes to the success handler
 * together with the adapter's fragment. The endpoint and request body depend on whether the
 * fragment has a broker activity. Without one, a session user type of "1" stops the request.
 */
package app.transactions.filter;

import app.core.ApiConstants;
import app.fixeddeposit.DeleteItemResponseHandler;
import app.fixeddeposit.IgnoreErrorAction;
import app.fixeddeposit.IgnoreIntAction;
import app.fixeddeposit.IgnoreBooleanAction;
import app.fixeddeposit.FragShareBondList;
import network.ApiClient;
import session.SessionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FdCancelConfirmation extends Lambda implements Function1 {
    public final FdListAdapter adapter;
    public final int position;
    public final JSONObject json;

    public FdCancelConfirmation(FdListAdapter adapter, int position, JSONObject json) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.json = json;
    }

    @Override
    public final Object invoke(Object confirmed) {
        try {
            // Casting the argument to Boolean throws if the caller passes null or a non-Boolean
            // value.
            if ((Boolean) confirmed) {
                FragShareBondList fragment = this.adapter.fragment;
                int position = this.position;
                String txnId = this.json.optString("fixedAssetTxnid");
                Intrinsics.checkNotNullExpressionValue(txnId, "optString(...)");
                JSONObject request = new JSONObject();
                request.put("fixedAssetTxnid", txnId);
                String url;
                // Broker path: the body carries only fixedAssetTxnid and goes to
                // BROKER_DELETE_FD_TXN.
                if (fragment.brokerActivity != null) {
                    url = androidx.activity.JoinAndInflateRoutines.concat("https://", fragment.getMSession().getHost(), fragment.getMSession().getBasePath(), ApiConstants.BROKER_DELETE_FD_TXN);
                } else {
                    if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.getMSession()), "1")) {
                        // Returns before any request is built, so nothing is sent and no handler
                        // runs for this user type.
                        return Unit.INSTANCE;
                    }
                    url = androidx.activity.JoinAndInflateRoutines.concat("https://", fragment.getMSession().getHost(), fragment.getMSession().getBasePath(), ApiConstants.DELETE_FD_TXN);
                    // Non-broker requests add the investor uid and the selected user from the
                    // session to the body.
                    request.put("investorUid", SessionUtils.getInvestorUid(fragment.getMSession()));
                    request.put("selectedUser", SessionUtils.getSelectedUser(fragment.getMSession()));
                }
                // Only the success handler receives the fragment and position; the other three
                // callbacks are shared no-op instances.
                new ApiClient(fragment.requireContext(), fragment.getMSession()).sendJsonRequest(url, request, IgnoreBooleanAction.INSTANCE, new DeleteItemResponseHandler(fragment, position), IgnoreErrorAction.INSTANCE, IgnoreIntAction.INSTANCE);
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
