// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Ignored here; the real request carries this tag.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
