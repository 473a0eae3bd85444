/*
 * Reads the client search's reply string. An error status shows the server's message. Otherwise
 * each match is kept in the form's userList and labelled in userNames, and the dropdown gets a new
 * adapter over those labels.
 */
package app.kyc

import android.widget.ArrayAdapter
import android.widget.Toast
import lorvabex.common.checkkyc.DoKycForm
import org.json.JSONObject

/** The client search's matches (name and PAN) become the KYC form's dropdown entries. */
class ResponseListener(private val form: DoKycForm) : (String) -> Unit {
    override fun invoke(response: String) {
        val reply = JSONObject(response)
        if (reply.optInt("status") != 0) {
            Toast.makeText(form, reply.optString("message"), Toast.LENGTH_SHORT).show()
            return
        }
        val result = reply.optJSONObject("result")
        // Matches may sit under result.data or be the result array itself.
        val data = result?.optJSONArray("data") ?: reply.optJSONArray("result")
        // Both lists are cleared together, so userNames[i] always labels userList[i]; a non-object
        // entry is skipped in both.
        form.userList.clear()
        form.userNames.clear()
        for (i in 0 until (data?.length() ?: 0)) {
            val user = data!!.optJSONObject(i) ?: continue
            form.userList.add(user)
            form.userNames.add(user.optString("name") + " - " + user.optString("pan"))
        }
        val dropdown = form.binding().stateDropdown
        dropdown.setAdapter(ArrayAdapter(form, android.R.layout.simple_list_item_1, form.userNames))
        // With no matches the dropdown stays closed.
        if (form.userNames.isNotEmpty()) dropdown.showDropDown()
    }
}
