package com.milerix.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.milerix.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.3";

    // API Configuration
    public static final String BASE_URL = "https://mobapi.service.example/";
    public static final long REQUEST_TIMEOUT_MS = 300000L; // 5 minutes
    public static final int MAX_RETRY_COUNT = 3;
}
