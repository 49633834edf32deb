/*
 * Exposes the agreement dialog layout as a binding that holds a cancel, a confirm and a content
 * text view plus a presenter variable. The `inflate` overloads funnel into `inflateInternal` with
 * `R.layout.dialog_agreement`, and the `bind` overloads wrap a view already inflated from that
 * layout. `AgreementDialogBindingImpl` supplies `setPresenter` and routes clicks on the two
 * buttons to the presenter.
 */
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

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.AgreementDialog;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    /**
     * The concrete `setPresenter` stores into this field and raises property change 4. Click
     * handling reads it at click time, so it must be set before the buttons are tapped or clicks
     * do nothing.
     */
    @Bindable
    public AgreementDialog presenter;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView contentText;

    /**
     * The subclass resolves the three views from the layout before calling this and passes 0 as
     * the local field count, so no observable fields are tracked.
     */
    public AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
    }

    public abstract void setPresenter(@Nullable AgreementDialog presenter);

    @Nullable
    public AgreementDialog getPresenter() {
        return presenter;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from `DataBindingUtil`; with `attachToRoot`
        // false, `root` only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgreementDialogBinding)inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AgreementDialogBinding)inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }

    public static AgreementDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells `DataBindingUtil` which generated binding to build for this view.
        return (AgreementDialogBinding)bind(component, view, R.layout.dialog_agreement);
    }
}
