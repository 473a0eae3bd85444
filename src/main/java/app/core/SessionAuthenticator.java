package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds the failed response's request with the same identity headers and session cookie as
 * SessionHeaderInterceptor, plus the given path as Referer.
 */
public final class SessionAuthenticator implements pg.b_2 {
    public final String path;
    public final UserSession session;

    public SessionAuthenticator(UserSession session, String path) {
        this.session = session;
        this.path = path;
    }

    @Override
    public final pg.x_2 a(pg.d0 route, pg.a0_2 response) {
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
        pg.x_2 request = response.o;
        request.getClass();
        pg.x_2.a_2 builder = new pg.x_2.a_2(request);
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
