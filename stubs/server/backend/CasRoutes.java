package backend;

import app.core.ApiConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): imports of external funds by CAS
 * statement or MF Central ("casUploads" rows, cas.json). stepNo is where an import stands: 0 waiting for its MF
 * Central OTP, 1 to 4 mapping, 5 waiting to import, 6 importing, 7 imported, 8 deleted. A client sees its own imports,
 * a broker those of its clients; the list is filtered by client name, newest first, in pages.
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
        upload.put("stepNo", unmapped == 0 ? 5 : 1);
        return Call.ok("Statement received", Map.of("stepNo", upload.get("stepNo"), "casUploadid", upload.get("casUploadid")));
    }

    /**
     * An import's rows still to map at its step: view=scheme at step 1, the statement's "casSchemes" rows no schid maps
     * yet (importedCount: those mapped); view=transaction at step 2, the "casTxns" rows whose type the statement names
     * in words and no newtransactiontype maps yet.
     */
    static Object mapping(Call call) {
        Map<String, Object> upload = call.store.find("casUploads", "casUploadid", call.str("casUploadid"));
        if (upload == null || !visible(call, call.user(), upload)) {
            return Call.fail("Import not found");
        }
        boolean schemes = "scheme".equals(call.str("view"));
        if (!schemes && !"transaction".equals(call.str("view")) || ((Number) upload.get("stepNo")).intValue() != (schemes ? 1 : 2)) {
            return Call.fail(schemes ? "This import is not waiting for its schemes" : "This import is not waiting for its transaction types");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        int mapped = 0;
        for (Map<String, Object> row : call.store.table(schemes ? "casSchemes" : "casTxns")) {
            if (upload.get("casUploadid").equals(row.get("casUploadid"))) {
                if (row.get(schemes ? "schid" : "newtransactiontype") == null) {
                    data.add(row);
                } else {
                    mapped++;
                }
            }
        }
        return Call.ok(Map.of("data", data, "importedCount", mapped, "stepNo", upload.get("stepNo"), "casUploadid", upload.get("casUploadid")));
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
        int size = call.str("pageSize").isEmpty() ? 20 : Integer.parseInt(call.str("pageSize"));
        int page = call.str("currentPage").isEmpty() ? 1 : Integer.parseInt(call.str("currentPage"));
        List<Map<String, Object>> data = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return Call.ok(Map.of("data", new ArrayList<>(data), "totalNoRows", all.size()));
    }

    /** Deletes an imported statement's data: the holdings it brought in go, and the import stands as deleted. */
    static Object delete(Call call) {
        Map<String, Object> upload = call.store.find("casUploads", "casUploadid", call.str("casUploadid"));
        if (upload == null || !visible(call, call.user(), upload)) {
            return Call.fail("Import not found");
        }
        if (((Number) upload.get("stepNo")).intValue() != 7) {
            return Call.fail("Only an imported statement can be deleted");
        }
        call.store.table("folios").removeIf(f -> String.valueOf(upload.get("casUploadid")).equals(String.valueOf(f.get("casUploadid"))));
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
