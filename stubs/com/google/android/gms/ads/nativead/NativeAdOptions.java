// Stand-in for the Google Mobile Ads SDK (no registry here serves it): plain work, no real ads.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;

    public static class Builder {
        public Builder setRequestCustomMuteThisAd(boolean request) {
            return this;
        }

        /**
         * Ignored here, so every built options object is the same; the real builder records the
         * corner.
         */
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
