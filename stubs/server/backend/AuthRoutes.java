package backend;

import app.core.ApiConstants;
import app.core.ApiEndpoints2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): tenant config, log-in (password,
 * mobile OTP, two-factor OTP), registration with PAN lookup and mobile and email OTPs, forgotten
 * and reset password, log-out. Users are rows of the "users" table; a user with twoFactorAuth "1"
 * gets an OTP on the mobile after the password.
 */
final class AuthRoutes {
    private static final long LOGIN_LIFETIME = 10 * 60_000L;
    private static final long SIGNUP_LIFETIME = 24 * 3600_000L;
    private static final long RESET_LIFETIME = 3600_000L;
    /** Kept in the users table but never sent to the app. */
    private static final List<String> SECRET = List.of("password", "twoFactorAuth", "mobileVerified", "emailVerified", "referredByUid", "referredByLevelNo");

    private AuthRoutes() {
    }

    static void register(BackendServer server) {
        server.route(ApiConstants.GET_PUBLIC_INFO, AuthRoutes::publicInfo);
        server.route(ApiConstants.LOGIN_PATH, AuthRoutes::login);
        server.route(ApiConstants.OTP_LOGIN_PATH, AuthRoutes::otpLogin);
        server.route(ApiConstants.OTP_VERIFY_LOGIN_PATH, AuthRoutes::verifyLoginOtp);
        server.route(ApiConstants.TWO_FACTOR_OTP_PATH, AuthRoutes::verifyLoginOtp);
        server.route(ApiConstants.panDetails, AuthRoutes::panDetails);
        server.route(ApiConstants.contactVerification, AuthRoutes::contactVerification);
        server.route(ApiConstants.stepOne, AuthRoutes::signUp);
        server.route(ApiConstants.stepTwo, AuthRoutes::sendMobileOtp);
        server.route(ApiConstants.OTP_STEP_PATH, AuthRoutes::sendMobileOtp);
        server.route(ApiConstants.OTP_VERIFY_PATH, AuthRoutes::verifyMobileOtp);
        server.route(ApiConstants.EMAIL_VERIFICATION_PATH, AuthRoutes::sendEmailOtp);
        server.route(ApiEndpoints2.resendEmailOtp, AuthRoutes::sendEmailOtp);
        server.route(ApiEndpoints2.verifyEmailOtp, AuthRoutes::verifyEmailOtp);
        server.route(ApiConstants.USER_URL_PATH, call -> Call.ok(profile(call.user())));
        server.route(ApiConstants.BROKER_URL_PATH, call -> Call.ok(profile(call.user())));
        server.route(ApiConstants.FORGOT_PASSWORD, AuthRoutes::forgotPassword);
        server.route(ApiConstants.TOKEN_PATH, AuthRoutes::checkResetToken);
        server.route(ApiConstants.PASSWORD_PATH, AuthRoutes::resetPassword);
        server.route(ApiConstants.LOGOUT_PATH, AuthRoutes::logout);
        server.route(ApiConstants.ERROR_SCREEN_RELOAD_PATH, call -> Call.ok(new LinkedHashMap<>()));
    }

    /** The tenant named by the "domain" parameter: its config, or status -1 for an unknown one. */
    static Object publicInfo(Call call) {
        Map<String, Object> tenant = call.store.find("tenants", "name", call.str("domain"));
        if (tenant == null) {
            return Call.reply(-1, "Invalid domain", new LinkedHashMap<>());
        }
        Map<String, Object> result = new LinkedHashMap<>(tenant);
        result.remove("name");
        return Call.ok(result);
    }

    /** username (or email) and password; password is Base64 text when isEncryption is true. */
    static Object login(Call call) {
        Map<String, Object> user = call.store.find("users", "username", call.str("username"));
        if (user == null) {
            user = call.store.find("users", "email", call.str("username"));
        }
        if (user == null || !String.valueOf(user.get("password")).equals(password(call))) {
            return Call.fail("Invalid username or password");
        }
        return logIn(call, user);
    }

    /** A session for the user, or with two-factor on, an OTP on the mobile and a token to verify it with. */
    private static Object logIn(Call call, Map<String, Object> user) {
        if ("1".equals(user.get("twoFactorAuth"))) {
            return Call.ok("OTP sent to your registered mobile number", pendingLogin(call, user));
        }
        call.startSession(String.valueOf(user.get("uid")), "true".equalsIgnoreCase(call.str("rememberMe")));
        return Call.ok("Login successful", profile(user));
    }

