/*
 * Fills the marker's two text rows when a point is highlighted, then places the marker centred
 * above that point.
 */
package marker

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.iw.jksecurities.R
import app.core.MintUtils as CommonUtils
import lorvabex.activity.AppApplication

/** The NAV chart's marker: NAV and date of the touched point (entry x is its index in navChartData). */
class NavMarkerView(context: Context) : MarkerView(context, R.layout.nav_marker_view) {
    private val tvNav: TextView = findViewById(R.id.tvMarkerNav)!!
    private val tvDate: TextView = findViewById(R.id.tvMarkerDate)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // e.x is truncated to an index (3.0 gives 3); getOrNull turns an index past the list's end
        // into a null point, so nav and navDate fall back to empty text instead of throwing.
        val point = AppApplication.navChartData.getOrNull(e.x.toInt())
        tvNav.text = context.getString(R.string.Rs) + " " + point?.optString("nav").orEmpty()
        tvDate.text = CommonUtils.formatIsoToMonthYear(point?.optString("navDate").orEmpty())
        super.refreshContent(e, highlight)
    }

    /**
     * A 200×80 marker gets the offset (-100, -80), so its bottom centre sits on the touched point.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
