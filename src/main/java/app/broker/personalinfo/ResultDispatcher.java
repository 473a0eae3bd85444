/*
 * Routes callbacks from Volley requests, permission results, Lottie color lookups, list clicks and
 * dialog buttons to per-screen handlers. Each instance is built with an int selector and a screen
 * object. Every callback method except onItemClick switches on that selector, casts the screen
 * object to the class its case expects, and then reads and writes that screen's fields and views
 * directly. The selector and screen must be paired to match. In each switch, an unmatched selector
 * falls into the default branch, so a wrong pairing surfaces as a ClassCastException when the
 * callback fires.
 */
package app.broker.personalinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.activity.WatchListActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.databinding.BseUploadMandateBinding;
import app.databinding.SignatureBinding2;
import app.databinding.SipBinding;

import app.core.MintUtils;
import app.core.NaturalOrderComparator;
import app.core.ProgressDialogHelper;
import kotlin.text.StringsKt;
import app.client.callbacks.NomineeExitDialogListener;
import app.dashboard.ChartTabFragment;
import app.dashboard.DashboardScreen;
import app.dashboard3.SipScheduleAdapter;
import app.sip.SipFragment;
import app.invest.SwpFragment2;
import app.popup.MemberTypeFragment;
import app.callbacks.FolioFragment;
import app.callbacks.ClientHomeFragment;
import app.callbacks.LoginFragment;
import app.lorvabex.clicks.ClickDialogFragment;
import app.purchase.fragment.PurchaseFragment;
import app.purchase.fragment.PurchaseConfirmFragment;
import app.goal.GoalListFragment;
import app.goal.ClientListAdapter;
import ui.broker.FilterFragment;
import app.folios.FolioListFragment;
import session.SessionUtils;
import portfolio.HoldingListFragment;
import app.documents.DocumentDownloadFragment;
import dividend.DividendReportFragment;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.CasArnListFragment;
import peltaren.PeltaRenFragment;
import peltaren.PeltaRenChildFragment;
import app.dialogs.AlertDialogBuilder;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback for several screens; {@code type} selects which screen's handler runs.
 */
