package app.fixeddeposit

import android.text.Editable
import app.core.ApiConstants
import app.core.MintUtils
import app.session.investorUid
import app.session.loginFlag
import app.session.selectedUserJson
import kotlinx.coroutines.delay
import network.ApiClient

internal class ScripSearchJob(
    private val fragment: AddTransactionFragment,
    private val query: Editable?
) {
    suspend operator fun invoke() {
        // The text is read only after the 500 ms pause, so the request uses whatever the field
        // holds at that moment, not what it held when the job started.
        delay(500)
        val searchedText = query.toString()
        // requireContext() below throws once the fragment is detached, so a detached fragment
        // sends nothing.
        if (!fragment.hasParentContext()) return
        val url = when {
            fragment.brokerActivity != null -> {
                "https://${fragment.session.getDomainName()}${fragment.session.getBasePath()}${ApiConstants.SCRIP_SEARCH_PATH}" +
                    "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" +
                    "$searchedText&currentPage=1"
            }
            // A session with loginFlag "1" outside a BrokerActivity sends no search request at
            // all.
            fragment.session.loginFlag == "1" -> return
            else -> {
                "https://${fragment.session.getDomainName()}${fragment.session.getBasePath()}${ApiConstants.SCRIP_SEARCH_PATH_INVESTOR}" +
                    "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" +
                    "$searchedText&currentPage=1&investorUid=${fragment.session.investorUid}" +
                    "&selectedUser=${fragment.session.selectedUserJson}"
            }
        }
        // The token is added only after the whole URL, query included, has been built.
        val secureUrl = MintUtils.addToken(fragment.session, url)
        ApiClient(fragment.requireContext(), fragment.session).sendGetRequest(
            secureUrl,
            app.fixeddeposit.ShowProgressHandler(),
            app.fixeddeposit.SchemeListResponseHandler(),
            app.fixeddeposit.ErrorToastHandler(),
            app.fixeddeposit.SessionExpiredDialogCallback()
        )
    }

}
