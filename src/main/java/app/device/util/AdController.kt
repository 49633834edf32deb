/*
 * One lazily created controller keeps rewarded ads in a map by ad unit. loadAd fills an entry when
 * a load succeeds, and rewardedAd reads and writes the entry for key. show plays that entry and
 * forwards its reward to whatever onUserEarnedReward holds at that moment.
 */
package app.device.util

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows the app's rewarded ads. The credits page has one ad unit, key: rewardedAd is its
 * loaded ad, or null while none is loaded. Ads are requested only once consent allows it.
 */
class AdController private constructor() {
    /** Loaded ads by ad unit. */
    val ads = HashMap<String, RewardedAd?>()

    /** Gets the reward of an ad that show() shows. */
    var onUserEarnedReward: OnUserEarnedRewardListener? = null

    /**
     * Setting null marks the credits unit as having no ad.
     */
    var rewardedAd: RewardedAd?
        get() = ads[key]
        set(value) {
            ads[key] = value
        }

    /** Starts loading an ad of the unit; it is in ads once loaded. */
    fun loadAd(context: Context?, key: String) {
        // Without a context or consent nothing is requested, and any ad already held stays.
        if (context == null || !ConsentManager.getInstance(context).canRequestAds) return
        RewardedAd.load(context, key, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // A new ad replaces whatever the unit held.
                ads[key] = rewardedAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Failures only log; the unit's previous entry is untouched.
                Log.d(TAG, "onAdFailedToLoad $key $loadAdError")
            }
        })
    }

    fun loadRewardedAd(context: Context?) {
        loadAd(context, key)
    }

    /** Shows the loaded ad of key; its reward goes to onUserEarnedReward. */
    fun show(activity: Activity?) {
        val ad = rewardedAd ?: return
        // The listener is read when the reward arrives, so a listener set after show still
        // receives it.
        ad.show(activity ?: return) { onUserEarnedReward?.onUserEarnedReward(it) }
    }

    companion object {
        private const val TAG = "AdController"

        /** The ad unit of the credits page's rewarded video. */
        const val key = "credits_rewarded_video"

        /**
         * The first access creates the instance; lazy synchronizes that creation by default.
         */
        val instance: AdController by lazy { AdController() }
    }
}
