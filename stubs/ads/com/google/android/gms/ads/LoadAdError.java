/* Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the app calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
