/*
 * Stand-in for the Google Mobile Ads SDK (an ad service not reachable here): only the members the
 * app calls. It does no network: a load gives a stand-in native ad with every asset on the main
 * thread, or fails with loadError while a test sets it. A destroyed ad reports isDestroyed().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** Set by a test to make loads fail with it; null lets them succeed. */
    public static LoadAdError loadError;

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            } else if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new StandInNativeAd(adUnitId));
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context is ignored, unlike in the SDK's builder.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** A plain ad of the unit, its assets named after it. */
    public static final class StandInNativeAd extends NativeAd {
        private final String adUnitId;
        private final VideoController videoController = new VideoController();
        private final MediaContent mediaContent = () -> videoController;
        private boolean destroyed;

        StandInNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The SDK's NativeAd has no isDestroyed; here destroy only sets this flag.
         */
        public boolean isDestroyed() { return destroyed; }
        @Override public String getHeadline() { return "Stand-in ad " + adUnitId; }
        @Override public String getBody() { return "A native ad of the ad SDK stand-in"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getPrice() { return "Free"; }
        @Override public String getStore() { return "Google Play"; }
        /**
         * Rating, price and store are fixed values, where the SDK can give null when the served ad
         * lacks them.
         */
        @Override public Double getStarRating() { return 4.5; }
        @Override public String getAdvertiser() { return "Stand-in advertiser"; }
        @Override public void destroy() { destroyed = true; }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    // Each call gives a new solid-colour drawable; no icon image is loaded.
                    return new ColorDrawable(Color.rgb(0x21, 0x96, 0xF3));
                }
            };
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }
    }
}
