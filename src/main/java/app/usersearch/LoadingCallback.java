/*
 * Relays a ResultListener's events to a FragmentHost: loading states toggle the host's loader
 * view, and each response string goes unparsed to FragmentHost.handleUserResponse.
 */
package app.usersearch;

import android.view.View;

import app.core.ResultListener;

public final class LoadingCallback implements ResultListener {
    public final FragmentHost fragment;

    public LoadingCallback(FragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // Both branches call refresh before changing visibility, so only the final visibility
        // differs between them.
        if (loading) {
            fragment.loader.refresh();
            fragment.loader.setVisibility(View.VISIBLE);
        } else {
            fragment.loader.refresh();
            fragment.loader.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResult(String response) {
        FragmentHost.handleUserResponse(fragment, response);
    }
}
