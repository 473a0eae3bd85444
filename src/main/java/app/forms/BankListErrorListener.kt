/*
 * Volley retry policy set on the IFSC lookup request. retry rethrows every error, so nothing is
 * retried, and a 401 first clears the fragment's isLoading and shows the session-expired dialog.
 */
package app.forms

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class BankListErrorListener(val fragment: BankDetailsFragment ) : com.android.volley.RetryPolicy {
  override fun retry(error: com.android.volley.VolleyError) {
      if (error.networkResponse?.statusCode == 401) {
          fragment.isLoading = (false);
          ((fragment.activity!!.application) as AppApplication).showAlertDialog(
          fragment.activity, fragment.getString(
              R.string.txt_session_expired
          ), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
      );
      }

      throw error
  }

  override fun getCurrentTimeout(): Int = 50000

  override fun getCurrentRetryCount(): Int = 50000
}
