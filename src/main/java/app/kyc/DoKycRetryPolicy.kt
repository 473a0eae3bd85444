package app.kyc

import app.logging.AppLogger
import com.android.volley.VolleyError

/** A failed KYC check of the chosen user is logged; the form stays as it is. */
object DoKycRetryPolicy : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        AppLogger.e(error, "KYC check failed")
    }
}
