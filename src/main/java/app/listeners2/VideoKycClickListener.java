/*
 * Sends a video-KYC request for the applicant details captured in the constructor. On click it
 * checks that all fields are non-null and that the session holds a username and is still valid. It
 * then shows a loader, builds a JSON body, and queues a non-cached Volley request with dedicated
 * response and error listeners. The response listener also receives the URL, body, resultData and
 * redirectUrl for its own use.
 */
package app.listeners2;

import android.view.View;

import androidx.activity.JoinAndInflateRoutines;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.iw.jksecurities.R;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Starts video KYC for the applicant details captured at construction. If the session has expired,
 * the session-expired alert shows and the click sends nothing.
 */
public final class VideoKycClickListener implements View.OnClickListener {
    public final BrokerBseOnBoardingActivity activity;
    public final String appId;
    public final String mail;
    public final String mobile;
    public final String name;
    public final String redirectUrl;
    public final String resultData;

    @Override
    public void onClick(View view) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        String mail = this.mail;
        String mobile = this.mobile;
        String appId = this.appId;
        String name = this.name;
        String redirectUrl = this.redirectUrl;
        String resultData = this.resultData;
        Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(mail, "$mMail");
        Intrinsics.checkNotNullParameter(mobile, "$mMobile");
        Intrinsics.checkNotNullParameter(appId, "$mAppId");
        Intrinsics.checkNotNullParameter(name, "$mName");
        Intrinsics.checkNotNullParameter(redirectUrl, "$mRedirectUrl");
        // Every captured string must be non-null; any null throws before the session is read.
        Intrinsics.checkNotNullParameter(resultData, "$mResultData");
        UserSession userSession = brokerBseOnBoardingActivity.getSession();
        String username = userSession != null ? userSession.getUsername() : null;
        // A missing session or username throws here, before the validity check below.
        Intrinsics.checkNotNull(username);
        UserSession userSession2 = brokerBseOnBoardingActivity.getSession();
        Intrinsics.checkNotNull(userSession2);
        // Only a live session gets the loader and the request.
        if (!MintUtils.isSessionInvalid(brokerBseOnBoardingActivity, userSession2)) {
            // The loader is shown before the request is built, so it is already visible while the
            // body is assembled.
            brokerBseOnBoardingActivity.loader.show(R.drawable.loader_saving, brokerBseOnBoardingActivity, "Proceeding to Video KYC...");
            UserSession userSession3 = brokerBseOnBoardingActivity.getSession();
            String domain = userSession3 != null ? userSession3.getDomain() : null;
            UserSession userSession4 = brokerBseOnBoardingActivity.getSession();
            Intrinsics.checkNotNull(userSession4);
            // The endpoint is the https scheme, then the session's domain and port, then
            // ApiConstants.VIDEO_KYC_PATH.
            String build = JoinAndInflateRoutines.concat("https://", domain, userSession4.getPort(), ApiConstants.VIDEO_KYC_PATH);
            // Any exception while building or queueing is caught and dropped, and in that case no
            // request is added.
            try {
                JSONObject body = new JSONObject();
                body.put("email", mail);
                // Every "+91" in the mobile is removed, with case-sensitive matching:
                // "+91XXXXXXXXXX" becomes "XXXXXXXXXX".
                body.put("phone", StringsKt.replace(mobile, "+91", "", false));
                body.put("appid", appId);
                body.put("username", username);
                body.put("name", name);
                body.put("redirectUrl", redirectUrl);
                // The same URL and body object are handed to the response listener along with
                // resultData and redirectUrl; kind 0 selects its behaviour.
                OnboardingResponseListener2 responseListener = new OnboardingResponseListener2(brokerBseOnBoardingActivity, build, body, resultData, redirectUrl, 0);
                OnboardingErrorListener errorListener = new OnboardingErrorListener(brokerBseOnBoardingActivity, 1);
                Request request = new BrokerBseRequest(build, body, brokerBseOnBoardingActivity, responseListener, errorListener);
                request.setRetryPolicy(new BrokerBseSessionErrorHandler(brokerBseOnBoardingActivity));
                RequestQueue newRequestQueue = MintUtils.getRequestQueue(brokerBseOnBoardingActivity);
                // Caching is turned off, so each click sends a fresh POST-style submission instead
                // of reusing a cached reply.
                request.setShouldCache(false);
                newRequestQueue.add(request);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Values are stored as given; null checks wait until a click.
     */
    public VideoKycClickListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, String mail, String mobile, String appId, String name, String redirectUrl, String resultData) {
        this.activity = brokerBseOnBoardingActivity;
        this.mail = mail;
        this.mobile = mobile;
        this.appId = appId;
        this.name = name;
        this.redirectUrl = redirectUrl;
        this.resultData = resultData;
    }
}
