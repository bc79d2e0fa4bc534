/*
 * Opens the app-private preferences file named PrefManager when constructed and keeps the handle.
 */
package ralnodor.Halloween.stickers.model;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("PrefManager", Context.MODE_PRIVATE);
    }
}
