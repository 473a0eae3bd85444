package backend;

import app.core.ApiConstants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): imports of external funds by CAS
 * statement or MF Central ("casUploads" rows, cas.json). stepNo is where an import stands: 1 to 4
 * mapping, 5 waiting to import, 6 importing, 7 imported, 8 deleted. A client sees its own imports,
 * a broker those of its clients; the list is filtered by client name, newest first, in pages.
 */
final class CasRoutes {
    private CasRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.CAS_IMPORT_USER_LIST, CasRoutes::imports);
        server.route(ApiConstants.DELETE_CAS_UPLOAD, CasRoutes::delete);
        server.route(ApiConstants.CAS_TXN_MAPPING.split("\\?")[0], CasRoutes::mapping);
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
