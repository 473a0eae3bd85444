package backend;

import app.core.ApiConstants;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the share, bond and fixed-deposit
 * transactions an investor records by hand. Share and bond trades are the "shareBondTxns" rows
 * (portfolio.json) on the listed "scrips"; deposits are the "fixedDeposits" rows, running until
 * their maturity date. Lists are the investor's rows within filters [{fromDate},{toDate},{schid}],
 * newest first, in pages; a client works on its own rows, a broker on its clients'.
 */
@SuppressWarnings("unchecked")
final class AssetRoutes {
    private AssetRoutes() {
    }

    static void register(BackendServer server) {
        for (String path : new String[] {ApiConstants.TRANSACTIONS_PATH, ApiConstants.INVESTOR_TRANSACTIONS_PATH}) {
            server.route(path, AssetRoutes::shareBondList);
        }
        for (String path : new String[] {ApiConstants.DELETE_SHARE_BOND_TXN, ApiConstants.BROKER_DELETE_SHARE_BOND_TXN}) {
            server.route(path, AssetRoutes::deleteShareBond);
        }
        for (String path : new String[] {ApiConstants.TXN_LIST_PATH, ApiConstants.TXN_LIST_PATH_INVESTOR}) {
            server.route(path, AssetRoutes::depositList);
        }
        for (String path : new String[] {ApiConstants.DELETE_FD_TXN, ApiConstants.BROKER_DELETE_FD_TXN}) {
            server.route(path, AssetRoutes::deleteDeposit);
        }
    }

    /** The investor's share and bond trades, each with its client's name, scrip and amount (units times price). */
    static Object shareBondList(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, String> filters = filters(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> txn : call.store.table("shareBondTxns")) {
            String day = String.valueOf(txn.get("navDate"));
            if (uid.equals(String.valueOf(txn.get("uid"))) && within(day, filters)
                    && (!filters.containsKey("schid") || filters.get("schid").equals(String.valueOf(txn.get("schid"))))) {
                Map<String, Object> row = new LinkedHashMap<>(txn);
                Map<String, Object> scrip = call.store.find("scrips", "schid", String.valueOf(txn.get("schid")));
                Map<String, Object> user = call.store.find("users", "uid", uid);
                row.put("schemeName", scrip == null ? "" : scrip.get("name"));
                row.put("clientName", user == null ? "" : user.get("name"));
                row.put("amount", Math.round(number(txn.get("units")) * number(txn.get("nav")) * 100) / 100.0);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("navDate"))).reversed());
        return Call.ok(BrokerRoutes.page(call, rows));
    }

    static Object deleteShareBond(Call call) {
        String uid = TransactRoutes.investor(call);
        boolean removed = call.store.table("shareBondTxns").removeIf(t -> call.str("txnid").equals(String.valueOf(t.get("txnid")))
                && (uid.equals(String.valueOf(t.get("uid"))) || ofBroker(call, t)));
        return removed ? Call.ok("Transaction deleted", Map.of()) : Call.fail("Transaction not found");
    }

    /** The investor's deposits, running (isRunning=1: maturing today or later) or matured, started within the dates. */
    static Object depositList(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, String> filters = filters(call);
        boolean running = !"0".equals(call.str("isRunning"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> fd : call.store.table("fixedDeposits")) {
            LocalDate start = LocalDate.parse(String.valueOf(fd.get("allotmentDate")));
            LocalDate end = LocalDate.parse(String.valueOf(fd.get("maturityDate")));
            if (uid.equals(String.valueOf(fd.get("uid"))) && within(start.toString(), filters)
                    && running == !end.isBefore(LocalDate.now())) {
                Map<String, Object> row = new LinkedHashMap<>(fd);
                Period term = Period.between(start, end);
                row.put("fixedAssetTxnid", fd.get("fdid"));
                row.put("investorName", fd.get("applicantName"));
                row.put("startDate", start.toString());
                row.put("endDate", end.toString());
                row.put("month", term.toTotalMonths());
                row.put("day", term.getDays());
                row.put("period", term.toTotalMonths() + " Months " + term.getDays() + " Days");
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("startDate"))).reversed());
        return Call.ok(BrokerRoutes.page(call, rows));
    }

    static Object deleteDeposit(Call call) {
        String uid = TransactRoutes.investor(call);
        boolean removed = call.store.table("fixedDeposits").removeIf(fd -> call.str("fixedAssetTxnid").equals(String.valueOf(fd.get("fdid")))
                && (uid.equals(String.valueOf(fd.get("uid"))) || ofBroker(call, fd)));
        return removed ? Call.ok("Fixed deposit deleted", Map.of()) : Call.fail("Fixed deposit not found");
    }

    /** Whether the row is of a client of the broker that is logged in. */
    private static boolean ofBroker(Call call, Map<String, Object> row) {
        Map<String, Object> client = call.store.find("users", "uid", String.valueOf(row.get("uid")));
        return client != null && "broker".equals(call.user().get("userType"))
                && String.valueOf(call.user().get("uid")).equals(String.valueOf(client.get("brokerUid")));
    }

    /** The filters [{"key": value}, ...] as one map of texts. */
    private static Map<String, String> filters(Call call) {
        Map<String, String> map = new LinkedHashMap<>();
        Object filters = call.str("filters").isEmpty() ? null : Json.parse(call.str("filters"));
        if (filters instanceof List) {
            for (Object f : (List<Object>) filters) {
                if (f instanceof Map) {
                    ((Map<String, Object>) f).forEach((k, v) -> map.put(k, String.valueOf(v)));
                }
            }
        }
        return map;
    }

    private static boolean within(String day, Map<String, String> filters) {
        return day.compareTo(filters.getOrDefault("fromDate", "")) >= 0 && day.compareTo(filters.getOrDefault("toDate", "9999")) <= 0;
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }
}
