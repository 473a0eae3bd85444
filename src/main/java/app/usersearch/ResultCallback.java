/*
 * Shows a progress dialog through ProgressDialogHelper while loading, then sorts the response by
 * its status field. A status of 0 forwards the original response string to
 * FragmentHost.handleUserResponse, and a status of -1 shows the response's message as a short
 * toast.
 */
package app.usersearch;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

public final class ResultCallback implements ResultListener {
    public final FragmentHost fragment;

    public ResultCallback(FragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        if (loading) {
            ProgressDialogHelper.showProgress(fragment.getAppContext());
        } else {
            ProgressDialogHelper.dismissProgress();
        }

    }

    @Override
    public void onResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 when status is missing or not numeric, so such a response is
            // forwarded like a success; any other value produces no action.
            if (json.optInt("status") == 0) {
                FragmentHost.handleUserResponse(fragment, response);
            } else if (json.optInt("status") == -1) {
                BrokerActivity activity = fragment.activity;
                // When no activity is attached, the toast uses the host's appContext instead.
                if (activity != null) {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.appContext, json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }

    }
}
