/*
 * Handles both outcomes of the IFSC lookup for BankDetailsFragment, acting as Volley's listener
 * and error listener at once. A reply with status 0 stores its result object on the fragment. If
 * that object has entries, it fills the bank fields and sets the IFSC field's error state to
 * match, and isLoading records whether data was found. Other statuses show the server message as a
 * toast. Network failures go to MintUtils.handleVolleyError with the fragment's client session and
 * context.
 */
package app.forms;

import android.content.Context;

import android.view.View;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.databinding.BankDetailBindingBase;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class IfscResponseCallback implements Response.ErrorListener, Response.Listener {
    public final BankDetailsFragment fragment;

    public IfscResponseCallback(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bankDetailsFragment, "this$0");
        // Hides the progress view before the error is passed on.
        bankDetailsFragment.getBinding().ifscProgress.setVisibility(View.GONE);
        Intrinsics.checkNotNull(error);
        UserSession userSession = bankDetailsFragment.clientInfo;
        Intrinsics.checkNotNull(userSession);
        Context context = bankDetailsFragment.mContext;
        // mContext is a late-initialised field, so reaching this point before it is set throws
        // UninitializedPropertyAccessException.
        if (context != null) {
            MintUtils.handleVolleyError(error, userSession, context, "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        boolean found;
        BankDetailsFragment bankDetailsFragment = this.fragment;
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(bankDetailsFragment, "this$0");
        bankDetailsFragment.getBinding().imgIfscProgress.setVisibility(View.GONE);
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // optInt reads a missing status key as 0, so a reply without status is treated as
            // success.
            if (jsonResponse.optInt("status") == 0) {
                JSONObject result = jsonResponse.optJSONObject("result");
                // A status-0 reply with no result object fails this null check and throws.
                Intrinsics.checkNotNullExpressionValue(result, "optJSONObject(...)");
                bankDetailsFragment.bankDetailsJson = result;
                // An empty object such as {} counts as no data: the fields are not filled and the
                // not-found error is shown on the IFSC field.
                if (result.length() == 0) {
                    found = false;
                } else {
                    bankDetailsFragment.fillBankDetails(bankDetailsFragment.bankDetailsJson);
                    found = true;
                }
                // isLoading ends up true only when bank details were actually filled.
                bankDetailsFragment.isLoading = found;
                if (found) {
                    TextInputLayout tilIfscCode = bankDetailsFragment.getBinding().tilIfscCode;
                    Intrinsics.checkNotNullExpressionValue(tilIfscCode, "tilIfscCode");
                    DateUtilsKt.clearError(tilIfscCode);
                } else {
                    TextInputLayout tilIfscCode = bankDetailsFragment.getBinding().tilIfscCode;
                    Intrinsics.checkNotNullExpressionValue(tilIfscCode, "tilIfscCode");
                    String message = bankDetailsFragment.getString(R.string.personal_details_erorr_no_data_found_against_ifsc);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    DateUtilsKt.showError(tilIfscCode, message);
                }
            } else {
                bankDetailsFragment.getBinding().imgIfscProgress.setVisibility(View.GONE);
                DateUtilsKt.showFragmentToast(bankDetailsFragment, jsonResponse.optString("message"));
            }
        } catch (JSONException e) {
            // Text that cannot be parsed leaves the fields untouched and marks nothing as loaded.
            bankDetailsFragment.isLoading = false;
        }
    }
}
