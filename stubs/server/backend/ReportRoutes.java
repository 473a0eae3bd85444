/*
 * Maps each report endpoint to a handler that reads the requesting investor's "mfTransactions"
 * rows through transactions() and shapes them into JSON, a PDF or a tab-separated sheet. The
 * capital-gain handlers, the PDF and the sheet all call gains(), which replays the rows in date
 * order. Each redemption therefore uses up earlier purchase lots even when the sale falls outside
 * the chosen year, though only sales within the year are counted. The old-format endpoint passes a
 * list that gains() fills with one entry per matched lot, and term() then filters that list by
 * gain type and purchase date. Dividends and the account transaction list filter the same rows by
 * their yyyy-MM-dd date strings compared as text, and every PDF is built by pdf() and
 * pdfDocument().
 */
package backend;

import app.core.ApiConstants;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the capital-gain and dividend
 * reports, worked out from the investor's "mfTransactions" rows (reports.json: schemeName, folioNo,
 * assetClass Equity or Debt, txnType Purchase, Redemption, Dividend Payout or Dividend Reinvest,
 * date, units, nav, amount, tdsAmount). A redemption is matched to the folio's purchases first in,
 * first out; the gain is long term after a year for equity and after three years for debt. The
 * downloads are a one-page PDF or a tab-separated sheet of the same figures. The years up to FY
 * 2023-24 have the old-format endpoints: the same matched lots by debt and equity, short and long
 * term, and the same downloads.
 */
