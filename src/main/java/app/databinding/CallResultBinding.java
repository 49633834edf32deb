/*
 * Connects the call result screen to a phone number, a country, a display name and the activity,
 * redrawing only the views whose inputs changed. Each setter stores its value, sets one dirty bit
 * under the object lock, notifies the property and requests a rebind. executeBindings then takes
 * and clears those bits and writes the flag image, ISO text, name, number and click listeners.
 * Four ViewClickListener instances send clicks through onClick to the activity's primary or
 * secondary action. The activity is read only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ViewClickListener;
import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.ui.CallResultActivity;

public class CallResultBinding extends CallResultActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts whose bindings would need mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expressions to slots 9 to 21 of the bindings array;
     * slots 1 to 8 hold the tagged views that expressions write to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.coin_cost, 12);
        sViewsWithIds.put(R.id.coin_cost_tv, 13);
        sViewsWithIds.put(R.id.duration, 14);
        sViewsWithIds.put(R.id.duration_tv, 15);
        sViewsWithIds.put(R.id.center, 16);
        sViewsWithIds.put(R.id.bg, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.group, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }

    /**
     * Instantiates a new Call result binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public CallResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 22-slot array: slot 0 is the root, 1 to 8 are tagged views, and 9 to
        // 21 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes,
                sViewsWithIds));
    }

    public CallResultBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // Each index must match the superclass parameter in that position; a wrong index casts the
        // wrong view and throws ClassCastException or wires the wrong widget.
        super(bindingComponent, view, 0, (FrameLayout) bindings[20], (View) bindings[17]
                , (Constraints) bindings[16], (TextView) bindings[12], (TextView) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[2],
                (Group) bindings[19], (TextView) bindings[7], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[6], (View) bindings[11]
                , (TextView) bindings[1], (ProgressBar) bindings[21], (TextView) bindings[4],
                (TextView) bindings[18], (Toolbar) bindings[9], (TextView) bindings[10]);
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.avatarImage.setTag(null);
        this.callAgainText.setTag(null);
        this.callAgainImage.setTag(null);
        this.isoText.setTag(null);
        this.doneText.setTag(null);
        this.doneImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneNumberText.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(view);
        // Source ids 1 to 4 choose the branch taken in onClick.
        this.mCallback4 = new ViewClickListener(this, 4);
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);

        // Sets the full-rebind bit so the first executeBindings writes every text and attaches all
        // four click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 2, 8 and 1 go to their setters, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean valid = false;

        if (3 == variableId) {
            setPhoneNumber((String) variable);
            valid = true;
        } else if (2 == variableId) {
            setCountry((Country) variable);
            valid = true;
        } else if (8 == variableId) {
            setDisplayName((String) variable);
            valid = true;
        } else if (1 == variableId) {
            setCallResultActivity((CallResultActivity) variable);
            valid = true;
        }

        return valid;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it, which drops the single-field bits; 0x10 is in
            // every mask that executeBindings tests, so nothing is lost.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches the clicks of the action views to the activity.
     *
     * @param sourceId the id of the click listener that fired
     * @param view     the clicked view
     */
    @Override
    public final void onClick(int sourceId, View view) {
        vcall.free.international.phone.wifi.calling.ui.CallResultActivity callResultActivity;
        // Ids 1 and 3 both run the primary action and ids 2 and 4 the secondary one, so each text
        // and image pair acts the same. A null activity or any other id does nothing.
        switch (sourceId) {
            case 1:
                callResultActivity = this.callResultActivity;
                if (callResultActivity != null) {
                    callResultActivity.onPrimaryActionClick();
                }
                break;
            case 2:
                callResultActivity = this.callResultActivity;
                if (callResultActivity != null) {
                    callResultActivity.onSecondaryActionClick();
                }
                break;
            case 3:
                callResultActivity = this.callResultActivity;
                if (callResultActivity != null) {
                    callResultActivity.onPrimaryActionClick();
                }
                break;
            case 4:
                callResultActivity = this.callResultActivity;
                if (callResultActivity != null) {
                    callResultActivity.onSecondaryActionClick();
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallResultActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.CallResultActivity activity) {
        this.callResultActivity = activity;
        synchronized (this) {
            // executeBindings never tests 0x8. The activity takes effect at the next click without
            // a rebind.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCountry(@Nullable Country country) {
        this.country = country;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter running during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String phoneNumber = this.phoneNumber;
        Country country = this.country;
        String displayName = this.displayName;
        String iso = null;

        // 0x10 is set by invalidateAll and forces every binding
        long dirtyPhoneNumber = dirtyFlags & 0x11L;
        long dirtyCountry = dirtyFlags & 0x12L;
        long dirtyDisplayName = dirtyFlags & 0x14L;

        // A null country leaves iso null, and that null reaches both the flag loader and
        // isoText.
        if (dirtyCountry != 0) {
            if (country != null) {
                iso = country.getIso();
            }
        }

        if (dirtyCountry != 0) {
            BindingAdapters.loadFlag(this.avatarImage, iso);

            TextViewBindingAdapter.setText(this.isoText, iso);
        }
        // Listeners change only on a full invalidation, since the callbacks are final and fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.callAgainText.setOnClickListener(this.mCallback3);
            this.callAgainImage.setOnClickListener(this.mCallback1);
            this.doneText.setOnClickListener(this.mCallback4);
            this.doneImage.setOnClickListener(this.mCallback2);
        }
        if (dirtyDisplayName != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if (dirtyPhoneNumber != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
        }
    }

    @Override
    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


}
