/*
 * List adapter that picks an outline per position: getItemViewType returns the claiming outline's
 * layout id, onCreateViewHolder looks up the outline with that id, and onBindViewHolder hands the
 * item to the resulting holder.
 */
package net.calmelor.library.core_common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * Адаптер [Item]
 */
class OutlinesAdapter(
    private val outlines: List<ItemOutline<*, *>>
) : ListAdapter<Item, BaseViewHolder<out ViewBinding, in Item>>(OutlineDiffUtil(outlines)) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)

        // If two outlines share a layout id, the first one builds holders for both.
        return outlines
            .firstOrNull { it.getLayoutId() == viewType }
            ?.getViewHolder(inflater, parent)
            ?.let { @Suppress("UNCHECKED_CAST") (it as BaseViewHolder<ViewBinding, Item>) }
            ?: throw IllegalStateException("View type not found: $viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding, in Item>, position: Int) {
        val data = currentList[position]
        holder.onBind(data)
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // Throws when no outline claims the item, so every Item in the list needs a matching
        // outline.
        return outlines.firstOrNull { it.isRelativeItem(item) }?.getLayoutId()
            ?: throw IllegalStateException("View type not found: $item")
    }
}
