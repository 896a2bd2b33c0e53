package com.dramevan.fakegps;

public final class BuildConfig {
    public static final String API_MAP = "YOUR_MAPS_API_KEY";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dramevan.fakegps.fakelocation";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.5.2";
    public static final String FLAVOR = "product";
    public static final boolean build_debug = false;
    public static final String ads_open_app = "YOUR_AD_UNIT_ID_OPEN_APP";
    public static final String ads_interstitial_splash = "YOUR_AD_UNIT_ID_INTERSTITIAL_SPLASH";
    public static final String ads_native_language = "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE";
    public static final String ads_native_language_second = "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE";
    public static final String ads_banner_history = "YOUR_AD_UNIT_ID_BANNER_HISTORY";
    public static final String ads_native_search = "YOUR_AD_UNIT_ID_NATIVE_SEARCH";
    public static final String ads_native_home = "YOUR_AD_UNIT_ID_NATIVE_HOME";
    public static final String ads_interstitial_menu = "YOUR_AD_UNIT_ID_INTERSTITIAL_MENU";
    public static final String ads_banner_location = "YOUR_AD_UNIT_ID_BANNER_LOCATION";
    public static final String ads_interstitial_mock_location = "YOUR_AD_UNIT_ID_INTERSTITIAL_MOCK_LOCATION";
    public static final String ads_banner = "YOUR_AD_UNIT_ID_BANNER";
}
