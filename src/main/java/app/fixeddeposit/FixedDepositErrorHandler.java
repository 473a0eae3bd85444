/*
 * Turns a failed Volley request from AddFixedDepositFragment into a toast. When the error carries
 * a response body, the body is read as UTF-8 JSON and its "error" field is shown. Otherwise the
 * text depends on whether the error is a NetworkError. The fragment's attachment is checked before
 * any Android call is made.
 */
package app.fixeddeposit;

import android.widget.Toast;

import com.iw.jksecurities.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Error callback for AddFixedDepositFragment requests. It changes no views and only shows a toast.
 */
public final class FixedDepositErrorHandler extends Lambda implements Function1 {
   public final AddFixedDepositFragment owner;

   @Override
   public final Object invoke(Object error) {
      Intrinsics.checkNotNullParameter(error, "volleyError");
      // Stops before getActivity or getResources are touched, since a detached fragment has no
      // context for the toast.
      if (!owner.isAdded()) return Unit.INSTANCE;
      NetworkResponse response = ((VolleyError)error).networkResponse;
      if (response != null && response.data != null) {
         byte data[] = ((VolleyError)error).networkResponse.data;
         Intrinsics.checkNotNullExpressionValue(data, "data");
         Charset charset = Charsets.UTF_8;
         String body = new String(data, charset);
         // Wrapping the text in a VolleyError only lets getMessage hand the body back as a string.
         VolleyError bodyError = new VolleyError(body);

         try {
            String message = bodyError.getMessage();
            // If the body is not valid JSON, the JSONException is caught and no toast appears. A
            // JSON body without "error" shows an empty toast, because optString returns an empty
            // string.
            JSONObject json = message != null ? new JSONObject(message) : null;
            Toast.makeText(owner.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
         } catch (JSONException ignored) {
         }
      } else {
         // Without a body, NetworkError errors show the no-internet text and others show their own message.
         if (error instanceof NetworkError) {
            Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
         } else {
            Toast.makeText(owner.getActivity(), ((VolleyError)error).getLocalizedMessage(), Toast.LENGTH_LONG).show();
         }
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public FixedDepositErrorHandler(AddFixedDepositFragment owner) {
      super(1);
      this.owner = owner;
   }
}
