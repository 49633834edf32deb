/*
 * Holds a data-bound list row: the view is bound once when the holder is made, and each bind call
 * sets the row's layout variables.
 */
package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    open fun bind(obj: T?, position: Int, listener: HeaderFooterAdapter.OnItemClickListener<T>?) {
        // data binding variable ids: 6 item, 10 position, 7 listener
        binding?.setVariable(6, obj)
        binding?.setVariable(10, position)
        binding?.setVariable(7, listener)
        // Applies the new values now instead of waiting for the next frame.
        binding?.executePendingBindings()
    }
}
