package app.device.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.R

/**
 * Encapsulates all the logic for playing and managing the dialpad tone and haptics (vibrate). It's
 * not actually a View, but takes a [Context] for loading resources and accessing the audio and
 * vibration services.
 */
class DialTonePlayer(val context: Context) {
    private val lock = Any()

    private var vibrator: Vibrator? = null
    private var vibrationEnabled = false
    private var audibleMode = false
    private var tonesEnabled = false

    /**
     * Only assigned when "play_tone" is on and setup gets this far. In every other case
     * tonesEnabled stays false, so playDialTone never touches it.
     */
    lateinit var soundPool: SoundPool

    /**
     * Used to keep track of the sound ids returned by [SoundPool].
     */
    val toneIds: MutableMap<String, Int> = mutableMapOf()

    init {
        // Read even when "play_tone" is off, so haptics work without tones.
        vibrationEnabled = AppServices.translatePrefs.getBoolean("vibration", false)
        if (AppServices.translatePrefs.getBoolean("play_tone", true)) {

            try {
                val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Silent leaves both flags false. Vibrate mode counts as audible but plays no
                // tones. Otherwise tones follow the system dial-pad tone setting, which is treated
                // as on when unset.
                when (am.ringerMode) {
                    AudioManager.RINGER_MODE_SILENT -> {
                        tonesEnabled = false
                    }
                    AudioManager.RINGER_MODE_VIBRATE -> {
                        audibleMode = true
                        tonesEnabled = false
                    }
                    else -> {
                        audibleMode = true
                        tonesEnabled =
                            Settings.System.getInt(context.contentResolver, Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1
                    }
                }
                // With one stream, at most one tone sounds at a time.
                soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                ).build()
                // load() returns an id at once while the sample loads in the background. A key
                // pressed before loading finishes may stay silent.
                toneIds["0"] = soundPool.load(context, R.raw._0, 0)
                toneIds["1"] = soundPool.load(context, R.raw._1, 0)
                toneIds["2"] = soundPool.load(context, R.raw._2, 0)
                toneIds["3"] = soundPool.load(context, R.raw._3, 0)
                toneIds["4"] = soundPool.load(context, R.raw._4, 0)
                toneIds["5"] = soundPool.load(context, R.raw._5, 0)
                toneIds["6"] = soundPool.load(context, R.raw._6, 0)
                toneIds["7"] = soundPool.load(context, R.raw._7, 0)
                toneIds["8"] = soundPool.load(context, R.raw._8, 0)
                toneIds["9"] = soundPool.load(context, R.raw._9, 0)
                toneIds["*"] = soundPool.load(context, R.raw.star, 0)
                toneIds["#"] = soundPool.load(context, R.raw.pound, 0)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any failure, including one in the load calls, turns tones off so play is never
                // reached.
                tonesEnabled = false
            }
        }
    }

    /**
     * Plays the dialpad tone loaded for [number] if tones are enabled, and vibrates if vibration
     * is enabled.
     *
     * @param number the pressed key: a digit, "*" or "#"
     */
    fun playDialTone(number: String) {
        // Disable tones if ringer is set to silent or similar
        println("dialNumber $number $tonesEnabled")
        if (tonesEnabled) {
            // The !! throws for any key other than the twelve loaded below: digits, "*" and "#".
            soundPool.play(toneIds[number]!!, 1F, 1F, 0, 0, 1F)
        }

        // Vibrate on key press if enabled.
        if (vibrationEnabled) {
            vibrate(80)
        }
    }

    fun vibrate(milliseconds: Long) {
        //Only initialize the vibrator when it's actually used

        if (vibrator == null) {
            //Obtain system-level vibration service
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists from API 26 on.
            vibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(milliseconds)
        }
    }
}
