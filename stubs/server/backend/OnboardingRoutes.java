package backend;

import app.core.ApiConstants;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the broker's web API (stubs/server): client self-onboarding. Each
 * investor has one row of "onboarding" (seeded from onboarding.json's defaults and the user's own
 * details on first ask) that every step's save merges its fields into, so a reopened step reads
 * back what was entered; stepNo is the next step to fill. The PAN is checked against the
 * income-tax format and the KYC register ("kyc" of accounts.json); a step without its required
 * fields is refused. The account is created on the chosen exchange when its last data step is
 * saved: the UCC on BSE (bank step), the IIN on NSE (bank step), the CAN on MFU (personal step),
 * each kept as a row of "exchangeAccounts" and on the user, whose profile is then complete (statusFlag "0").
 */
final class OnboardingRoutes {
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    private OnboardingRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.ONBOARDING_STATUS_PATH, call -> Call.ok(record(call)));
        server.route(ApiConstants.INVESTOR_DETAILS, call -> Call.ok(record(call)));
        server.route(ApiConstants.ONBOARDING_USERS, OnboardingRoutes::onboardingUsers);
        server.route(ApiConstants.CALENDAR_RETURNS, OnboardingRoutes::onboardingUsers);
        server.route(ApiConstants.NSE_ONBOARDING_STATUS, call -> Call.ok(record(call)));
        server.route(ApiConstants.ONBOARDING_DETAILS, call -> Call.ok(record(call)));
        server.route(ApiConstants.GET_INVESTOR_DETAILS, OnboardingRoutes::investorDetails);
        server.route(ApiConstants.NOMINEE_DETAILS_PATH, call -> call.params.containsKey("stepNo") ? saveNominees(call) : Call.ok(record(call)));
        server.route(ApiConstants.OPTION_LIST, call -> {
            call.user();
            Map<String, Object> reply = Call.ok(new LinkedHashMap<>());
            reply.put("OCCUPATION", call.store.table("occupations"));
            return reply;
        });
        server.route(ApiConstants.CLIENT_DETAILS, OnboardingRoutes::clientDetails);
        server.route(ApiConstants.BSE_CLIENT_DETAILS, OnboardingRoutes::clientDetails);
        server.route(ApiConstants.VERIFY_PAN, OnboardingRoutes::verifyPan);
        server.route(ApiConstants.VALIDATE_PAN, OnboardingRoutes::verifyPan);
        server.route(ApiConstants.SAVE_BSE_DETAILS, call -> save(call, "BSE"));
        // The client's PAN step (stepNo 1) by exchange: BSE posts it to CLIENT_SAVE_UCC, the path above.
        server.route(ApiConstants.SAVE_PROFILE, call -> save(call, "NSE"));
        server.route(ApiConstants.SAVE_IIN_DETAILS, call -> save(call, "MFU"));
        server.route(ApiConstants.SAVE_JOINT_HOLDER, call -> save(call, ""));
        server.route(ApiConstants.SAVE_NSE_BANK, call -> "broker".equals(call.user().get("userType")) ? BrokerRoutes.nseStep(call) : save(call, "NSE"));
        server.route(ApiConstants.MFU_CREATE_CAN_API_ClIENT, call -> save(call, "MFU"));
        server.route(ApiConstants.SAVE_BSE_FATCA, OnboardingRoutes::saveFatca);
        server.route(ApiConstants.SAVE_NSE_FATCA, OnboardingRoutes::saveFatca);
        // The FATCA step's countries: the BSE form reads them under result.data, NSE and MFU as the result.
        // With bseid, the broker's FATCA step also reads the application's holders.
        server.route(ApiConstants.BSEID_PATH, call -> {
            Map<String, Object> result = new LinkedHashMap<>(Map.of("data", call.store.table("countries")));
            if (call.params.containsKey("bseid")) {
                Map<String, Object> row = record(call);
                result.put("holders", Map.of("investor", Map.of("name", row.get("investorName"), "pan", row.get("pan"))));
            }
            return Call.ok(result);
        });
        server.route(ApiConstants.URL_COUNTRY_LIST, call -> {
            call.user();
            return Call.ok(call.store.table("countries"));
        });
        server.route(ApiConstants.STATE_LIST, call -> {
            call.user();
            return Call.ok(call.store.table("states"));
        });
        server.route(ApiConstants.BROKER_UCC_DETAILS_PATH, call -> Call.ok(record(call)));
        server.route(ApiConstants.IINID_PATH, call -> {
            call.user();
            return Call.ok(call.store.table("countries"));
        });
        server.route(ApiConstants.DEFAULT_PATH, call -> {
            call.user();
            return Call.ok(call.store.table("countries"));
        });
        server.route(ApiConstants.CANID_PATH, call -> Call.ok(record(call)));
        server.route(ApiConstants.VIDEO_KYC_BROKER, OnboardingRoutes::videoKyc);
        server.route(ApiConstants.VIDEO_KYC_CLIENT, OnboardingRoutes::videoKyc);
        server.route(ApiConstants.VIDEO_KYC_MAIL, call -> {
            Map<String, Object> row = record(call);
            row.put("kycLinkMailed", call.str("kycUrl"));
            return Call.ok("The KYC link has been sent to " + row.get("email"), new LinkedHashMap<>());
        });
        server.route(ApiConstants.GET_BANK_IIN_HOLDERS_API, call -> pendingDocuments(call, "banks"));
        server.route(ApiConstants.BSE_GET_BANK_LIST_API, call -> pendingDocuments(call, "data"));
        server.route(ApiConstants.MFU_PENDING_DOCS_PATH, call -> pendingDocuments(call, "documents"));
        server.route(ApiConstants.BSE_DOC_SUBMIT, OnboardingRoutes::submitDocuments);
        server.route(ApiConstants.NSE_DOC_SUBMIT, OnboardingRoutes::submitDocuments);
        server.route(ApiConstants.ONBOARDING_STATUS_CLIENT, call -> Call.ok(record(call)));
        server.route(ApiConstants.ONBOARDING_STATUS_BROKER, call -> Call.ok(new LinkedHashMap<>(BrokerRoutes.nseRow(call))));
        server.route(ApiConstants.SAVE_NOMINEE_CLIENT, call -> save(call, ""));
        server.route(ApiConstants.SAVE_NOMINEE_BROKER, BrokerRoutes::nseStep);
        server.route(ApiConstants.nomineeAuthBsePath, OnboardingRoutes::nomineeAuth);
        server.route(ApiConstants.SUBMIT_APP_DETAILS, call -> {
            if ("broker".equals(call.user().get("userType"))) {
                return BrokerRoutes.nseAccounts(call);
            }
            Map<String, Object> row = record(call);
            row.put("appid", call.str("appid"));
            return Call.ok("Application details submitted", new LinkedHashMap<>(row));
        });
        server.route(ApiConstants.SEARCH_IIN, call -> {
            call.user();
            List<Object> found = new java.util.ArrayList<>();
            for (Map<String, Object> account : call.store.table("exchangeAccounts")) {
                if ("NSE".equals(account.get("exchange")) && String.valueOf(account.get("id")).contains(call.str("searchFor"))) {
                    found.add(account);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", found);
            result.put("totalNoRows", found.size());
            return Call.ok(result);
        });
    }

    /**
     * Starts video KYC of the application (appid): the KYC page's address on this server for the
     * row's onboardingId, back to redirectUrl when done.
     */
    static Object videoKyc(Call call) {
        if (call.str("appid").isEmpty()) {
            return Call.fail("Please complete the application first");
        }
        Map<String, Object> row = record(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("onboardingId", row.get("onboardingId"));
        result.put("signzyLink", "https://" + call.headers.getOrDefault("host", "localhost") + "/kyc/"
                + row.get("onboardingId") + "?redirect=" + call.str("redirectUrl"));
        row.put("videoKycRequested", "1");
        return Call.ok("Video KYC started", result);
    }

    /**
     * The documents step: one entry per bank saved in the bank step (or the proofs MFU asks for),
     * not yet submitted; under the key the exchange's screen reads.
     */
    @SuppressWarnings("unchecked")
    static Object pendingDocuments(Call call, String key) {
        Map<String, Object> row = record(call);
        List<Object> items = new java.util.ArrayList<>();
        Object banks = row.get("banks");
        if (key.equals("documents")) {
            for (String name : new String[] {"Cancelled cheque", "PAN card", "Address proof"}) {
                Map<String, Object> doc = new LinkedHashMap<>();
                doc.put("documentName", name);
                items.add(doc);
            }
        } else if (banks instanceof Map) {
            items.addAll(((Map<String, Object>) banks).values());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(key, items);
        return Call.ok(result);
    }

    /** The documents step: the signature (and cheque) named must be files uploaded here; they are kept on the application. */
    static Object submitDocuments(Call call) {
        Map<String, Object> row = record(call);
        for (String file : new String[] {"signature1Name", "chequeName"}) {
            if (!call.str(file).isEmpty() && call.store.find("uploads", "filename", call.str(file)) == null) {
                return Call.fail("No uploaded file " + call.str(file));
            }
            row.put(file, call.str(file));
        }
        row.put("documentsSubmitted", "1");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("BSEResponse", "Documents of " + call.str("appid") + " submitted");
        return Call.ok("Documents submitted", result);
    }

    /**
     * The investor's onboarding row, made from the defaults and the user's details on first ask; for
     * a broker, the BSE application (of "bseOnboardings") that uccid or bseid names.
     */
    static Map<String, Object> record(Call call) {
        if ("broker".equals(call.user().get("userType"))) {
            for (Map<String, Object> app : call.store.table("bseOnboardings")) {
                if (app.get("brokerUid").equals(call.user().get("uid")) && (call.str("uccid").equals(app.get("uccid"))
                        || !call.str("bseid").isEmpty() && call.str("bseid").equals(app.get("bseid")))) {
                    return app;
                }
            }
        }
        return record(call, BankRoutes.investor(call));
    }

    /** The onboarding row of the user uid, made on first ask. */
    static Map<String, Object> record(Call call, String uid) {
        Map<String, Object> row = call.store.find("onboarding", "uid", uid);
        if (row == null) {
            Map<String, Object> user = call.store.find("users", "uid", uid);
            row = new LinkedHashMap<>(call.store.table("onboardingDefaults").get(0));
            row.put("uid", uid);
            row.put("onboardingId", call.store.newId());
            row.put("appid", user == null ? "" : user.getOrDefault("appid", ""));
            row.put("investorName", user == null ? "" : user.get("name"));
            row.put("email", user == null ? "" : user.get("email"));
            row.put("mobileNo", user == null ? "" : user.get("phone"));
            row.put("pan", user == null ? "" : user.get("pan"));
            call.store.insert("onboarding", row);
        }
        return row;
    }

    /**
     * The users an onboarding can go on for: the investor and the family members (familyHead) whose
     * profile is not complete (statusFlag "1"), each as its onboarding row with the user's name.
     */
    static Object onboardingUsers(Call call) {
        String uid = BankRoutes.investor(call);
        List<Object> users = new java.util.ArrayList<>();
        for (Map<String, Object> user : call.store.table("users")) {
            if ((uid.equals(String.valueOf(user.get("uid"))) || uid.equals(String.valueOf(user.get("familyHead"))))
                    && "1".equals(user.get("statusFlag"))) {
                Map<String, Object> row = new LinkedHashMap<>(record(call, String.valueOf(user.get("uid"))));
                row.put("name", user.get("name"));
                // The row keeps the next step counted from 1, as the step replies give it; the onboarding opens it counted from 0.
                row.put("stepNo", Integer.parseInt(String.valueOf(row.get("stepNo"))) - 1);
                users.add(row);
            }
        }
        return Call.ok(users);
    }

    /** The onboarding row, with the KYC state of the joint holders' PANs in userDetails. */
    static Object clientDetails(Call call) {
        Map<String, Object> row = record(call);
        Map<String, Object> holders = new LinkedHashMap<>();
        holders.put("JHAPanKYC", kyc(call, row.get("JH1PANNo")));
        holders.put("JHBPanKYC", kyc(call, row.get("JH2PANNo")));
        Map<String, Object> reply = Call.ok(row);
        reply.put("userDetails", List.of(holders));
        return reply;
    }

    /** The MFU onboarding's first step: the investor's own details, as his onboarding row holds them. */
    static Object investorDetails(Call call) {
        Map<String, Object> row = record(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", row.get("investorName"));
        result.put("pan", row.get("pan"));
        result.put("dob", row.get("dob"));
        result.put("email", row.get("email"));
        result.put("mobile", row.get("mobileNo"));
        return Call.ok(result);
    }

    private static String kyc(Call call, Object pan) {
        return pan != null && call.store.find("kyc", "pan", String.valueOf(pan)) != null ? "Y" : "N";
    }

    /** panNo (an array or one PAN): refused unless each has the PAN format; else their KYC state. */
    static Object verifyPan(Call call) {
        Object pans = call.str("panNo").startsWith("[") ? Json.parse(call.str("panNo")) : List.of(call.str("panNo"));
        for (Object pan : (List<?>) pans) {
            if (!PAN.matcher(String.valueOf(pan).toUpperCase()).matches()) {
                return Call.fail("Invalid PAN " + pan);
            }
        }
        return AuthRoutes.panDetails(call);
    }

    /** The fields a step must carry, by stepNo: 1 personal, 2 joint holders, 3 nominee, 4 bank. */
    private static final Map<Integer, String[]> REQUIRED = Map.of(
            1, new String[] {"investorName", "pan", "dob", "email"},
            2, new String[] {"holdingCode"},
            3, new String[] {"taxStatusCode"},
            4, new String[] {"banks"});

    /**
     * Saves one step into the row and moves stepNo past it. The exchange's account is created on
     * its last data step: BSE and NSE on the bank step, MFU on the personal step.
     */
    @SuppressWarnings("unchecked")
    static Object save(Call call, String exchange) {
        Map<String, Object> row = record(call);
        int step = call.params.containsKey("stepNo") ? Integer.parseInt(call.str("stepNo")) : 1;
        // The client's PAN step sends the investor's PAN as firstHolderPAN.
        if (call.params.containsKey("firstHolderPAN")) {
            call.params.putIfAbsent("pan", call.params.get("firstHolderPAN"));
        }
        for (String field : REQUIRED.getOrDefault(step, new String[0])) {
            if (call.str(field).isEmpty()) {
                return Call.fail("Please enter " + field);
            }
        }
        for (String pan : new String[] {"pan", "JH1PANNo", "JH2PANNo"}) {
            if (!call.str(pan).isEmpty() && !PAN.matcher(call.str(pan).toUpperCase()).matches()) {
                return Call.fail("Invalid PAN " + call.str(pan));
            }
        }
        if (step == 4) {
            Map<String, Object> banks = call.obj("banks");
            for (Object value : banks.values()) {
                Map<String, Object> bank = (Map<String, Object>) value;
                // NSE and MFU send the code as ifscCode, BSE as neftOrIfscCode.
                Object ifsc = bank.containsKey("ifscCode") ? bank.get("ifscCode") : bank.get("neftOrIfscCode");
                if (call.store.find("ifsc", "IFSC", String.valueOf(ifsc)) == null) {
                    return Call.fail("Invalid IFSC code " + ifsc);
                }
                if (String.valueOf(bank.getOrDefault("accountNo", "")).isEmpty()) {
                    return Call.fail("Please enter account number");
                }
            }
        }
        int next = Math.max(step + 1, Integer.parseInt(String.valueOf(row.get("stepNo"))));
        for (Map.Entry<String, Object> e : call.params.entrySet()) {
            if (!e.getKey().equals("selectedUser")) {
                row.put(e.getKey(), e.getValue());
            }
        }
        // The saved banks are filed under the investor, and read back as numbered fields (bank1's accountNo as accountNo1, ...),
        // as the bank step reads them when reopened.
        if (step == 4) {
            BankRoutes.fileBanks(call, row.get("uid"), call.obj("banks"));
            for (Map.Entry<String, Object> bank : call.obj("banks").entrySet()) {
                for (Map.Entry<String, Object> field : ((Map<String, Object>) bank.getValue()).entrySet()) {
                    row.put(field.getKey() + bank.getKey().replace("bank", ""), field.getValue());
                }
            }
        }
        // The investor's and the joint holders' dates of birth are kept as dates and read back as timestamps (UTC midnight).
        for (String dob : new String[] {"dob", "JH1Dob", "JH2Dob"}) {
            if (call.str(dob).matches("\\d{4}-\\d{2}-\\d{2}")) {
                row.put(dob, call.str(dob) + "T00:00:00.000Z");
            }
        }
        // An earlier step saved again leaves the next step where it was.
        row.put("stepNo", next);
        Map<String, Object> result = new LinkedHashMap<>(row);
        if ((step == 4 && !exchange.equals("MFU") && !exchange.isEmpty()) || (step == 1 && exchange.equals("MFU"))) {
            Map<String, Object> ids = createAccount(call, row, exchange);
            result.putAll(ids);
            return Call.ok("Your " + exchange + " account " + ids.values().iterator().next() + " is ready", result);
        }
        return Call.ok("Details saved", result);
    }

    /** Creates (once) the investor's account on the exchange: a UCC, an IIN or a CAN. */
    private static Map<String, Object> createAccount(Call call, Map<String, Object> row, String exchange) {
        String key = exchange.equals("BSE") ? "bseid" : exchange.equals("NSE") ? "iinid" : "canid";
        if (String.valueOf(row.getOrDefault(key, "")).isEmpty()) {
            String id = exchange + call.store.newId();
            row.put(key, id);
            if (row.containsKey("brokerUid")) {
                // A broker's application keeps the number its first step gave it; its profile now waits.
                row.put("status", "pending");
            } else if (exchange.equals("BSE")) {
                row.put("uccid", id);
                row.put("uccNumber", id);
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("uid", row.get("uid"));
            account.put("exchange", exchange);
            account.put("id", id);
            account.put("investorName", row.get("investorName"));
            account.put("pan", row.get("pan"));
            call.store.insert("exchangeAccounts", account);
            Map<String, Object> user = call.store.find("users", "uid", String.valueOf(row.get("uid")));
            if (user != null) {
                user.put(key, id);
                user.put(exchange.toLowerCase() + "Opted", "1");
                // An investor with an account is no longer a lead.
                user.put("isLead", "0");
                user.put("statusFlag", "0");
            }
        }
        Map<String, Object> ids = new LinkedHashMap<>();
        ids.put(key, row.get(key));
        if (exchange.equals("BSE")) {
            ids.put("uccid", row.get("uccid"));
        } else if (exchange.equals("NSE")) {
            ids.put("nseid", row.get(key));
        }
        ids.put("isLead", 0);
        // The investor's profile is complete once the account is made.
        if (!row.containsKey("brokerUid")) {
            ids.put("statusFlag", "0");
        }
        return ids;
    }

    /**
     * BSE nominee authentication of the investor's UCC (bseid): the account, its joint holders and
     * its nominees' PANs; the submit (ucc) has the authentication link mailed to the nominees.
     */
    @SuppressWarnings("unchecked")
    static Object nomineeAuth(Call call) {
        Map<String, Object> row = record(call);
        String ucc = call.params.containsKey("ucc") ? call.str("ucc") : call.str("bseid");
        if (ucc.isEmpty() || !ucc.equals(String.valueOf(row.get("bseid")))) {
            return Call.fail("No BSE account " + ucc + " for this investor");
        }
        if (call.params.containsKey("ucc")) {
            row.put("nominationAuthMode", call.str("nominationAuthMode"));
            row.put("nomineeAuthStatus", "mailed");
            return Call.ok(Map.of("message", "Authentication link mailed for UCC " + ucc));
        }
        Map<String, Object> user = call.store.find("users", "uid", String.valueOf(row.get("uid")));
        Map<String, Object> tenant = call.store.find("tenants", "name", String.valueOf(user.get("brokerDomain")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("investorName", row.get("investorName"));
        result.put("uccNumber", ucc);
        result.put("bid", user.get("bid"));
        result.put("arnNo", tenant == null ? "" : tenant.getOrDefault("arnNo", ""));
        result.put("isDematAccount", "N");
        result.put("nominationOpt", row.getOrDefault("nomOptFlag", "N"));
        result.put("JH1Name", row.getOrDefault("JH1Name", ""));
        result.put("JH2Name", row.getOrDefault("JH2Name", ""));
        List<Object> nominees = (List<Object>) row.getOrDefault("nominees", List.of());
        for (int i = 0; i < nominees.size(); i++) {
            result.put("nominee" + (i + 1) + "PAN", ((Map<String, Object>) nominees.get(i)).getOrDefault("pan", ""));
        }
        return Call.ok(result);
    }

    /**
     * The nominee step (MFU and NSE form): with nomOptFlag "Y" each nominee needs a name, and their
     * shares must add up to 100; "N" or "X" saves no nominee.
     */
    @SuppressWarnings("unchecked")
    static Object saveNominees(Call call) {
        Map<String, Object> row = record(call);
        Object given = call.params.get("nominees");
        List<Object> nominees = given instanceof List ? (List<Object>) given
                : call.str("nominees").startsWith("[") ? (List<Object>) Json.parse(call.str("nominees")) : List.of();
        if (call.str("nomOptFlag").equals("Y")) {
            double total = 0;
            for (Object item : nominees) {
                Map<String, Object> nominee = (Map<String, Object>) item;
                if (String.valueOf(nominee.getOrDefault("nomineeName", "")).isEmpty()) {
                    return Call.fail("Please enter nominee name");
                }
                total += Double.parseDouble(String.valueOf(nominee.getOrDefault("percentage", "0")));
            }
            if (nominees.isEmpty() || total != 100) {
                return Call.fail("Nominee shares must add up to 100");
            }
        } else {
            nominees = List.of();
        }
        row.put("nomOptFlag", call.str("nomOptFlag"));
        row.put("nominees", nominees);
        row.put("stepNo", Math.max(4, Integer.parseInt(String.valueOf(row.get("stepNo")))));
        return Call.ok("Nominee details saved", new LinkedHashMap<>(row));
    }

    /** The FATCA step: place and country of birth and income are required; the row is FATCA-registered. */
    static Object saveFatca(Call call) {
        Map<String, Object> row = record(call);
        String place = call.str("placeOfBirth").isEmpty() ? call.str("placeBirth") : call.str("placeOfBirth");
        String income = call.str("incomeSlab").isEmpty() ? call.str("appIncomeCode") : call.str("incomeSlab");
        if (place.isEmpty() || call.str("countryOfBirth").isEmpty() || income.isEmpty()) {
            return Call.fail("Please fill in the FATCA details");
        }
        if (!call.str("pan").isEmpty() && !PAN.matcher(call.str("pan").toUpperCase()).matches()) {
            return Call.fail("Invalid PAN " + call.str("pan"));
        }
        for (Map.Entry<String, Object> e : call.params.entrySet()) {
            if (!e.getKey().equals("selectedUser")) {
                row.put(e.getKey(), e.getValue());
            }
        }
        row.put("fatcaReg", "Y");
        row.put("stepNo", 6);
        return Call.ok("FATCA details saved", new LinkedHashMap<>(row));
    }
}
