/* Stand-in for the Google User Messaging Platform SDK (a consent service not reachable here): only the members the app calls. */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
