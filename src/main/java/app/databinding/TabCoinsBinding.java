/*
 * Declares the contract for the coins tab binding: seventeen view fields from fragment_tab_coins
 * and two bindable variables, plus the usual inflate and bind factories. The variables are a
 * CoinsFragment that receives clicks and a String label. Views reach the fields only through the
 * constructor, so they stay fixed for the binding's life. The variables change through abstract
 * setters, which the subclass implements to mark state dirty and request a rebind. The getters
 * only read the fields those setters write.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment;
import vcall.free.international.phone.wifi.calling.widget.CoinLayout;
import vcall.free.international.phone.wifi.calling.widget.WheelPanView;

public abstract class TabCoinsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adStatusLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView coinImage;

    @NonNull
    public final CoinLayout coinLayout;

    @NonNull
    public final ImageView drawerImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView goText;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ImageView luckyCreditsImage;

    @NonNull
    public final TextView luckyCreditsText;

    @NonNull
    public final WheelPanView panView;

    @NonNull
    public final LinearLayout playCountLayout;

    @NonNull
    public final TextView playCountText;

    @NonNull
    public final TextView rewardedVideoText;

    @NonNull
    public final FrameLayout rewardFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalPlayCountText;

    /**
     * Target of the click listeners. When it is null, the subclass removes every click handler on
     * the next pass.
     */
    @Bindable
    public CoinsFragment mFragment;

    /**
     * Text shown in titleText; changing it updates only that view.
     */
    @Bindable
    public String mLabel;

    /**
     * The parameter order must line up with the subclass's casts, which read each view from a
     * fixed slot of the bindings array. A swapped pair would throw a ClassCastException, or
     * silently bind the wrong view when both have the same type.
     */
    public TabCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adStatusLayout, Button button, ImageView coinImage, CoinLayout coinLayout, ImageView drawerImage, ImageView closeImage, TextView goText, FrameLayout adFrame, ImageView luckyCreditsImage, TextView luckyCreditsText, WheelPanView panView, LinearLayout playCountLayout, TextView playCountText, TextView rewardedVideoText, FrameLayout rewardFrame, TextView titleText, TextView totalPlayCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adStatusLayout = adStatusLayout;
        this.button = button;
        this.coinImage = coinImage;
        this.coinLayout = coinLayout;
        this.drawerImage = drawerImage;
        this.closeImage = closeImage;
        this.goText = goText;
        this.adFrame = adFrame;
        this.luckyCreditsImage = luckyCreditsImage;
        this.luckyCreditsText = luckyCreditsText;
        this.panView = panView;
        this.playCountLayout = playCountLayout;
        this.playCountText = playCountText;
        this.rewardedVideoText = rewardedVideoText;
        this.rewardFrame = rewardFrame;
        this.titleText = titleText;
        this.totalPlayCountText = totalPlayCountText;
    }

    @Deprecated
    public static TabCoinsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class that the library builds for this view.
        return (TabCoinsBinding)bind(bindingComponent, view, R.layout.fragment_tab_coins);
    }

    public static TabCoinsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabCoinsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params that a parent would
        // supply are not applied to the root.
        return (TabCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_coins, null, false, bindingComponent);
    }

    @NonNull
    public static TabCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabCoinsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated hierarchy is added to root. LayoutInflater accepts
        // a null root only when attachToRoot is false.
        return (TabCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_coins, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabCoinsBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CoinsFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind; the getters above
     * read only the field.
     */
    public abstract void setFragment(@Nullable CoinsFragment fragment);
    public abstract void setLabel(@Nullable String label);

}
