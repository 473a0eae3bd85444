/*
 * Loads KYC rows for CommonCheckKycActivity from today's local cache and shows them. Any other
 * outcome goes to handleKycLoadFailure. No server request is made here.
 */
package app.kyc

import androidx.core.view.isVisible
import app.core.getTodayFormatted
import bc.KYCData
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CommonCheckKycActivity.loadKycBundleData() = withContext(Dispatchers.Main) {

    // Same PAN filtering as the fragment: values that read as "" or "null" are skipped.
    val panList = mutableListOf<String>().apply {
        if (!panData?.optString("PAN1").equals("", false)) {
            if (!panData?.optString("PAN1").equals("null", false)) {
                add(panData?.optString("PAN1").toString())
            }
        }

        if (!panData?.optString("PAN2").equals("", false)) {
            if (!panData?.optString("PAN2").equals("null", false)) {
                add(panData?.optString("PAN2").toString())
            }
        }

        if (!panData?.optString("PAN3").equals("", false)) {
            if (!panData?.optString("PAN3").equals("null", false)) {
                add(panData?.optString("PAN3").toString())
            }
        }
    }

    kycDataDao = ApiDataBase.getInstance(this@loadKycBundleData).getKyc()

    // cached KYC rows are only trusted when they were stored today
    val loadedKycFromRoom = userSession!!.getCurrentdate()
        .isNotEmpty() && userSession?.getCurrentdate().equals(
        getTodayFormatted(), false
    )

    if (loadedKycFromRoom) {
        kycDataList = kycDataDao.getKycByPan(panList.toList())
    } else {
        // On a new day only the date is stamped. kycDataList keeps whatever it held before,
        // usually leading to the failure path below.
        userSession!!.setCurrentdate(getTodayFormatted())
    }

    delay(200)

    val list = kycDataList
    if (list != null) {
        // The rows must match the PAN count one for one. Otherwise handleKycLoadFailure runs, just
        // as it does for a null list.
        if (list.size == panList.size) {
            hasPendingKyc = kycDataList?.any { it.kycStatus.equals("No", ignoreCase = true) } ?: false
            binding.btProceed.isVisible = true
            refreshKycView()
            kycListAdapter?.setItems(kycDataList as ArrayList<KYCData>, panData)
        } else {
            handleKycLoadFailure()
        }
    } else {
        handleKycLoadFailure()
    }
}
