package app.listeners2

import android.widget.RadioGroup

/**
 * Number-of-nominees choice of the BSE nominee step: the n-th button (from the top) gives n empty
 * nominee rows, discarding what was entered.
 */
class NomineeCountChangeListener(private val kind: Int, private val fragment: NomineeFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val position = group.indexOfChild(group.findViewById(checkedId))
        if (position >= 0) fragment.setNomineeCount(position + 1)
    }
}
