/*
 * Binds the native ad layout. `mapBindings` collects a `NativeAdView` root and nine child views by
 * id, and the constructor hands them to `AdUnifiedBinding`. The layout has no variables or
 * expressions, so `executeBindings` only clears the dirty flag and `setVariable` accepts any id.
 * `invalidateAll` in the constructor marks one pass as pending, which `hasPendingBindings` reports
 * until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import vcall.free.international.phone.wifi.calling.R;

public class NativeAdBinding extends AdUnifiedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 are the ad's child views, and slot 0 is the root, so ten slots are
        // requested below.
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_headline, 2);
        sViewsWithIds.put(R.id.ad_advertiser, 3);
        sViewsWithIds.put(R.id.ad_stars, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_price, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the `AdUnifiedBinding` constructor order, not slot order. For example,
        // the advertiser from slot 3 comes first and the icon from slot 1 second. Each cast must
        // match the view type declared in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (MediaView) bindings[6]
            , (TextView) bindings[7]
            , (RatingBar) bindings[4]
            , (TextView) bindings[8]
            , (NativeAdView) bindings[0]
            );
        // The root is reached through the inherited `nativeAdView` field rather than a local one.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit that the next `executeBindings` clears.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }
}
