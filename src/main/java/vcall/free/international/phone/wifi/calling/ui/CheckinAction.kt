/*
 * Runs a check-in claim: if an ad is ready under the controller's key it is shown, otherwise one
 * is loaded and the reward is claimed at once.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.AdController

class CheckinAction(private val fragment: CoinsFragment) : () -> Unit {
    override fun invoke() {
        with(AdController.instance) {
            if (ads[AdController.key] != null) {
                // The reward type is set before the ad is shown.
                fragment.rewardType = 7
                show(fragment.activity)
            } else {
                loadAd(fragment.context, AdController.key)
                // Claims without waiting for the ad, tagged "checkin".
                fragment.claimReward(fragment.rewardPoints, "checkin")
            }
        }
    }
}
