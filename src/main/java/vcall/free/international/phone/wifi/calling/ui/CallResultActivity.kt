/*
 * Builds the result screen from the intent's extras and looks up the country row by ISO code for
 * the binding. If a native ad for its place is already loaded and the place is still configured,
 * it inflates the ad layout and attaches it. The ad is removed from the shared map and destroyed
 * only if this screen attached it, so an ad that was not shown stays for later.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.AdUnifiedBinding
import app.databinding.CallResultActivityBinding
import app.device.util.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/**
 * Sums up the call just ended: the extras of the in-call screen plus "duration" (seconds) and
 * "points" (what the server billed). The primary action calls the number again, the secondary one
 * closes the screen. The ad container holds the native ad of AD_PLACE when one has loaded (the
 * in-call screen loads it).
 */
class CallResultActivity : BaseBackActivity<CallResultActivityBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_call_result

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // The binding's variables are public fields named like their setters, so the setters are
        // called by name to rebind.
        binding.setCallResultActivity(this)
        binding.setCountry(VcallDatabaseHelper.getInstance().getCountryByIso(intent.getStringExtra("iso") ?: ""))
        // A missing code or phone extra shows as the text null, as Kotlin string templates print
        // it.
        binding.setPhoneNumber("+${intent.getStringExtra("code")} ${intent.getStringExtra("phone")}")
        binding.setDisplayName(intent.getStringExtra("contactName"))
        // The duration is formatted as minutes and seconds, e.g. 75 gives "01:15".
        binding.durationText.text = CallActivity.formatDuration(intent.getLongExtra("duration", 0))
        binding.coinCostText.text = intent.getIntExtra("points", 0).toString()
        binding.progressBar.visibility = View.GONE
        // The map holds untyped entries, so the entry is cast to NativeAd. A loaded ad is shown
        // only while the config still lists this place.
        val ad = AdManager.ins.nativeAds[AD_PLACE] as NativeAd?
        if (ad != null && adConfigured()) showAd(ad)
    }

    /**
     * Each asset view is registered on the NativeAdView before setNativeAd, so the ads SDK knows
     * which views belong to the ad.
     */
    private fun showAd(ad: NativeAd) = with(AdUnifiedBinding.inflate(layoutInflater)) {
        nativeAdView.headlineView = headlineText.apply { text = ad.headline }
        nativeAdView.advertiserView = advertiserText.apply { text = ad.advertiser }
        nativeAdView.bodyView = bodyText.apply { text = ad.body }
        nativeAdView.callToActionView = callToActionButton.apply { text = ad.callToAction }
        nativeAdView.priceView = priceText.apply { text = ad.price }
        nativeAdView.storeView = storeText.apply { text = ad.store }
        // A missing icon leaves the image empty, and a missing rating shows 0 stars.
        nativeAdView.iconView = iconImage.apply { setImageDrawable(ad.icon?.drawable) }
        nativeAdView.starRatingView = ratingBar.apply { rating = ad.starRating?.toFloat() ?: 0f }
        // Media content is set only when the ad has some.
        nativeAdView.mediaView = mediaContent.apply { ad.mediaContent?.let { setMediaContent(it) } }
        nativeAdView.setNativeAd(ad)
        binding.adContainer.addView(root)
    }

    fun onPrimaryActionClick() {
        // Calls the same number again with the same extras. The old duration and points ride
        // along, but CallActivity reads neither.
        startActivity(Intent(this, CallActivity::class.java).putExtras(intent))
        finish()
    }

    fun onSecondaryActionClick() {
        finish()
    }

    override fun onDestroy() {
        // A shown ad is used up: the next call loads a new one.
        if (binding.adContainer.childCount > 0) (AdManager.ins.nativeAds.remove(AD_PLACE) as NativeAd?)?.destroy()
        super.onDestroy()
    }

    companion object {
        const val AD_PLACE = "call_result_native"

        /**
         * False when no config is loaded or when no ad in it uses this place.
         */
        fun adConfigured() = AdManager.ins.getCfg()?.ads?.any { it.adPlaceID == AD_PLACE } == true
    }
}
