/*
 * Reports a failed loading request of AddTransactionFragment. It hides the loading spinner, then
 * shows the body's "error" field when the response has a UTF-8 JSON body. When there is no body,
 * it shows a no-internet or localized message instead.
 */
package app.fixeddeposit;

import android.view.View;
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

public final class LoadErrorHandler extends Lambda implements Function1 {
   public final AddTransactionFragment owner;

   @Override
   public final Object invoke(Object error) {
      Intrinsics.checkNotNullParameter(error, "volleyError");
      // The spinner is hidden first so it stops on every error path, including the one where no
      // toast is shown.
      AddTransactionFragment.bindingOf(owner).loadingProgress.setVisibility(View.GONE);
      NetworkResponse response = ((VolleyError)error).networkResponse;
      if (response != null && response.data != null) {
         byte data[] = ((VolleyError)error).networkResponse.data;
         Intrinsics.checkNotNullExpressionValue(data, "data");
         Charset charset = Charsets.UTF_8;
         String body = new String(data, charset);
         // The VolleyError wrapper only serves to carry the decoded body text back through
         // getMessage.
         VolleyError bodyError = new VolleyError(body);

         try {
            String message = bodyError.getMessage();
            // A body that is not JSON throws JSONException, which is caught and leaves the user
            // with no toast. A JSON body lacking "error" shows an empty string.
            JSONObject json = message != null ? new JSONObject(message) : null;
            Toast.makeText(owner.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
         } catch (JSONException ignored) {
         }
      } else {
         // No response
         if (error instanceof NetworkError) {
            // NetworkError errors get the no-internet text; others get their localized message.
            Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
         } else {
            Toast.makeText(owner.getActivity(), ((VolleyError)error).getLocalizedMessage(), Toast.LENGTH_LONG).show();
         }
      }

      Unit result = Unit.INSTANCE;
      return result;
   }

   public LoadErrorHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }
}
