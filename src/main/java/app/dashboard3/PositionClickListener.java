/*
 * On click, fetches the holding at the stored position from the host fragment's adapter and opens
 * a detail screen with its JSON, an animation flag and the applicant name. Flow type "1005" opens
 * screen 31; any other type opens screen 32 and also passes the fragment's active-folio flag.
 * Every failure is swallowed, so a bad click simply does nothing.
 */
package app.dashboard3;

import android.os.Bundle;
import android.view.View;

import app.callbacks.ClientFragmentRef;

import org.json.JSONObject;

public final class PositionClickListener implements View.OnClickListener {
    public final HoldingsHostRef holderRef;
    public final int position;


    public PositionClickListener(HoldingsHostRef holderRef, int position) {
        this.holderRef = holderRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HoldingsHostRef ref = this.holderRef;

        int index = this.position;
        // Requires the host to be a ClientFragmentRef; otherwise the cast throws and the catch
        // below ends the click silently.
        ClientFragmentRef clientFragmentRef = (ClientFragmentRef) ref;
        try {
            // The lookup runs at click time, so a list changed since binding may yield a different
            // holding or an out-of-range index.
            JSONObject holding = clientFragmentRef.fragment.adapter.holdings.get(index);
            Bundle bundle = new Bundle();


            if (clientFragmentRef.fragment.flowType.equals("1005")) {
                bundle.putString("data", holding.toString());
                bundle.putString("isAnimation", "true");
                bundle.putString("applicant_name", holding.optString("applicantName"));

                clientFragmentRef.fragment.activity.openScreen(31, bundle);

            } else {
                bundle.putString("data", holding.toString());
                bundle.putString("isAnimation", "true");
                bundle.putBoolean("isActiveFolio", clientFragmentRef.fragment.activeFolio);
                bundle.putString("applicant_name", holding.optString("applicantName"));

                clientFragmentRef.fragment.activity.openScreen(32, bundle);

            }
        } catch (Exception ignored) {
        }
    }
}
