/*
 * Switches the footer between its idle title and its loading views by following the
 * ObservableBoolean returned by the view model's getLoadingState. setViewModel and the observer
 * callback set bits in mDirtyFlags, and a rebind is then requested. executeBindings copies and
 * clears those bits under the lock, registers the current observable as local field 0, and sets
 * the visibility of the title, load-more text and progress bar. Bit 0x1 marks a loading change,
 * 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.adapter.HeaderFooterAdapter;

public class CommFooterBindingImpl extends CommFooterBinding {

    static{
        // No included layouts and no id-only views, so mapBindings collects only the four tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs any pending bits, which loses nothing because
            // executeBindings acts on any bit in 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public CommFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // The four slots are 0 footerLayout (the root), 1 progress bar, 2 load-more text and 3
        // title, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // localFieldCount 1 reserves the single observable slot that executeBindings uses for the
        // loading state.
        super(bindingComponent, root, 1, (TextView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[2], (ProgressBar) bindings[1]);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.loadMoreText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the initial visibility is applied.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if(4 == variableId){
            setViewModel((HeaderFooterAdapter) value);
        } else{
            variableSet = false;
        }
        return variableSet;
    }

    // 生成的setter方法
    @Override
    public void setViewModel(@Nullable HeaderFooterAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass call getLoadingState again and move the observer to the
            // new observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // 加载状态变化时标记需要重新绑定
    public final boolean onLoadingChanged(ObservableBoolean viewModelLoadingState, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading state registered by updateRegistration(0, ...) in
                // executeBindings.
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int loadingVisibility = 0;
        HeaderFooterAdapter viewModel = this.viewModel;
        ObservableBoolean viewModelLoadingState = null;
        int idleVisibility = 0;
        boolean loading = false;
        if ((dirtyFlags & 0x7) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Replaces any earlier observer in slot 0; with a null view model a null observable is
            // passed, so loading stays false.
            updateRegistration(0, viewModelLoadingState);
            if (viewModelLoadingState != null) {
                loading = viewModelLoadingState.get();
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (loading) {
                    // Bits 0x8 to 0x40 only record which branch was taken; nothing reads them
                    // later.
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example loading true hides the title and
            // shows the load-more text and progress bar, while false or a missing state does the
            // reverse.
            loadingVisibility = loading ? 0 : 8;
            idleVisibility = loading ? 8 : 0;
        }

        if ((dirtyFlags & 0x7) != 0) {
            this.titleText.setVisibility(idleVisibility);
            this.loadMoreText.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
    }

}
