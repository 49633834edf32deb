/*
 * Binding for the dial keypad. The layout is mapped into 29 slots, and the keys get their
 * characters as view tags: "0" to "9", "*" and "#". Each rebind wires every control to one of six
 * listeners that forward clicks to a DialHandler, and the Country variable drives the flag image
 * and a "+code" label. setHandler and setCountry set separate dirty bits and request a rebind;
 * executeBindings takes and clears the flags under lock and updates only the views whose input
 * changed. All keys share one KeypadClickListener, and the clicked view is what reaches the
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialHandler;
import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.widget.PhoneNumberTextView;

public class PhoneKeypadBinding extends FragmentDialBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.phoneTv, 28);
    }
    
    /**
     * Each of the six listener fields is created on the first rebind with a non-null handler and
     * reused afterwards; a rebind only swaps its presenter.
     */
    public KeypadClickListener keypadListener;
    
    public CallClickListener callListener;
    
    public CountryClickListener countryListener;
    
    public DeleteClickListener deleteListener;
    
    public ClearClickListener clearListener;
    
    public FlagClickListener flagListener;
    
    // Bit 1: handler changed, bit 2: country changed, bit 4: full rebind
    public long mDirtyFlags;
    
    /**
     * Slot 0. At rebind it receives the country click listener, so a click on the root calls
     * onCountryClick.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Slot 16. This class keeps its own set of digit views, in slots 4, 16 and 20 to 27, beside
     * the digit buttons held by the base class. Both sets carry digit tags and share the keypad
     * listener.
     */
    @NonNull
    public final TextView zeroKeyView;
    
    /**
     * Slot 17. It takes the flag click listener, not the flag image view.
     */
    @NonNull
    public final ImageView countryArrowView;
    
    /**
     * Slot 2. Its image is loaded from the country's ISO code at rebind.
     */
    @NonNull
    public final ImageView flagView;
    
    @NonNull
    public final TextView twoKeyView;
    
    @NonNull
    public final TextView threeKeyView;
    
    @NonNull
    public final TextView fourKeyView;
    
    @NonNull
    public final TextView fiveKeyView;
    
    @NonNull
    public final TextView sixKeyView;
    
    @NonNull
    public final TextView sevenKeyView;
    
    @NonNull
    public final TextView eightKeyView;
    
    @NonNull
    public final TextView nineKeyView;
    
    /**
     * Slot 3. It shows "+" followed by the country code.
     */
    @NonNull
    public final TextView countryCodeView;
    
    @NonNull
    public final TextView oneKeyView;
    
    public PhoneKeypadBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The layout is mapped into 29 slots, indices 0 to 28. phoneTv is the only view registered
        // by id, at slot 28, so it must agree with the cast of bindings[28] in the next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, PhoneKeypadBinding.sIncludes, PhoneKeypadBinding.sViewsWithIds));
    }
    
    /**
     * The slot indexes passed up decide which view each base field holds, so they must follow the
     * base constructor's parameter order. Slot 28 is cast to PhoneNumberTextView.
     */
    public PhoneKeypadBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[18], (LinearLayout) bindings[1], (ImageView) bindings[19], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (PhoneNumberTextView) bindings[28], (TextView) bindings[13]);
        // All bits stay set only until invalidateAll() below replaces them with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.deleteButton.setTag(null);
        this.numberRow.setTag(null);
        this.callButton.setTag(null);
        // The pound key's tag is "#". Tags are set once here, and no rebind changes them.
        this.poundButton.setTag("#");
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (this.zeroKeyView = (TextView) bindings[16]).setTag("0");
        (this.countryArrowView = (ImageView) bindings[17]).setTag(null);
        (this.flagView = (ImageView) bindings[2]).setTag(null);
        (this.twoKeyView = (TextView) bindings[20]).setTag("2");
        (this.threeKeyView = (TextView) bindings[21]).setTag("3");
        (this.fourKeyView = (TextView) bindings[22]).setTag("4");
        (this.fiveKeyView = (TextView) bindings[23]).setTag("5");
        (this.sixKeyView = (TextView) bindings[24]).setTag("6");
        (this.sevenKeyView = (TextView) bindings[25]).setTag("7");
        (this.eightKeyView = (TextView) bindings[26]).setTag("8");
        (this.nineKeyView = (TextView) bindings[27]).setTag("9");
        (this.countryCodeView = (TextView) bindings[3]).setTag(null);
        (this.oneKeyView = (TextView) bindings[4]).setTag("1");
        // The base class's digit buttons get the same tag scheme as the views assigned above.
        this.zeroButton.setTag("0");
        this.twoButton.setTag("2");
        this.threeButton.setTag("3");
        this.fourButton.setTag("4");
        this.fiveButton.setTag("5");
        this.sixButton.setTag("6");
        this.sevenButton.setTag("7");
        this.eightButton.setTag("8");
        this.nineButton.setTag("9");
        this.starButton.setTag("*");
        this.setRootTag(view);
        // Must run last: it requests a full rebind, and executeBindings() reads every view field
        // assigned above.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the handler and 2 the country, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            this.setHandler((DialHandler) variable);
        } else if (2 == variableId) {
            this.setCountry((Country) variable);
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
            // This replaces the flags rather than ORing into them. The full-rebind bit alone
            // satisfies both the 0x5 and 0x6 checks in executeBindings().
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields; the constructor passed a local field count of 0.
        return false;
    }
    
    @Override
    public void setCountry(@Nullable final Country country) {
        // Sets bit 2, which only the 0x6 checks in executeBindings react to.
        this.mCountry = country;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(@Nullable final DialHandler handler) {
        // Sets bit 1, which only the 0x5 checks in executeBindings react to.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    /**
     * Example: setCountry alone leaves the flags at 0x2. 0x2 & 0x5 is zero, so no listener
     * changes; 0x2 & 0x6 is non-zero, so the flag and code are refreshed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock lets a setter that runs during this pass mark bits
            // for the next one instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialHandler handler = this.mHandler;
        Country country = this.mCountry;
        KeypadClickListener keypadClickListener = null;
        CallClickListener callClickListener = null;
        CountryClickListener countryClickListener = null;
        DeleteClickListener deleteClickListener = null;
        ClearClickListener clearClickListener = null;
        FlagClickListener flagClickListener = null;
        // With a null handler this block is skipped and all six listeners stay null, so the
        // assignments below remove the views' listeners.
        if ((dirtyFlags & 0x5L) != 0x0L && handler != null) {
            KeypadClickListener keypadListener;
            if ((keypadListener = this.keypadListener) == null) {
                keypadListener = new KeypadClickListener();
                this.keypadListener = keypadListener;
            }
            // withPresenter returns the same instance for a non-null handler, so each view gets
            // the reused listener object.
            keypadClickListener = keypadListener.withPresenter(handler);
            CallClickListener callListener;
            if ((callListener = this.callListener) == null) {
                callListener = new CallClickListener();
                this.callListener = callListener;
            }
            callClickListener = callListener.withPresenter(handler);
            CountryClickListener countryListener;
            if ((countryListener = this.countryListener) == null) {
                countryListener = new CountryClickListener();
                this.countryListener = countryListener;
            }
            countryClickListener = countryListener.withPresenter(handler);
            DeleteClickListener deleteListener;
            if ((deleteListener = this.deleteListener) == null) {
                deleteListener = new DeleteClickListener();
                this.deleteListener = deleteListener;
            }
            deleteClickListener = deleteListener.withPresenter(handler);
            ClearClickListener clearListener;
            if ((clearListener = this.clearListener) == null) {
                clearListener = new ClearClickListener();
                this.clearListener = clearListener;
            }
            clearClickListener = clearListener.withPresenter(handler);
            FlagClickListener flagListener;
            if ((flagListener = this.flagListener) == null) {
                flagListener = new FlagClickListener();
                this.flagListener = flagListener;
            }
            flagClickListener = flagListener.withPresenter(handler);
        }
        String iso = null;
        String string = null;
        // Computed for a country change or a full rebind; a country with code "44" gives the label
        // "+44".
        if ((dirtyFlags & 0x6L) != 0x0L) {
            String code = null;
            if (country != null) {
                code = country.getCode();
                iso = country.getIso();
            }
            string = "+" + code;
        }
        // Bit 1 or the full-rebind bit 4; only then are the listeners reassigned.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.deleteButton.setOnClickListener(deleteClickListener);
            this.numberRow.setOnClickListener(clearClickListener);
            this.callButton.setOnClickListener(callClickListener);
            // The pound key, the star key and every digit view from both sets share
            // keypadClickListener.
            this.poundButton.setOnClickListener(keypadClickListener);
            this.rootLayout.setOnClickListener(countryClickListener);
            this.zeroKeyView.setOnClickListener(keypadClickListener);
            this.countryArrowView.setOnClickListener(flagClickListener);
            this.twoKeyView.setOnClickListener(keypadClickListener);
            this.threeKeyView.setOnClickListener(keypadClickListener);
            this.fourKeyView.setOnClickListener(keypadClickListener);
            this.fiveKeyView.setOnClickListener(keypadClickListener);
            this.sixKeyView.setOnClickListener(keypadClickListener);
            this.sevenKeyView.setOnClickListener(keypadClickListener);
            this.eightKeyView.setOnClickListener(keypadClickListener);
            this.nineKeyView.setOnClickListener(keypadClickListener);
            this.oneKeyView.setOnClickListener(keypadClickListener);
            this.zeroButton.setOnClickListener(keypadClickListener);
            this.twoButton.setOnClickListener(keypadClickListener);
            this.threeButton.setOnClickListener(keypadClickListener);
            this.fourButton.setOnClickListener(keypadClickListener);
            this.fiveButton.setOnClickListener(keypadClickListener);
            this.sixButton.setOnClickListener(keypadClickListener);
            this.sevenButton.setOnClickListener(keypadClickListener);
            this.eightButton.setOnClickListener(keypadClickListener);
            this.nineButton.setOnClickListener(keypadClickListener);
            this.starButton.setOnClickListener(keypadClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // loadFlag receives the ISO code taken from the country above.
            BindingAdapters.loadFlag(this.flagView, iso);
            this.countryCodeView.setText(string);
        }
    }
    
    /**
     * Forwards to onFlagClick; attached to the country arrow view.
     */
    public static class FlagClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        public FlagClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            // Not null-checked. executeBindings() only calls withPresenter with a non-null
            // handler.
            this.presenter.onFlagClick(view);
        }
    }
    
    /**
     * Forwards to onClearClick; attached to numberRow.
     */
    public static class ClearClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        public ClearClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.presenter.onClearClick(view);
        }
    }
    
    /**
     * Forwards to onDeleteClick; attached to deleteButton.
     */
    public static class DeleteClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        public DeleteClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.presenter.onDeleteClick(view);
        }
    }
    
    /**
     * Forwards to onCountryClick; attached to the root layout.
     */
    public static class CountryClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        public CountryClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.presenter.onCountryClick(view);
        }
    }
    
    /**
     * Forwards to onCallClick; attached to callButton.
     */
    public static class CallClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        public CallClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.presenter.onCallClick(view);
        }
    }
    
    /**
     * Forwards to onKeyClick with the clicked view; attached to every digit key and to the star
     * and pound keys.
     */
    public static class KeypadClickListener implements View.OnClickListener
    {
        public DialHandler presenter;
        
        /**
         * Returns null for a null presenter and this otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public KeypadClickListener withPresenter(final DialHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.presenter.onKeyClick(view);
        }
    }
}
