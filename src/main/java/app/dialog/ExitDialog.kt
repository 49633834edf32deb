/*
 * ExitDialog shows a prompt whose title and confirm button text are picked each time it is shown,
 * from the user's phone state and the stored last check-in day, and it may also show a native ad
 * for the placement. On show, if the ad config lists exactly one ad for the placement, loadAd
 * either binds the ad cached in AdManager.ins.nativeAds or asks AdManager to load one.
 * handleButtonClick later compares the button text with the same string resources, so the text set
 * on show decides what a click does. When the window detaches, the cached ad for the placement is
 * destroyed and its entry cleared.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AdUnifiedBinding
import app.databinding.ExitDialogBinding
import app.device.util.AdManager
import app.device.util.IntentBuilder
import app.device.util.Logger
import app.device.util.UserHolder
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import config.FeatureFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberActivity

/**
 * The callback gets 0 from notifyCallbackAndDismiss, 2 for check-in and 3 for more credits, while
 * the set-number path starts an activity without calling it.
 */
class ExitDialog(
        context: Context,
        val callback: (Int) -> Unit) : Dialog(context, R.style.CustomDialog) {
    val tag = "ExitDialog"

    /**
     * Inflated with no parent and set as the content view in init, and the binding gets this
     * dialog as its viewModel.
     */
    val binding: ExitDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_exit, null, false)
    var nativeAd: NativeAd? = null

    fun notifyCallbackAndDismiss() {
        callback.invoke(0)
        dismiss()
    }


    init {
        setContentView(binding.root)
        binding.viewModel = this
        println("ExitDialog init ${AdManager.ins.getCfg()}")
        // The work is deferred to the show listener, so the ad config, user and prefs are read on
        // every show and not once at construction.
        setOnShowListener {
            Logger.logApp("ExitDialog setOnShowListener ${AdManager.ins.getCfg()}")
            // The ad slot is shown only when exactly one ad is configured for this placement
            val hasAd = AdManager.ins.getCfg()?.ads?.count { it.adPlaceID == AdManager.getPlaceId() } == 1
            if (hasAd) {
                binding.adContainer.visibility = View.VISIBLE
                loadAd()
            } else {
                binding.adContainer.visibility = View.GONE
            }

            // Only a logged-in user whose phone is set but empty is asked to set a number
            if (UserHolder.instance.user != null && UserHolder.instance.user?.phone?.isEmpty() == true) {
                binding.confirmButton.text = context.resources.getString(R.string.set_now)
                binding.titleText.text = context.resources.getString(R.string.don_t_forget_to_set_phone_number)
            } else {
                // The pattern gives year, month and day with no separators, so the stored
                // "last_check_day" can be compared as a plain string.
                val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                val nowDate = dayFormat.format(Date())
                val date = AppServices.translatePrefs.getString("last_check_day", "")
                // A missing key yields "", which never equals today's formatted day, so a user who
                // has never checked in gets the check-in prompt.
                if (date != nowDate) {
                    binding.confirmButton.text = context.resources.getString(R.string.check_in)
                    binding.titleText.text = context.resources.getString(R.string.don_t_forget_to_check_in)
                } else {
                    binding.confirmButton.text = context.resources.getString(R.string.more_credits)
                    binding.titleText.text = context.resources.getString(R.string.don_t_forget_to_get_more_credits)
                }
            }
        }
    }

    fun loadAd() {
        Log.d(tag, "loadAd: ${AdManager.ins.nativeAds[AdManager.getPlaceId()] != null}")
        if (AdManager.ins.nativeAds[AdManager.getPlaceId()] != null) {
            // isShowing decides here: if the dialog is no longer showing, the cached ad is
            // destroyed and nothing is inflated.
            val activityDestroyed = !isShowing
            Log.d(tag, "loadAd activityDestroyed=$activityDestroyed ")

            if (activityDestroyed) {
                (AdManager.ins.nativeAds[AdManager.getPlaceId()] as NativeAd?)?.destroy()
                return
            }

            val adBinding = AdUnifiedBinding.inflate(layoutInflater)
            // The earlier null check on the same key is what allows this lookup to be forced
            // non-null.
            bindNativeAd(AdManager.ins.nativeAds[AdManager.getPlaceId()]!! as NativeAd, adBinding)
            // Clearing the container first means a repeated call replaces the ad view and does not
            // stack a second one.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(adBinding.root)
        } else {
            // This only requests a load, and nothing is added to the container in this call.
            AdManager.ins.loadNative(context, AdManager.getPlaceId())
        }
    }

    /**
     * Each asset view is registered with the NativeAdView before setNativeAd. A missing optional
     * field hides its view: INVISIBLE keeps its layout space, and the icon alone uses GONE, which
     * collapses it.
     */
    fun bindNativeAd(nativeAd: NativeAd, unifiedAdBinding: AdUnifiedBinding) {
        val nativeAdView = unifiedAdBinding.nativeAdView
        nativeAdView.mediaView = unifiedAdBinding.mediaContent
        nativeAdView.headlineView = unifiedAdBinding.headlineText
        nativeAdView.bodyView = unifiedAdBinding.bodyText
        nativeAdView.callToActionView = unifiedAdBinding.callToActionButton
        nativeAdView.iconView = unifiedAdBinding.iconImage
        nativeAdView.priceView = unifiedAdBinding.priceText
        nativeAdView.starRatingView = unifiedAdBinding.ratingBar
        nativeAdView.storeView = unifiedAdBinding.storeText
        nativeAdView.advertiserView = unifiedAdBinding.advertiserText

        unifiedAdBinding.headlineText.text = nativeAd.headline

        nativeAd.mediaContent?.let { unifiedAdBinding.mediaContent.setMediaContent(it) }


        if (nativeAd.body == null) {
            unifiedAdBinding.bodyText.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.bodyText.visibility = View.VISIBLE
            unifiedAdBinding.bodyText.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            unifiedAdBinding.callToActionButton.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.callToActionButton.visibility = View.VISIBLE
            unifiedAdBinding.callToActionButton.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            unifiedAdBinding.iconImage.visibility = View.GONE
        } else {
            unifiedAdBinding.iconImage.setImageDrawable(nativeAd.icon?.drawable)
            unifiedAdBinding.iconImage.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            unifiedAdBinding.priceText.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.priceText.visibility = View.VISIBLE
            unifiedAdBinding.priceText.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            unifiedAdBinding.storeText.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.storeText.visibility = View.VISIBLE
            unifiedAdBinding.storeText.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            unifiedAdBinding.ratingBar.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.ratingBar.rating = nativeAd.starRating!!.toFloat()
            unifiedAdBinding.ratingBar.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            unifiedAdBinding.advertiserText.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.advertiserText.text = nativeAd.advertiser
            unifiedAdBinding.advertiserText.visibility = View.VISIBLE
        }
        nativeAdView.setNativeAd(nativeAd)

        val videoController = nativeAd.mediaContent?.videoController
        // Video lifecycle callbacks are attached only when the ad has a video controller and the
        // feature flag is enabled.
        if (videoController != null && FeatureFlags.isEnabled()) {
            videoController.videoLifecycleCallbacks = VideoEndListener()
        }
    }

    /**
     * Only forwards onVideoEnd to the base class.
     */
    class VideoEndListener : VideoController.VideoLifecycleCallbacks() {
        override fun onVideoEnd() {
            super.onVideoEnd()
        }
    }

    /**
     * The button text selects the action: "set now" starts SetPhoneNumberActivity with a slide
     * animation, check-in invokes 2 and more credits invokes 3. Any other text does nothing, and
     * the dialog is dismissed in every case.
     */
    fun handleButtonClick() {
        if (binding.confirmButton.text.toString() == context.resources.getString(R.string.set_now)) {
            IntentBuilder.build(context) {
                setTargetClass(SetPhoneNumberActivity::class.java)
                useSlideAnimation()
            }.start()
        } else if (binding.confirmButton.text.toString() == context.resources.getString(R.string.check_in)) {
            callback.invoke(2)
        } else if (binding.confirmButton.text.toString() == context.resources.getString(R.string.more_credits)) {
            callback.invoke(3)
        }
        dismiss()
    }

    /**
     * The cached ad is destroyed and its map entry set to null, so the next show's loadAd requests
     * a new ad and does not bind a destroyed one.
     */
    override fun onDetachedFromWindow() {
        (AdManager.ins.nativeAds[AdManager.getPlaceId()] as NativeAd?)?.destroy()
        AdManager.ins.nativeAds[AdManager.getPlaceId()] = null
        super.onDetachedFromWindow()
    }
}
