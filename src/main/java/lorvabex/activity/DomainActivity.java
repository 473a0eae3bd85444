/*
 * Asks the backend about a broker domain that the user types in. The continue button trims and
 * lowercases the text, refuses an empty value, and passes it to onDomainLoaded. onDomainLoaded
 * sends the public-info request, and its reply goes to DomainLoadHandler. proceedAfterDomain sends
 * the same request, but its reply goes to DomainResponseHandler. The static helpers read the
 * activity's session field, so onCreate must run before any of them.
 */
package lorvabex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.callbacks2.DomainLoadHandler;
import app.callbacks2.DomainResponseHandler;
import app.callbacks2.SchedulingBaseActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * The broker's domain screen: the user types the domain, the tenant's public settings are fetched
 * and stored, and DomainResponseHandler opens register, intro or log in.
 */
public class DomainActivity extends SchedulingBaseActivity {
    public UserSession session;
    public String action = "";
    public ImageView logoImage;
    public EditText etDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain);
        session = UserSession.getInstance(this);
        // action keeps the "login_come_from" extra and stays "" when the intent lacks it.
        if (getIntent().hasExtra("login_come_from")) {
            action = getIntent().getStringExtra("login_come_from");
        }
        logoImage = findViewById(R.id.iv_logo);
        etDomain = findViewById(R.id.et_domain);
        findViewById(R.id.btn_continue).setOnClickListener(v -> {
            // Normalises the input so that " MyFirm " and "myfirm" produce the same query.
            String domain = etDomain.getText().toString().trim().toLowerCase();
            // An empty entry only marks the field with an error, and no request is sent.
            if (TextUtils.isEmpty(domain)) {
                etDomain.setError(getString(R.string.error_enter_domain));
                return;
            }
            onDomainLoaded(this, domain, new JSONObject());
        });
    }

    /** Custom links of the tenant (JSON text, "" when none) are kept in the session. */
    public static void handleCustomLinks(DomainActivity activity, String links) {
        activity.session.setCustomLinks(links);
    }

    public static void onDomainLoaded(DomainActivity activity, String domainName, JSONObject params) {
        // The host comes from the session, not from the typed text. The typed domain appears only
        // as the query value, for example "…?domain=myfirm".
        String url = "https://" + activity.session.getDomainName() + activity.session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + domainName;
        MintUtils.sendRequest(activity, activity.session, 0, url, null, new DomainLoadHandler(activity, domainName, params));
    }

    /**
     * data is not read. This repeats onDomainLoaded with the same name and params.
     */
    public static void onDomainLoadedWithData(DomainActivity activity, Object data, String domainName, JSONObject params) {
        onDomainLoaded(activity, domainName, params);
    }

    public static void proceedAfterDomain(DomainActivity activity, String domainName, JSONObject params) {
        // Uses the same URL as onDomainLoaded, but the reply goes to DomainResponseHandler and
        // params are not passed on.
        String url = "https://" + activity.session.getDomainName() + activity.session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + domainName;
        MintUtils.sendRequest(activity, activity.session, 0, url, null, new DomainResponseHandler(activity, domainName));
    }
}
