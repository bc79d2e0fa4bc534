// Stand-in for the Meta Audience Network SDK (no registry here serves it): plain work, no real ads.
package com.facebook.ads;

/**
 * The load configuration of every ad kind of the stand-in: its listener and media cache flag.
 */
public class LoadAdConfig {
    final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here; the real SDK uses it to choose what media to pre-cache.
         */
        public Builder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
