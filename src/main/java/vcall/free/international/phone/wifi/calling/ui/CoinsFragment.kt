/*
 * Drives the credits page. initViews binds the page, sets the reward listener, loads ads only
 * after consent has been gathered, and then calls reset and refresh. Every credit goes through
 * claimReward, which sends the points to the server and then calls refresh. refresh feeds the
 * server's user back into reset, which redraws the points, the counters and GO. rewardType and
 * rewardPoints are set just before a rewarded video is shown, and the reward listeners read them.
 * Coroutines in scope and requests in disposables are cancelled when the view is destroyed.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.util.Log
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.TabCoinsBinding
import app.device.util.AdController
import app.device.util.AdManager
import app.device.util.ConsentManager
import app.device.util.ProbabilityTables
import app.device.util.UserHolder
import app.device.util.showToast
import app.dialog.GameResultDialog
import app.dialog.SignInDialog
import app.fragment.BindingFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.ump.FormError
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.User
import vcall.free.international.phone.wifi.calling.lib.AppServices

/**
 * The credits page: the daily check-in, a rewarded video, lucky credits and the lucky wheel, each
 * credited through the server; the title shows the user's points.
 */
class CoinsFragment : BindingFragment<TabCoinsBinding>() {

    override val layoutResId2: Int
        get() = R.layout.fragment_tab_coins

    /** What the video that AdController shows pays for: 7 the check-in, 5 a rewarded video. */
    var rewardType = 0

    /** The points of the reward being earned. */
    var rewardPoints = 0

    /** Gets the reward of the video that doubles a wheel prize. */
    val rewardListener: OnUserEarnedRewardListener = WheelRewardListener(this)

    /** The day's wheel spins. */
    var wheelCount = 0

    /** The wheel's turn, from GO until its prize is shown and GO is back. */
    private var spin: Job? = null

    /**
     * Main-thread scope for the wheel and hint coroutines. onDestroyView cancels only its
     * children, so the scope can run again for a new view.
     */
    private val scope = MainScope()
    private val disposables = CompositeDisposable()

    override fun initViews(v: View) {
        binding.fragment = this
        binding.executePendingBindings()
        // Replaces whatever listener the shared AdController held, so video rewards reach this
        // page.
        AdController.instance.onUserEarnedReward = RewardEarnedListener(this)
        // The page's first ad is requested once consent has been gathered
        ConsentManager.getInstance(requireContext()).gatherConsent(requireActivity(), object : ConsentManager.ConsentResultListener {
            override fun onComplete(error: FormError?) {
                error?.let { Log.d(tag, "gatherConsent $it") }
                // The video loads even when consent gathering reported an error, which is only
                // logged.
                AdController.instance.loadRewardedAd(context)
                // The exit dialog's ad too, when exactly one is placed there
                if (AdManager.ins.getCfg()?.ads?.count { it.adPlaceID == AdManager.getPlaceId() } == 1) {
                    context?.let { AdManager.ins.loadNative(it, AdManager.getPlaceId()) }
                }
            }
        })
        // The swipe hint is known once the page is laid out: checked at once and again later
        scope.launch {
            HideSwipeHintCoroutine(this@CoinsFragment)()
            DelayCoroutine()()
            HideSwipeHintRetryCoroutine(this@CoinsFragment)()
        }
        // The held user is shown at once, before the server replies.
        reset(null)
        refresh()
    }