final class ReportRoutes {
    private ReportRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.CAPITAL_GAIN_MF_NEW, ReportRoutes::capitalGain);
        server.route(ApiConstants.CAPITAL_GAIN_SB_NEW, ReportRoutes::capitalGain);
        server.route(ApiConstants.CAPITAL_GAIN_PDF_NEW, ReportRoutes::capitalGainPdf);
        server.route(ApiConstants.CAPITAL_GAIN_EXCEL_NEW, ReportRoutes::capitalGainExcel);
        server.route(ApiConstants.CAPITAL_GAIN_ITR_EXCEL, ReportRoutes::capitalGainExcel);
        server.route(ApiConstants.CAPITAL_GAIN_MF, ReportRoutes::capitalGainOld);
        server.route(ApiConstants.CAPITAL_GAIN_SB, ReportRoutes::capitalGainOld);
        server.route(ApiConstants.CAPITAL_GAIN_PDF, ReportRoutes::capitalGainPdf);
        server.route(ApiConstants.CAPITAL_GAIN_EXCEL, ReportRoutes::capitalGainExcel);
        server.route(ApiConstants.CAPITAL_GAIN_DIALOG_DATA, ReportRoutes::reportEmail);
        server.route(ApiConstants.REPORT_DOWNLOAD_PATH, PortfolioRoutes::sendReport);
        server.route(ApiConstants.DIVIDEND_REPORT, ReportRoutes::dividends);
        server.route(ApiConstants.DIVIDEND_REPORT_PDF, ReportRoutes::dividendPdf);
        server.route(ApiConstants.ACCOUNT_TXNS_URL, ReportRoutes::accountTransactions);
        server.route(ApiConstants.ACCOUNT_TXNS_BROKER_URL, ReportRoutes::accountTransactions);
    }

    /** The realized gains of the financial year ending in March of "year", by gain type (shares and bonds: none held here). */
    static Object capitalGain(Call call) {
        List<Map<String, Object>> categories = call.path.endsWith(ApiConstants.CAPITAL_GAIN_SB_NEW.replace("?", ""))
                ? new ArrayList<>() : gains(call, year(call), null);
        return Call.ok(Map.of("data", List.of(Map.of("name", "Mutual Fund", "data", categories))));
    }

    /**
     * The old format (years up to FY 2023-24): the year's matched lots ("fifo") with their totals, by debt and equity,
     * short and long term, equity's long term also parted at 31 January 2018 (shares, bonds and speculation: none held here).
     */
    static Object capitalGainOld(Call call) {
        List<Map<String, Object>> lots = new ArrayList<>();
        if (!call.path.endsWith(ApiConstants.CAPITAL_GAIN_SB.replace("?", ""))) {
            gains(call, year(call), lots);
        }
        Map<String, Object> longTerm = term(lots, "Equity Long Term", "", "9999");
        Map<String, Object> equity = new LinkedHashMap<>();
        equity.put("shortTerm", term(lots, "Equity Short Term", "", "9999"));
        equity.put("longTerm", longTerm);
        equity.put("longTermBeforeJan18", term(lots, "Equity Long Term", "", "2018-02-01"));
        equity.put("longTermAfterJan18", term(lots, "Equity Long Term", "2018-02-01", "9999"));
        equity.put("longTermSummary", longTerm.get("summary"));
        return Call.ok(Map.of("debt", Map.of("shortTerm", term(lots, "Debt Short Term", "", "9999"), "longTerm", term(lots, "Debt Long Term", "", "9999")),
                "equity", equity, "speculation", term(lots, "Speculation", "", "9999")));
    }

    /** The lots of one gain type bought from "from" up to before "to" (yyyy-MM-dd), with their totals. */
    private static Map<String, Object> term(List<Map<String, Object>> lots, String type, String from, String to) {
        List<Map<String, Object>> fifo = new ArrayList<>();
        for (Map<String, Object> lot : lots) {
            String bought = String.valueOf(lot.get("purchaseDate"));
            if (type.equals(lot.get("gainType")) && bought.compareTo(from) >= 0 && bought.compareTo(to) < 0) {
                fifo.add(lot);
            }
        }
        return Map.of("fifo", fifo, "summary", totals(fifo, "purchaseAmount", "sellAmount", "taxableGain"));
    }

    static Object capitalGainPdf(Call call) {
        return new Call.Raw(pdf("Capital gain FY " + (year(call) - 1) + "-" + year(call), gainLines(call, " ")),
                "application/pdf", "CapitalGain_" + year(call) + ".pdf");
    }

    static Object capitalGainExcel(Call call) {
        return new Call.Raw(String.join("\n", gainLines(call, "\t")).getBytes(StandardCharsets.UTF_8),
                "application/vnd.ms-excel", "CapitalGain_" + year(call) + ".xls");
    }

    /** The address the report e-mail goes to: the investor's. */
    static Object reportEmail(Call call) {
        Map<String, Object> investor = call.store.find("users", "uid", TransactRoutes.investor(call));
        return Call.ok(Map.of("fhEmail", investor == null ? "" : String.valueOf(investor.getOrDefault("email", ""))));
    }

    /** The dividends paid between the first filter's fromDate and toDate, newest first, in pages, with their totals. */
    static Object dividends(Call call) {
        List<Map<String, Object>> rows = dividendRows(call);
        if (rows.isEmpty()) {
            return Call.ok(Map.of());
        }
        int size = Math.max(1, (int) number(call.str("pageSize").isEmpty() ? "15" : call.str("pageSize")));
        int page = Math.max(1, (int) number(call.str("currentPage").isEmpty() ? "1" : call.str("currentPage")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        result.put("summary", totals(rows, "reinvest", "payout", "tdsAmount"));
        result.put("totalNoRows", rows.size());
        return Call.ok(result);
    }

    static Object dividendPdf(Call call) {
        List<Map<String, Object>> rows = dividendRows(call);
        if (rows.isEmpty()) {
            return Call.fail("No dividends in this period");
        }
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            lines.add(row.get("date") + " " + row.get("schemeName") + " reinvest " + row.get("reinvest") + " payout " + row.get("payout") + " TDS " + row.get("tdsAmount"));
        }
        Map<String, Object> sum = totals(rows, "reinvest", "payout", "tdsAmount");
        lines.add("Total reinvest " + sum.get("reinvest") + " payout " + sum.get("payout") + " TDS " + sum.get("tdsAmount"));
        return new Call.Raw(pdf("Dividend report", lines), "application/pdf", "Dividend.pdf");
    }

    private static List<Map<String, Object>> dividendRows(Call call) {
        Map<String, Object> period = firstFilter(call);
        String from = String.valueOf(period.getOrDefault("fromDate", "0000-01-01"));
        String to = String.valueOf(period.getOrDefault("toDate", "9999-12-31"));
        Map<String, Object> user = call.store.find("users", "uid", TransactRoutes.investor(call));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : transactions(call)) {
            String type = String.valueOf(t.get("txnType"));
            String date = String.valueOf(t.get("date"));
            if (type.startsWith("Dividend") && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("investor", user == null ? "" : user.get("name"));
                row.put("schemeName", t.get("schemeName"));
                row.put("folioNo", t.get("folioNo"));
                row.put("date", date);
                row.put("reinvest", type.endsWith("Reinvest") ? number(t.get("amount")) : 0.0);
                row.put("payout", type.endsWith("Payout") ? number(t.get("amount")) : 0.0);
                row.put("tdsAmount", number(t.get("tdsAmount")));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("date"))).reversed());
        return rows;
    }

    /**
     * Gain types with their schemes' units sold, purchase and sale amounts and taxable gain, and the type's totals;
     * each lot matched to a sale of the year is also added to "matched" when it is given.
     */
    private static List<Map<String, Object>> gains(Call call, int year, List<Map<String, Object>> matched) {
        LocalDate from = LocalDate.of(year - 1, 4, 1);
        LocalDate to = LocalDate.of(year, 3, 31);
        Map<String, List<double[]>> lots = new LinkedHashMap<>();
        Map<String, Map<String, Map<String, Object>>> types = new LinkedHashMap<>();
        List<Map<String, Object>> txns = new ArrayList<>(transactions(call));
        txns.sort(Comparator.comparing(t -> String.valueOf(t.get("date"))));
        for (Map<String, Object> t : txns) {
            String folio = t.get("folioNo") + "|" + t.get("schemeName");
            LocalDate date = LocalDate.parse(String.valueOf(t.get("date")));
            double units = number(t.get("units"));
            double nav = number(t.get("nav"));
            if ("Purchase".equals(t.get("txnType"))) {
                lots.computeIfAbsent(folio, k -> new ArrayList<>()).add(new double[] {date.toEpochDay(), units, nav});
            } else if ("Redemption".equals(t.get("txnType"))) {
                for (double[] lot : lots.getOrDefault(folio, new ArrayList<>())) {
                    double sold = Math.min(units, lot[1]);
                    if (sold <= 0) {
                        continue;
                    }
                    lot[1] -= sold;
                    units -= sold;
                    if (date.isBefore(from) || date.isAfter(to)) {
                        continue;
                    }
                    boolean equity = "Equity".equalsIgnoreCase(String.valueOf(t.get("assetClass")));
                    long days = ChronoUnit.DAYS.between(LocalDate.ofEpochDay((long) lot[0]), date);
                    String type = (equity ? "Equity" : "Debt") + (days > (equity ? 365 : 1095) ? " Long Term" : " Short Term");
                    Map<String, Object> scheme = types.computeIfAbsent(type, k -> new LinkedHashMap<>()).computeIfAbsent(folio, k -> {
                        Map<String, Object> s = new LinkedHashMap<>();
                        s.put("schemeName", t.get("schemeName"));
                        s.put("folioNo", t.get("folioNo"));
                        s.put("strikedUnits", 0.0);
                        s.put("purchaseAmount", 0.0);
                        s.put("sellAmount", 0.0);
                        return s;
                    });
                    scheme.put("strikedUnits", round((double) scheme.get("strikedUnits") + sold, 4));
                    scheme.put("purchaseAmount", round((double) scheme.get("purchaseAmount") + sold * lot[2], 2));
                    scheme.put("sellAmount", round((double) scheme.get("sellAmount") + sold * nav, 2));
                    scheme.put("taxableGain", round((double) scheme.get("sellAmount") - (double) scheme.get("purchaseAmount"), 2));
                    if (matched != null) {
                        Map<String, Object> match = new LinkedHashMap<>();
                        match.put("gainType", type);
                        match.put("schemeName", t.get("schemeName"));
                        match.put("folioNo", t.get("folioNo"));
                        match.put("purchaseDate", LocalDate.ofEpochDay((long) lot[0]).toString());
                        match.put("sellDate", date.toString());
                        match.put("strikedUnits", round(sold, 4));
                        match.put("purchaseAmount", round(sold * lot[2], 2));
                        match.put("sellAmount", round(sold * nav, 2));
                        match.put("taxableGain", round(sold * (nav - lot[2]), 2));
                        matched.add(match);
                    }
                }
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> type : types.entrySet()) {
            List<Map<String, Object>> schemes = new ArrayList<>(type.getValue().values());
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("name", type.getKey());
            category.put("data", schemes);
            category.put("summary", totals(schemes, "purchaseAmount", "sellAmount", "taxableGain"));
            categories.add(category);
        }
        return categories;
    }

    @SuppressWarnings("unchecked")
    private static List<String> gainLines(Call call, String separator) {
        List<String> lines = new ArrayList<>();
        lines.add(String.join(separator, "Gain type", "Scheme", "Folio", "Units", "Purchase", "Sale", "Gain"));
        for (Map<String, Object> category : gains(call, year(call), null)) {
            for (Map<String, Object> s : (List<Map<String, Object>>) category.get("data")) {
                lines.add(String.join(separator, String.valueOf(category.get("name")), String.valueOf(s.get("schemeName")), String.valueOf(s.get("folioNo")),
                        String.valueOf(s.get("strikedUnits")), String.valueOf(s.get("purchaseAmount")), String.valueOf(s.get("sellAmount")), String.valueOf(s.get("taxableGain"))));
            }
        }
        return lines;
    }

    /** The transaction types of the list's filter, as the app numbers them (txnTypes "1,5": purchases and SIPs). */
    private static final List<String> TXN_TYPES = List.of("Purchase", "Redemption", "Switch In", "Switch Out", "SIP", "STP In",
            "STP Out", "SWP", "Dividend Payout", "Dividend Reinvest", "Transfer");

    /**
     * The investor's MF transactions between fromDate and toDate (yyyy-MM-dd, either may be empty), of the types ticked
     * (all when none), by date (sortOrder desc or asc), each with its amount (units at the NAV where no amount is
     * given); format=pdf gives the same list as a PDF.
     */
    static Object accountTransactions(Call call) {
        List<String> types = new ArrayList<>();
        for (String n : call.str("txnTypes").split(",")) {
            if (!n.isBlank()) {
                types.add(TXN_TYPES.get(Integer.parseInt(n.trim()) - 1).toLowerCase());
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : transactions(call)) {
            String date = String.valueOf(t.get("date"));
            String type = String.valueOf(t.get("txnType"));
            if ((types.isEmpty() || types.stream().anyMatch(type.toLowerCase()::startsWith))
                    && (call.str("fromDate").isEmpty() || date.compareTo(call.str("fromDate")) >= 0)
                    && (call.str("toDate").isEmpty() || date.compareTo(call.str("toDate")) <= 0)) {
                double amount = t.get("amount") != null ? number(t.get("amount")) : number(t.get("units")) * number(t.get("nav"));
                rows.add(new LinkedHashMap<>(Map.of("schemeName", t.get("schemeName"), "folioNo", t.get("folioNo"),
                        "transactionType", type, "date", date, "amount", round(amount, 2))));
            }
        }
        Comparator<Map<String, Object>> byDate = Comparator.comparing(r -> String.valueOf(r.get("date")));
        rows.sort("asc".equals(call.str("sortOrder")) ? byDate : byDate.reversed());
        if ("pdf".equals(call.str("format"))) {
            List<String> lines = new ArrayList<>();
            rows.forEach(r -> lines.add(r.get("date") + " " + r.get("schemeName") + " " + r.get("transactionType") + " " + r.get("amount")));
            return new Call.Raw(pdf("Transactions", lines), "application/pdf", "Transactions.pdf");
        }
        return Call.ok(Map.of("data", rows, "totalNoRows", rows.size()));
    }

    private static List<Map<String, Object>> transactions(Call call) {
        String uid = TransactRoutes.investor(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : call.store.table("mfTransactions")) {
            if (uid.equals(String.valueOf(t.get("uid")))) {
                list.add(t);
            }
        }
        return list;
    }

    /** The financial year's end year: "year", else the one running today. */
    private static int year(Call call) {
        LocalDate today = LocalDate.now();
        return call.str("year").isEmpty() ? (today.getMonthValue() > 3 ? today.getYear() + 1 : today.getYear()) : Integer.parseInt(call.str("year"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstFilter(Call call) {
        Object filters = Json.parse(call.str("filters").isEmpty() ? "[{}]" : call.str("filters"));
        return filters instanceof List && !((List<Object>) filters).isEmpty() ? (Map<String, Object>) ((List<Object>) filters).get(0) : Map.of();
    }

    private static Map<String, Object> totals(List<Map<String, Object>> rows, String... keys) {
        Map<String, Object> sum = new LinkedHashMap<>();
        for (String key : keys) {
            sum.put(key, round(rows.stream().mapToDouble(r -> number(r.get(key))).sum(), 2));
        }
        return sum;
    }

    /** A one-page PDF with a title and one line of text for each entry. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (" + escape(title) + ") Tj T*");
        for (String line : lines) {
            text.append(" (").append(escape(line)).append(") '");
        }
        text.append(" ET");
        return pdfDocument(text.toString());
    }

    /** A one-page PDF document whose page shows the given text operators in Helvetica (font /F1). */
    static byte[] pdfDocument(String text) {
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static double number(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }
}
