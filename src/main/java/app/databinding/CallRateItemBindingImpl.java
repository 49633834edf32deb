/*
 * Binds a call rate row. `mapBindings` gathers five views, the constructor hooks one
 * `ViewClickListener` with source id 1 and calls `invalidateAll` to schedule the first pass. Each
 * setter ORs a bit into `mDirtyFlags` and requests a rebind. `executeBindings` takes and clears
 * the flags under the lock, then, on the rates or full-rebind bit, copies the rates entries into
 * the flag image and two text views; on the full bit alone it attaches the click listener. A click
 * forwards -1, the current selected index and the rates array to the listener when one is set.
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

import app.adapter.HeaderFooterAdapter;
import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.R;

public class CallRateItemBindingImpl extends CallRateItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is also the view handed to the superclass as `letterText`. The constructor reads
        // slots 0 to 3 as the root, icon, name and number views, so five slots are requested.
        sViewsWithIds.put(R.id.letterTv, 4);
    }

    /**
     * Bits: 0x1 selectedIndex, 0x2 listener, 0x4 rates, 0x8 full rebind. -1 keeps every bit dirty
     * until invalidateAll() replaces the flags with 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Receives the row click listener on the first full rebind.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    /**
     * Wraps this binding with source id 1; `onClick` ignores the id because the row has only this
     * one clickable source.
     */
    @Nullable
    public final View.OnClickListener itemClickListener;

    public CallRateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is the highest mapped slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CallRateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        setRootTag(root);
        itemClickListener = new ViewClickListener(this, 1);
        // Sets flag 8 so the first `executeBindings` both fills the views and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String[] Rates = this.rates;
        String number = null;
        String icon = null;
        java.lang.String name = null;

        // `0xc` is the rates bit 0x4 or the full bit 0x8. After only `setRates`, the flags are 0x4
        // and 0x4 & 0xc = 4, so the entries are reread. After only `setListener`, the flags are
        // 0x2 and 0x2 & 0xc = 0, so the views stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null rates, all three locals stay null and null is passed to the adapters
                // below.
                if (Rates != null) {
                    // read rates[1]
                    number = androidx.databinding.ViewDataBinding.getFromArray(Rates, 1);
                    // read rates[0]
                    icon = androidx.databinding.ViewDataBinding.getFromArray(Rates, 0);
                    // read rates[3]
                    name = androidx.databinding.ViewDataBinding.getFromArray(Rates, 3);
                }
        }
        // Attached only on a full rebind. The listener object never changes, and `onClick` reads
        // the fields at click time, so a later `setListener` needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs whenever the rates are reread, including with null values when `rates` is null.
            app.device.util.BindingAdapters.loadFlag(this.iconImage, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, number);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Bit 8 passes both `0xc` and
            // `0x8` tests, so everything they would trigger still runs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or `invalidateAll` call until the next `executeBindings` clears the
        // flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean returnValue = true;
        // An id matching none of the three variables returns false, so the caller learns this
        // layout has no such variable.
        if (10 == variableId)
        {
            setSelectedIndex((Integer) variable);
        }
        else if (7 == variableId)
        {
            setListener((HeaderFooterAdapter.OnItemClickListener) variable);
        }
        else if (6 == variableId)
        {
            setRates((String[]) variable);
        }
        else
        {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields; the constructor passes 0 as the local field count.
        return false;
    }

    @Override
    public void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // `executeBindings` never tests 0x2. A new listener still takes effect on the next
            // click because `onClick` reads this field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Schedules `executeBindings` so the pending flags are consumed.
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            // executeBindings() never tests bit 0x1, so a new index changes no view. It only
            // reaches the listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setRates(@Nullable String[] Rates) {
        this.rates = Rates;
        synchronized(this) {
            // Only the rates bit is set, and executeBindings() then rereads all three entries.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Reads all three fields at click time. The first argument is always -1, and a null selected
     * index is passed through as null.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        final HeaderFooterAdapter.OnItemClickListener Listener = this.listener;
        final java.lang.String[] Rates = this.rates;
        final Integer SelectedIndex = this.selectedIndex;
        final boolean ListenerJavaLangObjectNull = (Listener) != (null);

        if (ListenerJavaLangObjectNull) {

            Listener.onItemClick(-1, SelectedIndex, Rates);
        }
    }

}
