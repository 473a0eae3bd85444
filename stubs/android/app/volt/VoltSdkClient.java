package app.volt;

import android.content.Context;

/**
 * Stand-in for the Volt Money SDK's client (the SDK is not served; MultiCallback holds part of its
 * code): the host, environment and SSO token its token validation uses.
 */
public class VoltSdkClient {
    public final Context context;
    public String environment = "production";
    public String urlPrefix = "";
    public String ssoToken = "";

    public VoltSdkClient(Context context) {
        this.context = context;
    }
}
