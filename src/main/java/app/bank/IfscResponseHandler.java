/*
 * Handles the IFSC lookup response for AddBankActivity. It hides the progress bar and parses the
 * JSON. On status 0 with a non-empty "result" object, it sets imageSelected to true and writes the
 * "BRANCH" and "ADDRESS" values into the third and fourth text fields. An empty result or a
 * non-zero status sets imageSelected to false and shows a "Failed" alert through the activity's
 * app, while malformed JSON changes nothing.
 */
package app.bank;

import android.view.View;
import kotlin.Unit;

import app.databinding.FormWithLoaderBinding;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class IfscResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public IfscResponseHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        String response = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        FormWithLoaderBinding binding = this.activity.binding;
        if (binding != null) {
            // The progress bar is hidden before parsing, so it goes away on every outcome once
            // binding is known to be set.
            binding.progressBar.setVisibility(View.GONE);
            try {
                JSONObject json = new JSONObject(response);
                if (json.optInt("status") == 0) {
                    JSONObject result = json.optJSONObject("result");
                    if (result != null) {
                        // result.length() counts keys, so {} counts as no data and takes the
                        // failure path below.
                        if (result.length() != 0) {
                            // imageSelected is set to true only on this success path and to false
                            // on both failure paths.
                            this.activity.imageSelected = true;
                            String branch = result.optString("BRANCH");
                            String address = result.optString("ADDRESS");
                            FormWithLoaderBinding binding2 = this.activity.binding;
                            if (binding2 != null) {
                                binding2.etEditTextThree.setText(branch);
                                FormWithLoaderBinding binding3 = this.activity.binding;
                                if (binding3 != null) {
                                    binding3.etEditTextFour.setText(address);
                                    return Unit.INSTANCE;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                return null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            return null;
                        }
                        // Reached only when "result" is an empty object. A missing "result" skips
                        // the alert and simply returns Unit.
                        AddBankActivity addBankActivity = this.activity;
                        addBankActivity.imageSelected = false;
                        AppApplication application = addBankActivity.app;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                        // app must be non-null. The same alert text is used for an empty result
                        // and for a non-zero status.
                        application.showAlertDialog(this.activity, "Failed", "No data found against enter ifsc", "message");
                    }
                } else {
                    AddBankActivity addBankActivity2 = this.activity;
                    addBankActivity2.imageSelected = false;
                    AppApplication application2 = addBankActivity2.app;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(application2);
                    application2.showAlertDialog(this.activity, "Failed", "No data found against enter ifsc", "message");
                }
            } catch (JSONException unused) {
            }
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
