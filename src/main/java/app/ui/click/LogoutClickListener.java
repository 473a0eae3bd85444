/*
 * Builds the logout URL from the session's host, base path and logout path, then sends a GET with
 * an empty JSON body through KtorHelper tagged LOGOUT. LogoutCallback drives the progress dialog
 * and the local logout.
 */
package app.ui.click;

import android.content.DialogInterface;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.HttpMethod;
import app.core.KtorHelper;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

/**
 * Click listener for the logout confirmation dialog; sends the logout request to the server.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final BrokerActivity activity;

    public LogoutClickListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button (which) is not checked, so any dialog button wired to this listener
        // logs out.
        String serverURL = "https://" + activity.session.getHost() + activity.session.getBasePath() + ApiConstants.LOGOUT_PATH;
        JSONObject jsonObject = new JSONObject();
        KtorHelper.requestCall(activity, activity.session, serverURL, HttpMethod.GET,
        jsonObject, ApiAction.LOGOUT, new LogoutCallback(activity));
    }
}
