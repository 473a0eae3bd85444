package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.callbacks2.SchedulingBaseActivity;
import app.navigation.UiRunnable;
import app.callbacks2.SplashResponseHandler;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.core.Utils;
import app.logging.AppLogger;
import auth.UserRoles;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import com.android.volley.Request;

/**
 * The launcher: asks the backend for the tenant's public info (GET_PUBLIC_INFO), which
 * SplashResponseHandler stores in the session, then goes on to registration or, through
 * proceedToLogin, to the screen that fits the session.
 */
public class SplashActivity extends SchedulingBaseActivity {
    public UserSession session;
    public View progressView;
    public JSONObject domainInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session = UserSession.getInstance(this);
        progressView = findViewById(R.id.progress_view);
        String domainName = getString(R.string.subdomain);
        String url = "https://" + session.getDomainName() + session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + domainName;
        SplashResponseHandler handler = new SplashResponseHandler(this, url, domainName);
        handler.onLoadingChanged(true);
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            handler.onLoadingChanged(false);
            handler.onResult(response);
        }, error -> {
            handler.onLoadingChanged(false);
            if (error instanceof ServerError) {
                // A server answering 5xx is under maintenance, as the other requests treat it.
                Utils.onServerError(this, session);
                return;
            }
            ((AppApplication) getApplication()).showAlertDialog(this, getString(R.string.alert_dialog_error_txt), String.valueOf(error), "error");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                MintUtils.handleNetworkResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** Keeps the tenant's custom links (JSON text, "" when none) in the session. */
    public static void applyCustomLinks(SplashActivity activity, String links) {
        activity.session.setCustomLinks(links);
    }

    /** Writes an API reply to the debug log. */
    public void logApiResponse(String url, String type, String body, String time, String apiName) {
        AppLogger.log(apiName, time + " " + type + " " + url + " " + body);
        AppExecutors.getInstance().diskIO.execute(new UiRunnable(this, 0, new AnalyticsEvent(url, type, body, "Splash", time, apiName)));
    }

    /**
     * Locked app: the lock check; not logged in: the domain screen; else the home of the user's
     * role, or the single intro where the user's layout is "2".
     */
    public void proceedToLogin() {
        JSONObject user = new JSONObject();
        try {
            if (!TextUtils.isEmpty(session.getUserJson()) && !session.getUserJson().equalsIgnoreCase("null")) {
                user = new JSONObject(session.getUserJson());
            }
        } catch (JSONException ignored) {
            // an unreadable user keeps the empty one
        }
        boolean intro = user.optString("layout").equalsIgnoreCase("2");
        Intent intent;
        if (session.isLockEnabled()) {
            intent = new Intent(this, AppLockOptionActivity.class);
            intent.putExtra("type", "verify_lock");
            intent.putExtra("callFrom", "splash");
        } else if (!session.isLoggedIn()) {
            intent = new Intent(this, DomainActivity.class);
        } else if (UserRoles.hasRole(session, "admin")) {
            // The admin's home.
            intent = new Intent().setClassName(this, "lorvabex.admin.activity.AdminActivity");
        } else if (intro) {
            intent = new Intent(this, SingleIntroActivity.class);
        } else if (UserRoles.hasRole(session, "client")) {
            intent = new Intent(this, ClientActivity.class);
        } else {
            intent = new Intent(this, BrokerActivity.class);
        }
        // The intro is started without flags.
        if (!intent.getComponent().getClassName().equals(SingleIntroActivity.class.getName())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(intent);
        finish();
    }
}
