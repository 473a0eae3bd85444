/*
 * Handles a user-detail response for the filter sheet and shows a progress dialog through
 * ProgressDialogHelper while the request loads. Any response that parses as JSON is stored as
 * rawResponse. A status of 0 passes the parsed JSON to parseUserData with a local list and stores
 * the result object in resultItems, while a status of -1 shows the server message as a toast.
 */
package app.usersearch;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UserDetailCallback implements ResultListener {
    public final BottomSheetTxnFilter fragment;

    public UserDetailCallback(BottomSheetTxnFilter fragment) {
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
        // resultItems is replaced before parsing, so a failed or non-zero response leaves it empty
        // instead of holding earlier items.
        fragment.resultItems = new ArrayList<>();
        ArrayList list = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(response);
            fragment.rawResponse = response;
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                fragment.parseUserData(list, json);
                fragment.resultItems.add(result);
            } else if (json.optInt("status") == -1) {
                BrokerActivity activity = fragment.activity;
                if (activity != null) {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.appContext, json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        } finally {
            // The sheet's own progressDialog is closed whatever the outcome, including a parse
            // failure.
            if (fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }

        }

    }
}
