package app.listeners2

import android.view.View
import android.widget.AdapterView

/**
 * Selection listener of a spinner whose value is only read when the form is submitted, so a
 * selection changes nothing by itself.
 */
open class IdleItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
