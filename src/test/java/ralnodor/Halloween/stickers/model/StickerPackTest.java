/*
 * Tests the two bundled packs, pumpkins then ghosts with three stickers each, through the app's
 * content provider, its asset URIs and StickerPackLoader. uri() builds content URIs under the
 * app's authority, which the tests query as WhatsApp would. installWhatsApp() registers a fake
 * WhatsApp package plus a whitelist provider, and HomeTest uses it too. Without that call no
 * WhatsApp is present, so every pack reports not whitelisted; with it, only ghosts does.
 */
package ralnodor.Halloween.stickers.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralnodor.Halloween.stickers.TestSupport.context;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import ralnodor.Halloween.stickers.BuildConfig;

/**
 * The bundled packs, their loader, and the provider that WhatsApp reads.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPackTest {
    private final ContentResolver resolver = context().getContentResolver();

    /**
     * Each argument becomes one path segment, so uri("metadata", "ghosts") gives the path
     * metadata/ghosts under the app's authority.
     */
    private static Uri uri(String... path) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        for (String segment : path) builder.appendPath(segment);
        return builder.build();
    }

    @Test
    public void providerAnswersWhatsAppWithBothPacksAndTheirStickers() {
        try (Cursor packs = resolver.query(uri("metadata"), null, null, null, null)) {
            assertEquals(2, packs.getCount());
            packs.moveToFirst();
            assertEquals("pumpkins", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Pumpkins", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("Sample Studio", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
            // The cursor is closed by try-with-resources, and columns are read by name;
            // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing.
            assertEquals("1", packs.getString(packs.getColumnIndexOrThrow("image_data_version")));
        }
        try (Cursor one = resolver.query(uri("metadata", "ghosts"), null, null, null, null)) {
            assertEquals(1, one.getCount());
            one.moveToFirst();
            assertEquals("Ghosts", one.getString(one.getColumnIndexOrThrow("sticker_pack_name")));
        }
        try (Cursor stickers = resolver.query(uri("stickers", "ghosts"), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            stickers.moveToLast();
            // moveToLast gives the third sticker, whose emoji list is one comma-joined string.
            assertEquals("03.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("🦇,🌙", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
    }

    @Test
    public void stickerAssetUriGivesTheFileBytes() throws Exception {
        byte[] expected;
        try (InputStream in = context().getAssets().open("pumpkins/02.webp")) {
            expected = in.readAllBytes();
        }
        // The bytes served through the provider must equal the asset read straight from the
        // assets, which shows the URI maps to the pack folder and file name.
        try (InputStream in = resolver.openInputStream(StickerPackLoader.getStickerAssetUri("pumpkins", "02.webp"))) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        // A .png file name must be typed image/png by the provider.
        assertEquals("image/png", resolver.getType(StickerPackLoader.getStickerAssetUri("ghosts", "tray.png")));
    }

    @Test
    public void unknownPackFileOrPathIsRefused() {
        // An unknown pack and an unknown file in a known pack must both fail with
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(StickerPackLoader.getStickerAssetUri("bats", "01.webp")));
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(StickerPackLoader.getStickerAssetUri("ghosts", "09.webp")));
        // A sticker query for an unknown pack is not an error: it yields an empty cursor.
        try (Cursor none = resolver.query(uri("stickers", "bats"), null, null, null, null)) {
            assertEquals(0, none.getCount());
        }
        // A path the provider does not recognize is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri("packs"), null, null, null, null));
    }

    @Test
    public void loaderReturnsBothPacksWithTheirFileSizes() throws Exception {
        List<StickerPack> packs = StickerPackLoader.fetchStickerPacks(context());
        assertEquals(2, packs.size());
        for (StickerPack pack : packs) {
            long total = 0;
            for (Sticker sticker : pack.getStickers()) {
                // The expected size is the sum of each sticker file's byte count. The tray icon is
                // not opened here, so getTotalSize is expected to count sticker files only.
                try (InputStream in = context().getAssets().open(pack.identifier + "/" + sticker.imageFileName)) {
                    total += in.readAllBytes().length;
                }
            }
            assertEquals(3, pack.getStickers().size());
            assertEquals(total, pack.getTotalSize());
            assertFalse("no WhatsApp is installed", pack.getIsWhitelisted());
        }
    }

    /** WhatsApp's whitelist check provider, answering that only the ghosts pack is added. */
    public static class FakeWhitelistProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Fails the query, and so the test, unless the caller passes the app's own authority.
            assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, uri.getQueryParameter("authority"));
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            // Answers 1 for the ghosts identifier and 0 for any other or a missing one, in a
            // single result column.
            cursor.addRow(new Object[]{"ghosts".equals(uri.getQueryParameter("identifier")) ? 1 : 0});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Installs WhatsApp with a whitelist check that reports the ghosts pack as added. */
    public static void installWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The package is registered first, then the provider info under the same package name, and
        // only then is the provider created.
        shadowOf(context().getPackageManager()).installPackage(whatsApp);
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.whatsapp.provider.sticker_whitelist_check";
        info.packageName = "com.whatsapp";
        info.name = FakeWhitelistProvider.class.getName();
        shadowOf(context().getPackageManager()).addOrUpdateProvider(info);
        // create(info) attaches the provider to the authority above, so resolver queries on it
        // reach this fake.
        Robolectric.buildContentProvider(FakeWhitelistProvider.class).create(info);
    }

    @Test
    public void loaderAsksInstalledWhatsAppWhichPacksItHas() throws Exception {
        installWhatsApp();
        List<StickerPack> packs = StickerPackLoader.fetchStickerPacks(context());
        // Index 0 is pumpkins and 1 is ghosts, matching the fake provider's answer.
        assertFalse(packs.get(0).getIsWhitelisted());
        assertTrue(packs.get(1).getIsWhitelisted());
    }
}
