package dividend;

import org.json.JSONObject;

/** How the dividend list heads its rows: by the scheme each dividend was paid on. */
public final class ScheduleGroup {
    /** The heading of row: its scheme's name. */
    public String keyOf(JSONObject row) {
        return row.optString("schemeName");
    }
}
