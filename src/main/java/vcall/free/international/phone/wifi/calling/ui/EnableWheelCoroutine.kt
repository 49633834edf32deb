/*
 * Puts the GO label back and makes the close image clickable again only while spins remain.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.UserHolder
import vcall.free.international.phone.wifi.calling.R

class EnableWheelCoroutine(private val fragment: CoinsFragment) {
    suspend operator fun invoke() {
        fragment.binding.goText.text = "GO"

        // Throws if no user is held.
        val user = UserHolder.instance.user!!

        // E.g. wheelCount 3 with max_wheel 5 re-enables; at 5 the image is left as it was.
        if (fragment.wheelCount < user.max_wheel) {
            fragment.binding.closeImage.isClickable = true
            fragment.binding.closeImage.setImageResource(R.drawable.ic_go3)
        }
    }
}
