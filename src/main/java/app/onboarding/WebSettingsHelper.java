/*
 * A single static helper that switches on the Safe Browsing option of a WebView's settings.
 */
package app.onboarding;

import android.webkit.WebSettings;

public final class WebSettingsHelper {
  public static void enableSafeBrowsing(WebSettings webSettings) {
    webSettings.setSafeBrowsingEnabled(true);
  }
}
