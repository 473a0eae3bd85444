package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/** KtorHelper's headers, download entries and server-error screen. */
public final class Utils {
    private Utils() {
    }

    /** The app's headers with the session cookies, as every Volley request sends them. */
    public static Map<String, Object> getBasicHeaders(UserSession session) {
        return new HashMap<>(MintUtils.getHeaders(session));
    }

    public static Map<String, Object> getSessionHeaders(UserSession session) {
        return getBasicHeaders(session);
    }

    public static Map<String, Object> getExtendedHeaders(UserSession session) {
        return getBasicHeaders(session);
    }

    public static Map<String, Object> getDefaultHeaders(UserSession session) {
        return getBasicHeaders(session);
    }

    /** The session headers with the load-balancer cookies that parseCookies collected. */
    public static Map<String, Object> getSoaHeaders(UserSession session, String awsalbtg, String awsalb) {
        Map<String, Object> headers = getBasicHeaders(session);
        headers.put("cookie", headers.get("cookie") + "; AWSALBTG=" + awsalbtg + "; AWSALB=" + awsalb);
        return headers;
    }

    public static Map<String, Object> getSoaFullHeaders(UserSession session, String awsalbtg, String awsalb, String awsalbtgcors, String awsalbcors) {
        Map<String, Object> headers = getSoaHeaders(session, awsalbtg, awsalb);
        headers.put("cookie", headers.get("cookie") + "; AWSALBTGCORS=" + awsalbtgcors + "; AWSALBCORS=" + awsalbcors);
        return headers;
    }

    /** A pending entry in Downloads for the file, published once its bytes are written. */
    public static ContentValues getDownloadContentValues(String fileName) {
        ContentValues values = new ContentValues();
        values.put("_display_name", fileName);
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        values.put("mime_type", mime != null ? mime : "application/octet-stream");
        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
        values.put("is_pending", 1);
        return values;
    }

    /** A 404 or 5xx reply: the system-under-maintenance screen, opened on the main thread (KtorHelper's errorHandling). */
    public static void onServerError(Context context, UserSession session) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemMaintenanceRedirect(context, null));
    }
}
