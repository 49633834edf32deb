/*
 * Wraps the User Messaging Platform consent flow behind one shared instance per process.
 * gatherConsent first asks the SDK to refresh consent information. If that succeeds, it loads and
 * shows the consent form when the SDK says one is required. On either path the caller's
 * ConsentResultListener gets one onComplete, carrying a FormError or null. canRequestAds and
 * isPrivacyOptionsRequired read the SDK's state, so they reflect the last completed update.
 */
package app.device.util

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The constructor is private, so instances come only from getInstance.
 */
class ConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    interface ConsentResultListener {
        fun onComplete(error: FormError?)
    }

    /**
     * Helper variable to determine if the app can request ads.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Helper variable to determine if the privacy options form is required.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: ConsentResultListener
    ) {
        System.out.println("GoogleMobileAdsConsentManager-- gatherConsent--")
        // Debug settings are built with no options set before being attached to the request.
        val debugSettings = ConsentDebugSettings.Builder(activity).build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only after the update succeeds, so the decision to show a form uses the
                // refreshed consent status.
                showConsentForm(activity, onConsentGatheringCompleteListener)
            },
            { formError ->
                notifyConsentError(
                    onConsentGatheringCompleteListener,
                    formError
                )
            }
        )
    }

    /**
     * Helper method to call the UMP SDK method to show the privacy options form.
     */
    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        @Volatile
        private var current: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager {
            // Double-checked locking: the volatile field is read without the lock, then checked
            // again inside it, so two threads cannot both construct an instance. The context from
            // the first call is kept, and the contexts passed on later calls are ignored.
            return current ?: synchronized(this) {
                current ?: ConsentManager(context).also { current = it }
            }
        }

        @JvmStatic
        fun showConsentForm(
            activity: Activity,
            onConsentGatheringCompleteListener: ConsentResultListener
        ) {
            // The SDK shows a form only when consent is required and otherwise completes straight
            // away; formError is null when nothing failed.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                notifyConsentResult(onConsentGatheringCompleteListener, formError)
            }
        }

        /**
         * This is the error path of the info update. Unlike the success path, it prints a marker
         * line before notifying the listener.
         */
        private fun notifyConsentError(
            listener: ConsentResultListener,
            error: FormError?
        ) {
            println("requestConsentError----------")
            listener.onComplete(error)
        }

        private fun notifyConsentResult(
            listener: ConsentResultListener,
            error: FormError?
        ) {
            listener.onComplete(error)
        }
    }
}
