// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the real item gives getAmount and getType.
 */
public class RewardItem {
}
