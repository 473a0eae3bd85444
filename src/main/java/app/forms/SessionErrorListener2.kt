/*
 * Volley retry policy tied to a FactaBrokerMfuFragment. retry ends by rethrowing every error, so
 * the request is never retried.
 */
package app.forms

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionErrorListener2(val fragment: FactaBrokerMfuFragment) : com.android.volley.RetryPolicy {
  /**
   * Only status 401 is handled, by showing the session-expired dialog; any other error shows
   * nothing here.
   */
  override fun retry(error: com.android.volley.VolleyError) {
      if (error.networkResponse?.statusCode == 401) {
          ((fragment.requireActivity().application) as AppApplication).showAlertDialog(
              fragment.activity, fragment.getString(
                  R.string.txt_session_expired
              ), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
          );
      }
      // Rethrowing makes the error final for Volley, so no second attempt follows despite the
      // count of 50000.
      throw error
  }

  override fun getCurrentTimeout(): Int = 50000

  override fun getCurrentRetryCount(): Int = 50000
}
