/*
 * Concrete binding for the feedback screen: nine views are mapped, three of them by id, and clicks
 * go to a FeedbackActivity. The submit button gets one ViewClickListener when bit 0x2 is set, and
 * its onClick calls submit on whatever activity is set at click time. setFeedbackActivity sets bit
 * 0x1. executeBindings then hands the activity to a reused listener that forwards clicks on four
 * text views to selectItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.FeedbackActivity;

import app.callback.ViewClickListener;

public class FeedbackFormBinding extends FeedbackBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Worked mapping: R.id.toolbar fills slot 6, content slot 7 and choose_type slot 8, which
        // the constructor passes on as toolbar, messageInput and typeLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.choose_type, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners

    public OnClickListenerImpl selectItemListener;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;
    /**
     * Submit listener with source id 1; it is created once and attached only when bit 0x2 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public FeedbackFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FeedbackFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold subjectLabel, typeHint, messageLabel, counterText and submitButton.
        // Their tags and the root's are cleared below, while the id-mapped views keep theirs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.subjectLabel.setTag(null);
        this.typeHint.setTag(null);
        this.messageLabel.setTag(null);
        this.counterText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright also covers a pending 0x1, because executeBindings tests
                // 0x3 for the activity listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1 is handled; a value of the wrong type throws ClassCastException, and
        // other ids return false.
        if (1 == variableId) {
            setFeedbackActivity((vcall.free.international.phone.wifi.calling.ui.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Click callback of the submit button
    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked, since mCallback1 is the only ViewClickListener built on this
        // binding; a null activity makes the click do nothing.
        FeedbackActivity feedbackActivity = mFeedbackActivity;
        if (feedbackActivity != null) {
            feedbackActivity.submit();
        }
    }

    @Override
    public void setFeedbackActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.FeedbackActivity feedbackActivity) {
        this.mFeedbackActivity = feedbackActivity;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the selectItem listener; the submit
            // listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a concurrent setter's bit survives for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        vcall.free.international.phone.wifi.calling.ui.FeedbackActivity feedbackActivity = mFeedbackActivity;
        android.view.View.OnClickListener selectItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (feedbackActivity != null) {
                    // read FeedbackActivity::selectItem
                    selectItemClickListener = (((selectItemListener == null) ? (selectItemListener = new OnClickListenerImpl()) : selectItemListener).setValue(feedbackActivity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four labels share one listener; with a null activity it is null and their
            // listeners are removed.
            this.subjectLabel.setOnClickListener(selectItemClickListener);
            this.typeHint.setOnClickListener(selectItemClickListener);
            this.messageLabel.setOnClickListener(selectItemClickListener);
            this.counterText.setOnClickListener(selectItemClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public vcall.free.international.phone.wifi.calling.ui.FeedbackActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectItem(arg0); 
        }

        public OnClickListenerImpl setValue(vcall.free.international.phone.wifi.calling.ui.FeedbackActivity value) {
            this.value = value;
            // A null result for a null activity lets executeBindings pass it straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): feedbackActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
