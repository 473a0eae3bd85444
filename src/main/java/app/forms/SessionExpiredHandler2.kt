/*
 * Callback given a status code as Any. A 401 shows the session-expired dialog only while the
 * PanKycStep1Fragment is added, and any other code does nothing.
 */
package app.forms

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiredHandler2(val fragment:PanKycStep1Fragment):Function1<Any,Unit>
  {
    override fun invoke(statusCode:Any){
      val i:Int = (statusCode as Number).toInt()
      if (i == 401 && fragment.isAdded){(fragment.requireActivity().application as AppApplication).showAlertDialog(fragment.activity,fragment.getString(R.string.txt_session_expired),fragment.getString(R.string.txt_please_login_again_for_continue),"sessionExpired")}

    }

  }
