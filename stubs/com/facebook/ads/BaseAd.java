// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Shared load logic of the stand-in's ads: an empty placement id fails through onError, any
 * other load succeeds, reported on the main thread after the call returns.
 */
abstract class BaseAd implements Ad {
    private final String placementId;
    protected AdListener listener;
    private boolean loaded;
    private boolean shown;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        shown = false;
        postLoad(this, () -> listener, result -> loaded = result);
    }

    /**
     * Reports the load of ad on the main thread after the call returns: an empty placement id
     * fails, any other succeeds. The listener is read when the result is reported.
     */
    static void postLoad(Ad ad, Supplier<AdListener> listener, Consumer<Boolean> setLoaded) {
        // The real SDK fetches the ad over the network; here nothing is fetched and the outcome is
        // only posted to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            String placementId = ad.getPlacementId();
            // Only a null or empty placement id fails here; a real load can fail for many other
            // reasons.
            boolean loaded = placementId != null && !placementId.isEmpty();
            setLoaded.accept(loaded);
            AdListener current = listener.get();
            if (current == null) return;
            if (loaded) current.onAdLoaded(ad);
            else current.onError(ad, new AdError("Placement id is empty"));
        });
    }

    /** A loaded full-screen ad shows once; the events run on the main thread. */
    protected boolean showOnce(Runnable events) {
        if (!loaded || shown) return false;
        shown = true;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(events);
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
