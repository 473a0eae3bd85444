/*
 * Handles the bank-list response for AddBankActivity. It hides the loading spinner and parses the
 * JSON string. On status 0 it fills two parallel arrays on the activity, mBankCodeArray and
 * mBankNameArray, index by index from the "result" array, and appends each non-null name to
 * bankNames. It then hands bankNames to populateBranchList. Other statuses show the "message"
 * field in a toast, and the finally block hides the spinner again on every path through the try.
 */
package app.bank;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;

import app.databinding.FormWithLoaderBinding;

import lorvabex.client.bank.AddBankActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public BankListHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        String response = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        // binding must be initialised before the response arrives; otherwise an
        // uninitialized-property error is thrown before any parsing.
        FormWithLoaderBinding binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        binding.loadingSpinner.setVisibility(View.GONE);
        try {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optInt("status") == 0) {
                    JSONArray banks = json.optJSONArray("result");
                    // Both arrays are sized from the same result array, so index i of each
                    // describes the same bank. For example, three results give two arrays of
                    // length 3.
                    this.activity.mBankCodeArray = new String[banks.length()];
                    this.activity.mBankNameArray = new String[banks.length()];
                    int length = banks.length();
                    for (int i = 0; i < length; i++) {
                        // getJSONObject and getString throw JSONException when an element or key
                        // is missing. That ends the loop early: the arrays keep whatever was
                        // already filled, and populateBranchList is not reached.
                        JSONObject bank = banks.getJSONObject(i);
                        String[] codes = this.activity.mBankCodeArray;
                        if (codes != null) {
                            codes[i] = bank.getString("bankCode");
                            String[] names = this.activity.mBankNameArray;
                            if (names != null) {
                                names[i] = bank.getString("bankName");
                                AddBankActivity addBankActivity = this.activity;
                                String[] bankNameArray = addBankActivity.mBankNameArray;
                                if (bankNameArray != null) {
                                    String bankName = bankNameArray[i];
                                    if (bankName != null) {
                                        // bankNames is appended to, not cleared, so a repeated
                                        // response adds names after the earlier ones.
                                        addBankActivity.bankNames.add(bankName);
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                    return null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                return null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                            return null;
                        }
                    }
                    // Only the names list is passed; the codes remain in mBankCodeArray at the
                    // same indexes as their names.
                    AddBankActivity.populateBranchList(this.activity, this.activity.bankNames);
                } else {
                    Toast.makeText(this.activity, json.optString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException unused) {

            }
        } finally {
            // The finally block runs after success, after a non-zero status and after a swallowed
            // JSONException, so the spinner ends hidden in each of those cases.
            FormWithLoaderBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.loadingSpinner.setVisibility(View.GONE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        }
        return Unit.INSTANCE;
    }
}
