package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds fixed app headers, device identifiers and the session cookie to each request before passing
 * it on through chain.b.
 */
public final class SessionHeaderInterceptor implements okhttp3.Interceptor {
    public final String referer;
    public final UserSession session;

    public SessionHeaderInterceptor(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public final okhttp3.Response a(okhttp3.internal.http.RealInterceptorChain chain) {
        okhttp3.Request request = chain.f;
        request.getClass();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder(request);
        // SessionAuthenticator rebuilds this same header set on retry, so edit both together.
        builder.c("User-Agent", "MintApp");
        builder.c("appAndroidVersion", "1.6.5");
        builder.c("isCustomApp", "0");
        String deviceId = this.session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.c("deviceUniqueId", deviceId);
        String str = Build.ID;
        Intrinsics.checkNotNullExpressionValue(str, "ID");
        builder.c("deviceVendorCode", str);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.c("deviceType", deviceType);
        builder.c("mintAndroidRelease", "16");
        String sid = this.session.getConnectSid();
        String ux = this.session.getUxCookie();
        String reAuth = this.session.getReAuthToken();
        // A null session value ends up as the literal text "null" inside the cookie.
        builder.c("cookie", "connect.sid=" + sid + "; c_ux=" + ux + "; reAuth=" + reAuth);
        builder.c("Referer", this.referer);
        return chain.b(builder.b());
    }
}
