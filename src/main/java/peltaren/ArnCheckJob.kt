/*
 * Builds the ARN rows for a CasArnListFragment. Each entry of arnNames becomes an ArnData that is
 * marked external when arnList does not contain it. The rows are appended to arnItems, and the
 * numbers of external rows go into selectedItems. The count text, the proceed button and the
 * adapter's list are then updated to match.
 */
package peltaren

import android.view.View
import app.adapter.ArnData
import com.iw.jksecurities.R

object ArnCheckJob {

    fun execute(fragment: CasArnListFragment) {
        val arnNoList = fragment.arnList
        val arnslist = fragment.arnNames

        for (arnNo in arnNoList) {
        }
        for (arnNo in arnslist) {
            // Example: with arnList [A] and arnNames [A, B], A gets false and B gets true, so only
            // B is later added to selectedItems.
            val arnItem = if (!arnNoList.contains(arnNo)) {
                ArnData(arnNo, true)
            } else {
                ArnData(arnNo, false)
            }
            fragment.arnItems.add(arnItem)
        }
        fragment.arnItems = fragment.arnItems as ArrayList<ArnData>
        fragment.binding.arnCountText.text =
            "${fragment.arnItems.size} " + fragment.getString(R.string.arn_found_in_list)
        fragment.binding.btProceed.visibility = View.VISIBLE
        for (item in fragment.arnItems) {
            if (item.isExternal == true) {
                item.arnNo?.let { arnNo -> fragment.selectedItems?.add(arnNo) }
            }
        }

        // The proceed button was made visible above in every case, so an empty result leaves it
        // showing but disabled.
        if (fragment.arnItems.size > 0) {
            if (fragment.arnAdapter != null) {
                val items: ArrayList<ArnData> =
                    (fragment.arnItems) as ArrayList<ArnData>
                if (fragment.arnAdapter!!.arns == null) {
                    fragment.arnAdapter!!.arns = ArrayList()
                }
                val arns: ArrayList<ArnData>? = fragment.arnAdapter!!.arns
                arns?.clear()
                arns?.addAll(items)
                // The adapter's own list is cleared and refilled in place rather than replaced,
                // then redrawn.
                fragment.arnAdapter!!.notifyDataSetChanged()
            }
        } else {
            fragment.binding.btProceed.isEnabled = false
        }

    }

}
