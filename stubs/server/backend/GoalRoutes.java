package backend;

import app.core.ApiConstants;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): an investor's goals (goals.json).
 * A goal needs targetAmount at today's prices by its requirementDate; what it needs then is that
 * amount grown at its inflationRate. Holdings are mapped to a goal by "goalAllocations" rows (a
 * percentage of a folio): the goal's current value and invested amount are those shares of the
 * folios' value (units times nav) and cost.
 */
final class GoalRoutes {
    private GoalRoutes() {
    }

    static void register(BackendServer server) {
        for (String path : new String[] {ApiConstants.GOAL_CATEGORY_PATH, ApiConstants.GOAL_CATEGORY_USER_PATH}) {
            server.route(path, call -> Call.ok(Map.of("data", call.store.table("goalCategories"))));
        }
        for (String path : new String[] {ApiConstants.GOAL_SUMMARY_URL, ApiConstants.GOAL_SUMMARY_USER_URL}) {
            server.route(path, GoalRoutes::summary);
        }
        for (String path : new String[] {ApiConstants.SAVE_GOAL, ApiConstants.SAVE_GOAL_BROKER_CLIENT}) {
            server.route(path, GoalRoutes::save);
        }
        for (String path : new String[] {ApiConstants.GOAL_API, ApiConstants.GOAL_BROKER_API}) {
            server.route(path, GoalRoutes::delete);
        }
        for (String path : new String[] {ApiConstants.clientGoalsPath, ApiConstants.brokerGoalsPath}) {
            server.route(path, GoalRoutes::details);
        }
        for (String path : new String[] {ApiConstants.GOAL_MF, ApiConstants.MANAGE_GOAL_MF}) {
            server.route(path.split("\\?")[0], GoalRoutes::folios);
        }
        for (String path : new String[] {ApiConstants.SAVE_GOAL_FOLIO, ApiConstants.MANAGE_SAVE_GOAL_FOLIO}) {
            server.route(path, GoalRoutes::saveFolio);
        }
        server.route(ApiConstants.GOAL_REPORT_URL, GoalRoutes::report);
    }

