/*
 * Callbacks for one rewarded ad: loaded, failed with a message, reward earned, and skipped.
 */
package ralnodor.Halloween.stickers.AdManager.InterfaceAd;

/**
 * Receives the events of a rewarded ad.
 */
public interface OnRewardStatus {
    void onAdRewardLoaded();

    void onAdRewardFailed(String error);

    void onEarnedReward();

    void onVideoSkipped();
}
