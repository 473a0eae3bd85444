package app.invest

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.callback3.ApiResponseHandler2
import app.callbacks3.ResponseHandler
import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject

class SwpFragment {

    /**
     * Each nested request builds its headers from swpFragment.userProfile and passes every
     * response through MintUtils.processSessionResponse before the inherited handling runs.
     */
    class AuthStringRequest(
        URL: String,
        private val swpFragment: SwpFragment,
        listener: ApiResponseHandler2?,
        errorListener: ActivityErrorListener?
    ) :
        StringRequest(0, URL, listener, errorListener) {

        /**
         * userProfile!! throws when no profile is set. checkNotNull throws IllegalStateException
         * when mActivity is null, so headers are never built without both.
         */
        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.mActivity)
            return MintUtils.getSessionHeaders(userProfile)
        }

        /**
         * Session processing runs before super.u, so it sees every response first. userProfile and
         * mActivity must still be set when the response arrives, not only when it was sent.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.processSessionResponse(swpFragment.userProfile!!, response, swpFragment.mActivity!!)
            return super.parseNetworkResponse(response)
        }



    }

    class AuthRetryStringRequest(
        URL: String,
        private val swpFragment: SwpFragment,
        listener: SwpConfirmClickListener?,
        errorListener: ResultErrorListener?
    ) :
        StringRequest(0, URL, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.mActivity)
            return MintUtils.getSessionHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.processSessionResponse(swpFragment.userProfile!!, response, swpFragment.mActivity!!)
            return super.parseNetworkResponse(response)
        }



    }

    class    AuthCachedStringRequest (
        URL: String,
        private val swpFragment: SwpFragment,
        listener: SwpDataListener,
        errorListener: ErrorListener
    ) :
        StringRequest(0, URL, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.mActivity)
            return MintUtils.getSessionHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.processSessionResponse(swpFragment.userProfile!!, response, swpFragment.mActivity!!)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Uses the same header and session handling as the string requests, but sends jsonRequest as
     * the body and yields a JSONObject.
     */
    class AuthJsonObjectRequest(
        URL: String,
        jsonRequest: JSONObject,
        private val swpFragment: SwpFragment,
        listener: KycActivity2,
        errorListener: ResultErrorListener?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.mActivity)
            return MintUtils.getSessionHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.processSessionResponse(swpFragment.userProfile!!, response, swpFragment.mActivity!!)
            return super.parseNetworkResponse(response)
        }
    }

    class AuthRetryJsonObjectRequest(
        URL: String,
        jsonRequest: JSONObject,
        private val swpFragment: SwpFragment,
        listener: ResponseHandler?,
        errorListener: SwpDataListener
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.mActivity)
            return MintUtils.getSessionHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.processSessionResponse(swpFragment.userProfile!!, response, swpFragment.mActivity!!)
            return super.parseNetworkResponse(response)
        }


    }

    private class SpinnerNameSelectionListener(
        private val spinner: Spinner,
        private val swpFragment: SwpFragment        ) : AdapterView.OnItemSelectedListener {
        /**
         * The index comes from spinner.selectedItemPosition, not i. schemeList must hold a
         * JSONObject at that index, or the lookup or cast throws.
         */
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View,
            i: Int,
            l: Long
        ) {
            val selectedItemPosition = spinner.selectedItemPosition
            val scheme = swpFragment.schemeList[selectedItemPosition] as JSONObject
            // optString returns an empty string when the scheme has no "name", so filterText is
            // then set to empty.
            swpFragment.filterText = scheme.optString("name")
        }

        /**
         * Nothing is reset here, so filterText keeps the last chosen name.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {}


    }

}
