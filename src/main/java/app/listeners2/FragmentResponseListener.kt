package app.listeners2

import android.view.View
import app.core.MintUtils
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Errors of the BSE PAN/KYC step's requests: kind 1 (the PAN lookup) gives the PAN field and its
 * button back first; both kinds then report the error the app's usual way.
 */
class FragmentResponseListener(private val fragment: PanKycFragment, private val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        if (!fragment.isAdded) return
        if (kind == 1) {
            fragment.binding.progressBar.visibility = View.GONE
            fragment.binding.etPan.isEnabled = true
            fragment.binding.btnFetchPan.visibility = View.VISIBLE
        }
        MintUtils.handleVolleyError(error, fragment.userSession, fragment.requireActivity(), "")
    }
}
