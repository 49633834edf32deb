/* Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the app calls. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
