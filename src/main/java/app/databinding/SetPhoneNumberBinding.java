/*
 * Binding for the set-phone-number screen, with the layout mapped into 11 slots and two variables
 * driving it. The Country sets the flag image and code label, and the SetPhoneNumberActivity backs
 * the container's select-country listener. Each setter ORs in its own dirty bit and requests a
 * rebind. executeBindings takes and clears the flags under lock, then updates only what the set
 * bits cover; the fixed submit and next listeners are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberActivity;

/**
 * Binds the set-phone-number screen to a Country and its SetPhoneNumberActivity. The two buttons
 * use fixed ViewClickListener instances that call back into onClick(int, View), which reads the
 * activity at click time.
 */
public class SetPhoneNumberBinding extends ActivitySetPhoneNumberBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 6);
        // Slots 6 to 10 are registered by id: the toolbar, the phone field, the two line views and
        // the code field.
        SetPhoneNumberBinding.sViewsWithIds.put(R.id.phoneTv, 7);
        SetPhoneNumberBinding.sViewsWithIds.put(R.id.line1, 8);
        SetPhoneNumberBinding.sViewsWithIds.put(R.id.code_et, 9);
        SetPhoneNumberBinding.sViewsWithIds.put(R.id.line2, 10);
    }
    
    /**
     * Created on the first rebind with a non-null activity and reused, with only its activity
     * replaced.
     */
    public SelectCountryClickListener selectCountryListener;
    
    // Bit 1: country changed, bit 2: activity changed, bit 4: full rebind
    public long mDirtyFlags;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView flagView;
    
    @NonNull
    public final TextView countryCodeView;
    
    @NonNull
    public final Button nextButton;
    
    /**
     * Final and built in the constructor, so both buttons keep the same listener objects across
     * every rebind.
     */
    @Nullable
    public final View.OnClickListener submitClickListener;
    
    @Nullable
    public final View.OnClickListener nextClickListener;
    
    public SetPhoneNumberBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, SetPhoneNumberBinding.sIncludes, SetPhoneNumberBinding.sViewsWithIds));
    }
    
    public SetPhoneNumberBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slot indexes must follow the base constructor's parameter order and the id mapping
        // above.
        super(bindingComponent, view, 0, (Button) bindings[4], (EditText) bindings[9], (LinearLayout) bindings[1], (View) bindings[8], (View) bindings[10], (EditText) bindings[7], (Toolbar) bindings[6]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.container.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (this.flagView = (ImageView) bindings[2]).setTag(null);
        (this.countryCodeView = (TextView) bindings[3]).setTag(null);
        (this.nextButton = (Button) bindings[5]).setTag(null);
        this.setRootTag(view);
        // Created once. The ids 1 and 2 come back through onClick(int, View) and must match its
        // branches.
        this.submitClickListener = new ViewClickListener(this, 1);
        this.nextClickListener = new ViewClickListener(this, 2);
        // Runs last, after both listeners exist, because the full rebind it requests attaches
        // them.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the country and 1 the activity. The bits in mDirtyFlags run the other
        // way: bit 1 is country, bit 2 is activity.
        if (2 == variableId) {
            this.setCountry((Country) variable);
        } else if (1 == variableId) {
            this.setActivity((SetPhoneNumberActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which satisfies the 0x4, 0x5 and 0x6
            // checks in executeBindings().
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void onClick(final int sourceId, final View view) {
        // sourceId 1 calls onSubmitClick and 2 calls onNextClick. Other ids do nothing, and a null
        // activity at click time is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final SetPhoneNumberActivity activity = super.mActivity;
                if (activity != null) {
                    activity.onNextClick();
                }
            }
        }
        else {
            final SetPhoneNumberActivity activity2 = super.mActivity;
            if (activity2 != null) {
                activity2.onSubmitClick();
            }
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setActivity(@Nullable final SetPhoneNumberActivity activity) {
        // Sets bit 2 and notifies id 1; only the 0x6 checks react.
        super.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void setCountry(@Nullable final Country country) {
        // Sets bit 1 and notifies id 2; only the 0x5 checks react.
        super.mCountry = country;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * Example: setActivity alone leaves 0x2. 0x2 & 0x5 is zero, so the flag and code stay; 0x2 &
     * 0x6 is non-zero, so the container listener is rebuilt; 0x2 & 0x4 is zero, so the button
     * listeners are not touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing in one lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Country country = super.mCountry;
        SetPhoneNumberActivity activity = super.mActivity;
        SelectCountryClickListener selectCountryClickListener = null;
        String string = null;
        String iso = null;
        // 0x5 means country changed or full rebind. A country code "1" yields "+1"; no country
        // leaves the code view empty.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            String code = null;
            if (country != null) {
                code = country.getCode();
                iso = country.getIso();
                string = "+" + code;
            }
        }
        // A null activity skips this, so the container below gets a null listener and loses any
        // earlier one.
        if ((dirtyFlags & 0x6L) != 0x0L && activity != null) {
            SelectCountryClickListener selectCountryListener;
            if ((selectCountryListener = this.selectCountryListener) == null) {
                selectCountryListener = new SelectCountryClickListener();
                this.selectCountryListener = selectCountryListener;
            }
            selectCountryClickListener = selectCountryListener.withActivity(activity);
        }
        // The fixed listeners depend on neither variable, so only the full-rebind bit reattaches
        // them.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.container.setOnClickListener(selectCountryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // With no country, iso stays null and loadFlag receives null.
            BindingAdapters.loadFlag(this.flagView, iso);
            this.countryCodeView.setText(string);
        }
    }
    
    /**
     * Forwards container clicks to selectCountry. withActivity returns null for a null activity,
     * so its result can be set directly.
     */
    public static class SelectCountryClickListener implements View.OnClickListener
    {
        public SetPhoneNumberActivity activity;
        
        public SelectCountryClickListener withActivity(final SetPhoneNumberActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            // Not null-checked; executeBindings only calls withActivity with a non-null activity.
            this.activity.selectCountry(view);
        }
    }
}
