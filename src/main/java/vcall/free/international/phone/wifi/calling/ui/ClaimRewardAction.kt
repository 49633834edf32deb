/*
 * Runs a reward claim: shows the ad stored under the controller's key when there is one, or else
 * starts loading it and claims immediately.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.AdController

class ClaimRewardAction(private val fragment: CoinsFragment) : () -> Unit {
    override fun invoke() {
        with(AdController.instance) {
            if (ads[AdController.key] != null) {
                // The reward type is stored before show is called.
                fragment.rewardType = 5
                show(fragment.activity)
            } else {
                loadAd(fragment.context, AdController.key)
                // The claim is tagged "reward".
                fragment.claimReward(fragment.rewardPoints, "reward")
            }
        }
    }
}
