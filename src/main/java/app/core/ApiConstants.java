package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The renamer gave some
 * endpoints several names; those names share one value.
 */
public final class ApiConstants {
    public static final String GET_PUBLIC_INFO = "mint/getPublicInfo";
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
    // Transactions: investor profiles, schemes, folios, orders, order status and book, order OTP, cart
    public static final String GET_BSE_BROKER_PROFILE_API = "mint/transact/profiles?";
    public static final String PROFILE_LIST_PATH = "mint/transact/profileList?";
    public static final String SCHEME_LIST = "mint/transact/schemes?";
    public static final String GET_TARGET_SCHEME = "mint/transact/targetScheme?";
    public static final String CAN_NUMBER_PATH = "mint/transact/folios?";
    public static final String FOLIO_DETAILS = "mint/transact/folioDetails?";
    public static final String PURCHASE_PATH = "mint/transact/purchase";
    public static final String PURCHASE = PURCHASE_PATH;
    public static final String TRANSFER_SUBMIT = "mint/transact/switch";
    public static final String BROKER_TRANSFER_SUBMIT = "mint/broker/transact/switch";
    public static final String REDEEM_PATH = "mint/transact/redeem";
    public static final String BSE_SWP = "mint/transact/bseSwp";
    public static final String MFU_SWP = "mint/transact/mfuSwp";
    public static final String TRANSACT = "mint/transact/stp";
    public static final String ADD_TO_CART = "mint/transact/addToCart";
    public static final String CART_PAGE = "mint/transact/cart";
    public static final String ORDER_STATUS = "mint/transact/orderStatus?";
    public static final String ORDER_STATUS_BROKER = "mint/broker/transact/orderStatus?";
    public static final String ORDER_SUMMARY = "mint/transact/orderSummary?";
    public static final String ORDER_SUMMARY_BROKER = "mint/broker/transact/orderSummary?";
    public static final String PAYMENT_STATUS = "mint/transact/paymentStatus?";
    public static final String PAYMENT_STATUS_BROKER = "mint/broker/transact/paymentStatus?";
    public static final String CLIENT_BSE_ORDER_STATUS = "mint/transact/bseOrderStatus?";
    public static final String BROKER_BSE_ORDER_STATUS = "mint/broker/transact/bseOrderStatus?";
    public static final String MY_ORDERS = "mint/transact/myOrders?";
    public static final String ALL_ORDERS = "mint/transact/allOrders?";
    public static final String BROKER_MY_ORDERS = "mint/broker/transact/myOrders?";
    public static final String BROKER_ALL_ORDERS = "mint/broker/transact/allOrders?";
    public static final String GENERATE_OTP = "mint/transact/generateOrderOtp";
    public static final String VERIFY_BSE_ORDER_OTP = "mint/transact/verifyOrderOtp";
}
