/*
 * Gives typed access to the views of a native ad layout. These are text views for the advertiser,
 * headline, body, price and store, an icon, a call-to-action button, a rating bar, a media view
 * and a native ad view. There are no bindable variables. Every inflate overload ends in
 * inflateInternal with the ad_unified layout id, falling back to the library's default component
 * and a null parent when the caller omits them. bind wraps a view that is already inflated from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import vcall.free.international.phone.wifi.calling.R;

public abstract class AdUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final MediaView mediaContent;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView storeText;

  /**
   * Typed as the ads library's NativeAdView rather than one of the plain widgets above.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Each argument is assigned by position to the field of the same name, so callers must pass
   * views in exactly this order; swapping two TextViews would still compile but point fields at
   * the wrong views.
   */
  public AdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertiserText, ImageView iconImage, TextView bodyText, Button callToActionButton,
      TextView headlineText, MediaView mediaContent, TextView priceText, RatingBar ratingBar,
      TextView storeText, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserText = advertiserText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.mediaContent = mediaContent;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.storeText = storeText;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Used when the ad view belongs under a given parent; attachToRoot decides whether it is added
    // to that parent right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_unified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_unified, null, false, component);
  }

  public static AdUnifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdUnifiedBinding)bind(component, view, R.layout.ad_unified);
  }
}
