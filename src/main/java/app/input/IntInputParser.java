package app.input;

import android.text.TextUtils;

import org.json.JSONObject;

import kotlin.text.StringsKt;

/** Tests on JSON values that the contact and FAQ screens make before showing a field. */
public final class IntInputParser {
    private IntInputParser() {
    }

    /** True when json has no text under key. */
    public static boolean isEmptyString(JSONObject json, String key) {
        return TextUtils.isEmpty(json.optString(key));
    }

    /** True when json has no value, or JSON null, under key. */
    public static boolean isNull(JSONObject json, String key) {
        return json.isNull(key);
    }

    /** Whether the text under key of json's objectKey object equals value. */
    public static boolean nestedEquals(JSONObject json, String objectKey, String key, String value, boolean ignoreCase) {
        return StringsKt.equals(json.optJSONObject(objectKey).optString(key), value, ignoreCase);
    }
}
