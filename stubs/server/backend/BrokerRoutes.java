package backend;

import app.core.ApiConstants;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the broker tools. The insurance
 * summary adds up the sum assured of the investor's "policies" rows, life ("li") and general ("gi").
 */
final class BrokerRoutes {
    private BrokerRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.INSURANCE_SUMMARY, BrokerRoutes::insuranceSummary);
    }

    static Object insuranceSummary(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("li", 0.0);
        result.put("gi", 0.0);
        for (Map<String, Object> policy : call.store.table("policies")) {
            if (uid.equals(policy.get("uid")) && result.containsKey(String.valueOf(policy.get("kind")))) {
                String kind = String.valueOf(policy.get("kind"));
                result.put(kind, (Double) result.get(kind) + Double.parseDouble(String.valueOf(policy.get("sumAssured"))));
            }
        }
        return Call.ok(result);
    }
}
