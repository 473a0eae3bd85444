package app.kyc

/** The client search of the KYC form shows no loader of its own. */
object KycSearchHandler : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
    }
}
