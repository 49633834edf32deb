/*
 * Base type for the daily sign-in dialog layout. It holds the seven day texts, the check-in
 * button, the congratulation and consecutive-check texts, the days container, the
 * already-checked-in text and a bindable ClickPresenter. Subclasses must implement setModel, while
 * getModel only returns the stored field. The static inflate and bind methods without a component
 * pass the default DataBindingUtil component on. The overloads taking a component inflate or bind
 * dialog_daily_sign_in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ClickPresenter;
import vcall.free.international.phone.wifi.calling.R;

/**
 * DailySignInDialog 的 ViewBinding
 */
public abstract class DailySignInDialogBinding extends ViewDataBinding {

    /**
     * checkDay1 to checkDay7 are one text per day; DailySignInDialogBindingImpl fills them from
     * slots 5 to 11 in order.
     */
    @NonNull
    public final TextView checkDay1;
    @NonNull
    public final TextView checkDay2;
    @NonNull
    public final TextView checkDay3;
    @NonNull
    public final TextView checkDay4;
    @NonNull
    public final TextView checkDay5;
    @NonNull
    public final TextView checkDay6;
    @NonNull
    public final TextView checkDay7;
    /**
     * A TextView, not a Button, yet it is the one view that receives the confirm click listener in
     * the subclass.
     */
    @NonNull
    public final TextView checkInButton;
    @NonNull
    public final TextView congratulationsText;
    /**
     * Assigned once from the constructor argument; no binding expression writes it.
     */
    @NonNull
    public final TextView consecutiveCheckText;

    /**
     * The container for the day texts, from slot 4 in the subclass.
     */
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView hasCheckedInText;

    /**
     * Public and writable, but a direct assignment skips notifyPropertyChanged; clicks still see
     * the new value because the subclass reads it when clicked.
     */
    @Nullable
    @Bindable
    public ClickPresenter model;

    /**
     * The twelve views must be passed in this parameter order, which the subclass's casts follow
     * slot by slot.
     */
    public DailySignInDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView checkDay1, TextView checkDay2, TextView checkDay3,
                                    TextView checkDay4, TextView checkDay5, TextView checkDay6,
                                    TextView checkDay7, TextView checkInButton,
                                    TextView congratulationsText, TextView consecutiveCheckText,
                                    LinearLayout daysLayout, TextView hasCheckedInText) {
        // localFieldCount is 0 in the subclass because the dialog observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.checkDay1 = checkDay1;
        this.checkDay2 = checkDay2;
        this.checkDay3 = checkDay3;
        this.checkDay4 = checkDay4;
        this.checkDay5 = checkDay5;
        this.checkDay6 = checkDay6;
        this.checkDay7 = checkDay7;
        this.checkInButton = checkInButton;
        this.congratulationsText = congratulationsText;
        this.consecutiveCheckText = consecutiveCheckText;
        this.daysLayout = daysLayout;
        this.hasCheckedInText = hasCheckedInText;
    }

    /**
     * Implemented by DailySignInDialogBindingImpl to store the presenter and notify property id 4.
     */
    public abstract void setModel(@Nullable ClickPresenter model);

    @Nullable
    public ClickPresenter getModel() {
        // Null until a presenter is set.
        return model;
    }

    @NonNull
    public static DailySignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the detached two-argument inflate path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailySignInDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailySignInDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the next method, both with dialog_daily_sign_in.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DailySignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false inflate the dialog view detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_sign_in, null, false, bindingComponent);
    }

    public static DailySignInDialogBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailySignInDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for dialog_daily_sign_in is of this type.
        return (DailySignInDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_daily_sign_in);
    }
}
