package app.util;

import org.json.JSONObject;

import java.util.List;

/** Short routines shared by the bank and mandate forms. */
public final class IntInputParser {
    private IntInputParser() {
    }

    /** Adds item's value of key to values and returns index + step, the next item to read. */
    public static int addFieldAndAdvance(JSONObject item, String key, List<String> values, int index, int step) {
        values.add(item.optString(key));
        return index + step;
    }

    /** The parts joined as text, e.g. (2026, "-", "01", "-", "15") gives "2026-01-15". */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
