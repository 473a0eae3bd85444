package lorvabex.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickRouter
import app.databinding.TransactionItemBinding
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * Rows of the order list (frag_bse_order_adapter): scheme, investor, amount, order number, date,
 * type and status of each order; tapping the remarks row shows or hides the remarks.
 */
class OrderAdapter(@JvmField val context: Context) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    var orderType: String = ""
    val orders: ArrayList<JSONObject> = ArrayList()

    class ViewHolder(@JvmField val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows with list (the list of one order type). */
    fun updateList(orderType: String, list: ArrayList<JSONObject>) {
        this.orderType = orderType
        orders.clear()
        orders.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds a further page of rows. */
    fun addAll(list: List<JSONObject>) {
        val start = orders.size
        orders.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frag_bse_order_adapter, parent, false))

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        val binding = holder.binding
        binding.tvSchemeName.text = order.optString("schemeName")
        binding.tvName.text = order.optString("investorName")
        binding.tvLevel.text = order.optString("levelName")
        binding.tvAmount.text = order.optString("amount")
        binding.tvOrderNo.text = order.optString("orderNo")
        binding.tvDate.text = order.optString("date")
        binding.tvTransType.text = order.optString("txnType")
        binding.tvStatus.text = order.optString("status")
        val remarks = order.optString("remarks")
        binding.tvRemarks.text = remarks
        binding.tvRemarks.visibility = View.GONE
        binding.rlRemarks.visibility = if (remarks.isEmpty()) View.GONE else View.VISIBLE
        binding.rlRemarks.setOnClickListener(ClickRouter(1, holder))
    }

    /** The session the rows' payment refresh is sent with. */
    @JvmField val session: app.core.UserSession = app.core.UserSession.getInstance(context)

    companion object {
        /** Dims and disables a row's refresh icon while its payment refresh runs. */
        @JvmStatic
        fun updateRefreshIcon(adapter: OrderAdapter, icon: android.widget.ImageView, refreshing: Boolean) {
            icon.isEnabled = !refreshing
            icon.alpha = if (refreshing) 0.5f else 1f
        }
    }
}