    /** The goals report as a PDF: what each of the investor's goals needs by its date and what its mapped holdings are worth. */
    static Object report(Call call) {
        String uid = TransactRoutes.investor(call);
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> stored : call.store.table("goals")) {
            if (uid.equals(String.valueOf(stored.get("uid")))) {
                Map<String, Object> goal = figures(call, uid, stored);
                lines.add(goal.get("goalName") + " by " + stored.get("requirementDate") + " needs " + goal.get("projectedValue")
                        + " invested " + goal.get("investedAmount") + " current value " + goal.get("currentValue"));
            }
        }
        return new Call.Raw(ReportRoutes.pdf("Goals", lines), "application/pdf", "Goals.pdf");
    }

    /** The investor's goals with their figures, and the totals over them. */
    static Object summary(Call call) {
        String uid = TransactRoutes.investor(call);
        List<Map<String, Object>> data = new ArrayList<>();
        double invested = 0, current = 0;
        for (Map<String, Object> stored : call.store.table("goals")) {
            if (!uid.equals(String.valueOf(stored.get("uid")))) {
                continue;
            }
            Map<String, Object> goal = figures(call, uid, stored);
            double goalInvested = number(goal.get("investedAmount")), goalCurrent = number(goal.get("currentValue"));
            invested += goalInvested;
            current += goalCurrent;
            data.add(goal);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("totalInvestedAmount", round(invested));
        result.put("currentValue", round(current));
        return Call.ok(result);
    }

    /** A goal with what its mapped holdings are worth and what it needs by its date. */
    private static Map<String, Object> figures(Call call, String uid, Map<String, Object> stored) {
        Map<String, Object> goal = new LinkedHashMap<>(stored);
        double goalInvested = 0, goalCurrent = 0;
        for (Map<String, Object> share : call.store.table("goalAllocations")) {
            if (!String.valueOf(goal.get("goalid")).equals(String.valueOf(share.get("goalid")))) {
                continue;
            }
            for (Map<String, Object> folio : call.store.table("folios")) {
                if (uid.equals(String.valueOf(folio.get("uid"))) && String.valueOf(share.get("folioNo")).equals(String.valueOf(folio.get("folioNo")))) {
                    double part = number(share.get("percentage")) / 100;
                    goalInvested += part * number(folio.get("purchaseValue"));
                    goalCurrent += part * number(folio.get("units")) * number(folio.get("nav"));
                }
            }
        }
        double years = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(String.valueOf(goal.get("requirementDate")))) / 365.0);
        goal.put("amountReqTodayVal", goal.get("targetAmount"));
        goal.put("projectedValue", round(number(goal.get("targetAmount")) * Math.pow(1 + number(goal.get("inflationRate")) / 100, years)));
        goal.put("investedAmount", round(goalInvested));
        goal.put("currentValue", round(goalCurrent));
        goal.put("amountReqFutureVal", goal.get("projectedValue"));
        // Dates go out as the API's timestamps.
        for (String key : new String[] {"startDate", "requirementDate"}) {
            goal.computeIfPresent(key, (k, v) -> v + "T00:00:00.000Z");
        }
        goal.put("shortFallValue", round(number(goal.get("projectedValue")) - goalCurrent));
        goal.put("currentValuePercent", round(100 * goalCurrent / Math.max(1, number(goal.get("projectedValue")))));
        return goal;
    }

    /** One of the investor's goals with its figures. */
    static Object details(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> goal = call.store.find("goals", "goalid", call.str("goalid"));
        if (goal == null || !uid.equals(String.valueOf(goal.get("uid")))) {
            return Call.fail("Goal not found");
        }
        return Call.ok(figures(call, uid, goal));
    }

    /**
     * The investor's fund folios for a goal: folioAllocation is the share mapped to this goal, goalAllocation
     * the share no goal holds yet (what mapping the folio gives this goal). Other asset types hold none here.
     */
    static Object folios(Call call) {
        String uid = folioInvestor(call);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> folio : "MF".equals(call.str("assetType")) ? call.store.table("folios") : List.<Map<String, Object>>of()) {
            if (!uid.equals(String.valueOf(folio.get("uid")))) {
                continue;
            }
            double mine = 0, all = 0;
            for (Map<String, Object> share : call.store.table("goalAllocations")) {
                if (String.valueOf(folio.get("folioNo")).equals(String.valueOf(share.get("folioNo")))) {
                    all += number(share.get("percentage"));
                    mine += call.str("goalid").equals(String.valueOf(share.get("goalid"))) ? number(share.get("percentage")) : 0;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", folio.get("folioNo"));
            row.put("asset", "MF");
            row.put("schemeName", folio.get("schemeName"));
            row.put("folioAllocation", mine);
            row.put("goalAllocation", 100 - all);
            data.add(row);
        }
        return Call.ok(Map.of("data", data));
    }

    /** Whose folios the goal's funds tab maps: a broker's picked client (selectedUser; the tab sends the broker's own uid beside it), else the investor. */
    private static String folioInvestor(Call call) {
        Map<String, Object> picked = call.obj("selectedUser");
        return picked != null && "broker".equals(call.user().get("userType")) ? String.valueOf(picked.get("uid")) : TransactRoutes.investor(call);
    }

    /** Maps folioAllocation percent of a folio to one of the investor's goals; 0 takes the folio off it. */
    static Object saveFolio(Call call) {
        String uid = folioInvestor(call);
        Map<String, Object> goal = call.store.find("goals", "goalid", call.str("goalid"));
        if (goal == null || !uid.equals(String.valueOf(goal.get("uid")))) {
            return Call.fail("Goal not found");
        }
        double percentage = number(call.str("folioAllocation")), others = 0;
        for (Map<String, Object> share : call.store.table("goalAllocations")) {
            if (call.str("id").equals(String.valueOf(share.get("folioNo"))) && !call.str("goalid").equals(String.valueOf(share.get("goalid")))) {
                others += number(share.get("percentage"));
            }
        }
        if (percentage < 0 || others + percentage > 100) {
            return Call.fail("The folio's allocation cannot exceed 100%");
        }
        call.store.table("goalAllocations").removeIf(a -> call.str("id").equals(String.valueOf(a.get("folioNo"))) && call.str("goalid").equals(String.valueOf(a.get("goalid"))));
        if (percentage > 0) {
            call.store.insert("goalAllocations", new LinkedHashMap<>(Map.of("goalid", call.str("goalid"), "uid", uid, "folioNo", call.str("id"), "percentage", percentage)));
        }
        return Call.ok("Allocation saved", Map.of());
    }

    /** Creates a goal of a category, or with goalid changes one of the investor's. */
    static Object save(Call call) {
        String uid = TransactRoutes.investor(call);
        if (call.store.find("goalCategories", "categoryid", call.str("categoryid")) == null) {
            return Call.fail("Please choose a goal category");
        }
        if (call.str("goalName").trim().isEmpty() || call.str("requirementDate").compareTo(call.str("startDate")) <= 0) {
            return Call.fail(call.str("goalName").trim().isEmpty() ? "Please enter the goal's name" : "The target date must be after the start date");
        }
        Map<String, Object> goal = call.str("goalid").isEmpty() ? new LinkedHashMap<>() : call.store.find("goals", "goalid", call.str("goalid"));
        if (goal == null || (!goal.isEmpty() && !uid.equals(String.valueOf(goal.get("uid"))))) {
            return Call.fail("Goal not found");
        }
        for (String key : new String[] {"categoryid", "goalName", "startDate", "requirementDate", "targetAmount", "inflationRate", "expectedReturn",
                "retirementAge", "lifeExpectancy", "expense", "postRetirementReturn", "currentSavings", "startAge"}) {
            if (call.params.containsKey(key)) {
                goal.put(key, call.params.get(key));
            }
        }
        goal.put("uid", uid);
        if (!goal.containsKey("goalid")) {
            goal.put("goalid", call.store.newId());
            call.store.insert("goals", goal);
        }
        return Call.ok("Goal saved", Map.of("goalid", goal.get("goalid")));
    }

    /** Deletes one of the investor's goals and the holdings mapped to it. */
    static Object delete(Call call) {
        String uid = TransactRoutes.investor(call);
        boolean removed = call.store.table("goals").removeIf(g -> call.str("goalid").equals(String.valueOf(g.get("goalid"))) && uid.equals(String.valueOf(g.get("uid"))));
        call.store.table("goalAllocations").removeIf(a -> removed && call.str("goalid").equals(String.valueOf(a.get("goalid"))));
        return removed ? Call.ok("Goal deleted", Map.of()) : Call.fail("Goal not found");
    }

    private static double number(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
