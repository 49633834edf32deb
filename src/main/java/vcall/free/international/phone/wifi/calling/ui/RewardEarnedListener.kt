package vcall.free.international.phone.wifi.calling.ui

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(private val fragment: CoinsFragment) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // This claims with the fragment's current rewardPoints, tagged "reward". The RewardItem
        // amount is ignored.
        fragment.claimReward(fragment.rewardPoints, "reward")
    }
}
