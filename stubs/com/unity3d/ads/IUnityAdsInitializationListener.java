// Stand-in for the Unity Ads SDK (no registry here serves it): plain work, no real ads.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
