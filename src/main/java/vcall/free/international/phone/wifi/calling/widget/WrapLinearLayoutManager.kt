/*
 * Wraps LinearLayoutManager's layout pass so that an IndexOutOfBoundsException thrown inside it is
 * printed and swallowed. Every other behaviour, including any other exception, is the base
 * class's.
 */
package vcall.free.international.phone.wifi.calling.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager for lists that are refilled off the main thread before the adapter is
 * told: a layout pass that meets the list mid-change is dropped instead of crashing, and the
 * following notify lays it out again.
 */
class WrapLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The pass then returns normally, so the RecyclerView carries on; only this exception
            // type is caught.
            e.printStackTrace()
        }
    }
}
