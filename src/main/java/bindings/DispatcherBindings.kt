/*
 * Four ViewBinding holders whose inflate uses only the inflater's context. Nothing is added to a
 * parent container. The client-list binding wraps a bare SwipeRefreshLayout. The dashboard binding
 * puts a row holding a single TextView inside a vertical LinearLayout and exposes the row and the
 * text through AsOnDateLayout. The allocation and cart bindings each hold a FrameLayout with one
 * ProgressBar.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

// Bindings of the screens that only app.lorvabex.dispatch.CallbackDispatcher names: the views its
// branches touch, built in code.

class FragmentClientListBinding(private val root: SwipeRefreshLayout) : ViewBinding {
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout = root
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentClientListBinding(SwipeRefreshLayout(inflater.context))
    }
}

/**
 * A plain holder and not a ViewBinding; its root is the date row, not the screen.
 */
class AsOnDateLayout(@JvmField val root: LinearLayout, @JvmField val dateText: TextView)

class FragmentDashboardBinding(private val root: LinearLayout, @JvmField val asOnDateLayout: AsOnDateLayout) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDashboardBinding {
            val context = inflater.context
            val row = LinearLayout(context)
            val dateText = TextView(context)
            row.addView(dateText)
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.addView(row)
            // AsOnDateLayout holds the same row and TextView that were just added to the tree.
            return FragmentDashboardBinding(root, AsOnDateLayout(row, dateText))
        }
    }
}

class FragmentAllocationBinding(private val root: FrameLayout, @JvmField val progressBar: ProgressBar) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAllocationBinding {
            val root = FrameLayout(inflater.context)
            val progressBar = ProgressBar(inflater.context)
            root.addView(progressBar)
            // A new ProgressBar is visible, so the spinner shows until other code hides it.
            return FragmentAllocationBinding(root, progressBar)
        }
    }
}

class FragmentCartBinding(private val root: FrameLayout, @JvmField val progressBar: ProgressBar) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentCartBinding {
            val root = FrameLayout(inflater.context)
            val progressBar = ProgressBar(inflater.context)
            root.addView(progressBar)
            return FragmentCartBinding(root, progressBar)
        }
    }
}
