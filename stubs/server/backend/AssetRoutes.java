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
        for (String path : new String[] {ApiConstants.CLIENT_TRANSACTION_PATH, ApiConstants.BROKER_TRANSACTION_PATH}) {
            server.route(path, AssetRoutes::saveShareBond);
        }
        for (String path : new String[] {ApiConstants.SCRIP_SEARCH_PATH, ApiConstants.SCRIP_SEARCH_PATH_INVESTOR}) {
            server.route(path, AssetRoutes::scrips);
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

    /**
     * Records a trade (txnType ESP/EBP buy, ESS/EBS sell) of units at a price on a listed scrip, or with txnid
     * changes that trade's price, units and date. A sale may not exceed the units the investor holds.
     */
    static Object saveShareBond(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> scrip = call.store.find("scrips", "schid", call.str("schid"));
        double units = call.str("units").isEmpty() ? 0 : number(call.str("units"));
        double nav = call.str("nav").isEmpty() ? 0 : number(call.str("nav"));
        if (scrip == null) {
            return Call.fail("Please select a valid scrip");
        }
        if (units <= 0 || nav <= 0) {
            return Call.fail("Price and units must be more than zero");
        }
        Map<String, Object> txn = call.str("txnid").isEmpty() ? new LinkedHashMap<>()
                : call.store.find("shareBondTxns", "txnid", call.str("txnid"));
        if (txn == null || (!txn.isEmpty() && !uid.equals(String.valueOf(txn.get("uid"))))) {
            return Call.fail("Transaction not found");
        }
        String txnType = txn.isEmpty() ? call.str("txnType") : String.valueOf(txn.get("txnType"));
        if (txnType.endsWith("S")) {
            double held = 0;
            for (Map<String, Object> t : call.store.table("shareBondTxns")) {
                if (uid.equals(String.valueOf(t.get("uid"))) && scrip.get("schid").equals(t.get("schid")) && t != txn) {
                    held += String.valueOf(t.get("txnType")).endsWith("S") ? -number(t.get("units")) : number(t.get("units"));
                }
            }
            if (units > held) {
                return Call.fail("You hold only " + held + " units of " + scrip.get("name"));
            }
        }
        txn.put("uid", uid);
        txn.put("applicantUid", call.str("applicantUid").isEmpty() ? uid : call.str("applicantUid"));
        txn.put("schid", scrip.get("schid"));
        txn.put("type", scrip.get("type"));
        txn.put("txnType", txnType);
        txn.put("isBuyBack", "true".equals(call.str("isBuyBack")));
        txn.put("units", units);
        txn.put("nav", nav);
        txn.put("navDate", call.str("navDate").isEmpty() ? LocalDate.now().toString() : call.str("navDate"));
        if (!txn.containsKey("txnid")) {
            txn.put("txnid", call.store.newId());
            call.store.insert("shareBondTxns", txn);
        }
        return Call.ok("Transaction saved", Map.of("txnid", txn.get("txnid")));
    }

    /** The listed shares and bonds whose name holds the query, as schid and schemename. */
    static Object scrips(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> scrip : call.store.table("scrips")) {
            if (String.valueOf(scrip.get("name")).toLowerCase().contains(call.str("query").toLowerCase())) {
                rows.add(new LinkedHashMap<>(Map.of("schid", scrip.get("schid"), "schemename", scrip.get("name"))));
            }
        }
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
