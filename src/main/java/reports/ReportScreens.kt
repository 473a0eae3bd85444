package reports

import androidx.fragment.app.Fragment
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.UserSession
import bindings.FragmentDashboardBinding
import lorvabex.activity.AppApplication
import org.json.JSONObject

// Report screens that only app.lorvabex.dispatch.CallbackDispatcher's branches name.

/** Report download: the storage-permission result branch shows its notice on it. */
class ReportDownloadFragment : Fragment()

/** Portfolio report: the error branch reports failures on it while it is added. */
class PortfolioFragment : Fragment() {
    @JvmField var appSession: UserSession? = null
}

/** Dashboard: the reply branch caches the dashboard and then binds it here. */
class DashboardFragment : BindingFragment<FragmentDashboardBinding>() {
    @JvmField var dashboard: JSONObject = JSONObject()

    override fun createBinding() = FragmentDashboardBinding.inflate(layoutInflater)

    /** Reads the cached dashboard reply's result. */
    fun bindData() {
        dashboard = JSONObject(AppApplication.dashboardResponse).optJSONObject("result") ?: JSONObject()
    }

    /** The as-on date comes with the dashboard; it is kept for the other screens and shown. */
    fun requestAsOnDate() {
        ApiConstants.asOnDate = dashboard.optString("asOnDate")
        getBinding().asOnDateLayout.dateText.text = ApiConstants.asOnDate
    }

    /** The as-on row shows only when there is a date. */
    fun loadSections() {
        getBinding().asOnDateLayout.root.visibility =
            if (ApiConstants.asOnDate.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
