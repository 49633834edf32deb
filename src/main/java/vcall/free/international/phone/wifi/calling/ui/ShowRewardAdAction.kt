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
        fragment.rewardAmount = ProbabilityTables.amounts[index] * 2
        // The ?. skips attaching a callback when no ad is loaded.
        AdController.instance.rewardedAd?.fullScreenContentCallback =
            AdCallback(fragment)
        if (AdController.instance.rewardedAd != null) {
            // The activity and listener are fetched, but the ad itself is not shown here.
            fragment.requireActivity()
            fragment.rewardListener
            FeatureFlags.recordShown()
        }
    }
}
