/*
 * Orders two JSONObjects by the text of their fundName fields.
 */
package app.portfolio;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class FundNameComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        JSONObject first = (JSONObject) o1;
        JSONObject second = (JSONObject) o2;
        String firstName = new String();
        String secondName = new String();
        try {
            firstName = (String) first.get("fundName");
            secondName = (String) second.get("fundName");
        } catch (JSONException e) {
        }

        // String order is case-sensitive, so "Zeta" sorts before "alpha"; if the first lookup
        // throws, both names keep their blank start value and compare equal.
        return firstName.compareTo(secondName);
    }
}
