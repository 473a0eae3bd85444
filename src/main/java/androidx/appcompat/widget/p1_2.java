package androidx.appcompat.widget;

import android.text.TextUtils;

import org.json.JSONObject;

/** The app's own test of a JSON field: no text under key of json's objectKey object. */
public final class p1_2 {
    private p1_2() {
    }

    public static boolean f(JSONObject json, String objectKey, String key) {
        return TextUtils.isEmpty(json.optJSONObject(objectKey).optString(key));
    }
}
