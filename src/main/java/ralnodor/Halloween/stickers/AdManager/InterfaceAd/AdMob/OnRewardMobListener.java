package ralnodor.Halloween.stickers.AdManager.InterfaceAd.AdMob;

import ralnodor.Halloween.stickers.AdManager.InterfaceAd.OnRewardStatus;

/**
 * The rewarded ad events of AdMob, the same as every other network's.
 */
public interface OnRewardMobListener extends OnRewardStatus {
}
