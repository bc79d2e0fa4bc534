/*
 * Groups app-wide compile-time constants: a developer store name, a service app ID, two web
 * addresses, three boolean switches named for native-ad placements, and a row count.
 */
package ralnodor.Halloween.stickers;

public class GFX {
    public static final String DEVELOPER_STORE_NAME = "Sample Studio";
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static final String APP_JSON_URL = "https://files.example/stickers.json";
    public static final String PRIVACY_POLICY = "https://policy.example/privacy";
    /**
     * These static final constants are inlined into callers at compile time, so changing them
     * requires recompiling those callers.
     */
    public final static boolean SHOW_NATIVE_UPLOAD_STICKERS = true;
    public final static boolean SHOW_NATIVE_PACK_LIST = true;
    public final static boolean SHOW_NATIVE_PACK_DETAILS = true;
    public final static int ROWS_NATIVE_PACK_LIST = 2;
}
