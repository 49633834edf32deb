/*
 * Stand-in for the Google User Messaging Platform SDK (a consent service not reachable here): only
 * the members the app calls. It does no network and answers on the main thread: the user is where
 * no consent is required, so an update succeeds and ads may be requested, no form is shown and the
 * privacy options are not required. A test makes the update fail by setting updateError, or the
 * consent form fail (consent then stays required) by setting formError.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** Set by a test to make requestConsentInfoUpdate fail with it. */
    public static FormError updateError;
    /** Set by a test to make the consent form fail with it. */
    public static FormError formError;

    private static final Information INFORMATION = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = formError;
        post(() -> {
            INFORMATION.canRequestAds = INFORMATION.updated && error == null;
            listener.onConsentFormDismissed(error);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is shown and the dismissal comes at once with no error; the SDK's call shows the
        // privacy options form.
        post(() -> listener.onConsentFormDismissed(null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class Information implements ConsentInformation {
        boolean updated;
        boolean canRequestAds;

        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            FormError error = updateError;
            post(() -> {
                if (error != null) {
                    onFailure.onConsentInfoUpdateFailure(error);
                } else {
                    updated = true;
                    canRequestAds = formError == null;
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }
    }
}
