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
        for (String path : new String[] {ApiConstants.CLIENT_ADD_FIXED_DEPOSIT, ApiConstants.BROKER_ADD_FIXED_DEPOSIT}) {
            server.route(path, AssetRoutes::saveDeposit);
        }
        for (String path : new String[] {ApiConstants.FD_CLIENT_PATH, ApiConstants.FD_BROKER_PATH}) {
            server.route(path, AssetRoutes::addIssuer);
        }
        for (String path : new String[] {ApiConstants.INVESTOR_FD_SCHEMES, ApiConstants.BROKER_FD_SCHEMES}) {
            server.route(path, AssetRoutes::issuers);
        }
        for (String path : new String[] {ApiConstants.INVESTOR_ARN_LIST, ApiConstants.BROKER_ARN_LIST}) {
            server.route(path, AssetRoutes::arns);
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

    /**
     * Records a deposit with an issuer (fixedSubAssetid), or with fixedAssetTxnid changes one: amount at a yearly
     * rate from startDate to endDate, fdType by its code (QC quarterly compounding, ...), under the broker's ARN.
     */
    static Object saveDeposit(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> issuer = call.store.find("fdIssuers", "fixedSubAssetid", call.str("fixedSubAssetid"));
        Map<String, Object> applicant = call.store.find("users", "uid", call.str("applicantUid").isEmpty() ? uid : call.str("applicantUid"));
        if (issuer == null || applicant == null) {
            return Call.fail(issuer == null ? "Please select a valid FD issuer" : "Please select a valid investor");
        }
        double amount = call.str("amount").isEmpty() ? 0 : number(call.str("amount"));
        double rate = call.str("rateOfInterest").isEmpty() ? 0 : number(call.str("rateOfInterest"));
        if (amount <= 0 || rate <= 0) {
            return Call.fail("Amount and rate of interest must be more than zero");
        }
        if (!call.str("endDate").isEmpty() && call.str("endDate").compareTo(call.str("startDate")) <= 0) {
            return Call.fail("Maturity date must be after the allotment date");
        }
        Map<String, Object> fd = call.str("fixedAssetTxnid").isEmpty() ? new LinkedHashMap<>()
                : call.store.find("fixedDeposits", "fdid", call.str("fixedAssetTxnid"));
        if (fd == null) {
            return Call.fail("Fixed deposit not found");
        }
        Map<String, String> types = Map.of("YC", "Yearly Compounding", "YP", "Yearly Payout", "HC", "Half Yearly Compounding",
                "HP", "Half Yearly Payout", "QC", "Quarterly Compounding", "QP", "Quarterly Payout", "MC", "Monthly Compounding", "MP", "Monthly Payout");
        fd.put("uid", uid);
        fd.put("appid", applicant.get("appid"));
        fd.put("applicantUid", applicant.get("uid"));
        fd.put("applicantName", applicant.get("name"));
        fd.put("scheme", issuer.get("name"));
        fd.put("fixedSubAssetid", issuer.get("fixedSubAssetid"));
        fd.put("fdType", types.getOrDefault(call.str("fdType"), "Quarterly Compounding"));
        fd.put("amount", amount);
        fd.put("rateOfInterest", rate);
        fd.put("allotmentDate", call.str("startDate"));
        fd.put("maturityDate", call.str("endDate"));
        fd.put("arnid", call.str("arnid"));
        Map<String, Object> arn = call.store.find("arns", "arnid", call.str("arnid"));
        fd.put("arnNo", arn == null ? "" : arn.get("arnNo"));
        if (!fd.containsKey("fdid")) {
            fd.put("fdid", call.store.newId());
            call.store.insert("fixedDeposits", fd);
        }
        return Call.ok("Fixed deposit saved", Map.of("fixedAssetTxnid", fd.get("fdid")));
    }

    /** A new FD issuer named fixedSubAsset, unless one of that name is there. */
    static Object addIssuer(Call call) {
        String name = call.str("fixedSubAsset").trim();
        for (Map<String, Object> issuer : call.store.table("fdIssuers")) {
            if (String.valueOf(issuer.get("name")).equalsIgnoreCase(name)) {
                return Call.fail("FD issuer " + name + " already exists");
            }
        }
        if (name.isEmpty()) {
            return Call.fail("Please enter the FD issuer's name");
        }
        return Call.ok("FD issuer created", call.store.insert("fdIssuers", new LinkedHashMap<>(Map.of("fixedSubAssetid", call.store.newId(), "name", name))));
    }

    /** The FD issuers whose name holds filters [{"schemeLike": text}]. */
    static Object issuers(Call call) {
        String like = filters(call).getOrDefault("schemeLike", "").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> issuer : call.store.table("fdIssuers")) {
            if (String.valueOf(issuer.get("name")).toLowerCase().contains(like)) {
                rows.add(issuer);
            }
        }
        return Call.ok(rows);
    }

    /** The ARNs of the broker firm bid (the user's own firm without one). */
    static Object arns(Call call) {
        String bid = call.str("bid").isEmpty() ? String.valueOf(call.user().get("bid")) : call.str("bid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> arn : call.store.table("arns")) {
            if (bid.equals(String.valueOf(arn.get("bid")))) {
                rows.add(arn);
            }
        }
        return Call.ok(Map.of("data", rows));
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
