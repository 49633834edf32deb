/*
 * Suspends the caller for two seconds without blocking its thread.
 */
package vcall.free.international.phone.wifi.calling.ui

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke() {
        delay(2000L)
    }
}
