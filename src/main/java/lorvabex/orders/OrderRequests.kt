package lorvabex.orders

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import app.callbacks.CallbackDispatcher
import app.callbacks.MultiCallback
import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

// The order list's requests and their reply handlers.

/** GET with the session's headers; every reply passes the session check before it is read. */
@Suppress("UNCHECKED_CAST")
open class OrderListRequest(
    url: String,
    private val fragment: OrderListFragment,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> {
        fragment.requireContext()
        return MintUtils.getHeaders(fragment.session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.requireActivity())
        return super.parseNetworkResponse(response)
    }
}

/** The level users matching the typed name (broker, level orders). */
class OrderRequestSystem(url: String, fragment: OrderListFragment, listener: CallbackDispatcher, errorListener: MultiCallback) :
    OrderListRequest(url, fragment, listener, errorListener)

/** The investors matching the typed name or mobile (broker, all orders). */
class InvestorSearchRequest(url: String, fragment: OrderListFragment, listener: ResponseCallback, errorListener: SuccessCallback) :
    OrderListRequest(url, fragment, listener, errorListener)

/** The investors of the chosen level, or the family members of the investor. */
class LevelRequest(url: String, fragment: OrderListFragment, listener: ResponseCallback, errorListener: SuccessCallback) :
    OrderListRequest(url, fragment, listener, errorListener)

/** Reply of an investor list (kind 0: the level or family list, kind 1: the investor search). */
class ResponseCallback(private val fragment: OrderListFragment, private val kind: Int) : Response.Listener<String> {
    override fun onResponse(response: String) {
        fragment.parseInvestorList(response)
    }
}

/** A failed investor list (kind 0 or 1, as ResponseCallback): reported while the screen is there. */
class SuccessCallback(private val fragment: OrderListFragment, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        if (fragment.isAdded) {
            MintUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "")
        }
    }
}

/** One page of orders: page 1 replaces the list, later pages are added to it. */
class OrderPageCallback(private val fragment: OrderListFragment, private val pageNo: Int) : Response.Listener<String> {
    override fun onResponse(response: String) {
        fragment.isLoadingPage = false
        if (!fragment.isAdded) return
        val binding = fragment.binding
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        val reply = JSONObject(response)
        if (reply.optInt("status") != 0) {
            Toast.makeText(fragment.requireActivity(), reply.optString("message"), Toast.LENGTH_SHORT).show()
            return
        }
        val data = reply.optJSONObject("result")?.optJSONArray("data") ?: reply.optJSONArray("result")
        val page = ArrayList<JSONObject>()
        if (data != null) {
            for (i in 0 until data.length()) {
                page.add(data.optJSONObject(i))
            }
        }
        if (pageNo > 1) {
            fragment.orderAdapter.addAll(page)
        } else {
            fragment.orderAdapter.updateList(fragment.orderType ?: "", page)
        }
        binding.footerLayout.visibility = if (fragment.orderAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}

/** The filter's start (isStartDate) or end date: kept as yyyy-MM-dd and shown as dd-MM-yyyy. */
class DatePickerListener(private val fragment: OrderListFragment, private val isStartDate: Boolean) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val value = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(calendar.time)
        val shown = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(calendar.time)
        if (isStartDate) {
            fragment.startDate = value
            fragment.binding.includedLayout.tvSTart.text = shown
        } else {
            fragment.endDate = value
            fragment.binding.includedLayout.tvEnd.text = shown
        }
    }
}
