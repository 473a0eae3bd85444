/*
 * Handles the account-types response for AddBankActivity, given as a raw JSON string. When
 * "status" is 0, it appends each object of the "result" array to the activity's accountTypes list
 * and then asks the activity to fill its spinner. Any other status shows the "message" field in a
 * long toast.
 */
package app.bank;

import android.widget.Toast;

import kotlin.Unit;

import lorvabex.client.bank.AddBankActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankDetailsHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AddBankActivity activity;
    public BankDetailsHandler(AddBankActivity addBankActivity) {
        super(1);
        this.activity = addBankActivity;
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        String response = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONArray accountTypes = json.optJSONArray("result");
                // A status of 0 with no "result" array does nothing: no entries are added and the
                // spinner is not refilled.
                if (accountTypes != null) {
                    int length = accountTypes.length();
                    for (int i = 0; i < length; i++) {
                        // Entries are appended, never cleared, so a second response adds its types
                        // after those already in the list.
                        this.activity.accountTypes.add(accountTypes.optJSONObject(i));
                    }
                    AddBankActivity.populateBankSpinner(this.activity);
                }
            } else {
                Toast.makeText(this.activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException unused) {
        }
        // Malformed JSON is swallowed by the empty catch, so nothing is shown and Unit is still
        // returned.
        return Unit.INSTANCE;
    }
}
