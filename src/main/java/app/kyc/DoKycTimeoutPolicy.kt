package app.kyc

import app.logging.AppLogger

/** An error status of the chosen user's KYC check is logged. */
object DoKycTimeoutPolicy : (Int) -> Unit {
    override fun invoke(code: Int) {
        AppLogger.log("KYC check", "status $code")
    }
}
