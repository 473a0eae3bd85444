package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds the failed response's request with the same identity headers and session cookie as
 * SessionHeaderInterceptor, plus the given path as Referer.
 */
public final class SessionAuthenticator implements okhttp3.Authenticator {
    public final String path;
    public final UserSession session;

    public SessionAuthenticator(UserSession session, String path) {
        this.session = session;
        this.path = path;
    }

    @Override
    public final okhttp3.Request a(okhttp3.Route route, okhttp3.Response response) {
        UserSession mSession = this.session;
        String str = this.path;
        Intrinsics.checkNotNullParameter(mSession, "$mSession");
        Intrinsics.checkNotNullParameter(str, "$path");
        Intrinsics.checkNotNullParameter(response, "response");
        // Gives up after two authentication retries
        if (ProfileImageLoader.retryCount >= 2) {
            return null;
        }
        ProfileImageLoader.retryCount++;
        okhttp3.Request request = response.o;
        request.getClass();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder(request);
        // Header names and values must stay in step with SessionHeaderInterceptor so a retried
        // request looks like the first one.
        builder.c("User-Agent", "MintApp");
        builder.c("appAndroidVersion", "1.6.5");
        builder.c("isCustomApp", "0");
        String deviceId = mSession.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.c("deviceUniqueId", deviceId);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.c("deviceVendorCode", buildId);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.c("deviceType", deviceType);
        builder.c("mintAndroidRelease", "16");
        String sid = mSession.getConnectSid();
        String ux = mSession.getUxCookie();
        String reAuth = mSession.getReAuthToken();
        // Values are concatenated as read, so a null getter result becomes the text "null" in the
        // cookie.
        builder.c("cookie", "connect.sid=" + sid + "; c_ux=" + ux + "; reAuth=" + reAuth);
        builder.c("Referer", str);
        return builder.b();
    }
}
