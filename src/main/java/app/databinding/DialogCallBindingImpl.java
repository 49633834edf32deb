/*
 * Fills the call dialog from five variables: balance, rate text, country, presenter and phone
 * number. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings then takes a copy of the bits and rewrites only the views
 * whose inputs changed; bit 0x20 forces every view. The phone line combines country and number, so
 * a change to either rewrites it. The call button is wired to the presenter through a reusable
 * listener stub.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCallBindingImpl extends DialogCallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id map.
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 7 to 13, after the views at slots
        // 1 to 6 that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.coin_balance_tv, 7);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.coin_rate_tv, 8);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.time_remaining_tv, 9);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.call_rate, 10);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.progressBar1, 11);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.time_remaining, 12);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.progressBar2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public DialClickListener mPresenterListener;

    public DialogCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the bound views at 1 to 6 and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout's binding tags from the views now held in fields.
        this.callButton.setTag(null);
        this.coinBalanceText.setTag(null);
        this.countryFlag.setTag(null);
        this.countryIsoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberText.setTag(null);
        this.rateTextView.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set; every mask in executeBindings includes 0x20, so this one bit
                // redraws all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids must match the ones the setters pass to notifyPropertyChanged; unknown ids
        // return false.
        boolean variableSet = true;
        // variable ids: 9 balance, 3 rateText, 2 country, 4 presenter, 8 phoneNumber
        if (9 == variableId) {
            setBalance((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setRateText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCountry((vcall.free.international.phone.wifi.calling.api.Country) variable);
        }
        else if (4 == variableId) {
            setPresenter((app.dialog.CallDialog) variable);
        }
        else if (8 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable vcall.free.international.phone.wifi.calling.api.Country country) {
        // Bit 0x4 appears in both the 0x24 and 0x34 masks, because the country feeds the flag, the
        // ISO text and the full number.
        this.mCountry = country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRateText(@Nullable java.lang.String rateText) {
        this.mRateText = rateText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.dialog.CallDialog presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable java.lang.Integer balance) {
        this.mBalance = balance;
        synchronized(this) {
            // Bit 0x1 affects only the balance text, through the 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mBalance = this.mBalance;
        java.lang.String mRateText = this.mRateText;
        vcall.free.international.phone.wifi.calling.api.Country mCountry = this.mCountry;
        app.dialog.CallDialog mPresenter = this.mPresenter;
        java.lang.String mPhoneNumber = this.mPhoneNumber;

        long balanceDirty = dirtyFlags & 0x21L;
        // safeUnbox turns a null balance into 0, so the text reads "0" rather than "null"; a
        // balance of 120 shows "120".
        java.lang.String balanceText = balanceDirty != 0 ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mBalance)) : null;
        long rateTextDirty = dirtyFlags & 0x22L;
        // 0x34 joins the country, phone number and invalidate-all bits, because the displayed
        // number uses both the country and the number.
        long phoneNumberDirty = dirtyFlags & 0x34L;
        java.lang.String fullNumber = null;
        java.lang.String countryIso = null;
        if (phoneNumberDirty != 0) {
            // "+" + country code + phone number
            java.lang.String codePrefix = "+" + (mCountry != null ? mCountry.getCode() : null);
            fullNumber = codePrefix + mPhoneNumber;
            // The ISO code is read only when the country or a full invalidate is pending. A change
            // to the number alone leaves it null, but then the flag block below does not run
            // either.
            if ((dirtyFlags & 0x24L) != 0 && mCountry != null) {
                countryIso = mCountry.getIso();
            }
        }
        long presenterDirty = dirtyFlags & 0x28L;
        DialClickListener presenterListener = null;
        // A null presenter leaves the listener null, so the call button loses its click handler.
        if (presenterDirty != 0 && mPresenter != null) {
            presenterListener = this.mPresenterListener;
            if (presenterListener == null) {
                presenterListener = new DialClickListener();
                this.mPresenterListener = presenterListener;
            }
            // bind returns the stub itself for a non-null presenter, so the cached stub is the one
            // installed.
            presenterListener = presenterListener.bind(mPresenter);
        }
        if (presenterDirty != 0) {
            this.callButton.setOnClickListener(presenterListener);
        }
        if (balanceDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinBalanceText, balanceText);
        }
        // The flag image and the ISO label share one condition and one value.
        if ((dirtyFlags & 0x24L) != 0) {
            app.device.util.BindingAdapters.loadFlag(this.countryFlag, countryIso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryIsoText, countryIso);
        }
        if (phoneNumberDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, fullNumber);
        }
        if (rateTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateTextView, mRateText);
        }
    }
    // Listener Stub Implementations
    public static class DialClickListener implements android.view.View.OnClickListener{
        public app.dialog.CallDialog value;
        public DialClickListener bind(app.dialog.CallDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCallClick(view); 
        }
    }
    // dirty flags: 0x1 balance, 0x2 rateText, 0x4 country, 0x8 presenter, 0x10 phoneNumber, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
