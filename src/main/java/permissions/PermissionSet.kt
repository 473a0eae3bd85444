package permissions

import app.core.AccessType
import org.json.JSONObject

/**
 * The actions one module's "permissions" object grants ({"add":1,"delete":0,"export":"true"});
 * nothing is granted until load reads such an object.
 */
class PermissionSet(size: Int) {
    private val granted = HashMap<String, Boolean>(size)

    fun load(permissions: JSONObject) {
        for (key in permissions.keys()) {
            val value = permissions.optString(key)
            granted[key] = value == "1" || value.equals("true", ignoreCase = true)
        }
    }

    fun isGranted(type: AccessType): Boolean = granted[type.key] == true
}
