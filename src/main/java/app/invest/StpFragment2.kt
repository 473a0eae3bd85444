package app.invest

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.callback3.ResponseCallback
import app.callbacks3.ResponseCallback2
import app.core.MintUtils
import app.listeners2.NseResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject

class StpFragment2 {

    /**
     * Every request here follows one pattern keyed on stpFragment2.session. Headers come from that
     * session, and each response goes through MintUtils.processSessionResponse before super.u.
     */
    internal class AuthStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: BalanceOrSchemeHandler?,
        errorListener: ErrorHandler?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        /**
         * session!! throws when no session is set. checkNotNull throws IllegalStateException when
         * activity is null, and both checks run before any header is built.
         */
        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        /**
         * Session processing comes before super.u. Both session and activity must still be set
         * when the response comes back, not only when the request was made.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    internal class AuthRetryStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: ResponseCallback?,
        errorListener: ErrorDialogCallback?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    internal class AuthCachedStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: StpResponseHandler,
        errorListener: ErrorDialogCallback
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * JSON variant: jsonRequest is sent as the body and the result is a JSONObject. Header and
     * session handling match the string requests.
     */
    internal class AuthJsonObjectRequestB(
        URL: String,
        jsonRequest: JSONObject,
        private val stpFragment2: StpFragment2,
        listener: TransactionAdapter?,
        errorListener: ErrorDialogCallback?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }


    }


    /**
     * Takes the same listener and error listener types as AuthStringRequestB and has the same
     * overrides.
     */
    internal class AuthStringRequestC(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: BalanceOrSchemeHandler?,
        errorListener: ErrorHandler?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    internal class AuthStringRequestD(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: ResponseCallback2?,
        errorListener: DatePickerListener?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }


        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }

    /**
     * A JSON request whose error side is a StpResponseHandler; its header and session handling are
     * unchanged.
     */
    internal class AuthJsonObjectRequestC(
        URL: String,
        jsonRequest: JSONObject,
        private val stpFragment2: StpFragment2,
        listener: NseResponseListener?,
        errorListener: StpResponseHandler?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }


    }

    private class SpinnerNameSelectionListenerB(
        private val spinner: Spinner,
        private val stpFragment2: StpFragment2
    ) : AdapterView.OnItemSelectedListener {
        /**
         * The index is read from spinner.selectedItemPosition, not i. A missing or non-JSONObject
         * entry at that position throws.
         */
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View,
            i: Int,
            l: Long
        ) {
            val selectedItemPosition = spinner.selectedItemPosition
            val scheme = stpFragment2.schemeList[selectedItemPosition] as JSONObject
            // schemeCode receives the scheme's "name" field, or an empty string when that field is
            // absent.
            stpFragment2.schemeCode = scheme.optString("name")
        }

        /**
         * schemeCode keeps its last value when nothing is selected.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

}
