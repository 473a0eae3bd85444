/*
 * Declares one callback that receives an MfuCartWebView to configure.
 */
package app.callbacks2;

import lorvabex.activity.MfuCartWebView;

public interface MfuCartWebViewInitializer
{
    void configure(MfuCartWebView webView);
}
