/*
 * Turns typed text into a scheme-name search and opens the fact sheet of a tapped result. onCreate
 * links the search field's watcher to search. search builds a list URL with a name filter, signs
 * it, shows the shimmer and queues one request tagged with this activity. Results reach the list
 * through ExpandableSectionDelegate, whose section taps come back to onSectionClick. search reads
 * mSession and binding, so it relies on onCreate having set both.
 */
package lorvabex.common.velvozo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CallbackDispatcher2
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.ShimmerRecyclerBinding
import app.section.ExpandableSectionDelegate
import app.velvozo.SearchSchemeErrorListener
import app.velvozo.SearchSchemeStringRequest
import com.iw.jksecurities.R
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONArray
import org.json.JSONObject
import peltaren.PanResponseListener

/**
 * Scheme search from the invest hub and the home toolbar: from two typed characters the schemes
 * whose name holds the text are listed; a tapped scheme opens its fact sheet.
 */
class SearchSchemeActivity : AppCompatActivity(), ExpandableSectionDelegate.SectionClickListener {
    @JvmField var mSession: UserSession? = null
    @JvmField var binding: ShimmerRecyclerBinding? = null
    @JvmField var schemeAdapter: ExpandableSectionDelegate? = null
    @JvmField var filterType: String = "scheme"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ShimmerRecyclerBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_scheme)
        this.binding = binding
        mSession = UserSession.getInstance(this)
        // The activity is passed both as the context and as the SectionClickListener whose
        // onSectionClick receives a tapped row.
        schemeAdapter = ExpandableSectionDelegate(this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = schemeAdapter!!.adapter
        // If the layout has no ivBack view, this call is skipped; etSearch below, in contrast,
        // must exist.
        binding.root.findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
        binding.root.findViewById<EditText>(R.id.etSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Length is measured after trimming, so spaces don't count: "ab" searches, " a "
                // does not, and shorter text leaves the last results as they are.
                if (s.trim().length > 1) search(s.trim().toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /** Asks the scheme list for names holding text: the client list when logged in, else the public one. */
    fun search(text: String) {
        val session = mSession!!
        // The filter is a one-element JSON array, [{"schemeNameLike": text}], URL-encoded as UTF-8
        // so quotes and spaces survive in the query.
        val filters = URLEncoder.encode(JSONArray().put(JSONObject().put("schemeNameLike", text)).toString(), "UTF-8")
        val url = Ref.ObjectRef<String>()
        // Both URLs ask for the first 50 schemes sorted by schemeGroupName ascending; the public
        // one also names the domain.
        url.element = if (session.isLoggedIn()) {
            // A failed session check ends the search before any URL, shimmer or request is made.
            if (MintUtils.isSessionInvalid(this, session)) return
            "https://" + session.getDomainName() + session.getBaseDomain() + ApiConstants.SCHEME_LIST_URL +
                    "currentPage=1&pageSize=50&orderBy=schemeGroupName&orderByDesc=false&filters=" + filters
        } else {
            "https://" + session.getDomainName() + session.getBaseDomain() + ApiConstants.PUBLIC_SCHEME_LIST_URL +
                    "?domain=" + session.getDomainName() + "&currentPage=1&pageSize=50&orderBy=schemeGroupName&orderByDesc=false&filters=" + filters
        }
        // The finished URL, query included, goes through buildSignedUrl and is replaced by its
        // result.
        url.element = MintUtils.buildSignedUrl(session, url.element)
        binding!!.shimmerContainer.startShimmer()
        binding!!.shimmerContainer.visibility = View.VISIBLE
        val request = SearchSchemeStringRequest(url, this, CallbackDispatcher2(12, this), PanResponseListener(12, this))
        request.setRetryPolicy(SearchSchemeErrorListener(this))
        request.setShouldCache(false)
        // A new search cancels the one still running, so an older reply cannot overwrite the list.
        val queue = MintUtils.getRequestQueue(this)
        queue.cancelAll(this)
        // The tag is what the next search's cancelAll matches; cancelling comes before adding so
        // the new request is not cancelled itself.
        request.setTag(this)
        queue.add(request)
    }

    override fun onSectionClick(section: JSONObject) {
        val intent = Intent(this, FactSheetActivity::class.java)
        // optString gives an empty string for a missing key, so the fact sheet still opens; the
        // whole row also goes along as JSON text.
        intent.putExtra("schemeId", section.optString("schid"))
        intent.putExtra("SchemeName", section.optString("schemeGroupName"))
        intent.putExtra("schemeObj", section.toString())
        startActivity(intent)
    }
}