public final class ResultDispatcher implements Response.Listener, Response.ErrorListener, ActivityResultCallback,
        ClientListAdapter.ItemClickListener, AlertDialogBuilder.TaskCallback, SimpleLottieValueCallback {

    /**
     * Branch selector read by every callback except onItemClick. Each method treats any value it
     * does not list as its default case, so the same number can mean different screens in
     * different methods.
     */
    public final int type;
    /**
     * Screen object the handlers cast and act on. This instance keeps a reference to it for as
     * long as the callback is registered, and handlers touch its public fields and binding
     * directly.
     */
    public final Object target;


    /**
     * No check ties type to target here. A mismatch only shows up later, as a cast failure inside
     * whichever callback runs first.
     */
    public ResultDispatcher(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /** Rethrows any throwable without declaring it. */
    static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable leaves unchanged.
        // At the call site T is inferred as an unchecked type, which lets a checked exception
        // escape a method that declares none. The declared return type is never produced; it
        // exists so callers can write "throw rethrow(x)".
        throw (T) thrown;
    }

    /**
     * Receives permission-request results as a Map and branches by type. Types 3, 7 and 14 have
     * their own cases, and every other value is handled as a LoginFragment result.
     */
    @Override
    public final void onActivityResult(Object result) {
        // Shared flag that only the branches for 3, 14 and default read. Case 7 acts inside its
        // own check instead.
        boolean granted = false;
        switch (this.type) {
            case 3: {
                DividendReportFragment fragment = (DividendReportFragment) this.target;
                Map map = (Map) result;
                // Any TRUE value counts. With {A: true, B: false} the download still runs. An
                // empty map takes the toast path.
                if (map.containsValue(Boolean.TRUE)) {
                    granted = true;
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted)
                    fragment.downloadDividendReport();
                return;
            }
            case 7: {
                DocumentDownloadFragment fragment = (DocumentDownloadFragment) this.target;
                Map map = (Map) result;
                if (map.containsValue(Boolean.TRUE)) {
                    // Only 11 and 12 lead to work. Any other pending action does nothing, even
                    // when permission was granted, and no toast is shown.
                    int pendingAction = fragment.pendingAction;
                    if (pendingAction == 11) {
                        // An empty pending list skips the call, so a grant with nothing queued is
                        // silent.
                        if (!fragment.pendingFiles.isEmpty()) {
                            fragment.downloadFiles(fragment.pendingFiles, fragment.pendingType);
                        }
                    } else if (pendingAction == 12) {
                        fragment.downloadStatement();
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 14: {
                FilterFragment fragment = (FilterFragment) this.target;
                Map map = (Map) result;
                if (map.containsValue(Boolean.TRUE)) {
                    granted = true;
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted)
                    fragment.downloadPdf();
                return;
            }
            default: {
                // Unlike the other cases, the toast here uses the fragment's own context field
                // rather than getActivity().
                LoginFragment fragment = (LoginFragment) this.target;
                Map map = (Map) result;
                if (map.containsValue(Boolean.TRUE)) {
                    granted = true;
                } else {
                    Toast.makeText(fragment.context, fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted)
                    fragment.downloadFile();
                return;
            }
        }
    }

    /**
     * Parses server replies and updates the matching screen. The whole switch sits in one try so
     * that checked exceptions not caught inside a case, such as the JSONException that case 1 can
     * raise, leave through rethrow.
     */
    @Override
    public final void onResponse(Object response) {
        try {
            switch (this.type) {
                case 0: {
                    FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.target;
                    String body = (String) response;
                    // The loading row is hidden and the spinner enabled before any parsing, so
                    // both happen even if the body is not valid JSON.
                    fragment.binding.llSelectUser.setVisibility(View.GONE);
                    fragment.binding.spCountryOfBirth.setEnabled(true);
                    try {
                        // India is seeded first, so the spinner list has one more entry than the
                        // code/name arrays. countries[i + 1] pairs with countryCodes[i]. A server
                        // entry named India is appended again after the seed.
                        ArrayList<String> countries = new ArrayList<String>();
                        countries.add("India");

                        JSONObject json = new JSONObject(body);
                        // optInt yields 0 when "status" is absent, so a body without that key is
                        // handled as success.
                        if (json.optInt("status") == 0) {
                            JSONArray result = new JSONArray();
                            // An object result is read through result.data; otherwise result is
                            // read as a plain array.
                            JSONObject resultObject = json.optJSONObject("result");
                            if (resultObject != null) {
                                result = resultObject.optJSONArray("data");
                            } else {
                                result = json.optJSONArray("result");
                            }

                            // Both arrays are sized from the server list and filled by the same
                            // index j, so a name and its code share one position.
                            fragment.countryCodes = new String[result.length()];
                            fragment.countryNames = new String[result.length()];

                            for (int j = 0, num = result.length(); j < num; j++) {
                                JSONObject subObject = result.getJSONObject(j);
                                fragment.countryCodes[j] = subObject.getString("countryCode");
                                fragment.countryNames[j] = subObject.getString("countryName");
                                String countryName = fragment.countryNames[j];
                                if (countryName != null) {
                                    countries.add(countryName);
                                }
                                // The match ignores case. If several entries equal "India", the
                                // last one's code is what indiaCountry ends up holding.
                                if (StringsKt.equals(fragment.countryNames[j], "India", true)) {
                                    fragment.indiaCountry = result.optJSONObject(j).optString("countryCode");
                                }

                                // The spinner's adapter is replaced on each entry, so after the
                                // loop it holds the one built on the last pass. With an empty
                                // array the loop never runs and the spinner keeps whatever adapter
                                // it had.
                                BrokerNseOnBoardingActivity activity = fragment.brokerActivity;
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, countries);
                                adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                                fragment.binding.spCountryOfBirth.setAdapter(adapter);
                            }
                            // All four tax-country adapters get the same list, including the
                            // leading India entry.
                            fragment.setupCountryAdapter(countries);
                            fragment.setupTaxId1Adapter(countries);
                            fragment.setupTaxId2Adapter(countries);
                            fragment.setupTaxId3Adapter(countries);
                        } else {
                            fragment.binding.llSelectUser.setVisibility(View.GONE);
                            fragment.binding.spCountryOfBirth.setEnabled(true);
                            Toast.makeText(fragment.brokerActivity, json.optString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                    }
                    return;
                }
                case 1: {
                    NomineeAuthBseActivity activity = (NomineeAuthBseActivity) this.target;
                    JSONObject reply = (JSONObject) response;
                    // The session is refreshed and the progress dialog closed before the body is
                    // examined, so both happen on success and on failure.
                    MintUtils.refreshSession(activity.appSession);
                    activity.helper.getDialog().dismiss();
                    JSONObject json = new JSONObject(reply.toString());
                    // On success the screen is marked complete, and a fixed notice is shown whose
                    // OK button is wired to the exit listener. The server's result message is not
                    // what the dialog displays.
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        activity.profileStatus = true;
                        String message = result.optString("message");
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("We have sent separate email for Nominee Authentication. Please click on the link in the email & proceed to Get OTP and Submit it to complete the process.");
                        builder.setPositiveButton("OK", new NomineeExitDialogListener(activity));
                        builder.create().show();
                    } else {
                        // A top-level "error" key takes priority over "message" when reporting
                        // failure.
                        activity.showError(json.has("error") ? json.optString("error") : json.optString("message"));
                    }
                    return;
                }
                case 8: {
                    // Handles the reply to a mandate upload sent as a raw network response. The
                    // body is decoded from bytes as UTF-8 before being parsed as JSON.
                    BseUploadMandateActivity activity = (BseUploadMandateActivity) this.target;
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    try {
                        MintUtils.refreshSession(activity.session);
                        activity.progressHelper.getDialog().dismiss();
                        String body;
                        if (networkResponse != null && networkResponse.data != null) {
                            body = new String(networkResponse.data, java.nio.charset.StandardCharsets.UTF_8);
                        } else {
                            body = null;
                        }
                        JSONObject json = new JSONObject(body);
                        BseUploadMandateBinding binding = activity.binding;
                        ImageView imageView = binding.ivSignBack;
                        // The server message is shown before status is checked, so it appears on
                        // success and failure alike. The branches below show it again, or show a
                        // retry bar in its place.
                        MintUtils.showMessage(imageView, json.getString("message"), activity);
                        if (json.optInt("status") == 0) {
                            JSONObject resultJson = json.optJSONObject("result");
                            if (resultJson != null) {
                                // A filename in the result leads to fetching that document. A
                                // success reply with no result object only repeats the message.
                                String fileName = resultJson.optString("filename");
                                activity.fetchMandateDocument(fileName);
                            } else {
                                ImageView imageView2 = activity.binding.ivSignBack;
                                MintUtils.showMessage(imageView2, json.getString("message"), activity);
                                activity.progressHelper.getDialog().dismiss();
                            }
                        } else {
                            activity.progressHelper.getDialog().dismiss();
                            ImageView imageView3 = activity.binding.ivSignBack;
                            MintUtils.showRetrySnackbar(imageView3, json.getString("message"), activity);
                        }
                    } catch (JSONException e) {
                    }
                    return;
                }
                case 10: {
                    // Same flow as case 8, except that on success the exchange type in the session
                    // decides the next step.
                    NseUploadMandateActivity activity = (NseUploadMandateActivity) this.target;
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    try {
                        MintUtils.refreshSession(activity.session);
                        activity.progressHelper.getDialog().dismiss();
                        String body;
                        if (networkResponse != null && networkResponse.data != null) {
                            body = new String(networkResponse.data, java.nio.charset.StandardCharsets.UTF_8);
                        } else {
                            body = null;
                        }
                        JSONObject json = new JSONObject(body);
                        SignatureBinding2 binding = activity.binding;
                        ImageView imageView = binding.ivSignBack;
                        MintUtils.showMessage(imageView, json.getString("message"), activity);
                        if (json.optInt("status") == 0) {
                            JSONObject resultJson = json.optJSONObject("result");
                            if (resultJson != null) {
                                String fileName = resultJson.optString("filename");
                                // Exchange type "1" creates the mandate from the uploaded file,
                                // and "2" fetches the document. Any other value, or a null
                                // session, leaves the screen with the dialog closed and nothing
                                // more.
                                if (StringsKt.equals(activity.session != null ? activity.session.getExchangeType() : null, "1", false)) {
                                    activity.createMandate(fileName);
                                } else if (StringsKt.equals(activity.session != null ? activity.session.getExchangeType() : null, "2", false)) {
                                    activity.fetchMandateDocument(fileName);
                                }
                            } else {
                                ImageView imageView2 = activity.binding.ivSignBack;
                                MintUtils.showMessage(imageView2, json.getString("message"), activity);
                                activity.progressHelper.getDialog().dismiss();
                            }
                        } else {
                            activity.progressHelper.getDialog().dismiss();
                            ImageView imageView3 = activity.binding.ivSignBack;
                            MintUtils.showRetrySnackbar(imageView3, json.getString("message"), activity);
                        }
                    } catch (JSONException e) {
                    }
                    return;
                }
                case 11: {
                    // Loads the SIP schedule list. The three copies of the view-reset block below
                    // play the role of a finally block: one runs after normal completion, one
                    // after a swallowed Exception, and one before rethrowing any other Throwable.
                    SipFragment fragment = (SipFragment) this.target;
                    String body = (String) response;
                    // Filled one row at a time, so if parsing fails midway the rows read so far
                    // are still shown.
                    ArrayList arrayList = new ArrayList();
                    // Defaults to an empty object so the adapter always receives a summary, even
                    // when the reply has none or parsing fails.
                    JSONObject summary = new JSONObject();
                    SipScheduleAdapter scheduleAdapter;
                    try {
                        JSONObject reply = new JSONObject(body);
                        if (reply.optInt("status") == 0) {
                            JSONObject result = reply.optJSONObject("result");
                            JSONArray data = result.optJSONArray("data");
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                arrayList.add(data.getJSONObject(index));
                            }
                            String brokerLevel = fragment.getUserSession().isBroker() && Objects.equals(fragment.getUserSession().getUserType(), "broker") ? fragment.getUserSession().getLevelNo() : SessionUtils.getLevelNo(fragment.getUserSession());
                            JSONObject summaryJson = result.optJSONObject("summary");
                            if (summaryJson != null) {
                                summary = summaryJson;
                            }
                        }
                    } catch (Exception e) {
                        ((SipBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
                        ((SipBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                        // On a parse error the shimmer is stopped and the content shown, so the
                        // screen never stays in its loading state. The exception itself is not
                        // reported.
                        View view = ((SipBinding) fragment.getBinding()).contentLayout;
                        view.setVisibility(View.VISIBLE);
                        if (arrayList.size() > 0) {
                            // Rows are ordered by applicantName with a natural-order comparator
                            // before being handed to the adapter, together with the screen's
                            // current filter.
                            Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
                            scheduleAdapter = fragment.scheduleAdapter;
                            scheduleAdapter.updateData(fragment.selectedFilter, arrayList, summary);
                            ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.GONE);
                        } else {
                            // An empty result, or a failure before any row was read, clears the
                            // list and shows the no-data image.
                            scheduleAdapter = fragment.scheduleAdapter;
                            scheduleAdapter.updateData(fragment.selectedFilter, new ArrayList(), summary);
                            ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.VISIBLE);
                        }
                        return;
                    } catch (Throwable th) {
                        ((SipBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
                        ((SipBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                        View view = ((SipBinding) fragment.getBinding()).contentLayout;
                        view.setVisibility(View.VISIBLE);
                        if (arrayList.size() > 0) {
                            Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
                            scheduleAdapter = fragment.scheduleAdapter;
                            scheduleAdapter.updateData(fragment.selectedFilter, arrayList, summary);
                            ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.GONE);
                        } else {
                            scheduleAdapter = fragment.scheduleAdapter;
                            scheduleAdapter.updateData(fragment.selectedFilter, new ArrayList(), summary);
                            ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.VISIBLE);
                        }
                        throw th;
                    }
                    ((SipBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
                    ((SipBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                    View view = ((SipBinding) fragment.getBinding()).contentLayout;
                    view.setVisibility(View.VISIBLE);
                    if (arrayList.size() > 0) {
                        Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
                        scheduleAdapter = fragment.scheduleAdapter;
                        scheduleAdapter.updateData(fragment.selectedFilter, arrayList, summary);
                        ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.GONE);
                    } else {
                        scheduleAdapter = fragment.scheduleAdapter;
                        scheduleAdapter.updateData(fragment.selectedFilter, new ArrayList(), summary);
                        ((SipBinding) fragment.getBinding()).ivNoData.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                case 16: {
                    FolioFragment fragment = (FolioFragment) this.target;
                    String body = (String) response;
                    // The raw body is kept in a static application field, where it outlives this
                    // screen.
                    AppApplication.cachedResponse = body;
                    fragment.getBinding();
                    return;
                }
                default: {
                    // Any other type is treated as a scheme search reply.
                    SearchFundsActivity activity = (SearchFundsActivity) this.target;
                    String body = (String) response;
                    activity.binding.shimmerContainer.stopShimmer();
                    activity.binding.shimmerContainer.setVisibility(View.GONE);
                    // The list is replaced before parsing, so earlier results are cleared even if
                    // this reply fails.
                    activity.schemeList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            JSONArray schemes = result.optJSONArray("schemes");
                            // Each scheme object is kept whole for the adapter. Only its group
                            // name goes into the side list.
                            for (int i = 0, size = schemes.length(); i < size; i++) {
                                JSONObject scheme = schemes.getJSONObject(i);
                                arrayList2.add(scheme.optString("schemeGroupName"));
                                activity.schemeList.add(scheme);
                            }
                        } else {
                            RecyclerView view = activity.binding.resultsList;
                            // A non-zero status shows a retry bar. The code below then also sees
                            // an empty list and shows the no-data message.
                            MintUtils.showRetrySnackbar(view, json.optString("message"), activity);
                        }
                    } catch (Exception unused) {
                        // The progress dialog is dismissed and the adapter refreshed on every
                        // path, normal, swallowed Exception and rethrown Throwable, with the
                        // screen's route and whatever schemes were parsed.
                        ProgressDialogHelper.dismissProgress();
                        SchemeAdapter adapter = activity.schemeAdapter;
                        adapter.updateList(activity.route, activity.schemeList);
                        if (activity.schemeList.size() <= 0) {
                            RecyclerView resultsList = activity.binding.resultsList;
                            MintUtils.showShortErrorSnackbar(resultsList, activity.getString(R.string.no_data_available), activity);
                        }
                        return;
                    } catch (Throwable th2) {
                        ProgressDialogHelper.dismissProgress();
                        SchemeAdapter adapter = activity.schemeAdapter;
                        adapter.updateList(activity.route, activity.schemeList);
                        if (activity.schemeList.size() <= 0) {
                            RecyclerView resultsList = activity.binding.resultsList;
                            MintUtils.showShortErrorSnackbar(resultsList, activity.getString(R.string.no_data_available), activity);
                        }
                        throw th2;
                    }
                    ProgressDialogHelper.dismissProgress();
                    SchemeAdapter adapter = activity.schemeAdapter;
                    adapter.updateList(activity.route, activity.schemeList);
                    if (activity.schemeList.size() <= 0) {
                        RecyclerView resultsList = activity.binding.resultsList;
                        MintUtils.showShortErrorSnackbar(resultsList, activity.getString(R.string.no_data_available), activity);
                    }
                    return;
                }
            }
        } catch (Throwable th3) {
            // Every throwable that reaches here is thrown on unchanged, without wrapping.
            throw rethrow(th3);
        }
    }

    /**
     * Clears loading UI and hands the Volley error to the shared handler, with the screen's
     * session, a context and an empty string. Whether a fragment is checked with isAdded() first
     * differs from case to case, as noted below.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.type) {
            case 2: {
                // Activities are not guarded. The application context is passed instead of the
                // activity itself.
                WatchListActivity activity = (WatchListActivity) this.target;
                activity.binding.loadingView.stopShimmer();
                activity.binding.loadingView.setVisibility(View.GONE);
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, activity.session, applicationContext, "");
                return;
            }
            case 5: {
                ChartTabFragment fragment = (ChartTabFragment) this.target;
                // handleError runs only when fragment.isAdded() returns true. The same guard applies in
                // cases 17 and 21.
                if (fragment.isAdded())
                    MintUtils.handleVolleyError(error, fragment.session, fragment.activity, "");
                return;
            }
            case 6: {
                DashboardScreen fragment = (DashboardScreen) this.target;
                // Here the guard also covers the shimmer and content reset. When isAdded() is false,
                // the shimmer keeps running.
                if (fragment.isAdded()) {
                    fragment.shimmerContainer.setVisibility(View.GONE);
                    fragment.shimmerContainer.stopShimmer();
                    fragment.contentView.setVisibility(View.VISIBLE);
                    MintUtils.handleVolleyError(error, fragment.session, fragment.activity, "");
                }
                return;
            }
            case 9: {
                MfuMandateFormActivity activity = (MfuMandateFormActivity) this.target;
                // The main layout is shown before the shimmer is hidden and stopped, so the form
                // is visible again after a failed load.
                activity.binding.relMain.setVisibility(View.VISIBLE);
                activity.binding.shimmerViewContainer.setVisibility(View.GONE);
                activity.binding.shimmerViewContainer.stopShimmer();
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, activity.session, applicationContext, "");
                return;
            }
            case 12: {
                FolioListFragment fragment = (FolioListFragment) this.target;
                // The loading state is cleared whether or not isAdded() holds; only the error report
                // depends on it. Case 13 works the same way.
                fragment.shimmerContainer.stopShimmer();
                fragment.shimmerContainer.setVisibility(View.GONE);
                fragment.contentView.setVisibility(View.VISIBLE);
                if (fragment.isAdded())
                    MintUtils.handleVolleyError(error, fragment.session, fragment.activity, "");
                return;
            }
            case 13: {
                HoldingListFragment fragment = (HoldingListFragment) this.target;
                fragment.shimmerContainer.stopShimmer();
                fragment.shimmerContainer.setVisibility(View.GONE);
                fragment.contentView.setVisibility(View.VISIBLE);
                if (fragment.isAdded())
                    MintUtils.handleVolleyError(error, fragment.session, fragment.activity, "");
                return;
            }
            case 17: {
                ClientHomeFragment fragment = (ClientHomeFragment) this.target;
                if (fragment.isAdded())
                    MintUtils.handleVolleyError(error, fragment.session, fragment.activity, "");
                return;
            }
            case 18: {
                SwpFragment2 fragment = (SwpFragment2) this.target;
                // When the fragment is detached nothing runs, including the dismissal of the
                // shared progress dialog.
                if (fragment.isAdded()) {
                    // Progress is dismissed only when isAdded() holds, unlike cases 22 and default,
                    // which always dismiss it.
                    ProgressDialogHelper.dismissProgress();
                    Activity activity = fragment.activity;
                    MintUtils.handleVolleyError(error, fragment.userSession, activity, "");
                }
                return;
            }
            case 21: {
                MemberTypeFragment fragment = (MemberTypeFragment) this.target;
                if (fragment.isAdded()) {
                    MintUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "");
                }
                return;
            }
            case 22: {
                BseOrderStatusActivity activity = (BseOrderStatusActivity) this.target;
                // The shared progress dialog is dismissed unconditionally before the error is
                // handled.
                ProgressDialogHelper.dismissProgress();
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, activity.mSession, applicationContext, "");
                return;
            }
            case 23: {
                MfuProfileActivity activity = (MfuProfileActivity) this.target;
                // Only the shimmer is stopped here; no content view is made visible.
                activity.binding.shimmerLayout.stopShimmer();
                activity.binding.shimmerLayout.setVisibility(View.GONE);
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, activity.session, applicationContext, "");
                return;
            }
            default: {
                BseTransactionActivity activity = (BseTransactionActivity) this.target;
                ProgressDialogHelper.dismissProgress();
                Context applicationContext = activity.getApplicationContext();
                MintUtils.handleVolleyError(error, activity.mSession, applicationContext, "");
                return;
            }
        }
    }

    /**
     * Supplies the color filter for a Lottie animation. All four branches return the same result,
     * the theme's primary color with SRC_ATOP, and differ only in the fragment class the target is
     * cast to. requireActivity() throws if the fragment is not attached, and each call builds a
     * new filter object.
     */
    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        switch (this.type) {
            case 26: {
                Fragment fragment = (CasArnListFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                int color = ContextCompat.getColor(activity, R.color.colorPrimary);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                return new PorterDuffColorFilter(color, mode);
            }
            case 27: {
                Fragment fragment = (PeltaRenChildFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                int color2 = ContextCompat.getColor(activity, R.color.colorPrimary);
                PorterDuff.Mode mode2 = PorterDuff.Mode.SRC_ATOP;
                return new PorterDuffColorFilter(color2, mode2);
            }
            case 28: {
                Fragment fragment = (PeltaRenFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                int color3 = ContextCompat.getColor(activity, R.color.colorPrimary);
                PorterDuff.Mode mode3 = PorterDuff.Mode.SRC_ATOP;
                return new PorterDuffColorFilter(color3, mode3);
            }
            default: {
                Fragment fragment = (CasOtpAuthenticateFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                int color4 = ContextCompat.getColor(activity, R.color.colorPrimary);
                PorterDuff.Mode mode4 = PorterDuff.Mode.SRC_ATOP;
                return new PorterDuffColorFilter(color4, mode4);
            }
        }
    }

    /**
     * Ignores type; the target is always treated as the goal list screen. The tapped row's JSON is
     * passed as a string under "data" to the screen opened with id 68. If the adapter or its list
     * is null the value becomes the text "null". The position must be a valid index into the list,
     * and with no broker activity nothing is opened.
     */
    @Override
    public final void onItemClick(int position) {
        GoalListFragment fragment = (GoalListFragment) this.target;
        ClientListAdapter goalAdapter = fragment.goalAdapter;
        ArrayList<JSONObject> items;
        JSONObject item;
        if (goalAdapter != null && (items = goalAdapter.items) != null) {
            item = items.get(position);
        } else {
            item = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(item));
        BrokerActivity brokerActivity = fragment.brokerActivity;
        if (brokerActivity != null) {
            brokerActivity.openFragment(68, bundle);
        }
    }

    /**
     * Only clicks on the done button act. For type 19 the purchase screen either opens the click
     * dialog or submits straight away; any other type only switches on the confirm screen's
     * progress.
     */
    @Override
    public final void onButtonClicked(Button button) {
        switch (this.type) {
            case 19: {
                PurchaseFragment fragment = (PurchaseFragment) this.target;
                if (button.getId() == R.id.btDone) {
                    // A logged-in user gets a dialog carrying the BSE id under "mBseId", with the
                    // fragment as its listener. Otherwise the purchase is submitted at once with
                    // true, blank strings, false and an empty JSON object.
                    if (fragment.session.isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mBseId", fragment.bseId);
                        FragmentActivity activity = fragment.requireActivity();
                        ClickDialogFragment clickDialogFragment = ClickDialogFragment.Companion.getInstance(activity, bundle);
                        clickDialogFragment.listener = fragment;
                        clickDialogFragment.show();
                    } else {
                        fragment.submitPurchase(true, "", false, "", "", "", new JSONObject());
                    }
                }
                return;
            }
            default: {
                PurchaseConfirmFragment fragment = (PurchaseConfirmFragment) this.target;
                if (button.getId() == R.id.btDone) {
                    fragment.toggleProgress(true);
                }
                return;
            }
        }
    }
}
