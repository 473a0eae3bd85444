/*
 * Handles the server reply to a delete request for one row of a FragShareBondList. A status of 0
 * removes the row at the stored position from both the adapter's items and the fragment's
 * transactions list, so those two lists must hold the same rows in the same order. Any other
 * status shows the server message as a toast.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import app.transactions.filter.FdListAdapter;

/** Removes the deleted transaction from the list once the server confirms it. */
public final class DeleteItemResponseHandler extends Lambda implements Function1 {
    public final FragShareBondList fragment;
    /**
     * Index of the row to delete. The lists must not have shifted between sending the request and
     * this reply arriving.
     */
    public final int position;

    public DeleteItemResponseHandler(FragShareBondList fragShareBondList, int position) {
        super(1);
        this.fragment = fragShareBondList;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.optInt("status") == 0) {
            FdListAdapter fdListAdapter = this.fragment.adapter;
            if (fdListAdapter != null) {
                int position = this.position;
                fdListAdapter.items.remove(position);
                fdListAdapter.notifyItemRemoved(position);
                int size = fdListAdapter.items.size();
                // After position 1 of three rows is removed, two rows remain and the rows from
                // index 1 onward are rebound so their positions refresh.
                fdListAdapter.notifyItemRangeChanged(position, size);
                this.fragment.transactions.remove(this.position);
                // Once the last row is gone, the empty view is shown and the home screen, which
                // must be non-null, hides action button 2.
                if (!(this.fragment.transactions.size() > 0)) {
                    FragShareBondList.getBinding(this.fragment).layoutList.noDataView.setVisibility(View.VISIBLE);
                    TransactionHomeFragment transactionHomeFragment = this.fragment.home;
                    Intrinsics.checkNotNull(transactionHomeFragment);
                    transactionHomeFragment.hideActionButton(2);
                }
            } else {
                // Reading adapter while it is unset throws UninitializedPropertyAccessException
                // instead of updating anything.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Toast.makeText(this.fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
