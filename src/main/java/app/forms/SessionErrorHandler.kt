/*
 * Volley retry policy for a PanKycStep1Fragment request. retry always rethrows, so the request
 * fails on its first error, and a 401 first opens the session-expired dialog through the
 * application.
 */
package app.forms

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionErrorHandler(val fragment: PanKycStep1Fragment) : com.android.volley.RetryPolicy {
  override fun retry(error: com.android.volley.VolleyError) {
    if(error.networkResponse?.statusCode == 401) {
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
