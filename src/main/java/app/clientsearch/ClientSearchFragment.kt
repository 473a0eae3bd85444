/*
 * Shows a paged, searchable list of clients and lets the user search by one of the FilterOption
 * fields. On attach it takes the session from a BrokerActivity host; on view creation it sets up
 * the field, the keyboard and the list, and it loads page 1 with an empty query unless largeIfa is
 * set. fetchClients records the page and query in shared fields, builds a filtered, paged GET URL,
 * signs it and passes it to ApiClient together with callbacks built from this fragment. When
 * SearchFilterSheet reports a new option, the fragment clears the field, resets paging and
 * reconfigures the input. validateQuery checks the query length for the current option and shows
 * the field error.
 */
package app.clientsearch

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.MintUtils
import app.core.UserSession
import app.core.clearError
import app.core.showError
import app.databinding.FragClientSearchBinding
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Job
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject

class ClientSearchFragment : BindingFragment<ViewBinding>(), SearchFilterSheet.SearchOptionListener {

    /**
     * Assigned only in onAttach when the host is a BrokerActivity, and read in onViewCreated and
     * fetchClients, so any other host makes those reads throw for an uninitialised lateinit.
     */
    lateinit var mSession: UserSession
    /**
     * Holds the query of the last request that fetchClients sent; onOptionSelected reads it to
     * decide whether to reload.
     */
    @JvmField var searchText: String = ""
    @JvmField var adapter: ClientListAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    /**
     * Set by fetchClients to the requested page and reset to 1 when the filter option changes.
     */
    @JvmField var currentPage = 1
    @JvmField var isLoading = false
    @JvmField var itemCount = 0
    @JvmField var firstVisibleItem = 0
    @JvmField var visibleItemCount = 0
    var searchOption = FilterOption.NAME
    /**
     * True when the stored "isLargeIfa" int is non-zero. It blocks the automatic first load,
     * switches the IME action to search and turns on the 3-character minimum for name searches.
     */
    @JvmField var largeIfa: Boolean = false
    @JvmField var job: Job? = null
    /**
     * Sent as the pageSize query parameter on every request.
     */
    @JvmField val pageSize = 30
    var brokerActivity: BrokerActivity? = null
    @JvmField var application: AppApplication? = null

