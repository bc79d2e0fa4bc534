/*
 * Maps WhatsApp's URIs to codes in onCreate, then serves each kind of request. query returns
 * MatrixCursor rows built from the packs of contents.json. openAssetFile returns a descriptor into
 * the app's assets, and getType returns the MIME type of each URI kind. The packs are parsed once,
 * on the first request, and kept for the provider's lifetime. Writes are refused, so the provider
 * is read-only.
 */
package ralnodor.Halloween.stickers.model;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.BuildConfig;

/**
 * Serves the bundled packs to WhatsApp by its sticker-pack protocol: metadata of all packs or of
 * one, the stickers of a pack, and each file of a pack.
 */
public class StickerContentProvider extends ContentProvider {
    private static final String METADATA = "metadata";
    private static final String STICKERS = "stickers";
    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};
    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private List<StickerPack> packs;

    @Override
    public boolean onCreate() {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        // The patterns are metadata, metadata/id, stickers/id and stickers_asset/id/file under
        // this app's authority; any other URI gives NO_MATCH.
        matcher.addURI(authority, METADATA, METADATA_CODE);
        matcher.addURI(authority, METADATA + "/*", METADATA_CODE_FOR_SINGLE_PACK);
        matcher.addURI(authority, STICKERS + "/*", STICKERS_CODE);
        matcher.addURI(authority, StickerPackLoader.STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
        return true;
    }

    /**
     * Synchronized because provider calls can arrive on several binder threads at once, and the
     * first ones would otherwise parse the file together. A read failure becomes an
     * IllegalStateException, since query and getType can't throw checked exceptions. packs then
     * stays null, so the next call tries again.
     */
    private synchronized List<StickerPack> getPacks() {
        if (packs == null) {
            try {
                packs = StickerPackLoader.readContentsJson(getContext());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return packs;
    }

    private StickerPack findPack(String identifier) {
        // A linear scan that returns the first match, or null when no pack has the identifier.
        for (StickerPack pack : getPacks())
            if (pack.identifier.equals(identifier))
                return pack;
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return packsCursor(getPacks());
            case METADATA_CODE_FOR_SINGLE_PACK: {
                List<StickerPack> found = new ArrayList<>();
                StickerPack pack = findPack(uri.getLastPathSegment());
                // An unknown identifier gives an empty cursor, not an error.
                if (pack != null) found.add(pack);
                return packsCursor(found);
            }
            case STICKERS_CODE: {
                MatrixCursor cursor = new MatrixCursor(STICKER_COLUMNS);
                StickerPack pack = findPack(uri.getLastPathSegment());
                if (pack != null)
                    for (Sticker sticker : pack.getStickers())
                        cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private Cursor packsCursor(List<StickerPack> list) {
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : list)
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                    "", "", "", "", "", "", pack.imageDataVersion, 0, 0});
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (matcher.match(uri) != STICKERS_ASSET_CODE)
            throw new FileNotFoundException("Unknown URI: " + uri);
        StickerPack pack = findPack(segments.get(1));
        String fileName = segments.get(2);
        // Only the tray image or a sticker listed for that pack is opened, so no other asset can
        // be reached through this URI.
        if (pack == null || !isFileOf(pack, fileName))
            throw new FileNotFoundException("No such sticker file: " + uri);
        try {
            // AssetManager.openFd works only for assets stored uncompressed in the package. Any
            // IOException it throws becomes the FileNotFoundException this method declares.
            return getContext().getAssets().openFd(pack.identifier + "/" + fileName);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    private static boolean isFileOf(StickerPack pack, String fileName) {
        if (pack.trayImageFile.equals(fileName)) return true;
        for (Sticker sticker : pack.getStickers())
            if (sticker.imageFileName.equals(fileName)) return true;
        return false;
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "." + METADATA;
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                // Chosen by extension: a name ending in .png gives image/png, and any other name
                // gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
