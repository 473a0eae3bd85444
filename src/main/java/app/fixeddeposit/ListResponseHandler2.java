/*
 * Parses the investor-list response for AddFixedDepositFragment. It appends each entry to the list
 * passed in by the caller and hands that list to the fragment's investor adapter. The spinner is
 * hidden first, so it goes away whatever the outcome.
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

/**
 * Success callback that loads the investor list into AddFixedDepositFragment from a JSON string response.
 */
public final class ListResponseHandler2 extends Lambda implements Function1 {
   public final AddFixedDepositFragment owner;
   /**
    * Shared with the caller. Entries are appended and never cleared here, so reusing the list
    * across calls keeps older entries.
    */
   public final List<JSONObject> items;

   @Override
   public final Object invoke(Object response) {
      Intrinsics.checkNotNullParameter(response, "it");

      try {
         AddFixedDepositFragment.bindingOf(owner).investorProgress.setVisibility(View.GONE);
         JSONObject json = new JSONObject((String)response);
         // optInt gives 0 when "status" is missing, so such a response is treated as a success.
         int value = json.optInt("status");
         if (value == 0) {
            JSONObject result = json.optJSONObject("result");
            JSONArray data;
            if (result != null) {
               data = result.optJSONArray("data");
            } else {
               data = null;
            }

            // An absent or empty data array leaves the input and the adapter untouched.
            if (data != null && data.length() != 0) {
               int count = data.length();

               for(value = 0; value < count; ++value) {
                  JSONObject item = data.optJSONObject(value);
                  List<JSONObject> list = items;
                  // A null array slot throws here and the outer catch swallows it. Earlier items
                  // stay in the list, and the adapter is not updated.
                  Intrinsics.checkNotNull(item);
                  list.add(item);
               }

               AddFixedDepositFragment.bindingOf(owner).investorInput.setEnabled(true);
               owner.setInvestorAdapter(items);
            }
         } else {
            Toast.makeText(owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ignored) {
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public ListResponseHandler2(AddFixedDepositFragment owner, ArrayList<JSONObject> items) {
      super(1);
      this.owner = owner;
      this.items = items;
   }
}
