/*
 * Handles the server reply to a joint holder's PAN check and shows the result on the form of
 * JointHolderPersonalInfoFragment. When the reply's status is 0, the handler reads the first data
 * entry. It stores that entry's Kyc_Status on the owner's shared kycStatus and puts a usable
 * AppName on the verify button. That status then sets the holder's PAN field text, verify button,
 * icon and Y/N KYC flag. holderTag picks the holder: jh1 updates the first set of views and any
 * other tag the second. A reply with any other status only shows its message as a toast.
 */
package app.forms

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.core.clearError
import app.core.clearHelperText
import app.core.showError
import app.core.showFragmentToast
import app.core.showHelperText
import com.iw.jksecurities.R
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONObject

class PanJointResponseHandler(
    private val owner: JointHolderPersonalInfoFragment,
    private val holderTag: String?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as JSONObject
        try {
            // optInt gives 0 for a missing or non-numeric status, so such a reply also takes this
            // path.
            if (response.optInt("status") == 0) {
                val result = response.optJSONObject("result")
                var dataArray = JSONArray()
                if (result != null) {
                    // If the result has no data array, the non-null assertion throws and the empty
                    // catch at the end returns with no view changed.
                    dataArray = result.optJSONArray("data")!!
                }
                // With an empty data array the message and kycStatus stay empty, so the branch
                // below changes nothing.
                var msg = ""
                // kycStatus is one field on the owner, shared by both holders. Clearing it first
                // stops the other holder's last status from choosing a branch below.
                owner.kycStatus = ""
                if (dataArray.length() > 0) {
                    val jsonObject = dataArray[0] as JSONObject
                    owner.kycStatus = jsonObject.optString("Kyc_Status")
                    // The name is used only when the key exists, is not empty and does not contain
                    // null in any letter case. For example, NULL or Null Name keeps the button's
                    // current text.
                    if (jsonObject.has("AppName") && !TextUtils.isEmpty(jsonObject.optString("AppName")) && !jsonObject.optString(
                            "AppName"
                        ).contains("null", true)
                    ) {
                        if (holderTag == "jh1") {
                            owner.binding.verifyButton1.text = jsonObject.optString("AppName")
                        } else {
                            owner.binding.verifyButton2.text = jsonObject.optString("AppName")
                        }
                    }
                    msg = jsonObject.optString("message")
                }
                // Example: holderTag jh2 or null goes to the else branch and updates tilPanJoint2,
                // verifyButton2, verifiedIcon2 and jh2Kyc.
                when (holderTag) {
                    "jh1" -> {
                        // Only 0 and -1 change anything. Any other status, the empty one included,
                        // leaves the first holder's views and jh1Kyc as they are.
                        when (owner.kycStatus) {
                            "0" -> {
                                owner.binding.tilPanJoint1.clearError()
                                owner.binding.tilPanJoint1.showHelperText(
                                    msg,
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            owner.requireContext(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                // A verified PAN disables verifying again and hides the icon,
                                // while -1 does the reverse, so the two cases always leave button
                                // and icon in opposite states.
                                owner.binding.verifyButton1.isEnabled = false
                                owner.jh1Kyc = "Y"
                                owner.binding.verifiedIcon1.visibility = View.GONE
                            }
                            "-1" -> {
                                owner.binding.tilPanJoint1.showError(msg)
                                owner.binding.tilPanJoint1.clearHelperText()
                                owner.binding.verifyButton1.isEnabled = true
                                owner.jh1Kyc = "N"
                                owner.binding.verifiedIcon1.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        when (owner.kycStatus) {
                            "0" -> {
                                owner.binding.tilPanJoint2.clearError()
                                owner.binding.tilPanJoint2.showHelperText(
                                    msg,
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            owner.requireContext(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                owner.binding.verifyButton2.isEnabled = false
                                owner.jh2Kyc = "Y"
                                owner.binding.verifiedIcon2.visibility = View.GONE
                            }
                            "-1" -> {
                                owner.binding.tilPanJoint2.showError(msg)
                                owner.binding.tilPanJoint2.clearHelperText()
                                owner.binding.verifyButton2.isEnabled = true
                                owner.jh2Kyc = "N"
                                owner.binding.verifiedIcon2.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else {
                // The data is not read at all on this path. A missing message gives an empty toast
                // text.
                owner.showFragmentToast(response.optString("message"))
            }
        } catch (e: Exception) {
        }
        return Unit
    }
}
