/*
 * Declares the row binding for one call record: three bindable variables, four view fields, and
 * static helpers that create the binding from the item_call_record layout or attach it to an
 * existing view. Callers get a binding through inflate or bind and then supply the record, row
 * index and click listener through the abstract setters. The getters hand back the stored fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base for one item_call_record row. It holds four views and the index, listener and record
 * variables; a concrete class applies them.
 */
public abstract class ItemCallRecordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Boxed, so it stays null until an index is stored.
     */
    @Bindable
    public java.lang.Integer mIndex;
    @Bindable
    public app.adapter.HeaderFooterAdapter.OnItemClickListener mListener;
    @Bindable
    public vcall.free.international.phone.wifi.calling.api.Record mRecord;
    @NonNull
    public final android.widget.ImageView directionIcon;
    @NonNull
    public final android.widget.ImageView inviteIcon;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Stores the four views in parameter order, so a subclass must pass them in this order.
     */
    public ItemCallRecordBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView directionIcon
        , android.widget.ImageView inviteIcon
        , android.widget.TextView durationText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionIcon = directionIcon;
        this.inviteIcon = inviteIcon;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    /**
     * Each getter returns the stored field unchanged, which is null until a value has been stored.
     */
    @androidx.annotation.Nullable
    public vcall.free.international.phone.wifi.calling.api.Record getRecord() {
        return mRecord;
    }
    public abstract void setRecord(@androidx.annotation.Nullable vcall.free.international.phone.wifi.calling.api.Record record);

    @androidx.annotation.Nullable
    public app.adapter.HeaderFooterAdapter.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setListener(@androidx.annotation.Nullable app.adapter.HeaderFooterAdapter.OnItemClickListener listener);

    @androidx.annotation.Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
    public abstract void setIndex(@androidx.annotation.Nullable java.lang.Integer index);

    /**
     * Supplies the default binding component when the caller gives none.
     */
    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.item_call_record, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate overload ends in one of the two inflateInternal calls, which differ only
        // in root and attachToRoot.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.item_call_record, root, attachToRoot, component);
    }
    /**
     * Wraps a row view that is already inflated instead of inflating a new one.
     */
    public static ItemCallRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCallRecordBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast requires the view to come from item_call_record.
        return (ItemCallRecordBinding)androidx.databinding.ViewDataBinding.bind(component, view, vcall.free.international.phone.wifi.calling.R.layout.item_call_record);
    }
}
