/*
 * Paints an activity's window status bar with the app's colorPrimaryDark colour, read from
 * resources through ContextCompat.
 */
package ralnodor.Halloween.stickers.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import ralnodor.Halloween.stickers.R;

public class Utils {
    public static void applyStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
}
