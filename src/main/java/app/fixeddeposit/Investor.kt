package app.fixeddeposit

/** One investor of the investor lists, as the share and bond form reads it back by key. */
data class Investor(val name: String?, val pan: String?, val applicantUid: String?)
