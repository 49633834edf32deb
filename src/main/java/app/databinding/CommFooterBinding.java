/*
 * Base type for the list footer layout item_comm_footer, holding its title text, footer container,
 * load-more text and progress bar, plus a bindable HeaderFooterAdapter. Subclasses must implement
 * setViewModel, while getViewModel only returns the stored field. The static inflate and bind
 * methods without a component pass the default DataBindingUtil component to the overloads that
 * take one. Those overloads inflate or bind item_comm_footer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.HeaderFooterAdapter;
import vcall.free.international.phone.wifi.calling.R;

/**
 * CommFooterBinding的抽象类，用于DataBinding绑定
 * 该类继承自ViewDataBinding，用于实现标准的data绑定功能
 */
public abstract class CommFooterBinding extends ViewDataBinding {

    // 对应布局中的控件
    @NonNull
    public final TextView titleText;    // 标题文本
    /**
     * Like the other views here, this is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final LinearLayout footerLayout;        // 底部布局
    @NonNull
    public final TextView loadMoreText;      // 加载更多文本
    @NonNull
    public final ProgressBar progressBar;    // 加载进度条

    /**
     * Public and writable, but a direct assignment skips the dirty flag and rebind that
     * CommFooterBindingImpl.setViewModel performs, so the views would not follow the new value
     * until some other change forces a pass.
     */
    @Nullable
    @Bindable
    public HeaderFooterAdapter viewModel; // ViewModel字段，用于数据绑定

    /**
     * 构造方法，初始化布局控件
     *
     * @param bindingComponent DataBinding组件
     * @param root 根视图
     * @param localFieldCount 字段数量
     * @param titleText 标题文本框
     * @param footerLayout 底部布局
     * @param loadMoreText 加载更多文本框
     * @param progressBar 进度条
     */
    public CommFooterBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView titleText,
                             LinearLayout footerLayout,
                             TextView loadMoreText,
                             ProgressBar progressBar) {
        // localFieldCount is the number of observable slots the subclass reserves;
        // CommFooterBindingImpl passes 1 for the loading state.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.loadMoreText = loadMoreText;
        this.progressBar = progressBar;
    }

    /**
     * 设置ViewModel
     */
    public abstract void setViewModel(@Nullable HeaderFooterAdapter viewModel);

    /**
     * 获取ViewModel
     */
    @Nullable
    public HeaderFooterAdapter getViewModel() {
        // Returns whatever was last stored, which is null until a view model is set.
        return viewModel;
    }

    /**
     * 通过LayoutInflater创建绑定对象
     */
    @NonNull
    public static CommFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the detached two-argument inflate path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过LayoutInflater创建绑定对象（带根view）
     */
    @NonNull
    public static CommFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过LayoutInflater创建绑定对象（高级用法）
     */
    @NonNull
    @Deprecated
    public static CommFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the next method, both with the layout id
        // item_comm_footer.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comm_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CommFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false inflate the footer detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comm_footer, null, false, bindingComponent);
    }

    /**
     * 绑定已有View
     */
    public static CommFooterBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_comm_footer is a CommFooterBinding.
        return (CommFooterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_comm_footer);
    }
}
