package backend;

import app.core.ApiConstants;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the broker tools. The insurance
 * summary adds up the sum assured of the investor's "policies" rows, life ("li") and general ("gi").
 * The client search filters the broker's own clients (users rows whose brokerUid is the broker);
 * logging in as a client and inviting one work only on those clients; an invite is kept in the
 * "invites" rows and sent again as it is. SIP mining groups the live "sips" rows of the broker's
 * clients in one fund (filters [{"fundid"}]) started from fromDate to toDate by scheme. Meeting
 * notes are the firm's "meetingNotes" rows: myNotes=true keeps the broker's own, filters narrow
 * them by author, client, label, dates or text, newest first; only the author deletes a note. A
 * saved note is about one of the broker's clients and has a subject.
 * KYC applications are the broker's "kycApplications" rows, submitted between fromDate and toDate
 * ("dd MMM yyyy"), searched by name, PAN or email; a resent link counts in linksSent. Pending
 * NSE onboardings are the broker's "nseOnboardings" rows (each naming its investor, uid), under YES
 * until the bank step makes the IIN, then under NO; the first step of a new one (under one of
 * the broker's "arns") numbers it (iinid) and adds it there, or updates the broker's row of the same PAN. Pending MFU onboardings are the broker's
 * "mfuOnboardings" rows of the status asked ("pending" for a CAN not yet made, "incomplete" once its FATCA step is saved);
 * the first MFU step adds a new one (canid) there as the NSE step does, and the first BSE step
 * one (uccid) to "bseOnboardings", whose pending profiles (once the bank step made the UCC) list as the MFU ones do.
 */
final class BrokerRoutes {
    private BrokerRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.INSURANCE_SUMMARY, BrokerRoutes::insuranceSummary);
        server.route(ApiConstants.CLIENT_SEARCH_PATH, BrokerRoutes::clientSearch);
        server.route(ApiConstants.CLIENT_LOGIN_PATH.replace("?user=", ""), BrokerRoutes::clientLogin);
        server.route(ApiConstants.CLIENT_UID_PATH, BrokerRoutes::clientInvite);
        server.route(ApiConstants.APP_INVITE_PATH, BrokerRoutes::appInvite);
        server.route(ApiConstants.SIP_MINING_PATH, BrokerRoutes::sipMining);
        server.route(ApiConstants.MEETING_NOTES_LIST, BrokerRoutes::meetingNotes);
        server.route(ApiConstants.MEETING_NOTE_DETAIL, BrokerRoutes::meetingNote);
        server.route(ApiConstants.DELETE_MEETING_NOTE, BrokerRoutes::deleteMeetingNote);
        server.route(ApiConstants.SAVE_MEETING_NOTE, BrokerRoutes::saveMeetingNote);
        server.route(ApiConstants.KYC_APPLICATIONS, BrokerRoutes::kycApplications);
        server.route(ApiConstants.KYC_RESEND_LINK, BrokerRoutes::kycResendLink);
        server.route(ApiConstants.KYC_COMMENT, BrokerRoutes::kycComment);
        server.route(ApiConstants.INCOMPLETE_ONBOARDING_USER_DETAILS, BrokerRoutes::nsePending);
        // An application of the "IIN Pending" tab, handed on to its onboarding, which opens at the step it holds.
        server.route(ApiConstants.IIN_CREATION, call -> Call.ok(new LinkedHashMap<>(nseRow(call))));
        server.route(ApiConstants.ARN_LIST, BrokerRoutes::arnList);
        server.route(ApiConstants.PAN_CHECK, OnboardingRoutes::verifyPan);
        // The personal details (stepNo 2) of a started application go to the same address as its first step.
        server.route(ApiConstants.STEP_SAVE_URL_BROKER, call -> call.str("stepNo").equals("2") ? nseStep(call)
                : stepOne(call, "nseOnboardings", "iinid", "50", "iinCreated", "NO", "gender"));
        server.route(ApiConstants.BROKER_NOMINEE_URL, call -> {
            broker(call);
            return Call.ok(call.store.table("states"));
        });
        server.route(ApiConstants.GET_IIN, BrokerRoutes::nseHolders);
        server.route(ApiConstants.SET_FATCA_FIN, BrokerRoutes::nseStep);
        server.route(ApiConstants.CHECK_PAN_STATUS, OnboardingRoutes::verifyPan);
        server.route(ApiConstants.EXCHANGE_DETAILS_PATH, BrokerRoutes::arnList);
        server.route(ApiConstants.INVEST_ONLINE, BrokerRoutes::arnList);
        server.route(ApiConstants.BSE_PERSONAL_DETAILS, call -> stepOne(call, "bseOnboardings", "uccid", "UCC", "status", "incomplete", "gender", "mobileDeclarationFlag"));
        server.route(ApiConstants.BROKER_ENTRY_PATH, call -> stepOne(call, "mfuOnboardings", "canid", "CAN", "status", "pending",
                "emailRelation", "mobileRelation", "guardianName", "guardianDob", "guardianEmail", "guardianMobileNo", "guardianRelationship"));
        server.route(ApiConstants.DEEP_LINKING_SHORT_URL, BrokerRoutes::shortUrl);
        server.route(ApiConstants.ONBOARD_LIST_URL, call -> pending(call, "mfuOnboardings"));
        server.route(ApiConstants.PENDING_PROFILES_PATH, call -> pending(call, "bseOnboardings"));
        // A pending profile (its UCC made) registered at BSE: it is active and leaves the pending list.
        server.route(ApiConstants.BSE_CREATION_PATH, call -> {
            Map<String, Object> row = call.store.find("bseOnboardings", "uccid", call.str("uccid"));
            if (row == null || !broker(call).get("uid").equals(row.get("brokerUid")) || !"pending".equals(row.get("status"))) {
                return Call.fail("No pending profile " + call.str("uccid"));
            }
            row.put("status", "active");
            return Call.ok("UCC " + row.get("uccid") + " registered at BSE", new LinkedHashMap<>(row));
        });
        server.route(ApiConstants.CAN_DETAIL_URL, call -> {
            // The details name the step to reopen counted from 0, as the host opens it; the row keeps the next step counted from 1, as the step replies give it.
            Map<String, Object> details = new LinkedHashMap<>(mfuRow(call));
            details.put("stepNo", Integer.parseInt(String.valueOf(details.getOrDefault("stepNo", 1))) - 1);
            return Call.ok(details);
        });
        server.route(ApiConstants.JOINT_HOLDER_DETAILS_BROKER, BrokerRoutes::mfuJointHolders);
        server.route(ApiConstants.MFU_BROKER_BANK_DETAILS, BrokerRoutes::mfuStep);
        server.route(ApiConstants.MFU_NOMINEE_API, BrokerRoutes::mfuStep);
        server.route(ApiConstants.BROKER_ACCOUNT_TYPES, call -> {
            broker(call);
            return Call.ok(call.store.table("bankMaster"));
        });
        server.route(ApiConstants.TAX_INFO_BROKER, call -> Call.ok(new LinkedHashMap<>(mfuRow(call))));
        // The FATCA step's countries (it reads the client reply as the country list).
        server.route(ApiConstants.GET_CLIENT_BROKER, call -> {
            broker(call);
            return Call.ok(call.store.table("countries"));
        });
        server.route(ApiConstants.BROKER_BANK_LIST, call -> Call.ok(Map.of("banks", mfuRow(call).getOrDefault("banks", List.of()))));
        server.route(ApiConstants.BROKER_NOMINEE_PATH, call -> Call.ok(mfuRow(call).getOrDefault("nominees", List.of())));
    }

    /** The logged-in broker; a client or admin is refused. */
    static Map<String, Object> broker(Call call) {
        Map<String, Object> user = call.user();
        if (!"broker".equals(user.get("userType"))) {
            throw new IllegalArgumentException("Only a broker may do this");
        }
        return user;
    }

    /** The broker's client whose key holds value, or null. */
    static Map<String, Object> client(Call call, String key, String value) {
        Object brokerUid = broker(call).get("uid");
        for (Map<String, Object> user : call.store.table("users")) {
            if ("client".equals(user.get("userType")) && brokerUid.equals(user.get("brokerUid")) && value.equalsIgnoreCase(String.valueOf(user.get(key)))) {
                return user;
            }
        }
        return null;
    }

    /** One page of rows: {"totalNoRows", "data"}, pages of pageSize counted from currentPage 1. */
    static Map<String, Object> page(Call call, List<Map<String, Object>> rows) {
        int size = Math.max(1, Integer.parseInt(call.str("pageSize").isEmpty() ? "20" : call.str("pageSize")));
        int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt(call.str("currentPage").isEmpty() ? "1" : call.str("currentPage"))) - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalNoRows", rows.size());
        result.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return result;
    }

    /** The broker's clients whose name, family head, PAN or mobile (filters [{"name": ..}]) holds the text, by name. */
    @SuppressWarnings("unchecked")
    static Object clientSearch(Call call) {
        Object brokerUid = broker(call).get("uid");
        Map<String, Object> filter = new LinkedHashMap<>();
        Object filters = call.str("filters").isEmpty() ? null : Json.parse(call.str("filters"));
        if (filters instanceof List && !((List<Object>) filters).isEmpty()) {
            filter = (Map<String, Object>) ((List<Object>) filters).get(0);
        }
        Map<String, String> columns = Map.of("name", "name", "fhName", "familyHeadName", "pan", "pan", "mobile", "phone");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : call.store.table("users")) {
            boolean match = "client".equals(user.get("userType")) && brokerUid.equals(user.get("brokerUid"));
            for (Map.Entry<String, Object> f : filter.entrySet()) {
                String column = columns.getOrDefault(f.getKey(), f.getKey());
                match &= String.valueOf(user.getOrDefault(column, "")).toLowerCase().contains(String.valueOf(f.getValue()).toLowerCase());
            }
            if (match) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[] {"uid", "name", "pan", "email", "appid", "levelNo"}) {
                    row.put(key, user.get(key));
                }
                row.put("mobile", user.get("phone"));
                row.put("familyHead", user.getOrDefault("familyHead", "self"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(a.get("name")).compareToIgnoreCase(String.valueOf(b.get("name"))));
        return Call.ok(page(call, rows));
    }

    /** Opens the view of the broker's client named by user {"uid", "levelNo"}: the client's profile. */
    static Object clientLogin(Call call) {
        Map<String, Object> user = call.obj("user");
        Map<String, Object> client = client(call, "uid", user == null ? "" : String.valueOf(user.get("uid")));
        if (client == null) {
            return Call.fail("Client not found");
        }
        Map<String, Object> result = new LinkedHashMap<>(client);
        result.remove("password");
        return Call.ok(result);
    }

    /** The invite already sent to the broker's client uid ({"inviteMessage"}), else an empty result. */
    static Object clientInvite(Call call) {
        Map<String, Object> client = client(call, "uid", call.str("uid"));
        if (client == null) {
            return Call.fail("Client not found");
        }
        Map<String, Object> invite = call.store.find("invites", "uid", call.str("uid"));
        return Call.ok(invite == null ? new LinkedHashMap<>() : invite);
    }

    /** Invites the broker's client with app id appid to the app; the message names the client and the firm. */
    static Object appInvite(Call call) {
        Map<String, Object> client = client(call, "appid", call.str("appid"));
        if (client == null) {
            return Call.fail("Client not found");
        }
        Map<String, Object> tenant = call.store.find("tenants", "name", String.valueOf(client.get("brokerDomain")));
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("uid", client.get("uid"));
        invite.put("inviteMessage", "Dear " + client.get("name") + ", " + (tenant == null ? "we" : tenant.get("compName"))
                + " invite you to track and invest in your mutual funds on our app. Your app id is " + client.get("appid") + ".");
        return Call.ok(call.store.insert("invites", invite));
    }

    static Object insuranceSummary(Call call) {
        String uid = TransactRoutes.investor(call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("li", 0.0);
        result.put("gi", 0.0);
        for (Map<String, Object> policy : call.store.table("policies")) {
            if (uid.equals(policy.get("uid")) && result.containsKey(String.valueOf(policy.get("kind")))) {
                String kind = String.valueOf(policy.get("kind"));
                result.put(kind, (Double) result.get(kind) + Double.parseDouble(String.valueOf(policy.get("sumAssured"))));
            }
        }
        return Call.ok(result);
    }

    /** The broker's clients' active SIPs in a fund, started between fromDate and toDate, by scheme, with their totals. */
    @SuppressWarnings("unchecked")
    static Object sipMining(Call call) {
        Object brokerUid = broker(call).get("uid");
        List<Object> filters = (List<Object>) Json.parse(call.str("filters").isEmpty() ? "[]" : call.str("filters"));
        String fundid = filters.isEmpty() ? "" : String.valueOf(((Map<String, Object>) filters.get(0)).get("fundid"));
        String from = day(call.str("fromDate")), to = day(call.str("toDate"));
        Map<String, Map<String, Object>> schemes = new LinkedHashMap<>();
        List<Object> investors = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> sip : call.store.table("sips")) {
            Map<String, Object> client = call.store.find("users", "uid", String.valueOf(sip.get("uid")));
            String start = String.valueOf(sip.get("startDate"));
            if (client == null || !brokerUid.equals(client.get("brokerUid")) || !"Active".equalsIgnoreCase(String.valueOf(sip.get("status")))
                    || !fundid.equals(String.valueOf(sip.get("fundid"))) || (!from.isEmpty() && start.compareTo(from) < 0) || (!to.isEmpty() && start.compareTo(to) > 0)) {
                continue;
            }
            Map<String, Object> scheme = call.store.find("schemes", "schid", String.valueOf(sip.get("schid")));
            Map<String, Object> row = schemes.computeIfAbsent(String.valueOf(sip.get("schid")), k -> new LinkedHashMap<>(Map.of("schid", k, "noOfSIPs", 0, "amount", 0.0)));
            row.put("name", scheme == null ? sip.get("schemeName") : scheme.get("name"));
            row.put("noOfSIPs", (Integer) row.get("noOfSIPs") + 1);
            double amount = Double.parseDouble(String.valueOf(sip.get("amount")));
            row.put("amount", (Double) row.get("amount") + amount);
            total += amount;
            if (!investors.contains(sip.get("uid"))) {
                investors.add(sip.get("uid"));
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("noOfSIPs", schemes.values().stream().mapToInt(r -> (Integer) r.get("noOfSIPs")).sum());
        summary.put("investors", investors.size());
        summary.put("amount", total);
        summary.put("avgAmountPerInvestor", investors.isEmpty() ? 0 : total / investors.size());
        Map<String, Object> result = page(call, new ArrayList<>(schemes.values()));
        result.put("summary", summary);
        return Call.ok(result);
    }

    /** A date as the app sends it (dd-MM-yyyy, dd/MM/yyyy or yyyy-MM-dd) in yyyy-MM-dd. */
    static String day(String date) {
        String[] p = date.split("[-/]");
        return p.length == 3 && p[0].length() <= 2 ? p[2] + "-" + p[1] + "-" + p[0] : date;
    }

    /** The firm's meeting notes (the broker's own with myNotes=true) that pass every filter, newest first: {"data": {"meetingNoteList", "count"}}. */
    @SuppressWarnings("unchecked")
    static Object meetingNotes(Call call) {
        Map<String, Object> broker = broker(call);
        Map<String, Object> filter = new LinkedHashMap<>();
        for (Object f : (List<Object>) Json.parse(call.str("filters").isEmpty() ? "[]" : call.str("filters"))) {
            filter.putAll((Map<String, Object>) f);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> note : call.store.table("meetingNotes")) {
            boolean match = broker.get("brokerUid").equals(note.get("brokerUid"))
                    && (!"true".equals(call.str("myNotes")) || broker.get("uid").equals(note.get("createdByUid")));
            String day = String.valueOf(note.get("noteDate")).substring(0, 10);
            for (Map.Entry<String, Object> f : filter.entrySet()) {
                String value = String.valueOf(f.getValue()).toLowerCase();
                switch (f.getKey()) {
                    case "createdBy": match &= String.valueOf(note.get("createdBy")).toLowerCase().contains(value); break;
                    case "clientName": match &= String.valueOf(note.get("clientName")).toLowerCase().contains(value) || value.equals(note.get("clientUid")); break;
                    case "labelName": match &= String.valueOf(note.get("labels")).toLowerCase().contains(value); break;
                    case "content": match &= (note.get("subject") + " " + note.get("content")).toLowerCase().contains(value); break;
                    case "fromDate": match &= day.compareTo(day(value)) >= 0; break;
                    case "toDate": match &= day.compareTo(day(value)) <= 0; break;
                    default: break;
                }
            }
            if (match) {
                rows.add(note);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("noteDate")).compareTo(String.valueOf(a.get("noteDate"))));
        Map<String, Object> page = page(call, rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("meetingNoteList", page.get("data"));
        data.put("count", rows.size());
        Map<String, Object> reply = Call.ok(data);
        reply.put("data", data);
        return reply;
    }

    /** One of the firm's meeting notes by noteid. */
    static Object meetingNote(Call call) {
        Map<String, Object> note = call.store.find("meetingNotes", "noteid", call.str("noteid"));
        if (note == null || !broker(call).get("brokerUid").equals(note.get("brokerUid"))) {
            return Call.fail("Note not found");
        }
        return Call.ok(note);
    }

    /** Deletes the meeting note noteid; only its author may. */
    static Object deleteMeetingNote(Call call) {
        Map<String, Object> note = call.store.find("meetingNotes", "noteid", call.str("noteid"));
        if (note == null || !broker(call).get("uid").equals(note.get("createdByUid"))) {
            return Call.fail(note == null ? "Note not found" : "Only the author may delete this note");
        }
        call.store.table("meetingNotes").remove(note);
        return Call.ok("Note deleted", new LinkedHashMap<>());
    }

    /**
     * Adds a note of the broker's (a new noteid), or updates the firm's note noteid: subject, the
     * broker's client clientName, noteDate (today when none), content, documentName, and labels
     * (kept when none are sent).
     */
    static Object saveMeetingNote(Call call) {
        Map<String, Object> broker = broker(call);
        String noteid = call.str("noteid");
        Map<String, Object> note = noteid.isEmpty() ? new LinkedHashMap<>(Map.of("noteid", call.store.newId(), "brokerUid", broker.get("brokerUid"),
                "createdByUid", broker.get("uid"), "createdBy", broker.get("name"), "labels", new ArrayList<>())) : call.store.find("meetingNotes", "noteid", noteid);
        Map<String, Object> client = client(call, "name", call.str("clientName"));
        if (note == null || !broker.get("brokerUid").equals(note.get("brokerUid"))) {
            return Call.fail("Note not found");
        }
        if (call.str("subject").isBlank() || client == null) {
            return Call.fail(call.str("subject").isBlank() ? "Please enter a subject" : "Please choose a client");
        }
        String day = call.str("noteDate").isEmpty() ? LocalDate.now().toString() : day(call.str("noteDate"));
        note.put("clientUid", client.get("uid"));
        note.put("clientName", client.get("name"));
        note.put("subject", call.str("subject"));
        note.put("noteDate", day.length() == 10 ? day + "T00:00:00.000Z" : day);
        note.put("content", call.str("content"));
        note.put("documentName", call.str("documentName"));
        note.put("labels", call.params.getOrDefault("labels", note.get("labels")));
        if (noteid.isEmpty()) {
            call.store.insert("meetingNotes", note);
        }
        return Call.ok("Note saved", note);
    }

    /** The broker's KYC applications submitted from fromDate to toDate whose name, PAN or email holds search, newest first, page pageIndex. */
    static Object kycApplications(Call call) {
        Object brokerUid = broker(call).get("uid");
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        String from = call.str("fromDate").isEmpty() ? "" : LocalDate.parse(call.str("fromDate"), shown).toString();
        String to = call.str("toDate").isEmpty() ? "9999" : LocalDate.parse(call.str("toDate"), shown).toString();
        String search = call.str("search").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> kyc : call.store.table("kycApplications")) {
            String day = String.valueOf(kyc.get("dateOfSubmission")).substring(0, 10);
            if (brokerUid.equals(kyc.get("brokerUid")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                    && (kyc.get("name") + " " + kyc.get("pan") + " " + kyc.get("email")).toLowerCase().contains(search)) {
                rows.add(kyc);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("dateOfSubmission")).compareTo(String.valueOf(a.get("dateOfSubmission"))));
        Map<String, Object> page = new LinkedHashMap<>(call.params);
        page.put("currentPage", call.str("pageIndex"));
        return Call.ok(page(call.with(page), rows));
    }

    /** Sends the KYC link of the broker's application onboardingId again. */
    static Object kycResendLink(Call call) {
        Map<String, Object> kyc = call.store.find("kycApplications", "onboardingId", call.str("onboardingId"));
        if (kyc == null || !broker(call).get("uid").equals(kyc.get("brokerUid"))) {
            return Call.fail("Application not found");
        }
        kyc.put("linksSent", Integer.parseInt(String.valueOf(kyc.getOrDefault("linksSent", 0))) + 1);
        return Call.ok("KYC link sent to " + kyc.get("email"), new LinkedHashMap<>());
    }

    /** Keeps the broker's comments on the application onboardingId. */
    static Object kycComment(Call call) {
        Map<String, Object> kyc = call.store.find("kycApplications", "onboardingId", call.str("onboardingId"));
        if (kyc == null || !broker(call).get("uid").equals(kyc.get("brokerUid"))) {
            return Call.fail("Application not found");
        }
        kyc.put("comments", call.str("comments"));
        return Call.ok("Comment saved", new LinkedHashMap<>());
    }

    /**
     * The broker's NSE onboardings of status (YES, "IIN Pending": the details are being filled, the IIN not made yet;
     * NO, "Incomplete": the IIN made, listed with its state (nseid, fatcaReg, activationStatus) as a profile whose
     * FATCA, documents, mandates and banks are still to be done), searched by name or PAN, newest first.
     */
    static Object nsePending(Call call) {
        Object brokerUid = broker(call).get("uid");
        String search = call.str("searchFor").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store.table("nseOnboardings")) {
            Map<String, Object> iin = call.store.find("exchangeAccounts", "id", String.valueOf(row.get("iinid")));
            boolean profile = iin != null || "YES".equals(row.get("iinCreated"));
            if (brokerUid.equals(row.get("brokerUid")) && call.str("status").equalsIgnoreCase(profile ? "NO" : "YES")
                    && (row.get("investorName") + " " + row.get("pan")).toLowerCase().contains(search)) {
                Map<String, Object> shown = new LinkedHashMap<>(row);
                shown.putAll(iin != null ? iin : Map.of());
                rows.add(shown);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("createdAt")).compareTo(String.valueOf(a.get("createdAt"))));
        return Call.ok(page(call, rows));
    }

    /** The broker's ARNs ("arns" rows) for the onboarding and order forms. */
    static Object arnList(Call call) {
        Object brokerUid = broker(call).get("uid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> arn : call.store.table("arns")) {
            if (brokerUid.equals(arn.get("brokerUid"))) {
                rows.add(arn);
            }
        }
        return Call.ok(Map.of("data", rows));
    }

    /**
     * The first NSE, BSE or MFU onboarding step a broker fills for an investor (or a minor's guardian):
     * the details are required, the PAN must have its format and the ARN must be the broker's own.
     * A new application in table is numbered (idKey: prefix and a new id; appid) with its opening
     * status and its investor (uid); the broker's row of the same PAN is updated instead. The step's
     * fields (and extra) are kept.
     */
    static Object stepOne(Call call, String table, String idKey, String prefix, String statusKey, String status, String... extra) {
        Object brokerUid = broker(call).get("uid");
        String pan = (call.str("firstHolderPAN").isEmpty() ? call.str("guardianPAN") : call.str("firstHolderPAN")).toUpperCase();
        // BSE's step sends the mobile number as mobile.
        call.params.putIfAbsent("mobileNo", call.params.get("mobile"));
        for (String field : new String[] {"investorName", "dob", "email", "mobileNo", "arnid"}) {
            if (call.str(field).isEmpty()) {
                return Call.fail("Please enter " + field);
            }
        }
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return Call.fail("Invalid PAN " + pan);
        }
        Map<String, Object> arn = call.store.find("arns", "arnid", call.str("arnid"));
        if (arn == null || !brokerUid.equals(arn.get("brokerUid"))) {
            return Call.fail("Please select your ARN");
        }
        Map<String, Object> row = null;
        for (Map<String, Object> r : call.store.table(table)) {
            if (brokerUid.equals(r.get("brokerUid")) && pan.equals(r.get("pan"))) {
                row = r;
            }
        }
        if (row == null) {
            String id = call.store.newId();
            row = new LinkedHashMap<>();
            row.put("brokerUid", brokerUid);
            row.put("pan", pan);
            row.put(idKey, prefix + id);
            row.put("appid", "APP" + id);
            row.put(statusKey, status);
            row.put("createdAt", LocalDate.now().toString());
            // The investor: the user of the PAN, else a new lead of the broker's with the step's details.
            Map<String, Object> investor = call.store.find("users", "pan", pan);
            if (investor == null) {
                investor = new LinkedHashMap<>(call.store.table("signupDefaults").get(0));
                investor.putAll(Map.of("uid", call.store.newId(), "brokerUid", brokerUid, "pan", pan, "name", call.str("investorName"),
                        "email", call.str("email"), "phone", call.str("mobileNo")));
                call.store.insert("users", investor);
            }
            row.put("uid", investor.get("uid"));
            call.store.insert(table, row);
        }
        for (String field : new String[] {"investorName", "dob", "email", "mobileNo", "arnid", "taxStatusCode"}) {
            row.put(field, call.str(field));
        }
        for (String field : extra) {
            row.put(field, call.str(field));
        }
        row.put("stepNo", 2);
        return Call.ok("Details saved", new LinkedHashMap<>(row));
    }

    /**
     * The link shortener (answers as its own API does, statusCode and shorturl): the long link
     * (url) is kept in "shortUrls" under a new code, once per link.
     */
    static Object shortUrl(Call call) {
        // The long link's own query comes unencoded, so its parameters arrive beside url.
        StringBuilder link = new StringBuilder(call.str("url"));
        for (Map.Entry<String, Object> e : call.params.entrySet()) {
            if (!List.of("url", "signature", "format", "action").contains(e.getKey())) {
                link.append(link.indexOf("?") < 0 ? "?" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        String url = link.toString();
        if (!url.startsWith("https://")) {
            return Map.of("statusCode", 400, "message", "Please give a link");
        }
        Map<String, Object> row = call.store.find("shortUrls", "url", url);
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("code", Long.toString(Long.parseLong(call.store.newId()) + 36L * 36 * 36, 36));
            row.put("url", url);
            call.store.insert("shortUrls", row);
        }
        return Map.of("statusCode", 200, "shorturl", "https://" + call.headers.getOrDefault("host", "localhost") + "/s/" + row.get("code"));
    }

    /** The broker's MFU (or BSE) onboardings of one status, searched (filters [{"searchFor"}]) by name or PAN, newest first. */
    @SuppressWarnings("unchecked")
    static Object pending(Call call, String table) {
        Object brokerUid = broker(call).get("uid");
        Object filters = call.str("filters").isEmpty() ? List.of() : Json.parse(call.str("filters"));
        String search = ((List<Object>) filters).isEmpty() ? "" : String.valueOf(((Map<String, Object>) ((List<Object>) filters).get(0)).get("searchFor")).toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store.table(table)) {
            if (brokerUid.equals(row.get("brokerUid")) && call.str("status").equalsIgnoreCase(String.valueOf(row.get("status")))
                    && (row.get("investorName") + " " + row.get("pan")).toLowerCase().contains(search)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("createdAt")).compareTo(String.valueOf(a.get("createdAt"))));
        return Call.ok(page(call, rows));
    }

    /** The broker's MFU onboarding of canid; an unknown one is refused. */
    static Map<String, Object> mfuRow(Call call) {
        Object brokerUid = broker(call).get("uid");
        for (Map<String, Object> row : call.store.table("mfuOnboardings")) {
            if (brokerUid.equals(row.get("brokerUid")) && !call.str("canid").isEmpty() && call.str("canid").equals(row.get("canid"))) {
                return row;
            }
        }
        throw new IllegalArgumentException("No onboarding " + call.str("canid"));
    }

    /** The joint holders kept on the onboarding, each holder's KYC "K" when its PAN is in the "kyc" rows, else "NA". */
    static Object mfuJointHolders(Call call) {
        Map<String, Object> row = mfuRow(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("HoldingCodeJH1", row.getOrDefault("holdingCode", ""));
        for (String holder : new String[] {"JH1", "JH2"}) {
            for (String field : new String[] {"Name", "PANNo", "Dob", "MobileNo", "Email", "MobileRelation", "EmailRelation"}) {
                info.put(holder + field, String.valueOf(row.getOrDefault(holder + field, "")));
            }
            Object pan = row.get(holder + "PANNo");
            info.put(holder + "KYC", pan != null && call.store.find("kyc", "pan", String.valueOf(pan)) != null ? "K" : "NA");
        }
        Map<String, Object> reply = Call.ok(row.get("canid"));
        reply.put("JointHolderInfo", info);
        return reply;
    }

    /** Why a bank step's banks are refused (none, an unknown IFSC, no account number under accountKey), or null. */
    @SuppressWarnings("unchecked")
    static String bankRefusal(Call call, String accountKey) {
        Object banks = call.params.get("banks");
        if (!(banks instanceof List) || ((List<Object>) banks).isEmpty()) {
            return "Please add at least one bank";
        }
        for (Object bank : (List<Object>) banks) {
            Object ifsc = ((Map<String, Object>) bank).get("ifscCode");
            if (call.store.find("ifsc", "IFSC", String.valueOf(ifsc)) == null) {
                return "Invalid IFSC code " + ifsc;
            }
            if (String.valueOf(((Map<String, Object>) bank).getOrDefault(accountKey, "")).isEmpty()) {
                return "Please enter account number";
            }
        }
        return null;
    }

    /**
     * Saves one later step of the onboarding by stepNo (2 joint holders: the first one's name and
     * PAN unless the holding is single; 3 nominees: with nomination opted (Y), shares that add up
     * to 100; 4 banks: each with a known IFSC and an account number; 5 FATCA: a full record, kept
     * as fatca, for each holder's PAN, after which the profile is "incomplete" until its documents)
     * and moves stepNo past it.
     */
    @SuppressWarnings("unchecked")
    static Object mfuStep(Call call) {
        Map<String, Object> row = mfuRow(call);
        int step = Integer.parseInt(call.str("stepNo").isEmpty() ? "0" : call.str("stepNo"));
        if (step == 2 && !"SI".equals(call.str("holdingCode")) && call.str("JH1Name").isEmpty()) {
            return Call.fail("Please enter the first joint holder's name");
        }
        for (String pan : new String[] {"JH1PANNo", "JH2PANNo"}) {
            if (step == 2 && !call.str(pan).isEmpty() && !call.str(pan).toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                return Call.fail("Invalid PAN " + call.str(pan));
            }
        }
        if (step == 3 && "Y".equals(call.str("nomOptFlag"))) {
            int total = 0;
            for (Object nominee : (List<Object>) call.params.getOrDefault("nominees", List.of())) {
                total += Integer.parseInt(String.valueOf(((Map<String, Object>) nominee).getOrDefault("percentage", "0")));
            }
            if (total != 100) {
                return Call.fail("Nominee shares must add up to 100");
            }
        }
        String bankRefusal = step == 4 ? bankRefusal(call, "accNo") : null;
        if (bankRefusal != null) {
            return Call.fail(bankRefusal);
        }
        if (step == 4) {
            BankRoutes.fileBanks(call, row.get("uid"), call.params.get("banks"));
        }
        if (step == 5) {
            Object records = call.params.remove("fatcaArray");
            List<Object> fatca = records instanceof List ? (List<Object>) records : List.of();
            for (String pan : new String[] {"pan", "JH1PANNo", "JH2PANNo"}) {
                String holder = row.get(pan) == null ? "" : String.valueOf(row.get(pan));
                if (holder.isEmpty()) {
                    continue;
                }
                Map<String, Object> record = null;
                for (Object r : fatca) {
                    if (holder.equalsIgnoreCase(String.valueOf(((Map<String, Object>) r).get("pan")))) {
                        record = (Map<String, Object>) r;
                    }
                }
                if (record == null) {
                    return Call.fail("Please add the FATCA details of " + holder);
                }
                for (String field : new String[] {"KRAAddressType", "birthCity", "birthCountry", "citizenship", "nationality",
                        "sourceOfWealth", "grossIncome", "occupation", "pep", "taxResidenceFlag"}) {
                    if (String.valueOf(record.getOrDefault(field, "")).isEmpty()) {
                        return Call.fail("Please enter " + field + " of " + holder);
                    }
                }
                Object taxRecords = record.get("taxRecords");
                if ("Y".equals(record.get("taxResidenceFlag")) && (!(taxRecords instanceof List) || ((List<Object>) taxRecords).isEmpty())) {
                    return Call.fail("Please enter the tax residency of " + holder);
                }
            }
            row.put("fatca", fatca);
            row.put("status", "incomplete");
        }
        for (Map.Entry<String, Object> e : call.params.entrySet()) {
            if (!e.getKey().equals("selectedUser") && !e.getKey().equals("stepNo")) {
                row.put(e.getKey(), e.getValue());
            }
        }
        row.put("stepNo", Math.max(step + 1, Integer.parseInt(String.valueOf(row.getOrDefault("stepNo", 1)))));
        return Call.ok("Details saved", new LinkedHashMap<>(row));
    }

    /** The broker's NSE application that iinid (nseid on the FATCA step, appid on the application submit) names; an unknown one is refused. */
    static Map<String, Object> nseRow(Call call) {
        Object brokerUid = broker(call).get("uid");
        for (Map<String, Object> row : call.store.table("nseOnboardings")) {
            if (brokerUid.equals(row.get("brokerUid")) && (!call.str("iinid").isEmpty() && call.str("iinid").equals(row.get("iinid"))
                    || !call.str("nseid").isEmpty() && call.str("nseid").equals(row.get("iinid"))
                    || !call.str("appid").isEmpty() && call.str("appid").equals(row.get("appid")))) {
                return row;
            }
        }
        throw new IllegalArgumentException("No onboarding " + call.str("iinid") + call.str("nseid"));
    }

    /** The holders of the NSE application for its FATCA step: the investor, then the joint holders named. */
    static Object nseHolders(Call call) {
        Map<String, Object> row = nseRow(call);
        List<Object> holders = new ArrayList<>();
        for (String holder : new String[] {"", "JH1", "JH2"}) {
            String name = String.valueOf(row.getOrDefault(holder.isEmpty() ? "investorName" : holder + "Name", ""));
            if (!name.isEmpty() && !name.equals("null")) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("name", name);
                one.put("pan", row.getOrDefault(holder.isEmpty() ? "pan" : holder + "PANNo", ""));
                one.put("email", row.getOrDefault(holder.isEmpty() ? "email" : holder.toLowerCase() + "Email", ""));
                one.put("dob", row.getOrDefault(holder.isEmpty() ? "dob" : holder.toLowerCase() + "Dob", ""));
                one.put("fatcaReg", row.getOrDefault("fatcaReg", "N"));
                holders.add(one);
            }
        }
        return Call.ok(holders);
    }

    /**
     * Saves a later step of the broker's NSE application by stepNo (2 personal details: address, city,
     * pincode, state and holding; 3 nominees: shares that add up to 100; 4 banks: each with a known IFSC
     * and an account number, after which the IIN is created (iinCreated "YES", a row of
     * "exchangeAccounts"); 5 FATCA: place and country of birth and income, after which the reply names
     * the IIN (iin), the investor is no lead and is mailed the IIN's authentication link) and moves stepNo past it.
     */
    @SuppressWarnings("unchecked")
    static Object nseStep(Call call) {
        Map<String, Object> row = nseRow(call);
        int step = Integer.parseInt(call.str("stepNo").isEmpty() ? "0" : call.str("stepNo"));
        String[] required = step == 2 ? new String[] {"address1", "city", "pincode", "state", "holdingCode"}
                : step == 5 ? new String[] {"placeBirth", "countryOfBirth", "appIncomeCode"} : new String[0];
        for (String field : required) {
            if (call.str(field).isEmpty()) {
                return Call.fail("Please enter " + field);
            }
        }
        if (step == 3) {
            int total = 0;
            Map<String, Object> nominees = call.obj("nominees");
            for (Object nominee : nominees.values()) {
                total += Integer.parseInt(String.valueOf(((Map<String, Object>) nominee).getOrDefault("percent", "0")));
            }
            if (!nominees.isEmpty() && total != 100) {
                return Call.fail("Nominee shares must add up to 100");
            }
        }
        String bankRefusal = step == 4 ? bankRefusal(call, "accountNo") : null;
        if (bankRefusal != null) {
            return Call.fail(bankRefusal);
        }
        if (step == 4) {
            BankRoutes.fileBanks(call, row.get("uid"), call.params.get("banks"));
        }
        for (Map.Entry<String, Object> e : call.params.entrySet()) {
            if (!e.getKey().equals("selectedUser") && !e.getKey().equals("stepNo")) {
                row.put(e.getKey(), e.getValue());
            }
        }
        if (step == 4 && !"YES".equals(row.get("iinCreated"))) {
            row.put("iinCreated", "YES");
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("exchange", "NSE");
            account.put("uid", row.get("uid"));
            account.put("id", row.get("iinid"));
            account.put("iinNo", row.get("iinid"));
            account.put("nseid", row.get("iinid"));
            account.put("investorName", row.get("investorName"));
            account.put("pan", row.get("pan"));
            account.put("email", row.get("email"));
            account.put("activationStatus", "no");
            account.put("fatcaReg", "N");
            call.store.insert("exchangeAccounts", account);
        }
        Map<String, Object> account = call.store.find("exchangeAccounts", "id", String.valueOf(row.get("iinid")));
        if (step == 5 && account != null) {
            row.put("fatcaReg", "Y");
            account.put("fatcaReg", "Y");
            // NSE mails the investor the IIN's authentication link (BankRoutes.authenticate), which activates it.
            account.put("mailedLink", "https://" + call.headers.getOrDefault("host", "localhost") + "/iin/authenticate?code=" + row.get("iinid"));
        }
        row.put("stepNo", Math.max(step + 1, Integer.parseInt(String.valueOf(row.getOrDefault("stepNo", 1)))));
        Map<String, Object> result = new LinkedHashMap<>(row);
        if (step == 5 && account != null) {
            result.put("iin", row.get("iinid"));
            result.put("isLead", 0);
        }
        return Call.ok("Details saved", result);
    }

    /** The NSE accounts (IINs) of the broker's application appid, as the application submit answers. */
    static Object nseAccounts(Call call) {
        Map<String, Object> row = nseRow(call);
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> account : call.store.table("exchangeAccounts")) {
            if ("NSE".equals(account.get("exchange")) && String.valueOf(row.get("iinid")).equals(account.get("id"))) {
                accounts.add(account);
            }
        }
        return Call.ok("Application details submitted", accounts);
    }
}
