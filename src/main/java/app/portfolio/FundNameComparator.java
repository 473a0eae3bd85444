package app.portfolio;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders fund JSON objects by their "fundName" string values.
 */
public final class FundNameComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        JSONObject v1 = (JSONObject) o1;
        JSONObject v2 = (JSONObject) o2;
        String frstname = new String();
        String secname = new String();
        try {
            frstname = (String) v1.get("fundName");
            secname = (String) v2.get("fundName");
        } catch (JSONException e) {
        }

        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        return frstname.compareTo(secname);
    }
}
