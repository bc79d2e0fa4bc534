/*
 * Sends a pack to WhatsApp through its enable-sticker-pack intent, naming the pack and this app's
 * provider authority, then waits for the answer in onActivityResult. The last requested identifier
 * is kept in a field. Only a RESULT_OK for ADD_PACK is checked, and the returned data is never
 * read, so that field is what tells subclasses which pack was added.
 */
package ralnodor.Halloween.stickers.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ralnodor.Halloween.stickers.BuildConfig;
import ralnodor.Halloween.stickers.R;

/**
 * The base of the app's screens. It adds a sticker pack to WhatsApp and reports when WhatsApp
 * accepted it.
 */
public class BaseActivity extends AppCompatActivity {
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    private static final int ADD_PACK = 200;
    private String addingPackIdentifier;

    protected void addStickerPackToWhatsApp(String identifier, String stickerPackName) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identifier);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName);
        try {
            // Set before launching so the result callback knows the pack; a second request
            // overwrites it, and only the latest one is reported.
            addingPackIdentifier = identifier;
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            // No app handles the action, so the user is asked to update WhatsApp.
            Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK && resultCode == RESULT_OK && addingPackIdentifier != null)
            onStickerPackAdded(addingPackIdentifier);
    }

    /**
     * WhatsApp answered RESULT_OK for this pack. Screens that show the pack override this.
     */
    protected void onStickerPackAdded(String identifier) {
    }
}
