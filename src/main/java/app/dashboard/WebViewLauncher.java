/*
 * Opens WebViewActivity for an insurance card. openWebView packs the title and URL into "title"
 * and "url" extras and starts the intent through the dashboard fragment's launchActivity, with
 * clientActivity as the context.
 */
package app.dashboard;

import android.content.Intent;

import app.dashboard3.InsuranceCardAdapter;

import lorvabex.activity.WebViewActivity;

public final class WebViewLauncher
implements InsuranceCardAdapter.WebViewListener {
    public final HomeDashboardFragment mFragment;

    public WebViewLauncher(HomeDashboardFragment homeDashboardFragment) {
        this.mFragment = homeDashboardFragment;
    }

    @Override
    public final void openWebView(String string, String string2) {
        HomeDashboardFragment homeDashboardFragment = this.mFragment;
        Intent intent = new Intent(homeDashboardFragment.clientActivity, WebViewActivity.class);
        intent.putExtra("title", string);
        intent.putExtra("url", string2);
        homeDashboardFragment.launchActivity(intent);
    }
}
