/*
 * Binds the rewards layout to an InviteFriendsActivity: it locates the root, an invite row, the
 * toolbar, two reward text views and a grid, and routes taps on the invite row to the activity's
 * invite method. setInviteActivity, or setVariable with id 1, marks dirty bit 0x1, and
 * invalidateAll marks 0x2. The next executeBindings installs or removes the click listener when
 * either bit is set. One InviteClickListener is created on demand and reused, holding the current
 * activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.InviteFriendsActivity;

public class RewardsBinding extends InviteFriendsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and the invite row, have no entry here and are located through
        // their tags. The ids take slots 2 to 5, so mapBindings gets 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);

        sViewsWithIds.put(R.id.reward1, 3);
        sViewsWithIds.put(R.id.reward2, 4);
        sViewsWithIds.put(R.id.gridLayout,5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final LinearLayout inviteLayout;    

    /**
     * Created on the first rebind that has an activity and reused afterwards; later passes only
     * change its activity field.
     */
    public InviteClickListener mClickListener;

    /**
     * All bits stay set until invalidateAll in the constructor sets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RewardsBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    public RewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: grid (slot 5),
        // the reward texts (slots 3 and 4), then the toolbar (slot 2).
        super(bindingComponent, root, 0
                , (GridLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (Toolbar) bindings[2]);
        // The root and invite row are kept here because the superclass constructor receives only
        // the grid, the reward texts and the toolbar.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these two views.
        this.inviteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh, and the 0x3 mask in executeBindings covers it.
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
        // Id 1 is the only variable this binding takes; any other id returns false.
        if (1 == variableId) {
            setInviteActivity((InviteFriendsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteActivity(@Nullable InviteFriendsActivity inviteActivity) {
        this.mInviteActivity = inviteActivity;
        synchronized(this) {
            // The OR keeps a pending 0x2, so if the constructor's invalidateAll has not been
            // processed yet the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 1, then schedules executeBindings rather than running it
        // immediately.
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
        // Snapshots and resets the flags under the lock, so a setter running after this point
        // marks new bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsActivity activity = this.mInviteActivity;
        InviteClickListener inviteClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves inviteClickListener null, which removes the row's listener
            // below.
            if (activity != null) {
                // read activity::invite
                InviteClickListener listener = mClickListener;
                if (listener == null) {
                    listener = new InviteClickListener();
                    mClickListener = listener;
                }
                // setActivity returns the listener only for a non-null activity, so the listener
                // installed below holds one.
                inviteClickListener = listener.setActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for activity changes and full refreshes alike; with flags 0, the view is not
            // touched.
            this.inviteLayout.setOnClickListener(inviteClickListener);
        }
    }

    public static class InviteClickListener implements android.view.View.OnClickListener{
        public InviteFriendsActivity activity;

        public InviteClickListener setActivity(InviteFriendsActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's invite method.
            this.activity.invite(arg0);
        }
    }

}
