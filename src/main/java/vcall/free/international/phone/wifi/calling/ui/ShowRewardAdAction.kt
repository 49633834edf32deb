package vcall.free.international.phone.wifi.calling.ui

import ads.FeatureFlags
import app.device.util.AdController
import app.device.util.ProbabilityTables

class ShowRewardAdAction(
    private val fragment: CoinsFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The table entry is doubled: amounts[index] = 50 gives 100. index must be within amounts.
        fragment.rewardPoints = ProbabilityTables.amounts[index] * 2
        // The ?. skips attaching a callback when no ad is loaded.
        AdController.instance.rewardedAd?.fullScreenContentCallback =
            AdCallback(fragment)
        if (AdController.instance.rewardedAd != null) {
            // The ad is shown in the page's activity and its reward goes to the page's listener.
            AdController.instance.rewardedAd?.show(fragment.requireActivity(), fragment.rewardListener)
            FeatureFlags.recordShown()
        }
    }
}
