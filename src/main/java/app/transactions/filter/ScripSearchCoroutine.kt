/*
 * Scrip counterpart of searchScheme. After a 500 ms pause it sends the raw text, Uri-encoded, as
 * the query parameter, asking for page 1 of 20 matches with a fixed list of return fields. The
 * endpoint depends on whether mPublicSession is set. The signed URL goes to ApiClient with
 * handlers for showing a loader, taking scheme data, errors and session errors.
 */
package app.transactions.filter

import android.net.Uri
import android.text.Editable
import app.core.ApiConstants
import app.core.MintUtils
import app.logging.AppLogger
import session.SessionUtils
import network.ApiClient

suspend fun FdFilterFragment.searchScrip(scripName: Editable?) {

    kotlinx.coroutines.delay(500)

    var mUrl = ""

    if (mPublicSession != null) {
        mUrl = "https://" + mSession.serverHost + mSession.basePath + ApiConstants.SCRIP_SEARCH_PATH +
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" + Uri.encode(scripName.toString()) + "&currentPage=1"
    } else {
        if (SessionUtils.getSessionFlag(mSession) == "1") {
            // The search request is skipped, but the entered name is still logged
            AppLogger.log("Added scrip Name: " + scripName)
            return

        }

        val invUid = SessionUtils.getInvestorUid(mSession)
        val selUser = SessionUtils.getSelectedUser(mSession)

        mUrl = "https://" + mSession.serverHost + mSession.basePath + ApiConstants.SCRIP_SEARCH_USER_PATH +
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" + Uri.encode(scripName.toString()) + "&currentPage=1&investorUid=$invUid&selectedUser=$selUser"
    }

    mUrl = MintUtils.buildSignedUrl(mSession, mUrl)

    ApiClient(requireContext(), mSession).sendGetRequest(mUrl, ShowLoaderHandler(this), SchemeDataHandler(this), ErrorHideLoaderHandler(this), SessionErrorHandler(this))

    // Unlike searchScheme, the log line is written after the request is handed to ApiClient.
    AppLogger.log("Added scrip Name: " + scripName)

}
