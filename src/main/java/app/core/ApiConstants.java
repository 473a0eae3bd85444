package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The code reads some
 * endpoints under several names; those names share one value.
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
    // The web API's files: the tenants' logos (<domain>_Logo.png) and the meeting notes' documents (MeetingNotes/)
    public static final String LOGO_BASE_URL = "logo/";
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
    public static final String GET_FEATURES = "mint/getFeatures";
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
    /** Volt Money's partner sign-in (the loan tile), answered as Volt's API does: auth_token, or statusCode and message. */
    public static final String VOLT_PLATFORM_AUTH = "volt/platform/auth";
    /** Volt Money's single sign-on for the loan screen: its token and partner code (voltPlatformCode, platformAuthToken). */
    public static final String VOLT_SSO = "volt/sso";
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

    // MFU (CAN) onboarding by a broker or a client: the PAN check, each step's details, the bank,
    // nominee and tax steps, and the pending list.
    public static final String CHECK_PAN_STATUS = "mint/onboarding/mfu/checkPanStatus";
    public static final String GET_ARN_LIST = "mint/broker/arnList?";
    public static final String GET_INVESTOR_DETAILS = "mint/client/onboarding/mfu/investorDetails";
    public static final String JOINT_HOLDER_DETAILS = "mint/client/onboarding/mfu/jointHolders?";
    public static final String JOINT_HOLDER_DETAILS_BROKER = "mint/broker/onboarding/mfu/jointHolders?";
    public static final String JOINT_HOLDER_PAN_VALIDATION = "mint/onboarding/jointHolderPan";
    public static final String BSE_UCC_DETAILS = "mint/broker/onboarding/bse/uccDetails?";
    public static final String STATE_LIST = "mint/onboarding/states";
    public static final String COUNTRY_LIST_PATH = "mint/onboarding/countries?";
    public static final String BROKER_ENTRY_PATH = "mint/broker/onboarding/mfu/entry";
    public static final String CLIENT_NOMINEE_PATH = "mint/client/onboarding/mfu/nominee?";
    public static final String BROKER_NOMINEE_PATH = "mint/broker/onboarding/mfu/nominee?";
    public static final String MFU_NOMINEE_API = "mint/onboarding/mfu/saveNominee";
    public static final String BSE_NOMINEE_API = "mint/onboarding/bse/saveNominee";
    public static final String INVESTOR_BANK_LIST = "mint/client/onboarding/mfu/banks?";
    public static final String BROKER_BANK_LIST = "mint/broker/onboarding/mfu/banks?";
    public static final String INVESTOR_ACCOUNT_TYPES = "mint/client/onboarding/accountTypes?";
    public static final String BROKER_ACCOUNT_TYPES = "mint/broker/onboarding/accountTypes";
    public static final String ACCOUNT_TXNS_URL = "mint/client/accountTransactions?";
    public static final String ACCOUNT_TXNS_BROKER_URL = "mint/broker/accountTransactions?";
    public static final String GET_CLIENT = "mint/client/onboarding/mfu/client?";
    public static final String GET_CLIENT_BROKER = "mint/broker/onboarding/mfu/client";
    public static final String TAX_INFO = "mint/client/onboarding/mfu/taxInfo?";
    public static final String TAX_INFO_BROKER = "mint/broker/onboarding/mfu/taxInfo?";
    public static final String ONBOARD_LIST_URL = "mint/broker/onboarding/mfu/pending?";
    public static final String CAN_DETAIL_URL = "mint/broker/onboarding/mfu/canDetails?";
    // KYC: the check, the search by name or PAN, and the KYC page of an exchange.
    public static final String CHECK_KYC = "mint/kyc/check";
    public static final String KYC_SEARCH_PATH = "mint/kyc/search?";
    public static final String KYC_REDIRECT_URL = "mint/kyc/redirect?exchange=";
    public static final String profileImageEndpoint = "mint/profileImage";
    /** The device's maker and model, sent as the deviceType header. */
    public static final String manufacturerModel = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    public static final String API_CALL_PATH = "mint/apiCall";
    // Portfolio and reports: investors and ARNs for the FD and share/bond forms, FD schemes and
    // saves, share/bond scrips and transactions, goals, CAS imports and MF Central, capital gains
    // and dividends.
    public static final String SEARCH_INVESTORS = "mint/broker/searchInvestors?";
    public static final String LEVEL_PATH = SEARCH_INVESTORS;
    public static final String INVESTOR_LIST = "mint/client/familyMembers?";
    public static final String INVESTOR_PATH = INVESTOR_LIST;
    public static final String MEMBER_LIST = INVESTOR_LIST;
    public static final String BROKER_ARN_LIST = "mint/broker/arnList?";
    public static final String INVESTOR_ARN_LIST = "mint/client/arnList?";
    public static final String BROKER_FD_SCHEMES = "mint/broker/fd/schemes?";
    public static final String INVESTOR_FD_SCHEMES = "mint/client/fd/schemes?";
    public static final String FD_BROKER_PATH = "mint/broker/fd/issuer/save";
    public static final String FD_CLIENT_PATH = "mint/client/fd/issuer/save";
    public static final String SCRIP_SEARCH_PATH = "mint/broker/shareBond/scrips?";
    public static final String SCRIP_SEARCH_PATH_INVESTOR = "mint/client/shareBond/scrips?";
    public static final String BROKER_TRANSACTION_PATH = "mint/broker/shareBond/save";
    public static final String CLIENT_TRANSACTION_PATH = "mint/client/shareBond/save";
    public static final String TRANSACTIONS_PATH = "mint/broker/shareBond/transactions?";
    public static final String INVESTOR_TRANSACTIONS_PATH = "mint/client/shareBond/transactions?";
    public static final String TXN_LIST_PATH = "mint/broker/fd/transactions?";
    public static final String TXN_LIST_PATH_INVESTOR = "mint/client/fd/transactions?";
    public static final String GOAL_CATEGORY_PATH = "mint/broker/goal/categories?";
    public static final String GOAL_CATEGORY_USER_PATH = "mint/client/goal/categories?";
    public static final String GOAL_SUMMARY_URL = "mint/broker/goal/summary?";
    public static final String GOAL_SUMMARY_USER_URL = "mint/client/goal/summary?";
    public static final String GOAL_REPORT_URL = "mint/client/goal/report?";
    public static final String brokerGoalsPath = "mint/broker/goal/details?";
    public static final String clientGoalsPath = "mint/client/goal/details?";
    public static final String LIST_PATH = "mint/cas/imports?";
    public static final String CAS_IMPORT_USER_LIST = LIST_PATH;
    public static final String DELETE_CAS_UPLOAD = "mint/cas/delete";
    public static final String arnListPath = "mint/cas/arnList?";
    public static final String CAS_UPLOAD_PATH = "mint/cas/mapping?view=scheme";
    public static final String casUploadPath = CAS_UPLOAD_PATH;
    public static final String CAS_TXN_MAPPING = "mint/cas/mapping?view=transaction";
    public static final String SCHEME_SEARCH_PATH = "mint/cas/schemes?";
    public static final String MF_CENTRAL_PATH = "mint/client/cas/mfCentral";
    public static final String MF_CENTRAL_BROKER_PATH = "mint/broker/cas/mfCentral";
    public static final String casOtpAuthenticate = "mint/broker/cas/verifyOtp";
    public static final String clientCasOtpAuthenticate = "mint/client/cas/verifyOtp";
    public static final String CAPITAL_GAIN_DIALOG_DATA = "mint/client/capitalGain/years?";
    public static final String CAPITAL_GAIN_MF = "mint/client/capitalGain/mf?";
    public static final String CAPITAL_GAIN_SB = "mint/client/capitalGain/shareBond?";
    public static final String CAPITAL_GAIN_MF_NEW = "mint/client/capitalGain/mf2024?";
    public static final String CAPITAL_GAIN_SB_NEW = "mint/client/capitalGain/shareBond2024?";
    public static final String CAPITAL_GAIN_PDF = "mint/client/capitalGain/pdf?";
    public static final String CAPITAL_GAIN_PDF_NEW = "mint/client/capitalGain/pdf2024?";
    public static final String CAPITAL_GAIN_EXCEL = "mint/client/capitalGain/excel?";
    public static final String CAPITAL_GAIN_EXCEL_NEW = "mint/client/capitalGain/excel2024?";
    public static final String CAPITAL_GAIN_ITR_EXCEL = "mint/client/capitalGain/itrExcel?";
    public static final String DIVIDEND_REPORT = "mint/client/dividendReport?";
    public static final String DIVIDEND_REPORT_PDF = "mint/client/dividendReport/pdf?";
    // The broker's KYC applications: the list, resending the KYC link, comments.
    public static final String KYC_APPLICATIONS = "mint/broker/kyc/applications?";
    public static final String KYC_RESEND_LINK = "mint/broker/kyc/resendLink";
    public static final String KYC_COMMENT = "mint/broker/kyc/comment";
    // MFU onboarding: a saved CAN's details (its step), video KYC links and the link by mail.
    public static final String VIDEO_KYC_BROKER = "mint/broker/onboarding/videoKyc";
    public static final String VIDEO_KYC_CLIENT = "mint/client/onboarding/videoKyc";
    public static final String VIDEO_KYC_MAIL = "mint/client/onboarding/videoKycMail";
    // Documents step: the banks (NSE, BSE) or documents (MFU) that still need an image.
    public static final String GET_BANK_IIN_HOLDERS_API = "mint/client/onboarding/nse/banks?";
    public static final String BSE_GET_BANK_LIST_API = "mint/client/onboarding/bse/banks?";
    public static final String MFU_PENDING_DOCS_PATH = "mint/client/onboarding/mfu/documents?";
    public static final String VIDEO_KYC = VIDEO_KYC_CLIENT;
    // FATCA step: the investor's saved details by exchange (NSE IIN, BSE, MFU) and by CAN.
    public static final String IINID_PATH = "mint/client/onboarding/nse/fatcaDetails";
    public static final String BSEID_PATH = "mint/client/onboarding/bse/fatcaDetails";
    public static final String DEFAULT_PATH = "mint/client/onboarding/mfu/fatcaDetails";
    public static final String CANID_PATH = "mint/client/onboarding/mfu/canDetails";
    public static final String BANK_LIST_MFU = BANK_LIST;
    public static final String ONBOARDING_URL = SAVE_BSE_DETAILS;
    // NSE onboarding nominee pop-up (broker flow): the state list for a broker's own onboarding, the
    // same for a selected client, and the country list.
    public static final String BROKER_NOMINEE_URL = "mint/broker/onboarding/nse/states";
    // NSE onboarding nominee pop-up and personal details: the state list (a selected client's takes
    // selectedUser).
    public static final String CLIENT_STATE_LIST_PATH = STATE_LIST + "?";

    // NSE onboarding FATCA step (broker flow): the country list, the IIN's details and the save.
    public static final String FATCA_ADDUSER_URL_QUERY = COUNTRY_LIST_PATH;
    public static final String GET_IIN = "mint/onboarding/nse/iinDetails?";
    public static final String SET_FATCA_FIN = "mint/onboarding/nse/fatca";

    // NSE onboarding PAN/KYC step: the PAN check.
    public static final String PAN_CHECK = "mint/onboarding/nse/panCheck";

    // NSE onboarding: the investor's IIN page on the broker's portal, and the client onboarding
    // details (the debug log's label of that request).
    public static final String IIN_PAGE_PATH = "onboarding/nse/iin/";
    public static final String CLIENT_ONBOARDING_API = "mint/client/onboarding";

    // The broker's client search (filters, order and page in the query).
    public static final String CLIENT_SEARCH_PATH = "mint/broker/clients?";

    // The broker's pending NSE onboardings (by status, searchable, paged) and an IIN's creation.
    public static final String INCOMPLETE_ONBOARDING_USER_DETAILS = "mint/broker/onboarding/nse/pending?";
    public static final String IIN_CREATION = "mint/broker/onboarding/nse/createIin?";
    public static final String SCHEME_LIST_ENDPOINT = SCHEME_LIST;

    // NSE onboarding step 2 (personal details): a client's own save and a broker's.
    public static final String STEP_SAVE_URL = "mint/client/onboarding/nse/personalDetails";
    public static final String STEP_SAVE_URL_BROKER = "mint/broker/onboarding/nse/personalDetails";
    // Transact: SWP, STP and additional purchase (scheme groups, frequencies and dates, ARNs, folio
    // balance, allowed investment types), scheme and scrip search, deleting FD and share/bond entries.
    public static final String ARN_LIST = "mint/broker/arnList?";
    public static final String FUND_SCHEMES = "mint/transact/fundSchemes?";
    public static final String PATH_FUND = FUND_SCHEMES;
    public static final String PATH_FOLIO = FOLIO_DETAILS;
    public static final String GET_BALANCE = FOLIO_DETAILS;
    public static final String SCHEME_SYSTEMATIC_DETAILS = "mint/transact/systematicDetails?";
    public static final String PATH_SYSTEMATIC = SCHEME_SYSTEMATIC_DETAILS;
    public static final String GET_SWP_DATE = SCHEME_SYSTEMATIC_DETAILS;
    public static final String SCHEME_GROUP = "mint/transact/schemeGroup?";
    public static final String SCHEME_GROUP_DETAILS = SCHEME_GROUP;
    public static final String ALLOWED_INVESTMENT_TYPES = "mint/transact/allowedInvestmentTypes?";
    public static final String ALLOWED_TYPES_URL = ALLOWED_INVESTMENT_TYPES;
    public static final String GET_INVESTMENT_TYPE = ALLOWED_INVESTMENT_TYPES;
    public static final String SCHEME_INFO = ALLOWED_INVESTMENT_TYPES;
    public static final String GET_SCHEMES_BY_GROUP = GET_TARGET_SCHEME;
    public static final String GET_SCHEME_GROUPS = GET_TARGET_SCHEME;
    public static final String GET_SCHEME_DATA = SCHEME_LIST;
    public static final String GET_SCHEME_LIST = SCHEME_LIST;
    public static final String SCHEME_LIST_PATH = SCHEME_LIST;
    public static final String INVEST_ONLINE = "mint/transact/investOnline?";
    public static final String INVEST_ONLINE_DETAILS = INVEST_ONLINE;
    public static final String PATH_TRANSACT = INVEST_ONLINE;
    public static final String SWP_PATH = "mint/transact/swp";
    public static final String PATH_SWP = SWP_PATH;
    public static final String SCHEME_SEARCH_USER_PATH = "mint/cas/schemes?";
    public static final String SCRIP_SEARCH_USER_PATH = "mint/client/shareBond/scrips?";
    public static final String DELETE_FD_TXN = "mint/client/fd/delete";
    public static final String BROKER_DELETE_FD_TXN = "mint/broker/fd/delete";
    public static final String DELETE_SHARE_BOND_TXN = "mint/client/shareBond/delete";
    public static final String BROKER_DELETE_SHARE_BOND_TXN = "mint/broker/shareBond/delete";
    public static final String logSource = "API";
    // Paths the shared dispatchers and listeners build or log under (several are aliases of the
    // endpoints above).
    public static final String PAN_DETAILS_PATH = panDetails;
    public static final String EXCHANGE_DETAILS_PATH = "mint/transact/arnList?";
    public static final String GET_ARN_LIST_NSE = EXCHANGE_DETAILS_PATH;
    public static final String GET_MANDATE_BANKS = BSE_BANK_LIST;
    public static final String GET_BSE_BANKS = BSE_BANK_LIST;
    public static final String GET_MANDATE_LIST = BSE_MANDATE_LIST_URL;
    public static final String GET_NSE_BANKS = IIN_PATH;
    public static final String GET_MFU_BANKS = MFU_PROFILE_DETAILS;
    public static final String CREATE_MANDATES_NSE = MANDATE_REGISTER_PATH;
    public static final String CHECK_NACH_BANK = "mint/mandate/nse/checkNachBank?";
    public static final String GET_FOLIO_LIST_NSE = CAN_NUMBER_PATH;
    public static final String GET_FUND_SCHEAMES = FUND_DETAILS_PATH;
    public static final String GET_SCHEME_DETAILS = CLIENT_SCHEME_DETAILS;
    public static final String SCHEME_DETAILS_PATH = "mint/client/schemeGroupDetails?";
    public static final String BASE_PATH = "mint/broker/schemeGroupDetails?";
    public static final String INVESTMENT_TYPES_PATH = "mint/client/investmentTypes?";
    public static final String BROKER_INVESTMENT_TYPES_PATH = "mint/broker/investmentTypes?";
    public static final String ADVISOR_FUNDS_PATH = "mint/advisor/fundList?";
    public static final String BROKER_FUNDS_PATH = "mint/broker/fundList?";
    public static final String CLIENT_FUNDS_PATH = "mint/client/fundList?";
    public static final String PATH_SUFFIX = "mint/client/fundList/export";
    public static final String FUND_ACCOUNTS = "mint/transact/fundAccounts?";
    public static final String GET_TOP_SCHEME_BROKER_OBJ_DATA = BROKER_OBJECTIVE_LIST_URL;
    public static final String GET_HOME_DATA = CLIENT_DASHBOARD;
    public static final String GET_CLIENT_INFO_API = INVESTOR_DETAILS;
    public static final String GET_BROKER_CONFIG = BROKER_URL_PATH;
    public static final String GET_UCC_LIST = GET_BSE_BROKER_PROFILE_API;
    public static final String GET_IIN_BY_APP_ID_API = "mint/client/onboarding/iinByAppId?";
    public static final String PLACE_ORDER_MFU = "mint/transact/mfu/placeOrder";
    public static final String DEEP_LINKING_SHORT_URL = "mint/shortUrl";
    public static final String BAL_SUMMERY = "mint/client/balanceSummary?";
    public static final String UPLOAD_PROFILE_PHOTO = "mint/client/onboarding/profilePhoto";
    public static final String CLIENT_ONBOARDING_PATH = "mint/client/onboarding/form?";
    public static final String BROKER_ONBOARDING_PATH = "mint/broker/onboarding/form?";
    public static final String UCC_LINK_PATH = "mint/client/onboarding/uccLink?";
    public static final String UCC_DETAILS_PATH = "mint/client/onboarding/uccDetails?";
    public static final String BROKER_UCC_DETAILS_PATH = "mint/broker/onboarding/uccDetails?";
    public static final String NOMINEE_FORM_PATH = "mint/client/onboarding/nomineeForm?";
    public static final String BSE_PERSONAL_DETAILS = "mint/broker/onboarding/bse/personalDetails";
    public static final String BSE_DOC_PATH = "mint/broker/onboarding/bse/documents";
    public static final String NSE_DOC_PATH = "mint/broker/onboarding/nse/documents";
    public static final String POST_SUBMIT_DOCS_API = BSE_DOC_PATH;
    public static final String MFU_CLIENT_PATH = "mint/client/onboarding/mfu/details?";
    public static final String MFU_BROKER_PATH = "mint/broker/onboarding/mfu/details?";
    public static final String MFU_JOINT_HOLDER = "mint/client/onboarding/mfu/jointHolder";
    public static final String MFU_JOINT_HOLDER_BROKER = "mint/broker/onboarding/mfu/jointHolder";
    public static final String URL_COUNTRY_LIST = "mint/onboarding/countries?";
    public static final String URL_GET_FATCA = "mint/client/onboarding/bse/fatcaDetails?";
    public static final String URL_SAVE_FATCA = SAVE_BSE_FATCA;
    public static final String POST_NSE_FATCA_API = SAVE_NSE_FATCA;
    public static final String VIDEO_KYC_PATH = "mint/client/onboarding/videoKyc";
    public static final String POST_DO_VIDEO_KYC_API = VIDEO_KYC_PATH;
    public static final String CAS_STEP_URL = "mint/client/cas/step";
    public static final String FD_PORTFOLIO_PATH = "mint/client/portfolio/fd?";
    public static final String PORTFOLIO_SUMMARY = "mint/client/portfolio/summary?";
    public static final String PORTFOLIO_SUMMARY_BROKER = "mint/broker/portfolio/summary?";
    public static final String sendReportEndpoint = "mint/client/portfolio/sendReport?";
    public static final String SAVE_GOAL = "mint/client/goal/save";
    public static final String SAVE_GOAL_BROKER_CLIENT = "mint/broker/goal/save";
    // The as-on date the broker screens cache once fetched.
    public static String asOnDate = "";
    // Goals: a goal's folios by asset type, one folio's goal split, and saving allocations. The
    // MANAGE_ and GOAL_ALLOCATION_URL forms are a broker's own (no client selected).
    public static final String GOAL_MF = "mint/client/goal/folios?assetType=MF&";
    public static final String GOAL_SB = "mint/client/goal/folios?assetType=SB&";
    public static final String GOAL_FD = "mint/client/goal/folios?assetType=FD&";
    public static final String GOAL_INSURANCE = "mint/client/goal/folios?assetType=INSURANCE&";
    public static final String GOAL_OTHER = "mint/client/goal/folios?assetType=OA&";
    public static final String MANAGE_GOAL_MF = "mint/broker/goal/folios?assetType=MF&";
    public static final String MANAGE_GOAL_SB = "mint/broker/goal/folios?assetType=SB&";
    public static final String MANAGE_GOAL_FD = "mint/broker/goal/folios?assetType=FD&";
    public static final String MANAGE_GOAL_INSURANCE = "mint/broker/goal/folios?assetType=INSURANCE&";
    public static final String MANAGE_GOAL_OTHER = "mint/broker/goal/folios?assetType=OA&";
    public static final String GET_GOAL_FOLIO = "mint/client/goal/folio?";
    public static final String MANAGE_GET_GOAL_FOLIO = "mint/broker/goal/folio?";
    public static final String SAVE_GOAL_FOLIO = "mint/client/goal/folio/save";
    public static final String MANAGE_SAVE_GOAL_FOLIO = "mint/broker/goal/folio/save";
    public static final String USER_GOAL_ALLOCATION_URL = "mint/client/goal/allocation";
    public static final String GOAL_ALLOCATION_URL = "mint/broker/goal/allocation";
    public static final String PLACE_NSE_ORDER = "mint/transact/nse/placeOrder";
    public static final String GET_CHECK_NSE_FATCA_API = "mint/client/onboarding/nse/fatcaStatus";
    // The "(as on <date>)" note of the latest NAV date, set when the dashboard's NAV date arrives.
    public static String navDateSuffix = "";
    public static final String PAYMENT_STATUS_PATH = "mint/transact/mfu/paymentStatus?";
    // Deleting a goal: a broker's own (no client selected), or an investor's.
    public static final String GOAL_BROKER_API = "mint/broker/goal/delete";
    public static final String GOAL_API = "mint/client/goal/delete";
    // MFU order form: the investor's folios and a scheme's SIP frequencies.
    public static final String FOLIO_LIST_PATH = CAN_NUMBER_PATH;
    public static final String FREQUENCY_PATH = "mint/transact/sipFrequencies?";
    // NSE onboarding by a broker or the client: application details, nominee save, IIN status and search.
    public static final String SUBMIT_APP_DETAILS = "mint/client/onboarding/nse/appDetails";
    public static final String SAVE_NOMINEE_CLIENT = "mint/client/onboarding/nse/nominee";
    public static final String SAVE_NOMINEE_BROKER = "mint/broker/onboarding/nse/nominee";
    public static final String ONBOARDING_STATUS_CLIENT = "mint/client/onboarding/nse/iinStatus?";
    public static final String ONBOARDING_STATUS_BROKER = "mint/broker/onboarding/nse/iinStatus?";
    public static final String SEARCH_IIN = "mint/broker/onboarding/nse/searchIin?";
    /** Set once the special-message popup has been shown in this run, so it shows once. */
    public static boolean isPopupShown;
    // The homes' names for the objectives and top-schemes lists (guest, client, broker).
    public static final String OBJECTIVES_URL = PUBLIC_OBJECTIVE_LIST_URL;
    public static final String OBJECTIVES_GUEST = PUBLIC_OBJECTIVE_LIST_URL;
    public static final String CLIENT_OBJECTIVES_URL = OBJECTIVE_LIST_URL;
    public static final String OBJECTIVES_CLIENT = OBJECTIVE_LIST_URL;
    public static final String BROKER_OBJECTIVES_URL = BROKER_OBJECTIVE_LIST_URL;
    public static final String OBJECTIVES_BROKER = BROKER_OBJECTIVE_LIST_URL;
    public static final String TOP_SCHEMES_URL = PUBLIC_SCHEME_LIST_URL;
    public static final String TOP_SCHEMES_GUEST = PUBLIC_SCHEME_LIST_URL;
    public static final String CLIENT_TOP_SCHEMES_URL = "mint/client/topSchemes";
    public static final String TOP_SCHEMES_CLIENT = CLIENT_TOP_SCHEMES_URL;
    public static final String BROKER_TOP_SCHEMES_URL = BROKER_SCHEME_LIST_URL;
    public static final String TOP_SCHEMES_BROKER = BROKER_SCHEME_LIST_URL;
    // Refreshing an order's payment status from the orders list: a broker's own, or an investor's.
    public static final String BROKER_REFRESH_ENDPOINT = "mint/broker/transact/refreshPayment";
    public static final String CLIENT_REFRESH_ENDPOINT = "mint/transact/refreshPayment";
    // The portfolio valuation report (PDF) of one investor.
    public static final String PORTFOLIO_VALUATION = "mint/client/portfolio/valuation?";
    public static final String SIGNATURE_UPLOAD = "mint/client/onboarding/signature";

    // A broker's BSE or NSE onboarding: the documents still to upload (bseid= or nseid= follows).
    public static final String BSE_PENDING_DOCS_PATH = "mint/broker/onboarding/bse/documents?";
    public static final String NSE_PENDING_DOCS_PATH = "mint/broker/onboarding/nse/documents?";

    // Switch/transfer of a holding: the holdings that can move (exchange= follows) and the target
    // schemes of the same group (subType=, schemeGroupId=, investmentType= follow).
    public static final String TRANSFER_DETAILS = "mint/transact/transferHoldings?";
    public static final String BROKER_TRANSFER_DETAILS = "mint/broker/transact/transferHoldings?";
    public static final String SCHEME_SEARCH = "mint/transact/transferSchemes?";
    public static final String BROKER_SCHEME_SEARCH = "mint/broker/transact/transferSchemes?";
    // The broker's SIP mining: SIPs by scheme for a fund, period, mode and transaction type.
    public static final String SIP_MINING_PATH = "mint/broker/sipMining?";
    // The users of a reporting level, searchable (the broker's user filter).
    public static final String LEVEL_USER_QUERY = SEARCH_INVESTORS;
    // Onboarding PAN/KYC step saves by exchange: NSE profile, BSE UCC (broker's or client's), MFU details.
    public static final String SAVE_PROFILE = "mint/client/onboarding/nse/profile";
    public static final String CLIENT_SAVE_UCC = SAVE_BSE_DETAILS;
    public static final String BROKER_SAVE_UCC = "mint/broker/onboarding/bse/save";
    public static final String SAVE_IIN_DETAILS = "mint/client/onboarding/mfu/details";
    public static final String MEETING_NOTES_LIST = "mint/broker/meetingNotes/list";
    public static final String DELETE_MEETING_NOTE = "mint/broker/meetingNotes/delete";
    public static final String MEETING_NOTE_DETAIL = "mint/broker/meetingNotes/detail";
    public static final String SAVE_MEETING_NOTE = "mint/broker/meetingNotes/save";
    // Client home: the gain since inception, and the performance and valuation reports (files).
    public static final String GAIN_SUMMARY = "mint/client/portfolio/gainSummary?";
    public static final String PORTFOLIO_PERFORMANCE = "mint/client/portfolio/performance?";

    // Onboarding document submission and the MFU step save, under the names the onboarding clicks use.
    public static final String NSE_DOC_SUBMIT_BROKER = NSE_DOC_PATH;
    public static final String NSE_DOC_SUBMIT = "mint/client/onboarding/nse/documents";
    public static final String BSE_DOC_SUBMIT_BROKER = BSE_DOC_PATH;
    public static final String BSE_DOC_SUBMIT = "mint/client/onboarding/bse/documents";
    public static final String MFU_STEP_BROKER = BROKER_ENTRY_PATH;
    public static final String MFU_STEP = "mint/client/onboarding/mfu/entry";
    public static final String PERSONAL_INFO = STEP_SAVE_URL;
    // Client home: the overall gain of the portfolio.
    public static final String getInvestmentSummary = GAIN_SUMMARY;
    // A broker's client by uid: the invite message to send to that client.
    public static final String CLIENT_UID_PATH = "mint/broker/client/invite?";
    // The fund house logos (<fundName>.png), the label of the API log entries, the report that is
    // mailed to the client (and the relationship manager), the sign-up page a referral link opens
    // (shortened at DEEP_LINKING_SHORT_URL, which answers statusCode, shorturl).
    public static final String AMC_LOGO_URL = LOGO_BASE_URL;
    public static final String API_LOG_TYPE = "API";
    public static final String REPORT_DOWNLOAD_PATH = "mint/client/report/email?";
    public static final String REFERRAL_PATH = "signup?";
    // Bank step of the BSE (broker) and MFU (client or broker) onboarding, saved with stepNo 4.
    public static final String BSE_BANK_DETAILS = ONBOARDING_URL;
    public static final String MFU_BANK_DETAILS = SAVE_IIN_DETAILS;
    public static final String MFU_BROKER_BANK_DETAILS = "mint/broker/onboarding/mfu/details";
    // CAS import: the scheme mapping is saved as the next step of the upload.
    public static final String CAS_SCHEME_MAPPING = CAS_STEP_URL;
    // Video KYC from the KYC form: the broker's or client's link request and the broker's return page.
    public static final String BROKER_VIDEO_KYC = VIDEO_KYC_BROKER;
    public static final String CLIENT_VIDEO_KYC = VIDEO_KYC_CLIENT;
    public static final String BROKER_VIDEO_KYC_REDIRECT = "mint/broker/kyc/redirect";
    // A fixed deposit added or edited by a broker or a client.
    public static final String BROKER_ADD_FIXED_DEPOSIT = "mint/broker/fd/save";
    public static final String CLIENT_ADD_FIXED_DEPOSIT = "mint/client/fd/save";
    public static final String SAVE_SCHEME_MAPPING = CAS_STEP_URL;

    // Onboarding steps under the names the step listeners use: the BSE details step, the MFU FATCA
    // step, the NSE nominee step, the KYC redirect page for a CAN, the broker's pending BSE profiles
    // and a UCC's creation, and a BSE nominee's authentication.
    public static final String SAVE_STEP = SAVE_BSE_DETAILS;
    public static final String ONBOARDING_STEP_URL = "mint/client/onboarding/mfu/fatca";
    public static final String NOMINEE_URL = SAVE_NOMINEE_CLIENT;
    public static final String REDIRECT_PATH = "mint/kyc/redirect?canid=";
    public static final String PENDING_PROFILES_PATH = "mint/broker/onboarding/bse/pending?";
    public static final String BSE_CREATION_PATH = "mint/broker/onboarding/bse/createUcc?";
    public static final String nomineeAuthBsePath = "mint/client/onboarding/bse/nomineeAuth";
    // The schedules tabs: the signed-in investor's SIP, STP or SWP schedules (txnType) with a summary.
    public static final String SIP_SCHEDULES = "mint/client/sip/schedules?";
    // Broker: one BSE mandate's details (bseid, uccMandateCode, investorUid, selectedUser).
    public static final String MANDATE_DETAILS_PATH = "mint/mandate/bse/details?";
    // Broker's client list: the invite message of a client's app id, and logging in as a client
    // (the {"uid","levelNo"} JSON follows).
    public static final String APP_INVITE_PATH = "mint/broker/appInvite?";
    public static final String CLIENT_LOGIN_PATH = "mint/broker/clientLogin?user=";

    /** The BSE nominee authentication submit: the same endpoint the screen loads from. */
    public static final String BSE_NOMINEE_AUTH = nomineeAuthBsePath;

    /** NSE onboarding step one: the broker's (manage) and the client's personal-details save. */
    public static final String NSE_MANAGE_STEP_ONE = STEP_SAVE_URL_BROKER;
    public static final String NSE_STEP_ONE = STEP_SAVE_URL;

    /** MFU onboarding step one: the broker's (manage) and the client's entry save. */
    public static final String MFU_MANAGE_STEP_ONE = BROKER_ENTRY_PATH;
    public static final String MFU_STEP_ONE = MFU_STEP;
}
