package app.lorlevel;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

  /**
   * Holds the screen only to show the session-expired dialog from its activity and strings.
   */
  public final class SipSessionListener
 implements RetryPolicy {

 public final LorleVelFragment screen;
          
          
  public SipSessionListener(LorleVelFragment lorleVelScreen) {

 this.screen = lorleVelScreen;

 }
          
          
@Override

 public final void retry(VolleyError volleyError) throws VolleyError {

 // Only when the response status code equals 401 does the dialog appear; every error then goes to the request's error listener.
 if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {

((AppApplication) this.screen.getActivity().getApplication()) .showAlertDialog(this.screen.getActivity(), this.screen.getString(R.string.txt_session_expired), this.screen.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");

 }

 throw volleyError;
 }
          
          
/**
 * getCurrentTimeout() and getCurrentRetryCount() both return the same fixed 50000.
 */
@Override

 public final int getCurrentTimeout() {

return 50000;

 }
          
          
@Override

 public final int getCurrentRetryCount() {

return 50000;

 }
 }
