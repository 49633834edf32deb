/* Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the app calls. */
package com.google.android.gms.ads.rewarded;

/** The reward that a rewarded ad gives for being watched. */
public interface RewardItem {
    int getAmount();

    String getType();
}
