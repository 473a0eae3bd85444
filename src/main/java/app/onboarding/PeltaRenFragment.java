package app.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.Volley;

import app.core.ApiConstants;
import app.core.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import session.SessionUtils;

/**
 * A client's transaction in a scheme from an imported (CAS) holding: keeps the scheme, the
 * transaction type, the allowed-types and the IIN/UCC/CAN profile replies, and the bundle that
 * carries them to the client screen's next step.
 */
public class PeltaRenFragment extends Fragment {
    public JSONObject scheme = new JSONObject();
    public String transactionType = "";
    public String appId = "";
    public JSONObject tranResult;
    public JSONObject iinResult;
    public Bundle bundle = new Bundle();
    public UserSession session;
    public AppApplication app;
    /** The client host, or null under any other host. */
    public ClientActivity activity;
    public FragmentActivity peltaRenActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        app = (AppApplication) context.getApplicationContext();
        peltaRenActivity = requireActivity();
        activity = context instanceof ClientActivity ? (ClientActivity) context : null;
    }

    /**
     * The transaction type is allowed: looks up the investor's profile for the app id. The
     * progress dialog stays up until IinProfileResponseListener has the reply.
     */
    public static void proceedWithTransaction(PeltaRenFragment fragment, ProgressDialog progressDialog) {
        String url = "https://" + fragment.session.getDomainName() + fragment.session.getBasePath()
                + ApiConstants.GET_IIN_BY_APP_ID_API + "appid=" + fragment.appId
                + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.session);
        StringRequestForOwner2 request = new StringRequestForOwner2(fragment, url,
                new IinProfileResponseListener(fragment, progressDialog), new ResponseErrorListener(fragment));
        request.setRetryPolicy(new SessionExpiredErrorListener2(fragment));
        request.setShouldCache(false);
        Volley.newRequestQueue(fragment.requireContext()).add(request);
    }
}
