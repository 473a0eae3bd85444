package app.profile

import android.content.Context
import app.core.UserSession

/** The profile menu of an account; a row's holder opens the mandate form of the account's exchange (ClickRouter kind 7). */
class ProfileMenuAdapter(@JvmField val context: Context, @JvmField val account: UserSession) {
    /** One menu row. */
    inner class ItemHolder {
        @JvmField
        val adapter: ProfileMenuAdapter = this@ProfileMenuAdapter
    }
}
