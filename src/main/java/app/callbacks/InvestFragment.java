package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;

/**
 * The invest screen as its request callbacks reach it (ParamRequest, TransactionRequest, the
 * recommendation and allowed-types replies, the SIP and NRP buttons of its scheme dialog): the
 * session its requests send, the context their replies are handled with, the last replies, and the
 * steps a reply leads to, which the screen itself supplies.
 */
public abstract class InvestFragment extends Fragment {
    public UserSession session;
    /** The session whose headers the recommendation request sends. */
    public UserSession portfolioParams;
    /** The context the replies are handled with. */
    public Context requestTag;
    public Context cacheKey;
    public ClientActivity clientActivity;
    public JSONObject recommendationResult;
    /** The allowed-types reply of the last transaction check. */
    public JSONObject result;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        portfolioParams = session;
        requestTag = context;
        cacheKey = context;
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    /** The host activity: the replies' dialogs are shown on it and through its application. */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    /** Places an order of type ("SIP" or "NRP") for the scheme code and name the dialog chose. */
    protected abstract void submitOrder(String code, String name, String type, JSONObject scheme);

    /** Goes on once the recommendation check for the order (tag, params) has answered. */
    protected abstract void onRecommendationChecked(String tag, JSONObject params);

    /** A logged-in user's order, once its type is allowed, opens its transaction. */
    protected abstract void startSingleTransaction(String tag, JSONObject params);

    /** Any other user's order goes on with its request (url) once its type is allowed. */
    protected abstract void startTransactionRequest(String url, String tag, JSONObject params);

    public static void submitOrder(InvestFragment fragment, String code, String name, String type, JSONObject scheme) {
        fragment.submitOrder(code, name, type, scheme);
    }

    public static void onRecommendationChecked(InvestFragment fragment, String tag, JSONObject params) {
        fragment.onRecommendationChecked(tag, params);
    }

    public static void startSingleTransaction(InvestFragment fragment, String tag, JSONObject params) {
        fragment.startSingleTransaction(tag, params);
    }

    public static void startTransactionRequest(InvestFragment fragment, String url, String tag, JSONObject params) {
        fragment.startTransactionRequest(url, tag, params);
    }
}
