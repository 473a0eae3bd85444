/*
 * Reads the transaction-check reply for an InvestFragment and picks the next step. With status 0
 * it stores result on the fragment; if allowedInvestmentTypes is non-empty, it starts a single
 * transaction for a logged-in session or else calls startTransactionRequest again. An empty list
 * or status -1 shows the not-allowed dialog instead. The url, tag and params given to the
 * constructor are passed to whichever InvestFragment call follows.
 */
package app.callbacks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ProgressDialogHelper;
import com.android.volley.Response;

public final class TransactionResponseListener implements Response.Listener {


    public final InvestFragment fragment;
    /**
     * The url, tag and params are kept so the follow-up call can reuse the same request details.
     */
    public final String url;
    public final String tag;
    public final JSONObject params;

    public TransactionResponseListener(InvestFragment screen, String finalUrl, String tag, JSONObject params) {

        this.fragment=screen;
        this.url=finalUrl;
        this.tag=tag;
        this.params=params;

    }


    @Override
    public void onResponse(Object response) {

        String body = (String) response;

        try {

            JSONObject mainObj = new JSONObject(body);

            if (mainObj.optInt("status") == 0) {

                // The result is stored on the fragment before it is checked, so it stays assigned
                // even when the checks below fail.
                fragment.result = mainObj.optJSONObject("result");
                // getJSONArray throws if the key is missing or is not an array; the catch block
                // then only dismisses the progress and shows no dialog.
                JSONArray allowedInvestmentTypes = fragment.result.getJSONArray("allowedInvestmentTypes");

                if (allowedInvestmentTypes.length() > 0) {

                    List<String> allowedTrans = new ArrayList<>();

                    for (int i = 0; i < allowedInvestmentTypes.length(); i++) {

                        allowedTrans.add(allowedInvestmentTypes.getString(i));

                    }

                    // Only the logged-in path dismisses the progress here; the other path leaves
                    // it open while startTransactionRequest runs with the same url, tag and
                    // params.
                    if (fragment.session.isLoggedIn()) {

                        ProgressDialogHelper.dismissProgress();
                        InvestFragment.startSingleTransaction(fragment, tag, params);

                    } else {
                        InvestFragment.startTransactionRequest(fragment, url, tag, params);
                    }

                } else {
                    ProgressDialogHelper.dismissProgress();
                    ((AppApplication)fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.TransactionNotAllowed), "message");
                }

            } else if(mainObj.optInt("status") == -1){
                // Only -1 gets this dialog; any other nonzero status, such as 2, reaches neither
                // branch, so the progress stays open and nothing is shown.
                ProgressDialogHelper.dismissProgress();
                ((AppApplication)fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.TransactionNotAllowed), "message");
            }
        }catch (Exception ignored){
            // JSON errors and exceptions from the follow-up calls all end here, with only the
            // progress closed.
            ProgressDialogHelper.dismissProgress();
        }
    }
}
