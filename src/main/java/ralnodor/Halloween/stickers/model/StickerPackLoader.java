/*
 * readContentsJson parses contents.json into packs and stickers. fetchStickerPacks adds each
 * sticker's byte size and each pack's added state; the screens use it, while the content provider
 * uses the bare parse. isWhitelisted asks each installed WhatsApp through its whitelist-check
 * provider. getStickerAssetUri builds the URIs that StickerContentProvider serves.
 */
package ralnodor.Halloween.stickers.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ralnodor.Halloween.stickers.BuildConfig;

/**
 * Reads the bundled sticker packs from assets/contents.json, each pack's files in
 * assets/identifier/, and asks WhatsApp which packs it already has.
 */
public class StickerPackLoader {
    public static final String STICKERS_ASSET = "stickers_asset";
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    /**
     * The packs with their sticker sizes and whether WhatsApp already has each one.
     */
    public static List<StickerPack> fetchStickerPacks(Context context) throws IOException {
        List<StickerPack> packs = readContentsJson(context);
        for (StickerPack pack : packs) {
            for (Sticker sticker : pack.getStickers())
                sticker.setSize(readAsset(context, pack.identifier, sticker.imageFileName).length);
            pack.setIsWhitelisted(isWhitelisted(context, pack.identifier));
        }
        return packs;
    }

    /**
     * The one parser of contents.json, shared with the content provider.
     */
    static List<StickerPack> readContentsJson(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("contents.json")) {
            // The file is decoded as UTF-8 text and must hold a top-level object with a
            // sticker_packs array.
            JSONArray array = new JSONObject(new String(readAll(in), "UTF-8")).getJSONArray("sticker_packs");
            List<StickerPack> packs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                StickerPack pack = new StickerPack(object.getString("identifier"), object.getString("name"),
                        object.getString("publisher"), object.getString("tray_image_file"),
                        object.getString("image_data_version"));
                JSONArray stickerArray = object.getJSONArray("stickers");
                List<Sticker> stickers = new ArrayList<>();
                for (int j = 0; j < stickerArray.length(); j++) {
                    JSONObject stickerObject = stickerArray.getJSONObject(j);
                    JSONArray emojiArray = stickerObject.getJSONArray("emojis");
                    List<String> emojis = new ArrayList<>();
                    for (int k = 0; k < emojiArray.length(); k++)
                        emojis.add(emojiArray.getString(k));
                    stickers.add(new Sticker(stickerObject.getString("image_file"), emojis));
                }
                pack.setStickers(stickers);
                packs.add(pack);
            }
            return packs;
        } catch (JSONException e) {
            // A missing key or a wrong type anywhere fails the whole parse, and callers see one
            // IOException that names the cause.
            throw new IOException("contents.json is malformed: " + e.getMessage(), e);
        }
    }

    static byte[] readAsset(Context context, String identifier, String fileName) throws IOException {
        // Files live under a folder named after the pack identifier: pack1 and 01.webp open
        // pack1/01.webp.
        try (InputStream in = context.getAssets().open(identifier + "/" + fileName)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Reads up to 8192 bytes at a time until read returns -1; a 20000-byte stream may arrive
        // as 8192, 8192 and 3616.
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);
        return out.toByteArray();
    }

    /**
     * WhatsApp's whitelist check: a pack counts as added when every installed WhatsApp (consumer
     * and business) reports it, and not added when none is installed.
     */
    public static boolean isWhitelisted(Context context, String identifier) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        // Consumer app installed and reporting the pack, business app not installed: true. Both
        // installed and one not reporting it: false at once. Neither installed: installed stays
        // false, so the result is false.
        for (String whatsAppPackage : WHATSAPP_PACKAGES) {
            try {
                packageManager.getPackageInfo(whatsAppPackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            installed = true;
            if (!isWhitelistedIn(context, whatsAppPackage, identifier))
                return false;
        }
        return installed;
    }

    private static boolean isWhitelistedIn(Context context, String whatsAppPackage, String identifier) {
        String authority = whatsAppPackage + ".provider.sticker_whitelist_check";
        // Without the whitelist-check provider, the installed app can't report the pack, so the
        // pack counts as not added.
        if (context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA) == null)
            return false;
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null or empty cursor means not added; only a result column value of 1 counts.
            // Try-with-resources skips close when the cursor is null.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }

    public static Uri getStickerAssetUri(String identifier, String stickerName) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY)
                .appendPath(STICKERS_ASSET).appendPath(identifier).appendPath(stickerName).build();
    }
}
