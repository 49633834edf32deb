/*
 * Binds the call detail layout to a Country, a phone number and a country name, stored in fields
 * inherited from ActivityCallDetailBinding. Each setter stores its value, sets one dirty bit (0x1
 * country, 0x2 phone number, 0x4 country name), notifies and requests a rebind; invalidateAll sets
 * 0x8. executeBindings copies and clears the flags, then updates only the views whose own bit or
 * the full-invalidation bit is set. No observables are registered, so only the setters and
 * invalidateAll ever lead to a pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;

public class CountryCallBinding extends ActivityCallDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 14 hold views that have an id but no binding expression; slots 0 to 4 are the
        // root and the tagged views the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.coin_cost, 8);
        sViewsWithIds.put(R.id.coin_cost_tv, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.duration_tv, 11);
        sViewsWithIds.put(R.id.center, 12);
        sViewsWithIds.put(R.id.call, 13);
        sViewsWithIds.put(R.id.invite, 14);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings (0x9, 0xa and 0xc) includes 0x8, so a full invalidation
            // refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 构造方法
    public CountryCallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, four bound views and the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CountryCallBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // localFieldCount is 0 because nothing is observed; each cast assumes the view type
        // declared in the layout at that slot.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[13],
                (androidx.constraintlayout.widget.Constraints) bindings[12],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[7],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (android.widget.TextView) bindings[6]);

        // Clears the tags the views carried from the layout, after mapping, so they no longer hold
        // binding markers.
        this.avatarImage.setTag(null);
        this.isoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberText.setTag(null);
        this.countryNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 3, 8 and 2 select the country name, phone number and country; any other id returns
        // false.
        if (3 == variableId) {
            setCountryName((String) value);
        } else if (8 == variableId) {
            setPhoneNumber((String) value);
        } else if (2 == variableId) {
            setCountry((Country) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false because no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void setCountryName(@Nullable String countryName) {
        this.mCountryName = countryName;
        // Bit 0x4 falls only in mask 0xc, so only countryNameText is refreshed.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        // Bit 0x2 falls only in mask 0xa, so only phoneNumberText is refreshed.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCountry(@Nullable Country country) {
        this.mCountry = country;
        // Bit 0x1 falls only in mask 0x9, which drives both the flag image and isoText.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Country country = this.mCountry;
        @Nullable String phoneNumber = this.mPhoneNumber;
        @Nullable String countryname = this.mCountryName;

        String countryIso = null;
        // Example: after only setCountry the flags are 0x1; 0x1 & 0x9 is nonzero, so the flag and
        // ISO text update, while 0x1 & 0xa and 0x1 & 0xc are zero, so both texts are left as they
        // were.
        if ((dirtyFlags & 0x9L) != 0) {
            if (country != null) {
                // A null country leaves countryIso null, and that null is still passed to loadFlag
                // and to setText.
                countryIso = country.getIso();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // 国家ISO映射
            BindingAdapters.loadFlag(this.avatarImage, countryIso);
            // The same ISO string feeds both the flag image and isoText.
            TextViewBindingAdapter.setText(this.isoText, countryIso);
        }
        // Reached when the phone number or a full invalidation is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            // 电话号码
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
        }
        // Reached when the country name or a full invalidation is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            // 国家名称
            TextViewBindingAdapter.setText(this.countryNameText, countryname);
        }
    }
}
