/*
 * Handles the reply to deleting the transaction at a given position in ShareBondsFragment. On
 * status 0 it removes that row from the adapter and from the fragment's transaction list and tells
 * the RecyclerView about the removal. It shows the empty view once nothing is left. Any other
 * status shows the server message.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import app.transactions.filter.ShareBondListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemHandler extends Lambda implements Function1 {
   public final ShareBondsFragment owner;
   public final int position;

   @Override
   public final Object invoke(Object response) {
      Intrinsics.checkNotNullParameter(response, "it");
      if (((JSONObject)response).optInt("status") == 0) {
         ShareBondListAdapter listAdapter = owner.adapter;
         if (listAdapter == null) {
            // The adapter is a late-initialized property; if it was never assigned, this throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         listAdapter.items.remove(position);
         listAdapter.notifyItemRemoved(position);
         int remaining = listAdapter.items.size();
         // Marks the rows from position onward as changed, since each has moved up one place.
         listAdapter.notifyItemRangeChanged(position, remaining);
         // Both lists must hold the same rows in the same order. position must be valid in each,
         // or remove throws IndexOutOfBoundsException.
         owner.transactionList.remove(position);
         if (owner.transactionList.size() > 0) {
            remaining = 1;
         } else {
            remaining = 0;
         }

         if (remaining == 0) {
            ShareBondsFragment.bindingOf(owner).emptyView.setVisibility(View.VISIBLE);
         }
      } else {
         Toast.makeText(owner.requireContext(), ((JSONObject)response).optString("message"), Toast.LENGTH_SHORT).show();
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public RemoveItemHandler(ShareBondsFragment owner, int position) {
      super(1);
      this.owner = owner;
      this.position = position;
   }
}
