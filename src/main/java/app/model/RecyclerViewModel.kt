package app.model

import org.json.JSONObject

/**
 * One row of the side drawer: viewType picks the row layout (1 drawer header, 2 call, 3 text line,
 * 4 menu entry, 5 address with social links, 6 logo); key names the row for the click handlers.
 */
class RecyclerViewModel(
    @JvmField val viewType: Int,
    @JvmField val title: String,
    @JvmField val url: String?,
    @JvmField val subtitle: String?,
    @JvmField val icon: Int,
    @JvmField val imageUrl: String?,
    @JvmField val data: JSONObject?,
    @JvmField val key: String,
)
