/*
 * Routes taps on the dashboard's menu list to actions. Items are matched by comparing their label
 * with string resources, except position 0, which always opens the navigation drawer.
 * DashboardMenuListener takes all its state from the wrapped BrokerSipFragment: the menu items,
 * the company info JSON, the user session, and whichever of brokerActivity or clientActivity is
 * set. Most branches launch an intent or a web view. The security-settings branch first checks
 * login and lock state, and may hand off to a credential or PIN screen whose result returns to the
 * fragment under request code 99 or 100.
 */
package app.dashboard.menu

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks2.DismissDialogClickListener
import app.listener.OnItemClickListener
import app.support.FaqFragment
import app.ui.click.ClickDispatcher
import com.iw.jksecurities.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class DashboardMenuListener(val dashboard: BrokerSipFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The item lookup runs before the drawer check, so position must be a valid index into
        // menuItems even for the drawer entry.
        val model = dashboard.menuItems[position]
        // Returning early keeps the drawer entry's label from being tested against the branches
        // below.
        if (position == 0) {
            dashboard.drawerBinding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            return
        }
        // Labels are compared exactly and case-sensitively against the localized strings, and the
        // first match wins. If two resources resolve to the same text, the earlier branch always
        // runs.
        if (model.label.equals(dashboard.getString(R.string.dashboard_mail), ignoreCase = false)) {
            // companyInfo must be non-null here. A missing or JSON-null compName gives an empty
            // name, so the subject becomes "Query From " with a trailing space.
            val companyName = if (!dashboard.companyInfo!!.isNull("compName")) {
                dashboard.companyInfo!!.optString("compName", "")
            } else {
                ""
            }
            val mailaddress = dashboard.supportEmail
            val subject = "Query From $companyName"
            val message = ""
            // EXTRA_EMAIL expects a String array, which is why the single support address is
            // wrapped in recipients. The message/rfc822 type restricts the chooser to mail
            // handlers.
            val intent = Intent(Intent.ACTION_SEND)
            val recipients = arrayOf(mailaddress)
            intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.setType("message/rfc822")
            intent.setPackage("com.google.android.gm")

            dashboard.startActivity(intent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_website), ignoreCase = false)) {
            // The website opens inside the app's WebViewActivity, which reads the title and url
            // extras. websiteUrl is passed through unchanged.
            val intent = Intent(dashboard.activity, WebViewActivity::class.java)
            intent.putExtra("title", "Our Website")
            intent.putExtra("url", dashboard.websiteUrl)
            dashboard.startActivity(intent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_sec_settings), ignoreCase = false)) {
            // There are three outcomes. A guest sees a login prompt. A logged-in user without a
            // lock opens the settings screen directly. A logged-in user with a lock must first
            // pass a device-credential or PIN check. The lock type is compared ignoring case, and
            // any type other than default or pin does nothing.
            if (dashboard.userSession!!.isLoggedIn) {
                if (dashboard.userSession!!.isLockEnabled) {
                    if (dashboard.userSession!!.getAppLockType().equals("default", true) && dashboard.activity != null) {
                        val km = dashboard.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // Without a secure keyguard the app lock is switched off in the session
                        // before the error is shown. On the next tap, lock is disabled and the
                        // user goes straight to the settings screen.
                        if(!km.isKeyguardSecure) {
                            dashboard.userSession!!.setAppLockEnabled(false);
                            dashboard.appApplication!!.showAlertDialog(
                                dashboard.activity,
                                dashboard.getString(R.string.Error),
                                dashboard.getString(R.string.text_no_screen_lock),
                                "message"
                            )
                            return;
                        }
                        // createConfirmDeviceCredentialIntent can return null when no secure
                        // keyguard exists, and the check above rules that case out.
                        val authIntent = km.createConfirmDeviceCredentialIntent(dashboard.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
                        // request code for the device credential check
                        dashboard.startActivityForResult(authIntent, 99);
                    }else if (dashboard.userSession!!.getAppLockType().equals("pin", true)) { // pin code
                        // The PIN check uses a different request code from the device-credential
                        // check, so the fragment's result handler can tell the two flows apart.
                        val intent = Intent(dashboard.activity, PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        // request code for the pin check
                        dashboard.startActivityForResult(intent, 100)
                    }
                } else {
                    // brokerActivity is preferred; when it is null, clientActivity is assumed to
                    // be set, and the !! throws otherwise.
                    if(dashboard.brokerActivity!=null)
                        dashboard.brokerActivity!!.openFragment(64, null)
                    else
                        dashboard.clientActivity!!.openFragment(64, null)
                }

            }else{
                // The guest prompt reuses the dialog_factsheet_pdf layout and overwrites its
                // title, message, button texts and logo.
                val builder = AlertDialog.Builder(dashboard.activity)
                val inflater = dashboard.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                val title = dialogView.findViewById<TextView>(R.id.textView28)
                val message = dialogView.findViewById<TextView>(R.id.textView30)
                val txt_cancel = dialogView.findViewById<TextView>(R.id.textView31)
                val txt_login = dialogView.findViewById<TextView>(R.id.textView36)
                val img_logo = dialogView.findViewById<ImageView>(R.id.imageView15)
                title.text = dashboard.getString(R.string.alert)
                txt_cancel.text=dashboard.getString(R.string.txt_cancel)
                message.text=dashboard.getString(R.string.login_dailog_msg)
                txt_login.text=dashboard.getString(R.string.login)
                img_logo.setImageResource(R.mipmap.logout_128)
                title.isSelected = true
                // window is non-null once create() has run. The transparent background lets the
                // inflated layout's own shape show instead of the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                txt_cancel.setOnClickListener(DismissDialogClickListener(dialog, 0))
                // Cancel only dismisses the dialog. Login is handed to ClickDispatcher together
                // with the dialog so that it can be closed there.
                txt_login.setOnClickListener(ClickDispatcher(dashboard, 1, dialog))
                dialog.show()

            }


        } else if (model.label.equals(dashboard.getString(R.string.dashboard_sec_share), ignoreCase = false)) {
            // Unlike the other branches, share prefers clientActivity over brokerActivity. At
            // least one of them must be non-null.
            val app = if (dashboard.clientActivity != null) {
                dashboard.clientActivity
            } else {
                dashboard.brokerActivity
            }
            val appPackageName = app!!.applicationContext.getPackageName()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "" + " https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en"
            )
            dashboard.startActivity(shareIntent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_rate_us), ignoreCase = false)) {
            val appPackageName = dashboard.requireActivity().applicationContext.getPackageName()
            // The market: scheme needs an installed store app. If none handles it,
            // ActivityNotFoundException switches to the same listing over https.
            try {
                dashboard.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                dashboard.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_faq), ignoreCase = false)) {
            val bundle = Bundle()
            bundle.putString("type", "v2")
            val frag = FaqFragment()
            frag.arguments = bundle
            val fragmentManager = dashboard.requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The FAQ replaces whatever is in content_frame of the host activity. Because the
            // transaction is not on the back stack, pressing Back does not undo the replace.
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.disallowAddToBackStack()
            fragmentTransaction.replace(R.id.content_frame, frag)
            fragmentTransaction.commit()
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_about_us), ignoreCase = false)) {
            // About Us, Terms of Use and Privacy Policy share this pattern: brokerActivity is the
            // context if set, otherwise clientActivity. Each reads its URL from a different
            // companyInfo key using optString with no explicit fallback.
            val intent: Intent = if (dashboard.brokerActivity != null) {
                Intent(dashboard.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(dashboard.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "About Us")
            intent.putExtra("url", dashboard.companyInfo!!.optString("aboutUsURL"))
            dashboard.startActivity(intent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_toc), ignoreCase = false)) {
            val intent: Intent = if (dashboard.brokerActivity != null) {
                Intent(dashboard.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(dashboard.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Terms of Use")
            intent.putExtra("url", dashboard.companyInfo!!.optString("termsAndConditionsLink"))
            dashboard.startActivity(intent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_privacy), ignoreCase = false)) {
            val intent: Intent = if (dashboard.brokerActivity != null) {
                Intent(dashboard.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(dashboard.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Privacy Policy")
            intent.putExtra("url", dashboard.companyInfo!!.optString("privacyPolicyURL"))
            dashboard.startActivity(intent)
        } else if (model.label.equals(dashboard.getString(R.string.dashboard_login_txt))) {
        }
    }
}
