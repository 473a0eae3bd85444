/*
 * Routes two kinds of asynchronous callbacks to a host screen: Volley string responses and
 * date-picker selections. The kind field picks the branch, and target is cast to the type that
 * branch expects. onResponse parses a JSON body and, when status is 0, either stores onboarding
 * identifiers on an MfuOnboardingActivity and opens its next step, or takes a cart URL for a
 * BseOrderStatusActivity. onDateSet formats a picked date twice, storing one form on the host and
 * showing the other in a start or end date view. The flag field picks the sub-branch inside each
 * kind.
 */
package app.forms;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.TextRoutines;

import app.core.ProgressDialogHelper;
import app.databinding.BalanceBinding;
import app.databinding.BseMandateBinding;
import app.util.IntInputParser;
import app.invest.SwpFragment2;
import app.navigation.HostActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind and target must agree: each method casts target to the type its branch expects, so a
 * mismatched pair throws ClassCastException when the callback fires.
 */
public final class CallbackHandler implements com.android.volley.Response.Listener, DatePickerDialog.OnDateSetListener {
    /**
     * Only 0 in onResponse and 1 in onDateSet are matched explicitly; every other value takes that
     * method's default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. In kind 0 it decides whether the next step opens. In the
     * default response branch it chooses loading the URL in the WebView over a dialog. In date
     * callbacks, true targets the start date and false the end date.
     */
    public final boolean flag;
    public final Object target;

    public CallbackHandler(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Takes the same three values in another order, with target typed as HostActivity.
     */
    public CallbackHandler(HostActivity activity, boolean flag, int kind) {
        this.kind = kind;
        this.target = activity;
        this.flag = flag;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                MfuOnboardingActivity activity = (MfuOnboardingActivity) this.target;
                String body = (String) response;
                // Only the JSONObject constructor can throw JSONException here, so a malformed
                // body leaves every activity field untouched.
                try {
                    JSONObject json = new JSONObject(body);
                    // optInt returns 0 for a missing or non-numeric status, so a body without a
                    // status is handled like a success.
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // A missing or non-object result makes checkNotNull throw
                        // NullPointerException, which the JSONException catch below does not
                        // absorb.
                        Intrinsics.checkNotNull(result);
                        activity.resultJson = result;
                        activity.appId = result.optString("appid");
                        activity.canId = activity.resultJson.optString("canid");
                        // stepNo comes from the activity's own mJSONObject, not from the response.
                        // The appid put in the bundle below is also read from mJSONObject, while
                        // the appId field holds the response value.
                        activity.stepNo = activity.mJSONObject.optInt("stepNo");
                        if (this.flag) {
                            activity.bundle.putString("domain_name", activity.domainName);
                            activity.bundle.putString("result", activity.resultJson.toString());
                            activity.bundle.putString("cameFrom", activity.cameFrom);
                            activity.bundle.putString("canid", activity.canId);
                            activity.bundle.putString("appid", activity.mJSONObject.optString("appid"));
                            activity.bundle.putInt("stepNo", activity.stepNo);
                            // The bundle is the activity's shared one, so keys written by earlier
                            // calls stay unless they are overwritten here.
                            activity.openStep(activity.stepNo, activity.bundle);
                        }
                    }
                } catch (JSONException e) {
                }
                return;
            }
            default: {
                BseOrderStatusActivity activity = (BseOrderStatusActivity) this.target;
                String body = (String) response;
                // The progress dialog is hidden before parsing, so it closes whatever the body
                // holds.
                ProgressDialogHelper.hideProgress();
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        // optString gives an empty string when cartUrl is absent, and that empty
                        // text is then loaded or passed to the dialog.
                        String cartUrl = result.optString("cartUrl");
                        if (this.flag) {
                            WebView webView = activity.mWebView;
                            webView.loadUrl(cartUrl);
                        } else {
                            Intrinsics.checkNotNull(cartUrl);
                            activity.showAuthDialog(cartUrl, "payNow");
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        switch (kind) {
            case 1: {
                BseMandateFormActivity activity = (BseMandateFormActivity) this.target;
                // Pads to two digits; month arrives zero-based. For example, month 2 and day 5
                // give monthText 03 and dayText 05.
                NumberFormat format = new DecimalFormat("00");
                String monthText = format.format(month + 1);
                String dayText = format.format(day);
                // yyyy-MM-dd is stored, dd-MM-yyyy is shown
                String storedDate = IntInputParser.concat(year, "-", monthText, "-", dayText);
                String shownDate = TextRoutines.concat(dayText, "-", monthText, "-", year);
                TextView view;
                // Nothing here compares the two dates, so an end date before the start date is
                // accepted.
                if (this.flag) {
                    activity.startDate = storedDate;
                    BseMandateBinding binding = activity.binding;
                    view = binding.tvStartDate;
                } else {
                    activity.endDate = storedDate;
                    BseMandateBinding binding = activity.binding;
                    view = binding.tvEndDate;
                }
                view.setText(shownDate);
                return;
            }
            // Applies the same formatting as kind 1 to an SwpFragment2 and its binding; every kind
            // other than 1 lands here.
            default: {
                SwpFragment2 fragment = (SwpFragment2) this.target;
                NumberFormat format = new DecimalFormat("00");
                String monthText = format.format(month + 1);
                String dayText = format.format(day);
                String storedDate = IntInputParser.concat(year, "-", monthText, "-", dayText);
                String shownDate = TextRoutines.concat(dayText, "-", monthText, "-", year);
                TextView view;
                if (this.flag) {
                    fragment.startDate = storedDate;
                    BalanceBinding binding = fragment.binding;
                    view = binding.tvStartDate;
                } else {
                    fragment.endDate = storedDate;
                    BalanceBinding binding = fragment.binding;
                    view = binding.tvEndDate;
                }
                view.setText(shownDate);
                return;
            }
        }
    }
}
