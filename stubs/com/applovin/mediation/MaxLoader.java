// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared load logic of the stand-in's ads: an empty ad unit id fails, any other load succeeds,
 * reported on the main thread after the call returns.
 */
public class MaxLoader {
    public static void load(String adUnitId, Runnable onLoaded, Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) onFailed.run();
            else onLoaded.run();
        });
    }

    public static MaxError emptyId() {
        return new MaxError("Ad unit id is empty");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
