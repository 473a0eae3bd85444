package app.fixeddeposit

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.json.JSONArray
import org.json.JSONObject

/** One page of share and bond transactions: the rows of the envelope's result.data. */
@JsonAdapter(ShareBondListResponse.Reader::class)
class ShareBondListResponse(val shareBondList: ArrayList<JSONObject>) {

    /** Reads the rows as the JSONObjects that the list adapter binds. */
    class Reader : TypeAdapter<ShareBondListResponse>() {
        override fun write(out: JsonWriter, value: ShareBondListResponse?) {
            out.nullValue()
        }

        override fun read(reader: JsonReader): ShareBondListResponse {
            val envelope = JSONObject(JsonParser.parseReader(reader).toString())
            val data = envelope.optJSONObject("result")?.optJSONArray("data") ?: JSONArray()
            val rows = ArrayList<JSONObject>()
            for (i in 0 until data.length()) data.optJSONObject(i)?.let { rows.add(it) }
            return ShareBondListResponse(rows)
        }
    }
}
