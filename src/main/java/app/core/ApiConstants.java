package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The renamer gave some
 * endpoints several names; those names share one value.
 */
public final class ApiConstants {
    public static final String GET_PUBLIC_INFO = "mint/getPublicInfo";
    // The tenants' logos (<domain>_Logo.png), an absolute address: the backend on this machine
    public static final String LOGO_BASE_URL = "https://localhost:8443/webapi/logo/";
    // Log in and account (password log-in and two-factor verify are sent by LoginActivity and
    // TwoFactorOTPVerifyActivity)
    public static final String LOGIN_PATH = "mint/login";
    public static final String clientInfo = LOGIN_PATH;
    public static final String TWO_FACTOR_OTP_PATH = "mint/verifyTwoFactorOtp";
    public static final String OTP_LOGIN_PATH = "mint/otpLogin";
    public static final String OTP_VERIFY_LOGIN_PATH = "mint/verifyLoginOtp";
    public static final String panDetails = "mint/signup/panDetails";
    public static final String contactVerification = "mint/signup/checkContact";
    public static final String stepOne = "mint/signup/stepOne";
    public static final String stepTwo = "mint/signup/sendMobileOtp";
    public static final String OTP_STEP_PATH = "mint/signup/resendMobileOtp";
    public static final String OTP_VERIFY_PATH = "mint/signup/verifyMobileOtp";
    public static final String EMAIL_VERIFICATION_PATH = "mint/signup/sendEmailOtp";
    public static final String USER_URL_PATH = "mint/user/details?";
    public static final String BROKER_URL_PATH = "mint/broker/details";
    public static final String FORGOT_PASSWORD = "mint/forgotPassword";
    public static final String TOKEN_PATH = "mint/checkResetToken?";
    public static final String PASSWORD_PATH = "mint/resetPassword";
    public static final String LOGOUT_PATH = "mint/logout";
    public static final String ERROR_SCREEN_RELOAD_PATH = "mint/ping";

    /** Set when a reply says the session expired; a new log in clears it. */
    public static boolean sessionExpired = false;
}
