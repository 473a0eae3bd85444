/*
 * Parses the investor-list response for AddTransactionFragment, whose "result" is itself the
 * array. It appends every entry to the caller's list and passes the list to populateInvestors. It
 * also hides the investor spinner that LoadingStateHandler showed.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultListHandler extends Lambda implements Function1 {
   public final AddTransactionFragment owner;
   public final List<JSONObject> items;

   @Override
   public final Object invoke(Object response) {
      Intrinsics.checkNotNullParameter(response, "it");

      try {
         // The spinner is hidden before parsing, so it stops even when parsing fails or the status
         // is an error.
         AddTransactionFragment.bindingOf(owner).investorProgress.setVisibility(View.GONE);
         JSONObject json = new JSONObject((String)response);
         int value = json.optInt("status");
         if (value == 0) {
            JSONArray result = json.optJSONArray("result");
            // An absent or empty array leaves the input in its current state and populateInvestors
            // uncalled.
            if (result != null && result.length() != 0) {
               int count = result.length();

               for(value = 0; value < count; ++value) {
                  JSONObject item = result.optJSONObject(value);
                  List<JSONObject> list = items;
                  // A null entry throws here and the outer catch swallows it, so items added so
                  // far remain in the list.
                  Intrinsics.checkNotNull(item);
                  list.add(item);
               }

               AddTransactionFragment.bindingOf(owner).investorInput.setEnabled(true);
               AddTransactionFragment.populateInvestors(owner, items);
            }
         } else {
            Toast.makeText(owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ignored) {
      }

      Unit unit = Unit.INSTANCE;
      return unit;
   }

   public ResultListHandler(AddTransactionFragment owner, ArrayList<JSONObject> items) {
      super(1);
      this.owner = owner;
      this.items = items;
   }
}
