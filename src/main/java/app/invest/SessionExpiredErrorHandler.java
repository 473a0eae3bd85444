/*
 * Its retry rethrows every error, so Volley makes no further attempt and the error goes on to the
 * request's error listener. A 401 response first shows a session-expired alert through
 * AppApplication, tagged "sessionExpired". Errors with no network response, or with another status
 * code, are only rethrown.
 */
package app.invest;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy for FundDetailsFragment requests. Its retry hook only reports an expired session
 * and does not resend anything itself.
 */
public final class SessionExpiredErrorHandler implements RetryPolicy {
  public final FundDetailsFragment fragment;

  public SessionExpiredErrorHandler(FundDetailsFragment fragment1) {
    this.fragment = fragment1;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    // Needs both a response and status 401; timeouts and connection failures carry no response.
    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
      ((AppApplication) fragment.requireActivity().getApplication())
        .showAlertDialog(
          fragment.requireActivity(),
          fragment.getString(R.string.txt_session_expired),
          fragment.getString(R.string.txt_please_login_again_for_continue),
          "sessionExpired"
        );
    }
    // Throwing from retry tells Volley to stop retrying.
    throw error;
  }

  @Override
  public int getCurrentTimeout() {
    // Volley reads this as milliseconds, so each attempt waits up to 50 seconds.
    return 50000;
  }

  @Override
  public int getCurrentRetryCount() {
    // retry always throws, so this count never leads to another attempt.
    return 50000;
  }


}
