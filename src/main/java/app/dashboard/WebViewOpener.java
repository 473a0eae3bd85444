/*
 * Forwards the insurance card adapter's request to open a page. It builds an intent for
 * WebViewActivity from the DashboardScreen's context, passes the title and URL as the "title" and
 * "url" extras, and launches it through the screen.
 */
package app.dashboard;

import android.content.Intent;

import lorvabex.activity.WebViewActivity;

import app.dashboard3.InsuranceCardAdapter;

public final class WebViewOpener implements InsuranceCardAdapter.WebViewListener {
    public final DashboardScreen fragment;

    public WebViewOpener(DashboardScreen dashboardScreen) {
        this.fragment = dashboardScreen;
    }

    @Override // app.dashboard3.InsuranceCardAdapter.WebViewListener
    public final void openWebView(String title, String url) {
        DashboardScreen dashboardScreen = this.fragment;
        Intent intent = new Intent(dashboardScreen.context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        dashboardScreen.launchIntent(intent);
    }
}
