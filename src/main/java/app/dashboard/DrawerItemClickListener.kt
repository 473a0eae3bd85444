/*
 * Turns a tap on a drawer row into one action on the DashboardFragment that owns the list, chosen
 * by the row's key. The actions open WebViewActivity pages, send share or email intents, open the
 * store page, swap in the FAQ fragment, open settings behind the app lock, or ask to log out.
 * Every value comes from the fragment at tap time: its adapter items, profileJson, website, email,
 * userSession, app and clientActivity. The lock branches start activities for a result, so the
 * fragment receives the outcome under request code 99 or 100.
 */
package app.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.listener.OnItemClickListener
import app.support.FaqFragment
import com.iw.jksecurities.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.common.riskProfile.RiskProfileActivity
import android.app.KeyguardManager
import androidx.appcompat.app.AlertDialog
import app.session.SessionUtils

class DrawerItemClickListener(private val fragment: DashboardFragment) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // The position only looks up the row, and the row's key picks the action, so reordering
        // the drawer keeps each row's behaviour. A key that no branch below matches makes the tap
        // do nothing.
        val item = fragment.mRvAdapter.items[position]
        when (item.key) {
            "website" -> {
                // The fragment's website is the default. A non-empty url on the row replaces it,
                // so url "" keeps fragment.website. The !! means the website row must carry a
                // non-null url.
                var website = fragment.website
                if (item.url!!.isNotEmpty()) {
                    website = item.url
                }
                val intent = Intent(
                    fragment.getActivity(),
                    WebViewActivity::class.java
                )
                // WebViewActivity gets its page through the same "title" and "url" extra pair here
                // and in the privacy, about and terms rows.
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", website)
                fragment.startActivity(intent)
            }
            "drawerOpen" -> {
                // This row only closes the open drawer and starts no screen.
                fragment.binding.drawerLayout.closeDrawers()
            }
            "setting" -> {
                // Same lock flow as the menu listener. With the lock on, settings open only after
                // the check; with it off, they open through openFragment directly.
                if (fragment.userSession!!.isLockEnabled()) {
                    // A "default" type with a null context, or any type other than default or pin,
                    // leaves the click without effect.
                    if (fragment.userSession!!.getAppLockType().equals(
                            "default",
                            true
                        ) && fragment.getActivity() != null
                    ) {
                        // The keyguard tells whether the device has a secure PIN, pattern or
                        // password. The confirm-credential screen needs one.
                        val keyguardManager = fragment.requireActivity()
                            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // Without a secure screen lock the credential check can't run, so the app
                        // lock flag is switched off and an error dialog is shown. Settings do not
                        // open on this tap.
                        if (!keyguardManager.isKeyguardSecure) {
                            fragment.userSession!!.setAppLockEnabled(false)
                            fragment.app!!.showAlertDialog(
                                fragment.getActivity(),
                                fragment.getString(R.string.Error),
                                fragment.getString(R.string.text_no_screen_lock),
                                "message"
                            )
                        } else {
                            // This intent shows the system credential screen with the given title
                            // and an empty description. It is reached only when the keyguard is
                            // secure.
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
                        val intent = Intent(
                            fragment.getActivity(),
                            PinLockActivity::class.java
                        )
                        // The "type" extra marks this PIN check as coming from the settings row.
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
            "share" -> {
                val appPackageName = fragment.clientActivity!!
                    .applicationContext.packageName
                val message = " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                // ACTION_SEND with "text/plain" lets any app that accepts plain text receive the
                // link.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                fragment.startActivity(sendIntent)
            }
            "email" -> {
                // optString gives "" for a missing key, so without compName the subject becomes
                // "Query From " with a trailing space. With compName "Acme" it becomes "Query From
                // Acme".
                var compName = ""
                if (!TextUtils.isEmpty(fragment.profileJson!!.optString("compName"))) {
                    compName = fragment.profileJson!!.optString("compName")
                }
                val email = fragment.email
                val subject = "Query From $compName"
                val message = ""
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                emailIntent.type = "message/rfc822"
                // setPackage limits the send to that one mail app package instead of letting the
                // system offer every handler of "message/rfc822".
                emailIntent.setPackage("com.google.android.gm")
                fragment.startActivity(emailIntent)
            }
            "faq" -> {
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val faqFragment = FaqFragment()
                faqFragment.arguments = bundle
                // replace swaps whatever sits in content_frame for the FAQ fragment.
                // addToBackStack lets Back restore the previous fragment.
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, faqFragment, null)
                transaction.commit()
            }
            "watchList" -> fragment.startActivity(Intent(fragment.getActivity(), WatchListActivity::class.java))
            "riskProfile" -> fragment.startActivity(Intent(fragment.getActivity(), RiskProfileActivity::class.java))
            "casImport" -> fragment.clientActivity!!.openFragment(92, null)
            "privacy" -> {
                val aboutIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                aboutIntent.putExtra("title", "Privacy Policy")
                // optString yields "" when profileJson has no privacyPolicyURL. The !! requires
                // profileJson to be loaded before this row is tapped.
                aboutIntent.putExtra("url", fragment.profileJson!!.optString("privacyPolicyURL"))
                fragment.startActivity(aboutIntent)
            }
            "rateUs" -> {
                val appPackageName =
                    fragment.requireActivity().applicationContext.packageName
                // The market: scheme is opened by an installed store app. If none can handle it,
                // startActivity throws ActivityNotFoundException, which the catch below handles.
                val uri = Uri.parse("market://details?id=$appPackageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // falls back to the browser when no store app can open the link
                val toBrowser = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                try {
                    fragment.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(toBrowser)
                }
            }
            "aboutUs" -> {
                val aboutIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                aboutIntent.putExtra("title", "About Us")
                // The About page URL comes from the profile's aboutUsURL, so it changes with the
                // profile data and not with this code.
                aboutIntent.putExtra("url", fragment.profileJson!!.optString("aboutUsURL"))
                fragment.startActivity(aboutIntent)
            }
            "termCondition" -> {
                val termsIntent =
                    Intent(fragment.clientActivity, WebViewActivity::class.java)
                termsIntent.putExtra("title", "Terms of Use")
                // The terms page reads termsAndConditionsLink from the same profile JSON as the
                // privacy and about rows.
                termsIntent.putExtra(
                    "url",
                    fragment.profileJson!!.optString("termsAndConditionsLink")
                )
                fragment.startActivity(termsIntent)
            }
            "version" -> {
                // The log out row asks first, as the broker's log out does.
                AlertDialog.Builder(fragment.requireActivity()).setMessage(R.string.logout_confirm).setNegativeButton(R.string.txt_cancel, null)
                    .setPositiveButton(R.string.logout) { _, _ -> SessionUtils.logout(fragment.requireActivity()) }.show()
            }
        }
    }
}
