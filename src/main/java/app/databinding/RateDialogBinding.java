package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ClickActions;
import vcall.free.international.phone.wifi.calling.R;

/**
 * Holds the views of R.layout.dialog_rate and the ClickActions that handles its clicks.
 */
public abstract class RateDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mMessageView;
    @NonNull
    public final TextView mOkView;

    /**
     * Set through setHandler, which implementations use to mark the binding dirty. A direct
     * assignment skips that.
     */
    @Bindable
    public ClickActions mHandler;

    /**
     * Instantiates a new Rate dialog binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param _titleView        the title view
     * @param _messageView      the message view
     * @param _okView           the ok view
     */
    public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView _titleView, TextView _messageView, TextView _okView) {
        // Local field count 0 means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        mTitleView = _titleView;
        mMessageView = _messageView;
        mOkView = _okView;
    }

    /**
     * Inflate rate dialog binding.
     *
     * @param inflater the inflater
     * @return the rate dialog binding
     */
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate rate dialog binding.
     *
     * @param inflater the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @return the rate dialog binding
     */
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the root's layout parameters. attachToParent decides whether the root
        // is also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate rate dialog binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @param component the component
     * @return the rate dialog binding
     */
    @Deprecated
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id is fixed to R.layout.dialog_rate.
        return (RateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (RateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
    }

    /**
     * Bind rate dialog binding.
     *
     * @param view the view
     * @return the rate dialog binding
     */
    public static RateDialogBinding bind(@NonNull View view) {
        // view must be the root of an R.layout.dialog_rate layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RateDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_rate);
    }


    /**
     * Gets handler.
     *
     * @return the handler
     */
    @Nullable
    public ClickActions getHandler() {
        // Null until setHandler is called.
        return this.mHandler;
    }

    /**
     * Sets handler.
     *
     * @param dialog the dialog
     */
    public abstract void setHandler(@Nullable ClickActions dialog);
}
