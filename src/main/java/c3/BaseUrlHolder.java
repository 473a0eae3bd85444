package c3;

/**
 * The API base URL that AppModule provides (app.update.BaseUrlCoroutine). It holds no fixed host:
 * empty, so the screens given it (BseOrderOTP) build the URL from the session's domain and API path.
 */
public final class BaseUrlHolder {
    public static String baseUrl = "";
}