    private static Map<String, Object> pendingLogin(Call call, Map<String, Object> user) {
        String mobile = String.valueOf(user.get("phone"));
        String token = call.store.newToken("login", Map.of("uid", user.get("uid"), "mobile", mobile), LOGIN_LIFETIME);
        call.store.sendOtp(mobile);
        return Map.of("token", token, "mobile", mobile);
    }

    /** mobile: sends a log-in OTP to a registered mobile number. */
    static Object otpLogin(Call call) {
        Map<String, Object> user = call.store.find("users", "phone", call.str("mobile"));
        if (user == null) {
            return Call.fail("This mobile number is not registered");
        }
        return Call.ok("OTP sent to your mobile number", pendingLogin(call, user));
    }

    /** token and otp of a pending log-in (mobile-OTP log-in or two-factor): starts the session. */
    static Object verifyLoginOtp(Call call) {
        String token = call.str("token");
        Map<String, Object> pending = call.store.token("login", token);
        if (pending == null) {
            return Call.fail("Invalid Token");
        }
        if (!call.store.verifyOtp(String.valueOf(pending.get("mobile")), call.str("otp"))) {
            return Call.fail("Invalid OTP");
        }
        call.store.dropToken(token);
        Map<String, Object> user = call.store.find("users", "uid", String.valueOf(pending.get("uid")));
        call.startSession(String.valueOf(user.get("uid")), "true".equalsIgnoreCase(call.str("rememberMe")));
        return Call.ok("Login successful", profile(user));
    }

    /** panNo (a JSON array or one PAN): the KYC record of each, in result.data. */
    static Object panDetails(Call call) {
        Object pans = call.str("panNo").startsWith("[") ? Json.parse(call.str("panNo")) : List.of(call.str("panNo"));
        List<Object> data = new ArrayList<>();
        for (Object pan : (List<?>) pans) {
            Map<String, Object> kyc = call.store.find("kyc", "pan", String.valueOf(pan));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("panNo", String.valueOf(pan).toUpperCase());
            row.put("Kyc_Status", kyc == null ? "-1" : "0");
            row.put("AppName", kyc == null ? "" : kyc.get("name"));
            row.put("message", kyc == null ? "KYC is not registered for this PAN" : "KYC verified");
            data.add(row);
        }
        return Call.ok(Map.of("data", data));
    }

    /** email and phone: result.data 1 when neither is registered yet, else 0. */
    static Object contactVerification(Call call) {
        boolean free = call.store.find("users", "email", call.str("email")) == null
                && call.store.find("users", "phone", call.str("phone")) == null;
        return Call.ok(Map.of("data", free ? 1 : 0));
    }

    /** Registration step 1: stores the new user and returns the token of the steps that follow. */
    static Object signUp(Call call) {
        String email = call.str("email");
        String phone = call.str("phone");
        String password = password(call);
        if (email.isEmpty() || phone.isEmpty() || call.str("name").isEmpty() || call.str("pan").isEmpty() || password.isEmpty()) {
            return Call.fail("Please fill in all the details");
        }
        if (call.store.find("users", "email", email) != null || call.store.find("users", "phone", phone) != null) {
            return Call.fail("This email or mobile number is already registered");
        }
        Map<String, Object> user = new LinkedHashMap<>(call.store.table("signupDefaults").get(0));
        String uid = call.store.newId();
        user.put("uid", uid);
        // The new client's application, which his onboarding steps and video KYC go on.
        user.put("appid", "APP" + uid);
        user.put("username", email);
        user.put("password", password);
        user.put("name", call.str("name"));
        user.put("email", email);
        user.put("phone", phone);
        user.put("pan", call.str("pan").toUpperCase());
        user.put("mobileVerified", "0");
        user.put("emailVerified", "0");
        if (!call.str("referredByUid").isEmpty()) {
            user.put("referredByUid", call.str("referredByUid"));
            user.put("referredByLevelNo", call.str("referredByLevelNo"));
        }
        call.store.insert("users", user);
        return Call.ok("Registered", Map.of("token", call.store.newToken("signup", Map.of("uid", uid), SIGNUP_LIFETIME)));
    }

