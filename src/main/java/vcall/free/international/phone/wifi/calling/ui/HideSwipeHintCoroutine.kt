/*
 * Hides the drawer hint image once the coin layout no longer needs a swipe.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.view.View

class HideSwipeHintCoroutine(private val fragment: CoinsFragment) {
    suspend operator fun invoke() {
        if (!fragment.binding.coinLayout.needSwipe) {
            // INVISIBLE keeps its layout space, unlike GONE.
            fragment.binding.drawerImage.visibility = View.INVISIBLE
        }
    }
}
