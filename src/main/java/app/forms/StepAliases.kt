package app.forms

/** The PAN/KYC step under the names its submit handler and ARN-list reply use. */
typealias MfuPersonalInfoFragment = PanKycStep1Fragment
typealias ArnListFragment = PanKycStep1Fragment

/** The FATCA step under the name its country-list reply uses. */
typealias CountryFormFragment = FactaBrokerMfuFragment
