/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed app headers, device details
 * and a cookie made from the session, then passes it down the chain. The retry authenticator in
 * this package writes the same header set.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor adding the session cookies and app headers to every request.
 */
public final class HeaderInterceptor implements Interceptor {

    public final UserSession session;
    public final String referer;

    public HeaderInterceptor(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();
        original.getClass();
        // header() replaces any value of the same name already on the request rather than adding a
        // second one.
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
        // Session values are read on every request, so the cookie reflects the session as it
        // stands when the call is made.
        String sid = session.getConnectSid();
        String cux = session.getCux();
        String reauth = session.getReAuth();
        StringBuilder cookieValue = new StringBuilder("connect.sid=");
        cookieValue.append(sid);
        cookieValue.append("; c_ux=");
        cookieValue.append(cux);
        cookieValue.append("; reAuth=");
        cookieValue.append(reauth);
        // Built as name=value pairs joined by "; ". For example, sid abc, c_ux x and reAuth y give
        // "connect.sid=abc; c_ux=x; reAuth=y". A null value is appended as the text null.
        builder.header("cookie", cookieValue.toString());
        builder.header("Referer", referer);
        return chain.proceed(builder.build());
    }
}
