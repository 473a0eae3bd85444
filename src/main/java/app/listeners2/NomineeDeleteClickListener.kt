package app.listeners2

import android.view.View
import org.json.JSONObject

/** Delete button of a nominee row: the slot is emptied again and shows as an "add" row. */
class NomineeDeleteClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: NomineeFragment.NomineeAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nominees = adapter.nominees ?: return
        if (position < nominees.size) {
            nominees[position] = JSONObject()
            adapter.notifyItemChanged(position)
        }
    }
}
