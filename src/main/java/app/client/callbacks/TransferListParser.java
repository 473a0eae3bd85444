/*
 * Parses the ARN list reply on the transfer screen. It stores each full entry on the activity and
 * collects each entry's "arnNo" for a spinner. Then, depending on whether any entries were stored,
 * it shows the form and fills the spinner, or hides the form.
 */
package app.client.callbacks;

import android.view.View;

import app.core.DateUtilsKt;
import app.databinding.InvestmentFormBinding2;

import lorvabex.client.activity.TransferHoldingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransferListParser extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferListParser(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object response) {
        String body = (String) response;
        Intrinsics.checkNotNullParameter(body, "it");
        // Each call replaces the list, so entries from an earlier reply never remain.
        this.activity.arnList = new ArrayList<>();
        // This list holds only the "arnNo" strings, added in the same loop and order as the stored
        // entries. Spinner position i therefore matches arnList entry i.
        ArrayList arrayList = new ArrayList();

        // Whether parsing succeeds or fails, the form is shown with the collected ARNs only when at least one was found.
        try {
            JSONObject json = new JSONObject(body);


            // Only status 0 reads entries. A status of -1 shows the message. Any other status
            // leaves the list empty, so the form is hidden.
            if (json.optInt("status") == 0) {
                // A missing "result" or "data" throws a NullPointerException, caught below, and
                // leaves the list empty.
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                int length = data.length();
                // If entry 3 of 5 is not an object, entries 0 to 2 are kept and the rest are
                // skipped by the exception.
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.getJSONObject(i);
                    arrayList.add(item.optString("arnNo"));
                    ArrayList<JSONObject> arnList = this.activity.arnList;
                    if (arnList != null) {
                        arnList.add(item);
                    }
                }
            } else if (json.optInt("status") == -1) {
                DateUtilsKt.showToast(this.activity, json.optString("message"));
            }
        } catch (Exception e) {
            // After a parse exception, whatever entries were collected before it still decide
            // whether the form is shown.
            ArrayList<JSONObject> arnList = this.activity.arnList;
            Intrinsics.checkNotNull(arnList != null ? arnList.size() : null);
            if (arnList.size() > 0) {
                InvestmentFormBinding2 formBinding = this.activity.binding;
                View formContainer = formBinding != null ? formBinding.formContainer : null;
                if (formContainer == null) {
                    // With no binding or container, the spinner is still filled, but there is no
                    // form to reveal.
                    TransferHoldingActivity.setupArnSpinner(this.activity, arrayList);
                } else {
                    formContainer.setVisibility(View.VISIBLE);
                    TransferHoldingActivity.setupArnSpinner(this.activity, arrayList);
                }
            } else {
                InvestmentFormBinding2 formBinding = this.activity.binding;
                View formContainer = formBinding != null ? formBinding.formContainer : null;
                if (formContainer == null) {
                    return Unit.INSTANCE;
                } else {
                    formContainer.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;

        } catch (Throwable th) {
            // This catch takes only throwables that are not Exceptions, such as Errors. It updates
            // the form like the other paths, then rethrows.
            ArrayList<JSONObject> arnList = this.activity.arnList;
            Intrinsics.checkNotNull(arnList != null ? arnList.size() : null);
            if (arnList.size() > 0) {
                InvestmentFormBinding2 formBinding = this.activity.binding;
                View formContainer = formBinding != null ? formBinding.formContainer : null;
                if (formContainer != null) {
                    formContainer.setVisibility(View.VISIBLE);
                }

                TransferHoldingActivity.setupArnSpinner(this.activity, arrayList);
            } else {
                InvestmentFormBinding2 formBinding = this.activity.binding;
                View formContainer = formBinding != null ? formBinding.formContainer : null;
                if (formContainer != null) {
                    formContainer.setVisibility(View.GONE);
                }
            }
            throw th;
        }

        // This normal path is reached after status 0, after status -1, and after any other status.
        // For -1, the list is empty, so the toast is followed by the form being hidden.
        ArrayList<JSONObject> arnList = this.activity.arnList;
        Intrinsics.checkNotNull(arnList != null ? Integer.valueOf(arnList.size()) : null);
        // With no entries, the form is hidden. If there is no binding, nothing is changed.
        if (arnList.size() <= 0) {
            InvestmentFormBinding2 formBinding = this.activity.binding;
            View view = formBinding != null ? formBinding.formContainer : null;
            if (view == null) {
                return Unit.INSTANCE;
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            // With at least one entry, the form is made visible when present, and the spinner is
            // always given the ARN strings.
            InvestmentFormBinding2 formBinding = this.activity.binding;
            View formContainer = formBinding != null ? formBinding.formContainer : null;
            if (formContainer == null) {
                TransferHoldingActivity.setupArnSpinner(this.activity, arrayList);
            } else {
                formContainer.setVisibility(View.VISIBLE);
                TransferHoldingActivity.setupArnSpinner(this.activity, arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
