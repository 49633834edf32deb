/* Stand-in for the Google User Messaging Platform SDK (a consent service not reachable here): only the members the app calls. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * Ignores the settings, which the SDK applies to the consent request.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
