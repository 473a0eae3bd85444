/*
 * Routes a row or dialog click to one of seven actions chosen by kind, with untyped target and
 * data fields whose meaning depends on that kind. Kinds 0, 3, 5 and the default forward the row's
 * data to a listener. Kinds 1 and 2 close a confirmation dialog and remove an entry from a
 * bank-account list. Kind 4 moves a single selection between rows. The four-argument constructor
 * used with kinds 1 and 2 stores the dialog as target and the adapter as data.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.adapter.JointHolderAdapter;
import adapter.ChequeListAdapter;
import app.dashboard3.BankAccountAdapter;
import app.dashboard3.ScheduleAdapter;
import app.forms.BankDetailsFragment;
import bc.KYCData;
import lorvabex.broker.bseOnboarding.NamePanAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the listener or adapter that receives the action, or the AlertDialog for kinds 1 and
     * 2; a wrong type throws ClassCastException on click.
     */
    public final Object target;
    public final int position;
    public final Object data;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((NamePanAdapter.OnPanClickListener) this.target).onUploadClicked(this.position, "signature", (JSONObject) this.data);
                return;
            case 1: {
                AlertDialog alertDialog = (AlertDialog) this.target;
                BankDetailsFragment.BankAccountAdapter bankAccountAdapter = (BankDetailsFragment.BankAccountAdapter) this.data;
                int removePosition = this.position;
                Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                alertDialog.dismiss();
                // An empty list leaves the click with no effect beyond closing the dialog.
                // Otherwise position must be a valid index, or remove throws
                // IndexOutOfBoundsException. Example: with 3 accounts and position 1, the second
                // account is removed and updateAccounts gets the same list, now holding 2.
                if (bankAccountAdapter.getFragment().accountList.size() > 0) {
                    // addMoreLayout is shown on every removal, before the list shrinks, whatever
                    // the remaining count.
                    BankDetailsFragment.getBinding(bankAccountAdapter.getFragment()).addMoreLayout.setVisibility(View.VISIBLE);
                    bankAccountAdapter.getFragment().accountList.remove(removePosition);
                    bankAccountAdapter.updateAccounts(bankAccountAdapter.getFragment().accountList);
                    return;
                }
                return;
            }
            // Same removal as kind 1, but on the personal-info BankDetailsFragment's bankList,
            // with no layout shown.
            case 2: {
                AlertDialog alertDialog2 = (AlertDialog) this.target;
                app.broker.personalinfo.BankDetailsFragment.BankAccountAdapter bankAccountAdapter2 = (app.broker.personalinfo.BankDetailsFragment.BankAccountAdapter) this.data;
                int removePosition2 = this.position;
                Intrinsics.checkNotNullParameter(bankAccountAdapter2, "this$0");
                alertDialog2.dismiss();
                if (bankAccountAdapter2.fragment.bankList.size() > 0) {
                    bankAccountAdapter2.fragment.bankList.remove(removePosition2);
                    // The adapter is handed the fragment's own list object after removal, not a
                    // copy made here.
                    bankAccountAdapter2.updateList(bankAccountAdapter2.fragment.bankList);
                    return;
                }
                return;
            }
            case 3: {
                ScheduleAdapter scheduleAdapter = (ScheduleAdapter) this.target;
                JSONObject schedule = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(schedule, "$mdataItem");
                // The row's JSON goes straight to the adapter's listener, which is not
                // null-checked here.
                scheduleAdapter.listener.onItemClick(schedule);
                return;
            }
            // Kind 4 keeps a single selection. selectedPosition is updated before both the old and
            // the new row positions are passed to notifyItemRangeChanged.
            case 4: {
                BankAccountAdapter bankAccountAdapter3 = (BankAccountAdapter) this.target;
                int clickedPosition = this.position;
                JSONObject bank = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(bankAccountAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(bank, "$bankItem");
                int previousPosition = bankAccountAdapter3.selectedPosition;
                bankAccountAdapter3.selectedPosition = clickedPosition;
                // Example: with row 2 selected, a click on row 5 stores 5 and redraws rows 2 and
                // 5. Clicking row 5 again redraws row 5 twice and reports it again.
                bankAccountAdapter3.notifyItemRangeChanged(previousPosition, 1);
                bankAccountAdapter3.notifyItemRangeChanged(bankAccountAdapter3.selectedPosition, 1);
                BankAccountAdapter.BankSelectionListener bankSelectionListener = bankAccountAdapter3.listener;
                // The selection listener is optional: with none set, only the highlight changes.
                if (bankSelectionListener != null) {
                    bankSelectionListener.onSelected(bank);
                    return;
                }
                return;
            }
            case 5: {
                JointHolderAdapter jointHolderAdapter = (JointHolderAdapter) this.target;
                KYCData kycData = (KYCData) this.data;
                Intrinsics.checkNotNullParameter(jointHolderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(kycData, "$mData");
                // The KYCData object captured for this row is passed to the adapter's listener.
                jointHolderAdapter.listener.onHolderSelected(kycData);
                return;
            }
            default: {
                ChequeListAdapter.ChequeClickListener chequeClickListener = (ChequeListAdapter.ChequeClickListener) this.target;
                int chequePosition = this.position;
                JSONObject cheque = (JSONObject) this.data;
                // The default branch covers every kind above 5 and any negative kind, forwarding
                // the row index and its cheque JSON.
                chequeClickListener.onChequeClicked(chequePosition, cheque);
                return;
            }
        }
    }

    /**
     * Used by the forwarding kinds, where target is a listener or adapter and data is the row's
     * object.
     */
    public MultiActionClickListener(int position, int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Used for the removal kinds 1 and 2: the adapter is stored in data and the dialog in target,
     * matching the casts in onClick.
     */
    public MultiActionClickListener(AlertDialog alertDialog, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = alertDialog;
        this.data = adapter;
        this.position = position;
    }
}
