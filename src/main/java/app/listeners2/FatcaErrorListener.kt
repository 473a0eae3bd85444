package app.listeners2

import android.view.View
import app.core.MintUtils
import com.android.volley.Response
import com.android.volley.VolleyError

/** Errors of the BSE FATCA step's requests: the loaders go and the error is reported the app's way. */
class FatcaErrorListener(private val fragment: BrokerFatcaFragment) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        if (!fragment.isAdded) return
        fragment.progressHelper.cancel()
        fragment.binding.loadingBar.visibility = View.GONE
        MintUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "")
    }
}
