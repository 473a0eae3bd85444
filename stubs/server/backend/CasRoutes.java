package backend;

import app.core.ApiConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): imports of external funds by CAS
 * statement or MF Central ("casUploads" rows, cas.json). stepNo is where an import stands: 0 waiting for its MF
 * Central OTP, 1 to 4 mapping, 5 waiting to import (this stand-in imports at once and answers 5), 6 importing, 7
 * imported, 8 deleted. A client sees its own imports,
 * a broker those of its clients; the list is filtered by client name, newest first, in pages. Each mapping step's save
 * is kept on the statement's rows ("casSchemes", "casTxns") and moves the import on; the last one imports it: its
 * mapped schemes become the investor's holdings ("folios") and its typed transactions his "mfTransactions".
 */
final class CasRoutes {
    private CasRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.CAS_IMPORT_USER_LIST, CasRoutes::imports);
        server.route(ApiConstants.DELETE_CAS_UPLOAD, CasRoutes::delete);
        server.route(ApiConstants.CAS_TXN_MAPPING.split("\\?")[0], CasRoutes::mapping);
        server.route(ApiConstants.MF_CENTRAL_PATH, CasRoutes::mfCentral);
        server.route(ApiConstants.MF_CENTRAL_BROKER_PATH, CasRoutes::mfCentral);
        server.route(ApiConstants.clientCasOtpAuthenticate, CasRoutes::verifyOtp);
        server.route(ApiConstants.casOtpAuthenticate, CasRoutes::verifyOtp);
        server.route(ApiConstants.CAS_STEP_URL, CasRoutes::saveStep);
        server.route(ApiConstants.SCHEME_SEARCH_PATH, CasRoutes::schemeSearch);
        // The ARN step compares the statement's ARNs with the broker's own, as the order forms list them.
        server.route(ApiConstants.arnListPath, BrokerRoutes::arnList);
    }

    /**
     * pan and mobile or email: asks MF Central for the investor's statement. The contact must be the one the investor's
     * record holds; the OTP goes there, and the request stands as an import at step 0 until it is verified.
     */
    static Object mfCentral(Call call) {
        Map<String, Object> investor = call.store.find("users", "pan", call.str("pan").trim().toUpperCase());
        if (investor == null || !visible(call, call.user(), Map.of("uid", investor.get("uid")))) {
            return Call.fail("No investor with this PAN");
        }
        String contact = call.str("mobile").isEmpty() ? call.str("email") : call.str("mobile");
        if (!contact.equalsIgnoreCase(String.valueOf(investor.get(call.str("mobile").isEmpty() ? "email" : "phone")))) {
            return Call.fail("This contact is not registered with MF Central for the PAN");
        }
        call.store.sendOtp(contact);
        Map<String, Object> upload = call.store.insert("casUploads", new java.util.HashMap<>(Map.of("casUploadid", call.store.newId(),
                "uid", investor.get("uid"), "clientName", investor.get("name"), "source", "MF Central", "initiatedBy", call.user().get("name"),
                "createdAt", java.time.Instant.now().toString(), "stepNo", 0, "isMFCentral", 1, "pan", investor.get("pan"), "contact", contact)));
        return Call.ok("OTP sent by MF Central", Map.of("stepNo", 0, "casUploadid", upload.get("casUploadid")));
    }

    /**
     * otp and pan of an import at step 0 (stepNo 0: the OTP sent again). A verified OTP brings in the PAN's MF Central
     * statement ("mfCentral" rows): its schemes are mapped to the catalogue by name; the import waits for its import
     * (step 5) when all are mapped, else for its scheme mapping (step 1).
     */
    static Object verifyOtp(Call call) {
        Map<String, Object> upload = null;
        for (Map<String, Object> row : call.store.table("casUploads")) {
            if (((Number) row.get("stepNo")).intValue() == 0 && call.str("pan").equalsIgnoreCase(String.valueOf(row.get("pan"))) && visible(call, call.user(), row)) {
                upload = row;
            }
        }
        if (upload == null) {
            return Call.fail("No MF Central request for this PAN");
        }
        if ("0".equals(call.str("stepNo"))) {
            call.store.sendOtp(String.valueOf(upload.get("contact")));
            return Call.ok("OTP sent again", Map.of("stepNo", 0, "casUploadid", upload.get("casUploadid")));
        }
        if (!call.store.verifyOtp(String.valueOf(upload.get("contact")), call.str("otp"))) {
            return Call.fail("Invalid OTP");
        }
        int unmapped = 0;
        for (Map<String, Object> held : call.store.table("mfCentral")) {
            if (upload.get("pan").equals(held.get("pan"))) {
                Map<String, Object> scheme = call.store.find("schemes", "schemeName", String.valueOf(held.get("schemeName")));
                Map<String, Object> row = new java.util.HashMap<>(held);
                row.put("casSchemeid", call.store.newId());
                row.put("casUploadid", upload.get("casUploadid"));
                if (scheme != null) {
                    row.put("schid", scheme.get("schid"));
                    row.put("neworiginalschemename", scheme.get("schemeName"));
                } else {
                    unmapped++;
                }
                call.store.insert("casSchemes", row);
            }
        }
        int step = unmapped == 0 ? next(call, upload, 1, null) : 1;
        upload.put("stepNo", step == 5 ? 7 : step);
        return Call.ok("Statement received", Map.of("stepNo", step, "casUploadid", upload.get("casUploadid")));
    }

    /**
     * An import's rows still to map at its step: view=scheme at step 1, the statement's "casSchemes" rows no schid maps
     * yet (importedCount: those mapped); view=transaction at step 2, one row for each type that the statement names
     * in words ("casTxns" orgTxnType) and no newtransactiontype maps yet, with its scheme's mapped name. At step 4
     * (whatever the view), and once imported (the ARN screen's Done asks again), the ARNs that the statement names (arns).
     */
    static Object mapping(Call call) {
        Map<String, Object> upload = call.store.find("casUploads", "casUploadid", call.str("casUploadid"));
        if (upload == null || !visible(call, call.user(), upload)) {
            return Call.fail("Import not found");
        }
        if (List.of(4, 7).contains(((Number) upload.get("stepNo")).intValue())) {
            return Call.ok(Map.of("arns", arns(call, upload), "stepNo", 4, "casUploadid", upload.get("casUploadid")));
        }
        boolean schemes = "scheme".equals(call.str("view"));
        if (!schemes && !"transaction".equals(call.str("view")) || ((Number) upload.get("stepNo")).intValue() != (schemes ? 1 : 2)) {
            return Call.fail(schemes ? "This import is not waiting for its schemes" : "This import is not waiting for its transaction types");
        }
        Map<Object, Map<String, Object>> data = new LinkedHashMap<>();
        int mapped = 0;
        for (Map<String, Object> row : rows(call, schemes ? "casSchemes" : "casTxns", upload)) {
            if (row.get(schemes ? "schid" : "newtransactiontype") != null) {
                mapped++;
            } else if (schemes) {
                data.put(row.get("casSchemeid"), row);
            } else {
                data.computeIfAbsent(row.get("orgTxnType"), type -> new LinkedHashMap<>(Map.of("orgTxnType", type, "casUploadid", upload.get("casUploadid"),
                        "neworiginalschemename", String.valueOf(schemeOf(call, upload, row).get("neworiginalschemename")))));
            }
        }
        return Call.ok(Map.of("data", new ArrayList<>(data.values()), "importedCount", mapped, "stepNo", upload.get("stepNo"), "casUploadid", upload.get("casUploadid")));
    }

    /**
     * Saves the step an import stands at (casUploadid; stepNo, the step after it, as the screens send it) and answers
     * the step it goes on to. Step 1: schemeMapping names a catalogue schid for each unmapped scheme (by sCode); step 2:
     * a type label (customType) for each unmapped type (by orgTxnType; the first entry counts); step 4: chosenArns, of
     * the statement's ARNs, whose holdings are imported with those of the firm's own. Nothing is kept when one is missing.
     */
    static Object saveStep(Call call) {
        Map<String, Object> upload = call.store.find("casUploads", "casUploadid", call.str("casUploadid"));
        if (upload == null || !visible(call, call.user(), upload)) {
            return Call.fail("Import not found");
        }
        int step = ((Number) upload.get("stepNo")).intValue();
        if (!String.valueOf(step + 1).equals(call.str("stepNo"))) {
            return Call.fail("This import is not at this step");
        }
        // The transaction screen's list may come as its JSON text.
        List<?> given = call.str("schemeMapping").startsWith("[") ? (List<?>) Json.parse(call.str("schemeMapping")) : List.of();
        Map<Map<String, Object>, Map<String, Object>> choices = new LinkedHashMap<>();
        List<?> chosen = null;
        if (step == 1 || step == 2) {
            for (Map<String, Object> row : rows(call, step == 1 ? "casSchemes" : "casTxns", upload)) {
                if (row.get(step == 1 ? "schid" : "newtransactiontype") != null) {
                    continue;
                }
                Object key = row.get(step == 1 ? "sCode" : "orgTxnType");
                Map<?, ?> entry = (Map<?, ?>) given.stream().<Object>map(m -> m).filter(m -> m instanceof Map && key.equals(((Map<?, ?>) m).get(step == 1 ? "sCode" : "orgTxnType")))
                        .findFirst().orElse(Map.of());
                Map<String, Object> choice = step == 1 ? call.store.find("schemes", "schid", String.valueOf(entry.get("schid")))
                        : call.store.find("casTxnTypes", "label", String.valueOf(entry.get("customType")));
                if (choice == null) {
                    return Call.fail((step == 1 ? "Please map the scheme " + row.get("schemeName") : "Please map the transaction type " + key));
                }
                choices.put(row, choice);
            }
        } else if (step == 4) {
            chosen = call.str("chosenArns").startsWith("[") ? (List<?>) Json.parse(call.str("chosenArns")) : List.of();
            if (chosen.isEmpty() || !arns(call, upload).containsAll(chosen)) {
                return Call.fail("Please choose the ARNs of this statement to import");
            }
        } else {
            return Call.fail("This import is not waiting for a mapping");
        }
        choices.forEach((row, choice) -> {
            if (step == 1) {
                row.put("schid", choice.get("schid"));
                row.put("neworiginalschemename", choice.get("schemeName"));
            } else {
                row.put("newtransactiontype", choice.get("value"));
                row.put("customType", choice.get("label"));
            }
        });
        int next = next(call, upload, step, chosen);
        upload.put("stepNo", next == 5 ? 7 : next);
        return Call.ok("Mapping saved", Map.of("stepNo", next, "casUploadid", upload.get("casUploadid")));
    }

    /**
     * The step after done: 2 while a transaction type is unmapped, 4 while the statement names an ARN that is not its
     * client's broker's; else the import is made (of the chosen ARNs' and the firm's own ARNs' schemes, all without a
     * choice) and 5 answered.
     */
    private static int next(Call call, Map<String, Object> upload, int done, List<?> chosen) {
        if (done < 2 && rows(call, "casTxns", upload).stream().anyMatch(t -> t.get("newtransactiontype") == null)) {
            return 2;
        }
        Map<String, Object> client = call.store.find("users", "uid", String.valueOf(upload.get("uid")));
        List<Object> own = new ArrayList<>();
        call.store.table("arns").stream().filter(a -> client != null && String.valueOf(client.get("brokerUid")).equals(String.valueOf(a.get("brokerUid")))).forEach(a -> own.add(a.get("arnNo")));
        if (done < 4 && !own.containsAll(arns(call, upload))) {
            return 4;
        }
        for (Map<String, Object> held : rows(call, "casSchemes", upload)) {
            if (chosen == null || chosen.contains(held.get("arn")) || own.contains(held.get("arn"))) {
                importScheme(call, upload, held);
            }
        }
        return 5;
    }

    /**
     * One mapped scheme of a statement into the investor's holdings: its folio with the statement's units at the
     * catalogue's NAV (the folio already held gets the units) and what its transactions, other than ignored ones, put in
     * less what they took out; each of those transactions as an MF transaction of its mapped type.
     */
    private static void importScheme(Call call, Map<String, Object> upload, Map<String, Object> held) {
        Map<String, Object> scheme = call.store.find("schemes", "schid", String.valueOf(held.get("schid")));
        List<?> navs = (List<?>) scheme.get("navs");
        double nav = ((Number) navs.get(navs.size() - 1)).doubleValue();
        double invested = 0;
        for (Map<String, Object> t : rows(call, "casTxns", upload)) {
            Map<String, Object> type = call.store.find("casTxnTypes", "value", String.valueOf(t.get("newtransactiontype")));
            if (held.get("sCode").equals(t.get("sCode")) && !"IGN".equals(type.get("value"))) {
                invested += ((Number) type.get("sign")).doubleValue() * ((Number) t.get("amount")).doubleValue();
                call.store.insert("mfTransactions", new java.util.HashMap<>(Map.of("uid", upload.get("uid"), "schemeName", scheme.get("schemeName"),
                        "folioNo", held.get("folioNo"), "assetClass", String.valueOf(scheme.get("category")).split(":")[0], "txnType", type.get("label"),
                        "date", t.get("date"), "units", String.valueOf(t.get("units")), "nav", String.format("%.4f", ((Number) t.get("amount")).doubleValue()
                                / ((Number) t.get("units")).doubleValue()), "amount", t.get("amount"), "casUploadid", upload.get("casUploadid"))));
            }
        }
        String units = String.format("%.3f", ((Number) held.get("units")).doubleValue());
        for (Map<String, Object> folio : call.store.table("folios")) {
            if (upload.get("uid").equals(folio.get("uid")) && held.get("folioNo").equals(folio.get("folioNo")) && scheme.get("schid").equals(folio.get("schid"))) {
                folio.put("units", units);
                return;
            }
        }
        call.store.insert("folios", new java.util.HashMap<>(Map.of("uid", upload.get("uid"), "schid", scheme.get("schid"), "schemeName", scheme.get("schemeName"),
                "folioNo", held.get("folioNo"), "units", units, "nav", String.valueOf(nav), "previousNav", String.valueOf(navs.get(navs.size() - 2)),
                "purchaseValue", String.format("%.2f", invested), "casUploadid", upload.get("casUploadid"))));
    }

    /**
     * The catalogue's schemes ("schemes", as the discover routes list them) whose name holds query (or a filter's
     * schemeLike), by name, in pages: schid, schemename and originalschemename.
     */
    static Object schemeSearch(Call call) {
        call.user();
        String query = call.str("query").toLowerCase();
        for (Object f : call.str("filters").startsWith("[") ? (List<?>) Json.parse(call.str("filters")) : List.of()) {
            if (f instanceof Map && ((Map<?, ?>) f).get("schemeLike") != null) {
                query = String.valueOf(((Map<?, ?>) f).get("schemeLike")).toLowerCase();
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> scheme : call.store.table("schemes")) {
            if (String.valueOf(scheme.get("schemeName")).toLowerCase().contains(query)) {
                all.add(Map.of("schid", scheme.get("schid"), "schemename", scheme.get("schemeName"), "originalschemename", scheme.get("schemeName")));
            }
        }
        all.sort(Comparator.comparing(s -> String.valueOf(s.get("schemename"))));
        return Call.ok(Map.of("data", page(call, all), "count", all.size()));
    }

    /** The rows of page currentPage (from 1) of pageSize (20 unless given). */
    private static List<Map<String, Object>> page(Call call, List<Map<String, Object>> all) {
        int size = call.str("pageSize").isEmpty() ? 20 : Integer.parseInt(call.str("pageSize"));
        int page = call.str("currentPage").isEmpty() ? 1 : Integer.parseInt(call.str("currentPage"));
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** The rows of an import's statement in table. */
    private static List<Map<String, Object>> rows(Call call, String table, Map<String, Object> upload) {
        List<Map<String, Object>> rows = new ArrayList<>();
        call.store.table(table).stream().filter(r -> upload.get("casUploadid").equals(r.get("casUploadid"))).forEach(rows::add);
        return rows;
    }

    /** The statement's scheme row of a transaction (by sCode). */
    private static Map<String, Object> schemeOf(Call call, Map<String, Object> upload, Map<String, Object> txn) {
        return rows(call, "casSchemes", upload).stream().filter(s -> s.get("sCode").equals(txn.get("sCode"))).findFirst().orElse(Map.of());
    }

    /** The ARNs the statement's schemes were bought through. */
    private static List<Object> arns(Call call, Map<String, Object> upload) {
        List<Object> arns = new ArrayList<>();
        rows(call, "casSchemes", upload).stream().map(s -> s.get("arn")).filter(a -> a != null && !arns.contains(a)).forEach(arns::add);
        return arns;
    }

    static Object imports(Call call) {
        Map<String, Object> user = call.user();
        String name = "";
        Object filters = call.str("filters").isEmpty() ? null : Json.parse(call.str("filters"));
        if (filters instanceof List) {
            for (Object f : (List<?>) filters) {
                if (f instanceof Map && ((Map<?, ?>) f).get("clientName") != null) {
                    name = String.valueOf(((Map<?, ?>) f).get("clientName")).toLowerCase();
                }
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> upload : call.store.table("casUploads")) {
            if (visible(call, user, upload) && String.valueOf(upload.get("clientName")).toLowerCase().contains(name)) {
                all.add(upload);
            }
        }
        all.sort(Comparator.comparing((Map<String, Object> u) -> String.valueOf(u.get("createdAt"))).reversed());
        return Call.ok(Map.of("data", page(call, all), "totalNoRows", all.size()));
    }

    /** Deletes an imported statement's data: the holdings and transactions it brought in go, and the import stands as deleted. */
    static Object delete(Call call) {
        Map<String, Object> upload = call.store.find("casUploads", "casUploadid", call.str("casUploadid"));
        if (upload == null || !visible(call, call.user(), upload)) {
            return Call.fail("Import not found");
        }
        if (((Number) upload.get("stepNo")).intValue() != 7) {
            return Call.fail("Only an imported statement can be deleted");
        }
        call.store.table("folios").removeIf(f -> String.valueOf(upload.get("casUploadid")).equals(String.valueOf(f.get("casUploadid"))));
        call.store.table("mfTransactions").removeIf(t -> String.valueOf(upload.get("casUploadid")).equals(String.valueOf(t.get("casUploadid"))));
        upload.put("stepNo", 8);
        return Call.ok("Imported data deleted", Map.of());
    }

    private static boolean visible(Call call, Map<String, Object> user, Map<String, Object> upload) {
        if ("broker".equals(user.get("userType"))) {
            Map<String, Object> client = call.store.find("users", "uid", String.valueOf(upload.get("uid")));
            return client != null && String.valueOf(user.get("uid")).equals(String.valueOf(client.get("brokerUid")));
        }
        return String.valueOf(user.get("uid")).equals(String.valueOf(upload.get("uid")));
    }
}
