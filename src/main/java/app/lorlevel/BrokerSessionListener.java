package app.lorlevel;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

  /**
   * Holds the fragment only to show the session-expired dialog from its activity and strings.
   */
  public final class BrokerSessionListener
 implements RetryPolicy {

 public final LorleVelFragment fragment;


public BrokerSessionListener(LorleVelFragment lorleVelFragment) {

 this.fragment = lorleVelFragment;

 }
          
          
@Override

 public final void retry(VolleyError volleyError) throws VolleyError {

 // Only when the response status code equals 401 does the dialog appear; every error then goes to the request's error listener.
 if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {

((AppApplication) this.fragment.getActivity().getApplication()) .showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");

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
