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
