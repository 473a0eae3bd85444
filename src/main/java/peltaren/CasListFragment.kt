/*
 * Shows a searchable, paged list of CAS uploads inside a broker or client activity. loadPage
 * launches GetCasListCoroutine for a page of 20 rows. ListScrollListener raises pageNo as the user
 * nears the end of the list. A new search resets pageNo to 1 and runs SearchRunnable on the UI
 * thread after a one-second pause. Resume and delete taps from the adapter are handled here, and
 * resuming acts only when the host is a broker activity.
 */
package peltaren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter.CasListAdapter
import app.core.UserSession
import app.databinding.CasListBinding
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dialogs.AlertDialogBuilder
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class CasListFragment : BaseHiltFragment<CasListBinding>(), CasListAdapter.CasItemListener,
    PeltaRenChildFragment.ImportItemListener {
    lateinit var session: UserSession
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    var isLoading = false
    @JvmField var adapter: CasListAdapter? = null
    lateinit var application: AppApplication
    /**
     * The page last requested. It starts at 1, ListScrollListener raises it, and
     * onSearchTextChanged sets it back to 1.
     */
    @JvmField var pageNo = 1
    @JvmField var items = ArrayList<JSONObject>()
    @JvmField var searchText = ""
    var searchTimer = Timer()
    val searchDelayMs = 1000L

    /**
     * Records which of the two host activities the context is and registers this fragment as its
     * current one. For any other context it returns before application is set, so that lateinit
     * field stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = if (context is BrokerActivity) {
            brokerActivity = context
            brokerActivity?.setCurrentFragment(this)
            context
        } else if (context is ClientActivity) {
            clientActivity = context
            clientActivity?.setCurrentFragment(this)
            context
        } else return
        application = app.application as AppApplication
    }

    override fun createBinding(): CasListBinding {
        return CasListBinding.inflate(getLayoutInflater())
    }

    override fun onViewCreated(view: View) {
        // The first request always asks for page 1 with the current search text, whatever pageNo
        // holds.
        loadPage(searchText, 1)
        binding.recyclerView.addOnScrollListener(ListScrollListener(this))

        // UI setup runs in its own coroutine on the view lifecycle, launched after the first page
        // load.
        viewLifecycleOwner.lifecycleScope.launch(block = CasListSetUi(this@CasListFragment, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Each call launches a new coroutine tied to the view lifecycle, asking for 20 rows of the
     * given page; reading viewLifecycleOwner needs the view to exist.
     */
    fun loadPage(searchText: String, page: Int) {
        viewLifecycleOwner.lifecycleScope.launch(block = GetCasListCoroutine(this@CasListFragment, page, 20, searchText, null) as suspend CoroutineScope.() -> Unit)
            }

    /**
     * stepNo chooses the resume path. Steps 1, 2 and 4 open fragments 77, 78 and 79 with
     * casUploadid and stepNo in the bundle, and step 3 only shows a dialog pointing to the web.
     * Other values do nothing, and a missing or non-numeric stepNo throws into the empty catch.
     */
    override fun onResumeClicked(item: JSONObject) {
        try {
            val stepNo = item.getInt("stepNo")
            val bundle = Bundle()
            when (stepNo) {
                1 -> {
                    brokerActivity?.let { context ->
                        bundle.putString("casUploadid", item.optString("casUploadid", ""))
                        bundle.putInt("stepNo", stepNo)
                        context.openFragment(77, bundle)
                    }
                }

                2 -> {
                    brokerActivity?.let { context ->
                        bundle.putString("casUploadid", item.optString("casUploadid", ""))
                        bundle.putInt("stepNo", stepNo)
                        context.openFragment(78, bundle)
                    }
                }

                3 -> {


                    brokerActivity?.let { context ->
                        AlertDialogBuilder(object : AlertDialogBuilder.TaskCallback {

                            override fun onButtonClicked(button: android.widget.Button?) {
                            }

                        }).show(
                            activity,
                            getString(R.string.txt_client_mapping),
                            getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
                            getString(R.string.txt_ok),
                            getString(R.string.alert_dialog__order_exist_button2),
                            true,
                            false
                        )

                    }

                }

                4 -> {
                    brokerActivity?.let { context ->
                        bundle.putString("casUploadid", item.optString("casUploadid", ""))
                        bundle.putInt("stepNo", stepNo)
                        context.openFragment(79, bundle)
                    }
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each change cancels the pending timer and makes a new one, since a cancelled Timer cannot
     * schedule again. SearchRunnable therefore runs once, 1000 ms after the last change. It is
     * posted to the UI thread because TimerTask runs on the timer's own thread. A null query
     * becomes the text "null".
     */
    override fun onSearchTextChanged(query: String?) {
        searchText = query.toString()
        pageNo = 1
        searchTimer.cancel()
        searchTimer = Timer()
        searchTimer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(SearchRunnable(20, this@CasListFragment))
            }
        }, searchDelayMs)
    }

    /**
     * The delete request receives the tapped row's JSON and runs in a coroutine bound to the view
     * lifecycle.
     */
    override fun onDeleteClicked(item: JSONObject) {
        viewLifecycleOwner.lifecycleScope.launch(block = DeleteCasDataCoroutine(this@CasListFragment, item, null) as suspend CoroutineScope.() -> Unit)
    }
}
