/*
 * Success callback for ArnRequest. It dismisses the progress dialog and, on status 0, rebuilds the
 * fragment's arnList from result.data together with a parallel list of arnNo strings. On status -1
 * it toasts the server message. It then shows the ARN selector through ScheduleItem.showArnList
 * only when more than one entry was stored, and hides it otherwise.
 */
package app.purchase.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListSuccessListener implements Response.Listener {
    public final ScheduleItem fragment;
    public final ProgressDialog progressDialog;

    public ArnListSuccessListener(ScheduleItem fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        // Dismissed without a null check, so a dialog must be passed in.
        progressDialog.dismiss();
        this.fragment.arnList = new ArrayList<>();
        ArrayList arnNumbers = new ArrayList<>();
        // the ARN selector is updated whether or not parsing succeeds
        try {
        JSONObject object = new JSONObject(responseText);
            if (object.optInt("status") == 0) {
                // A missing result or data yields null from the opt calls, and the next call
                // throws into the catch with arnList still empty.
                JSONArray jsonArray = object.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object entry throws here. Entries read before it are kept and still
                    // count toward the selector rule.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    arnNumbers.add(jsonObject.optString("arnNo"));
                    this.fragment.arnList.add(jsonObject);
                }
        } else if (object.optInt("status") == -1) {
                Toast.makeText(this.fragment.getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (this.fragment.arnList.size() > 1) {
                this.fragment.arnListView.setVisibility(View.VISIBLE);
                ScheduleItem.showArnList(this.fragment, arnNumbers);
            } else {
                this.fragment.arnListView.setVisibility(View.GONE);
            }
            return;
        } catch (Throwable receiverThrowable) {
            // Throwables beyond Exception get the same selector update, then are rethrown.
            if (this.fragment.arnList.size() > 1) {
                this.fragment.arnListView.setVisibility(View.VISIBLE);
                ScheduleItem.showArnList(this.fragment, arnNumbers);
            } else {
                this.fragment.arnListView.setVisibility(View.GONE);
            }
            throw receiverThrowable;
        }
        // Example: two ARNs give size 2, so the selector shows both arnNo strings. Zero or one
        // entry hides it.
        if (this.fragment.arnList.size() > 1) {
            this.fragment.arnListView.setVisibility(View.VISIBLE);
            ScheduleItem.showArnList(this.fragment, arnNumbers);
        } else {
            this.fragment.arnListView.setVisibility(View.GONE);
        }
    }
}
