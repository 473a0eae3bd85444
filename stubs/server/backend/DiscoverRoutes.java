package backend;

import app.core.ApiConstants;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the scheme catalogue of
 * discover.json. Fund houses and their schemes (search, filters, pages), fact sheets with returns
 * worked out from each scheme's monthly NAV history (the last point is today, one month apart),
 * NFOs, objectives, fund picks, the watchlist, market indices and the risk questionnaire, whose
 * answers are scored against the riskProfiles bands and kept on the user.
 */
final class DiscoverRoutes {
    private DiscoverRoutes() {
    }

    static void register(BackendServer server) {
        for (String path : new String[] {ApiConstants.INVESTOR_FUNDS_PATH, ApiConstants.INVESTOR_FUNDS_BROKER_PATH,
                ApiConstants.FUND_LIST_URL, ApiConstants.BROKER_FUND_LIST_URL, ApiConstants.PUBLIC_FUND_LIST_URL}) {
            server.route(path, DiscoverRoutes::funds);
        }
        for (String path : new String[] {ApiConstants.SCHEME_FILTER_PATH, ApiConstants.SCHEME_FILTER_BROKER_PATH,
                ApiConstants.SCHEME_LIST_URL, ApiConstants.BROKER_SCHEME_LIST_URL, ApiConstants.PUBLIC_SCHEME_LIST_URL,
                ApiConstants.FUND_PICK_SCHEME_LIST_URL, ApiConstants.FUND_PICKS, ApiConstants.CLIENT_FUND_PICKS,
                ApiConstants.BROKER_FUND_PICKS, ApiConstants.CLIENT_TOP_SCHEMES_URL, ApiConstants.ADVISOR_FUNDS_PATH,
                ApiConstants.BROKER_FUNDS_PATH, ApiConstants.CLIENT_FUNDS_PATH}) {
            server.route(path, DiscoverRoutes::schemes);
        }
        server.route(ApiConstants.FUND_DETAILS_PATH, DiscoverRoutes::fundSchemes);
        server.route(ApiConstants.FUND_DETAILS_BROKER_PATH, DiscoverRoutes::fundSchemes);
        for (String path : new String[] {ApiConstants.SCHEME_DETAILS, ApiConstants.CLIENT_SCHEME_DETAILS, ApiConstants.BROKER_SCHEME_DETAILS}) {
            server.route(path, DiscoverRoutes::schemeDetails);
        }
        for (String path : new String[] {ApiConstants.NAV_HISTORY, ApiConstants.CLIENT_NAV_HISTORY, ApiConstants.BROKER_NAV_HISTORY}) {
            server.route(path, DiscoverRoutes::navHistory);
        }
        for (String path : new String[] {ApiConstants.FACTSHEET_PDF, ApiConstants.CLIENT_FACTSHEET_PDF, ApiConstants.BROKER_FACTSHEET_PDF}) {
            server.route(path, DiscoverRoutes::factSheetPdf);
        }
        for (String path : new String[] {ApiConstants.GET_NFO_SCHEME_LIST_API, ApiConstants.BROKER_SCHEME_LIST_PATH, ApiConstants.GUEST_SCHEME_LIST_PATH}) {
            server.route(path, call -> Call.ok(page(call, sorted(call.store.table("nfos"),
                    call.str("orderBy").isEmpty() ? "schemeGroupName" : call.str("orderBy"), "true".equals(call.str("orderByDesc"))))));
        }
        for (String path : new String[] {ApiConstants.OBJECTIVE_LIST_URL, ApiConstants.BROKER_OBJECTIVE_LIST_URL, ApiConstants.PUBLIC_OBJECTIVE_LIST_URL}) {
            server.route(path, call -> Call.ok(sorted(call.store.table("objectives"), "objective", false)));
        }
        server.route(ApiConstants.ADD_FAVORITE_FUND, DiscoverRoutes::toggleFundPick);
        server.route(ApiConstants.watchListPath, DiscoverRoutes::watchList);
        server.route(ApiConstants.MARKET_UPDATE, DiscoverRoutes::marketUpdate);
        server.route(ApiConstants.PROFILE_PATH, DiscoverRoutes::questionnaire);
        server.route(ApiConstants.RISK_PROFILE_SAVE, DiscoverRoutes::saveRiskProfile);
    }

    /** Logged-in paths (client and broker) need a session; public ones don't. */
    private static void checkLogin(Call call) {
        if (!call.path.contains("/public/")) {
            call.user();
        }
    }

