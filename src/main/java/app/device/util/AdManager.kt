/*
 * One lazily created manager holds the parsed configuration and the native ads loaded per place.
 * getCfg parses the JSON once and caches it. loadNative stores each ad that arrives under its
 * place id, replacing any earlier one.
 */
package app.device.util

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import vcall.free.international.phone.wifi.calling.lib.App

/** The ad configuration: the ads the app places. */
data class AdCfg(val ads: List<AdItem>?)

/** One configured ad, by the place it shows in. */
data class AdItem(val adPlaceID: String?)

/**
 * Loads the app's native ads. Which places show one comes from the ad configuration,
 * assets/ad_config.json; a loaded ad waits in nativeAds, by place id, until that place shows it.
 * Ads are requested only once consent allows it.
 */
class AdManager private constructor() {
    /** Loaded native ads by place id; null while none is loaded. */
    val nativeAds = HashMap<String, Any?>()

    /** The ad configuration, read from assets/ad_config.json on first use. */
    var config: AdCfg? = null

    fun getCfg(): AdCfg? {
        // Only a null config triggers reading, so a read that produced nothing is tried again on
        // the next call.
        if (config == null) {
            // Without the application context no assets can be read, so null is returned and
            // nothing is cached.
            val context = App.getContext() ?: return null
            // Gson fills the data classes by field name, so the JSON keys are "ads" and
            // "adPlaceID". Absent keys leave nulls, which the nullable types accept.
            config = Gson().fromJson(FileHelper.readAssetText(context.assets, CFG_FILE), AdCfg::class.java)
        }
        return config
    }

    /** Starts loading a native ad of the place (the place id is its ad unit); it is in nativeAds once loaded. */
    fun loadNative(context: Context, placeId: String) {
        // Without consent no request is made, and the place keeps what it had.
        if (!ConsentManager.getInstance(context).canRequestAds) return
        AdLoader.Builder(context, placeId)
            .forNativeAd { nativeAds[placeId] = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failure only logs; the place's entry is unchanged.
                    Log.d(TAG, "onAdFailedToLoad $placeId $loadAdError")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private const val TAG = "AdManager"
        private const val CFG_FILE = "ad_config.json"

        val ins: AdManager by lazy { AdManager() }

        /** The place of the exit dialog's native ad. */
        fun getPlaceId(): String = "exit_native"
    }
}
