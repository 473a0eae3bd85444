/*
 * Combines three listeners for SipPurchaseFragment. As a response listener it rebuilds arnList
 * from the ARN list reply. As an error listener it reports request failures. As a dialog callback
 * it submits the purchase when the done button is pressed. The ARN section is shown only when more
 * than one ARN arrived.
 */
package app.clicks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dialogs.AlertDialogBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentBindingListener implements com.android.volley.Response.ErrorListener, AlertDialogBuilder.TaskCallback, com.android.volley.Response.Listener {
    public final SipPurchaseFragment fragment;

    @Override
    public final void onButtonClicked(Button view) {
        // Clicks on any other button of the dialog are ignored.
        if (view.getId() == R.id.btDone) {
            fragment.submitPurchase(true);
        }
    }

    public PaymentBindingListener(SipPurchaseFragment sipPurchaseFragment) {
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final void onResponse(Object response) {
        SipPurchaseFragment owner = this.fragment;
        String body = (String) response;
        // Dismissed before parsing, so progress closes even when the body is malformed.
        ProgressDialogHelper.dismissProgress();
        // arnList and the spinner labels are filled in step, so spinner index i names arnList
        // entry i.
        owner.arnList = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("status") == 0) {
                JSONArray jSONArray = json.optJSONObject("result").optJSONArray("data");
                int length = jSONArray.length();
                int index = 0;
                    while(index<length)
                    {
                    JSONObject item = jSONArray.getJSONObject(index);
                    arrayList.add(item.optString("arnNo"));
                    owner.arnList.add(item);
                    index++;
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 shows the server message. Other non-zero statuses show nothing, and
                // with arnList empty the section is hidden.
                Toast.makeText(owner.getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A malformed response is ignored; the ARN section is still updated below.
        } finally {
            // Example: two ARNs show sectionIncome and feed both arnNo values to the spinner,
            // while a single ARN hides the section.
            if (owner.arnList.size() > 1) {
                owner.binding.sectionIncome.setVisibility(View.VISIBLE);
                owner.setArnSpinner(arrayList);
            } else {
                owner.binding.sectionIncome.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        SipPurchaseFragment owner = this.fragment;
        // Progress is dismissed and the error handled only when owner.isAdded() holds; otherwise
        // nothing happens.
        if (owner.isAdded()) {
            ProgressDialogHelper.dismissProgress();
            UserSession userSession = owner.userSession;
            Activity activity = owner.activity;
            MintUtils.handleErrorResponse(error, userSession, activity, "");
        }
    }
}
