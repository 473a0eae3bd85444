package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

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
    public Response intercept(RealInterceptorChain chain) {
        Request original = chain.f;
        original.getClass();
        // Every request is copied and the session headers are added before it goes on, so all
        // calls carry the same identity and cookies.
        Request.Builder builder = new Request.Builder(original);
        UserSession session = this.session;
        String referer = this.referer;
        builder.a("User-Agent", "MintApp");
        builder.a("appAndroidVersion", "1.6.5");
        builder.a("isCustomApp", "0");
        String deviceId = session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceUniqueID(...)");
        builder.a("deviceUniqueId", deviceId);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.a("deviceVendorCode", buildId);
        String deviceType = ApiConstants.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(deviceType, "manufacturerModel");
        builder.a("deviceType", deviceType);
        builder.a("mintAndroidRelease", "16");
        String sid = session.getSidCookie();
        String cux = session.getUxCookie();
        String reauth = session.getReAuthCookie();
        // Gives "connect.sid=<sid>; c_ux=<cux>; reAuth=<reauth>", read fresh from the session for
        // each request. A null cookie is appended as "null".
        StringBuilder cookieValue = new StringBuilder("connect.sid=");
        cookieValue.append(sid);
        cookieValue.append("; c_ux=");
        cookieValue.append(cux);
        cookieValue.append("; reAuth=");
        cookieValue.append(reauth);
        builder.a("cookie", cookieValue.toString());
        builder.a("Referer", referer);
        // Passes the modified request down the chain and returns that response unchanged.
        return chain.b(builder.b());
    }
}
