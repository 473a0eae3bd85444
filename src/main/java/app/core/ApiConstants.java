package app.core;

/**
 * Endpoint paths of the backend, appended to the session's host and base path. The renamer gave some
 * endpoints several names; those names share one value.
 */
public final class ApiConstants {
    public static final String GET_PUBLIC_INFO = "mint/getPublicInfo";
}
