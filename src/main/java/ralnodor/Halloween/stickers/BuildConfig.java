package ralnodor.Halloween.stickers;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    public static final String APPLICATION_ID = "ralnodor.Halloween.stickers";

    public static final String BUILD_TYPE = "release";

    public static final String CONTENT_PROVIDER_AUTHORITY = "ralnodor.Halloween.stickers.stickercontentprovider";

    public static final String CONTENT_PROVIDER_AUTHORITY_LIST = "ralnodor.Halloween.stickers.provider.stickercontentprovider_2";

    public static final int VERSION_CODE = 5;

    public static final String VERSION_NAME = "1.5";
}
