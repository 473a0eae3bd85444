/*
 * Serves SwpFragment in two roles, chosen by constructor: a confirm-button callback keyed by
 * exchange name, and a response listener for the SWP date lookup keyed by its URL. On the confirm
 * path, "bse" and "mfu" hand off to the fragment's own submit methods. "nse" builds the withdrawal
 * body from oldObject, the form views and arnList, and sends it through the fragment's
 * authenticated request. On the response path, the parsed frequencies and days are appended to the
 * fragment's lists, and the spinner setup methods are then called in a fixed order.
 */
package app.invest;

import app.core.AppUtils;
import android.widget.Button;

import app.callbacks3.ResponseHandler;
import app.core.ApiConstants;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.FragSwpBinding;
import app.time.DateUtils;
import app.dialogs.AlertDialogBuilder;
import session.SessionUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.core.MintUtils;
import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwpConfirmClickListener implements AlertDialogBuilder.TaskCallback, Response.Listener<String> {
    /**
     * Holds the exchange name in the button role and the request URL in the response role; which
     * one it holds depends on the constructor used.
     */
    public final String argument;
    public final SwpFragment fragment;

    /**
     * Used for the confirm button. argument is the exchange name; only "bse", "mfu" and "nse" lead to
     * an action.
     */
    public SwpConfirmClickListener(String argument, SwpFragment swpFragment) {
        this.argument = argument;
        this.fragment = swpFragment;
    }

    @Override
    public final void onButtonClicked(Button button) {
        // The exchange and the fragment must be non-null; the checks below throw before any branch
        // runs otherwise.
        String exchange = this.argument;
        SwpFragment swpFragment = this.fragment;
        Intrinsics.checkNotNullParameter(exchange, "$exchange");
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        // Clicks from any view other than btDone are ignored.
        if (button.getId() == R.id.btDone) {
            // The switch compares the hash code first and then confirms with equals, because
            // different strings can share a hash. An unknown exchange, or a hash match that fails
            // equals, does nothing.
            switch (exchange.hashCode()) {
                case 97844:
                    if (exchange.equals("bse")) {
                        swpFragment.submitTransaction(true, "", false, "");
                        return;
                    }
                    return;
                case 108028:
                    if (exchange.equals("mfu")) {
                        swpFragment.placeSwpOrder(true);
                        return;
                    }
                    return;
                case 109376:
                    if (!exchange.equals("nse")) {
                        return;
                    }
                    // The keyboard is hidden and the progress dialog shown before the body is
                    // built, so the dialog is up for the whole request.
                    SessionUtils.hideKeyboard(swpFragment.requireActivity());
                    ProgressDialogHelper.showProgress(swpFragment.requireContext());
                    UserSession userSession = swpFragment.userProfile;
                    Intrinsics.checkNotNull(userSession);
                    String hostName = userSession.getHostName();
                    UserSession userSession2 = swpFragment.userProfile;
                    Intrinsics.checkNotNull(userSession2);
                    final String swpUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", hostName, userSession2.getBasePath(), ApiConstants.SWP_PATH);
                    JSONObject params = new JSONObject();
                    // Any exception while the body is being filled ends the filling early. The
                    // catch is empty, so the request below is still sent with only the fields
                    // added so far.
                    try {
                        JSONObject payment = new JSONObject();
                        // This payment object is attached to params as paymentDetails only after
                        // the item object is complete.
                        payment.put("paymentMode", "transfer");
                        params.put("selectedUser", SessionUtils.getSelectedUser(swpFragment.userProfile));
                        params.put("investorUid", SessionUtils.getInvestorUid(swpFragment.userProfile));
                        params.put("uid", SessionUtils.getInvestorUid(swpFragment.userProfile));
                        params.put("schemeType", "");
                        JSONObject oldObject = swpFragment.oldObject;
                        Intrinsics.checkNotNull(oldObject);
                        // oldObject holds the holding being withdrawn from. If it is null the
                        // check throws and the body stops here.
                        params.put("iinNo", oldObject.optString("iinNo"));
                        params.put("subType", "SWP");
                        params.put("type", "sell");
                        params.put("paymentMode", "transfer");
                        params.put("paymentAdded", "true");
                        FragSwpBinding fragSwpBinding = swpFragment.binding;
                        if (fragSwpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The trimmed text of editText1 is sent three times: here as amount, and
                        // inside item as amount and installmentAmount.
                        params.put("amount", fragSwpBinding.editText1.getText().toString().trim());
                        UserSession userSession3 = swpFragment.userProfile;
                        Intrinsics.checkNotNull(userSession3);
                        // Only users whose type is "broker" send an arnid; bodies for other users
                        // carry none.
                        boolean isBroker = Intrinsics.areEqual(userSession3.getUserType(), "broker");
                        if (isBroker) {
                            String arnId;
                            // With exactly one ARN it is used without looking at the spinner.
                            // Otherwise spinner2 decides: position 0 sends an empty arnid, and
                            // position 2, for example, sends arnList entry 1.
                            if (swpFragment.arnList.size() == 1) {
                                arnId = swpFragment.arnList.get(0).optString("arnid");
                            } else {
                                FragSwpBinding fragSwpBinding2 = swpFragment.binding;
                                if (fragSwpBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int arnPosition = fragSwpBinding2.spinner2.getSelectedItemPosition();
                                if (arnPosition == 0) {
                                    arnId = "";
                                } else {
                                    // the first spinner entry is a placeholder, so the list is offset by one
                                    arnId = swpFragment.arnList.get(arnPosition - 1).optString("arnid");
                                }
                            }
                            params.put("arnid", arnId);
                        }
                        JSONObject scheme = new JSONObject();
                        JSONObject jSONObject5 = swpFragment.oldObject;
                        Intrinsics.checkNotNull(jSONObject5);
                        scheme.put("schemeName", jSONObject5.optString("schemeName"));
                        JSONObject jSONObject6 = swpFragment.oldObject;
                        Intrinsics.checkNotNull(jSONObject6);
                        scheme.put("folioNo", jSONObject6.optString("folioNo"));
                        JSONObject jSONObject7 = swpFragment.oldObject;
                        Intrinsics.checkNotNull(jSONObject7);
                        scheme.put("folioid", jSONObject7.optString("folioid"));
                        JSONObject jSONObject8 = swpFragment.oldObject;
                        Intrinsics.checkNotNull(jSONObject8);
                        scheme.put("IIN", jSONObject8.optString("iinNo"));
                        // schid comes from SessionUtils.getSchemeId applied to oldObject, not from
                        // a plain field read.
                        scheme.put("schid", SessionUtils.getSchemeId(swpFragment.oldObject));
                        FragSwpBinding fragSwpBinding3 = swpFragment.binding;
                        if (fragSwpBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        scheme.put("amount", fragSwpBinding3.editText1.getText().toString().trim());
                        FragSwpBinding fragSwpBinding4 = swpFragment.binding;
                        if (fragSwpBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        scheme.put("installmentAmount", fragSwpBinding4.editText1.getText().toString().trim());
                        FragSwpBinding fragSwpBinding5 = swpFragment.binding;
                        if (fragSwpBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // frequencyList backs spinner1, so the selected position picks a display
                        // name. That name is lowercased with the default locale, so "Monthly" is
                        // sent as "monthly".
                        ArrayList<String> frequencyList = swpFragment.frequencyList;
                        int selectedItemPosition = fragSwpBinding5.spinner1.getSelectedItemPosition();
                        String selectedItem = frequencyList.get(selectedItemPosition);
                        Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
                        Locale locale = Locale.getDefault();
                        String lowerCase = selectedItem.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        scheme.put("frequency", lowerCase);
                        // startDate is taken as already stored on the fragment; nothing here
                        // formats it.
                        scheme.put("startDate", swpFragment.selectedStartDate);
                        FragSwpBinding fragSwpBinding6 = swpFragment.binding;
                        if (fragSwpBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String endDate;
                        // checkBox2 picks how the end date is built. When it is checked, the month
                        // is getMonthList at cancelMonthSpinner's position and the day is
                        // spinner3's item, both joined after the fixed year. When it is unchecked,
                        // year, month and day come from spinner6, getMonthNumbers at
                        // endMonthSpinner's position, and spinner4.
                        if (fragSwpBinding6.checkBox2.isChecked()) {
                            ArrayList<String> monthList = swpFragment.getMonthList();
                            FragSwpBinding fragSwpBinding7 = swpFragment.binding;
                            if (fragSwpBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String month = monthList.get(fragSwpBinding7.cancelMonthSpinner.getSelectedItemPosition());
                            Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                            FragSwpBinding fragSwpBinding8 = swpFragment.binding;
                            if (fragSwpBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // an open-ended withdrawal runs until a fixed far-future year
                            endDate = "2099-" + month + "-" + fragSwpBinding8.spinner3.getSelectedItem();
                        } else {
                            ArrayList<String> monthList = swpFragment.getMonthNumbers();
                            FragSwpBinding fragSwpBinding7 = swpFragment.binding;
                            if (fragSwpBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String month = monthList.get(fragSwpBinding7.endMonthSpinner.getSelectedItemPosition());
                            Intrinsics.checkNotNullExpressionValue(month, "get(...)");
                            FragSwpBinding fragSwpBinding8 = swpFragment.binding;
                            if (fragSwpBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object year = fragSwpBinding8.spinner6.getSelectedItem();
                            FragSwpBinding fragSwpBinding9 = swpFragment.binding;
                            if (fragSwpBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Object day = fragSwpBinding9.spinner4.getSelectedItem();
                            // Parts are joined year-month-day with hyphens. Only this branch also
                            // writes the result to the fragment's selectedEndDate.
                            endDate = year + "-" + month + "-" + day;
                            swpFragment.selectedEndDate = endDate;
                        }
                        scheme.put("endDate", endDate);
                        scheme.put("untilCancelled", "N");
                        scheme.put("investmentType", swpFragment.investmentType);
                        params.put("item", scheme);
                        params.put("paymentDetails", payment);
                        params.put("ignoreDuplicate", "N");
                    } catch (Exception unused) {
                    }
                    // The response handler receives the URL and body as well, with variant 4,
                    // while errors go to ErrorListener variant 2. SessionExpiredErrorListener
                    // replaces Volley's default retry policy on the request.
                    ResponseHandler responseHandler = new ResponseHandler(swpFragment, swpUrl, params, 4);
                    ErrorListener errorListener = new ErrorListener(swpFragment, 2);
                    Request<?> request = new SwpFragment.AuthRetryJsonObjectRequest(swpUrl, params, swpFragment, responseHandler, errorListener);
                    request.setRetryPolicy(new SessionExpiredErrorListener(swpFragment));
                    // The queue is obtained through the fragment's clientActivity.
                    RequestQueue requestQueue = MintUtils.getRequestQueue(swpFragment.clientActivity);
                    // Caching is off, so the response to this submission is not stored in Volley's
                    // cache.
                    request.setShouldCache(false);
                    requestQueue.add(request);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Used as the response listener for the SWP date lookup. argument is the URL, which is logged with
     * the response.
     */
    public SwpConfirmClickListener(SwpFragment swpFragment, String argument) {
        this.fragment = swpFragment;
        this.argument = argument;
    }

    @Override
    public final void onResponse(String obj) {
        SwpFragment swpFragment = this.fragment;
        String finalUrl = this.argument;
        String response = obj;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl1");
        Intrinsics.checkNotNull(response);
        // Every response, whatever its status, is logged before the progress dialog closes. The
        // log holds the URL, the body, the current time and the GET_SWP_DATE API name.
        String time = DateUtils.formatDateTime(System.currentTimeMillis());
        String api = ApiConstants.GET_SWP_DATE;
        Intrinsics.checkNotNullExpressionValue(api, "GET_SWP_DATE");
        swpFragment.logScreenEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", response, time, api);
        ProgressDialogHelper.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // Only status 0 is handled; any other status leaves the lists and spinners untouched
            // and shows nothing.
            if (json.optInt("status") == 0) {
                JSONObject optJSONObject = json.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                // getJSONArray throws when either array is missing. The empty catch then skips
                // every spinner setup below.
                JSONArray frequencies = optJSONObject.getJSONArray("frequencies");
                JSONArray daysOfTheMonth = optJSONObject.getJSONArray("daysOfTheMonth");
                int frequencyCount = frequencies.length();
                for (int index = 0; index < frequencyCount; index++) {
                    String frequencyCode = frequencies.optString(index);
                    ClientActivity clientActivity = swpFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    // Each frequency code is capitalized before it is appended, and the confirm
                    // path lowercases the selected entry again before sending it.
                    String frequencyName = AppUtils.capitalize(frequencyCode);
                    swpFragment.frequencyList.add(frequencyName);
                }
                int dayCount = daysOfTheMonth.length();
                for (int index = 0; index < dayCount; index++) {
                    // Each day number is padded to two digits, so 5 becomes "05".
                    String paddedDay = new DecimalFormat("00").format(daysOfTheMonth.optInt(index));
                    // Both lists are appended to and never cleared here, so any entries already in
                    // them stay ahead of these.
                    swpFragment.daysOfMonth.add(paddedDay);
                }
                // The five setup calls run only after both lists have been filled, in this order:
                // frequency, then the date spinners, then the day spinner.
                swpFragment.setupFrequencySpinner();
                swpFragment.setupSipDateSpinners();
                swpFragment.setupStartDateSpinners();
                swpFragment.setupEndDateSpinners();
                swpFragment.setupDaySpinner();
            }
        } catch (Exception unused) {
        }
    }
}
