/*
 * Reacts to the portfolio report popup menu. Two items hand off to LoginFragment.sendReport with a
 * report key. The other two first stop if the session check fails or the report-blocked flag is
 * "1". They then show a transparent progress dialog and build a send-report GET URL from session
 * values, a filters array and today's date. Last, they queue a JobRequest whose toast and error
 * listeners share that dialog. Every path returns true, so the click counts as handled.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.iw.jksecurities.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import session.SessionUtils;

public final class PortfolioMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LoginFragment fragment;

    public PortfolioMenuClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        String url = "";

        // Item ids not listed here fall through with no action.
        switch (item.getItemId()) {

            case R.id.itemPtSummaryW:
                LoginFragment.sendReport(this.fragment, "portfolioSummary");

                break;

            case R.id.itemPtValuationW:
                LoginFragment.sendReport(this.fragment, "portfolioValuation");
                break;

            case R.id.itemPtSummaryE:
                // Returning true here consumes the click without sending anything or showing the
                // dialog.
                if (MintUtils.isSessionInvalid(this.fragment.requireActivity(), this.fragment.userSession) || SessionUtils.getReportBlockedFlag(this.fragment.userSession).equals("1"))
                    return true;
                // The dialog is indeterminate and not cancelable, so it stays until a listener or
                // the catch below dismisses it.
                final ProgressDialog progressDialog1 = ProgressDialog.show(fragment.mainActivity, null, null, true, false);
                progressDialog1.setContentView(R.layout.progress_layout);
                progressDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                // filters ends up as a two-element JSON array: an object with today's endDate,
                // then one with the dataSource taken from pendingFilter.getFirst().
                JSONArray filtersArray = new JSONArray();
                try {
                    // The yyyy-MM-dd pattern gives zero-padded digits, and the same string is sent
                    // both inside filters and as the endDate parameter.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));

                    JSONObject filters2 = new JSONObject();
                    String date = simpleDateFormat.format(new Date());
                    filters2.put("endDate", date);
                    filtersArray.put(filters2);

                    JSONObject filters3 = new JSONObject();
                    filters3.put("dataSource", fragment.mainActivity.pendingFilter.getFirst());
                    filtersArray.put(filters3);

                    JSONObject jsonObject22 = new JSONObject();
                    jsonObject22.put("componentName", "SendReportOptions");

                    // The filters array goes into the query as its JSON string form, unencoded. It
                    // is followed by the broker, investor and selected-user ids from the session.
                    url = "https://" + fragment.userSession.getHostName() + fragment.userSession.getBasePath() + ApiConstants.sendReportEndpoint + "purpose=" + "Portfolio Summary" + "&purposeVal=PS&filters=" + filtersArray + "&ccWithRm=false&brokerUid=" + fragment.userSession.getBrokerUid() + "&investorUid=" + SessionUtils.getInvestorUid(fragment.userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.userSession) + "&endDate=" + date;
                    // decode turns %XX escapes back into characters and "+" into spaces across the
                    // whole URL.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception ignored) {
                    // The request below is still built and queued after a failure, using url as it
                    // stood then: empty if building failed before the first assignment.
                    if (fragment.mainActivity != null)
                        progressDialog1.dismiss();
                }

                // Request a string response from the provided URL.

                JobRequest jsonObjectRequest = new JobRequest(fragment, url, new JobToastListener(fragment, progressDialog1), new JobErrorListener(fragment, progressDialog1));

                // This branch sets JobSessionErrorListener as the retry policy, while the
                // valuation branch sets JobSessionListener.
                jsonObjectRequest.setRetryPolicy(new JobSessionErrorListener(fragment));

                com.android.volley.RequestQueue mRequestQueue = MintUtils.getRequestQueue(fragment.mainActivity);

                // Caching is turned off, so a repeated tap sends a new request instead of reading
                // a stored reply.
                jsonObjectRequest.setShouldCache(false);
                mRequestQueue.add(jsonObjectRequest);

                break;

            // This is the same flow as the summary branch, with purpose "Portfolio Valuation" and
            // purposeVal PR in place of "Portfolio Summary" and PS.
            case R.id.itemPtValuationE:
                if (MintUtils.isSessionInvalid(this.fragment.requireActivity(), this.fragment.userSession) || SessionUtils.getReportBlockedFlag(this.fragment.userSession).equals("1"))
                    return true;
                final ProgressDialog progressDialog = ProgressDialog.show(fragment.mainActivity, null, null, true, false);
                progressDialog.setContentView(R.layout.progress_layout);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                JSONArray filtersArray1 = new JSONArray();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    JSONObject jsonObject21 = new JSONObject();
                    jsonObject21.put("componentName", "true");

                    JSONObject filters2 = new JSONObject();
                    String date = simpleDateFormat.format(new Date());
                    filters2.put("endDate", date);
                    filtersArray1.put(filters2);

                    JSONObject filters3 = new JSONObject();
                    filters3.put("dataSource", fragment.mainActivity.pendingFilter.getFirst());
                    filtersArray1.put(filters3);

                    url = "https://" + fragment.userSession.getHostName() + fragment.userSession.getBasePath() + ApiConstants.sendReportEndpoint + "purpose=" + "Portfolio Valuation" + "&purposeVal=PR&filters=" + filtersArray1 + "&ccWithRm=false&brokerUid=" + fragment.userSession.getBrokerUid() + "&investorUid=" + SessionUtils.getInvestorUid(fragment.userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.userSession) + "&endDate=" + date;
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception ignored) {
                    // Unlike the summary branch, the dialog is dismissed here without checking
                    // mainActivity.
                    progressDialog.dismiss();
                }
                JobRequest jsonObjectRequest1 = new JobRequest(fragment, url, new JobToastListener(fragment, progressDialog), new JobErrorListener(fragment, progressDialog));

                jsonObjectRequest1.setRetryPolicy(new JobSessionListener(fragment));

                com.android.volley.RequestQueue mRequestQueue1 = MintUtils.getRequestQueue(fragment.mainActivity);

                jsonObjectRequest1.setShouldCache(false);
                mRequestQueue1.add(jsonObjectRequest1);
                break;
        }

        // This line is also reached for unmatched ids, so every menu item click is reported as
        // handled.
        return true;
    }
}
