// Stand-in for the AppLovin MAX SDK (no registry here serves it): plain work, no real ads.
package com.applovin.mediation;

public class MaxReward {
}
