package app.kyc

import com.iw.jksecurities.R
import lorvabex.common.checkkyc.DoKycForm

/** The KYC form's loader while the chosen user's KYC is checked. */
class DoKycSuccessListener(private val form: DoKycForm) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            form.helper.show(R.drawable.loader_saving, form, "Checking KYC...")
        } else {
            form.helper.getDialog().dismiss()
        }
    }
}
