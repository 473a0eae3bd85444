package androidx.appcompat.widget;

import android.text.TextUtils;

import org.json.JSONObject;

/** The app's own test of a JSON field: no text under key of json's objectKey object. */
public final class JsonFieldChecks {
    private JsonFieldChecks() {
    }

    public static boolean isNestedTextEmpty(JSONObject json, String objectKey, String key) {
        return TextUtils.isEmpty(json.optJSONObject(objectKey).optString(key));
    }
}
