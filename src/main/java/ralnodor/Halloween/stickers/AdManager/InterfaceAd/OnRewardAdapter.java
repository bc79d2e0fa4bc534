package ralnodor.Halloween.stickers.AdManager.InterfaceAd;

/**
 * Handed to AdManager.setOnRewardAdapter.
 */
public interface OnRewardAdapter {
}
