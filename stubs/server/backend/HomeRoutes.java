package backend;

import app.core.ApiConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the homes. The client's dashboard
 * figures and the broker's business figures are added up from the "folios" rows (units, nav,
 * previousNav, purchaseValue per client uid) and the "sips" rows; notifications are the
 * "notifications" rows sent to the user, or to all clients of the user's broker (uid "").
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.CLIENT_DASHBOARD, HomeRoutes::clientDashboard);
        server.route(ApiConstants.BROKER_DASHBOARD, HomeRoutes::brokerDashboard);
        server.route(ApiConstants.NOTIFICATIONS, HomeRoutes::notifications);
        server.route(ApiConstants.GET_FEATURES, HomeRoutes::features);
        server.route(ApiConstants.VOLT_PLATFORM_AUTH, HomeRoutes::voltSignIn);
        server.route(ApiConstants.VOLT_SSO, HomeRoutes::voltSso);
    }

    /**
     * Stand-in for Volt Money's partner sign-in (a sign-in service, not rebuilt): a partner code of
     * the "voltPartners" rows and the PAN of one of its tenant's clients get a new token (kept in
     * "voltTokens"); anything else is refused as Volt answers, statusCode 400 and a message.
     */
    static Object voltSignIn(Call call) {
        Map<String, Object> partner = call.store.find("voltPartners", "code", call.str("platformCode"));
        Map<String, Object> investor = call.store.find("users", "pan", call.str("pan"));
        if (partner == null || investor == null || !partner.get("tenant").equals(investor.get("brokerDomain"))) {
            return Map.of("statusCode", "400", "message", "Partner not active");
        }
        String token = "volt-" + call.store.newId();
        call.store.insert("voltTokens", new LinkedHashMap<>(Map.of("token", token, "pan", call.str("pan"), "platformCode", call.str("platformCode"))));
        return Map.of("auth_token", token);
    }

    /**
     * Stand-in for Volt Money's single sign-on (Volt's loan journey is not rebuilt): a token that the
     * partner sign-in gave under that partner code signs its investor on; any other is refused.
     */
    static Object voltSso(Call call) {
        Map<String, Object> token = call.store.find("voltTokens", "token", call.str("platformAuthToken"));
        if (token == null || !token.get("platformCode").equals(call.str("voltPlatformCode"))) {
            return Map.of("statusCode", "401", "message", "Invalid token");
        }
        return Map.of("statusCode", "200", "pan", token.get("pan"));
    }

    /** The modules the user's type may use ("features" rows), each as {featureId: {permissions: {add, delete, export}}}. */
    static Object features(Call call) {
        String type = String.valueOf(call.user().get("userType"));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> row : call.store.table("features")) {
            if (String.valueOf(row.get("userTypes")).contains(type)) {
                Map<String, Object> permissions = new LinkedHashMap<>(row);
                permissions.remove("id");
                permissions.remove("userTypes");
                data.add(Map.of(String.valueOf(row.get("id")), Map.of("permissions", permissions)));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return Call.ok(result);
    }

    static Object clientDashboard(Call call) {
        String uid = String.valueOf(call.user().get("uid"));
        return Call.ok(figures(call.store, List.of(uid)));
    }

    static Object brokerDashboard(Call call) {
        Map<String, Object> broker = call.user();
        if (!"broker".equals(broker.get("userType"))) {
            return Call.fail("Only a broker has a business dashboard");
        }
        List<String> clients = new ArrayList<>();
        for (Map<String, Object> user : call.store.table("users")) {
            if ("client".equals(user.get("userType")) && broker.get("uid").equals(user.get("brokerUid"))) {
                clients.add(String.valueOf(user.get("uid")));
            }
        }
        Map<String, Object> result = figures(call.store, clients);
        result.put("clientCount", clients.size());
        int sips = 0;
        for (Map<String, Object> sip : call.store.table("sips")) {
            if (clients.contains(String.valueOf(sip.get("uid"))) && "Active".equalsIgnoreCase(String.valueOf(sip.get("status")))) {
                sips++;
            }
        }
        result.put("sipCount", sips);
        return Call.ok(result);
    }

    /** Current and purchase value, gain and the change since the previous NAV over the folios of the given clients. */
    private static Map<String, Object> figures(Store store, List<String> uids) {
        double current = 0, purchase = 0, previous = 0;
        boolean underProcess = false;
        for (Map<String, Object> holding : store.table("folios")) {
            if (!uids.contains(String.valueOf(holding.get("uid")))) {
                continue;
            }
            double units = number(holding.get("units"));
            current += units * number(holding.get("nav"));
            previous += units * number(holding.get("previousNav"));
            purchase += number(holding.get("purchaseValue"));
            underProcess |= Boolean.TRUE.equals(holding.get("underProcess"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currentValue", round(current));
        result.put("purchaseValue", round(purchase));
        result.put("gain", round(current - purchase));
        result.put("gainPercent", purchase == 0 ? 0 : round((current - purchase) * 100 / purchase));
        result.put("oneDayChange", round(current - previous));
        result.put("changePercent", previous == 0 ? 0 : round((current - previous) * 100 / previous));
        result.put("foliosUnderProcess", underProcess);
        return result;
    }

    static Object notifications(Call call) {
        Map<String, Object> user = call.user();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : call.store.table("notifications")) {
            String to = String.valueOf(row.get("uid"));
            if (to.equals(user.get("uid")) || to.isEmpty() && String.valueOf(row.get("brokerUid")).equals(user.get("brokerUid"))) {
                mine.add(row);
            }
        }
        mine.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("date"))).reversed());
        return Call.ok(mine);
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
