package app.kyc

import kyc.KycData
import org.json.JSONObject

suspend fun CommonCheckKycFragment.PanCheckCoroutine(jsonObject: JSONObject?, kycData: KycData) {
    try {
        with(kycDao!!) {
            // A null jsonObject makes !! throw, which the catch swallows; otherwise an existing
            // PAN row is updated, else inserted.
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
