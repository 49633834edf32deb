/*
 * Runs one server-placed call from start to finish. onBindingCreated reads the extras and calls
 * startCall, and a successful placement starts poll. poll reads the state every second and calls
 * hangUp when the server reports the end. hangUp can also come from the user. It stops the poll,
 * asks the server to end the call only when the user hung up, and passes the final reply to
 * finishCall, which saves the record and opens the result screen. The placing and ended flags stop
 * a call from being placed twice or ended twice.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.CallActivityBinding
import app.device.util.AdManager
import app.device.util.DialTonePlayer
import app.device.util.UserHolder
import app.device.util.showToast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.CallResp
import vcall.free.international.phone.wifi.calling.api.Record
import vcall.free.international.phone.wifi.calling.lib.BaseDataBindingActivity

/**
 * The in-call screen. The call goes through the app's server: it is placed when the screen opens,
 * its state is read every second, and it ends when the user hangs up or the server ends it. An
 * ended call is saved to the call history and summed up on the result screen.
 *
 * Extras: "phone" (national number), "iso", "code", "prefix" of its country, "contactName" ("" for
 * a number that is not a contact) and "price" (points a minute, as the call dialog showed it).
 */
class CallActivity : BaseDataBindingActivity<CallActivityBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_call

    var phone = ""
    var iso = ""
    var code = ""
    var prefix = ""
    var contactName = ""
    var price = 0

    /** The server's last reply about the call; null until it is placed. */
    var call: CallResp? = null
    /**
     * True while the placing request is in flight, so a second startCall, for example from the
     * keypad, does not place another call.
     */
    var placing = false
    /**
     * Set once by hangUp. After it, poll replies are ignored and keypad keys are no longer sent.
     */
    var ended = false

    /** The keys pressed on the keypad; the number shows in their place while there are none. */
    var keys = ""

    /**
     * The once-a-second state poll. It is kept in its own field so hangUp can stop it without
     * cancelling the end request.
     */
    private var polling: Disposable? = null
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    val dialTonePlayer by lazy { DialTonePlayer(this) }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        phone = intent.getStringExtra("phone") ?: ""
        iso = intent.getStringExtra("iso") ?: ""
        code = intent.getStringExtra("code") ?: ""
        prefix = intent.getStringExtra("prefix") ?: ""
        contactName = intent.getStringExtra("contactName") ?: ""
        price = intent.getIntExtra("price", 0)
        binding.activity = this
        if (contactName.isNotEmpty()) binding.nameText.text = contactName
        // The calling code and national number with a space between them, e.g. code 44 and phone
        // 20123 show as "+44 20123". del shows this again once all keys are deleted.
        binding.phoneNumberText.text = "+$code $phone"
        // The keypad starts hidden; numberPad toggles it.
        binding.bottomBar.root.visibility = View.GONE
        // The result screen's ad loads during the call, so it is there when the call ends.
        if (AdManager.ins.nativeAds[CallResultActivity.AD_PLACE] == null && CallResultActivity.adConfigured()) {
            AdManager.ins.loadNative(this, CallResultActivity.AD_PLACE)
        }
        startCall(false)
    }

    /**
     * Places the call unless it is already placed. The keypad's call button ([fromKeypad]) also
     * closes the keypad.
     */
    fun startCall(fromKeypad: Boolean) {
        if (fromKeypad) binding.bottomBar.root.visibility = View.GONE
        // This check comes after the keypad is closed, so the keypad's call button still closes
        // the keypad when a call is being placed or is already placed.
        if (placing || call != null) return
        placing = true
        binding.statusText.setText(R.string.calling)
        // The server gets the code and number joined without a separator, e.g. "44" and "20123"
        // become "4420123".
        compositeDisposable.add(Api.apiService.startCall(iso, "$code$phone")
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                placing = false
                if (it.errcode == 0) {
                    show(it)
                    // An accepted reply must carry the call id. Polling starts only after the
                    // first state has been shown.
                    poll(it.id!!)
                } else {
                    showToast(this, it.errmsg)
                    // A refused placement closes the screen before any record is saved, and so
                    // does a network failure.
                    finish()
                }
            }, {
                showToast(this, getString(R.string.network_error))
                finish()
            }))
    }

    private fun poll(id: String) {
        // The first read comes one second after placement. concatMap waits for each request to
        // finish before starting the next tick's request, so replies are handled in the order they
        // were asked for.
        polling = Observable.interval(1, TimeUnit.SECONDS)
            .concatMap { Api.apiService.getCallState(id) }
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                // A reply that lands after hangUp has started is dropped, so it cannot overwrite
                // the final state or end the call a second time.
                if (!ended) {
                    show(it)
                    if (it.state == ENDED) hangUp(false)
                }
            }, { it.printStackTrace() })
        compositeDisposable.add(polling!!)
    }

    private fun show(reply: CallResp) {
        call = reply
        // State 1 shows ringing and 2 shows connected. State 3, or any other value, shows call
        // ended.
        binding.statusText.setText(when (reply.state) {
            RINGING -> R.string.ringing
            ANSWERED -> R.string.connected
            else -> R.string.call_ended
        })
        // Duration is in seconds, e.g. 125 shows as "02:05".
        binding.durationText.text = formatDuration(reply.duration)
    }

    /**
     * Ends the call: [byUser] asks the server to end and bill it, otherwise the server has ended
     * it and its last reply says why.
     */
    fun hangUp(byUser: Boolean) {
        // If the call was never placed, there is nothing to end on the server, so hanging up only
        // closes the screen.
        val placed = call ?: return finish()
        // A second hangUp, from the user and the poll racing, is ignored. ended is set before any
        // asynchronous work starts.
        if (ended) return
        ended = true
        // The poll is stopped first, so no state reply arrives while the call is ending.
        polling?.dispose()
        if (!byUser) {
            // When the server ended the call, its last polled reply says why in errmsg.
            showToast(this, placed.errmsg)
            return finishCall(placed)
        }
        compositeDisposable.add(Api.apiService.endCall(placed.id!!)
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                show(it)
                // The end reply carries the billed duration and points, which the record and the
                // result screen use.
                finishCall(it)
            }, {
                it.printStackTrace()
                // If the end request fails, the call is still finished with the last polled reply,
                // whose duration and points may be older.
                finishCall(placed)
            }))
    }

    /**
     * Saves the call with what the server billed, fetches the user's new balance and opens the
     * result screen.
     */
    private fun finishCall(reply: CallResp) {
        // Any answered time marks the record answered; 0 seconds marks it unanswered.
        val state = if (reply.duration > 0) ANSWERED_RECORD else UNANSWERED_RECORD
        // A blank contact name is saved as null, which Record uses for a number that is not a
        // contact. price goes in as the rate and the billed points as the cost.
        VcallDatabaseHelper.getInstance().saveRecord(Record(0, 0, 0, phone, iso, code, prefix, contactName.ifEmpty { null },
            0, System.currentTimeMillis(), reply.duration, price, reply.points, state))
        UserHolder.instance.refresh()
        // The result screen gets every extra this screen got, so it can call again with them. The
        // billed duration and points are added on top.
        startActivity(Intent(this, CallResultActivity::class.java).putExtras(intent)
            .putExtra("duration", reply.duration).putExtra("points", reply.points))
        finish()
    }

    fun mute(view: View) {
        // The button's selected state is the mute flag, and onDestroy reads it to unmute.
        view.isSelected = !view.isSelected
        audioManager.isMicrophoneMute = view.isSelected
    }

    fun horn(view: View) {
        view.isSelected = !view.isSelected
        // The selected state doubles as the speaker flag, and onDestroy reads it to switch the
        // speaker back off.
        audioManager.isSpeakerphoneOn = view.isSelected
    }

    /** Shows or hides the keypad. */
    fun numberPad(view: View) {
        val keypad = binding.bottomBar.root
        keypad.visibility = if (keypad.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * A keypad key: its character is the view's tag. It sounds, shows and goes to the call once
     * the call is placed; keys go to the server one after another, in the order pressed.
     */
    fun onClick(view: View) {
        // The key must be tagged with a String, or the cast throws.
        val key = view.tag as String
        dialTonePlayer.playDialTone(key)
        keys += key
        // Once a key is pressed, the number line shows the pressed keys instead of the number.
        binding.phoneNumberText.text = keys
        // Keys pressed before placement are only sounded and shown. They are never sent later.
        val id = call?.id ?: return
        if (ended) return
        // The request result is ignored and failures are only logged.
        compositeDisposable.add(Api.apiService.sendCallKey(id, key)
            .subscribeOn(Schedulers.single())
            .subscribe({}, { it.printStackTrace() }))
    }

    /** Deletes the last key shown. */
    fun del(view: View) {
        keys = keys.dropLast(1)
        // When the last key is deleted, the number is shown again, as it was when the screen
        // opened.
        binding.phoneNumberText.text = keys.ifEmpty { "+$code $phone" }
    }

    override fun onDestroy() {
        // The microphone and speaker are the device's, so they are given back as they were.
        if (binding.muteButton.isSelected) audioManager.isMicrophoneMute = false
        if (binding.speakerButton.isSelected) audioManager.isSpeakerphoneOn = false
        super.onDestroy()
    }

    companion object {
        const val RINGING = 1
        const val ANSWERED = 2
        const val ENDED = 3

        /** Record states: the call was answered, or it ended before it was. */
        const val UNANSWERED_RECORD = 0
        const val ANSWERED_RECORD = 1

        /** e.g. 75 seconds gives "01:15". */
        fun formatDuration(seconds: Long): String = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
