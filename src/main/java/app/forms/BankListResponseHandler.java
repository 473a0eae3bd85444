/*
 * Handles the bank-list response text. It dismisses the progress dialog, parses the JSON and, on
 * status 0, stores the result object on the fragment, appends each entry of its banks array to
 * accountList, shows the list and refreshes the adapter. It then shows or hides the add-bank
 * button by the array's size; any other status shows the response's message as a toast.
 */
package app.forms;

import android.view.View;

import app.databinding.BankDetailBindingBase;
import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankListResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public BankListResponseHandler(BankDetailsFragment bankDetailsFragment) {
        super(1);
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        try {
            String responseText = (String) obj;
            // A null argument throws here, before the progress dialog is dismissed.
            Intrinsics.checkNotNullParameter(responseText, "it");
            ProgressDialogHelper.dismissProgress();
            // Malformed text throws JSONException, which the catch below passes up unchanged; the
            // dialog is already dismissed by then.
            JSONObject json = new JSONObject(responseText);
            // optInt yields 0 when status is missing or not numeric, so such a body takes this
            // success path.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // A missing or non-object result throws NullPointerException here, before
                // ifscDetails is touched.
                Intrinsics.checkNotNull(result);
                this.fragment.ifscDetails = result;
                final BankDetailsFragment bankDetailsFragment = this.fragment;
                // With no banks array the list, its visibility and the adapter are left alone, and
                // the add button is shown below.
                JSONArray optJSONArray = bankDetailsFragment.ifscDetails.optJSONArray("banks");
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject account = optJSONArray.getJSONObject(i);
                        // Entries are appended to whatever accountList already holds; the adapter
                        // then gets the whole list.
                        bankDetailsFragment.accountList.add(account);
                    }
                    bankDetailsFragment.getBinding().bankList.setVisibility(View.VISIBLE);
                    BankDetailsFragment.BankAccountAdapter bankAccountAdapter = bankDetailsFragment.mbankListAdapter;
                    if (bankAccountAdapter == null) {
                        // Throws UninitializedPropertyAccessException when the fragment has not
                        // yet set its adapter.
                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                        throw null;
                    }
                    bankAccountAdapter.updateAccounts(bankDetailsFragment.accountList);
                }
                // At most three bank accounts; hide the add option once that many exist.
                if (optJSONArray != null && optJSONArray.length() == 3) {
                    // Example: a banks array of 3 hides the button; 2, 4 or no array at all leave
                    // it visible.
                    bankDetailsFragment.getBinding().addBankButton.setVisibility(View.GONE);
                } else {
                    bankDetailsFragment.getBinding().addBankButton.setVisibility(View.VISIBLE);
                }
            } else {
                DateUtilsKt.showFragmentToast(this.fragment, json.optString("message"));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped, so callers see the original JSONException rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final BankDetailsFragment fragment;
}
