/*
 * Looks up stored KYC data by the JSON's panNo. The result is discarded and any exception is
 * ignored.
 */
package app.kyc

import org.json.JSONObject

suspend fun CommonCheckKycFragment.PanFetchCoroutine(jsonObject: JSONObject?) {
    try {
        with(kycDao!!) {
            fetchByPan(jsonObject?.optString("panNo")!!)
        }
    } catch (ex: Exception) {
        // database errors are ignored
    }
}
