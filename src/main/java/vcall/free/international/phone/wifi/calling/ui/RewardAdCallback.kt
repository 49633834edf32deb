/*
 * Logs the rewarded ad's dismissal or failed show under the fragment's tag and empties the shared
 * ad each time. Only a dismissal loads a replacement for later rewards.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.device.util.AdController

class RewardAdCallback(private val fragment: CoinsFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(fragment.tag, "onAdDismissedFullScreenContent--- ")
        AdController.instance.rewardedAd = null
        // Loading follows the clear, so the new ad fills the emptied slot.
        AdController.instance.loadRewardedAd(fragment.context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.d(fragment.tag, "onAdFailedToShowFullScreenContent--- $adError")
        // Failure leaves the slot empty with no reload.
        AdController.instance.rewardedAd = null
    }
}
