/*
 * Adapter that shows mandate records, held as JSON objects, in a RecyclerView. updateData swaps in
 * a new list and the type that decides which key holds each row's id, then redraws every row.
 * onBindViewHolder fills a holder's text views from one object and attaches click listeners that
 * carry that object.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserSession
import app.dashboard.menu.ClickActionListener
import app.ui.click.ClickDispatcher
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * The mandates of the mandate list, one row each with its bank, amount, period and status, a
 * button to download the mandate form and one to upload the signed form. type is "MandateNSE",
 * "MandateBSE" or "NoMandate".
 */
class MandateHandler(val context: Context, var items: ArrayList<JSONObject>, val session: UserSession) :
    RecyclerView.Adapter<MandateHandler.MandateHolder>() {
    /**
     * Empty until updateData runs, so rows bound before then take their id from mandateCode.
     */
    var type = ""

    fun updateData(type: String, list: ArrayList<JSONObject>) {
        this.type = type
        items = list
        // Redraws all rows, because the whole list and the id key may both have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MandateHolder(LayoutInflater.from(context).inflate(R.layout.mandate_list_adapter, parent, false))

    override fun onBindViewHolder(holder: MandateHolder, position: Int) {
        val mandate = items[position]
        // Only "MandateNSE" reads iinMandateId; any other type, including the initial "", reads
        // mandateCode. optString gives "" for a missing key, so a row without that key shows a
        // blank id rather than failing.
        val id = if (type == "MandateNSE") mandate.optString("iinMandateId") else mandate.optString("mandateCode")
        holder.mandateId.text = id
        holder.bank.text = mandate.optString("bankName") + " - " + mandate.optString("accountNo")
        holder.amount.text = context.getString(R.string.mandate_amount_value, mandate.optString("amount"))
        holder.period.text = mandate.optString("startDate") + " - " + mandate.optString("endDate")
        holder.status.text = mandate.optString("status")
        // New listeners are made on every bind, so a recycled row's buttons act on the mandate now
        // shown in it, not the one it held before.
        holder.download.setOnClickListener(ClickActionListener(this, 9, mandate))
        holder.upload.setOnClickListener(ClickDispatcher(this, 12, mandate))
    }

    override fun getItemCount() = items.size

    /**
     * Each holder looks up its seven views once when it is created, and every later bind reuses
     * them.
     */
    class MandateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mandateId: TextView = view.findViewById(R.id.tvMandateId)
        val bank: TextView = view.findViewById(R.id.tvMandateBank)
        val amount: TextView = view.findViewById(R.id.tvMandateAmount)
        val period: TextView = view.findViewById(R.id.tvMandatePeriod)
        val status: TextView = view.findViewById(R.id.tvMandateStatus)
        val download: TextView = view.findViewById(R.id.tvDownloadForm)
        val upload: TextView = view.findViewById(R.id.tvUploadForm)
    }
}
