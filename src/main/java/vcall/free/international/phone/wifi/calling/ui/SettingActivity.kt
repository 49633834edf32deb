/*
 * Settings screen with two switches backed by the play_tone and vibration preferences, plus rows
 * that open the agreement and about screens. The switches load their stored values, defaulting to
 * on for tone and off for vibration. Each later toggle writes straight back through the companion
 * functions.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.databinding.ActivitySettingBinding
import app.device.util.IntentBuilder
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

class SettingActivity : BaseBackActivity<ActivitySettingBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_setting

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.setActivity(this)
        val playTone = AppServices.translatePrefs.getBoolean("play_tone", true)
        binding.playToneSwitch.isChecked = playTone
        val vibration = AppServices.translatePrefs.getBoolean("vibration", false)
        binding.vibrationSwitch.isChecked = vibration

        // Listeners are attached only after the initial isChecked values are set, so loading the
        // stored state does not trigger a write.
        binding.playToneSwitch.setOnCheckedChangeListener { button, value -> onPlayToneChanged(button, value) }
        binding.vibrationSwitch.setOnCheckedChangeListener { button, value -> onVibrationChanged(button, value) }
    }

    /**
     * Picks the target screen by view id, and any other id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.agreement -> {
                IntentBuilder.build(this) {
                    setTargetClass(AgreementActivity::class.java)
                    useSlideAnimation()
                }.start()
            }
            R.id.about -> {
                IntentBuilder.build(this) {
                    setTargetClass(AboutActivity::class.java)
                    useSlideAnimation()
                }.start()
            }
        }
    }

    /**
     * These handlers hold no activity state, so all they do is write the switch's new value under
     * its key.
     */
    companion object {

        fun onPlayToneChanged(button: CompoundButton, value: Boolean) {
            AppServices.translatePrefs.putBoolean("play_tone", value)
        }

        fun onVibrationChanged(button: CompoundButton, value: Boolean) {
            AppServices.translatePrefs.putBoolean("vibration", value)
        }

    }

}
