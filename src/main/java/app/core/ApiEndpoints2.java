package app.core;

/**
 * More endpoint paths of the backend, appended to the session's host and base path like those of
 * ApiConstants.
 */
public final class ApiEndpoints2 {
    public static final String verifyEmailOtp = "mint/signup/verifyEmailOtp";
    public static final String resendEmailOtp = "mint/signup/resendEmailOtp";
    public static final String verificationLink = "mint/user/sendVerificationLink?";
    public static final String brokerVerificationLink = "mint/broker/sendVerificationLink";
}
