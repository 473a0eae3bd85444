/*
 * Reads the ARN list reply for the fund details fragment and fills the fragment's arnObjects with
 * each ARN object. It also builds a local list of their arnNo strings and hands those to
 * FundDetailsFragment.showArnList. The same show-or-hide step ends the normal path, the Exception
 * handler and the Throwable handler, and the last of these rethrows.
 */
package app.invest;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListListener implements com.android.volley.Response.Listener {
    public final FundDetailsFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnListListener(FundDetailsFragment fundDetailsFragment, ProgressDialog progressDialog) {
        this.fragment = fundDetailsFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        // Dismissed before parsing, so a malformed reply cannot leave the dialog open.
        this.progressDialog.dismiss();
        // Replaced on every reply so an earlier list never carries over. Both lists grow in step,
        // so index i in each names the same ARN.
        this.fragment.arnObjects = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject json = new JSONObject(responseText);
            if (json.optInt("status") == 0) {
                // If optJSONObject or optJSONArray returns null here, a NullPointerException
                // follows. The catch then finds an empty list and hides the container.
                JSONArray optJSONArray = json.optJSONObject("result").optJSONArray("data");
                int i = 0;
                while (i < optJSONArray.length()) {
                    JSONObject arn = optJSONArray.getJSONObject(i);
                    arrayList.add(arn.optString("arnNo"));
                    this.fragment.arnObjects.add(arn);
                    i++;
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 toasts the server message. Any other non-zero status shows nothing and
                // reads no ARNs.
                Toast.makeText(this.fragment.getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
            // A failure after some ARNs were read still shows them: two read before the error give
            // size 2 and a visible picker.
            if (this.fragment.arnObjects.size() <= 1) {
                this.fragment.arnContainer.setVisibility(View.GONE);
                return;
            }
            this.fragment.arnContainer.setVisibility(View.VISIBLE);
            FundDetailsFragment.showArnList(this.fragment, arrayList);
            return;
        } catch (Throwable th) {
            // Throwables that are not Exceptions get the same visibility step and are then
            // rethrown.
            if (this.fragment.arnObjects.size() <= 1) {
                this.fragment.arnContainer.setVisibility(View.GONE);
            } else {
                this.fragment.arnContainer.setVisibility(View.VISIBLE);
                FundDetailsFragment.showArnList(this.fragment, arrayList);
            }
            throw th;
        }
        // the ARN picker is shown only when there is more than one ARN
        if (this.fragment.arnObjects.size() <= 1) {
            this.fragment.arnContainer.setVisibility(View.GONE);
            return;
        }
        this.fragment.arnContainer.setVisibility(View.VISIBLE);
        FundDetailsFragment.showArnList(this.fragment, arrayList);
    }
}