    override fun onDestroyView() {
        scope.coroutineContext.cancelChildren()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Shows the page for the held user, or for user when one is given: the points, the day's
     * counters and the wheel's GO, on while spins are left (a turning wheel turns it on itself).
     */
    fun reset(user: User?) {
        // A given user replaces the held one, so other screens see the new points.
        user?.let { UserHolder.instance.user = it }
        val db = VcallDatabaseHelper.getInstance()
        wheelCount = db.getPlayCount()
        // GO starts off; the coroutine launched below turns it back on.
        binding.closeImage.isClickable = false
        binding.closeImage.setImageResource(R.drawable.l4_go_off)
        binding.luckyCreditsText.text = getString(R.string.lucky_credits_today, db.getLuckyCreditsClickCount())
        // With no user held yet, the points and spin counters wait for refresh.
        val held = UserHolder.instance.user ?: return
        binding.label = getString(R.string.points_label, held.points)
        binding.playCountText.text = getString(R.string.spins_today, wheelCount)
        binding.totalPlayCountText.text = getString(R.string.spins_max, held.max_wheel)
        // During a spin, the spin's own coroutine turns GO back on after the prize, so reset does
        // not.
        if (spin?.isActive != true) scope.launch { EnableWheelCoroutine(this@CoinsFragment)() }
    }

    /** Gets the user from the server and shows the page for it. */
    fun refresh() {
        disposables.add(Api.apiService.getUser()
            .compose(RxSchedulers.instance.transformer())
            .subscribe({ if (it.errcode == 0) reset(it.user) }, PrintStackTraceAction))
    }

    /**
     * Credits points through the server. tag is the kind of reward, but the reward of a video
     * that AdController showed comes tagged "reward" and is for what the video was shown for. On
     * success a check-in stores its day and the day's credits grow; the page then shows the
     * points.
     */
    fun claimReward(points: Int, tag: String) {
        // Only a video shown for the check-in, where rewardType is 7, is credited as "checkin".
        // Every other tag is sent as given, e.g. a rewarded video's "reward".
        val kind = if (tag == "reward" && rewardType == 7) "checkin" else tag
        // Cleared at once, so a later video is not mistaken for the check-in.
        rewardType = 0
        disposables.add(Api.apiService.addPoints(kind, points)
            .compose(RxSchedulers.instance.transformer())
            .doOnNext {
                if (it.errcode == 0 && kind == "checkin") {
                    // The day is stored only after the server accepts the check-in, so a failed
                    // check-in can be tried again the same day.
                    AppServices.translatePrefs.putString("last_check_day", today())
                }
                // The page refreshes after any reply, accepted or not.
                refresh()
            }
            .subscribe(AddPointsHandler(points), PrintStackTraceAction))
    }

    /** The daily check-in: once a day, through its dialog. */
    fun onCheckInClick(v: View) {
        // Days are compared as yyyyMMdd strings of the device's local date, so the check-in opens
        // again after local midnight.
        if (AppServices.translatePrefs.getString("last_check_day", "") == today()) {
            showToast(requireContext(), getString(R.string.checked_in_today))
            return
        }
        SignInDialog(requireContext()) {
            // Set before the video, so its reward credits the check-in amount.
            rewardPoints = CHECKIN_POINTS
            AdController.instance.rewardedAd?.fullScreenContentCallback = LoggingAdCallback(this)
            CheckinAction(this)()
        }.show()
    }

    /** The rewarded video; past 15 ads the limit holds until an hour after the last click. */
    fun onAdClick(v: View) {
        val db = VcallDatabaseHelper.getInstance()
        // The click is counted before the check, so clicks 1 to 15 pass and the 16th and later are
        // refused.
        db.incrementAdClickCount()
        if (db.getAdClickCount() > 15) {
            showToast(requireContext(), getString(R.string.tip_ad_click_limit))
            return
        }
        // pickIndex draws an index weighted by weightsK, and sizes turns that index into points.
        rewardPoints = ProbabilityTables.sizes[ProbabilityTables().pickIndex(ProbabilityTables.weightsK)]
        AdController.instance.rewardedAd?.fullScreenContentCallback = RewardAdCallback(this)
        ClaimRewardAction(this)()
    }

    /** Lucky credits: a draw from the sizes, shown and then credited. */
    fun onRewardClick(v: View) {
        val db = VcallDatabaseHelper.getInstance()
        // Every tap is counted and shown; nothing here limits the count.
        db.incrementLuckyCreditsClickCount()
        binding.luckyCreditsText.text = getString(R.string.lucky_credits_today, db.getLuckyCreditsClickCount())
        val points = ProbabilityTables.sizes[ProbabilityTables().pickIndex(ProbabilityTables.weightsJ)]
        // The points are credited only when the dialog's confirm callback runs.
        GameResultDialog(requireContext(), { claimReward(points, "lucky") }).apply {
            setResultText(getString(R.string.lucky_result, points))
        }.show()
    }

    /**
     * The wheel's GO: a spin draws the prize from the table of the day's spin, counts the spin,
     * turns the wheel and shows the prize, credited on OK or doubled through a video. GO is off
     * while the wheel turns and once the day's spins are used.
     */
    fun onSpinClick(v: View) {
        binding.closeImage.isClickable = false
        binding.closeImage.setImageResource(R.drawable.l4_go_off)
        // The n-th spin of the day draws from table n-1, capped at the last table. With 9 tables,
        // spins 9 onward all use weightsI.
        val index = ProbabilityTables().pickIndex(WHEEL_WEIGHTS[wheelCount.coerceAtMost(WHEEL_WEIGHTS.size - 1)])
        // The spin is counted and stored before the wheel turns, so leaving in mid-spin still uses
        // it up.
        wheelCount++
        VcallDatabaseHelper.getInstance().setPlayCount(wheelCount)
        binding.playCountText.text = getString(R.string.spins_today, wheelCount)
        // The wheel turns to the drawn index, and the prize is read from amounts at that same
        // index.
        binding.panView.spinTo(index)
        spin = scope.launch {
            // While the wheel turns GO shows the spins left
            SetTextCoroutine(this@CoinsFragment, UserHolder.instance.user!!.max_wheel - wheelCount)()
            DelayCoroutine()()
            val prize = ProbabilityTables.amounts[index]
            // OK credits the prize as "wheel". The second action shows a video for the same index,
            // which doubles the prize.
            GameResultDialog(requireContext(), { claimReward(prize, "wheel") }, ShowRewardAdAction(this@CoinsFragment, index)).apply {
                setResultText(getString(R.string.wheel_result, prize))
                // The video button appears only while a rewarded ad is loaded.
                if (AdController.instance.rewardedAd != null) showActionButton()
            }.show()
            // GO comes back after the prize is shown, if spins are left.
            EnableWheelCoroutine(this@CoinsFragment)()
        }
    }

    /** The frame around GO gets the taps while GO is off: once the day's spins are used it says so. */
    fun onGoClick(v: View) {
        val user = UserHolder.instance.user ?: return
        // The toast appears only once the day's spins reach max_wheel; otherwise the tap does
        // nothing.
        if (wheelCount >= user.max_wheel) showToast(requireContext(), getString(R.string.no_spins_left))
    }

    /** The spins panel: a tap there is a tap on GO. */
    fun onPlayClick(v: View) {
        // isClickable doubles as GO's on/off state.
        if (binding.closeImage.isClickable) onSpinClick(v) else onGoClick(v)
    }

    /**
     * The English locale keeps the date digits ASCII whatever the device language.
     */
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())

    companion object {
        // The check-in's points, set as rewardPoints before its video is shown.
        const val CHECKIN_POINTS = 20

        /** The n-th spin of the day draws from the n-th table, the last one after that. */
        private val WHEEL_WEIGHTS = arrayOf(
            ProbabilityTables.weightsA, ProbabilityTables.weightsB, ProbabilityTables.weightsC,
            ProbabilityTables.weightsD, ProbabilityTables.weightsE, ProbabilityTables.weightsF,
            ProbabilityTables.weightsG, ProbabilityTables.weightsH, ProbabilityTables.weightsI)
    }
}
