/*
 * Binds one country row: the flag icon, the name and the "+" prefixed code come from the Country,
 * and a click on the row reports the position and country to the listener. The setters set dirty
 * bits and request a rebind. executeBindings redraws the row only when the country changed or on a
 * full invalidation. The listener and position are read when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.HeaderFooterAdapter;
import app.callback.ViewClickListener;
import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;

public class CountryItemBindingImpl extends CountryItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    @Nullable
    public final View.OnClickListener mCallback;
    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final ImageView mIconView;

    @NonNull
    public final TextView mNameView;

    @NonNull
    public final TextView mCodeView;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the letter view is mapped by id into slot 4; slots 1 to 3 (icon, name, code) are
        // tagged views bound by expressions.
        sViewsWithIds.put(R.id.letterTv, 4);
    }

    /**
     * Instantiates a new Country item binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public CountryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes,
                sViewsWithIds));
    }

    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mCodeView = (TextView) bindings[3];
        this.mCodeView.setTag(null);
        setRootTag(view);
        // Source id 1 is unused by onClick, which has one target.
        this.mCallback = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 10, 7 and 6 map to position, listener and country; any other id returns false.
        if (10 == variableId) {
            setPosition((Integer) variable);
        } else if (7 == variableId) {
            setListener((HeaderFooterAdapter.OnItemClickListener) variable);
        } else if (6 == variableId) {
            setCountry((Country) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x8 is the full-rebind bit, included in the 0xc country mask.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Takes the current fields at click time, so a row reused with new values reports the new
        // ones. Position may be null. The first argument is always -1.
        HeaderFooterAdapter.OnItemClickListener listener = this.mListener;
        Country country = this.mCountry;
        Integer position = this.mPosition;

        if (listener != null) {
            listener.onItemClick(-1, position, country);
        }
    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCountry(@Nullable Country country) {
        this.mCountry = country;
        synchronized (this) {
            // Among the dirty bits, only this one makes executeBindings redraw the row; the 0x1
            // and 0x2 bits from the other setters only request a pass.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Country country = this.mCountry;
        String code;
        String name;
        String iso;
        String codeText;

        // country changed (0x4) or full rebind (0x8)
        long dirtyCountry = dirtyFlags & 0xcL;
        if (dirtyCountry != 0) {
            if (country != null) {
                code = country.getCode();

                name = country.getCountry();

                iso = country.getIso();
            } else {
                code = null;
                name = null;
                iso = null;
            }
            // Concatenation turns a null code into "+null"; a code of "44" gives "+44".
            codeText = "+" + code;
        } else {
            code = null;
            name = null;
            iso = null;
            codeText = null;
        }

        // Attached once per full invalidation; the callback object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback);
        }

        if (dirtyCountry != 0) {

            // A null country passes null for the ISO, the name and nothing else to the adapters,
            // while the code view gets "+null".
            BindingAdapters.loadFlag(this.mIconView, iso);

            TextViewBindingAdapter.setText(this.mNameView, name);

            TextViewBindingAdapter.setText(this.mCodeView, codeText);
        }
    }


}
