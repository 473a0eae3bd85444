/*
 * Maps a tap on the home screen's menu list to an action by its fixed position, using state held
 * by HomeFragment2. The actions cover closing the drawer, email, website, lock-guarded settings,
 * sharing, FAQ, the about, terms and privacy pages, and showing the client menu. Each index must
 * match the row order of the list that uses this listener.
 */
package app.dashboard

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.listener.OnItemClickListener
import app.support.FaqFragment
import com.iw.jksecurities.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class MenuClickListener(private val fragment: HomeFragment2) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // Only positions 0, 3, 4, 6 to 12 and 14 have branches. Taps on 1, 2, 5, 13 or beyond 14
        // do nothing.
        when (position) {
            0 ->  // Menu
                fragment.binding.drawerLayout.closeDrawers()
            3 -> {   // Email
                // When compName is missing or empty, keyName falls back to "", giving the subject
                // "Query From ".
                val keyName = if (!TextUtils.isEmpty(fragment.profileJson!!.optString("compName"))) fragment.profileJson!!.optString(
                    "compName"
                ) else ""
                val email = fragment.email
                val subject = "Query From $keyName"
                val message = ""
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                emailIntent.type = "message/rfc822"
                // The send is pinned to one mail app package, so no app chooser is offered.
                emailIntent.setPackage("com.google.android.gm")
                fragment.startActivity(emailIntent)

            }
            4 -> {  // website
                val intent =
                    Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                // This row always uses fragment.website and, unlike the drawer's website row, has
                // no per-row URL override.
                intent.putExtra("url", fragment.website)
                fragment.startActivity(intent)
            }
            6 -> {   // Settings
                // With the app lock on, settings open only after the user passes the lock check.
                // With it off, they open directly through openFragment.
                if (fragment.userSession!!.isLockEnabled()) {
                    // A "default" type with a null context, or a type other than default or pin,
                    // leaves the click without effect.
                    if (fragment.userSession!!.getAppLockType().equals(
                            "default",
                            true
                        ) && fragment.requireContext() != null
                    ) {
                        val keyguardManager = fragment.requireActivity()
                            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // When the device has no secure lock, the app lock is switched off and the
                        // user sees an error. Settings stay closed on this tap.
                        if (!keyguardManager.isKeyguardSecure) {
                            fragment.userSession!!.setAppLockEnabled(false)
                            fragment.app!!.showAlertDialog(
                                fragment.requireContext(),
                                fragment.getString(R.string.Error),
                                fragment.getString(R.string.text_no_screen_lock),
                                "message"
                            )
                        } else {
                            // The system credential screen is built only after isKeyguardSecure
                            // has confirmed a secure lock exists.
                            val authIntent = keyguardManager.createConfirmDeviceCredentialIntent(
                                fragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""
                            )
                            // request code for the device credential check
                            fragment.startActivityForResult(
                                authIntent,
                                99
                            )
                        }
                    } else if (fragment.userSession!!.getAppLockType().equals("pin", true)) {
                        val intent = Intent(fragment.requireContext(), PinLockActivity::class.java)
                        // The "verifyFromSetting" extra marks the PIN check as coming from the
                        // settings row.
                        intent.putExtra("type", "verifyFromSetting")
                        // request code for the PIN check
                        fragment.startActivityForResult(
                            intent,
                            100
                        )
                    }
                } else {
                    fragment.clientActivity!!.openFragment(64, null)
                }
            }
            7 -> {  // share

                val appPackageName = fragment.clientActivity!!
                    .applicationContext.packageName
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                )
                fragment.startActivity(sendIntent)
            }
            8 -> {
                // requireActivity() throws if the fragment is not attached, instead of passing on
                // a null context.
                val context = fragment.requireActivity()
                val appPackageName = context.applicationContext.packageName
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                )
                fragment.startActivity(sendIntent)

            }
            9 -> {   // FAQ
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val faqFragment = FaqFragment()
                faqFragment.arguments = bundle
                // Back pops this transaction and restores the previous content of content_frame.
                // The "type" = "v2" argument reaches FaqFragment through its arguments bundle.
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, faqFragment, null)
                transaction.commit()
            }
            10 -> {   // About Us

                val aboutIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                aboutIntent.putExtra("title", "About Us")
                // optString yields "" when aboutUsURL is absent, and that empty URL is passed on
                // to WebViewActivity.
                aboutIntent.putExtra("url", fragment.profileJson!!.optString("aboutUsURL"))
                fragment.startActivity(aboutIntent)
            }
            11 -> {  // Term Conditions
                val termsIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                termsIntent.putExtra("title", "Terms of Use")
                termsIntent.putExtra(
                    "url",
                    fragment.profileJson!!.optString("termsAndConditionsLink")
                )
                fragment.startActivity(termsIntent)
            }
            12 -> {
                val privacyIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                // The URL comes from the profile's privacyPolicyURL. The !! requires profileJson
                // to be set before the tap.
                privacyIntent.putExtra("title", "Privacy Policy")
                privacyIntent.putExtra(
                    "url",
                    fragment.profileJson!!.optString("privacyPolicyURL")
                )
                fragment.startActivity(privacyIntent)
            }
            14 ->  // Menu
                fragment.clientActivity!!.showMenu()

        }
    }
}
