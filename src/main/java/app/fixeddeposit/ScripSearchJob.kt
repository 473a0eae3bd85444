/*
 * Runs a delayed scrip search for AddTransactionFragment. After 500 ms it reads the query text and
 * builds a broker or investor search URL for the first 20 matches. It signs that URL and sends it
 * with four handlers that show progress, fill the scheme list, show errors and show the
 * session-expired dialog. The class is itself a function of scope and continuation, so a coroutine
 * launch can run it, and that entry point calls the suspending invoke.
 */
package app.fixeddeposit

import android.net.Uri
import android.text.Editable
import app.core.ApiConstants
import app.core.MintUtils
import com.android.volley.VolleyError
import session.SessionUtils
import kotlinx.coroutines.delay
import network.ApiClient

internal class ScripSearchJob(
    private val fragment: AddTransactionFragment,
    private val query: Editable?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>) -> Any? {
    suspend operator fun invoke() {
        // If the launched job is cancelled during this delay, delay throws and no request is sent.
        // The text is read only after the wait.
        delay(500)
        val searchedText = query.toString()
        // Returns without a request when the fragment is detached, because requireContext would
        // throw.
        if (fragment.context == null) return
        // Uri.encode escapes the typed text, so spaces or ampersands in the query are escaped in
        // the URL rather than adding parameters.
        val url = when {
            fragment.brokerActivity != null -> {
                "https://${fragment.session.getDomainName()}${fragment.session.getBasePath()}${ApiConstants.SCRIP_SEARCH_PATH}" +
                    "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" +
                    "${Uri.encode(searchedText)}&currentPage=1"
            }
            // A session with user type "1" outside a BrokerActivity sends no search request at
            // all.
            SessionUtils.getUserType(fragment.session) == "1" -> return
            else -> {
                "https://${fragment.session.getDomainName()}${fragment.session.getBasePath()}${ApiConstants.SCRIP_SEARCH_PATH_INVESTOR}" +
                    "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" +
                    "${Uri.encode(searchedText)}&currentPage=1&investorUid=${SessionUtils.getInvestorUid(fragment.session)}" +
                    "&selectedUser=${SessionUtils.getSelectedUser(fragment.session)}"
            }
        }
        val secureUrl = MintUtils.buildSignedUrl(fragment.session, url)
        ApiClient(fragment.requireContext(), fragment.session).sendGetRequest(
            secureUrl,
            ShowProgressHandler(fragment) as (Boolean) -> Unit,
            SchemeListResponseHandler(fragment) as (String) -> Unit,
            ErrorToastHandler(fragment) as (VolleyError) -> Unit,
            SessionExpiredDialogCallback(fragment) as (Int) -> Unit
        )
    }

    /** The form SearchTextWatcher launches it in; the launch hands the continuation to invoke. */
    constructor(fragment: AddTransactionFragment, query: Editable?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, query)

    /** Runs the search in the launched coroutine. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<in Unit>): Any? {
        // The suspending lambda, viewed as a function of a continuation, runs invoke with the
        // launch's continuation. Its result can be the suspension marker.
        val search: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return (search as (kotlin.coroutines.Continuation<in Unit>) -> Any?)(continuation)
    }
}
