/*
 * Claims a wheel reward when the user earns an ad reward.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class WheelRewardListener(private val fragment: CoinsFragment) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d(fragment.tag, "onUserEarnedReward--- $rewardItem ")
        // The RewardItem is only logged; the points come from the fragment's rewardPoints, tagged
        // "wheel".
        fragment.claimReward(fragment.rewardPoints, "wheel")
    }
}
