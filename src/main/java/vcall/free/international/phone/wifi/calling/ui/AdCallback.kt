/*
 * Handles the coins page's rewarded ad closing or failing to show: both paths empty the shared
 * rewarded ad, and only a dismissal asks for a new one.
 */
package vcall.free.international.phone.wifi.calling.ui

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.device.util.AdController

class AdCallback(private val fragment: CoinsFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AdController.instance.rewardedAd = null
        // Cleared first, then reloaded, so the ad just watched is not offered again.
        AdController.instance.loadRewardedAd(fragment.context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdController.instance.rewardedAd = null
    }
}
