package com.iw.jksecurities;

/** The build's constants, as the Android build would generate them for a debug build. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.iw.jksecurities";
    public static final String BUILD_TYPE = "debug";
}
