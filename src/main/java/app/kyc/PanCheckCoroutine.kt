/*
 * Saves KYC data by PAN. If stored rows already match the JSON's panNo, the record is updated;
 * otherwise it is inserted. Any exception is swallowed.
 */
package app.kyc

import bc.KYCData
import org.json.JSONObject

suspend fun CommonCheckKycFragment.PanCheckCoroutine(jsonObject: JSONObject?, kycData: KYCData) {
    try {
        with(kycDao!!) {
            val countData = countByPan(jsonObject?.optString("panNo")!!)
            if (countData > 0) {
                update(kycData)
            } else {
                insert(kycData)
            }
        }
    } catch (ex: Exception) {
        // database errors are ignored
    }
}
