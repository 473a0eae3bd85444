/*
 * Spinner selection listener that turns a chosen scheme group in FundDetailsFragment into a
 * request for that group's schemes. Position 0 clears the selected group id and stops. Any other
 * position reads the group from schemeGroupList and resets the option choice. If the session is
 * still valid, it then shows a progress dialog and queues an uncached signed request. That
 * request's success and error handlers both receive the dialog.
 */
package app.invest;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.iw.jksecurities.R;


import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import session.SessionUtils;

import app.callback3.ApiResponseHandler2;

public final class SchemeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FundDetailsFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is read from the fragment's schemeSpinner, not from the callback's position
        // argument.
        int selectedItemPosition = this.owner.schemeSpinner.getSelectedItemPosition();
        String schemesUrl = "";
        // Position 0 stands for no group, so schemeGroupList is offset by one: position 2 reads
        // entry 1.
        if (selectedItemPosition == 0) {
            this.owner.selectedSchemeGroupId = "";
            return;
        }
        this.owner.selectedSchemeGroupId = this.owner.schemeGroupList.get(selectedItemPosition - 1).optString("schemeGroupId");
        FundDetailsFragment fragment = this.owner;
        fragment.schemeSelected = true;
        fragment.optionRadioGroup.clearCheck();
        this.owner.selectedOption = "";
        // A platformType of 3 also shows the add-to-cart layout and relabels the submit button.
        if (this.owner.platformType.equalsIgnoreCase("3")) {
            this.owner.addToCartLayout.setVisibility(View.VISIBLE);
            FundDetailsFragment fragment2 = this.owner;
            fragment2.submitButton.setText(fragment2.getString(R.string.add_to_cart));
        }
        FundDetailsFragment fragment3 = this.owner;
        String schemeGroupId = fragment3.selectedSchemeGroupId;
        UserSession userSession = fragment3.session;
        // If the session is invalid, nothing is shown or sent, although the group id and option
        // state above have already been changed.
        if (!MintUtils.isSessionInvalid(fragment3.requireActivity(), userSession)) {
            ProgressDialog dialog = ProgressDialog.show(fragment3.context, null, null, true, false);
            dialog.setContentView(R.layout.progress_layout);
            androidx.activity.TextRoutines.setBackgroundColor(0, dialog.getWindow());
            try {
                // The query carries the group id, subType SWO, the investor uid and the selected
                // user.
                schemesUrl = "https://" + fragment3.session.getDomain() + fragment3.session.getBasePath() + ApiConstants.GET_SCHEMES_BY_GROUP + "schemeGroupId=" + schemeGroupId + "&subType=SWO&investorUid=" + SessionUtils.getInvestorUid(fragment3.session) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment3.session);
                // Platform type 3 adds the hasMfuCode flag and type 2 adds hasBseCode; other types
                // add neither.
                if (fragment3.platformType.equals("3")) {
                    schemesUrl = schemesUrl + "&hasMfuCode=true";
                } else if (fragment3.platformType.equals("2")) {
                    schemesUrl = schemesUrl + "&hasBseCode=true";
                }
            } catch (Exception e) {
            }
            // The details layout is hidden before the request is sent.
            fragment3.detailsLayout.setVisibility(View.GONE);
            // The URL is signed from the session before it is handed to the request.
            String url = MintUtils.buildSignedUrl(fragment3.session, schemesUrl);
            Request<?> request = new AuthorizedSwpRequest(fragment3, url, new AllowedTypesResponseHandler(fragment3, url, dialog), new ApiResponseHandler2(fragment3, 13, dialog));
            request.setRetryPolicy(new SessionErrorDialogListener(fragment3));
            // Caching is off, so picking the same group again fetches it again.
            RequestQueue requestQueue = MintUtils.getRequestQueue(fragment3.context);
            request.setShouldCache(false);
            requestQueue.add(request);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SchemeSpinnerListener(FundDetailsFragment fundDetailsFragment) {
        this.owner = fundDetailsFragment;
    }
}
