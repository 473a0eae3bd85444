/*
 * Applies a KYC status response to the PanKycStep1Fragment form. On status 0 it reads the first
 * entry of result.data, stores its Kyc_Status in the fragment's pendingPan and fills the
 * application-name field from AppName when present. For "0" it shows the entry's message as green
 * helper text and locks the field; for "-1" it shows the message as an error and unlocks it. Any
 * other top-level status hides the progress bar, enables the fallback input and shows the response
 * message as a toast.
 */
package app.forms;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KycStatusResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public KycStatusResponseHandler(PanKycStep1Fragment fragment, TextInputEditText appNameInput, TextInputLayout appNameLayout, ProgressBar progressBar, TextInputEditText fallbackNameInput) {
        super(1);
        this.fragment = fragment;
        this.appNameInput = appNameInput;
        this.appNameLayout = appNameLayout;
        this.progressBar = progressBar;
        this.fallbackNameInput = fallbackNameInput;
    }

    @Override
    public final Unit invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        // A null response throws here, outside the try, so the catch below does not absorb it.
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception in this block is caught and dropped, leaving whatever updates were already
        // applied.
        try {
            // optInt gives 0 for a missing or non-numeric status, so such a response takes this
            // branch.
            if (response.optInt("status") == 0) {
                JSONObject optJSONObject = response.optJSONObject("result");
                // A missing result or data becomes an empty array, so first is null and every
                // field read from it below is null.
                JSONArray data = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                if (data == null) {
                    data = new JSONArray();
                }
                // Only the first entry is read; any later entries are ignored.
                JSONObject first = data.length() > 0 ? data.getJSONObject(0) : null;
                String message = first != null ? first.optString("message") : null;
                if (message == null) {
                    message = "";
                }
                PanKycStep1Fragment panKycStep1Fragment = this.fragment;
                if (first != null) {
                    first.optString("panNo");
                }
                panKycStep1Fragment.getClass();
                String kycStatus = first != null ? first.optString("Kyc_Status") : null;
                // With no entry, pendingPan becomes "", which matches neither branch below, so the
                // field's error, helper text and enabled state stay as they were.
                this.fragment.pendingPan = kycStatus != null ? kycStatus : "";
                String appName = first != null ? first.optString("AppName") : null;
                // An empty or missing AppName leaves whatever text the field already has.
                if (appName != null && appName.length() != 0) {
                    TextInputEditText textInputEditText = this.appNameInput;
                    Intrinsics.checkNotNull(first);
                    textInputEditText.setText(first.optString("AppName"));
                }
                String pendingPan = this.fragment.pendingPan;
                // Example: Kyc_Status "0" gives green helper text and a disabled field; "-1" gives
                // an error and an enabled field; "1" changes neither.
                if (Intrinsics.areEqual(pendingPan, "0")) {
                    DateUtilsKt.clearError(this.appNameLayout);
                    TextInputLayout textInputLayout = this.appNameLayout;
                    Context context = this.fragment.requireContext();
                    ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                    DateUtilsKt.showHelperText(textInputLayout, message, valueOf);
                    this.appNameInput.setEnabled(false);
                } else if (Intrinsics.areEqual(pendingPan, "-1")) {
                    DateUtilsKt.showError(this.appNameLayout, message);
                    DateUtilsKt.clearHelperText(this.appNameLayout);
                    this.appNameInput.setEnabled(true);
                }
            } else {
                // On a failed status the spinner is hidden and the fallback input reopened so the
                // user can go on by hand.
                this.progressBar.setVisibility(View.GONE);
                this.fallbackNameInput.setEnabled(true);
                DateUtilsKt.showFragmentToast(this.fragment, response.optString("message"));
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    public final PanKycStep1Fragment fragment;
    public final TextInputEditText appNameInput;
    public final TextInputLayout appNameLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText fallbackNameInput;
}
