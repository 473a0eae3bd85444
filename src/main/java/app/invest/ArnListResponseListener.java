/*
 * Turns the ARN list reply for the ARN fragment into its arnObjects list plus a matching list of
 * arnNo strings. It then shows the ARN picker through ArnFragment.showArnList when at least two
 * ARNs were read, and hides it otherwise. The visibility step runs after normal parsing and after
 * any caught Exception. For other Throwables it runs just before the rethrow.
 */
package app.invest;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements com.android.volley.Response.Listener {
    public final ArnFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnListResponseListener(ArnFragment arnFragment, ProgressDialog progressDialog) {
        this.fragment = arnFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        // The progress dialog closes first, whatever the reply holds.
        this.progressDialog.dismiss();
        // A fresh list is made for each reply. Entries go into both lists together, so position i
        // in each refers to the same ARN.
        this.fragment.arnObjects = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject json = new JSONObject(responseText);
            if (json.optInt("status") == 0) {
                // A reply with no status also reads as 0 through optInt. If result or data is then
                // absent, the null access is caught and the picker is hidden.
                JSONArray optJSONArray = json.optJSONObject("result").optJSONArray("data");
                int i = 0;
                while (i < optJSONArray.length()) {
                    JSONObject arn = optJSONArray.getJSONObject(i);
                    arrayList.add(arn.optString("arnNo"));
                    this.fragment.arnObjects.add(arn);
                    i++;
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 toasts the server message. Other codes show nothing and leave the list
                // empty.
                Toast.makeText(this.fragment.getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
            if (this.fragment.arnObjects.size() <= 1) {
                this.fragment.arnContainer.setVisibility(View.GONE);
                return;
            }
            this.fragment.arnContainer.setVisibility(View.VISIBLE);
            ArnFragment.showArnList(this.fragment, arrayList);
            return;
        } catch (Throwable th) {
            if (this.fragment.arnObjects.size() <= 1) {
                this.fragment.arnContainer.setVisibility(View.GONE);
            } else {
                this.fragment.arnContainer.setVisibility(View.VISIBLE);
                ArnFragment.showArnList(this.fragment, arrayList);
            }
            throw th;
        }
        // the ARN picker is shown only when there is more than one ARN
        if (this.fragment.arnObjects.size() <= 1) {
            this.fragment.arnContainer.setVisibility(View.GONE);
            return;
        }
        this.fragment.arnContainer.setVisibility(View.VISIBLE);
        ArnFragment.showArnList(this.fragment, arrayList);
    }
}
