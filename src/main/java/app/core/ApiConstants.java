package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The renamer gave some
 * endpoints several names; those names share one value.
 */
public final class ApiConstants {
    public static final String GET_PUBLIC_INFO = "mint/getPublicInfo";
    // Discover: scheme search, fact sheets, NFOs, top schemes and fund picks, watchlist, market
    // updates, risk profile. Broker, client and public twins are separate paths; log tags share
    // the value of the call they name.
    public static final String INVESTOR_FUNDS_PATH = "mint/client/investorFunds?";
    public static final String INVESTOR_FUNDS_BROKER_PATH = "mint/broker/investorFunds?";
    public static final String SCHEME_FILTER_PATH = "mint/client/schemeFilter?";
    public static final String SCHEME_FILTER_BROKER_PATH = "mint/broker/schemeFilter?";
    public static final String FUND_DETAILS_PATH = "mint/client/fundSchemes?";
    public static final String FUND_DETAILS_BROKER_PATH = "mint/broker/fundSchemes?";
    public static final String SCHEME_DETAILS = "mint/public/schemeDetails";
    public static final String CLIENT_SCHEME_DETAILS = "mint/client/schemeDetails";
    public static final String BROKER_SCHEME_DETAILS = "mint/broker/schemeDetails";
    public static final String GET_FACT_SHEET_DATA = SCHEME_DETAILS;
    public static final String NAV_HISTORY = "mint/public/navHistory";
    public static final String CLIENT_NAV_HISTORY = "mint/client/navHistory";
    public static final String BROKER_NAV_HISTORY = "mint/broker/navHistory";
    public static final String FACTSHEET_PDF = "mint/public/factSheetPdf";
    public static final String CLIENT_FACTSHEET_PDF = "mint/client/factSheetPdf";
    public static final String BROKER_FACTSHEET_PDF = "mint/broker/factSheetPdf";
    public static final String FUND_LOGO_BASE_URL = "logos/";
    public static final String LOGO_URL_PREFIX = FUND_LOGO_BASE_URL;
    public static final String GET_NFO_SCHEME_LIST_API = "mint/client/nfoSchemes";
    public static final String BROKER_SCHEME_LIST_PATH = "mint/broker/nfoSchemes";
    public static final String GUEST_SCHEME_LIST_PATH = "mint/public/nfoSchemes";
    public static final String SCHEME_LIST_URL = "mint/client/topSchemes?";
    public static final String BROKER_SCHEME_LIST_URL = "mint/broker/topSchemes";
    public static final String PUBLIC_SCHEME_LIST_URL = "mint/public/topSchemes";
    public static final String FUND_PICK_SCHEME_LIST_URL = "mint/client/fundPickSchemes";
    public static final String GET_TOP_SCHEME_DATA = SCHEME_LIST_URL;
    public static final String OBJECTIVE_LIST_URL = "mint/client/objectives";
    public static final String BROKER_OBJECTIVE_LIST_URL = "mint/broker/objectives";
    public static final String PUBLIC_OBJECTIVE_LIST_URL = "mint/public/objectives";
    public static final String GET_TOP_SCHEME_OBJ_DATA = OBJECTIVE_LIST_URL;
    public static final String FUND_LIST_URL = "mint/client/funds";
    public static final String BROKER_FUND_LIST_URL = "mint/broker/funds";
    public static final String PUBLIC_FUND_LIST_URL = "mint/public/funds";
    public static final String FUND_LIST = PUBLIC_FUND_LIST_URL;
    public static final String CLIENT_FUND_LIST = FUND_LIST_URL;
    public static final String BROKER_FUND_LIST = BROKER_FUND_LIST_URL;
    public static final String GET_TOP_SCHEME_FUND_DATA = FUND_LIST_URL;
    public static final String FUND_PICKS = "mint/public/fundPicks";
    public static final String CLIENT_FUND_PICKS = "mint/client/fundPicks";
    public static final String BROKER_FUND_PICKS = "mint/broker/fundPicks";
    public static final String ADD_FAVORITE_FUND = "mint/broker/toggleFundPick";
    public static final String ADD_TO_FAV_FUND = ADD_FAVORITE_FUND;
    public static final String watchListPath = "mint/client/watchList";
    public static final String MARKET_UPDATE = "mint/marketUpdate";
    public static final String PROFILE_PATH = "mint/client/riskQuestionnaire";
    public static final String RISK_PROFILE_SAVE = "mint/client/saveRiskProfile";
    // The tenants' logos (<domain>_Logo.png), an absolute address: the backend on this machine
    public static final String LOGO_BASE_URL = "https://localhost:8443/webapi/logo/";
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
    // The invest flow from the fact sheet, top schemes and NFOs: the investor's onboarding
    // records, app id and profile
    public static final String ONBOARDING_USERS = "mint/client/onboardingUsers";
    public static final String ONBOARDING_USERS_URL = ONBOARDING_USERS;
    public static final String INVESTOR_DETAILS = "mint/client/investorDetails";
    public static final String BSE_INVESTOR_URL = INVESTOR_DETAILS;
    public static final String INVESTOR_PROFILE_PATH = INVESTOR_DETAILS;
    public static final String CALENDAR_RETURNS = "mint/client/investorAppId";
    public static final String FUND_DETAILS = CALENDAR_RETURNS;
    public static final String SCHEME_DETAIL_URL = CALENDAR_RETURNS;
    public static final String SCHEME_INFO_URL = CALENDAR_RETURNS;
    public static final String APP_ID_PATH = ONBOARDING_USERS;
    public static final String SCHEME_DETAIL_PATH = CALENDAR_RETURNS;
    public static final String SCHEME_DOCUMENT_PATH = CALENDAR_RETURNS;
    // Homes
    public static final String CLIENT_DASHBOARD = "mint/client/dashboard";
    public static final String BROKER_DASHBOARD = "mint/broker/dashboard";
    public static final String NOTIFICATIONS = "mint/notifications";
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
    // Portfolio and reports: the MF holdings table (grouped by applicant) and SIP changes.
    public static final String TABLE_QUERY_PATH = "mint/client/portfolio/table?";
    public static final String MODIFY_SIP_URL = "mint/client/sip/modify";
    public static final String FD_SUMMARY_URL = "mint/client/portfolio/fdSummary?";

