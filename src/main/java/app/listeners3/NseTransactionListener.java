/*
 * Serves the NSE transaction screen both as the result callback of a fund or scheme search and as
 * a Volley error listener. On a successful pick it parses the JSON returned in the "data" extra.
 * If the activity's searchType is "fund", it stores the fund and calls openSearchFunds; otherwise
 * it stores the scheme and calls five detail fetches. In both cases it then resets the SIP date,
 * instalment, amount and frequency inputs. As an error listener, the mode given at construction
 * decides which UI to restore before the error goes to MintUtils.handleVolleyError with the
 * activity's userSession.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import android.view.View;
import android.view.WindowManager;
import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.databinding.DualIncludeBinding;

import app.core.MintUtils;

import app.core.UserSession;

import session.SessionUtils;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;

import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseTransactionListener implements ActivityResultCallback, Response.ErrorListener {
    /**
     * Read only by onErrorResponse. 1 also hides the loading spinner, 2 only reports the error,
     * and any other value restores the buy button first.
     */
    public final int mode;

    public final NseTransactionActivity activity;

    /**
     * Any exception, including the checked JSONException from parsing the extra, passes through
     * rethrow unchanged rather than being wrapped.
     */
    @Override
    public final void onActivityResult(Object result) {
        try {
            NseTransactionActivity activity = this.activity;
            ActivityResult activityResult = (ActivityResult) result;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(activityResult, "result");
            // A cancelled or failed pick changes nothing, so the previous selection and its
            // form values stay.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                // The returned Intent must not be null. A missing "data" extra becomes the string
                // "null" through String.valueOf, which the JSONObject constructor rejects with a
                // JSONException.
                Intent intent = activityResult.getData();
                Intrinsics.checkNotNull(intent);
                JSONObject fund = new JSONObject(String.valueOf(intent.getStringExtra("data")));
                // areEqual is null-safe, so a null searchType or any value other than "fund" takes
                // the scheme branch.
                if (Intrinsics.areEqual(activity.searchType, "fund")) {
                    String optString = fund.optString("fundid");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    // The fund id is stored and its name shown. The scheme search area is shown
                    // and the scheme details area hidden, so an earlier scheme no longer appears
                    // for the new fund.
                    activity.fundId = optString;
                    DualIncludeBinding dualIncludeBinding = activity.binding;
                    if (dualIncludeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding.headerInclude.fundNameText.setText(fund.optString("fundName"));
                    DualIncludeBinding dualIncludeBinding2 = activity.binding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding2.headerInclude.schemeSearchLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding3 = activity.binding;
                    if (dualIncludeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding3.headerInclude.schemeDetailsLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding4 = activity.binding;
                    if (dualIncludeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The scheme name input's text must not be null. It is cleared before
                    // openSearchFunds is called, so no earlier scheme name is left in the input.
                    Editable text = dualIncludeBinding4.headerInclude.schemeNameInput.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    activity.openSearchFunds();
                } else {
                    String groupId = fund.optString("schemeGroupId");
                    Intrinsics.checkNotNullExpressionValue(groupId, "optString(...)");
                    activity.schemeGroupId = groupId;
                    // The scheme id comes from SessionUtils.getSchemeIdFromAll and not from a
                    // single key of the picked object.
                    String P = SessionUtils.getSchemeIdFromAll(fund);
                    Intrinsics.checkNotNullExpressionValue(P, "getSchemeIdFromAll(...)");
                    activity.schemeId = P;
                    // A schemeGroupName key wins when present, otherwise schemeName is used. For
                    // example, {"schemeName":"A"} gives "A", while an object holding both keys
                    // gives the group name.
                    String schemeName = fund.optString(!fund.has("schemeGroupName") ? "schemeName" : "schemeGroupName");
                    Intrinsics.checkNotNull(schemeName);
                    activity.schemeName = schemeName;
                    DualIncludeBinding dualIncludeBinding5 = activity.binding;
                    if (dualIncludeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding5.headerInclude.schemeNameInput.setText(schemeName);
                    DualIncludeBinding dualIncludeBinding6 = activity.binding;
                    if (dualIncludeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding6.headerInclude.schemeDetailsLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding7 = activity.binding;
                    if (dualIncludeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding7.headerInclude.schemeInfoLayout.setVisibility(View.VISIBLE);
                    // The five fetches run only after schemeGroupId, schemeId and schemeName are
                    // stored on the activity.
                    activity.fetchSchemeGroupDetails();
                    activity.fetchPaymentStatus();
                    activity.fetchSchemeInfo();
                    activity.fetchSystematicDetails();
                    activity.fetchInvestorDetails();
                }
                // Runs for both branches. The start and end dates are emptied in the fields and
                // the inputs, and each date input gets its hint back.
                activity.startDate = "";
                activity.endDate = "";
                DualIncludeBinding dualIncludeBinding8 = activity.binding;
                if (dualIncludeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding8.headerInclude.startDateInput.setText("");
                DualIncludeBinding dualIncludeBinding9 = activity.binding;
                if (dualIncludeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding9.headerInclude.startDateInput.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                DualIncludeBinding dualIncludeBinding10 = activity.binding;
                if (dualIncludeBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding10.headerInclude.endDateInput.setText("");
                DualIncludeBinding dualIncludeBinding11 = activity.binding;
                if (dualIncludeBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding11.headerInclude.endDateInput.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                DualIncludeBinding dualIncludeBinding12 = activity.binding;
                if (dualIncludeBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Instalments and SIP amount are emptied, and all three error labels are hidden,
                // so no value or error from the previous selection remains.
                dualIncludeBinding12.headerInclude.installmentsInput.setText("");
                DualIncludeBinding dualIncludeBinding13 = activity.binding;
                if (dualIncludeBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding13.headerInclude.sipAmountInput.setText("");
                DualIncludeBinding dualIncludeBinding14 = activity.binding;
                if (dualIncludeBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding14.headerInclude.startDateError.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding15 = activity.binding;
                if (dualIncludeBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding15.headerInclude.endDateError.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding16 = activity.binding;
                if (dualIncludeBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding16.headerInclude.amountError.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding17 = activity.binding;
                if (dualIncludeBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unchecking the frequency group makes the user choose a frequency again for the
                // new selection.
                dualIncludeBinding17.headerInclude.frequencyGroup.clearCheck();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Each mode hands the error to MintUtils.handleVolleyError. The error and userSession must
     * both be non-null, or checkNotNull throws before reporting.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 1:
                NseTransactionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DualIncludeBinding dualIncludeBinding = activity.binding;
                if (dualIncludeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 1 hides the loading spinner so it does not keep spinning after a failed
                // request.
                dualIncludeBinding.headerInclude.loadingProgress.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            case 2:
                NseTransactionActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNull(error);
                UserSession userSession2 = activity2.userSession;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = activity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession2, applicationContext2, "");
                return;
            // Any mode other than 1 or 2 restores the buy button to its idle state. The button
            // slides down, its label goes back to Buy, the loader is hidden and the arrow shown
            // again.
            default:
                NseTransactionActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                DualIncludeBinding dualIncludeBinding2 = activity3.binding;
                if (dualIncludeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding2.headerInclude.buyButton.startAnimation(activity3.slideDownAnimation);
                DualIncludeBinding dualIncludeBinding3 = activity3.binding;
                if (dualIncludeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding3.headerInclude.buyButtonText.setText(activity3.getString(R.string.Buy));
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again after the
                // failure.
                activity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                DualIncludeBinding dualIncludeBinding4 = activity3.binding;
                if (dualIncludeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding4.headerInclude.buyLoader.setVisibility(View.GONE);
                DualIncludeBinding dualIncludeBinding5 = activity3.binding;
                if (dualIncludeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding5.headerInclude.buyArrow.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(error);
                UserSession userSession3 = activity3.userSession;
                Intrinsics.checkNotNull(userSession3);
                Context applicationContext3 = activity3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession3, applicationContext3, "");
                return;
        }
    }

    /**
     * Mode is stored once and decides only the error handling branch.
     */
    public NseTransactionListener(NseTransactionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
