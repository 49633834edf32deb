/* Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the app calls. */
package com.google.android.gms.ads;

/** Told how an ad loader's load went. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
