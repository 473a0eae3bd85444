package app.forms

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionErrorListener2(val fragment: OnboardingStepFragment) : g3.s_2 {
  /**
   * Only status 401 is handled, by showing the session-expired dialog; any other error passes
   * without notice.
   */
  override fun d(error: g3.v_2) {
      if (error.n.a == 401) {
          ((fragment.requireActivity().application) as AppApplication).showAlertDialog(
              fragment.activity, fragment.getString(
                  R.string.txt_session_expired
              ), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
          );
      }
  }

  override fun e(): Int = 50000

  override fun g(): Int = 50000
}
