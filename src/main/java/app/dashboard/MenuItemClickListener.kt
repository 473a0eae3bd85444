/*
 * Maps each tap on the side menu to an action, chosen by the key of the tapped RecyclerViewModel:
 * sharing, store rating, web pages, FAQ, e-mail, drawer closing and settings. Everything it needs
 * comes from the HomeFragment it receives, including the adapter items, config, URLs, session and
 * host activity, and every action is launched through that fragment. It should therefore run only
 * while the fragment is attached. A key not listed in the when does nothing.
 */
package app.dashboard

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.databinding.BaseHomeBinding
import app.listener.OnItemClickListener
import app.model.RecyclerViewModel
import app.support.FaqFragment
import com.iw.jksecurities.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class MenuItemClickListener(private val menuFragment: HomeFragment) : OnItemClickListener {
    override fun onItemClick(view: View?, pos: Int) {
        // pos indexes the adapter's item list directly, so a position outside it throws.
        val mItem: RecyclerViewModel = menuFragment.mRvAdapter.items[pos]
        when (mItem.key) {
            "share" -> {
                // The store link is built from the app's own package name, so it targets this
                // app's listing.
                val appPackageName = menuFragment.clientActivity!!.applicationContext.packageName

                val sharingIntent =  Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody = " https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
                val shareSub = ""
                // The text starts with a space, and the subject prefix in front of it is empty.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub + shareBody)
                menuFragment.startActivity(sharingIntent)
            }
            "rateUs" -> {
                val appPackageName = menuFragment.requireActivity().applicationContext.packageName // getPackageName() from Context or Activity object
                // The market: scheme is tried first; if no app handles it, the
                // ActivityNotFoundException falls back to the web page of the same listing.
                try {
                    menuFragment.startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$appPackageName")
                    ))
                } catch (anfe: ActivityNotFoundException) {
                    menuFragment.startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appPackageName")
                    ))
                }
            }
            "website" -> {
                // The item's own url replaces the fragment's websiteUrl only when it is non-empty;
                // mItem.url must not be null here.
                var websiteUrl = menuFragment.websiteUrl
                if (mItem.url!!.isNotEmpty()) {
                    websiteUrl = mItem.url
                }
                val intentWebPage = Intent(menuFragment.activity, WebViewActivity::class.java)
                intentWebPage.putExtra("title", "Our Website")
                intentWebPage.putExtra("url", websiteUrl)
                menuFragment.startActivity(intentWebPage)
            }
            "faq" -> {
                val bundle = Bundle()
                // The FAQ screen receives type "v2" through the bundle handed to setArguments.
                bundle.putString("type", "v2")
                val faqFragment = FaqFragment()
                faqFragment.setArguments(bundle)
                // The FAQ fragment replaces the content of content_frame in the host activity and
                // is put on the back stack, so Back returns to the previous screen.
                val fragmentManager = menuFragment.requireActivity().getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                // Reordering lets the fragment manager optimise the operations inside this
                // transaction.
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, faqFragment, null)
                transaction.commit()
            }
            "drawerOpen" -> {
                (menuFragment.binding as BaseHomeBinding).drawerLayout.closeDrawers()
            }
            "privacy" -> {
                // privacy, aboutUs and termCondition each open WebViewActivity with a fixed title
                // and a URL from homeConfig; optString gives an empty URL when the key is absent.
                val webIntent = Intent(menuFragment.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "Privacy Policy")
                webIntent.putExtra("url", menuFragment.homeConfig.optString("privacyPolicyURL"))
                menuFragment.startActivity(webIntent)
            }
            "aboutUs" -> {
                val webIntent = Intent(menuFragment.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "About Us")
                webIntent.putExtra("url", menuFragment.homeConfig.optString("aboutUsURL"))
                menuFragment.startActivity(webIntent)
            }
            "termCondition" -> {
                val webIntent =  Intent(menuFragment.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "Terms of Use")
                webIntent.putExtra("url", menuFragment.homeConfig.optString("termsAndConditionsLink"))
                menuFragment.startActivity(webIntent)
            }
            "email" -> {
                var headerName = ""
                // compName is used only when it is non-empty, so with no name the subject is
                // "Query From " followed by nothing, and with name X it is "Query From X".
                if (TextUtils.isEmpty(menuFragment.homeConfig.optString("compName")) == false) {
                    headerName = menuFragment.homeConfig.optString("compName")
                }
                val Send_TO = menuFragment.emailAddress
                val Subject = "Query From " + headerName
                val Text = ""

                val intent_email = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
                intent_email.putExtra(Intent.EXTRA_EMAIL, arrayOf(Send_TO))
                intent_email.putExtra(Intent.EXTRA_SUBJECT, Subject)
                intent_email.putExtra(Intent.EXTRA_TEXT, Text)

                intent_email.type = "message/rfc822"
                // Together with the message/rfc822 type, setPackage limits the handlers of this
                // intent to that one package.
                intent_email.setPackage("com.google.android.gm")

                menuFragment.startActivity(intent_email)
            }
            "setting" -> {
                var confirmCredentialIntent: Intent? = null
                // A logged-in user with the app lock on is verified by device credential for the
                // "default" lock type or by PIN for "pin"; any other lock type does nothing. Anyone
                // else is sent to screen 64.
                if (menuFragment.userSession!!.isLoggedIn && menuFragment.userSession!!.isLockEnabled()) {
                    // The lock type comparison ignores case, so "DEFAULT" or "Pin" match as well.
                    if (menuFragment.userSession!!.getAppLockType().equals("default", ignoreCase = true)) {
                        // Without an attached activity, the default-lock branch does nothing.
                        if (menuFragment.activity != null) {
                            val myKM =
                                menuFragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                            if (myKM.isKeyguardSecure) {
                                // The title comes from resources and the description is an empty
                                // string.
                                confirmCredentialIntent = myKM.createConfirmDeviceCredentialIntent(
                                    menuFragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""
                                )
                                // request code of the device credential check
                                menuFragment.startActivityForResult(
                                    confirmCredentialIntent,
                                    99
                                )
                            } else {
                                // With no secure screen lock, the app lock is turned off and an
                                // error dialog explains why.
                                menuFragment.userSession!!.setAppLockEnabled(false)
                                menuFragment.appApplication!!.showAlertDialog(
                                    menuFragment.activity, menuFragment.getString(R.string.Error),
                                    menuFragment.getString(R.string.text_no_screen_lock), "message"
                                )
                            }
                        }
                    } else if (menuFragment.userSession!!.getAppLockType().equals("pin", ignoreCase = true)) {
                        val intent = Intent(menuFragment.activity, PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        // request code of the PIN check
                        menuFragment.startActivityForResult(intent, 100)
                    }
                } else {
                    menuFragment.clientActivity!!.openFragment(64, null)
                }
            }
        }
    }
}