    /** The user of a registration token, or null. */
    private static Map<String, Object> signUpUser(Call call) {
        Map<String, Object> signup = call.store.token("signup", call.str("token"));
        return signup == null ? null : call.store.find("users", "uid", String.valueOf(signup.get("uid")));
    }

    static Object sendMobileOtp(Call call) {
        Map<String, Object> user = signUpUser(call);
        if (user == null) {
            return Call.fail("Invalid Token");
        }
        call.store.sendOtp(String.valueOf(user.get("phone")));
        return Call.ok("OTP sent to your mobile number", Map.of("token", call.str("token"), "mobile", user.get("phone")));
    }

    static Object verifyMobileOtp(Call call) {
        Map<String, Object> user = signUpUser(call);
        if (user == null) {
            return Call.fail("Invalid Token");
        }
        if (!call.store.verifyOtp(String.valueOf(user.get("phone")), call.str("otp"))) {
            return Call.fail("Invalid OTP");
        }
        user.put("mobileVerified", "1");
        return Call.ok("Mobile number verified", Map.of("token", call.str("token"), "email", user.get("email")));
    }

    static Object sendEmailOtp(Call call) {
        Map<String, Object> user = signUpUser(call);
        if (user == null) {
            return Call.fail("Invalid Token");
        }
        if (!"1".equals(user.get("mobileVerified"))) {
            return Call.fail("Please verify your mobile number first");
        }
        call.store.sendOtp(String.valueOf(user.get("email")));
        return Call.ok("OTP sent to your email address", Map.of("token", call.str("token"), "email", user.get("email")));
    }

    /** The last registration step: verifies the email and logs the new user in. */
    static Object verifyEmailOtp(Call call) {
        Map<String, Object> user = signUpUser(call);
        if (user == null) {
            return Call.fail("Invalid Token");
        }
        if (!call.store.verifyOtp(String.valueOf(user.get("email")), call.str("otp"))) {
            return Call.fail("Invalid OTP");
        }
        user.put("emailVerified", "1");
        call.store.dropToken(call.str("token"));
        return logIn(call, user);
    }

    /** username (or email): mails a reset-link token to the user's email. */
    static Object forgotPassword(Call call) {
        Map<String, Object> user = call.store.find("users", "username", call.str("username"));
        if (user == null) {
            user = call.store.find("users", "email", call.str("username"));
        }
        if (user == null) {
            return Call.fail("No user found with this username");
        }
        String token = call.store.newToken("reset", Map.of("uid", user.get("uid")), RESET_LIFETIME);
        call.store.sendResetToken(String.valueOf(user.get("email")), token);
        return Call.ok("A link to reset your password has been sent to your registered email address", new LinkedHashMap<>());
    }

    static Object checkResetToken(Call call) {
        return Call.ok(Map.of("isValidToken", call.store.token("reset", call.str("token")) != null));
    }

    /** token of a reset link and the new password: changes the password and uses the token up. */
    static Object resetPassword(Call call) {
        String token = call.str("token");
        Map<String, Object> reset = call.store.token("reset", token);
        if (reset == null) {
            return Call.fail("This link is invalid or has expired");
        }
        String password = password(call);
        if (password.isEmpty()) {
            return Call.fail("Please enter a password");
        }
        call.store.find("users", "uid", String.valueOf(reset.get("uid"))).put("password", password);
        call.store.dropToken(token);
        return Call.ok("Your password has been changed successfully", new LinkedHashMap<>());
    }

    static Object logout(Call call) {
        call.endSession();
        return Call.ok("Logged out successfully", new LinkedHashMap<>());
    }

    /** The user as the log-in reply gives it: the row without its secrets. */
    static Map<String, Object> profile(Map<String, Object> user) {
        Map<String, Object> result = new LinkedHashMap<>(user);
        result.keySet().removeAll(SECRET);
        return result;
    }

    /** The password parameter, decoded from Base64 when isEncryption is true (MintUtils.generateEncodedToken). */
    private static String password(Call call) {
        String password = call.str("password");
        if (!"true".equalsIgnoreCase(call.str("isEncryption"))) {
            return password;
        }
        try {
            return new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return password;
        }
    }
}
