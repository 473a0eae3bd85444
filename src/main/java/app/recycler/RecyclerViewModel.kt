package app.recycler

import org.json.JSONObject

/** One row of a social-links list: the links' JSON (the Instagram link under "I"). */
class RecyclerViewModel(val jsonData: JSONObject?)
