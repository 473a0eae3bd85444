/*
 * Hosts a WebView that loads the KYC URL passed in by the starting intent. onCreate parses the
 * session's stored user JSON and copies the domain, result, kyc_url and redirect_url extras into
 * fields. It then turns on JavaScript, DOM storage and third-party cookies for the WebView and
 * attaches a VideoKycWebViewClient holding this activity. Only after that does it load the page.
 * Clicks on the image view go to a dispatcher created with this activity.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import app.databinding.LoadingWebViewBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners3.ViewClickDispatcher;
import app.core.UserSession;
import app.onboarding.VideoKycWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoKycActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public String domainName = "";
    public String result = "";
    public String kycUrl = "";

    /**
     * Empty when the intent has no redirect_url extra; otherwise the extra's value, which must be
     * non-null.
     */
    public String redirectUrl = "";
    public LoadingWebViewBinding binding;
    public UserSession session;
    /**
     * User JSON from the session: an empty object when the session holds none, and left null if
     * the stored text fails to parse.
     */
    public JSONObject sessionJson;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LoadingWebViewBinding binding = (LoadingWebViewBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_video_kyc);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = binding;

        session = UserSession.getInstance(this);
        Bundle bundle = new Bundle();
        String redirect;
        // TextUtils.isEmpty is true for both null and empty text, so a missing session and missing
        // user JSON both yield an empty object.
        if (TextUtils.isEmpty(session != null ? session.getUserJson() : null))
            sessionJson = new JSONObject();
        else {
            try {
                sessionJson = new JSONObject(session != null ? session.getUserJson() : null);
            } catch (JSONException e) {
                // do nothing
            }
        }
        Intent data = getIntent();
        // A present extra is used even if its value is null, and checkNotNull then throws; only an
        // absent extra falls back to the session domain.
        String domainName = data != null && data.hasExtra("domain_name")
                ? data.getStringExtra("domain_name")
                : session.getDomainName();
        Intrinsics.checkNotNull(domainName);
        this.domainName = domainName;
        String resultText = data != null && data.hasExtra("result")
                ? data.getStringExtra("result")
                : "";
        Intrinsics.checkNotNull(resultText);
        this.result = resultText;
        String kycUrl = data != null && data.hasExtra("kyc_url")
                ? data.getStringExtra("kyc_url")
                : "";
        Intrinsics.checkNotNull(kycUrl);
        this.kycUrl = kycUrl;
        // Unlike the extras above, redirect_url is read through an explicit branch, with the same
        // outcome: empty when absent, non-null required when present.
        if (data == null || !data.hasExtra("redirect_url")) {
            redirect = "";
        } else {
            redirect = data.getStringExtra("redirect_url");
            Intrinsics.checkNotNull(redirect);
        }
        this.redirectUrl = redirect;
        LoadingWebViewBinding loadingWebViewBinding = this.binding;
        if (loadingWebViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // JavaScript and DOM storage are enabled before loadUrl so the very first page load
        // already runs with them.
        loadingWebViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        LoadingWebViewBinding loadingWebViewBinding2 = this.binding;
        if (loadingWebViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingWebViewBinding2.webView.getSettings().setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        LoadingWebViewBinding loadingWebViewBinding3 = this.binding;
        if (loadingWebViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Third-party cookie acceptance is set per WebView, so this applies only to this
        // activity's view.
        cookieManager.setAcceptThirdPartyCookies(loadingWebViewBinding3.webView, true);
        LoadingWebViewBinding loadingWebViewBinding4 = this.binding;
        if (loadingWebViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The client is attached before loading so it sees the first navigation too.
        loadingWebViewBinding4.webView.setWebViewClient(new VideoKycWebViewClient(this));
        LoadingWebViewBinding loadingWebViewBinding5 = this.binding;
        if (loadingWebViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingWebViewBinding5.webView.loadUrl(this.kycUrl);
        LoadingWebViewBinding loadingWebViewBinding6 = this.binding;
        if (loadingWebViewBinding6 != null) {
            // The image click is handed to a dispatcher constructed with code 18 and this
            // activity.
            loadingWebViewBinding6.imageView.setOnClickListener(new ViewClickDispatcher(18, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
