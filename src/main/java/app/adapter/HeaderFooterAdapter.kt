/*
 * Feeds a RecyclerView with an optional header view, data rows, an optional footer view and a
 * loading footer that can be hidden. The item count and view types follow from which of these are
 * set, onCreateViewHolder picks a holder per type, and onBindViewHolder shifts positions past the
 * header to index items. The loading footer's layout receives the adapter so it can observe
 * loadingState. The setters do not notify the RecyclerView, so callers must refresh it after
 * changing what is shown.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import vcall.free.international.phone.wifi.calling.R

/**
 * Rows run header view, data items, footer view, then the loading footer last. itemViewCreator maps
 * a view type to a layout id.
 */
open class HeaderFooterAdapter<T>(val items: List<T>?, val itemViewCreator: (Int) -> Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var headerView: View? = null
    private var footerView: View? = null
    private var itemClickListener: OnItemClickListener<T>? = null
    private var bindListener: ((ViewDataBinding?, Int) -> Unit)? = null
    private var showFooter = true
    /**
     * Starts true and is read by the loading footer's layout through the adapter handed to it in
     * bindAdapter.
     */
    var loadingState = ObservableBoolean(true)

    companion object {
        const val TYPE_FOOTER = 0
        const val TYPE_FOOTER_VIEW = TYPE_FOOTER + 1
        const val TYPE_HEADER_VIEW = TYPE_FOOTER_VIEW + 1
        // Any type other than the three fixed ones goes to createItemViewHolder, and this class
        // returns only 100 for data rows.
        const val TYPE_ITEM = 100
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    fun getShowFooter() = showFooter

    fun getHeaderView() = headerView

    fun setHeaderView(view: View?) {
        this.headerView = view
    }

    fun getFooterView() = footerView

    fun setFooterView(view: View?) {
        this.footerView = view
    }

    fun getOnItemClickListener() = itemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.itemClickListener = listener
    }

    fun getOnBindListener() = bindListener

    fun setOnBindListener(listener: ((ViewDataBinding?, Int) -> Unit)?) {
        this.bindListener = listener
    }

    /**
     * With a header, the loading footer shown, no footer view and 3 items, the count is 1+1+0+3 =
     * 5.
     */
    override fun getItemCount(): Int {
        return (if (headerView == null) 0 else 1) +
                (if (showFooter) 1 else 0) +
                (if (footerView == null) 0 else 1) +
                (items?.size ?: 0)
    }

    /**
     * The checks run in order: header at 0, loading footer last, then the footer view just before
     * it, or last when the loading footer is hidden. A header, footer view, loading footer and 2
     * items give 5 rows typed header, item, item, footer view, footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            headerView != null && position == 0 -> TYPE_HEADER_VIEW
            showFooter && position == itemCount - 1 -> TYPE_FOOTER
            (footerView != null) &&
                    ((showFooter && position == itemCount - 2) ||
                    (!showFooter && position == itemCount - 1)) -> TYPE_FOOTER_VIEW
            else -> TYPE_ITEM
        }
    }

    /**
     * Removes the header's slot, so with a header, adapter position 3 becomes index 2.
     */
    open fun getDataPosition(position: Int): Int {
        val offset = if (headerView == null) {
            0
        } else {
            1
        }
        return position - offset
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder<*> -> {
                val realPosition = getDataPosition(position)
                // Runs for every BindingViewHolder row before its item is bound, and gets the data
                // index rather than the adapter position.
                bindListener?.invoke(holder.binding, realPosition)
                // A null items list counts as empty, so no item is bound.
                if ((items?.size ?: 0) > realPosition) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as BindingViewHolder<T>).bind(items!![realPosition], realPosition, itemClickListener)
                }
            }
            is HeaderFooterAdapter<*>.FooterViewHolder -> {
                holder.bindAdapter()
            }
        }
    }


    /**
     * Header and footer-view holders wrap the stored views directly, so those views must still be
     * set when their type is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> {
                // The loading footer uses its own fixed layout, not itemViewCreator.
                FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comm_footer, parent, false))
            }
            TYPE_FOOTER_VIEW -> {
                StaticViewHolder(footerView!!)
            }
            TYPE_HEADER_VIEW -> {
                StaticViewHolder(headerView!!)
            }
            else -> createItemViewHolder(parent, viewType)
        }
    }

    /**
     * Inflates the layout that itemViewCreator gives for the view type; open so subclasses can
     * return another holder.
     */
    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<T>(LayoutInflater.from(parent.context).inflate(itemViewCreator(viewType), parent, false))
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface OnItemClickListener<T> {
        fun onItemClick(id: Int, position: Int, item: T?)
    }

    /**
     * Plain holder for the header and footer views, which binds nothing.
     */
    inner class StaticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun bindAdapter() {
            // data binding variable id 4, the view model, receives the adapter
            binding?.setVariable(4, this@HeaderFooterAdapter)
            binding?.executePendingBindings()
        }
    }
}
