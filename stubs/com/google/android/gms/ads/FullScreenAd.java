// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared show logic of the stand-in's full-screen ads: a loaded ad shows once, reporting shown,
 * then the reward (if any), then dismissed, on the main thread; a second show fails.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void showOnce(Runnable reward) {
        boolean again = shown;
        shown = true;
        // Shown and dismissed follow at once; a real ad stays on screen until the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