    /**
     * This cast holds because createBinding always inflates FragClientSearchBinding.
     */
    private val binding2: FragClientSearchBinding
        get() = getBinding() as FragClientSearchBinding

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel(null)
    }

    override fun onPause() {
        super.onPause()
        // Any exception raised while hiding the keyboard is swallowed so that pausing cannot fail.
        try {
            if (getActivity() != null) {
                val imm = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                val focusView = requireActivity().getCurrentFocus()
                // hideSoftInputFromWindow needs a window token, so the keyboard is hidden only
                // when a view has focus and the IME is taking text.
                if (imm.isAcceptingText() && focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        brokerActivity?.let { appActivity ->
            appActivity.setCurrentFragment(this)
        }
        val searchLayout = binding2.tilClientSearch
        clearError(searchLayout)
        // A missing preference reads as 0, which gives largeIfa false and loads page 1 at once; a
        // stored 2 gives true, so nothing loads until the user searches.
        largeIfa = mSession.prefs.getInt("isLargeIfa", 0) != 0
        if (!largeIfa) {
            fetchClients(1, "")
        }

        // Applies the hint, input type and filters for the current option, which is NAME on first
        // display.
        configureInput(searchOption)

        binding2.etClientSearch.imeOptions =
            if (largeIfa) EditorInfo.IME_ACTION_SEARCH else EditorInfo.IME_ACTION_DONE

        focusSearchInput()

        (getChildFragmentManager().findFragmentById(
            R.id.frag_toolBar
        ) as ToolbarFragment?)?.setUpToolBar(
            resources.getString(R.string.clients),
            false,
            false,
            false,
            false
        )

        val recyclerView = binding2.resultList
        recyclerView.setNestedScrollingEnabled(true)
        layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setLayoutManager(layoutManager)
        // The adapter starts with an empty list.
        adapter = ClientListAdapter(requireActivity(), ArrayList())
        recyclerView.setAdapter(adapter)
        // The scroll listener gets this fragment itself rather than a copy of its paging fields.
        recyclerView.addOnScrollListener(PagingScrollListener(this))

        binding2.clearIcon.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(8, this))

        binding2.etClientSearch.addTextChangedListener(SearchTextWatcher(this))

        binding2.etClientSearch.setOnEditorActionListener(SearchEditorActionListener(this, 0))
    }

    override fun createBinding(): ViewBinding {
        return FragClientSearchBinding.inflate(layoutInflater, null, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            this.brokerActivity = context
            mSession = UserSession.getInstance(context)
            application = com.google.android.material.datepicker.ContextAndTextHelper.applicationContext(
                brokerActivity,
                "null cannot be cast to non-null type lorvabex.activity.AppApplication"
            ) as AppApplication
        }
    }

    /**
     * Picking the option that is already active does nothing, so the typed text survives.
     */
    override fun onOptionSelected(option: FilterOption) {
        if (option == searchOption) {
            return
        }
        // The text is cleared before the new filters are set because InputFilters act only on
        // later edits; otherwise a long name could stay in a PAN field.
        binding2.etClientSearch.text?.clear()
        currentPage = 1
        searchOption = option
        configureInput(option)
        // A reload happens only if the last request carried a non-empty query. It then fetches
        // page 1 with an empty query, because the field has just been cleared.
        if (searchText.isNotEmpty() && !largeIfa) {
            fetchClients(1, "")
        }
        focusSearchInput()
    }

    fun focusSearchInput() {
        binding2.etClientSearch.requestFocus()
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.showSoftInput(binding2.etClientSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun fetchClients(page: Int, query: String) {
        // An early return leaves currentPage and searchText as they were.
        if (!isAdded() || MintUtils.isSessionInvalid(requireActivity(), mSession)) {
            return
        }
        // Both fields are updated before the request is sent, so they describe the request in
        // flight, not the last response.
        currentPage = page
        searchText = query

        // Stays empty if the outer encoding throws, and the empty string is then passed to
        // ApiClient.
        var url = ""
        try {
            // For NAME "ram", filters renders as [{"name":"ram"}]. It is placed into the query
            // string percent-encoded.
            val filters = JSONArray().put(
                when (searchOption) {
                    // The when is an expression with no else, so it covers every FilterOption;
                    // each option puts the query under its own key: name, fhName, pan or mobile.
                    FilterOption.NAME -> JSONObject().put("name", searchText)
                    FilterOption.FAMILY_HEAD -> JSONObject().put("fhName", searchText)
                    FilterOption.PAN -> JSONObject().put("pan", searchText)
                    FilterOption.MOBILE -> JSONObject().put("mobile", searchText)
                }
            )
            // For page 2 the query string ends with "&pageSize=30&currentPage=2". Results are
            // ordered by name ascending.
            url = "https://" + mSession.getHost() +
                    mSession.getBasePath() + ApiConstants.CLIENT_SEARCH_PATH +
                    "orderByDesc=false&orderBy=name&filters=${URLEncoder.encode(filters.toString(), "UTF-8")}&pageSize=$pageSize&currentPage=$page"
            // If buildSignedUrl throws UnsupportedEncodingException, the URL is used unchanged.
            url = try {
                MintUtils.buildSignedUrl(mSession, url)
            } catch (ignored: UnsupportedEncodingException) {
                url
            }
        } catch (ignored: UnsupportedEncodingException) {
            // Encoding failed, the URL is sent empty
        }

        // A new ApiClient is built for each call. Every callback receives this fragment, and the
        // first two also receive the requested page.
        ApiClient(requireContext(), mSession).sendGetRequest(
            url,
            CursorAdapter(page, this),
            PeltaRenFragment(page, this),
            ActivityInjector(this),
            ExpiredSessionHandler(this)
        )
    }

    fun configureInput(option: FilterOption) {
        // The filters are reset first so the PAN and MOBILE length limits do not carry over to the
        // name options.
        binding2.etClientSearch.filters = emptyArray()
        when (option) {
            FilterOption.NAME -> {
                binding2.tilClientSearch.hint = getString(R.string.search_in_name)
                binding2.etClientSearch.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            FilterOption.FAMILY_HEAD -> {
                binding2.tilClientSearch.hint = getString(R.string.search_in_family_head)
                binding2.etClientSearch.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            FilterOption.PAN -> {
                binding2.tilClientSearch.hint = getString(R.string.search_in_pan)
                binding2.etClientSearch.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // The limit of 10 matches the exact length that validateQuery requires for PAN.
                binding2.etClientSearch.filters = arrayOf(
                    InputFilter.LengthFilter(10),
                    PanCharacterFilter()
                )
            }

            FilterOption.MOBILE -> {
                binding2.tilClientSearch.hint = getString(R.string.search_in_mobile)
                // Phone keyboard, capped at 10 characters and filtered by DigitFilter(0);
                // validateQuery then requires exactly 10.
                binding2.etClientSearch.inputType = android.text.InputType.TYPE_CLASS_PHONE
                binding2.etClientSearch.filters = arrayOf(
                    InputFilter.LengthFilter(10),
                    DigitFilter(0)
                )
            }
        }
    }

    // Shows the field error and returns false when the query does not fit the selected option
    fun validateQuery(query: String): Boolean {
        return when (searchOption) {
            FilterOption.NAME,
            FilterOption.FAMILY_HEAD -> {
                // The minimum applies only when largeIfa is set. For example, "ab" then fails with
                // an error, while with largeIfa false any length passes, including empty.
                if (largeIfa && query.length < 3) {
                    showError(
                        binding2.tilClientSearch,
                        "Enter at least 3 characters"
                    )
                    false
                } else {
                    true
                }
            }

            FilterOption.PAN -> {
                // Exactly 10 is required, so "ABCDE1234" (9 characters) shows the error and
                // returns false. A passing check does not clear an earlier error here.
                if (query.length == 10) {
                    true
                } else {
                    showError(
                        binding2.tilClientSearch,
                        "Enter 10 characters"
                    )
                    false
                }
            }

            FilterOption.MOBILE -> {
                if (query.length == 10) {
                    true
                } else {
                    showError(
                        binding2.tilClientSearch,
                        "Enter 10 digits"
                    )
                    false
                }
            }
        }
    }
}
