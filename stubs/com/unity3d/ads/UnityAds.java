// Stand-in for the Unity Ads SDK (no registry here serves it): plain work, no real ads.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * An empty placement id fails to load; any other load succeeds. A loaded placement shows once,
 * reporting start, then complete. Results come on the main thread after the call returns.
 */
public class UnityAds {
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsInitializationError {INTERNAL_ERROR, INVALID_ARGUMENT}

    public enum UnityAdsLoadError {INVALID_ARGUMENT, NO_FILL}

    public enum UnityAdsShowError {NOT_READY}

    public enum UnityAdsShowCompletionState {SKIPPED, COMPLETED}

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * testMode is ignored; Unity Ads uses it to serve test ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        boolean valid = gameId != null && !gameId.isEmpty();
        initialized = valid;
        post(() -> {
            if (listener == null) return;
            if (valid) listener.onInitializationComplete();
            else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty");
        });
    }

    /**
     * Never reports NO_FILL, though Unity Ads does when no ad is available.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty");
            } else {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /**
     * Plays nothing and ignores the activity and options; clicks and SKIPPED never occur, unlike
     * Unity Ads.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        post(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement is not loaded");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
