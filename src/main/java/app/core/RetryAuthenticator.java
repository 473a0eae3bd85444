/*
 * OkHttp authenticator that answers an authentication challenge by resending the failed request,
 * with the app headers and session cookie built again from the session. After two retries it
 * returns null, and OkHttp then delivers the failing response to the caller.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Rebuilds the failed request with the session headers, at most twice.
 */
public final class RetryAuthenticator implements Authenticator {

    public final UserSession session;
    public final String referer;
    /**
     * Counts retries for this instance. Nothing shown resets it, so the two-retry limit covers
     * every request that uses the same authenticator, not each request separately.
     */
    public int retryCount = 0;

    public RetryAuthenticator(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.retryCount >= 2) {
            return null;
        }
        // The counter is incremented before the request is built, so the third challenge and every
        // later one return null.
        this.retryCount++;
        Request original = response.request();
        original.getClass();
        Request.Builder builder = original.newBuilder();
        UserSession session = this.session;
        String referer = this.referer;
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.6.5");
        builder.header("isCustomApp", "0");
        String deviceId = session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.header("deviceUniqueId", deviceId);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.header("deviceVendorCode", buildId);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.header("deviceType", deviceType);
        builder.header("mintAndroidRelease", "16");
        // Read anew on each retry, so session values that changed since the first attempt go into
        // the new cookie.
        String sid = session.getConnectSid();
        String cux = session.getCux();
        String reauth = session.getReAuth();
        StringBuilder cookieValue = new StringBuilder("connect.sid=");
        cookieValue.append(sid);
        cookieValue.append("; c_ux=");
        cookieValue.append(cux);
        cookieValue.append("; reAuth=");
        cookieValue.append(reauth);
        builder.header("cookie", cookieValue.toString());
        builder.header("Referer", referer);
        return builder.build();
    }
}
