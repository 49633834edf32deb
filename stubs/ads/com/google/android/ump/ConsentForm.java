/* Stand-in for the Google User Messaging Platform SDK (a consent service not reachable here): only the members the app calls. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
