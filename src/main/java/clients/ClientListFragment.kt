package clients

import android.view.View
import app.core.BindingFragment
import app.core.UserSession
import bindings.FragmentClientListBinding

/**
 * Client list that only app.lorvabex.dispatch.CallbackDispatcher's pull-to-refresh branch names:
 * the page and the filters of the last fetch, which a refresh sends again from page 1.
 */
class ClientListFragment : BindingFragment<FragmentClientListBinding>() {
    @JvmField var appSession: UserSession? = null
    @JvmField var currentPage = 1
    @JvmField var searchQuery = ""
    @JvmField var sortField = ""
    @JvmField var sortOrder = ""
    @JvmField var fromDate = ""
    @JvmField var toDate = ""
    @JvmField var categoryFilter = ""
    @JvmField var statusFilter = ""
    @JvmField var typeFilter = ""

    override fun createBinding() = FragmentClientListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
        appSession = UserSession.getInstance(requireContext())
    }

    fun getViewBinding(): FragmentClientListBinding = getBinding()

    /** Keeps the query and filters of this fetch, so the next refresh asks for the same list. */
    fun fetchClients(
        query: String, sortField: String, sortOrder: String, fromDate: String, toDate: String,
        category: String, status: String, type: String
    ) {
        searchQuery = query
        this.sortField = sortField
        this.sortOrder = sortOrder
        this.fromDate = fromDate
        this.toDate = toDate
        categoryFilter = category
        statusFilter = status
        typeFilter = type
    }
}
