/*
 * OkHttp interceptor that copies every outgoing request and stamps it with the app's identity
 * headers, device details, a cookie built from the current UserSession values and a fixed Referer
 * before passing it down the chain; SessionAuthenticator sends the same set on retries.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHeaderInterceptor implements okhttp3.Interceptor {
    public final String referer;
    public final UserSession session;

    public SessionHeaderInterceptor(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        request.getClass();
        // OkHttp requests are immutable, so a builder copy is modified instead.
        okhttp3.Request.Builder builder = request.newBuilder();
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.6.5");
        builder.header("isCustomApp", "0");
        String deviceId = this.session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.header("deviceUniqueId", deviceId);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.header("deviceVendorCode", buildId);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.header("deviceType", deviceType);
        builder.header("mintAndroidRelease", "16");
        String sid = this.session.getConnectSid();
        String ux = this.session.getCux();
        String reAuth = this.session.getReAuth();
        // A null session value ends up in the cookie as the text "null", e.g. "c_ux=null".
        builder.header("cookie", "connect.sid=" + sid + "; c_ux=" + ux + "; reAuth=" + reAuth);
        builder.header("Referer", this.referer);
        // Later interceptors and the network receive the rebuilt request, so they see these
        // headers.
        return chain.proceed(builder.build());
    }
}
