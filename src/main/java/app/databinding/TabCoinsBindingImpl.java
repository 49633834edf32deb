/*
 * Implements the coins tab binding. The constructor finds nineteen views in one pass, clears the
 * binding tags on the views that carry expressions, and schedules a full pass. Setting fragment or
 * label stores the value, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears the flags, then redoes only the work those bits
 * cover. A fragment change retargets six click listeners, each a small holder that forwards one
 * view's click to one CoinsFragment method. A label change sets titleText. The holders persist in
 * fields, so later passes reuse them instead of allocating new ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment;

public class TabCoinsBindingImpl extends TabCoinsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 18 come from view ids. Slots 0 to 7 hold the root and the views found by their
     * binding tags, which is why the constructor reads those slots without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panView, 8);
        sViewsWithIds.put(R.id.goTv, 9);
        sViewsWithIds.put(R.id.coinIv, 10);
        sViewsWithIds.put(R.id.play_count, 11);
        sViewsWithIds.put(R.id.play_count_tv, 12);
        sViewsWithIds.put(R.id.total_play_count, 13);
        sViewsWithIds.put(R.id.ad_status_layout, 14);
        sViewsWithIds.put(R.id.drawerIv, 15);
        sViewsWithIds.put(R.id.luckyCreditsIv, 16);
        sViewsWithIds.put(R.id.luckyCreditsTv, 17);
        sViewsWithIds.put(R.id.rewardedVideoTv, 18);
    }
    // views
    @NonNull
    public final FrameLayout goFrame;
    @NonNull
    public final FrameLayout playFrame;
    // listeners
    public OnClickListenerImpl adClickListenerImpl;
    /**
     * This holder, like the other listener holder fields, starts null. It is created the first
     * time executeBindings needs it and is then kept and retargeted on every later pass.
     */
    public OnClickListenerImpl1 closeClickListenerImpl;
    public OnClickListenerImpl2 goClickListenerImpl;
    public OnClickListenerImpl3 playClickListenerImpl;
    public OnClickListenerImpl4 rewardClickListenerImpl;
    public OnClickListenerImpl5 buttonClickListenerImpl;
    // bit 0x1: fragment changed, 0x2: label changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public TabCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots in all: the root, seven tagged views and eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public TabCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (vcall.free.international.phone.wifi.calling.widget.CoinLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (vcall.free.international.phone.wifi.calling.widget.WheelPanView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Now that these views are captured, clears the binding tags the layout left on the views
        // that take expressions.
        this.button.setTag(null);
        this.coinLayout.setTag(null);
        this.closeImage.setTag(null);
        this.adFrame.setTag(null);
        // goFrame and playFrame are kept in this class rather than the parent and are used only to
        // receive click listeners.
        this.goFrame = (android.widget.FrameLayout) bindings[4];
        this.goFrame.setTag(null);
        this.playFrame = (android.widget.FrameLayout) bindings[5];
        this.playFrame.setTag(null);
        this.rewardFrame.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The object starts with every bit of mDirtyFlags set (-1). invalidateAll narrows this to
        // 0x4, the full-rebind bit, which both masks in executeBindings include.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setFragment and id 11 to setLabel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false. A value of
        // the wrong type fails at the cast.
        if (5 == variableId) {
            setFragment((CoinsFragment) variable);
        }
        else if (11 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable CoinsFragment fragment) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new value.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, then schedules executeBindings. Repeated calls before
        // the pass only OR in the same bit, so one pass serves them all.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing happen under the lock. A setter that runs during the pass
            // sets its bit on the cleared word and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CoinsFragment fragment = mFragment;
        String label = mLabel;
        OnClickListenerImpl adClickListenerImpl = null;
        OnClickListenerImpl1 closeClickListenerImpl = null;
        OnClickListenerImpl2 goClickListenerImpl = null;
        OnClickListenerImpl3 playClickListenerImpl = null;
        OnClickListenerImpl4 rewardClickListenerImpl = null;
        OnClickListenerImpl5 buttonClickListenerImpl = null;

        // 0x5 means the fragment changed or a full rebind is due. Example: after only setLabel,
        // dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the listeners are left alone, while 0x2 & 0x6
        // is 2, so titleText is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment every listener local stays null, so the six
                // setOnClickListener calls below remove the click handlers.
                if (fragment != null) {
                    // read fragment::onGoClick
                    goClickListenerImpl = (this.goClickListenerImpl == null) ? (this.goClickListenerImpl = new OnClickListenerImpl2()) : this.goClickListenerImpl;
                    // For a non-null fragment, setFragment returns the holder itself, so the local
                    // keeps the cached instance, which now points at the current fragment.
                    goClickListenerImpl = goClickListenerImpl.setFragment(fragment);
            // read fragment::onPlayClick
            playClickListenerImpl = (this.playClickListenerImpl == null) ? (this.playClickListenerImpl = new OnClickListenerImpl3()) : this.playClickListenerImpl;
            playClickListenerImpl = playClickListenerImpl.setFragment(fragment);
            // read fragment::onRewardClick
            rewardClickListenerImpl = (this.rewardClickListenerImpl == null) ? (this.rewardClickListenerImpl = new OnClickListenerImpl4()) : this.rewardClickListenerImpl;
            rewardClickListenerImpl = rewardClickListenerImpl.setFragment(fragment);
            // read fragment::onCheckInClick
            buttonClickListenerImpl = (this.buttonClickListenerImpl == null) ? (this.buttonClickListenerImpl = new OnClickListenerImpl5()) : this.buttonClickListenerImpl;
            buttonClickListenerImpl = buttonClickListenerImpl.setFragment(fragment);
            // read fragment::onSpinClick
            closeClickListenerImpl = (this.closeClickListenerImpl == null) ? (this.closeClickListenerImpl = new OnClickListenerImpl1()) : this.closeClickListenerImpl;
            // This holder is set on closeImage below and forwards to onSpinClick.
            closeClickListenerImpl = closeClickListenerImpl.setFragment(fragment);
            // read fragment::onAdClick
            adClickListenerImpl = (this.adClickListenerImpl == null) ? (this.adClickListenerImpl = new OnClickListenerImpl()) : this.adClickListenerImpl;
            adClickListenerImpl = adClickListenerImpl.setFragment(fragment);
                }


            // Views and targets pair up as follows: adFrame to onAdClick, button to
            // onCheckInClick, goFrame to onGoClick, playFrame to onPlayClick, rewardFrame to
            // onRewardClick.
            this.adFrame.setOnClickListener(adClickListenerImpl);
            this.button.setOnClickListener(buttonClickListenerImpl);
            this.closeImage.setOnClickListener(closeClickListenerImpl);
            this.goFrame.setOnClickListener(goClickListenerImpl);
            this.playFrame.setOnClickListener(playClickListenerImpl);
            this.rewardFrame.setOnClickListener(rewardClickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // 0x6 means the label changed or a full rebind is due. The label goes to the
                // adapter exactly as stored, null included.
                TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CoinsFragment value;
        /**
         * Stores the target and returns this holder, or null when the target is null. The caller
         * can then pass the result straight to setOnClickListener, which clears the handler when
         * it is null.
         */
        public OnClickListenerImpl setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is read at click time, so a holder retargeted by a later pass forwards the
            // click to the newer fragment.
            this.value.onAdClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public CoinsFragment value;
        public OnClickListenerImpl1 setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to closeImage; reads value at click time, like the other holders.
            this.value.onSpinClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public CoinsFragment value;
        public OnClickListenerImpl2 setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to goFrame.
            this.value.onGoClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public CoinsFragment value;
        public OnClickListenerImpl3 setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to playFrame.
            this.value.onPlayClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public CoinsFragment value;
        public OnClickListenerImpl4 setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to rewardFrame.
            this.value.onRewardClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        public CoinsFragment value;
        public OnClickListenerImpl5 setFragment(CoinsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to button.
            this.value.onCheckInClick(arg0);
        }
    }
}
