package volt;

import android.content.Context;

/** Stand-in for the Volt Money SDK's single sign-on settings (the SDK is not served). */
public class SsoFragment {
    public Context context;
    public String webViewUrl = "";
    public String primaryColor = "";
    public String textColor = "";
    public String voltPlatformCode = "";
    public boolean showHeader;
    public String secondaryColor = "";
    public String target = "";
    public String customerSSToken = "";
    public String platformAuthToken = "";
}
