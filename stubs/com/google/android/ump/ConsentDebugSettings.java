// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignored here, so no EEA form is forced, unlike the real debug settings.
         */
        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
