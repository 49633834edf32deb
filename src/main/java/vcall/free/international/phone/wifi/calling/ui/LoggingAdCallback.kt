/*
 * Handles the coins page's shared rewarded ad as it leaves the screen, logging each event under
 * the fragment's tag. A dismissal clears the ad and requests a new one; a failed show only clears
 * it.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.device.util.AdController

class LoggingAdCallback(private val fragment: CoinsFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(fragment.tag, "onAdDismissedFullScreenContent--- ")
        // Cleared before reloading so the used ad is not shown again.
        AdController.instance.rewardedAd = null
        AdController.instance.loadRewardedAd(fragment.context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.d(fragment.tag, "onAdFailedToShowFullScreenContent--- $adError")
        // No reload here, so the slot stays empty until another load is started.
        AdController.instance.rewardedAd = null
    }
}
