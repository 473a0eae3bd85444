/*
 * Gives the bank step's requests a single attempt. Volley calls retry after a failed try, and this
 * policy always rethrows, so the error goes straight to the request's error listener.
 */
package app.onboarding

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/** The bank step's requests: one try of 50 s; a 401 tells the user the session expired. */
class OwnerRetryPolicy1(private val fragment: BankDetailFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 0
}

/**
 * The same policy under a second name; both names build the same class.
 */
typealias OwnerRetryPolicy4 = OwnerRetryPolicy1
