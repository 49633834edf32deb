/*
 * Once no swipe is needed, the drawer hint image is hidden; while one is, nothing changes.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.view.View

class HideSwipeHintRetryCoroutine(private val fragment: CoinsFragment) {
    suspend operator fun invoke() {
        if (!fragment.binding.coinLayout.needSwipe) {
            // INVISIBLE keeps the image's layout space.
            fragment.binding.drawerImage.visibility = View.INVISIBLE
        }
    }
}
