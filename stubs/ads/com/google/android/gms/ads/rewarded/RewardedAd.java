/*
 * Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the
 * app calls. It does no network: a load gives a stand-in ad on the main thread, or fails with
 * loadError while a test sets it. Shown, an ad reports that it showed, its reward and its
 * dismissal; an ad can be shown once, a second show fails.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Set by a test to make loads fail with it; null lets them succeed. */
    public static LoadAdError loadError;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and request are ignored here; the SDK builds its ad request from them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError error = loadError;
        main().post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored; the SDK presents the ad over it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean again = shown;
        shown = true;
        main().post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            if (callback != null) callback.onAdShowedFullScreenContent();
            // The reward is fixed at 1 "coins"; in the SDK its amount and type come from the ad
            // unit's reward settings.
            listener.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "coins";
                }

                @Override
                public String toString() {
                    return "RewardItem{1 coins, " + adUnitId + "}";
                }
            });
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
