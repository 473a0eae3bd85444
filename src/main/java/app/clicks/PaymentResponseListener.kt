/*
 * Handles the server's reply to a SIP order placed from SipPurchaseFragment, and the errors of
 * that fragment's requests. Every reply first refreshes the session, slides the scroll container
 * back and closes the progress dialog. The numeric status then picks one of three paths: a pay-now
 * redirect or a result screen, an existing-order dialog, or a failure alert. All reads go through
 * the owner fragment's session, clientActivity and binding, so the listener depends on the
 * fragment still holding them. Errors reach MintUtils.handleVolleyError only while the fragment is
 * added.
 */
package app.clicks

import app.dialogs.AlertDialogBuilder
import android.content.Intent
import android.os.Bundle
import com.android.volley.Response
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import app.core.MintUtils
import app.core.ProgressDialogHelper
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import org.json.JSONObject

/**
 * Handles the payment order response of [SipPurchaseFragment] and the errors of its requests.
 */
class PaymentResponseListener(
    val owner: SipPurchaseFragment,
    val type: Int
) : Response.Listener<JSONObject>, Response.ErrorListener {

    override fun onResponse(response: JSONObject) {
        val fragment: SipPurchaseFragment = this.owner
        val json: JSONObject = response
        val session = fragment.session!!
        MintUtils.refreshSession(session)
        fragment.binding.scrollContainer.startAnimation(fragment.slideDownAnimation)
        ProgressDialogHelper.dismissProgress()
        try {
            val application: AppApplication =
                fragment.clientActivity!!.application as AppApplication

            // optInt gives 0 when status is missing or not a number, so such a reply also takes
            // this success path.
            if (json.optInt("status") == 0) {
                // If result is absent, the !! throws and the catch at the end leaves the method
                // with nothing opened.
                val result: JSONObject = json.optJSONObject("result")!!
                val bundle = Bundle()
                // Pay-now redirects are tried only when the order status is not "failed" in any
                // letter case. A failed order goes straight to the result screen below.
                if (!result.optString("status").equals("failed", true)) {
                    if (fragment.paymentMode.equals(
                            "netBanking",
                            true
                        ) && fragment.paymentOption.equals("payNow", true)
                    ) {
                        val resultJson: JSONObject = json.optJSONObject("result")!!
                        val data: JSONObject = resultJson.optJSONObject("data")!!
                        val redirectionLinks = data.optJSONArray("redirectionLinks")!!
                        // Only the first link is used. With an empty array this branch falls
                        // through to the result screen instead of PaymentActivity.
                        if (redirectionLinks.length() > 0) {
                            val link: String = redirectionLinks.getString(0)
                            // Strip the anchor markup and keep the quoted URL
                            val array: Array<String> = link.replace("<a href='", "")
                                .replace("</a>", "")
                                .split("'".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                            val intent = Intent(fragment.clientActivity, PaymentActivity::class.java)
                            // Example: "<a href='U'>Pay</a>" becomes "U'>Pay" after the two
                            // replacements and splits on the quote into "U" and ">Pay", so "U" is
                            // sent as raw_data.
                            intent.putExtra("raw_data", array[0])
                            intent.putExtra("type", "payNow")
                            // Request code 500 tags this launch for onActivityResult. Returning
                            // here skips opening the result screen.
                            fragment.startActivityForResult(intent, 500)
                            return
                        }
                    } else if (fragment.paymentMode.equals(
                            "upi",
                            true
                        ) && fragment.paymentOption.equals("payNow", true)
                    ) {
                        val resultJson: JSONObject = json.optJSONObject("result")!!
                        val data: JSONObject = resultJson.optJSONObject("data")!!
                        val redirectionLinks = data.optJSONArray("redirectionLinks")!!
                        if (redirectionLinks.length() > 0) {
                            val link: String = redirectionLinks.getString(0)
                            // Same link handling as the netBanking branch: the first link, with
                            // the anchor markup stripped, is cut at its first quote.
                            val array: Array<String> = link.replace("<a href='", "")
                                .replace("</a>", "")
                                .split("'".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                            val intent = Intent(fragment.clientActivity, PaymentActivity::class.java)
                            intent.putExtra("raw_data", array[0])
                            intent.putExtra("type", "payNow")
                            fragment.startActivityForResult(intent, 500)
                            return
                        }
                    }
                }
                // Reached for failed orders, for any mode or option other than the two pay-now
                // cases, and when no link exists. The whole result object is passed as a JSON
                // string.
                bundle.putString("resultObject", result.toString())
                fragment.clientActivity!!.openFragment(38, bundle)
            } else if (json.optInt("status") == 3) {
                // Status 3 shows a two-button dialog whose clicks go to a PaymentBindingListener
                // for the same fragment.
                val dialogBuilder = AlertDialogBuilder(PaymentBindingListener(fragment))
                dialogBuilder.show(
                    fragment.activity,
                    fragment.getString(R.string.alert_dialog_order_exist_header_txt),
                    fragment.getString(R.string.alert_dialog_order_exist_message_txt),
                    fragment.getString(R.string.alert_dialog__order_exist_button1),
                    fragment.getString(R.string.alert_dialog__order_exist_button2),
                    true,
                    true
                )
            } else {
                // Any other status shows the server's message under a "Failed" title.
                application.showAlertDialog(
                    fragment.activity, "Failed",
                    json.optString("message"), "message"
                )
            }
        } catch (_: Exception) {
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Every type value leads to the same call below.
        when (this.type) {
            1 -> {
                val fragment: SipPurchaseFragment = this.owner
                // A fragment that is no longer added ignores the error, so handleVolleyError is
                // never handed a detached screen's host activity.
                if (fragment.isAdded) {
                    MintUtils.handleVolleyError(error!!, fragment.session!!, fragment.hostActivity!!, "")
                }
            }

            else -> {
                val fragment: SipPurchaseFragment = this.owner
                if (fragment.isAdded) {
                    MintUtils.handleVolleyError(error!!, fragment.session!!, fragment.hostActivity!!, "")
                }
            }
        }
    }
}
