// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /**
     * Reports a load on the main thread after the caller returns: an empty unit id fails, any
     * other succeeds.
     */
    public static void load(String adUnitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                onFailed.accept(new LoadAdError("Ad unit id is empty"));
            else
                onLoaded.run();
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