    /** The fund houses, by name. */
    static Object funds(Call call) {
        checkLogin(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", sorted(call.store.table("funds"), "fundName", "true".equals(call.str("orderByDesc"))));
        return Call.ok(result);
    }

    /**
     * Schemes that pass every filter of the "filters" array (objects of one key each; an empty
     * value filters nothing): schemeNameLike and schemeGroupName match part of the name, without
     * case; objectiveid names an objective; other keys must equal the scheme's value. Fund-pick
     * paths keep only recommended schemes. Sorted by orderBy, one page of pageSize.
     */
    static Object schemes(Call call) {
        checkLogin(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean picksOnly = call.path.toLowerCase().contains("fundpick");
        Object filters = call.params.get("filters");
        List<?> list = filters instanceof List ? (List<?>) filters
                : call.str("filters").startsWith("[") ? (List<?>) Json.parse(call.str("filters")) : List.of();
        for (Map<String, Object> scheme : call.store.table("schemes")) {
            if (picksOnly && !"1".equals(scheme.get("isRecommended"))) {
                continue;
            }
            boolean keep = true;
            for (Object f : list) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) f).entrySet()) {
                    keep &= matches(call, scheme, String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            if (keep) {
                rows.add(summary(scheme));
            }
        }
        String orderBy = call.str("orderBy").isEmpty() ? "schemeGroupName" : call.str("orderBy");
        return Call.ok(page(call, sorted(rows, orderBy, "true".equals(call.str("orderByDesc")))));
    }

    private static boolean matches(Call call, Map<String, Object> scheme, String key, String value) {
        if (value.isEmpty() || "null".equals(value) || key.equals("ratio") || key.startsWith("has")) {
            return true;
        }
        switch (key) {
            case "schemeNameLike":
            case "schemeGroupName":
            case "name":
                return String.valueOf(scheme.get("schemeName")).toLowerCase().contains(value.toLowerCase());
            case "objectiveid":
                Map<String, Object> objective = call.store.find("objectives", "objectiveid", value);
                return objective != null && objective.get("objective").equals(scheme.get("objective"));
            default:
                return value.equalsIgnoreCase(String.valueOf(scheme.get(key)));
        }
    }

    /** The scheme groups of one fund house: result.schemes. */
    static Object fundSchemes(Call call) {
        checkLogin(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> scheme : call.store.table("schemes")) {
            if (String.valueOf(scheme.get("fundid")).equals(call.str("fundid"))) {
                rows.add(summary(scheme));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("schemes", sorted(rows, "schemeGroupName", false));
        return Call.ok(result);
    }

    /** The fact sheet of schemeId (or schid): result.data. */
    static Object schemeDetails(Call call) {
        checkLogin(call);
        String id = call.str("schemeId").isEmpty() ? call.str("schid") : call.str("schemeId");
        Map<String, Object> scheme = call.store.find("schemes", "schid", id);
        if (scheme == null) {
            return Call.fail("Scheme not found");
        }
        Map<String, Object> data = summary(scheme);
        for (String key : new String[] {"corpus", "expenseRatio", "benchmark", "closeEnded", "exitLoad", "launchDate",
                "vEquity", "vDebt", "vOther", "fundManager", "fundManager2", "schObjective", "holdings", "sectors"}) {
            data.put(key, scheme.get(key));
        }
        data.put("factSheetDate", LocalDate.now().withDayOfMonth(1).toString());
        data.put("calenderReturn", calendarReturns(scheme));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return Call.ok(result);
    }

    /** NAV points of schid from fromDate to toDate (either may be absent): result.data. */
    static Object navHistory(Call call) {
        checkLogin(call);
        Map<String, Object> scheme = call.store.find("schemes", "schid", call.str("schid"));
        if (scheme == null) {
            return Call.fail("Scheme not found");
        }
        LocalDate from = date(call.str("fromDate"), LocalDate.MIN);
        LocalDate to = date(call.str("toDate"), LocalDate.MAX);
        List<Map<String, Object>> data = new ArrayList<>();
        List<?> navs = (List<?>) scheme.get("navs");
        for (int i = 0; i < navs.size(); i++) {
            LocalDate day = navDate(navs, i);
            if (!day.isBefore(from) && !day.isAfter(to)) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("navDate", day + "T00:00:00.000Z");
                point.put("nav", String.valueOf(navs.get(i)));
                data.add(point);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return Call.ok(result);
    }

    /** A one-page PDF of the scheme's key figures and its NAV points in the date range. */
    @SuppressWarnings("unchecked")
    static Object factSheetPdf(Call call) {
        Map<String, Object> scheme = call.store.find("schemes", "schid", call.str("schid"));
        if (scheme == null) {
            return Call.fail("Scheme not found");
        }
        call.params.put("fromDate", call.str("navGraphFromDate"));
        call.params.put("toDate", call.str("navGraphToDate"));
        Map<String, Object> nav = (Map<String, Object>) ((Map<String, Object>) navHistory(call)).get("result");
        List<String> lines = new ArrayList<>(List.of(String.valueOf(scheme.get("schemeName")), "Category: " + scheme.get("category"),
                "Expense ratio: " + scheme.get("expenseRatio") + "%"));
        for (Map<String, Object> point : (List<Map<String, Object>>) nav.get("data")) {
            lines.add(String.valueOf(point.get("navDate")).substring(0, 10) + "  NAV " + point.get("nav"));
        }
        return new Call.Raw(pdf(lines), "application/pdf", "factsheet_" + scheme.get("schid") + ".pdf");
    }

    /** Marks or unmarks (isRecommended "1" or "0") a scheme as a fund pick of the broker. */
    static Object toggleFundPick(Call call) {
        Map<String, Object> user = call.user();
        if (!"broker".equals(user.get("userType"))) {
            return Call.fail("Only a broker can change fund picks");
        }
        Map<String, Object> scheme = call.store.find("schemes", "schid", call.str("schid"));
        if (scheme == null) {
            scheme = call.store.find("schemes", "schemeGroupId", call.str("schemeGroupId"));
        }
        if (scheme == null) {
            return Call.fail("Scheme not found");
        }
        boolean pick = !"0".equals(call.str("isRecommended"));
        scheme.put("isRecommended", pick ? "1" : "0");
        return Call.ok(pick ? "Added to fund picks" : "Removed from fund picks", summary(scheme));
    }

    /** The user's watchlist rows, each with its scheme's NAV and one-month change. */
    static Object watchList(Call call) {
        Map<String, Object> user = call.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store.table("watchlist")) {
            Map<String, Object> scheme = call.store.find("schemes", "schid", String.valueOf(row.get("schid")));
            if (row.get("uid").equals(user.get("uid")) && scheme != null) {
                Map<String, Object> item = summary(scheme);
                item.put("changePercent", item.get("30Day"));
                rows.add(item);
            }
        }
        return Call.ok(sorted(rows, call.str("orderBy").isEmpty() ? "name" : call.str("orderBy"), false));
    }

    /** Market indices with change and change %, in the feed's own envelope {Status, IndexData}. */
    static Object marketUpdate(Call call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> index : call.store.table("marketIndices")) {
            double close = Double.parseDouble(String.valueOf(index.get("Close")));
            double prev = Double.parseDouble(String.valueOf(index.get("PrevClose")));
            Map<String, Object> item = new LinkedHashMap<>(index);
            item.put("Change", String.format("%.2f", close - prev));
            item.put("ChangePercent", String.format("%.2f", (close - prev) * 100 / prev));
            data.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status", "True");
        reply.put("IndexData", data);
        return reply;
    }

    /** The questionnaire (questions with their choices and scores) and the user's last profile. */
    static Object questionnaire(Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("questionnaire", Json.parse(Json.write(call.store.table("riskQuestions"))));
        result.put("riskProfile", user.getOrDefault("riskProfile", ""));
        return Call.ok(result);
    }

    /**
     * Scores the answered questionnaire: the score of the choice marked selected in each question
     * (as the server holds it, not as sent), summed; every question needs one. The band of
     * riskProfiles the total falls in is the profile, kept on the user.
     */
    @SuppressWarnings("unchecked")
    static Object saveRiskProfile(Call call) {
        Map<String, Object> user = call.user();
        Object sent = call.params.get("questionnaire");
        List<Object> answers = sent instanceof List ? (List<Object>) sent : List.of();
        int total = 0;
        for (Map<String, Object> question : call.store.table("riskQuestions")) {
            String chosen = null;
            for (Object a : answers) {
                Map<String, Object> answer = (Map<String, Object>) a;
                if (String.valueOf(answer.get("question")).equals(question.get("question"))) {
                    for (Object c : (List<Object>) answer.getOrDefault("choices", List.of())) {
                        if (Boolean.TRUE.equals(((Map<String, Object>) c).get("selected"))) {
                            chosen = String.valueOf(((Map<String, Object>) c).get("option"));
                        }
                    }
                }
            }
            Integer score = null;
            for (Object c : (List<Object>) question.get("choices")) {
                if (((Map<String, Object>) c).get("option").equals(chosen)) {
                    score = ((Number) ((Map<String, Object>) c).get("score")).intValue();
                }
            }
            if (score == null) {
                return Call.fail("Please answer: " + question.get("question"));
            }
            total += score;
        }
        String profile = "";
        for (Map<String, Object> band : call.store.table("riskProfiles")) {
            if (total >= ((Number) band.get("minScore")).intValue() && total <= ((Number) band.get("maxScore")).intValue()) {
                profile = String.valueOf(band.get("profile"));
            }
        }
        user.put("riskProfile", profile);
        user.put("riskScore", total);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", total);
        result.put("riskProfile", profile);
        return Call.ok("Your risk profile is " + profile, result);
    }

    /** The list fields of a scheme, with its latest NAV and the returns its NAV history gives. */
    private static Map<String, Object> summary(Map<String, Object> scheme) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[] {"schid", "schemeGroupId", "fundid", "fundName", "name", "schemeName",
                "schemeGroupName", "category", "objective", "risk", "minAmount", "isRecommended"}) {
            row.put(key, scheme.get(key));
        }
        List<?> navs = (List<?>) scheme.get("navs");
        int last = navs.size() - 1;
        row.put("currentNAV", String.valueOf(navs.get(last)));
        row.put("navDate", navDate(navs, last) + "T00:00:00.000Z");
        String[] names = {"30Day", "3Month", "6Month", "1Year", "2Year", "3Year", "5Year"};
        int[] months = {1, 3, 6, 12, 24, 36, 60};
        for (int i = 0; i < names.length; i++) {
            if (last - months[i] >= 0) {
                double now = ((Number) navs.get(last)).doubleValue();
                double then = ((Number) navs.get(last - months[i])).doubleValue();
                // Up to a year the plain change; past a year the yearly (compounded) rate.
                double r = months[i] <= 12 ? now / then - 1 : Math.pow(now / then, 12.0 / months[i]) - 1;
                row.put(names[i], String.format("%.2f", r * 100));
            }
        }
        return row;
    }

    /** Each whole calendar year of the history: {Year, RET} (RET in %). */
    private static List<Map<String, Object>> calendarReturns(Map<String, Object> scheme) {
        List<?> navs = (List<?>) scheme.get("navs");
        List<Map<String, Object>> years = new ArrayList<>();
        for (int year = LocalDate.now().getYear() - 1; ; year--) {
            int end = -1;
            int start = -1;
            for (int i = 0; i < navs.size(); i++) {
                LocalDate day = navDate(navs, i);
                if (day.getYear() == year) {
                    end = i;
                } else if (day.getYear() == year - 1) {
                    start = i;
                }
            }
            if (start < 0 || end < 0) {
                return years;
            }
            double r = ((Number) navs.get(end)).doubleValue() / ((Number) navs.get(start)).doubleValue() - 1;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Year", String.valueOf(year));
            item.put("RET", String.format("%.2f", r * 100));
            years.add(item);
        }
    }

    /** The scheme's NAV change in percent from the month of from to the month of to (within its history). */
    static double periodReturn(Map<String, Object> scheme, LocalDate from, LocalDate to) {
        List<?> navs = (List<?>) scheme.get("navs");
        int last = navs.size() - 1;
        int start = Math.min(last, Math.max(0, last - (int) ChronoUnit.MONTHS.between(YearMonth.from(from), YearMonth.now())));
        int end = Math.max(start, Math.min(last, last - (int) ChronoUnit.MONTHS.between(YearMonth.from(to), YearMonth.now())));
        return (((Number) navs.get(end)).doubleValue() / ((Number) navs.get(start)).doubleValue() - 1) * 100;
    }

    /** The NAV series is monthly and ends today. */
    private static LocalDate navDate(List<?> navs, int i) {
        return LocalDate.now().minusMonths(navs.size() - 1 - i);
    }

    /** yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy (time after it ignored); otherwise fallback. */
    private static LocalDate date(String text, LocalDate fallback) {
        String s = text.length() >= 10 ? text.substring(0, 10).replace('/', '-') : "";
        try {
            return s.matches("\\d{4}-\\d\\d-\\d\\d") ? LocalDate.parse(s)
                    : s.matches("\\d\\d-\\d\\d-\\d{4}") ? LocalDate.of(Integer.parseInt(s.substring(6)),
                            Integer.parseInt(s.substring(3, 5)), Integer.parseInt(s.substring(0, 2))) : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String key, boolean desc) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        Comparator<Map<String, Object>> order = Comparator.comparing(row -> sortKey(row.get(key)));
        copy.sort(desc ? order.reversed() : order);
        return copy;
    }

    /** Numbers sort as numbers (padded), text as text, absent last. */
    private static String sortKey(Object v) {
        String s = v == null ? "~" : String.valueOf(v);
        return s.matches("-?\\d+(\\.\\d+)?") ? String.format("%020.4f", Double.parseDouble(s) + 1e9) : s.toLowerCase();
    }

    /** {data: the rows of page currentPage (from 1) of pageSize (default all), count}. */
    private static Map<String, Object> page(Call call, List<Map<String, Object>> rows) {
        int size = call.str("pageSize").isEmpty() ? Math.max(rows.size(), 1) : Integer.parseInt(call.str("pageSize"));
        int page = call.str("currentPage").isEmpty() ? 1 : Integer.parseInt(call.str("currentPage"));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", rows.subList(from, Math.min(rows.size(), from + size)));
        result.put("count", rows.size());
        return result;
    }

    /** A minimal single-page PDF with one line of Helvetica text per entry. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        return ReportRoutes.pdfDocument(text.toString());
    }
}
