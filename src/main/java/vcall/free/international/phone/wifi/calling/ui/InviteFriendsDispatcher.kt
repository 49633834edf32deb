/*
 * Points an intent builder at the invite-friends screen with a slide animation.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.IntentBuilder

object InviteFriendsDispatcher : (IntentBuilder) -> IntentBuilder {
    override fun invoke(dispatch: IntentBuilder): IntentBuilder {
        // Target is set first; the animation call's result is what gets returned.
        dispatch.setTargetClass(InviteFriendsActivity::class.java)
        return dispatch.useSlideAnimation()
    }
}
