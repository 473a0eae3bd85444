/*
 * Extension on FdFilterFragment that waits 500 ms and then sends the typed scheme name as a GET
 * search. The text is wrapped in a JSON filter. The public or per-investor endpoint is chosen by
 * whether mPublicSession is set. The URL is signed and handed to ApiClient with four handler
 * objects that take the outcome.
 */
package app.transactions.filter

import android.text.Editable
import java.net.URLEncoder
import app.core.ApiConstants
import app.core.MintUtils
import app.logging.AppLogger
import session.SessionUtils
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject

suspend fun FdFilterFragment.searchScheme(schemeName: Editable?) {

    // delay is cancellable, so cancelling the calling coroutine during this wait ends it before
    // any request is sent.
    kotlinx.coroutines.delay(500)

    AppLogger.log("Added scheme Name: " + schemeName)

    val txtSearch = schemeName.toString()

    // The filter is a one-element JSON array, e.g. typing "abc" gives
    // [{"schemeLike":"abc"}], URL-encoded into the filters parameter.
    var mFilterArr = JSONArray()
    var filterInfo = JSONObject().put("schemeLike", txtSearch)
    mFilterArr.put(filterInfo)

    var mUrl = ""
    if (mPublicSession != null) {
        // Both branches ask for page 1 with 20 results; only the other branch adds investorUid and
        // selectedUser.
        mUrl = "https://" + mSession.serverHost + mSession.basePath + ApiConstants.SCHEME_SEARCH_PATH + "filters=${URLEncoder.encode(mFilterArr.toString(), "UTF-8")}&pageSize=20&currentPage=1"
    } else {
        // When the session flag equals "1", the function returns without building a URL or sending
        // anything.
        if (SessionUtils.getSessionFlag(mSession) == "1") {
            return
        }

        val invUid = SessionUtils.getInvestorUid(mSession)
        val selUser = SessionUtils.getSelectedUser(mSession)

        mUrl = "https://" + mSession.serverHost + mSession.basePath + ApiConstants.SCHEME_SEARCH_USER_PATH + "filters=${URLEncoder.encode(mFilterArr.toString(), "UTF-8")}&pageSize=20&currentPage=1&investorUid=$invUid&selectedUser=$selUser"
    }

    // Signing runs after every query parameter has been appended, so it receives the complete URL.
    mUrl = MintUtils.buildSignedUrl(mSession, mUrl)

    ApiClient(requireContext(), mSession).sendGetRequest(
        mUrl,
        NoOpBooleanCallback.INSTANCE,
        SchemeListHandler(this),
        ErrorToastHandler(this),
        SessionExpiredHandler(this)
    )

}
