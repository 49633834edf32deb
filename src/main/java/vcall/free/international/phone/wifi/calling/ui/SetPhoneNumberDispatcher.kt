/*
 * Points an intent builder at the set-phone-number screen with a slide animation.
 */
package vcall.free.international.phone.wifi.calling.ui

import app.device.util.IntentBuilder

object SetPhoneNumberDispatcher : (IntentBuilder) -> IntentBuilder {
    override fun invoke(dispatch: IntentBuilder): IntentBuilder {
        // Target first; the animation call's result is returned.
        dispatch.setTargetClass(SetPhoneNumberActivity::class.java)
        return dispatch.useSlideAnimation()
    }
}
