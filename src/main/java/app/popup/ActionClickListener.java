/*
 * Handles clicks on list-row actions, with variant choosing one of three behaviours. For an order
 * row it builds a refresh request from the row's JSON and the user session and sends it, with
 * callbacks bound to that row. For the two share/bond lists it packs the row into a Bundle, opens
 * an edit screen through whichever host activity the fragment holds, then dismisses the popup. The
 * owner and host fields hold differently typed objects per variant and are cast back in onClick.
 */
package app.popup;

import lorvabex.orders.OrderAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.transactions.filter.FdListAdapter;
import app.transactions.filter.ShareBondListAdapter;

import com.google.android.material.datepicker.BuilderHelper;

import app.core.ApiConstants;
import app.core.UserSession;

import app.databinding.RefreshViewBinding;

import app.fixeddeposit.FragShareBondList;
import app.fixeddeposit.ShareBondsFragment;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import session.SessionUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Typed as Object because its runtime type depends on variant: an OrderAdapter.ViewHolder for
     * variant 0, otherwise a list adapter; host is likewise an OrderAdapter or a PopupWindow.
     */
    public final Object owner;
    public final int position;
    public final JSONObject jsonObject;
    public final Object host;

    /**
     * Stores the adapter as owner and the popup as host, the layout onClick casts back to for
     * variant 1 and every other non-zero variant.
     */
    public ActionClickListener(int position, int variant, PopupWindow popupWindow, RecyclerView.Adapter adapter, JSONObject jsonObject) {
        this.variant = variant;
        this.owner = adapter;
        this.position = position;
        this.jsonObject = jsonObject;
        this.host = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.variant) {
                case 0:
                    OrderAdapter.ViewHolder remarksViewHolder = (OrderAdapter.ViewHolder) this.owner;
                    OrderAdapter remarksAdapter = (OrderAdapter) this.host;
                    JSONObject order = this.jsonObject;
                    int position = this.position;
                    // These Kotlin checks throw NullPointerException at once if a captured value
                    // is null, before any view or request is touched.
                    Intrinsics.checkNotNullParameter(remarksViewHolder, "$this_with");
                    Intrinsics.checkNotNullParameter(remarksAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(order, "$jsonObject1");
                    ImageView ivRefreshIcon = remarksViewHolder.binding.ivRefreshIcon;
                    Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
                    // A click while the refresh icon is hidden sends nothing.
                    if (ivRefreshIcon.getVisibility() == View.VISIBLE) {
                        RefreshViewBinding binding = remarksViewHolder.binding;
                        UserSession userSession = remarksAdapter.session;
                        // optString gives an empty string for a missing key, so a row without
                        // these keys still sends a request, just with empty values.
                        String arnId = order.optString("arnid");
                        Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
                        String paymentRefNo = order.optString("paymentRefNo");
                        Intrinsics.checkNotNullExpressionValue(paymentRefNo, "optString(...)");
                        JSONObject requestBody = new JSONObject();
                        requestBody.put("arnid", arnId);
                        requestBody.put("paymentRefNo", paymentRefNo);
                        boolean isBroker = Intrinsics.areEqual(userSession.getUserType(), "broker");
                        // selectedUser is added only for a broker whose client object is
                        // non-empty; a broker with an empty client object and every non-broker
                        // sends just arnid and paymentRefNo.
                        if (isBroker) {
                            String clientObject = userSession.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            if (clientObject.length() > 0) {
                                requestBody.put("selectedUser", SessionUtils.getSelectedUser(userSession));
                            }
                        }
                        // An empty url means the request is skipped.
                        String url = Intrinsics.areEqual(userSession.getUserType(), "broker") && userSession.getClientObject().length() == 0 ? BuilderHelper.appendToString(new StringBuilder(), "https://", userSession.getDomain(), userSession.getHostSuffix(), ApiConstants.BROKER_REFRESH_ENDPOINT) : !Intrinsics.areEqual(userSession.getStatusFlag(), "1") ? BuilderHelper.appendToString(new StringBuilder(), "https://", userSession.getDomain(), userSession.getHostSuffix(), ApiConstants.CLIENT_REFRESH_ENDPOINT) : "";
                        // The url was picked in order: a broker with an empty client object gets
                        // the broker endpoint; anyone else whose status flag is not "1" gets the
                        // client endpoint; otherwise it stays empty. For example, a broker with a
                        // non-empty client object and status flag "1" returns here without any
                        // request.
                        if (url.length() == 0) {
                            return;
                        }
                        // The row's binding goes to all four callbacks and the position to one of
                        // them, so the response handlers act on this row's views;
                        // RefreshIconUpdater redraws its refresh icon.
                        new ApiClient(remarksAdapter.context, userSession).sendJsonRequest(url, requestBody, new RefreshIconUpdater(remarksAdapter, binding), new NoOpListeners(remarksAdapter, binding, position), new DetailTransactionsFragment(remarksAdapter, binding), new SchemeErrorListener(remarksAdapter, binding));
                        return;
                    }
                    return;
                case 1:
                    FdListAdapter fdListAdapter = (FdListAdapter) this.owner;
                    int fdPosition = this.position;
                    JSONObject fdJsonObject = this.jsonObject;
                    PopupWindow popupWindow = (PopupWindow) this.host;
                    Intrinsics.checkNotNullParameter(fdListAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(fdJsonObject, "$fdJsonObject");
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    FragShareBondList fdFragment = fdListAdapter.fragment;
                    // getClass() throws NullPointerException when the fragment is null, before any
                    // Bundle is built.
                    fdFragment.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forCreate", false);
                    // A Bundle cannot hold a JSONObject, so the row travels as its JSON string
                    // under fdJson, beside forCreate and position.
                    bundle.putString("fdJson", fdJsonObject.toString());
                    bundle.putInt("position", fdPosition);
                    BrokerActivity brokerActivity = fdFragment.brokerActivity;
                    // The broker activity wins when set; otherwise the client activity must be set
                    // or checkNotNull throws, and each activity is given its own fragment id.
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(81, bundle);
                    } else {
                        ClientActivity clientActivity = fdFragment.clientActivity;
                        Intrinsics.checkNotNull(clientActivity);
                        clientActivity.openFragment(95, bundle);
                    }
                    // Dismissal runs only after openFragment returns, so if opening throws, the
                    // popup stays on screen.
                    popupWindow.dismiss();
                    return;
                default:
                    // Catches every variant other than 0 and 1 and treats owner and host as a
                    // ShareBondListAdapter and a PopupWindow.
                    ShareBondListAdapter shareBondListAdapter = (ShareBondListAdapter) this.owner;
                    int shareBondPosition = this.position;
                    JSONObject shareBondItem = this.jsonObject;
                    PopupWindow popupWindow2 = (PopupWindow) this.host;
                    Intrinsics.checkNotNullParameter(shareBondListAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(shareBondItem, "$shareBondItem");
                    Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                    ShareBondsFragment shareBondsFragment = shareBondListAdapter.fragment;
                    shareBondsFragment.getClass();
                    Bundle shareBondArgs = new Bundle();
                    shareBondArgs.putBoolean("forCreate", false);
                    shareBondArgs.putString("shareBondJson", shareBondItem.toString());
                    shareBondArgs.putInt("position", shareBondPosition);
                    BrokerActivity brokerActivity2 = shareBondsFragment.brokerActivity;
                    if (brokerActivity2 != null) {
                        brokerActivity2.openFragment(80, shareBondArgs);
                    } else {
                        // The client activity is read through a getter here, while the broker
                        // activity is read as a field.
                        ClientActivity clientActivity2 = shareBondsFragment.getClientActivity();
                        Intrinsics.checkNotNull(clientActivity2);
                        clientActivity2.openFragment(94, shareBondArgs);
                    }
                    popupWindow2.dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException, and sneakyThrow passes it and any unchecked
            // throwable up unchanged rather than wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes variant to 0 and, unlike the other constructor, stores the view holder as owner and
     * the adapter as host; note the different argument order.
     */
    public ActionClickListener(OrderAdapter.ViewHolder remarksViewHolder, OrderAdapter remarksAdapter, JSONObject jsonObject, int position) {
        this.variant = 0;
        this.owner = remarksViewHolder;
        this.host = remarksAdapter;
        this.jsonObject = jsonObject;
        this.position = position;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as is; the RuntimeException return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
