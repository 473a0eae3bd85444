package backend;

import app.core.ApiConstants;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): transactions. Investor profiles per
 * exchange ("1" NSE IIN, "2" BSE UCC, "3" MFU CAN) and folios (units held per scheme and exchange) are
 * seeded from transact.json, the schemes with their minimum amount (minAmount) are the fund data's
 * (discover.json); orders placed here are validated against them and recorded in the
 * "orders" table: an amount under the scheme's minimum, or more than a holding when money goes out,
 * is refused; the same order twice on one day answers status 3 unless ignoreDuplicate is sent. An
 * order that is paid now gets a payment link to this server's payment page, which marks it paid; a
 * BSE order is authorised by an OTP on the investor's mobile. Order status and the order book are
 * read from the recorded orders. No exchange or gateway is called.
 */
final class TransactRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The server's own pages (the app is handed their addresses, never builds them). */
    static final String PAYMENT_PAGE = "mint/payment/page";
    static final String PAY_ORDER = "mint/payment/pay";
    static final String CART_CHECKOUT = "mint/transact/cart/checkout";

    private TransactRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.GET_BSE_BROKER_PROFILE_API, TransactRoutes::profiles);
        server.route(ApiConstants.PROFILE_LIST_PATH, TransactRoutes::profiles);
        server.route(ApiConstants.SCHEME_LIST, TransactRoutes::schemes);
        server.route(ApiConstants.GET_TARGET_SCHEME, TransactRoutes::schemes);
        server.route(ApiConstants.CAN_NUMBER_PATH, TransactRoutes::folios);
        server.route(ApiConstants.FOLIO_DETAILS, TransactRoutes::folios);
        server.route(ApiConstants.PURCHASE_PATH, call -> placeOrder(call, ""));
        server.route(ApiConstants.PURCHASE, call -> placeOrder(call, ""));
        // A BSE switch or STP comes back with its provisional order, which the investor's OTP authorises.
        server.route(ApiConstants.TRANSFER_SUBMIT, call -> call.str("otp").isEmpty() ? switchHolding(call) : verifyOrderOtp(call));
        server.route(ApiConstants.BROKER_TRANSFER_SUBMIT, call -> call.str("otp").isEmpty() ? switchHolding(call) : verifyOrderOtp(call));
        server.route(ApiConstants.TRANSFER_DETAILS, TransactRoutes::transferArns);
        server.route(ApiConstants.BROKER_TRANSFER_DETAILS, TransactRoutes::transferArns);
        server.route(ApiConstants.SCHEME_SEARCH, TransactRoutes::transferSchemes);
        server.route(ApiConstants.BROKER_SCHEME_SEARCH, TransactRoutes::transferSchemes);
        server.route(ApiConstants.INVESTMENT_TYPES_PATH, TransactRoutes::allowedTypes);
        server.route(ApiConstants.BROKER_INVESTMENT_TYPES_PATH, TransactRoutes::allowedTypes);
        server.route(ApiConstants.REDEEM_PATH, call -> placeOrder(call, "NRS"));
        server.route(ApiConstants.BSE_SWP, call -> placeOrder(call, "SWP"));
        server.route(ApiConstants.MFU_SWP, call -> placeOrder(call, "SWP"));
        server.route(ApiConstants.TRANSACT, call -> call.str("otp").isEmpty() ? placeOrder(call, "STP") : verifyOrderOtp(call));
        server.route(ApiConstants.FREQUENCY_PATH, TransactRoutes::sipFrequencies);
        server.route(ApiConstants.GET_IIN_BY_APP_ID_API, TransactRoutes::iinProfile);
        server.route(ApiConstants.CHECK_KYC, TransactRoutes::checkKyc);
        server.route(ApiConstants.ALLOWED_INVESTMENT_TYPES, TransactRoutes::allowedTypes);
        server.route(ApiConstants.SCHEME_SYSTEMATIC_DETAILS, TransactRoutes::allowedTypes);
        server.route(ApiConstants.SWP_PATH, call -> placeOrder(call, "SWP"));
        server.route(ApiConstants.ADD_TO_CART, TransactRoutes::addToCart);
        server.route(ApiConstants.CART_PAGE, TransactRoutes::cartPage);
        server.route(CART_CHECKOUT, TransactRoutes::checkout);
        server.route(ApiConstants.ORDER_STATUS, TransactRoutes::orderStatus);
        server.route(ApiConstants.ORDER_STATUS_BROKER, TransactRoutes::orderStatus);
        server.route(ApiConstants.ORDER_SUMMARY, TransactRoutes::orderStatus);
        server.route(ApiConstants.ORDER_SUMMARY_BROKER, TransactRoutes::orderStatus);
        server.route(ApiConstants.PAYMENT_STATUS, TransactRoutes::orderStatus);
        server.route(ApiConstants.PAYMENT_STATUS_BROKER, TransactRoutes::orderStatus);
        server.route(ApiConstants.CLIENT_BSE_ORDER_STATUS, TransactRoutes::orderStatus);
        server.route(ApiConstants.BROKER_BSE_ORDER_STATUS, TransactRoutes::orderStatus);
        server.route(ApiConstants.SEARCH_INVESTORS, TransactRoutes::searchInvestors);
        server.route(ApiConstants.MY_ORDERS, TransactRoutes::orderBook);
        server.route(ApiConstants.ALL_ORDERS, TransactRoutes::orderBook);
        server.route(ApiConstants.BROKER_MY_ORDERS, TransactRoutes::orderBook);
        server.route(ApiConstants.BROKER_ALL_ORDERS, TransactRoutes::orderBook);
        server.route(ApiConstants.GENERATE_OTP, TransactRoutes::sendOrderOtp);
        server.route(ApiConstants.VERIFY_BSE_ORDER_OTP, TransactRoutes::verifyOrderOtp);
        server.route(PAYMENT_PAGE, TransactRoutes::paymentPage);
        server.route(PAY_ORDER, TransactRoutes::pay);
    }

    /** The investor the request acts for: investorUid, else selectedUser.uid, else the logged-in user. */
    static String investor(Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> selected = call.obj("selectedUser");
        String uid = call.str("investorUid");
        if (uid.isEmpty() && selected != null) {
            uid = String.valueOf(selected.getOrDefault("uid", ""));
        }
        // A client acts only for itself; a broker for any investor it names.
        return uid.isEmpty() || !"broker".equals(user.get("userType")) ? String.valueOf(user.get("uid")) : uid;
    }

    /** The filters parameter (a list of one-key objects) as one map. */
    private static Map<String, Object> filters(Call call) {
        Map<String, Object> filters = new LinkedHashMap<>();
        Object raw = call.params.get("filters");
        List<Object> list = raw instanceof List ? cast(raw) : raw instanceof String && ((String) raw).startsWith("[") ? cast(Json.parse((String) raw)) : List.of();
        for (Object o : list) {
            if (o instanceof Map) {
                filters.putAll(cast(o));
            }
        }
        return filters;
    }

    /** Whether the user uid is top or is below top through the brokers it reports to (brokerUid). */
    private static boolean under(Call call, String uid, String top) {
        Map<String, Object> u = call.store.find("users", "uid", uid);
        while (u != null && !top.equals(String.valueOf(u.get("uid")))) {
            Object up = u.get("brokerUid");
            u = up == null || up.equals(u.get("uid")) ? null : call.store.find("users", "uid", String.valueOf(up));
        }
        return u != null;
    }

    /** The users of levelNo below the broker whose name holds the filters' nameLike, by name: uid, name and levelNo, in pages. */
    static Object searchInvestors(Call call) {
        String broker = String.valueOf(BrokerRoutes.broker(call).get("uid"));
        String name = text(filters(call), "nameLike", "").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : call.store.table("users")) {
            if (call.str("levelNo").equals(u.get("levelNo")) && !broker.equals(u.get("uid")) && under(call, String.valueOf(u.get("uid")), broker)
                    && String.valueOf(u.get("name")).toLowerCase().contains(name)) {
                rows.add(Map.of("uid", u.get("uid"), "name", u.get("name"), "levelNo", u.get("levelNo")));
            }
        }
        rows.sort((a, b) -> String.valueOf(a.get("name")).compareToIgnoreCase(String.valueOf(b.get("name"))));
        return Call.ok(page(call, rows));
    }

    /** The investor's profiles on one exchange (all without one), filtered by search text, in pages. */
    static Object profiles(Call call) {
        String uid = investor(call);
        String exchange = call.str("exchange");
        String search = call.str("search").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : call.store.table("profiles")) {
            if (uid.equals(p.get("uid")) && (exchange.isEmpty() || exchange.equals(p.get("exchange")))
                    && String.valueOf(p.get("applicant_name")).toLowerCase().contains(search)) {
                rows.add(p);
            }
        }
        return Call.ok(page(call, rows));
    }

    /** The schemes of a scheme group (or one scheme by schid), with their minimums, and the fund house's other schemes. */
    static Object schemes(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : call.store.table("schemes")) {
            if (String.valueOf(s.get("schemeGroupId")).equals(call.str("schemeGroupId"))
                    || String.valueOf(s.get("schid")).equals(call.str("schid"))) {
                rows.add(s);
            }
        }
        if (rows.isEmpty()) {
            return Call.fail("Scheme not available");
        }
        // The schemes of the same fund house that a transfer out of these may go to.
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Map<String, Object> s : call.store.table("schemes")) {
            if (s.get("fundid").equals(rows.get(0).get("fundid")) && !rows.contains(s)) {
                targets.add(s);
            }
        }
        return Call.ok(Map.of("data", rows, "totalNoRows", rows.size(), "schemes", targets));
    }

    /** The investor's folios, of one scheme and exchange when given, with their current value. */
    static Object folios(Call call) {
        String uid = investor(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : call.store.table("folios")) {
            if (uid.equals(h.get("uid")) && (call.str("schid").isEmpty() || call.str("schid").equals(h.get("schid")))
                    && (call.str("exchange").isEmpty() || call.str("exchange").equals(h.get("exchange")))) {
                Map<String, Object> row = new LinkedHashMap<>(h);
                row.put("currentValue", value(h).toPlainString());
                rows.add(row);
            }
        }
        return Call.ok(Map.of("data", rows, "totalNoRows", rows.size()));
    }

    /**
     * Validates and records one order. txnType comes from the route, else subType (NRP or SIP).
     * The order's fields are read from "item" when the app nests them there.
     */
    static Object placeOrder(Call call, String txnType) {
        String uid = investor(call);
        Map<String, Object> item = call.obj("item");
        Map<String, Object> f = new LinkedHashMap<>(call.params);
        if (item != null) {
            f.putAll(item);
        }
        String type = !txnType.isEmpty() ? txnType : text(f, "subType", "NRP").toUpperCase();
        Map<String, Object> scheme = call.store.find("schemes", "schid", text(f, "schid", text(f, "schemeId", "")));
        if (scheme == null) {
            return Call.fail("Please select a scheme");
        }
        BigDecimal amount = number(text(f, "amount", text(f, "installmentAmount", "")));
        if (amount == null || amount.signum() <= 0) {
            return Call.fail("Please enter a valid amount");
        }
        BigDecimal min = number(String.valueOf(scheme.getOrDefault("minAmount", "0")));
        boolean moneyIn = "NRP".equals(type) || "SIP".equals(type);
        if (moneyIn && min != null && amount.compareTo(min) < 0) {
            return Call.fail("Minimum amount for " + scheme.get("name") + " is Rs. " + min.toPlainString());
        }
        Map<String, Object> holding = null;
        if (!moneyIn) {
            holding = holding(call, uid, String.valueOf(scheme.get("schid")), text(f, "folioNo", ""));
            if (holding == null) {
                return Call.fail("No holding in " + scheme.get("name"));
            }
            if (amount.compareTo(value(holding)) > 0) {
                return Call.fail("Amount is more than the holding value of Rs. " + value(holding).toPlainString());
            }
        }
        Map<String, Object> target = call.store.find("schemes", "schid", text(f, "targetSchid", text(f, "toSchid", text(f, "targetSchemeid", ""))));
        if (("SWO".equals(type) || "STP".equals(type)) && target == null) {
            return Call.fail("Please select a target scheme");
        }
        String today = LocalDate.now().format(DAY);
        if (text(f, "ignoreDuplicate", "").isEmpty()) {
            for (Map<String, Object> o : call.store.table("orders")) {
                if (uid.equals(o.get("uid")) && type.equals(o.get("txnType")) && scheme.get("schid").equals(o.get("schid"))
                        && amount.toPlainString().equals(o.get("amount")) && today.equals(o.get("date"))) {
                    return Call.reply(3, "An order for this scheme and amount was already placed today", new LinkedHashMap<>());
                }
            }
        }
        Map<String, Object> profile = profileFor(call, uid, f);
        String exchange = text(f, "exchange", profile == null ? "2" : String.valueOf(profile.get("exchange")));
        Map<String, Object> user = call.store.find("users", "uid", uid);
        String orderNo = call.store.newId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("orderid", orderNo);
        order.put("bseid", orderNo);
        order.put("uid", uid);
        order.put("exchange", exchange);
        order.put("txnType", type);
        order.put("subType", type);
        order.put("schid", scheme.get("schid"));
        order.put("schemeName", scheme.get("name"));
        order.put("targetSchemeName", target == null ? "" : target.get("name"));
        order.put("amount", amount.toPlainString());
        order.put("folioNo", text(f, "folioNo", "new"));
        order.put("arnid", text(f, "arnid", ""));
        order.put("frequency", text(f, "frequency", ""));
        order.put("startDate", text(f, "startDate", ""));
        order.put("investorName", profile == null ? (user == null ? "" : user.get("name")) : profile.get("applicant_name"));
        order.put("ClientCode", profile == null ? "" : profile.getOrDefault("clientCode", ""));
        order.put("email", user == null ? "" : user.get("email"));
        order.put("date", today);
        order.put("createdAt", LocalDateTime.now().format(STAMP));
        // Money in waits for payment, and a BSE order for the investor's OTP; the rest is accepted.
        boolean payNow = moneyIn && Boolean.parseBoolean(text(call.obj("paymentDetails") == null ? f : call.obj("paymentDetails"), "immediatePayment", "false"));
        order.put("paymentStatus", moneyIn ? "Pending" : "NA");
        order.put("authorised", "2".equals(exchange) ? "N" : "Y");
        order.put("status", moneyIn ? "Payment Pending" : "2".equals(exchange) ? "Authorisation Pending" : "Accepted");
        if (holding != null) {
            order.put("folioNo", holding.get("folioNo"));
        }
        call.store.insert("orders", order);
        Map<String, Object> result = new LinkedHashMap<>(order);
        if ("N".equals(order.get("authorised")) && !moneyIn && user != null) {
            // BSE texts the investor the OTP that authorises the provisional order.
            call.store.sendOtp(String.valueOf(user.get("phone")));
            result.put("provisionalOrderid", orderNo);
            result.put("otpRequired", true);
        }
        result.put("status", "success");
        result.put("message", "Order placed");
        String link = payNow ? paymentLink(call, orderNo) : "";
        result.put("paymentLink", link);
        result.put("data", Map.of("redirectionLinks", link.isEmpty() ? List.of() : List.of("<a href='" + link + "'>Pay</a>")));
        return Call.ok("Order placed successfully", result);
    }

    /** A switch: with no amount the whole holding of the folio in the scheme moves to the target scheme. */
    static Object switchHolding(Call call) {
        Map<String, Object> holding = holding(call, investor(call), call.str("schid"), call.str("folioNo"));
        if (!call.str("amount").isEmpty()) {
            return placeOrder(call, "SWO");
        }
        if (holding == null) {
            Map<String, Object> scheme = call.store.find("schemes", "schid", call.str("schid"));
            return Call.fail(scheme == null ? "Please select a scheme" : "No holding in " + scheme.get("name"));
        }
        Map<String, Object> params = new LinkedHashMap<>(call.params);
        params.put("amount", value(holding).toPlainString());
        return placeOrder(call.with(params), "SWO");
    }

    /** The ARNs a switch may be placed under: the investor's broker's. */
    static Object transferArns(Call call) {
        Map<String, Object> investor = call.store.find("users", "uid", investor(call));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (investor != null && !String.valueOf(investor.getOrDefault("brokerUid", "")).isEmpty()) {
            String arn = "ARN-" + investor.get("brokerUid");
            rows.add(Map.of("arnid", arn, "arnNo", arn));
        }
        return Call.ok(Map.of("data", rows));
    }

    /** The schemes of a scheme group in one option (G growth, else the dividend ones). */
    static Object transferSchemes(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : call.store.table("schemes")) {
            boolean growth = String.valueOf(s.get("name")).endsWith("Growth");
            if (String.valueOf(s.get("schemeGroupId")).equals(call.str("schemeGroupId")) && growth == "G".equals(call.str("investmentType"))) {
                rows.add(s);
            }
        }
        return rows.isEmpty() ? Call.fail("No scheme in this option") : Call.ok(Map.of("data", rows));
    }

    /** Adds an MFU order to the investor's cart; the cart page places them. */
    static Object addToCart(Call call) {
        Map<String, Object> row = new LinkedHashMap<>(call.params);
        row.put("cartUid", investor(call));
        row.put("cartId", call.store.newId());
        call.store.insert("cart", row);
        return Call.ok("Added to cart", Map.of("cartId", row.get("cartId")));
    }

    /** The cart page: the investor's cart items and a checkout button. */
    static Object cartPage(Call call) {
        String uid = investor(call);
        StringBuilder html = new StringBuilder("<html><body><h3>Cart</h3><ul>");
        for (Map<String, Object> row : call.store.table("cart")) {
            if (uid.equals(row.get("cartUid"))) {
                Map<String, Object> item = row.get("item") instanceof Map ? cast(row.get("item")) : row;
                html.append("<li>").append(item.get("schemeName")).append(" Rs. ").append(item.get("amount")).append("</li>");
            }
        }
        html.append("</ul><form method='post' action='").append(path(CART_CHECKOUT))
                .append("'><button type='submit'>Checkout</button></form></body></html>");
        return new Call.Raw(html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /** Places every cart item as an order and empties the cart; the first refusal stops it with a page of its message. */
    static Object checkout(Call call) {
        String uid = investor(call);
        List<Map<String, Object>> placed = new ArrayList<>();
        for (Map<String, Object> row : new ArrayList<>(call.store.table("cart"))) {
            if (uid.equals(row.get("cartUid"))) {
                Call item = call.with(row);
                Map<String, Object> reply = cast(placeOrder(item, ""));
                if (!Integer.valueOf(0).equals(reply.get("status"))) {
                    String refused = "<html><body>" + reply.get("message") + "</body></html>";
                    return new Call.Raw(refused.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
                }
                placed.add(cast(reply.get("result")));
                call.store.table("cart").remove(row);
            }
        }
        // The app ends its cart screen when the page moves on to the MFU order book.
        String html = "<html><head><meta http-equiv='refresh' content='0;url=/app/#/client/myOrders/MFU'></head><body>"
                + placed.size() + " orders placed</body></html>";
        return new Call.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /**
     * The options a scheme group (or one scheme by schid) may be bought in (from its schemes' names),
     * the transactions it takes (no SIP, SWP or STP in a close-ended scheme), its minimum and its SIP, SWP and STP days.
     */
    static Object allowedTypes(Call call) {
        List<String> types = new ArrayList<>();
        String min = "";
        for (Map<String, Object> s : call.store.table("schemes")) {
            if (String.valueOf(s.get("schemeGroupId")).equals(call.str("schemeGroupId")) || String.valueOf(s.get("schid")).equals(call.str("schid"))) {
                String name = String.valueOf(s.get("name"));
                List<String> options = name.endsWith("Growth") ? List.of("G") : List.of("D", "DP", "DR");
                for (String t : "Y".equals(s.get("closeEnded")) ? options : concat(options, List.of("NRP", "SIP", "SWP", "STP", "SWO", "NRS"))) {
                    if (!types.contains(t)) {
                        types.add(t);
                    }
                }
                min = String.valueOf(s.getOrDefault("minAmount", ""));
            }
        }
        if (types.isEmpty()) {
            return Call.fail("Scheme not available");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("allowedInvestmentTypes", types);
        result.put("minAmount", min);
        result.put("data", Map.of("allowedInvestmentTypes", types));
        // A SIP, SWP or STP runs monthly or quarterly, on a day from the 1st to the 28th (SIP frequencies by code, the others by name).
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= 28; d++) {
            days.add(String.valueOf(d));
        }
        result.put("sip", Map.of("frequencies", List.of("OM", "Q"), "OM", days, "Q", days));
        Map<String, Object> systematic = Map.of("frequencies", List.of("monthly", "quarterly"), "OM", days, "Q", days);
        result.put("swp", systematic);
        result.put("stp", systematic);
        return Call.ok(result);
    }

    /** The SIP options of a scheme group in one option (G growth, else the dividend ones): its frequencies and days. */
    static Object sipFrequencies(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : call.store.table("schemes")) {
            if (String.valueOf(s.get("schemeGroupId")).equals(call.str("schemeGroupId"))
                    && String.valueOf(s.get("name")).endsWith("Growth") == "G".equals(call.str("investmentType"))) {
                Map<String, Object> row = new LinkedHashMap<>(s);
                row.put("frequencies", List.of("MONTHLY", "QUARTERLY"));
                row.put("daysOfTheMonth", List.of("1", "5", "10", "15", "20", "25"));
                rows.add(row);
            }
        }
        return rows.isEmpty() ? Call.fail("No scheme in this option") : Call.ok(Map.of("data", rows));
    }

    /** The profile on an exchange of the applicant (appid) that the request acts for, with the holder's PAN. */
    static Object iinProfile(Call call) {
        Map<String, Object> user = call.store.find("users", "appid", call.str("appid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : call.store.table("profiles")) {
            if (user != null && user.get("uid").equals(investor(call)) && p.get("uid").equals(user.get("uid"))
                    && (call.str("exchange").isEmpty() || call.str("exchange").equals(p.get("exchange")))) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("pan", user.get("pan"));
                rows.add(row);
            }
        }
        return Call.ok(Map.of("recommended", false, "data", rows));
    }

    /** Each holder's KYC by PAN: a PAN in the KYC registry needs none, any other does. */
    static Object checkKyc(Call call) {
        Object raw = call.params.get("panNo");
        List<Object> pans = raw instanceof List ? cast(raw) : List.of(call.str("panNo"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object pan : pans) {
            Map<String, Object> done = call.store.find("kyc", "pan", String.valueOf(pan));
            Map<String, Object> user = call.store.find("users", "pan", String.valueOf(pan));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("panNo", pan);
            row.put("Name", done != null ? done.get("name") : user != null ? user.get("name") : "");
            // kycStatus and kycRequired are "Yes" when the KYC is done, "No" when it is still to do; onBoardingContinue the reverse.
            row.put("kycStatus", done != null ? "Yes" : "No");
            row.put("kycRequired", done != null ? "Yes" : "No");
            row.put("onBoardingContinue", done != null ? "No" : "Yes");
            row.put("Status", done != null ? "KYC Registered" : "Not Found");
            rows.add(row);
        }
        return Call.ok(Map.of("data", rows));
    }

    /** One recorded order of the investor, by orderNo, orderid or bseid. */
    static Object orderStatus(Call call) {
        Map<String, Object> order = order(call, first(call, "orderNo", "orderid", "bseid"));
        if (order == null) {
            return Call.fail("Order not found");
        }
        Map<String, Object> status = new LinkedHashMap<>(order);
        if ("Pending".equals(order.get("paymentStatus"))) {
            status.put("cartUrl", paymentLink(call, String.valueOf(order.get("orderNo"))));
        }
        return Call.ok(status);
    }

    /** The investor's orders (a broker's: his investors', or a picked user's), newest first, filtered by exchange, dates and status, in pages. */
    static Object orderBook(Call call) {
        String uid = investor(call);
        Map<String, Object> user = call.user();
        boolean all = "broker".equals(user.get("userType")) && call.str("investorUid").isEmpty();
        Map<String, Object> filters = filters(call);
        // Without an investor, a broker's book holds the orders of the investors below him, or below the user he picked.
        String top = filters.get("selectedUser") instanceof Map ? text(cast(filters.get("selectedUser")), "uid", "") : String.valueOf(user.get("uid"));
        all &= under(call, top, String.valueOf(user.get("uid")));
        String from = text(filters, "fromDate", "");
        String to = text(filters, "toDate", "");
        String status = text(filters, "trxnStatus", "ALL");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : call.store.table("orders")) {
            String date = String.valueOf(o.get("date"));
            if ((all ? under(call, String.valueOf(o.get("uid")), top) : uid.equals(o.get("uid")))
                    && (call.str("exchange").isEmpty() || call.str("exchange").equals(o.get("exchange")))
                    && (from.isEmpty() || date.compareTo(day(from)) >= 0) && (to.isEmpty() || date.compareTo(day(to)) <= 0)
                    && ("ALL".equalsIgnoreCase(status) || status.equalsIgnoreCase(String.valueOf(o.get("status"))))) {
                rows.add(0, o);
            }
        }
        return Call.ok(page(call, rows));
    }

    /** Sends an OTP to the investor's mobile for a provisional BSE order. */
    static Object sendOrderOtp(Call call) {
        Map<String, Object> order = order(call, first(call, "provisionalOrderid", "orderid"));
        if (order == null) {
            return Call.fail("Order not found");
        }
        Map<String, Object> user = call.store.find("users", "uid", String.valueOf(order.get("uid")));
        call.store.sendOtp(String.valueOf(user.get("phone")));
        return Call.ok("OTP sent to your registered mobile number", Map.of("token", order.get("orderNo")));
    }

    /** Checks the order OTP; a right one authorises the order. */
    static Object verifyOrderOtp(Call call) {
        Map<String, Object> order = order(call, first(call, "orderid", "provisionalOrderid", "token"));
        if (order == null) {
            return Call.fail("Order not found");
        }
        Map<String, Object> user = call.store.find("users", "uid", String.valueOf(order.get("uid")));
        if (!call.store.verifyOtp(String.valueOf(user.get("phone")), call.str("otp"))) {
            return Call.fail("Invalid OTP");
        }
        order.put("authorised", "Y");
        if ("Authorisation Pending".equals(order.get("status"))) {
            order.put("status", "Accepted");
        }
        return Call.ok("Order authorised", order);
    }

    /** The payment page of an order: its amount and a Pay button. */
    static Object paymentPage(Call call) {
        Map<String, Object> order = call.store.find("orders", "orderNo", call.str("orderNo"));
        String html = order == null ? "<html><body>Order not found</body></html>"
                : "<html><body><h3>Pay Rs. " + order.get("amount") + " for " + order.get("schemeName") + "</h3>"
                + "<form method='post' action='" + path(PAY_ORDER) + "?orderNo=" + order.get("orderNo")
                + "'><button type='submit'>Pay</button></form></body></html>";
        return new Call.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /** Marks the order paid and sends the browser to the dashboard address the app watches for. */
    static Object pay(Call call) {
        Map<String, Object> order = call.store.find("orders", "orderNo", call.str("orderNo"));
        if (order == null) {
            return Call.fail("Order not found");
        }
        order.put("paymentStatus", "Paid");
        order.put("status", "2".equals(order.get("exchange")) && "N".equals(order.get("authorised")) ? "Authorisation Pending" : "Accepted");
        String html = "<html><head><meta http-equiv='refresh' content='0;url=/app/#/client/dashboard'></head><body>Paid</body></html>";
        return new Call.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    static String paymentLink(Call call, String orderNo) {
        return "https://" + call.headers.getOrDefault("host", "localhost") + path(PAYMENT_PAGE) + "?orderNo=" + orderNo;
    }

    private static String path(String constant) {
        return "/webapi/" + constant.replaceAll("\\?+$", "");
    }

    private static Map<String, Object> order(Call call, String no) {
        Map<String, Object> order = call.store.find("orders", "orderNo", no);
        String uid = investor(call);
        boolean broker = "broker".equals(call.user().get("userType"));
        return order != null && (broker || uid.equals(order.get("uid"))) ? order : null;
    }

    private static Map<String, Object> profileFor(Call call, String uid, Map<String, Object> f) {
        for (String key : new String[] {"mfuid", "canNumber", "can", "iinNo", "IIN", "clientCode"}) {
            for (Map<String, Object> p : call.store.table("profiles")) {
                String v = text(f, key, "");
                if (uid.equals(p.get("uid")) && !v.isEmpty() && p.containsValue(v)) {
                    return p;
                }
            }
        }
        for (Map<String, Object> p : call.store.table("profiles")) {
            if (uid.equals(p.get("uid")) && p.get("exchange").equals(text(f, "exchange", ""))) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> holding(Call call, String uid, String schid, String folioNo) {
        for (Map<String, Object> h : call.store.table("folios")) {
            if (uid.equals(h.get("uid")) && schid.equals(h.get("schid")) && (folioNo.isEmpty() || folioNo.equals(h.get("folioNo")))) {
                return h;
            }
        }
        return null;
    }

    private static BigDecimal value(Map<String, Object> holding) {
        return number(String.valueOf(holding.get("units"))).multiply(number(String.valueOf(holding.get("nav")))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private static Map<String, Object> page(Call call, List<Map<String, Object>> rows) {
        int page = Math.max(1, intOr(call.str("currentPage"), 1));
        int size = Math.max(1, intOr(call.str("pageSize"), 20));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalNoRows", rows.size());
        result.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return result;
    }

    /** A date as the app sends it (dd-MM-yyyy, dd/MM/yyyy or yyyy-MM-dd) in yyyy-MM-dd. */
    private static String day(String date) {
        String[] p = date.split("[-/]");
        return p.length == 3 && p[0].length() <= 2 ? p[2] + "-" + p[1] + "-" + p[0] : date;
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static String first(Call call, String... names) {
        for (String n : names) {
            if (!call.str(n).isEmpty()) {
                return call.str(n);
            }
        }
        return "";
    }

    private static String text(Map<String, Object> m, String key, String fallback) {
        Object v = m.get(key);
        return v == null || String.valueOf(v).isEmpty() ? fallback : String.valueOf(v);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }
}
