/*
 * Tags an intent builder with the refresh_notification action and returns the result, setting no
 * target.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.IntentBuilder

object RefreshNotificationDispatcher : (IntentBuilder) -> IntentBuilder {
    override fun invoke(dispatch: IntentBuilder): IntentBuilder =
        dispatch.setAction("refresh_notification")
}
