package app.clientsearch

import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.databinding.FragClientSearchBinding
import com.android.volley.VolleyError
import org.json.JSONObject

/** The client search's loading state for one page: a first page shows the loader, later pages only mark the load. */
class CursorAdapter(val page: Int, val fragment: ClientSearchFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.isLoading = loading
        if (page == 1 && fragment.isAdded) {
            if (loading) ProgressDialogHelper.showProgress(fragment.requireActivity()) else ProgressDialogHelper.dismissProgress()
        }
    }
}

/**
 * The client search's reply for one page: page 1 replaces the list, later pages add to it; an
 * empty first page shows the empty text.
 */
class PeltaRenFragment(val page: Int, val fragment: ClientSearchFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        fragment.isLoading = false
        if (!fragment.isAdded) return
        val reply = JSONObject(response)
        val adapter = fragment.adapter ?: return
        if (reply.optInt("status") != 0) {
            MintUtils.showMessage(fragment.requireView(), reply.optString("message"), fragment.requireContext())
            return
        }
        val result = reply.optJSONObject("result")
        val rows = result?.optJSONArray("data") ?: reply.optJSONArray("result")
        if (page == 1) adapter.items.clear()
        for (i in 0 until (rows?.length() ?: 0)) {
            rows!!.optJSONObject(i)?.let { adapter.items.add(it) }
        }
        adapter.refresh()
        (fragment.getBinding() as FragClientSearchBinding).emptyText.visibility =
            if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** A failed client search: the load ends and the error is shown. */
class ActivityInjector(val fragment: ClientSearchFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        fragment.isLoading = false
        if (fragment.isAdded) MintUtils.handleVolleyError(error, fragment.mSession, fragment.requireActivity(), "")
    }
}

/** The search field's done/search key: a query that fits the chosen option is searched from page 1. */
class SearchEditorActionListener(val fragment: ClientSearchFragment, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
        val query = view.text.toString().trim()
        if (fragment.validateQuery(query)) fragment.fetchClients(1, query)
        return true
    }
}

/** PAN input: letters and digits only, in capitals. */
class PanCharacterFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() }.toString().uppercase()
        return if (kept == source.subSequence(start, end).toString()) null else kept
    }
}

/** Mobile input: digits only (kind 0). */
class DigitFilter(val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isDigit() }.toString()
        return if (kept.length == end - start) null else kept
    }
}