    // Broker tools: the client's insurance cover, life ("li") and general ("gi").
    public static final String INSURANCE_SUMMARY = "mint/client/insuranceSummary?";
    // Client onboarding: status, PAN checks, each step's details and saves; the save that creates
    // the exchange account is logged under its create name.
    public static final String ONBOARDING_STATUS_PATH = "mint/client/onboarding/status";
    public static final String NSE_ONBOARDING_STATUS = "mint/client/onboarding/nseStatus";
    public static final String ONBOARDING_DETAILS = "mint/client/onboarding/details?";
    public static final String NOMINEE_DETAILS_PATH = "mint/client/onboarding/nominee";
    public static final String CLIENT_DETAILS = "mint/client/onboarding/clientDetails?";
    public static final String BSE_CLIENT_DETAILS = "mint/broker/onboarding/bseClientDetails?";
    public static final String OPTION_LIST = "mint/client/onboarding/options";
    public static final String VERIFY_PAN = "mint/client/onboarding/verifyPan";
    public static final String VALIDATE_PAN = "mint/client/onboarding/validatePan";
    public static final String SAVE_BSE_DETAILS = "mint/client/onboarding/bse/save";
    public static final String BSE_CREATE_UCC_API = SAVE_BSE_DETAILS;
    public static final String SAVE_JOINT_HOLDER = "mint/client/onboarding/jointHolders";
    public static final String SAVE_NSE_BANK = "mint/client/onboarding/nse/bank";
    public static final String POST_CREATE_IIN_API = SAVE_NSE_BANK;
    public static final String MFU_CREATE_CAN_API_ClIENT = "mint/client/onboarding/mfu/can";
    public static final String SAVE_BSE_FATCA = "mint/client/onboarding/bse/fatca";
    public static final String SAVE_NSE_FATCA = "mint/client/onboarding/nse/fatca";

    // NSE onboarding nominee pop-up (broker flow): the state list for a broker's own onboarding, the
    // same for a selected client, and the country list.
    public static final String BROKER_NOMINEE_URL = "mint/broker/onboarding/nse/states";
    public static final String CLIENT_NOMINEE_PATH = "mint/client/onboarding/nse/states?";
    public static final String BROKER_NOMINEE_PATH = "mint/onboarding/nse/countries?";

    // NSE onboarding FATCA step (broker flow): the country list, the IIN's details and the save.
    public static final String FATCA_ADDUSER_URL_QUERY = "mint/onboarding/nse/countries?";
    public static final String GET_IIN = "mint/onboarding/nse/iinDetails?";
    public static final String SET_FATCA_FIN = "mint/onboarding/nse/fatca";

    // NSE onboarding PAN/KYC step: the PAN check.
    public static final String PAN_CHECK = "mint/onboarding/nse/panCheck";

    // NSE onboarding: the investor's IIN page on the broker's portal, and the client onboarding
    // details (the debug log's label of that request).
    public static final String IIN_PAGE_PATH = "onboarding/nse/iin/";
    public static final String CLIENT_ONBOARDING_API = "mint/client/onboarding";

    // The broker's pending NSE onboardings (by status, searchable, paged) and an IIN's creation.
    public static final String INCOMPLETE_ONBOARDING_USER_DETAILS = "mint/broker/onboarding/nse/pending?";
    public static final String IIN_CREATION = "mint/broker/onboarding/nse/createIin?";
    public static final String SCHEME_LIST_ENDPOINT = SCHEME_LIST;

    // NSE onboarding step 2 (personal details): a client's own save and a broker's.
    public static final String STEP_SAVE_URL = "mint/client/onboarding/nse/personalDetails";
    public static final String STEP_SAVE_URL_BROKER = "mint/broker/onboarding/nse/personalDetails";
}
