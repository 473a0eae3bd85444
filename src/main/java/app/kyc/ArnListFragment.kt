package app.kyc

import app.core.MintUtils
import com.android.volley.VolleyError
import lorvabex.common.checkkyc.DoKycForm

/** A failed client search of the KYC form shows the usual network error. */
class ArnListFragment(private val form: DoKycForm) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        MintUtils.handleVolleyError(error, form.session, form.applicationContext, "")
    }
}
