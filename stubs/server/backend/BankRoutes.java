/*
 * Registers a handler for each bank and mandate route, and each handler reads its parameters from
 * the Call and reads or changes rows of the call.store tables that belong to one investor uid. The
 * handlers work in a fixed order: a file goes through upload first, and cheques, documents and
 * signed mandate forms then only name the filename that upload stored. A mandate is created as
 * PENDING AUTHENTICATION, PENDING FOR UPLOAD or REGISTERED. A POST to its authentication link
 * moves PENDING AUTHENTICATION to APPROVED, and filing an uploaded signed form sets UNDER PROCESS.
 */
package backend;

import app.core.ApiConstants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): bank accounts and mandates. The
 * IFSC directory, the bank master, the account types and the seeded bank accounts are in
 * bank.json beside this file. Bank accounts are rows of "banks" per investor uid; mandates are
 * rows of "mandates" per investor and exchange (BSE, NSE, MFU) with a status that moves on as the
 * signed form is uploaded, or as an e-mandate is authenticated on its link's page; uploaded files are
 * rows of "uploads" holding their bytes.
 */
final class BankRoutes {
    private BankRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.IFSC_DETAILS, BankRoutes::ifscDetails);
        server.route(ApiConstants.BANK_LIST, call -> {
            call.user();
            return Call.ok(call.store.table("bankMaster"));
        });
        server.route(ApiConstants.BANK_DETAILS, BankRoutes::bankDetails);
        server.route(ApiConstants.ADD_BANK, BankRoutes::addBank);
        server.route(ApiConstants.BANK_LIST_PATH, BankRoutes::bankList);
        server.route(ApiConstants.BROKER_BANK_LIST_PATH, BankRoutes::bankList);
        server.route(ApiConstants.CHEQUE_JSON_PATH, BankRoutes::saveCheques);
        for (String upload : new String[] {ApiConstants.FILE_UPLOAD, ApiConstants.CHEQUE_FILE_PATH, ApiConstants.CHEQUE_UPLOAD_URL,
                ApiConstants.UPLOAD_MANDATE, ApiConstants.UPLOAD_MANDATE_PATH}) {
            server.route(upload, BankRoutes::upload);
        }
        server.route(ApiConstants.UPLOAD_DOCUMENT, BankRoutes::saveDocument);
        server.route(ApiConstants.BROKER_UPLOAD_DOCUMENT, BankRoutes::saveDocument);
        server.route(ApiConstants.BSE_BANK_LIST, call -> Call.ok(data(banks(call, "BSE"))));
        server.route(ApiConstants.IIN_PATH, call -> Call.ok(data(banks(call, "NSE"))));
        server.route(ApiConstants.MFU_PROFILE_DETAILS, call -> Call.ok(data(banks(call, "MFU"))));
        server.route(ApiConstants.CREATE_MANDATE, BankRoutes::createBseMandate);
        server.route(ApiConstants.MANDATE_REGISTER_PATH, BankRoutes::createNseMandate);
        server.route(ApiConstants.MFU_CREATE_MANDATE, BankRoutes::createMfuMandate);
        server.route(ApiConstants.MANDATE_STATUS, BankRoutes::mandateStatus);
        server.route(ApiConstants.MANDATE_LIST_PATH, BankRoutes::mandateStatus);
        server.route(ApiConstants.CREATE_MANDATE_PATH, BankRoutes::signedFormReceived);
        server.route(ApiConstants.BSE_MANDATE_LIST_URL, call -> mandateList(call, "BSE"));
        server.route(ApiConstants.NSE_MANDATE_LIST_URL, call -> mandateList(call, "NSE"));
        server.route(ApiConstants.NSE_MANDATE_LIST_BROKER_URL, call -> mandateList(call, "NSE"));
        server.route(ApiConstants.FILE_DOWNLOAD, BankRoutes::mandateForm);
        server.route(ApiConstants.BSE_MANDATE_FORM_URL, BankRoutes::mandateForm);
        server.route(ApiConstants.NSE_MANDATE_FORM_URL, BankRoutes::mandateForm);
        server.route(ApiConstants.MANDATE_FORM_PATH, BankRoutes::mandateForm);
        // The authentication links this server hands on (mandateStatus) or mails (an IIN's, after its FATCA step; an NSE e-mandate's).
        server.route("mandate/authenticate", BankRoutes::authenticate);
        server.route("iin/authenticate", BankRoutes::authenticate);
    }

    /** ifsc: the branch of that IFSC in the directory; status -1 for a code it does not hold. */
    static Object ifscDetails(Call call) {
        call.user();
        Map<String, Object> branch = call.store.find("ifsc", "IFSC", call.str("ifsc"));
        if (branch == null) {
            return Call.fail("Invalid IFSC code");
        }
        return Call.ok(new LinkedHashMap<>(branch));
    }

    /** With bankCode (an IFSC): whether that branch takes e-NACH; without: the account types. */
    static Object bankDetails(Call call) {
        call.user();
        if (call.str("bankCode").isEmpty()) {
            return Call.ok(call.store.table("accountTypes"));
        }
        Map<String, Object> branch = call.store.find("ifsc", "IFSC", call.str("bankCode"));
        if (branch == null) {
            return Call.fail("Invalid IFSC code");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("nach", branch.get("NACH"));
        return Call.ok(result);
    }

    /** The investor a request is for: investorUid, else selectedUser.uid, else the logged-in user. */
    static String investor(Call call) {
        Map<String, Object> user = call.user();
        String uid = call.str("investorUid");
        if (uid.isEmpty() && call.obj("selectedUser") != null) {
            uid = String.valueOf(call.obj("selectedUser").getOrDefault("uid", ""));
        }
        return uid.isEmpty() ? String.valueOf(user.get("uid")) : uid;
    }

    /** banks: {"bank1": {...}, ...} as the add-bank form sends them; each IFSC must be known. */
    @SuppressWarnings("unchecked")
    static Object addBank(Call call) {
        String uid = investor(call);
        Map<String, Object> banks = call.obj("banks");
        if (banks == null || banks.isEmpty()) {
            return Call.fail("Please add a bank");
        }
        for (Object value : banks.values()) {
            Map<String, Object> bank = (Map<String, Object>) value;
            if (call.store.find("ifsc", "IFSC", String.valueOf(bank.get("ifscCode"))) == null) {
                return Call.fail("Invalid IFSC code " + bank.get("ifscCode"));
            }
            if (String.valueOf(bank.getOrDefault("accountNo", "")).trim().isEmpty()) {
                return Call.fail("Please enter account number");
            }
        }
        fileBanks(call, uid, banks);
        return Call.ok("Bank details added successfully", new LinkedHashMap<>());
    }

    /**
     * Files banks (a list, or {"bank1": {...}, ...}) under the investor uid, each account once: added at the add-bank
     * form or given in an onboarding's bank step, whose keys differ (accNo or accountNo, neftOrIfscCode or ifscCode).
     */
    @SuppressWarnings("unchecked")
    static void fileBanks(Call call, Object investorUid, Object banks) {
        String uid = String.valueOf(investorUid);
        for (Object value : banks instanceof Map ? ((Map<String, Object>) banks).values() : (List<Object>) banks) {
            Map<String, Object> bank = (Map<String, Object>) value;
            String accountNo = String.valueOf(bank.getOrDefault("accountNo", bank.getOrDefault("accNo", ""))).trim();
            Map<String, Object> branch = call.store.find("ifsc", "IFSC", String.valueOf(bank.getOrDefault("ifscCode", bank.get("neftOrIfscCode"))));
            if (branch == null || accountNo.isEmpty() || find(call, uid, accountNo) != null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", uid);
            row.put("bankCode", bank.getOrDefault("bankCode", branch.get("BANKCODE")));
            row.put("bankName", branch.get("BANK"));
            row.put("accountNo", accountNo);
            row.put("accountType", bank.getOrDefault("accountType", bank.getOrDefault("accType", "SB")));
            row.put("ifscCode", branch.get("IFSC"));
            row.put("micrCode", branch.get("MICR"));
            row.put("branchName", bank.getOrDefault("branchName", branch.get("BRANCH")));
            row.put("bankAddr", bank.getOrDefault("bankAddr", branch.get("ADDRESS")));
            row.put("defaultBankFlag", call.store.table("banks").stream().anyMatch(b -> uid.equals(b.get("uid"))) ? "N" : "Y");
            row.put("cheque", bank.getOrDefault("image", ""));
            call.store.insert("banks", row);
        }
    }

    /** nseid: the investor's banks as {"appid":..,"banks":{"bank1":{..},..}}. */
    static Object bankList(Call call) {
        String uid = investor(call);
        Map<String, Object> banks = new LinkedHashMap<>();
        for (Map<String, Object> bank : banks(call, "NSE")) {
            banks.put("bank" + (banks.size() + 1), bank);
        }
        Map<String, Object> user = call.store.find("users", "uid", uid);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("appid", user == null ? "" : user.get("appid"));
        result.put("nseid", call.str("nseid"));
        result.put("banks", banks);
        return Call.ok(result);
    }

    /** nseid and cheques [{image, bankCode, accountNo}]: each image must be an uploaded file. */
    @SuppressWarnings("unchecked")
    static Object saveCheques(Call call) {
        String uid = investor(call);
        Object cheques = call.params.get("cheques");
        if (!(cheques instanceof List) || ((List<Object>) cheques).isEmpty()) {
            return Call.fail("Please upload cancelled cheque");
        }
        for (Object value : (List<Object>) cheques) {
            Map<String, Object> cheque = (Map<String, Object>) value;
            Map<String, Object> bank = find(call, uid, String.valueOf(cheque.get("accountNo")));
            if (bank == null) {
                return Call.fail("Bank account not found");
            }
            if (call.store.find("uploads", "filename", String.valueOf(cheque.get("image"))) == null) {
                return Call.fail("Cheque image not uploaded");
            }
            bank.put("cheque", cheque.get("image"));
        }
        return Call.ok("Cheque uploaded successfully", new LinkedHashMap<>());
    }

    /** A document (cheque) uploaded before, filed under the application: fileName, documentType. */
    static Object saveDocument(Call call) {
        String uid = investor(call);
        Map<String, Object> upload = call.store.find("uploads", "filename", call.str("fileName"));
        if (upload == null) {
            return Call.fail("Please upload the document");
        }
        upload.put("uid", uid);
        upload.put("appid", call.str("appid"));
        upload.put("documentType", call.str("documentType"));
        return Call.ok("Document uploaded successfully", new LinkedHashMap<>());
    }

    /** A multipart upload: part "file" is kept with its bytes under a new file name. */
    static Object upload(Call call) {
        call.user();
        Map<String, Object> parts = multipart(call);
        Object file = parts.get("file");
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) {
            return Call.fail("Please select a file");
        }
        String original = String.valueOf(parts.getOrDefault("file.name", "file"));
        String name = call.store.newId() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("filename", name);
        row.put("bytes", file);
        row.put("appid", parts.getOrDefault("appid", ""));
        call.store.insert("uploads", row);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("filename", name);
        return Call.ok("File uploaded successfully", result);
    }

    /** The investor's banks in the keys each exchange's screens read. */
    static List<Map<String, Object>> banks(Call call, String exchange) {
        String uid = investor(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bank : call.store.table("banks")) {
            if (!uid.equals(bank.get("uid"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(bank);
            row.remove("uid");
            if ("BSE".equals(exchange)) {
                row.put("neftOrIfscCode", bank.get("ifscCode"));
                row.put("defaultBank", bank.get("defaultBankFlag"));
            } else {
                row.put("accNo", bank.get("accountNo"));
                row.put("accType", bank.get("accountType"));
                row.put("ifsc", bank.get("ifscCode"));
                row.put("bankBranch", bank.get("branchName"));
            }
            list.add(row);
        }
        return list;
    }

    private static Map<String, Object> data(Object rows) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", rows);
        return result;
    }

    private static Map<String, Object> find(Call call, String uid, String accountNo) {
        for (Map<String, Object> bank : call.store.table("banks")) {
            if (uid.equals(bank.get("uid")) && accountNo.equals(bank.get("accountNo"))) {
                return bank;
            }
        }
        return null;
    }

    /**
     * A new mandate on the investor's bank account accountNo, for amount between startDate and
     * endDate; null with the reason in error[0] when the amount or the account is wrong.
     */
    private static Map<String, Object> mandate(Call call, String exchange, String accountNo, String amount,
                                               String startDate, String endDate, String[] error) {
        String uid = investor(call);
        double value;
        try {
            value = Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        Map<String, Object> bank = find(call, uid, accountNo);
        if (value <= 0) {
            error[0] = "Please enter a valid mandate amount";
        } else if (bank == null) {
            error[0] = "Bank account not found";
        } else if (startDate.isEmpty() || endDate.isEmpty() || startDate.compareTo(endDate) >= 0) {
            error[0] = "Please enter valid start and end dates";
        }
        if (error[0] != null) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        String id = call.store.newId();
        row.put("id", id);
        row.put("uid", uid);
        row.put("exchange", exchange);
        row.put("mandateId", exchange.charAt(0) + id);
        row.put("amount", amount.trim());
        row.put("bankName", bank.get("bankName"));
        row.put("accountNo", accountNo);
        row.put("ifscCode", bank.get("ifscCode"));
        row.put("startDate", startDate);
        row.put("endDate", endDate);
        row.put("createdAt", java.time.LocalDate.now().toString());
        return call.store.insert("mandates", row);
    }

    /** BSE: e-NACH (mandateType N) waits for activation; physical (X) for its signed form. */
    static Object createBseMandate(Call call) {
        String[] error = new String[1];
        Map<String, Object> row = mandate(call, "BSE", call.str("accountNo"), call.str("mandateAmount"),
                call.str("startDate"), call.str("endDate"), error);
        if (row == null) {
            return Call.fail(error[0]);
        }
        boolean nach = "N".equals(call.str("mandateType"));
        row.put("bseid", call.str("bseid"));
        row.put("uccNumber", call.str("uccNumber"));
        row.put("mandateCode", row.get("mandateId"));
        row.put("uccMandateCode", row.get("mandateId"));
        row.put("mandateType", nach ? "NACH" : "PHYSICAL");
        row.put("status", nach ? "PENDING AUTHENTICATION" : "PENDING FOR UPLOAD");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("BSEResponse", "Mandate " + row.get("mandateId") + " registered");
        result.put("mandateCode", row.get("mandateId"));
        if (!nach) {
            row.put("fileName", "mandate_" + row.get("mandateId") + ".pdf");
            result.put("fileName", row.get("fileName"));
        }
        return Call.ok(result);
    }

    /** NSE: processModeMandate E is e-mandate (status pending authentication, its approval link mailed), P is physical. */
    static Object createNseMandate(Call call) {
        String[] error = new String[1];
        Map<String, Object> row = mandate(call, "NSE", call.str("accNo"), call.str("amount"),
                call.str("startDate"), call.str("endDate"), error);
        if (row == null) {
            return Call.fail(error[0]);
        }
        boolean emandate = "E".equals(call.str("processModeMandate"));
        row.put("iin", call.str("iin"));
        row.put("iinMandateId", row.get("mandateId"));
        row.put("uniqueRefNo", row.get("mandateId"));
        row.put("mandateType", emandate ? "E-MANDATE" : "PHYSICAL");
        row.put("status", emandate ? "PENDING AUTHENTICATION" : "PENDING FOR UPLOAD");
        Map<String, Object> user = call.store.find("users", "uid", String.valueOf(row.get("uid")));
        row.put("brokerDealerCode", "ARN-" + user.getOrDefault("brokerUid", ""));
        if (emandate) {
            // NSE mails the investor the e-mandate's approval link (authenticate), which approves it.
            row.put("mailedLink", "https://" + call.headers.getOrDefault("host", "localhost") + "/mandate/authenticate?code=" + row.get("mandateId"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("mandateId", row.get("mandateId"));
        result.put("arnid", row.get("brokerDealerCode"));
        result.put("email", user.getOrDefault("email", ""));
        return Call.ok("Mandate registered successfully", result);
    }

    static Object createMfuMandate(Call call) {
        String[] error = new String[1];
        Map<String, Object> row = mandate(call, "MFU", call.str("accNo"), call.str("mandateAmount"),
                call.str("startDate"), call.str("endDate"), error);
        if (row == null) {
            return Call.fail(error[0]);
        }
        row.put("mfuid", call.str("mfuid"));
        row.put("mandateType", "ISIP");
        row.put("status", "REGISTERED");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", row.get("mandateId"));
        return Call.ok("Mandate " + row.get("mandateId") + " registered successfully", result);
    }

    /** uccMandateCode: an e-NACH mandate's activation link; a signed form's file name files it. */
    static Object mandateStatus(Call call) {
        String uid = investor(call);
        Map<String, Object> row = call.store.find("mandates", "mandateId", call.str("uccMandateCode"));
        if (row == null || !uid.equals(row.get("uid"))) {
            return Call.fail("Mandate not found");
        }
        if (!call.str("fileName").isEmpty()) {
            return fileSigned(call, row, call.str("fileName"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ResponseString", "https://" + call.headers.getOrDefault("host", "localhost") + "/mandate/authenticate?code=" + row.get("mandateId"));
        return Call.ok(result);
    }

    /**
     * The page of an authentication link (code: an e-mandate's id or an NSE IIN) with an Authenticate button that
     * posts to the same address: the mandate waiting for it is then approved, the IIN active.
     */
    static Object authenticate(Call call) {
        Map<String, Object> mandate = call.store.find("mandates", "mandateId", call.str("code"));
        Map<String, Object> account = call.store.find("exchangeAccounts", "id", call.str("code"));
        if (mandate != null && !"PENDING AUTHENTICATION".equals(mandate.get("status"))) {
            mandate = null;
        }
        String what = mandate != null ? "Mandate " + mandate.get("mandateId") + " of Rs. " + mandate.get("amount") + " on " + mandate.get("bankName")
                : account != null ? "IIN " + account.get("id") + " of " + account.get("investorName") : null;
        String html;
        if (what == null) {
            html = "Link not valid";
        } else if ("POST".equals(call.method)) {
            if (mandate != null) {
                mandate.put("status", "APPROVED");
            } else {
                account.put("activationStatus", "YES");
            }
            html = what + " authenticated";
        } else {
            html = "<h3>" + what + "</h3><form method='post' action='" + call.path + "?code=" + call.str("code") + "'><button type='submit'>Authenticate</button></form>";
        }
        return new Call.Raw(("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /** NSE: the signed physical form (fileName, uploaded before) of mandate uniqueRefNo. */
    static Object signedFormReceived(Call call) {
        String uid = investor(call);
        Map<String, Object> row = call.store.find("mandates", "mandateId", call.str("uniqueRefNo"));
        if (row == null || !uid.equals(row.get("uid"))) {
            return Call.fail("Mandate not found");
        }
        return fileSigned(call, row, call.str("fileName"));
    }

    private static Object fileSigned(Call call, Map<String, Object> row, String fileName) {
        if (call.store.find("uploads", "filename", fileName) == null) {
            return Call.fail("Please upload the signed mandate form");
        }
        row.put("signedForm", fileName);
        row.put("status", "UNDER PROCESS");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ResponseString", "Mandate form received");
        return Call.ok("Mandate form uploaded successfully", result);
    }

    /** The investor's mandates on the exchange; bseid or filters [{searchFor: iin}] narrow them. */
    @SuppressWarnings("unchecked")
    static Object mandateList(Call call, String exchange) {
        String uid = investor(call);
        String account = call.str("bseid");
        Object filters = call.params.get("filters") instanceof String ? Json.parse(call.str("filters")) : null;
        if (filters instanceof List && !((List<Object>) filters).isEmpty()) {
            account = String.valueOf(((Map<String, Object>) ((List<Object>) filters).get(0)).getOrDefault("searchFor", ""));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store.table("mandates")) {
            Object id = row.get("BSE".equals(exchange) ? "bseid" : "iin");
            if (exchange.equals(row.get("exchange")) && uid.equals(row.get("uid"))
                    && (account.isEmpty() || account.equals(id))) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.remove("uid");
                rows.add(copy);
            }
        }
        return Call.ok(data(rows));
    }

    /** A mandate's form as a one-page PDF with its details, to print, sign and upload. */
    static Object mandateForm(Call call) {
        call.user();
        String key = call.str("mandateId").isEmpty() ? call.str("id") : call.str("mandateId");
        Map<String, Object> row = !call.str("fileName").isEmpty()
                ? call.store.find("mandates", "fileName", call.str("fileName"))
                : call.store.find("mandates", call.str("mandateId").isEmpty() ? "id" : "mandateId", key);
        if (row == null) {
            return Call.fail("Mandate not found");
        }
        String text = "Mandate " + row.get("mandateId") + " " + row.get("bankName") + " " + row.get("accountNo")
                + " amount " + row.get("amount") + " from " + row.get("startDate") + " to " + row.get("endDate");
        String stream = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R"
                + "/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + stream.length() + ">>stream\n" + stream + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Call.Raw(pdf.getBytes(StandardCharsets.ISO_8859_1), "application/pdf", "mandate_" + row.get("mandateId") + ".pdf");
    }

    /** The parts of a multipart/form-data body: text fields as text, files as bytes (name in "part.name"). */
    static Map<String, Object> multipart(Call call) {
        Map<String, Object> parts = new LinkedHashMap<>();
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                parts.put(name, content);
                parts.put(name + ".name", fileName);
            } else if (name != null) {
                parts.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
