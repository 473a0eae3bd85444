/*
 * OkHttp authenticator for the profile image client: on an authentication challenge it re-issues
 * the original request with the app's identity headers and a session cookie rebuilt from
 * UserSession. Attempts are counted in the static ProfileImageLoader.retryCount, and returning
 * null tells OkHttp to stop retrying.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class SessionAuthenticator implements okhttp3.Authenticator {
    public final String path;
    public final UserSession session;

    public SessionAuthenticator(UserSession session, String path) {
        this.session = session;
        this.path = path;
    }

    @Override
    public final okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        UserSession mSession = this.session;
        String path = this.path;
        Intrinsics.checkNotNullParameter(mSession, "$mSession");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(response, "response");
        // Gives up after two authentication retries
        if (ProfileImageLoader.retryCount >= 2) {
            return null;
        }
        // The counter is static, so the two attempts are shared by all requests of the process
        // rather than counted per request.
        ProfileImageLoader.retryCount++;
        okhttp3.Request request = response.request();
        request.getClass();
        okhttp3.Request.Builder builder = request.newBuilder();
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.6.5");
        builder.header("isCustomApp", "0");
        String deviceId = mSession.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.header("deviceUniqueId", deviceId);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.header("deviceVendorCode", buildId);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.header("deviceType", deviceType);
        builder.header("mintAndroidRelease", "16");
        // Session values are read at challenge time, so a cookie refreshed since the first attempt
        // is the one sent.
        String sid = mSession.getConnectSid();
        String ux = mSession.getCux();
        String reAuth = mSession.getReAuth();
        // header() replaces any header of the same name already on the request, so an earlier
        // cookie is overwritten rather than duplicated.
        builder.header("cookie", "connect.sid=" + sid + "; c_ux=" + ux + "; reAuth=" + reAuth);
        builder.header("Referer", path);
        return builder.build();
    }
}
