/*
 * Callback for a caller that waits on an interstitial before it continues.
 */
package ralnodor.Halloween.stickers.AdManager.InterfaceAd;

/**
 * Called when the interstitial closes, or at once when none is shown, so the caller goes on.
 */
public interface OnInterstitialClosed {
    void onAdClosed();
}
