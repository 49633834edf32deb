/*
 * Follows the coins page's shared rewarded ad: dismissal clears it and loads a replacement, a
 * failed show only clears it, and a show is logged under the fragment's tag.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.device.util.AdController

class ShowLoggingAdCallback(private val fragment: CoinsFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AdController.instance.rewardedAd = null
        // Loading comes after the clear, so the old ad is not reused.
        AdController.instance.loadRewardedAd(fragment.context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        AdController.instance.rewardedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(fragment.tag, "onAdShowedFullScreenContent---")
    }
}
