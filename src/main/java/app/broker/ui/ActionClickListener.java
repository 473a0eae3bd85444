/*
 * Routes a click to one of several list-row actions, chosen by the type code given at
 * construction. Codes 0, 3 and 4 pass the row position and item to a listener held by the owning
 * adapter. Codes 1 and 2 dismiss a dialog and make the clicked bank account the only default. Any
 * other code passes the position and JSON item to a holdings click listener. Each branch casts
 * owner and payload back to whatever its constructor stored in those untyped fields.
 */
package app.broker.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FilterAdapter;
import app.adapter.MappingAdapter;
import app.dashboard3.HoldingsAdapter;
import app.broker.personalinfo.BankDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kyc.model.KycDataDto;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls through to the holdings
     * branch.
     */
    public final int type;

    /**
     * Holds the adapter for codes 0, 3 and 4, the AlertDialog for codes 1 and 2, and the holdings
     * listener otherwise.
     */
    public final Object owner;

    public final int index;

    /**
     * Holds the row item for codes 0, 3, 4 and the default branch, and the bank-account adapter
     * for codes 1 and 2.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    KycAdapter kycAdapter = (KycAdapter) this.owner;
                    int position = this.index;
                    KycDataDto kycDataDto = (KycDataDto) this.payload;
                    Intrinsics.checkNotNullParameter(kycAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(kycDataDto, "$mData");
                    kycAdapter.listener.onKycAction(position, kycDataDto, Boolean.FALSE, Boolean.TRUE);
                    return;
                }
                case 1: {
                    Dialog dialog = (AlertDialog) this.owner;
                    app.forms.BankDetailsFragment.BankAccountAdapter accountAdapter = (app.forms.BankDetailsFragment.BankAccountAdapter) this.payload;
                    int position = this.index;
                    Intrinsics.checkNotNullParameter(accountAdapter, "this$0");
                    // The dialog is closed first, so it is already gone if a put below throws.
                    dialog.dismiss();
                    final int size = accountAdapter.fragment.accountList.size();
                    // Marks exactly one entry Y and all others N. For example, three accounts with
                    // position 1 give N, Y, N, and a position outside the list leaves every entry
                    // N. The list is passed to updateAccounts after each entry is set.
                    for (int i = 0; i < size; ++i) {
                        final JSONObject jObj = accountAdapter.fragment.accountList.get(i);
                        String value = "N";
                        if (i == position) {
                            value = "Y";
                        }
                        jObj.put("defaultAccountFlag", value);
                        accountAdapter.updateAccounts(accountAdapter.fragment.accountList);
                    }
                    return;
                }
                case 2: {
                    Dialog dialog = (AlertDialog) this.owner;
                    BankDetailsFragment.BankAccountAdapter bankAccountAdapter = (BankDetailsFragment.BankAccountAdapter) this.payload;
                    int position = this.index;
                    Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                    dialog.dismiss();
                    // Uses the same single-default rule as the branch above, on bankList with the
                    // defaultBankFlag key, refreshed through updateList.
                    final int size = bankAccountAdapter.fragment.bankList.size();
                    for (int i = 0; i < size; ++i) {
                        final JSONObject jObj = bankAccountAdapter.fragment.bankList.get(i);
                        String value = "N";
                        if (i == position) {
                            value = "Y";
                        }
                        jObj.put("defaultBankFlag", value);
                        bankAccountAdapter.updateList(bankAccountAdapter.fragment.bankList);
                    }
                    return;
                }
                case 3: {
                    FilterAdapter filterAdapter = (FilterAdapter) this.owner;
                    int position = this.index;
                    JSONObject jsonObject = (JSONObject) this.payload;
                    Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(jsonObject, "$mdata");
                    filterAdapter.listener.onItemSelected(position, jsonObject);
                    return;
                }
                case 4: {
                    MappingAdapter mappingAdapter = (MappingAdapter) this.owner;
                    int position = this.index;
                    JSONObject jsonObject = (JSONObject) this.payload;
                    Intrinsics.checkNotNullParameter(mappingAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(jsonObject, "$mdata");
                    mappingAdapter.listener.onItemSelected(position, jsonObject);
                    return;
                }
            }
            // Reached for any type other than 0 to 4, and it runs no null checks before calling
            // the listener.
            HoldingsAdapter.OnHoldingClickListener dashboardListener = (HoldingsAdapter.OnHoldingClickListener) this.owner;
            int position = this.index;
            JSONObject jsonObject = (JSONObject) this.payload;
            dashboardListener.onItemClick(position, jsonObject);
        } catch (Throwable throwable) {
            // JSONObject.put declares JSONException, which onClick cannot throw. sneakyThrow never
            // returns, and the throw keyword here only satisfies the compiler's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Serves the bank-account branches: the dialog becomes owner and the adapter becomes payload,
     * matching the casts in cases 1 and 2.
     */
    public ActionClickListener(AlertDialog dialog, RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = dialog;
        this.payload = adapter;
        this.index = position;
    }

    public ActionClickListener(int position, int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.index = position;
        this.payload = payload;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unwrapped. T is
        // inferred as RuntimeException at the call site, so no throws clause is needed there.
        throw (T) thrown;
    }
}
