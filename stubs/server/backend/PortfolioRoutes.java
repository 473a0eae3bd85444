package backend;

import app.core.ApiConstants;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): portfolio and reports. The MF
 * holdings table is added up per applicant from the "folios" rows (units, nav, purchaseValue,
 * with the user's name and appid when a row names none); CAGR is the yearly rate from the row's
 * startDate, else the plain return. SIP, STP and SWP schedules are the "schedules" rows
 * (portfolio.json), listed per applicant: a pause moves the next date on by the paused installments, a cease
 * drops the row from the list, a top-up raises its amount. Fixed deposits ("fixedDeposits") grow
 * at their rate, compounded quarterly, from allotment to today or to maturity if that is earlier.
 */
@SuppressWarnings("unchecked")
final class PortfolioRoutes {
    private PortfolioRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.TABLE_QUERY_PATH, PortfolioRoutes::holdingsTable);
        server.route(ApiConstants.PORTFOLIO_SUMMARY, PortfolioRoutes::holdingsTable);
        server.route(ApiConstants.MODIFY_SIP_URL, PortfolioRoutes::modifySip);
        server.route(ApiConstants.SIP_SCHEDULES, PortfolioRoutes::schedules);
        server.route(ApiConstants.FD_SUMMARY_URL, PortfolioRoutes::fdSummary);
        server.route(ApiConstants.FD_PORTFOLIO_PATH, PortfolioRoutes::fdPortfolio);
        server.route(ApiConstants.INVESTOR_LIST, PortfolioRoutes::familyMembers);
        server.route(ApiConstants.sendReportEndpoint, PortfolioRoutes::sendReport);
        server.route(ApiConstants.GAIN_SUMMARY, PortfolioRoutes::gainSummary);
        server.route(ApiConstants.PORTFOLIO_VALUATION, PortfolioRoutes::holdingsPdf);
        server.route(ApiConstants.PORTFOLIO_PERFORMANCE, PortfolioRoutes::holdingsPdf);
    }

    /** The gain since inception: the holdings table's total gain and its yearly rate (as "XIRR"). */
    static Object gainSummary(Call call) {
        Map<String, Object> summary = (Map<String, Object>) ((Map<String, Object>) holdingsTable(call).get("result")).get("summary");
        return Call.ok(Map.of("netGain", summary.get("gain"), "XIRR", summary.get("CAGR")));
    }

    /**
     * The valuation or performance report, a one-page PDF: each of the investor's folios today with its units, NAV,
     * value, cost, gain and yearly rate, and the holdings table's total; for a period (the first filter's startDate
     * to endDate) the performance adds each scheme's return over it from its NAV history.
     */
    static Object holdingsPdf(Call call) {
        String uid = TransactRoutes.investor(call);
        List<Object> filters = (List<Object>) Json.parse(call.str("filters").isEmpty() ? "[]" : call.str("filters"));
        Map<String, Object> period = filters.isEmpty() ? Map.of() : (Map<String, Object>) filters.get(0);
        boolean valuation = call.path.endsWith(ApiConstants.PORTFOLIO_VALUATION.replace("?", ""));
        String start = valuation ? "" : text(period, "startDate", "");
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> h : call.store.table("folios")) {
            if (!uid.equals(String.valueOf(h.get("uid")))) {
                continue;
            }
            double value = number(h.get("units")) * number(h.get("nav"));
            double cost = number(h.get("purchaseValue"));
            Map<String, Object> f = figures(new LinkedHashMap<>(), cost, value, cagr(cost, value, text(h, "startDate", "")));
            Map<String, Object> scheme = call.store.find("schemes", "schid", String.valueOf(h.get("schid")));
            lines.add(h.get("schemeName") + " " + h.get("folioNo") + " " + h.get("units") + " " + h.get("nav") + " " + f.get("currentValue")
                    + " " + f.get("purchaseValue") + " " + f.get("gain") + " " + f.get("CAGR") + "%" + (start.isEmpty() || scheme == null ? ""
                    : " " + round(DiscoverRoutes.periodReturn(scheme, LocalDate.parse(start), LocalDate.parse(text(period, "endDate", start)))) + "%"));
        }
        Map<String, Object> total = (Map<String, Object>) ((Map<String, Object>) holdingsTable(call).get("result")).get("summary");
        lines.add("Total " + total.get("currentValue") + " " + total.get("purchaseValue") + " " + total.get("gain") + " " + total.get("CAGR") + "%");
        String title = (valuation ? "Portfolio valuation as on " + LocalDate.now() : "Portfolio performance " + (start.isEmpty() ? "since inception" : start + " to " + text(period, "endDate", start)));
        return new Call.Raw(ReportRoutes.pdf(title, lines), "application/pdf", (valuation ? "Valuation" : "Performance") + ".pdf");
    }

    /**
     * One row per applicant (appid) of the investor with its figures, and their summary; for the client home's
     * allocation pages the shares of the value by asset class, category, investor and fund house (the folio's
     * scheme's), and the value of each product (mutual funds, fixed deposits).
     */
    static Map<String, Object> holdingsTable(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> user = call.store.find("users", "uid", uid);
        Map<String, Map<String, Object>> applicants = new LinkedHashMap<>();
        Map<String, Double> assets = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), investors = new LinkedHashMap<>(), funds = new LinkedHashMap<>();
        double current = 0, purchase = 0, weighted = 0;
        for (Map<String, Object> h : call.store.table("folios")) {
            if (!uid.equals(String.valueOf(h.get("uid")))) {
                continue;
            }
            String appid = text(h, "appid", user == null ? uid : text(user, "appid", uid));
            Map<String, Object> row = applicants.computeIfAbsent(appid, k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("appid", k);
                r.put("applicantName", text(h, "applicantName", user == null ? "" : text(user, "name", "")));
                r.put("purchaseValue", 0.0);
                r.put("currentValue", 0.0);
                r.put("weighted", 0.0);
                return r;
            });
            double value = number(h.get("units")) * number(h.get("nav"));
            double cost = number(h.get("purchaseValue"));
            double cagr = cagr(cost, value, text(h, "startDate", ""));
            row.put("purchaseValue", (double) row.get("purchaseValue") + cost);
            row.put("currentValue", (double) row.get("currentValue") + value);
            row.put("weighted", (double) row.get("weighted") + cagr * cost);
            Map<String, Object> scheme = call.store.find("schemes", "schid", String.valueOf(h.get("schid")));
            String category = scheme == null ? "Other" : text(scheme, "category", "Other");
            assets.merge(category.split(":")[0].trim(), value, Double::sum);
            categories.merge(category.substring(category.indexOf(':') + 1).trim(), value, Double::sum);
            investors.merge(String.valueOf(row.get("applicantName")), value, Double::sum);
            funds.merge(scheme == null ? "Other" : text(scheme, "fundName", "Other"), value, Double::sum);
            current += value;
            purchase += cost;
            weighted += cagr * cost;
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> row : applicants.values()) {
            double cost = (double) row.remove("weighted") / Math.max((double) row.get("purchaseValue"), 1e-9);
            figures(row, (double) row.get("purchaseValue"), (double) row.get("currentValue"), cost);
            data.add(row);
        }
        Map<String, Object> summary = figures(new LinkedHashMap<>(), purchase, current, purchase == 0 ? 0 : weighted / purchase);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("summary", summary);
        result.put("totalNoRows", data.size());
        result.put("asset", shares(assets, "category", "percentage", current));
        result.put("category", Map.of("data", shares(categories, "subCategory", "share", current)));
        result.put("investor", Map.of("allocation", shares(investors, "investorName", "share", current)));
        result.put("fund", Map.of("allocation", shares(funds, "fundName", "share", current)));
        result.put("product", List.of(Map.of("product", "Mutual Funds", "currentValue", round(current)),
                Map.of("product", "Fixed Deposits", "currentValue", fdTotals(deposits(call)).get("currentValue"))));
        return Call.ok(result);
    }

    /** Each name's value and its share of total in percent. */
    private static List<Map<String, Object>> shares(Map<String, Double> values, String nameKey, String shareKey, double total) {
        List<Map<String, Object>> rows = new ArrayList<>();
        values.forEach((name, value) -> rows.add(Map.of(nameKey, name, shareKey, round(total == 0 ? 0 : value * 100 / total), "value", round(value))));
        return rows;
    }

    /**
     * The investor's schedules of one txnType (SIP, STP or SWP) that still run (a ceased one is gone), as one row for the
     * applicant with its schedules, their count and monthly amount and what falls due in the next four months; the
     * same figures for all as the summary.
     */
    static Object schedules(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> user = call.store.find("users", "uid", uid);
        String applicant = user == null ? uid : text(user, "name", uid);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> sip : call.store.table("schedules")) {
            if (uid.equals(String.valueOf(sip.get("uid"))) && call.str("txnType").equalsIgnoreCase(String.valueOf(sip.get("txnType")))
                    && !"Ceased".equals(sip.get("status"))) {
                Map<String, Object> row = new LinkedHashMap<>(sip);
                row.put("investor", applicant);
                data.add(row);
            }
        }
        Map<String, Object> group = due(data);
        group.put("applicantName", applicant);
        group.put("data", data);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data.isEmpty() ? List.of() : List.of(group));
        result.put("summary", due(data));
        return Call.ok(result);
    }

    /** Count and monthly amount of the schedules, and per month of the next four what falls due between next and end date. */
    private static Map<String, Object> due(List<Map<String, Object>> sips) {
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("count", sips.size());
        figures.put("amount", sips.stream().mapToDouble(s -> number(s.get("amount"))).sum());
        String[] keys = {"firstMonth", "secondMonth", "thirdMonth", "fourthMonth"};
        for (int i = 0; i < keys.length; i++) {
            YearMonth month = YearMonth.now().plusMonths(i);
            double value = 0;
            for (Map<String, Object> sip : sips) {
                if (!month.isBefore(YearMonth.from(LocalDate.parse(text(sip, "nextDate", "9999-12-31"))))
                        && !month.isAfter(YearMonth.from(LocalDate.parse(text(sip, "endDate", "9999-12-31"))))) {
                    value += number(sip.get("amount"));
                }
            }
            figures.put(keys[i], Map.of("month", month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), "value", value));
        }
        return figures;
    }

    /** modifySipFlag "Pause" (noOfInstallments), "Cease" or "Top Up" (topUpAmount) changes the investor's schedule sipid. */
    static Object modifySip(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> sip = call.store.find("schedules", "sipid", call.str("sipid"));
        if (sip == null || !uid.equals(String.valueOf(sip.get("uid")))) {
            return Call.fail("SIP not found");
        }
        if (!"Active".equalsIgnoreCase(String.valueOf(sip.get("status")))) {
            return Call.fail("This " + sip.get("txnType") + " is " + sip.get("status"));
        }
        switch (call.str("modifySipFlag")) {
            case "Pause":
                int months = (int) number(call.str("noOfInstallments").isEmpty() ? "1" : call.str("noOfInstallments"));
                if (months <= 0) {
                    return Call.fail("Please enter the number of installments to pause");
                }
                sip.put("pausedInstallments", months);
                sip.put("nextDate", LocalDate.parse(text(sip, "nextDate", LocalDate.now().toString())).plusMonths(months).toString());
                sip.put("status", "Paused");
                return Call.ok("SIP paused for " + months + " installment(s)", Map.of());
            case "Cease":
                sip.put("status", "Ceased");
                return Call.ok("SIP cease request submitted", Map.of());
            case "Top Up":
                double topUp = number(call.str("topUpAmount").isEmpty() ? "0" : call.str("topUpAmount"));
                if (topUp <= 0) {
                    return Call.fail("Please enter top up amount");
                }
                sip.put("amount", number(sip.get("amount")) + topUp);
                return Call.ok("SIP topped up", Map.of());
            default:
                return Call.fail("Unknown modification");
        }
    }

    /** The investor's fixed deposits added up per applicant, each with its deposits and summary, and the total. */
    static Object fdSummary(Call call) {
        Map<String, Map<String, Object>> applicants = new LinkedHashMap<>();
        for (Map<String, Object> fd : deposits(call)) {
            applicants.computeIfAbsent(String.valueOf(fd.get("appid")), k -> new LinkedHashMap<>(Map.of("appid", k,
                    "applicantName", text(fd, "applicantName", ""), "data", new ArrayList<Map<String, Object>>())));
            ((List<Map<String, Object>>) applicants.get(String.valueOf(fd.get("appid"))).get("data")).add(fd);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> applicant : applicants.values()) {
            applicant.put("summary", fdTotals((List<Map<String, Object>>) applicant.get("data")));
            data.add(applicant);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("summary", fdTotals(deposits(call)));
        return Call.ok(result);
    }

    /** The investor's fixed deposits, each with its figures, and their total. */
    static Object fdPortfolio(Call call) {
        List<Map<String, Object>> data = deposits(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("applicantName", data.isEmpty() ? "" : data.get(0).get("applicantName"));
        result.put("data", data);
        result.put("summary", fdTotals(data));
        return Call.ok(result);
    }

    /**
     * The investor named by the filters (or the request), with the other clients of the same family head: as a
     * plain list for the order book's investor choice (type=1), else under "data".
     */
    static Object familyMembers(Call call) {
        String uid = TransactRoutes.investor(call);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> u : call.store.table("users")) {
            if (uid.equals(String.valueOf(u.get("uid"))) || uid.equals(String.valueOf(u.get("familyHead"))) || uid.equals(String.valueOf(u.get("familyHeadUid")))) {
                Map<String, Object> member = new LinkedHashMap<>();
                for (String key : new String[] {"uid", "name", "appid", "pan", "email", "levelNo"}) {
                    member.put(key, u.get(key));
                }
                member.put("investorName", u.get("name"));
                member.put("applicantUid", u.get("uid"));
                data.add(member);
            }
        }
        return "1".equals(call.str("type")) ? Call.ok(data) : Call.ok(Map.of("data", data));
    }

    /** "Mails" the report named by purpose to the investor: kept in the "sentReports" table with its period end. */
    static Object sendReport(Call call) {
        Map<String, Object> investor = call.store.find("users", "uid", TransactRoutes.investor(call));
        if (call.str("purpose").isEmpty() || investor == null || text(investor, "email", "").isEmpty()) {
            return Call.fail("No email address to send the report to");
        }
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("uid", investor.get("uid"));
        sent.put("to", investor.get("email"));
        sent.put("purpose", call.str("purpose"));
        sent.put("purposeVal", call.str("purposeVal"));
        sent.put("endDate", call.str("endDate"));
        call.store.insert("sentReports", sent);
        return Call.ok(call.str("purpose") + " sent to " + investor.get("email"), Map.of());
    }

    /** The investor's deposits, each a copy with its value today: grown at its rate, compounded quarterly, up to maturity. */
    private static List<Map<String, Object>> deposits(Call call) {
        String uid = TransactRoutes.investor(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> stored : call.store.table("fixedDeposits")) {
            if (!uid.equals(String.valueOf(stored.get("uid")))) {
                continue;
            }
            Map<String, Object> fd = new LinkedHashMap<>(stored);
            fd.put("appid", text(fd, "appid", uid));
            double principal = number(fd.get("amount"));
            LocalDate start = LocalDate.parse(text(fd, "allotmentDate", LocalDate.now().toString()));
            LocalDate end = LocalDate.parse(text(fd, "maturityDate", LocalDate.now().toString()));
            double years = Math.max(0, ChronoUnit.DAYS.between(start, end.isBefore(LocalDate.now()) ? end : LocalDate.now()) / 365.0);
            double value = principal * Math.pow(1 + number(fd.get("rateOfInterest")) / 400, 4 * years);
            fd.put("years", years);
            figures(fd, principal, value, cagr(principal, value, years));
            list.add(fd);
        }
        return list;
    }

    private static Map<String, Object> fdTotals(List<Map<String, Object>> deposits) {
        double principal = 0, value = 0, weightedYears = 0;
        for (Map<String, Object> fd : deposits) {
            principal += number(fd.get("purchaseValue"));
            value += number(fd.get("currentValue"));
            weightedYears += number(fd.get("purchaseValue")) * number(fd.get("years"));
        }
        return figures(new LinkedHashMap<>(), principal, value, principal == 0 ? 0 : cagr(principal, value, weightedYears / principal));
    }

    /** The yearly growth rate in percent from cost to value over the given years. */
    private static double cagr(double cost, double value, double years) {
        return years <= 0 ? 0 : (Math.pow(value / cost, 1 / years) - 1) * 100;
    }

    private static Map<String, Object> figures(Map<String, Object> row, double purchase, double current, double cagr) {
        row.put("purchaseValue", round(purchase));
        row.put("currentValue", round(current));
        row.put("gain", round(current - purchase));
        row.put("CAGR", round(cagr));
        return row;
    }

    /** The yearly growth rate in percent from cost to value since start; the plain return without a start. */
    private static double cagr(double cost, double value, String start) {
        if (cost <= 0) {
            return 0;
        }
        double years = start.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.now()) / 365.0;
        return years < 1 ? (value - cost) * 100 / cost : (Math.pow(value / cost, 1 / years) - 1) * 100;
    }

    private static String text(Map<String, Object> row, String key, String fallback) {
        Object v = row.get(key);
        return v == null || String.valueOf(v).isEmpty() ? fallback : String.valueOf(v);
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
