/* Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the app calls. */
package com.google.android.gms.ads;

/** The image or video of a native ad. */
public interface MediaContent {
    VideoController getVideoController();
}
