package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The renamer gave some
 * endpoints several names; those names share one value.
 */
public final class ApiConstants {
    public static final String GET_PUBLIC_INFO = "mint/getPublicInfo";
    // Bank accounts and mandates
    public static final String IFSC_DETAILS = "mint/bank/ifscDetails";
    public static final String BANK_LIST = "mint/bank/masterList";
    public static final String BANK_DETAILS = "mint/bank/details?";
    public static final String ADD_BANK = "mint/bank/add";
    public static final String BANK_LIST_PATH = "mint/bank/nseBankList";
    public static final String BROKER_BANK_LIST_PATH = "mint/broker/bank/nseBankList";
    public static final String CHEQUE_FILE_PATH = "mint/bank/chequeFile";
    public static final String CHEQUE_JSON_PATH = "mint/bank/saveCheques";
    public static final String FILE_UPLOAD = "mint/file/upload";
    public static final String UPLOAD_DOCUMENT = "mint/onboarding/uploadDocument";
    public static final String BROKER_UPLOAD_DOCUMENT = "mint/broker/onboarding/uploadDocument";
    public static final String CHEQUE_UPLOAD_URL = "mint/onboarding/chequeUpload";
    public static final String BSE_BANK_LIST = "mint/mandate/bse/banks?";
    public static final String CREATE_MANDATE = "mint/mandate/bse/create";
    public static final String MANDATE_STATUS = "mint/mandate/bse/status?";
    public static final String UPLOAD_MANDATE = "mint/mandate/bse/upload";
    public static final String FILE_DOWNLOAD = "mint/file/download?";
    public static final String BSE_MANDATE_LIST_URL = "mint/mandate/bse/list?";
    public static final String BSE_MANDATE_FORM_URL = "mint/mandate/bse/form?";
    public static final String IIN_PATH = "mint/mandate/nse/banks?";
    public static final String MANDATE_REGISTER_PATH = "mint/mandate/nse/create";
    public static final String MANDATE_FORM_PATH = "mint/mandate/nse/form?";
    public static final String NSE_MANDATE_FORM_URL = MANDATE_FORM_PATH;
    public static final String UPLOAD_MANDATE_PATH = "mint/mandate/nse/upload";
    public static final String CREATE_MANDATE_PATH = "mint/mandate/nse/signedForm";
    public static final String MANDATE_LIST_PATH = "mint/mandate/bse/signedForm?";
    public static final String NSE_MANDATE_LIST_URL = "mint/mandate/nse/list?";
    public static final String NSE_MANDATE_LIST_BROKER_URL = "mint/broker/mandate/nse/list?";
    public static final String MFU_PROFILE_DETAILS = "mint/mandate/mfu/banks?";
    public static final String MFU_CREATE_MANDATE = "mint/mandate/mfu/create";
    // Log in and account (password log-in and two-factor verify are sent by LoginActivity and
    // TwoFactorOTPVerifyActivity)
    public static final String LOGIN_PATH = "mint/login";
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
}
