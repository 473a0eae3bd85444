package app.kyc

import bc.KYCData
import lorvabex.common.checkkyc.CommonCheckKycActivity
import org.json.JSONObject

/** The KYC check screen's copy of PanCheckCoroutine: the holder's row is updated, or added when its PAN has none. */
suspend fun CommonCheckKycActivity.CommonPanCheckCoroutine(jsonObject: JSONObject?, kycData: KYCData) {
    try {
        with(kycDataDao) {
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

/** The KYC check screen's copy of PanFetchCoroutine: the holder's stored row is read. */
suspend fun CommonCheckKycActivity.CommonPanFetchCoroutine(jsonObject: JSONObject?) {
    try {
        kycDataDao.fetchByPan(jsonObject?.optString("panNo")!!)
    } catch (ex: Exception) {
        // database errors are ignored
    }
}
